/*
 * Shows a paged list of experts fetched through RecentRedExpertPresenter, with pull-to-refresh,
 * load-more, a tap that opens the expert detail screen and a follow toggle on each row. Each load
 * sends the current page in a request. The presenter answers with onExpertsLoaded or showError,
 * and hideLoading stops the refresh spinner. The page and loadingMore fields carry state from
 * loadNextPage into those callbacks. Follow and unfollow both go through presenter.followExpert
 * with the row position. onFollowResult then flips the local flag and posts event code 10014.
 * onEventMessage restarts from page 1 on that code and on 10001.
 */
package app.recommend.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.RecentRedExpertResultBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;

import app.adapter.RankedExpertAdapter;
import analytics.Analytics;
import base.BaseFragment;
import base.EventMessage;
import app.binding.ExpertListBinding;
import app.dialog.CommonDialog;
import app.dialog.OneKeyLoginHelper;
import org.greenrobot.eventbus.EventBus;
import app.lineup.formation.ActionHelper;
import app.lineup.formation.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.recommend.presenter.RecentRedExpertPresenter;
import app.util.ToastUtil;
import app.view.ExpertListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 近期红单专家列表
 */

public class ExpertListFragment2 extends BaseFragment<RecentRedExpertPresenter> implements ExpertListView, SwipeRefreshLayout.OnRefreshListener {

    private ExpertListBinding binding;
    private RankedExpertAdapter adapter;

    /**
     * Backing list for the rows; the same instance is given to the adapter in initView, so rows
     * change by mutating it and then calling a notify method.
     */
    private List<ExpertBean> experts = new ArrayList<>();
    /**
     * One-based page sent with every request; initData, onRefresh and the handled events reset it
     * to 1.
     */
    private int page = 1;
    /**
     * True only from loadNextPage until the next onExpertsLoaded or showError, so showError can
     * tell a failed load-more from a failed first load or refresh.
     */
    private boolean loadingMore;

    private void toggleFollow(int position) {
        // 1. 收藏关注 要判断是否登录
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(getContext());
            return;
        }
        ExpertBean expertBean = experts.get(position);
        // A flag of 1 means already followed, so unfollowing asks for confirmation first;
        // following is sent at once. Both cases use the same presenter call.
        if (expertBean.getIsFollowExpert() == 1) {
            confirmCancelFollow(position);
        } else {
            presenter.followExpert(expertBean.getExpert_id(), position);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the follow icon is handled here; any other child view click is ignored.
        if (view.getId() == R.id.imageView_expert_follow) {
            toggleFollow(position);
        }
    }

    private void openExpertDetail(BaseQuickAdapter adapter, View view, int position) {
        ExpertDetailsActivity2.start(getActivity(), experts.get(position).getExpert_id(), 0);
    }

    private void loadNextPage() {
        // The page advances before the request. If the request fails, showError steps it back so
        // the next load-more asks for the same page again.
        page++;
        loadingMore = true;
        requestExperts();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_list;
    }

    @Override
    protected RecentRedExpertPresenter createPresenter() {
        return new RecentRedExpertPresenter(this);
    }

    @Override
    protected void initData() {
        page = 1;
        requestExperts();
    }

    private void requestExperts() {
        ExpertListRequestBean param = new ExpertListRequestBean();
        param.setPage(page);

        presenter.getRecentRedExperts(param);
    }

    @Override
    protected void initView(View view) {
        // The binding is built from rootView, not from the view parameter.
        binding = ExpertListBinding.bind(rootView);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        DividerItemDecoration decoration = new DividerItemDecoration.Builder(getActivity()).setDividerSizeRes(R.dimen.dp_0_5).setColorRes(com.callatra.lib_base.R.color.color_f5f5f5).build();
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new RankedExpertAdapter(R.layout.item_recyclervew_recentred_expert, experts);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, childView, position) -> onItemChildClick(adapter, childView, position));
        adapter.setOnItemClickListener((adapter, itemView, position) -> openExpertDetail(adapter, itemView, position));
        // The adapter calls loadNextPage when the recycler view scrolls to its load-more footer.
        adapter.setOnLoadMoreListener(() -> loadNextPage(), binding.recyclerView);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void confirmCancelFollow(int position) {
        CommonDialog.getInstance().show(getContext(), 2, getString(R.string.tip), getString(R.string.are_you_cancel_follow), getString(R.string.cancel), getString(R.string.confirm), new CommonDialog.CommonDialogListener() {
            @Override
            public void onConfirm() {
                // Unfollow uses the same followExpert call as follow; onFollowResult picks the
                // direction from the row's current flag.
                presenter.followExpert(experts.get(position).getExpert_id(), position);
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected void onEventMessage(EventMessage event) {
        super.onEventMessage(event);
        // Code 10014 is the one onFollowResult posts, so a follow change made here also reloads
        // this list from page 1.
        if (event.getCode() == 10001 || event.getCode() == 10014) {
            page = 1;
            requestExperts();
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
        super.showError(code, msg);
        // Only a failed load-more steps the page back. For example, page 3 fails and becomes 2, so
        // the next load-more asks for 3 again. The page > 1 guard keeps it from going below 1.
        if (loadingMore) {
            loadingMore = false;
            if (page > 1) {
                page--;
            }
        }
        binding.refreshLayout.setRefreshing(false);
        // Marks the load-more footer as failed so the adapter can offer a retry.
        adapter.loadMoreFail();
    }

    @Override
    public void onFollowResult(int position) {
        // The server result is not read; the local flag is simply inverted. For example, 1 becomes
        // 0 with the cancel toast, and 0 becomes 1 with the success toast and the daily prompt.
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

        // Tells other listeners that a follow state changed; this fragment's own handler reloads
        // page 1 on this code.
        EventBus.getDefault().post(new EventMessage(10014, null));
    }

    @Override
    public void onExpertsLoaded(RecentRedExpertResultBean.RecentRedExpertResult result) {
        loadingMore = false;
        binding.refreshLayout.setRefreshing(false);
        // A null or empty result ends load-more; on page 1 it also clears the rows.
        if (result == null || result.getData() == null || result.getData().isEmpty()) {
            if (page == 1) {
                experts.clear();
                adapter.notifyDataSetChanged();
            }
            adapter.loadMoreEnd();
            return;
        }

        // Page 1 replaces the rows, and later pages are appended after them.
        if (page == 1) {
            experts.clear();
        }
        experts.addAll(result.getData());
        adapter.notifyDataSetChanged();

        // Re-arms load-more so the next scroll to the end triggers loadNextPage.
        adapter.loadMoreComplete();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Logs an analytics event each time the fragment becomes visible.
        Analytics.onEvent(getContext(), "continue_success", null);
    }
}
