/*
 * Lists paid resources 20 at a time, with pull-to-refresh and load-more at the bottom. The page
 * field drives the request offset. initData, refresh and two event codes reset page to 1, and
 * load-more increments it. onResourcesLoaded replaces the rows on page 1 and appends them after
 * that, while showError rolls back a failed load-more page. Follow taps go through a login check
 * and, when unfollowing, a confirm dialog to presenter.followExpert. onFollowToggled then flips
 * the expert's flag.
 */
package app.recommend.ui;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatra.qiudashitiyu.R;
import base.BaseFragment;
import base.EventMessage;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;

import app.adapter.ResourcePriceAdapter;
import analytics.Analytics;
import app.binding.RefreshListBinding4;
import app.dialog.CommonDialog;
import app.dialog.OneKeyLoginHelper;
import app.lineup.formation.ActionHelper;
import app.lineup.formation.DividerItemDecoration;
import app.recommend.presenter.ResourcePresenter;
import app.recommend.view.ResourceView;
import app.util.ActivityNavigator;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @describe 高回报页
 */
public class HighProfitResourceFragment extends BaseFragment<ResourcePresenter> implements ResourceView,
        SwipeRefreshLayout.OnRefreshListener {

    private RefreshListBinding4 binding;

    /**
     * 1-based page number. requestResources turns it into an offset of (page - 1) * 20, so page 3
     * gives offset 40.
     */
    private int page = 1;

    /**
     * Passed to the adapter at construction. Afterwards it is only cleared and appended to, never
     * reassigned.
     */
    private List<ResourceResult> results = new ArrayList<>();
    private ResourcePriceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_high_profit_resource;
    }

    @Override
    protected void initData() {
        page = 1;
        requestResources();
    }

    @Override
    protected void initView(View parent) {
        binding = RefreshListBinding4.bind(rootView);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        DividerItemDecoration decoration = new DividerItemDecoration.Builder(getActivity())
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setColorRes(com.callatra.lib_base.R.color.color_f5f5f5).build();
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new ResourcePriceAdapter(R.layout.item_recyclervew_high_profit_resource, results);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // Bound to the RecyclerView, so loadNextPage runs when the user scrolls to the end of the
        // loaded rows.
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);

        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onEventMessage(EventMessage event) {
        super.onEventMessage(event);
        // Both codes restart at page 1, so the reply that follows clears the current rows.
        if (event.getCode() == 10001 || event.getCode() == 10014) {
            page = 1;
            requestResources();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestResources();
    }

    @Override
    protected ResourcePresenter createPresenter() {
        return new ResourcePresenter(this);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // layout_expert opens the expert's details, while textView_follow follows or unfollows
        // that expert. Any other child view does nothing.
        if (view.getId() == R.id.layout_expert) {
            ExpertDetailsActivity2.start(getActivity(), results.get(position).getExpert().getExpert_id(), 0);
        } else if (view.getId() == R.id.textView_follow) {
            toggleFollow(position);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("resource_id", results.get(position).getResource_id());
        ActivityNavigator.startActivityWithBundle(getActivity(), ResourceDetailsActivity.class, bundle, false);
    }

    private void toggleFollow(int position) {
        // When logged out, only the login flow starts and no request is sent. The tap must be
        // repeated after logging in.
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(getContext());
            return;
        }
        ResourceResult.Expert expert = results.get(position).getExpert();
        // A value of 1 means already followed, so unfollowing goes through a confirm dialog while
        // following is sent at once.
        if (expert.getIs_follow_expert() == 1) {
            showCancelFollowDialog(position);
        } else {
            presenter.followExpert(expert.getExpert_id(), position);
        }
    }

    private void showCancelFollowDialog(final int position) {
        final ResourceResult item = results.get(position);
        CommonDialog.getInstance().show(getContext(),
                2,
                getString(R.string.tip),
                getString(R.string.are_you_cancel_follow),
                getString(R.string.cancel),
                getString(R.string.confirm),
                new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        // The row tapped is looked up again when the user confirms, since its
                        // position may have changed.
                        int current = results.indexOf(item);
                        // -1 means the item is no longer in the list, and then no request is sent.
                        if (current >= 0) {
                            presenter.followExpert(item.getExpert().getExpert_id(), current);
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    private void loadNextPage() {
        // page is raised before the request. showError lowers it again if this load-more fails.
        ++page;
        requestResources();
    }

    private void requestResources() {
        RecommendResourceRequestBean requestBean = new RecommendResourceRequestBean();
        requestBean.setIs_free(0);
        requestBean.setMatch_type(0);
        requestBean.setPagesize(20);
        requestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        requestBean.setPlatform("1");
        // Example: page 2 skips the first 20 rows and asks for the next 20. Every other filter
        // here is fixed, so page is the only value that changes between requests.
        requestBean.setOffset((page - 1) * 20);
        requestBean.setIs_profit_all(1);
        presenter.getResources(requestBean);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String msg, String code) {
        super.showError(msg, code);
        // Only a failed load-more, where page is above 1 and the adapter is loading, steps page
        // back. Example: a failure on page 3 returns page to 2, so the next scroll asks for page 3
        // again. A failed first page keeps page at 1.
        if (page > 1 && adapter.isLoading()) {
            --page;
        }
        binding.refreshLayout.setRefreshing(false);
        // Called on every error, so the load-more footer shows its failed state even after a
        // failed refresh.
        adapter.loadMoreFail();
    }

    @Override
    public void onResourcesLoaded(List<ResourceResult> resourceResults) {
        // The refresh spinner is stopped on every outcome: here, in hideLoading and in showError.
        binding.refreshLayout.setRefreshing(false);
        if (resourceResults != null && !resourceResults.isEmpty()) {
            // Only the first page replaces the list; later pages append. An empty or null reply
            // clears the rows only on page 1.
            if (page == 1) {
                results.clear();
            }
            results.addAll(resourceResults);
            adapter.notifyDataSetChanged();
            // Re-arms load-more after any non-empty page, even one shorter than 20 rows. The next
            // scroll then requests another page, and an empty reply ends the list through
            // loadMoreEnd.
            adapter.loadMoreComplete();
        } else {
            if (page == 1) {
                results.clear();
                adapter.notifyDataSetChanged();
            }
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onFollowToggled(int position) {
        // Flipped from the current flag at the position the presenter returns. Unlike the expert
        // list, no event is posted afterwards.
        ResourceResult.Expert expert = results.get(position).getExpert();
        if (expert.getIs_follow_expert() == 1) {
            expert.setIs_follow_expert(0);
            ToastUtil.showCenterToast(getContext(), getString(R.string.cancel_follow));
        } else {
            expert.setIs_follow_expert(1);
            ToastUtil.showCenterToast(getContext(), getString(R.string.follow_success));
            ActionHelper.promptExpertDaily(getActivity());
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Logged each time the fragment becomes visible.
        Analytics.onEvent(getContext(), "high_return", null);
    }
}
