/*
 * Shows a league list and the experts of the selected league, and lets the user follow or unfollow
 * experts. initData asks the presenter for leagues; onLeaguesLoaded fills the league list and
 * requests experts of the first league, and onExpertsLoaded replaces the expert list. Choosing a
 * league or pulling to refresh reloads experts for selectedLeague. Follow and unfollow both call
 * presenter.followExpert with the row position, record the bean in pendingFollows, and
 * onFollowResult flips that bean's flag when the answer arrives. An event with code 10038 copies a
 * follow flag onto the matching expert.
 */
package app.recommend.ui;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertDetailsResult;
import com.callatra.qiudashitiyu.bean.recommend.LeagueResultBean;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import base.BaseFragment;
import base.EventMessage;

import app.adapter.ExpertAdapter;
import app.adapter.LeagueAdapter;
import app.binding.ExpertLeagueBinding;
import app.dialog.CommonDialog;
import app.dialog.OneKeyLoginHelper;
import app.lineup.formation.ActionHelper;
import app.lineup.formation.DividerItemDecoration;
import app.recommend.presenter.ExpertByLeaguePresenter;
import app.recommend.view.LeagueExpertView;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LeagueExpertFragment extends BaseFragment<ExpertByLeaguePresenter> implements LeagueExpertView, SwipeRefreshLayout.OnRefreshListener {
    private ExpertLeagueBinding binding;
    private LeagueAdapter leagueAdapter;
    private ExpertAdapter expertAdapter;

    /**
     * Positions match the league adapter's rows; selectedLeague indexes into it.
     */
    private List<LeagueResultBean.League> leagues = new ArrayList();//League列表
    private List<ExpertBean> experts = new ArrayList<>();//专家列表
    /**
     * Keyed by the adapter position at request time and holding the bean itself, so a result still
     * reaches the right object after the list is reloaded. A second request at the same position
     * replaces the earlier entry.
     */
    private final SparseArray<ExpertBean> pendingFollows = new SparseArray<>();//关注请求中的专家

    /**
     * Index into leagues, kept in step with the league adapter's highlighted row by
     * onLeagueSelected.
     */
    private int selectedLeague = 0;//默认选择第一个League


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_league_expert;
    }

    @Override
    protected void initData() {
        presenter.getLeagues();
    }

    @Override
    protected void initView(@Nullable View view) {
        binding = ExpertLeagueBinding.bind(rootView);
        initLeagueList();
        initExpertList();
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onEventMessage(EventMessage message) {
        super.onEventMessage(message);
        if (message.getCode() == 10038) {
            // The event data is cast without a check; only the first expert with the same id is
            // updated, and if none match nothing changes.
            ExpertDetailsResult expertDetailsResult = (ExpertDetailsResult) message.getData();
            for (ExpertBean expert : experts) {
                if (expert.getExpert_id() == expertDetailsResult.getExpert_id()) {
                    expert.setIsFollowExpert(expertDetailsResult.getIsFollowExpert());
                    expertAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        //下拉刷新当前League下的专家数据
        if (!leagues.isEmpty()) loadExpertsByLeague(leagues.get(selectedLeague).getLeague_num());
        else binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected ExpertByLeaguePresenter createPresenter() {
        return new ExpertByLeaguePresenter(this);
    }

    @Override
    public void onLeaguesLoaded(List<LeagueResultBean.League> leagueList) {
        leagues.clear();
        // A null or empty result leaves leagues empty and sends no expert request, so the expert
        // list keeps its previous contents.
        if (null != leagueList && !leagueList.isEmpty()) {
            leagues.addAll(leagueList);
            loadExpertsByLeague(leagueList.get(0).getLeague_num());
        }
        leagueAdapter.notifyDataSetChanged();
    }

    @Override
    public void onExpertsLoaded(List<ExpertBean> expertsList) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // The experts are replaced, not appended; a null or empty result clears the list.
        experts.clear();
        if (null != expertsList && !expertsList.isEmpty()) {
            experts.addAll(expertsList);
        }
        expertAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowResult(int pos) {
        // The expert the request was sent for; the list may have been reloaded since.
        ExpertBean expertBean = pendingFollows.get(pos);
        // The entry is removed before the null check so it is consumed either way; a position with
        // no pending request does nothing.
        pendingFollows.remove(pos);
        if (expertBean == null) return;
        // Toggles from the flag held when the answer arrives: 1 becomes 0 with a cancel toast,
        // anything else becomes 1 with a success toast and a daily-expert prompt.
        if (expertBean.getIsFollowExpert() == 1) {
            expertBean.setIsFollowExpert(0);
            ToastUtil.showCenterToast(getContext(), getString(R.string.cancel_follow));
        } else {
            expertBean.setIsFollowExpert(1);
            ToastUtil.showCenterToast(getContext(), getString(R.string.follow_success));
           ActionHelper.promptExpertDaily(getActivity());
        }
        // The bean's current row is found by identity in the list; -1 means a reload dropped it,
        // so no row is redrawn.
        int index = experts.indexOf(expertBean);
        if (index >= 0) expertAdapter.notifyItemChanged(index);
    }

    /**
     * 选择League
     */
    private void onLeagueSelected(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Tapping the already selected league sends no new request.
        if (selectedLeague == position) return;
        selectedLeague = position;
        leagueAdapter.setSelectedPosition(position);
        loadExpertsByLeague(leagues.get(position).getLeague_num());
    }

    /**
     * 专家点击事件
     */
    private void onExpertClicked(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
        ExpertDetailsActivity2.start(getActivity(), experts.get(pos).getExpert_id(), 0);
    }

    private void onExpertChildClicked(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
        // Only the follow icon is handled; other child views are ignored.
        switch (view.getId()) {
            case R.id.imageView_expert_follow:
                onFollowClicked(pos);
                break;
        }
    }

    private void onFollowClicked(int pos) {
        // Without a login the login flow is started and no request is sent.
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(getContext());
            return;
        }
        ExpertBean expertBean = experts.get(pos);
        // Unfollowing asks for confirmation first; following is sent at once. Both use the same
        // presenter call, and the result toggles the flag.
        if (expertBean.getIsFollowExpert() == 1) {
            showCancelFollowDialog(pos);
        } else {
            pendingFollows.put(pos, expertBean);
            presenter.followExpert(expertBean.getExpert_id(), pos);
        }
    }

    private void showCancelFollowDialog(int pos) {
        CommonDialog.getInstance().show(getContext(), 2, getString(R.string.tip), getString(R.string.are_you_cancel_follow), getString(R.string.cancel)
                , getString(R.string.confirm), new CommonDialog.CommonDialogListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void onConfirm() {
                // The bean is read at confirm time using the position from when the dialog was
                // opened.
                pendingFollows.put(pos, experts.get(pos));
                presenter.followExpert(experts.get(pos).getExpert_id(), pos);//取消关注
            }
        });
    }


    /**
     * 更新专家列表
     */
    private void loadExpertsByLeague(String league_num) {
        presenter.getExpertsByLeague(league_num);
    }

    /**
     * 初始化league列表适配器，添加点击事件
     */
    private void initLeagueList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewLeague.setLayoutManager(layoutManager);
        leagueAdapter = new LeagueAdapter(R.layout.item_league, leagues);
        binding.recyclerViewLeague.setAdapter(leagueAdapter);
        leagueAdapter.setOnItemClickListener(this::onLeagueSelected);
    }

    /**
     * 初始化expert列表适配器
     */
    private void initExpertList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Draws a 0.5 dp divider, also after the last expert row.
        DividerItemDecoration decoration = new DividerItemDecoration.Builder(getActivity())
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setShowLastDivider(true)
                .setColorRes(com.callatra.lib_base.R.color.color_e3e3e3)//分割线颜色
                .build();
        binding.recyclerViewExpert.addItemDecoration(decoration);
        binding.recyclerViewExpert.setLayoutManager(layoutManager);
        expertAdapter = new ExpertAdapter(R.layout.item_recyclervew_highprofit_expert, experts);
        binding.recyclerViewExpert.setAdapter(expertAdapter);
        expertAdapter.setOnItemClickListener(this::onExpertClicked);
        // Child clicks go to onExpertChildClicked, which handles only the follow icon.
        expertAdapter.setOnItemChildClickListener(this::onExpertChildClicked);
    }
}
