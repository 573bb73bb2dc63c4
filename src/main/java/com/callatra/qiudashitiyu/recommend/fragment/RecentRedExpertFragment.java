/*
 * Shows a paged list of experts with follow buttons, reloaded by pull-to-refresh, by load-more at
 * the bottom, and by events 10001 and 10014. Each request sends the current page number;
 * showExperts replaces the list when page is 1, appends otherwise, and records loadedPage only
 * when rows arrive. Load-more computes the next page from loadedPage rather than page, so after a
 * failed load the next attempt asks for the same page again. A follow tap sends the row position
 * to presenter.changeFollow; onFollowChanged flips that row's flag, reports the change through the
 * presenter and posts event 10014.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.mine.bean.ExpertBean;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.bean.ExpertListRequestBean;
import com.callatra.qiudashitiyu.recommend.bean.RecentRedExpertResultBean;

import dg.EventBus;

import eb.DividerDecoration;
import eb.FeedbackHelper;

import fc.RecentRedExpertAdapter;

import hc.RecentRedExpertPresenter;

import ic.RecentRedExpertView;

import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;

import mc.Analytics;

import nc.Logger;
import nc.ToastUtil;

import pa.BaseFragment;
import pa.EventMessage;

import va.ConfirmDialog;
import va.LoginHelper;

/**
 * Implements the view interface handed to RecentRedExpertPresenter in createPresenter, and is its
 * own swipe-refresh listener.
 */
public class RecentRedExpertFragment extends BaseFragment<RecentRedExpertPresenter> implements RecentRedExpertView,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout_expertList)
    public SwipeRefreshLayout refreshLayout_expertList;
    @BindView(R.id.recyclerView_expertList)
    public RecyclerView recyclerView_expertList;//专家

    /**
     * Backing list shared with expertAdapter; it is cleared or appended in place and never
     * reassigned after the constructor.
     */
    private List<ExpertBean> experts;//当前显示的专家
    private RecentRedExpertAdapter expertAdapter;//专家

    /**
     * Page most recently requested; setting it to 1 marks a reload from the start.
     */
    private int page;
    /**
     * Starts at 0, so a load-more before any successful page asks for page 1.
     */
    private int loadedPage;//最后成功加载的页码

    public RecentRedExpertFragment() {
        experts = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_list;
    }

    @Override
    protected void initView() {
        LinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(C2());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration divider = new DividerDecoration.Builder2(C2())
                .sizeRes(R.dimen.dp_0_5)
                .colorRes(R.color.color_f5f5f5)
                .build();
        recyclerView_expertList.addItemDecoration(divider);
        recyclerView_expertList.setLayoutManager(mLayoutManager);
        expertAdapter = new RecentRedExpertAdapter(R.layout.item_recyclervew_recentred_expert, experts);
        recyclerView_expertList.setAdapter(expertAdapter);

        expertAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(k4.BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.imageView_expert_follow) {
                    if (!UserManager.getInstence().userIsLogin()) {
                        LoginHelper.getInstance().toLogin(activity);
                        return;
                    }

                    // Only unfollowing asks for confirmation; following is sent at once.
                    if (experts.get(position).getIsFollowExpert() == 1) {
                        ConfirmDialog.getInstance().show(activity, 2, d3().getString(R.string.tip), d3().getString(R.string.are_you_cancel_follow),
                                d3().getString(R.string.cancel), d3().getString(R.string.confirm),
                                new ConfirmDialog.ConfirmDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The row position goes with the request and comes back to
                                        // onFollowChanged, which uses it to index experts.
                                        presenter.changeFollow(experts.get(position).getExpert_id(), position);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                    } else {
                        presenter.changeFollow(experts.get(position).getExpert_id(), position);
                    }

                }
            }
        });

        expertAdapter.setOnItemClickListener(new k4.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(k4.BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ExpertDetailsActivity2.start(C2(), experts.get(position).getExpert_id(), 0);
            }
        });

        // Load-more is tied to recyclerView_expertList and fires onLoadMoreRequested near the end
        // of the list.
        expertAdapter.setEnableLoadMore(true);
        expertAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, with loadedPage 2 this requests page 3; after a successful refresh
                // loadedPage is 1, so the next load-more asks for page 2.
                page = loadedPage + 1;
                Logger.log("onLoadMoreRequested=" + page);
                requestExperts();
            }

        }, recyclerView_expertList);

        refreshLayout_expertList.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // The first load always starts at page 1.
        page = 1;
        requestExperts();
    }

    @Override
    protected void onEvent(EventMessage event) {
        super.onEvent(event);
        int msg = event.getCode();
        // Events 10001 and 10014 reset to page 1, so a non-empty reply replaces the current rows.
        if (10001 == msg || 10014 == msg) {
            page = 1;
            requestExperts();
        }
    }

    @Override
    protected RecentRedExpertPresenter createPresenter() {
        return new RecentRedExpertPresenter(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestExperts();
    }

    /**
     * 请求失败
     */
    @Override
    public void onLoadError() {
        // Stops the spinner and marks the pending load-more as failed; page and loadedPage are
        // left as they were.
        super.onLoadError();
        refreshLayout_expertList.setRefreshing(false);
        expertAdapter.loadMoreFail();
    }

    @Override
    public void showExperts(RecentRedExpertResultBean.RecentRedExpertResult recentRedExpertResult) {
        refreshLayout_expertList.setRefreshing(false);
        // A null list and an empty list both end load-more; for page 1 this keeps the rows already
        // shown.
        if (recentRedExpertResult.getData() == null) {
            expertAdapter.loadMoreEnd();
        } else if (recentRedExpertResult.getData().size() > 0) {
            // Page 1 replaces the rows and later pages append; for example, page 2 adds its rows
            // after those of page 1.
            if (page == 1) {
                experts.clear();
            }
            experts.addAll(recentRedExpertResult.getData());
            // loadedPage advances only here, so failed or empty replies never move it.
            loadedPage = page;
            expertAdapter.notifyDataSetChanged();
            expertAdapter.loadMoreComplete();
        } else {
            expertAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onFollowChanged(int position) {
        // position indexes experts as the list stands when the reply arrives.
        if (experts.get(position).getIsFollowExpert() == 1) {
            experts.get(position).setIsFollowExpert(0);
            ToastUtil.show(activity, d3().getString(R.string.cancel_follow));
            // Reports the unfollow with the current user's id and identity, after the local flag
            // is already set to 0.
            unfollowExpert(experts.get(position).getExpert_id());
        } else {
            experts.get(position).setIsFollowExpert(1);
            ToastUtil.show(activity, d3().getString(R.string.follow_success));
            FeedbackHelper.onFollowSuccess(C2());
            followExpert(experts.get(position).getExpert_id());
        }
        expertAdapter.notifyItemChanged(position);
        // Posts event 10014 with no data; in onEvent, both fragments here reload from page 1 on
        // that code.
        EventBus.getDefault().post(new EventMessage<>(10014, null)); // 发送关注专家信息
    }

    @Override
    public void onError(String str, String msg) {
        // Handled like onLoadError: the spinner stops and load-more is marked as failed.
        super.onError(str, msg);
        refreshLayout_expertList.setRefreshing(false);
        expertAdapter.loadMoreFail();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Logs an analytics event each time the page resumes.
        Analytics.trackEvent(J2(), "continue_success", null);
    }

    @Override
    protected void onFirstVisible() {

    }

    private void requestExperts() {
        // Only the page number is set on the request.
        ExpertListRequestBean expertListRequestBean = new ExpertListRequestBean();
        expertListRequestBean.setPage(page);
        presenter.getRecentRedExperts(expertListRequestBean);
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
