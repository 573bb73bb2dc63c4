/*
 * Shows a ranking of high-profit experts. The first three results of page 1 go into three top
 * views and the rest, plus all later pages, go into a RecyclerView. Follow actions from both
 * places use presenter.followExpert. List rows pass their index, and top views pass their rank
 * negated (-1 to -3), so onFollowResult can tell from the sign which one to update. Event code
 * 10038 carries an ExpertDetailsResult, and its follow flag is copied onto whichever top view or
 * row shows that expert id. page grows on load-more and steps back in showError when a load-more
 * fails.
 */
package app.recommend.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertDetailsResult;
import com.callatra.qiudashitiyu.bean.recommend.ExpertListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.HighProfitExpertResultBean;
import com.callatra.qiudashitiyu.common.weight.ExpertRankTopView;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;

import app.adapter.ExpertFollowAdapter;
import analytics.Analytics;
import base.BaseFragment;
import base.EventMessage;
import app.binding.ExpertRankBinding;
import app.dialog.CommonDialog;
import app.dialog.OneKeyLoginHelper;
import app.lineup.formation.ActionHelper;
import app.lineup.formation.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.recommend.presenter.HighProfitExpertPresenter;
import app.util.ToastUtil;
import app.view.HighProfitExpertView;

import java.util.ArrayList;
import java.util.List;

/**
 * 高盈利专家列表
 */

public class HighProfitExpertFragment extends BaseFragment<HighProfitExpertPresenter> implements HighProfitExpertView, SwipeRefreshLayout.OnRefreshListener {

    private ExpertRankBinding binding;
    private ExpertFollowAdapter adapter;

    /**
     * Holds only the rows below the top three: on page 1 it starts at the fourth result, so row
     * index 0 is the fourth expert overall.
     */
    private List<ExpertBean> experts = new ArrayList<>();
    /**
     * One-based page sent with each request; initData and onRefresh reset it to 1.
     */
    private int page = 1;

    private void applyFollowToTopView(ExpertRankTopView topView) {
        // Works on the bean held by the top view, inverts its flag with the matching toast, and
        // calls refresh to redraw it.
        ExpertBean expertBean = topView.getExpert();
        if (expertBean.getIsFollowExpert() == 1) {
            expertBean.setIsFollowExpert(0);
            ToastUtil.showCenterToast(getContext(), getString(R.string.cancel_follow));
        } else {
            expertBean.setIsFollowExpert(1);
            ToastUtil.showCenterToast(getContext(), getString(R.string.follow_success));
            ActionHelper.promptExpertDaily(getActivity());
        }

        topView.refresh();
    }

    private void toggleTopRankFollow(int rank) {
        ExpertRankTopView topView = null;
        // Ranks 1 to 3 map to the three top views; any other value leaves topView null and does
        // nothing.
        switch (rank) {
            case 1:
                topView = binding.topViewFirst;
                break;
            case 2:
                topView = binding.topViewSecond;
                break;
            case 3:
                topView = binding.topViewThird;
                break;
        }

        if (topView != null) {
            applyFollowToTopView(topView);
        }
    }

    private void requestExperts() {
        ExpertListRequestBean param = new ExpertListRequestBean();
        param.setPage(page);
        presenter.getHighProfitExperts(param);
    }

    private void bindTopThree(List<ExpertBean> experts) {
        // With fewer than three results, the unfilled top views are hidden.
        if (experts.size() > 0) {
            bindTopView(binding.topViewFirst, 1, experts.get(0));
        } else {
            binding.topViewFirst.setVisibility(View.INVISIBLE);
        }
        if (experts.size() > 1) {
            bindTopView(binding.topViewSecond, 2, experts.get(1));
        } else {
            binding.topViewSecond.setVisibility(View.INVISIBLE);
        }

        if (experts.size() > 2) {
            bindTopView(binding.topViewThird, 3, experts.get(2));
        } else {
            binding.topViewThird.setVisibility(View.INVISIBLE);
        }
    }

    private void bindTopView(ExpertRankTopView view, final int rank, final ExpertBean expert) {
        // Made visible again because an earlier short or empty page 1 may have blanked this view.
        view.setVisibility(View.VISIBLE);
        // The profit value is turned into display text by concatenating it with an empty string.
        view.bind(rank, expert, expert.getProfit_all() + "");

        view.setListener(new ExpertRankTopView.OnExpertClickListener() {
            @Override
            public void onExpertClick(ExpertBean expert) {
                ExpertDetailsActivity2.start(getContext(), expert.getExpert_id(), 0);
            }

            @Override
            public void onFollowClick(ExpertBean expert) {
                // The negated rank is passed as the position; for example rank 2 sends -2, which
                // onFollowResult maps back to the second top view.
                toggleFollow(expert, -rank);
            }
        });
    }

    /**
     * The position is forwarded unchanged, so a negative top-view position still reaches
     * onFollowResult after the dialog.
     */
    private void confirmCancelFollow(final ExpertBean expertBean, final int position) {
        CommonDialog.getInstance().show(getContext(), 2, getString(R.string.tip), getString(R.string.are_you_cancel_follow), getString(R.string.cancel), getString(R.string.confirm), new CommonDialog.CommonDialogListener() {
            @Override
            public void onConfirm() {
                presenter.followExpert(expertBean.getExpert_id(), position);
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void updateTopViewFollow(ExpertRankTopView topView, ExpertDetailsResult detailResult) {
        // Copies the server's flag instead of inverting it, so the view matches the detail result.
        topView.getExpert().setIsFollowExpert(detailResult.getIsFollowExpert());
        topView.refresh();
    }

    private void toggleFollow(ExpertBean expertBean, int position) {
        // 1. 收藏关注 要判断是否登录
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(getContext());
            return;
        }

        // Same rule as the list rows: a followed expert needs confirmation before unfollowing,
        // while following is sent at once.
        if (expertBean.getIsFollowExpert() == 1) {
            confirmCancelFollow(expertBean, position);
        } else {
            presenter.followExpert(expertBean.getExpert_id(), position);
        }
    }

    private void onExpertDetailsUpdated(ExpertDetailsResult detailResult) {
        // The top views are checked in rank order first, and the method returns at the first
        // match. Only if none match are the rows scanned, and only the first row with that id is
        // updated.
        if (binding.topViewFirst.getExpert().getExpert_id() == detailResult.getExpert_id()) {
            updateTopViewFollow(binding.topViewFirst, detailResult);
            return;
        }

        if (binding.topViewSecond.getExpert().getExpert_id() == detailResult.getExpert_id()) {
            updateTopViewFollow(binding.topViewSecond, detailResult);
            return;
        }

        if (binding.topViewThird.getExpert().getExpert_id() == detailResult.getExpert_id()) {
            updateTopViewFollow(binding.topViewThird, detailResult);
            return;
        }


        for (ExpertBean expertBean : experts) {
            if (expertBean.getExpert_id() == detailResult.getExpert_id()) {
                expertBean.setIsFollowExpert(detailResult.getIsFollowExpert());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void clearTopViews() {
        // Run once during setup so each of the three top views starts in the same state before any
        // data arrives.
        binding.topViewFirst.showDetailLabels();
        binding.topViewSecond.showDetailLabels();
        binding.topViewThird.showDetailLabels();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_continued_red;
    }

    @Override
    protected HighProfitExpertPresenter createPresenter() {
        return new HighProfitExpertPresenter(this);
    }

    @Override
    protected void initData() {
        page = 1;
        requestExperts();
    }

    @Override
    protected void initView(View view) {
        // The binding is built from the root's second child view (index 1), not from rootView
        // itself.
        binding = ExpertRankBinding.bind(((android.view.ViewGroup) rootView).getChildAt(1));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration decoration = new DividerItemDecoration.Builder(getActivity()).setDividerSizeRes(R.dimen.dp_0_5).setColor(ColorUtils.string2Int("#E3E8EE")).build();
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ExpertFollowAdapter(R.layout.item_recyclervew_highprofit_expert, experts);

        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, childView, position) -> onItemChildClick(adapter, childView, position));
        adapter.setOnItemClickListener((adapter, itemView, position) -> openExpertDetail(adapter, itemView, position));
        adapter.setOnLoadMoreListener(() -> loadNextPage(), binding.recyclerView);

        binding.refreshLayout.setOnRefreshListener(this);

        clearTopViews();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.imageView_expert_follow) {
            toggleFollow(experts.get(position), position);
        }
    }

    private void openExpertDetail(BaseQuickAdapter adapter, View view, int position) {
        ExpertDetailsActivity2.start(getActivity(), experts.get(position).getExpert_id(), 0);
    }

    private void loadNextPage() {
        // The page advances before the request is sent; showError steps it back if the load-more
        // fails.
        page++;
        requestExperts();
    }

    @Override
    protected void onEventMessage(EventMessage event) {
        super.onEventMessage(event);
        // For this code the event data is cast to ExpertDetailsResult and applied to the matching
        // top view or row.
        if (event.getCode() == 10038) {
            onExpertDetailsUpdated((ExpertDetailsResult) event.getData());
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestExperts();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String code, String msg) {
        // The step back happens only for a failed load-more, meaning the adapter is still loading
        // and page is above 1. For example, page 4 fails and becomes 3. A failed refresh leaves
        // page at 1.
        if (page > 1 && adapter.isLoading()) {
            page--;
        }
        super.showError(code, msg);
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    public void onFollowResult(int position) {
        // A negative position came from a top view: -3 updates the third view. Zero or more is a
        // row index into experts.
        if (position < 0) {
            toggleTopRankFollow(-position);
        } else {
            ExpertBean expertBean = experts.get(position);

            if (expertBean.getIsFollowExpert() == 1) {
                expertBean.setIsFollowExpert(0);
                ToastUtil.showCenterToast(getContext(), getString(R.string.cancel_follow));
            } else {
                expertBean.setIsFollowExpert(1);
                ToastUtil.showCenterToast(getContext(), getString(R.string.follow_success));
                ActionHelper.promptExpertDaily(getActivity());
            }

            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onExpertsLoaded(HighProfitExpertResultBean.HighProfitExpertResult result) {
        binding.refreshLayout.setRefreshing(false);
        // A null or empty result ends load-more; on page 1 it also clears the rows and top views.
        if (result == null || result.getData() == null || result.getData().isEmpty()) {
            if (page == 1) {
                experts.clear();
                bindTopThree(new ArrayList<>());
                adapter.notifyDataSetChanged();
            }
            adapter.loadMoreEnd();
            return;
        }
        // Page 1 splits the results. For example, 20 results put items 0 to 2 in the top views and
        // items 3 to 19 into the rows. With three or fewer, the rows end up empty.
        if (page == 1) {
            experts.clear();
            bindTopThree(result.getData());
            if (result.getData().size() > 3) {
                experts.addAll(result.getData().subList(3, result.getData().size()));
            }
        } else {
            // Later pages go entirely into the rows; the top views keep their page 1 experts.
            experts.addAll(result.getData());
        }
        adapter.notifyDataSetChanged();

        adapter.loadMoreComplete();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Logs an analytics event each time the fragment becomes visible.
        Analytics.onEvent(getContext(), "high_profit", null);
    }
}
