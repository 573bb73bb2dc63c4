/*
 * Shows every expert grouped under section titles in one vertical list, with a letter bar on the
 * side that jumps to a section. loadExperts asks the presenter for page 1 on first data load, on
 * pull-to-refresh and on two event codes. onExpertsLoaded then flattens the grouped reply into
 * header rows and expert rows, and these back both the adapter and the letter bar. A tap on the
 * follow icon goes through a login check and, when unfollowing, a confirm dialog before it reaches
 * presenter.followExpert. The result comes back in onFollowToggled with the row position that was
 * sent.
 */
package app.recommend.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatra.qiudashitiyu.R;
import base.BaseFragment;
import base.EventMessage;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.AllExpertResult;
import com.callatra.qiudashitiyu.bean.recommend.ExpertListRequestBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.common.weight.CustomLetterNavigationView;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;

import app.adapter.AllExpertAdapter;
import analytics.Analytics;
import app.binding.ExpertListBinding;
import app.dialog.CommonDialog;
import app.dialog.OneKeyLoginHelper;
import app.lineup.formation.ActionHelper;
import app.lineup.formation.DividerItemDecoration;
import app.recommend.presenter.ExpertFollowPresenter;
import app.recommend.view.ExpertFollowView;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @describe 全部专家
 */
public class ExpertListFragment extends BaseFragment<ExpertFollowPresenter> implements ExpertFollowView,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in initView and used without a null check by every load callback, so those callbacks
     * depend on initView having run first.
     */
    private ExpertListBinding binding;

    private AllExpertAdapter adapter;
    /**
     * Kept as a field because the letter listener scrolls through it. It is created after that
     * listener is registered, which works because the listener only reads the field when a letter
     * is picked.
     */
    private CustomLinearLayoutManager layoutManager;

    /**
     * 数据源
     */
    private final List<AllExpertResult> items = new ArrayList<>();
    /**
     * One section title per reply group, in reply order, handed to the letter bar.
     * findSectionPosition matches the picked letter against header text, so a bar entry only jumps
     * if it equals a header string exactly.
     */
    private final List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_list;
    }

    @Override
    protected void initData() {
        loadExperts();
    }

    @Override
    protected void initView(View parent) {
        binding = ExpertListBinding.bind(rootView);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.letterNavigationView.setVisibility(View.VISIBLE);

        binding.letterNavigationView.setOnNavigationScrollerListener(new CustomLetterNavigationView.OnNavigationScrollerListener() {
            @Override
            public void onLetterSelected(String letter, int position) {
                // Example: groups A (2 experts) and B (1 expert) give items [A-header, a1, a2,
                // B-header, b1]. Picking "B" returns 3, and row 3 is scrolled to the top with
                // offset 0. An unknown letter returns -1 and nothing moves.
                int index = findSectionPosition(letter);
                if (index != -1) {
                    layoutManager.scrollToPositionWithOffset(index, 0);
                    layoutManager.setStackFromEnd(false);
                }
            }

            @Override
            public void onNavigationStart() {
                // Pull-to-refresh is off while a finger is on the letter bar, so a vertical drag
                // there cannot also start a refresh. onNavigationEnd turns it back on.
                binding.refreshLayout.setEnabled(false);
            }

            @Override
            public void onNavigationEnd() {
                binding.refreshLayout.setEnabled(true);
            }
        });

        layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration decoration = new DividerItemDecoration.Builder(getActivity())
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setColorRes(com.callatra.lib_base.R.color.color_f5f5f5).build();

        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(layoutManager);

        //初始化adapter
        adapter = new AllExpertAdapter(R.layout.item_recyclervew_all_expert, R.layout.item_all_expert_head, items);
        binding.recyclerView.setAdapter(adapter);
        // Both lambdas forward to private methods. Their adapter parameter hides the field of the
        // same name, and neither handler uses it.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    protected void onEventMessage(EventMessage event) {
        super.onEventMessage(event);
        // Both codes reload the whole list from page 1, which replaces every row.
        if (event.getCode() == 10001 || event.getCode() == 10014) {
            loadExperts();
        }
    }

    @Override
    public void onRefresh() {
        loadExperts();
    }

    @Override
    protected ExpertFollowPresenter createPresenter() {
        return new ExpertFollowPresenter(this);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.imageView_expert_follow) {
            // Header rows are built from a title alone, so they are rejected before their t is
            // read.
            if (items.get(position).isHeader) {
                return;
            }
            // When logged out, only the one-key login is started and no follow request is sent.
            // The user has to tap again after logging in.
            if (!UserManager.getInstence().userIsLogin()) {
                OneKeyLoginHelper.getInstance().init(context);
                return;
            }
            AllExpertResult.AllExpert expert = items.get(position).t;
            // A value of 1 means the expert is already followed, so unfollowing asks for
            // confirmation first while following is sent at once. The same presenter call serves
            // both directions, and onFollowToggled decides the new state from the current flag.
            if (expert.getIsFollowExpert() == 1) {
                //弹出取消关注提示框
                CommonDialog.getInstance().show(context,
                        2,
                        getResources().getString(R.string.tip),
                        getResources().getString(R.string.are_you_cancel_follow),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.confirm),
                        new CommonDialog.CommonDialogListener() {
                            @Override
                            public void onConfirm() {
                                presenter.followExpert(expert.getExpert_id(), position);
                            }

                            @Override
                            public void cancel() {
                            }
                        });

            } else {
                presenter.followExpert(expert.getExpert_id(), position);
            }
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows open nothing. Expert rows open the details screen with that expert's id.
        if (items.get(position).isHeader) {
            return;
        }
        ExpertDetailsActivity2.start(getActivity(), items.get(position).t.getExpert_id(), 0);
    }

    private void loadExperts() {
        ExpertListRequestBean requestBean = new ExpertListRequestBean();
        // Only page 1 is ever requested: this list has no load-more, so each load fetches
        // everything.
        requestBean.setPage(1);
        presenter.loadAllExperts(requestBean);
    }

    @Override
    public void showError(String msg, String code) {
        super.showError(msg, code);
        // On failure only the spinner is stopped, and the rows already shown stay as they were.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onExpertsLoaded(List<AllExpertResult> allExpertResults) {
        binding.refreshLayout.setRefreshing(false);
        // Both lists are cleared before the rebuild, so a reload replaces rows instead of
        // appending. A group with no experts still adds its header and its letter.
        items.clear();
        titles.clear();
        for (int i = 0; i < allExpertResults.size(); i++) {
            items.add(new AllExpertResult(true, allExpertResults.get(i).getTitle()));
            titles.add(allExpertResults.get(i).getTitle());
            for (AllExpertResult.AllExpert allExpert : allExpertResults.get(i).getData()) {
                items.add(new AllExpertResult(allExpert));
            }
        }
        binding.letterNavigationView.setNavigationContentList(titles);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFollowToggled(int position) {
        // The flag at that position is flipped from its current value, the row is redrawn and
        // event 10014 is posted. onEventMessage reloads on that code, so if this fragment receives
        // its own post, the list is fetched again.
        if (items.get(position).t.getIsFollowExpert() == 1) {
            items.get(position).t.setIsFollowExpert(0);
            ToastUtil.showCenterToast(context, getResources().getString(R.string.cancel_follow));
        } else {
            items.get(position).t.setIsFollowExpert(1);
            ToastUtil.showCenterToast(context, getResources().getString(R.string.follow_success));
            // Runs only after a new follow, never after an unfollow.
            ActionHelper.promptExpertDaily(getActivity());
        }
        adapter.notifyItemChanged(position);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(10014, null));
    }

    /**
     * Linear scan that returns the first header row whose text equals the letter, or -1 when no
     * header matches.
     */
    public int findSectionPosition(String letter) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isHeader && letter.equals(items.get(i).header)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Logged each time the fragment becomes visible, not once per creation.
        Analytics.onEvent(getContext(), "all_experts", null);
    }
}
