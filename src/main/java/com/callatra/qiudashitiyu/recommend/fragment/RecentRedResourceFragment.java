/*
 * Shows a paged list of resources requested with is_recent_red set to 1, 20 per page, with links
 * to each resource's details and to its expert, plus a follow button for that expert. Load-more
 * raises page and sets loadingMore before requesting; on a failed reply rollbackLoadMorePage
 * lowers page again, so the retry asks for the same offset. showResources replaces the list on
 * page 1 and appends otherwise. Pull-to-refresh and events 10001 and 10014 restart from page 1.
 * Follow changes go to presenter.changeFollow with the row position and come back to
 * onFollowChanged, which flips the expert's flag and reports the change.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.activity.ResourceDetailsActivity;
import com.callatra.qiudashitiyu.recommend.bean.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.recommend.bean.ResourceResult;

import eb.DividerDecoration;
import eb.FeedbackHelper;

import fc.FollowResourceAdapter;

import hc.HighProfitResourcePresenter;

import ic.HighProfitResourceView;

import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;

import mc.Analytics;

import nc.IntentUtil;
import nc.Logger;
import nc.ToastUtil;

import pa.BaseFragment;
import pa.EventMessage;

import va.ConfirmDialog;
import va.LoginHelper;

/**
 * 连红资源列表
 */
public class RecentRedResourceFragment extends BaseFragment<HighProfitResourcePresenter> implements
        HighProfitResourceView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout_recentRedResourceFragment)
    public SwipeRefreshLayout refreshLayout_recentRedResourceFragment;
    @BindView(R.id.recyclerView_recentRedResource)
    public RecyclerView recyclerView_recentRedResource;

    /**
     * Backing list shared with resourceAdapter; it is changed in place and never reassigned after
     * the constructor.
     */
    private List<ResourceResult> resources;
    private FollowResourceAdapter resourceAdapter;
    /**
     * One-based page number from which requestResources computes the offset.
     */
    private int page;
    /**
     * True only between a load-more request and its reply or failure; it tells
     * rollbackLoadMorePage whether page was raised by load-more.
     */
    private boolean loadingMore;

    public RecentRedResourceFragment() {
        resources = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // The first load always starts at page 1.
        page = 1;
        requestResources();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recent_red_resource;
    }

    @Override
    protected void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(C2());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Half-dp divider with 15dp margins on both sides.
        DividerDecoration divider = new DividerDecoration.Builder2(C2())
                .sizeRes(R.dimen.dp_0_5).leftMarginRes(R.dimen.dp_15).rightMarginRes(R.dimen.dp_15).colorRes(R.color.color_f5f5f5).build();
        recyclerView_recentRedResource.addItemDecoration(divider);
        recyclerView_recentRedResource.setLayoutManager(mLayoutManager);
        resourceAdapter = new FollowResourceAdapter(resources);
        recyclerView_recentRedResource.setAdapter(resourceAdapter);

        resourceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(k4.BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Two child views are handled: the expert area opens the expert's details, and the
                // follow text toggles the follow state.
                if (view.getId() == R.id.layout_expert) {
                    ExpertDetailsActivity2.start(C2(), resources.get(position).getExpert().getExpert_id(), 0);
                } else if (view.getId() == R.id.textView_follow) {
                    // A user who is not logged in is sent to login and no request is made.
                    if (!UserManager.getInstence().userIsLogin()) {
                        LoginHelper.getInstance().toLogin(activity);
                        return;
                    }
                    // The follow flag lives on the resource's nested expert; only unfollowing asks
                    // for confirmation.
                    if (resources.get(position).getExpert().getIs_follow_expert() == 1) {
                        ConfirmDialog.getInstance().show(activity, 2, d3().getString(R.string.tip), d3().getString(R.string.are_you_cancel_follow),
                                d3().getString(R.string.cancel), d3().getString(R.string.confirm),
                                new ConfirmDialog.ConfirmDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        presenter.changeFollow(resources.get(position).getExpert().getExpert_id(), position);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                    } else {
                        presenter.changeFollow(resources.get(position).getExpert().getExpert_id(), position);
                    }

                }
            }
        });

        resourceAdapter.setOnItemClickListener(new k4.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(k4.BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Logger.log("onItemClick=" + position);
                //点击item跳转到资源详情页
                Bundle bundle = new Bundle();
                // The details screen gets the resource id under the key "resource_id".
                bundle.putInt("resource_id", resources.get(position).getResource_id());
                IntentUtil.startActivity(C2(), ResourceDetailsActivity.class, bundle, false);
            }
        });

        resourceAdapter.setEnableLoadMore(true);
        resourceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request; for example, page 2 becomes 3, which
                // requestResources turns into offset 40.
                page++;
                loadingMore = true;
                Logger.log("onLoadMoreRequested=" + page);
                requestResources();
            }

        }, recyclerView_recentRedResource);

        refreshLayout_recentRedResourceFragment.setOnRefreshListener(this);

    }

    @Override
    protected void onEvent(EventMessage event) {
        super.onEvent(event);
        int msg = event.getCode();
        // Events 10001 and 10014 reset to page 1, so a non-empty reply replaces the current rows.
        if (10001 == msg || 10014 == msg) {
            page = 1;
            requestResources();
        }
    }

    @Override
    protected HighProfitResourcePresenter createPresenter() {
        return new HighProfitResourcePresenter(this);
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    public void onRefresh() {
        // Refresh leaves loadingMore false, so a failed refresh does not change page.
        page = 1;
        requestResources();
    }

    @Override
    public void onLoadError() {
        super.onLoadError();
        refreshLayout_recentRedResourceFragment.setRefreshing(false);
        // page is rolled back before the adapter is told the load failed, so the next load-more
        // repeats the same page.
        rollbackLoadMorePage();
        resourceAdapter.loadMoreFail();
    }

    @Override
    public void onFollowChanged(int position) {
        // Flips the nested expert's flag at this position: 1 becomes 0 with an unfollow report,
        // and any other value becomes 1 with the follow toast, feedback and a follow report.
        if (resources.get(position).getExpert().getIs_follow_expert() == 1) {
            resources.get(position).getExpert().setIs_follow_expert(0);
            ToastUtil.show(activity, d3().getString(R.string.cancel_follow));
            unfollowExpert(resources.get(position).getExpert().getExpert_id());

        } else {
            resources.get(position).getExpert().setIs_follow_expert(1);
            ToastUtil.show(activity, d3().getString(R.string.follow_success));
            FeedbackHelper.onFollowSuccess(C2());
            followExpert(resources.get(position).getExpert().getExpert_id());
        }
        resourceAdapter.notifyItemChanged(position);
    }

    @Override
    public void showResources(List<ResourceResult> resourcesList) {
        refreshLayout_recentRedResourceFragment.setRefreshing(false);
        // Cleared on every reply, so a later error cannot roll back a page that has already
        // loaded.
        loadingMore = false;
        // A null list and an empty list both end load-more; for page 1 this keeps the rows already
        // shown.
        if (resourcesList == null) {
            resourceAdapter.loadMoreEnd();
        } else if (resourcesList.size() > 0) {
            // Page 1 replaces the rows and later pages append after them.
            if (page == 1) {
                resources.clear();
            }
            resources.addAll(resourcesList);
            resourceAdapter.notifyDataSetChanged();
            resourceAdapter.loadMoreComplete();
        } else {
            resourceAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(String str, String msg) {
        super.onError(str, msg);
        refreshLayout_recentRedResourceFragment.setRefreshing(false);
        rollbackLoadMorePage();
        resourceAdapter.loadMoreFail();
    }

    private void rollbackLoadMorePage() {
        // For example, a load-more that raised page from 2 to 3 and then failed moves page back to
        // 2; the page > 1 check keeps page at 1 or above.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Logs an analytics event each time the page resumes.
        Analytics.trackEvent(J2(), "consecutive_hits", null);
    }

    private void requestResources() {
        RecommendResourceRequestBean resourceRequestBean = new RecommendResourceRequestBean();
        // Fixed filter values sent with every resource request.
        resourceRequestBean.setIs_free(0);
        resourceRequestBean.setMatch_type(0);
        resourceRequestBean.setPagesize(20);
        resourceRequestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        resourceRequestBean.setPlatform("1");
        // Offset is derived from page with the same 20 as the page size: page 1 gives 0 and page 3
        // gives 40, so both numbers must change together.
        resourceRequestBean.setOffset((page - 1) * 20); // 数据库数据偏移量
        resourceRequestBean.setIs_recent_red(1);// 判断是否显示连红
        presenter.getResources(resourceRequestBean);
    }


    /**
     * Sends the user's id and identity with the expert id; called only from onFollowChanged after
     * the local flag changes.
     */
    private void unfollowExpert(int expertId) {
        presenter.reportUnfollow(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo
                ().getIdentity(), expertId);
    }

    private void followExpert(int expertId) {
        presenter.reportFollow(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo
                ().getIdentity(), expertId);
    }

}
