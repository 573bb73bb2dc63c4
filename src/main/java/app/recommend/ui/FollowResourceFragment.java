/*
 * Shows the logged-in user's paged list of resources from followed experts, or a not-logged-in
 * panel when no user is logged in. initView wires pull-to-refresh, load-more and item clicks to an
 * adapter built over the shared resources list. initData, the two login-related event codes and
 * refresh reset the page to 1 before requesting it; loadNextPage raises it first. Every response
 * arrives in onResourcesLoaded, which reads page to decide between replacing and appending;
 * showError steps a failed later page back.
 */
package app.recommend.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.MyFollowExpertListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.match.ui.BasketballDetailActivity;
import com.callatra.qiudashitiyu.feature.match.ui.FootballDetailActivity;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;
import base.BaseFragment;
import base.EventMessage;

import app.adapter.MultiTypeResourceAdapter;
import app.binding.FollowExpertBinding;
import app.dialog.OneKeyLoginHelper;
import app.recommend.presenter.FollowResourcePresenter;
import app.recommend.view.FollowResourceView;
import app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/***************************************************************
 * "我关注"的专家
 ***************************************************************/

public class FollowResourceFragment extends BaseFragment<FollowResourcePresenter> implements FollowResourceView {
    /**
     * Set in initView; every method here that touches a view depends on it having run first.
     */
    private FollowExpertBinding binding;
    private MultiTypeResourceAdapter adapter;
    /**
     * Handed to the adapter in initView; methods here mutate it and then call a notify method, and
     * click positions index straight into it.
     */
    private List<ResourceResult> resources = new ArrayList<>();
    /**
     * Page number of the latest request, starting at 1; callbacks treat a page-1 response as a
     * replacement of the whole list.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_resource;
    }


    @Override
    protected void initData() {
        if (UserManager.getInstence().userIsLogin()) {
            showList();
            // Reset before the request so the response replaces what is shown instead of appending
            // to it.
            page = 1;
            requestFollowList();
        } else {
            showEmptyState();
        }
    }

    @Override
    protected void initView(@Nullable View view) {
        // Binds rootView from BaseFragment rather than the view parameter.
        binding = FollowExpertBinding.bind(rootView);
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::refreshList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeResourceAdapter(resources);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onResourceChildClicked);
        //item点击事件
        adapter.setOnItemClickListener(this::onResourceClicked);
        //上拉加载
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
        //无登录
        binding.noLoginBinding.notLoginText.setOnClickListener(this::onLoginClicked);
    }

    @Override
    public void showError(String code, String msg) {
        super.showError(code, msg);
        binding.refreshLayout.setRefreshing(false);
        // A failed later page is stepped back so that a retry requests the same page again.
        if (page > 1) page--;
        adapter.loadMoreFail();
    }

    @Override
    protected void onEventMessage(EventMessage message) {
        super.onEventMessage(message);
        // Either of these two event codes rebuilds the list from page 1 when logged in, or shows
        // the not-logged-in panel when not.
        if (message.getCode() == 10001 || message.getCode() == 10014) {
            if (UserManager.getInstence().userIsLogin()) {
                showList();
                page = 1;
                requestFollowList();
            } else {
                showEmptyState();
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner, since a request may have been started by a
        // swipe.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected FollowResourcePresenter createPresenter() {
        return new FollowResourcePresenter(this);
    }

    @Override
    public void onResourcesLoaded(List<ResourceResult> resourceResults) {
        binding.refreshLayout.setRefreshing(false);
        if (null != resourceResults && !resourceResults.isEmpty()) {
            //新增数据
            if (page == 1) resources.clear();
            resources.addAll(resourceResults);
            adapter.notifyDataSetChanged();
            // Marks this load finished so scrolling to the bottom can trigger the next page.
            adapter.loadMoreComplete();
        } else {
            //没有数据
            if (page == 1) {
                resources.clear();
                adapter.notifyDataSetChanged();
                View emptyView = View.inflate(getActivity(), R.layout.layout_follow_not_follow, null);
                TextView emptyHint = emptyView.findViewById(R.id.textView_follow_not_follow);
                emptyHint.setText(getResources().getString(R.string.u_not_follow_resource));
                adapter.setEmptyView(emptyView);
            } else adapter.loadMoreEnd();
        }
    }

    private void loadNextPage() {
        // Raised before the request because requestFollowList reads the field; if the request
        // fails, showError lowers it again.
        page++;
        requestFollowList();
    }

    private void onLoginClicked(View view) {
        OneKeyLoginHelper.getInstance().init(getContext());
    }

    /**
     * 请求"关注专家"列表数据
     */
    private void requestFollowList() {
        // Reads the user id from UserManager; initData, the event handler and refreshList all
        // check login before calling this.
        MyFollowExpertListRequestBean bean = new MyFollowExpertListRequestBean();
        // Each request uses platform 1 and pages of 10 rows.
        bean.setExpert_platform(1);
        bean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        bean.setPage(page);
        bean.setPagesize(10);
        presenter.loadMyFollowResources(bean);
    }

    private void showList() {
        binding.noLoginBinding.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    private void showEmptyState() {
        binding.noLoginBinding.getRoot().setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    private void openMatchDetail(int position) {
        // Only the first schedule is used; an item with none is ignored.
        List<ResourceResult.Schedule> schedules = resources.get(position).getSchedule();
        if (null == schedules || schedules.isEmpty()) return;
        Bundle bundle = new Bundle();
        // The match number is passed as a string built by concatenation.
        bundle.putString("match_num", schedules.get(0).getMatch_num() + "");
        // Match type 1 opens the football screen; any other value opens the basketball screen.
        Class<?> targetClass = schedules.get(0).getMatch_type() == 1 ? FootballDetailActivity.class : BasketballDetailActivity.class;
        ActivityNavigator.startActivityWithBundle(requireContext(), targetClass, bundle, false);
    }

    /**
     * 刷新"关注专家"列表
     */
    private void refreshList() {
        if (UserManager.getInstence().userIsLogin()) {
            page = 1;
            requestFollowList();
        } else binding.refreshLayout.setRefreshing(false);
    }

    private void onResourceChildClicked(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
        if (view.getId() == R.id.layout_expert) {//专家详情页
            ExpertDetailsActivity2.start(getActivity(), resources.get(pos).getExpert().getExpert_id(), 0);
        } else if (view.getId() == R.id.llyMatch)//比赛详情页
            openMatchDetail(pos);
    }

    private void onResourceClicked(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
        Bundle bundle = new Bundle();
        // The detail screen receives only the resource id.
        bundle.putInt("resource_id", resources.get(pos).getResource_id());
        ActivityNavigator.startActivityWithBundle(getActivity(), ResourceDetailsActivity.class, bundle, false);
        //阅览量加1
        ResourceResult clicked = resources.get(pos);
        // The item object is captured rather than its position, so the delayed update still finds
        // it if the list is reloaded within the 500 ms.
        binding.recyclerView.postDelayed(() -> increaseViewCount(clicked), 500);
    }

    private void increaseViewCount(ResourceResult clicked) {
        // Looks the item up again; -1 means a refresh removed it, and the update is skipped.
        int position = resources.indexOf(clicked);
        if (position < 0) return;
        // The count is raised only in the local object; no request is sent from here.
        clicked.setView_num((clicked.getView_num() + 1));
        adapter.notifyItemChanged(position);
    }

}
