/*
 * Shows a ranking of experts in one of three modes picked by the "type" argument: "red" loads
 * numbered pages through the presenter, while "fans" and "week_fans" each run a single search. On
 * the first page the top three experts go into three fixed rank views and the rest go into the
 * RecyclerView list. Later pages are only appended in "red" mode, the only mode with load-more
 * enabled. Follow taps from list rows pass their adapter position to the presenter, and taps on
 * rank views pass the negated rank. showExpertFollowed uses the sign of that value to send the
 * update back to the right place. ExpertDetailsResult event messages set the follow flag on
 * whichever rank view or list row holds that expert id.
 */
package app.expert2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.expert.ContinuedRedBean;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertDetailsResult;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.common.weight.ExpertRankTopView;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;

import base.BaseFragment;
import base.EventMessage;

import app.lineup.formation.ActionHelper;
import app.lineup.formation.DividerItemDecoration;

import app.util.ToastUtil;

import app.binding.ExpertRankBinding;

import java.util.ArrayList;
import java.util.List;

import app.dialog.CommonDialog;
import app.dialog.OneKeyLoginHelper;

import app.expert.ExpertFollowPresenter;
import app.expert.ExpertFollowView;

import app.adapter3.ExpertFansAdapter;

public class ContinuedRedFragment extends BaseFragment<ExpertFollowPresenter> implements ExpertFollowView {

    ExpertRankBinding binding;
    ExpertFansAdapter adapter;
    /**
     * Backing list given to the adapter. After a first page it holds only the fourth entry onward,
     * because the top three live in the rank views.
     */
    ArrayList<ExpertBean> experts = new ArrayList<>();
    /**
     * One-based page number, used only by "red" loads. refresh resets it, load-more increments it,
     * and rollbackPage steps it back when a page comes back empty.
     */
    private int page = 1;
    /**
     * Empty until onCreate reads the argument, and loadData sends nothing while it is null or
     * empty.
     */
    private String type = "";

    /**
     * The type travels through the arguments Bundle so that onCreate can read it back. A value
     * other than the three handled in loadData leads to no request at all.
     */
    public static ContinuedRedFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);

        ContinuedRedFragment fragment = new ContinuedRedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ExpertFollowPresenter createPresenter() {
        return new ExpertFollowPresenter(this);
    }

    @Override
    public void showExpertFollowed(int position) {

        // 负数位置表示前三名的排行视图（-1、-2、-3）
        if (position < 0) {
            onRankTopAction(position);
        } else {
            toggleFollow(position);
        }
    }

    @Override
    public void showContinuedRed(ContinuedRedBean.DataDTO dataBean) {

        binding.refreshLayout.setRefreshing(false);

        if (page == 1) replaceData(dataBean);

        appendData(dataBean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be set, as newInstance does; otherwise calling getString on it fails
        // here.
        type = getArguments().getString("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_continued_red;
    }

    @Override
    protected void initData() {
        ensureList();
        loadData();
    }

    @Override
    protected void initView(View view) {
        // The binding is built from the second child of the fragment's root view, so the layout
        // must keep that child at index 1.
        binding = ExpertRankBinding.bind(((ViewGroup) view).getChildAt(1));
        setupRecycler();
        setupRefresh();
    }

    @Override
    protected void onEventMessage(EventMessage eventMessage) {
        super.onEventMessage(eventMessage);
        // Only messages with this code are handled, and their data is cast to ExpertDetailsResult.
        if (10038 == eventMessage.getCode()) {
            onExpertDetailsResult((ExpertDetailsResult) eventMessage.getData());
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads whenever the list is empty. When a first page has three or fewer experts they
        // all go to the rank views, so the list stays empty and every onVisible requests again.
        if (experts.size() == 0) loadData();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * One listener is built per rank, and onFollowClick sends -rank. For example, rank 2 sends -2,
     * which onRankTopAction maps back to topViewSecond.
     */
    private ExpertRankTopView.OnExpertClickListener createRankListener(int position) {
        return new ExpertRankTopView.OnExpertClickListener() {

            @Override
            public void onExpertClick(ExpertBean expertBean) {
                ExpertDetailsActivity2.start(getContext(), expertBean.getExpert_id(), 0);
            }

            @Override
            public void onFollowClick(ExpertBean expertBean) {
                followOrConfirm(expertBean, -position);
            }
        };
    }

    /**
     * Logged-out users get the one-key login instead of a request. For an already-followed expert
     * a confirm dialog runs first, and followExpert is the call for both following and
     * unfollowing.
     */
    private void followOrConfirm(ExpertBean bean, int position) {
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(getActivity());
        } else {
            if (bean.getIsFollowExpert() == 1) {
                confirmUnfollowExpert(bean, position);
            } else {
                presenter.followExpert(bean.getExpert_id(), position);
            }
        }
    }

    private void setupRecycler() {
        CustomLinearLayoutManager layoutManager = createLayoutManager();
        DividerItemDecoration divider = new DividerItemDecoration.Builder(getContext())
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setColor(ColorUtils.string2Int("#E3E8EE"))
                .build();
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setLayoutManager(layoutManager);
        setupAdapter();
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(() -> {
            refresh();
        });
    }

    private CustomLinearLayoutManager createLayoutManager() {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        return manager;
    }

    private void setupAdapter() {
        // The adapter receives the shared experts list together with the type.
        adapter = new ExpertFansAdapter(experts, type);
        binding.recyclerView.setAdapter(adapter);
        setupLoadMore();
    }

    private void setupLoadMore() {
        // Only "red" is paged; "fans" and "week_fans" arrive in one search, so load-more stays off
        // for them.
        adapter.setEnableLoadMore("red".equals(type));
        adapter.setOnLoadMoreListener(() -> {
            // The page is advanced before loading, and rollbackPage undoes this if that page comes
            // back empty.
            page++;
            loadData();
        }, binding.recyclerView);
        setupAdapterListeners();
    }

    private void setupAdapterListeners() {
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onRankItemClick(baseAdapter, view, position));
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> onRankItemChildClick(baseAdapter, view, position));
    }

    private void onRankItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // A row tap opens the details screen with 0 as the last argument, the same as a rank-view
        // tap.
        ExpertDetailsActivity2.start(getContext(), experts.get(position).getExpert_id(), 0);
    }

    private void onRankItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        onItemChildClick(view, position);
    }

    private void refresh() {
        page = 1;
        loadData();
    }

    private void loadData() {
        if (!hasType()) return;

        // Only "red" sends the page number. The two search modes ignore it, and any other type
        // sends nothing.
        switch (type) {
            case "red":
                presenter.loadExpertList(page);
                break;
            case "fans":
                presenter.searchExpert("fans");
                break;
            case "week_fans":
                presenter.searchExpert("week_fans");
                break;
        }
    }

    private void ensureList() {
        if (experts == null) {
            experts = new ArrayList<>();
        }
    }

    private void replaceData(ContinuedRedBean.DataDTO data) {
        // The list is cleared only on page 1, and the rank views are rebound from the first three
        // entries of the same response.
        experts.clear();
        bindRankViews(data);
    }

    private void appendData(ContinuedRedBean.DataDTO data) {
        if (data.getData().size() > 0) {
            // 第一页的前三名显示在顶部排行视图中，不进入列表
            if (page == 1 && data.getData().size() > 3) {
                // The first three entries are skipped because the rank views already show them.
                // For example, a first page of 10 adds entries 3 to 9, which is seven rows. With
                // three or fewer entries nothing is added, but the adapter is still refreshed.
                experts.addAll(data.getData().subList(3, data.getData().size()));
            } else if (page > 1) {
                experts.addAll(data.getData());
            }
            refreshAdapter();
        } else {
            // An empty response decrements the page and ends load-more.
            rollbackPage();
        }
    }

    private void refreshAdapter() {
        // "fans" always ends load-more because it has no next page. Other modes mark the current
        // load as complete so that another can follow.
        adapter.notifyDataSetChanged();
        if ("fans".equals(type)) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void bindRankViews(ContinuedRedBean.DataDTO data) {
        // Each rank view is bound only when the data has that many entries. A view past the count
        // keeps whatever it showed before.
        if (data.getData().size() > 0) bindRankView(data.getData().get(0), binding.topViewFirst, 1);
        if (data.getData().size() > 1)
            bindRankView(data.getData().get(1), binding.topViewSecond, 2);
        if (data.getData().size() > 2) bindRankView(data.getData().get(2), binding.topViewThird, 3);
    }

    private void bindRankView(ExpertBean expertBean, ExpertRankTopView rankView, int rank) {
        String text;
        // Only "fans" shows the fans label and count; "red" and "week_fans" both show the
        // recent_red value.
        if ("fans".equals(type)) {
            rankView.showFansLabel();
            text = expertBean.getFans();
        } else {
            text = expertBean.getRecent_red();
        }
        rankView.bind(rank, expertBean, text);
        // The listener is replaced on every bind, so it always carries this view's rank.
        rankView.setListener(createRankListener(rank));
    }

    private void onItemChildClick(View view, int position) {
        // The newfa child opens the details screen with 1 instead of 0. Every other child click is
        // treated as a follow tap.
        if (view.getId() == R.id.newfa) {
            ExpertDetailsActivity2.start(getContext(), experts.get(position).getExpert_id(), 1);
        } else {
            onFollowClick(position);
        }
    }

    private void onFollowClick(int position) {
        // Same login gate as followOrConfirm, but here the position indexes experts rather than a
        // rank view.
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(getActivity());
        } else {
            if (experts.get(position).getIsFollowExpert() == 1) {
                confirmUnfollow(position);
            } else {
                presenter.followExpert(experts.get(position).getExpert_id(), position);
            }
        }
    }

    private void onRankTopAction(int position) {
        // Values other than -1, -2 and -3 are ignored.
        switch (position) {
            case -1:
                onRankTopFollow(binding.topViewFirst);
                break;
            case -2:
                onRankTopFollow(binding.topViewSecond);
                break;
            case -3:
                onRankTopFollow(binding.topViewThird);
                break;
        }
    }

    private void onRankTopFollow(ExpertRankTopView rankView) {
        ExpertBean expertBean = rankView.getExpert();
        // updateFansCount must run before toggleRankFollow because it reads the current flag. For
        // example, a followed expert with fans "120" becomes "119", and then the flag flips to 0.
        updateFansCount(expertBean, rankView);
        toggleRankFollow(expertBean);
        rankView.refresh();
    }

    private void onExpertDetailsResult(ExpertDetailsResult result) {
        // The rank views are checked in order by expert id, and the list is searched only if none
        // of them matches.
        if (binding.topViewFirst.getExpert().getExpert_id() == result.getExpert_id()) {
            updateRankFollow(binding.topViewFirst, result);
        } else if (binding.topViewSecond.getExpert().getExpert_id() == result.getExpert_id()) {
            updateRankFollow(binding.topViewSecond, result);
        } else if (binding.topViewThird.getExpert().getExpert_id() == result.getExpert_id()) {
            updateRankFollow(binding.topViewThird, result);
        } else {
            updateListFollow(result);
        }
    }

    /**
     * This flips the local follow flag of a list row. In "fans" mode it also shifts the count by
     * one; a non-numeric fans string is left as it is, as the top views do.
     */
    private void toggleFollow(int position) {
        ExpertBean expertBean = experts.get(position);
        if (expertBean.getIsFollowExpert() == 1) {
            expertBean.setIsFollowExpert(0);
            if ("fans".equals(type)) {
                try {
                    expertBean.setFans(String.valueOf(Integer.parseInt(expertBean.getFans()) - 1));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            ToastUtil.showCenterToast(context, getResources().getString(R.string.cancel_follow));
        } else {
            expertBean.setIsFollowExpert(1);
            if ("fans".equals(type)) {
                try {
                    expertBean.setFans(String.valueOf(Integer.parseInt(expertBean.getFans()) + 1));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            ToastUtil.showCenterToast(context, getResources().getString(R.string.follow_success));
            ActionHelper.promptExpertDaily(getActivity());
        }
        // Only the changed row is redrawn.
        adapter.notifyItemChanged(position);
    }

    /**
     * Unlike toggleFollow, this leaves the fans count to updateFansCount and does not redraw;
     * onRankTopFollow calls refresh afterwards.
     */
    private void toggleRankFollow(ExpertBean expertBean) {
        if (expertBean.getIsFollowExpert() == 1) {
            expertBean.setIsFollowExpert(0);
            ToastUtil.showCenterToast(context, getResources().getString(R.string.cancel_follow));
        } else {
            expertBean.setIsFollowExpert(1);
            ToastUtil.showCenterToast(context, getResources().getString(R.string.follow_success));
            ActionHelper.promptExpertDaily(getActivity());
        }
    }

    /**
     * Nothing changes outside "fans" mode. A non-numeric count is logged and left as it is, and
     * the view's count is set only after a successful parse.
     */
    private void updateFansCount(ExpertBean expertBean, ExpertRankTopView rankView) {
        if ("fans".equals(type)) {
            try {
                if (expertBean.getIsFollowExpert() == 1) {
                    expertBean.setFans(String.valueOf(Integer.parseInt(expertBean.getFans()) - 1));
                } else {
                    expertBean.setFans(String.valueOf(Integer.parseInt(expertBean.getFans()) + 1));
                }
                rankView.setFans(expertBean.getFans());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean hasType() {
        return type != null && !type.isEmpty();
    }

    private void rollbackPage() {
        page--;
        adapter.loadMoreEnd();
    }

    private void confirmUnfollow(int position) {
        CommonDialog.getInstance().show(context, 2,
                getResources().getString(R.string.tip),
                getResources().getString(R.string.are_you_cancel_follow),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.confirm),
                new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        // The expert is looked up from experts when the user confirms, not when
                        // the dialog opened.
                        presenter.followExpert(experts.get(position).getExpert_id(), position);
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    private void confirmUnfollowExpert(final ExpertBean expertBean, int position) {
        CommonDialog.getInstance().show(context, 2,
                getResources().getString(R.string.tip),
                getResources().getString(R.string.are_you_cancel_follow),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.confirm),
                new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        // This variant holds the bean itself, so the id does not depend on the
                        // current list contents.
                        presenter.followExpert(expertBean.getExpert_id(), position);
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    private void updateRankFollow(ExpertRankTopView rankView, ExpertDetailsResult result) {
        // Only the follow flag is copied from the result, and the fans count is left untouched.
        rankView.getExpert().setIsFollowExpert(result.getIsFollowExpert());
        rankView.refresh();
    }

    private void updateListFollow(ExpertDetailsResult result) {
        // Scans the adapter's data, stops at the first row with a matching id and redraws the
        // whole list. If no row matches, nothing changes.
        List<ExpertBean> list = adapter.getData();
        for (ExpertBean expertBean : list) {
            if (expertBean.getExpert_id() == result.getExpert_id()) {
                expertBean.setIsFollowExpert(result.getIsFollowExpert());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
