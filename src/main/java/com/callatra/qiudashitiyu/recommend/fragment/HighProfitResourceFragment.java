/*
 * Shows a paged, pull-to-refresh list of resources, each with its expert, fetched 20 at a time by
 * offset. loadData, onRefresh, the load-more callback and events 10001 and 10014 set page and call
 * requestResourceList. The presenter replies through onResourceListResult, onError or
 * onNetworkError. Tapping a row opens its resource details and tapping the expert area opens the
 * expert. The follow button calls the presenter's toggleFollow, with a login prompt when logged
 * out and a confirm dialog before an unfollow. onFollowChanged then flips the flag and sends the
 * matching report.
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
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.activity.ResourceDetailsActivity;
import com.callatra.qiudashitiyu.recommend.bean.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.recommend.bean.ResourceResult;

import common.DividerDecoration;
import common.FeedbackHelper;

import adapter.ResourceAdapter;

import presenter.HighProfitResourcePresenter;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import analytics.Analytics;

import utils.IntentUtil;
import utils.Logger;
import utils.ToastUtil;

import base.BaseFragment;
import base.EventMessage;

import dialog.ConfirmDialog;
import dialog.LoginHelper;

import contract.HighProfitResourceView;

/**
 * 高回报料
 */

public class HighProfitResourceFragment extends BaseFragment<HighProfitResourcePresenter> implements HighProfitResourceView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout_highProfitResourceFragment)
    public SwipeRefreshLayout refreshLayout_highProfitResourceFragment;
    @BindView(R.id.recyclerView_highProfitResource)
    public RecyclerView recyclerView_highProfitResource;

    private ResourceAdapter adapter;
    /**
     * Page number, starting at 1; requestResourceList turns it into an offset of (page - 1) * 20.
     */
    private int page;
    /**
     * True from a load-more request until its reply or failure, so the error handlers know whether
     * to step page back.
     */
    private boolean loadingMore;
    /**
     * Shared with the adapter; the click handlers read rows from here by position.
     */
    private List<ResourceResult> resourceList = new ArrayList<>();

    @Override
    protected HighProfitResourcePresenter createPresenter() {
        return new HighProfitResourcePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_high_profit_resource;
    }

    @Override
    protected void loadData() {
        page = 1;
        requestResourceList();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(C2());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerDecoration itemDecoration = new DividerDecoration.Builder(C2())
                .sizeRes(R.dimen.dp_0_5)
                .colorRes(R.color.color_f5f5f5)
                .build();
        recyclerView_highProfitResource.addItemDecoration(itemDecoration);
        recyclerView_highProfitResource.setLayoutManager(layoutManager);

        adapter = new ResourceAdapter(R.layout.item_recyclervew_high_profit_resource, resourceList);
        recyclerView_highProfitResource.setAdapter(adapter);
        adapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 adapter, View view, int position) {
                // A tap on the expert area opens that expert's details. A tap on the follow text
                // needs a logged-in user, and only an unfollow asks for confirmation first.
                if (view.getId() == R.id.layout_expert) {
                    ExpertDetailsActivity2.start(C2(), resourceList.get(position).getExpert().getExpert_id(), 0);
                } else if (view.getId() == R.id.textView_follow) {
                    if (UserManager.getInstence().userIsLogin()) {
                        if (resourceList.get(position).getExpert().getIs_follow_expert() == 1) {
                            final ResourceResult item = resourceList.get(position);
                            ConfirmDialog.getInstance().show(mContext, 2, d3().getString(R.string.tip), d3().getString(R.string.are_you_cancel_follow),
                                    d3().getString(R.string.cancel), d3().getString(R.string.confirm),
                                    new ConfirmDialog.ConfirmDialogListener() {
                                        @Override
                                        public void onConfirm() {
                                            // The item tapped is looked up again when the user
                                            // confirms, since its position may have changed.
                                            int current = resourceList.indexOf(item);
                                            if (current >= 0) {
                                                mPresenter.toggleFollow(item.getExpert().getExpert_id(), current);
                                            }
                                        }

                                        @Override
                                        public void cancel() {
                                        }
                                    });
                        } else {
                            // A follow skips the dialog and goes straight to the presenter with
                            // the tapped position.
                            mPresenter.toggleFollow(resourceList.get(position).getExpert().getExpert_id(), position);
                        }
                    } else {
                        LoginHelper.getInstance().showLogin(mContext);
                    }
                }
            }
        });
        adapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {
                Logger.log("onItemClick=" + position);

                Bundle bundle = new Bundle();
                // The details screen receives the row's resource id under the key resource_id.
                bundle.putInt("resource_id", resourceList.get(position).getResource_id());
                IntentUtil.startActivity(C2(), ResourceDetailsActivity.class, bundle, false);
            }
        });
        adapter.c0(true);
        adapter.j0(new b_2.i_2() {
            @Override
            public void a() {
                // Page is raised before the request so that the next offset is used. onError and
                // onNetworkError undo this if the load fails.
                page++;
                loadingMore = true;
                Logger.log("onLoadMoreRequested=" + page);
                requestResourceList();
            }
        }, recyclerView_highProfitResource);
        refreshLayout_highProfitResourceFragment.setOnRefreshListener(this);
    }

    @Override
    protected void onEvent(EventMessage event) {
        super.onEvent(event);
        // Events 10001 and 10014 both restart from page 1 and reload the list.
        if (10001 == event.getCode()) {
            page = 1;
            requestResourceList();
        } else if (10014 == event.getCode()) {
            page = 1;
            requestResourceList();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestResourceList();
    }

    @Override
    public void onNetworkError() {
        super.onNetworkError();
        // Only a failed load-more steps page back, so the next scroll asks for the same page
        // again. For example, page 4 fails and page returns to 3.
        if (loadingMore && page > 1) page--;
        loadingMore = false;
        refreshLayout_highProfitResourceFragment.setRefreshing(false);
        adapter.R();
    }

    @Override
    public void onResourceListResult(List<ResourceResult> list) {
        refreshLayout_highProfitResourceFragment.setRefreshing(false);
        loadingMore = false;
        // On page 1 the list is emptied and redrawn before the reply is checked, so a null or
        // empty first page leaves no rows.
        if (page == 1) {
            resourceList.clear();
            adapter.notifyDataSetChanged();
        }
        if (list == null) {
            adapter.P();
        } else {
            // A non-empty reply is appended. On page 1 the list was cleared just above, so it then
            // holds exactly this reply.
            if (list.size() > 0) {
                if (page == 1) resourceList.clear();
                resourceList.addAll(list);
                adapter.notifyDataSetChanged();
                adapter.O();
            } else {
                adapter.P();
            }
        }
    }

    @Override
    public void onFollowChanged(int position) {

        // position must be a valid index into resourceList. The expert's flag is flipped locally,
        // a toast is shown and the matching follow or unfollow report is sent before the row is
        // redrawn. FeedbackHelper runs only on a new follow.
        if (resourceList.get(position).getExpert().getIs_follow_expert() == 1) {
            resourceList.get(position).getExpert().setIs_follow_expert(0);
            ToastUtil.show(mContext, d3().getString(R.string.cancel_follow));
            requestUnfollow(resourceList.get(position).getExpert().getExpert_id());
        } else {
            resourceList.get(position).getExpert().setIs_follow_expert(1);
            ToastUtil.show(mContext, d3().getString(R.string.follow_success));

            FeedbackHelper.perform(C2());
            requestFollow(resourceList.get(position).getExpert().getExpert_id());
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onError(String errorcode, String msg) {
        super.onError(errorcode, msg);
        if (loadingMore && page > 1) page--;
        loadingMore = false;
        refreshLayout_highProfitResourceFragment.setRefreshing(false);
        adapter.R();
    }

    /**
     * 取消关注专家
     */
    private void requestUnfollow(int expert_id) {
        mPresenter.reportUnfollow(UserManager.getInstence().getUserInfo().getUser_id(),
                UserManager.getInstence().getUserInfo().getIdentity(), expert_id);
    }

    /**
     * 关注专家
     */
    private void requestFollow(int expert_id) {
        mPresenter.reportFollow(UserManager.getInstence().getUserInfo().getUser_id(),
                UserManager.getInstence().getUserInfo().getIdentity(), expert_id);
    }

    /**
     * Every request carries the same fixed filter values plus the current user id and a page size
     * of 20. Only the offset changes: page 1 gives offset 0 and page 3 gives offset 40.
     */
    private void requestResourceList() {
        RecommendResourceRequestBean bean = new RecommendResourceRequestBean();
        bean.setIs_free(0);
        bean.setMatch_type(0);
        bean.setPagesize(20);
        bean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        bean.setPlatform("1");
        bean.setOffset((page - 1) * 20);
        bean.setIs_profit_all(1);
        mPresenter.getResourceList(bean);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Logs the high_return analytics event every time the fragment becomes visible.
        Analytics.onEvent(J2(), "high_return", null);
    }

}
