/*
 * Shows a paged, pull-to-refresh list of resources from the experts the logged-in user follows, or
 * a login prompt when no user is logged in. loadData, onRefresh, the load-more listener and the
 * handled events all set the shared page counter and then call requestExpertResources, which hands
 * a request to the presenter. The presenter answers through showResources, onLoadComplete or
 * onError. showResources replaces the list on page 1 and appends on later pages, so page must be
 * set before each request. Row taps open the expert, match or resource detail screen for the item
 * at the tapped position.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.match.activity.BasketballDetailActivity;
import com.callatra.qiudashitiyu.match.activity.FootballDetailActivity;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.activity.ResourceDetailsActivity;
import com.callatra.qiudashitiyu.recommend.bean.MyFollowExpertListRequestBean;
import com.callatra.qiudashitiyu.recommend.bean.ResourceResult;

import fc.FollowResourceAdapter;

import hc.FollowResourcePresenter;

import ic.FollowResourceView;

import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;

import nc.IntentUtil;
import nc.Logger;

import pa.BaseFragment;
import pa.EventMessage;

import va.LoginHelper;

public class FollowResourceFragment extends BaseFragment<FollowResourcePresenter> implements FollowResourceView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout_follow_expertResource)
    public SwipeRefreshLayout refreshLayout_follow_expertResource;
    @BindView(R.id.recyclerView_followExpertResource)
    public RecyclerView recyclerView_followExpertResource;
    @BindView(R.id.layout_no_login)
    public LinearLayout layout_no_login;

    /**
     * The adapter holds this same list object, and the code changes it only with clear and addAll,
     * so each change plus a notify call is what updates the screen.
     */
    private List<ResourceResult> resources = new ArrayList<>();
    private FollowResourceAdapter adapter;
    /**
     * One-based page of the current request: reset to 1 on load, refresh and login events, raised
     * by load-more, and lowered again by onError when a later page fails.
     */
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_resource;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {
        // Requests are only sent for a logged-in user; otherwise the login prompt takes the list's
        // place.
        if (UserManager.getInstence().userIsLogin()) {
            showLoginContent();
            page = 1;
            requestExpertResources();
        } else {
            showLoginPrompt();
        }

    }

    @Override
    protected void initViews() {
        refreshLayout_follow_expertResource.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(C2());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_followExpertResource.setLayoutManager(linearLayoutManager);
        // The adapter gets the resources list itself, not a copy made here, so the fragment and
        // the adapter always look at the same rows.
        adapter = new FollowResourceAdapter(resources);
        recyclerView_followExpertResource.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the expert block opens that expert's detail screen using the item's
                // expert_id.
                if (view.getId() == R.id.layout_expert) {
                    ExpertDetailsActivity2.start(C2(), resources.get(position).getExpert().getExpert_id(), 0);
                }
                if (view.getId() == R.id.llyMatch) {
                    List<ResourceResult.Schedule> schedules = resources.get(position).getSchedule();
                    // Only the first schedule entry picks the target, and with no schedules the
                    // tap does nothing. match_type 1 opens the football screen, 2 the basketball
                    // screen, and any other value nothing. The match number is sent as a string,
                    // so 12345 becomes "12345".
                    if (schedules != null && schedules.size() > 0) {

                        int matchType = schedules.get(0).getMatch_type();

                        if (matchType == 1) {
                            Bundle fbBundle = new Bundle();
                            fbBundle.putString("match_num", "" + schedules.get(0).getMatch_num());
                            IntentUtil.startActivity(P4(), FootballDetailActivity.class, fbBundle, false);
                        } else if (matchType == 2) {
                            Bundle fbBundle = new Bundle();
                            fbBundle.putString("match_num", "" + schedules.get(0).getMatch_num());
                            IntentUtil.startActivity(P4(), BasketballDetailActivity.class, fbBundle, false);
                        }
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // A tap on the row itself opens the resource detail screen, keyed by the item's
                // resource_id.
                Logger.log("onItemClick=" + position);
                Bundle bundle = new Bundle();
                bundle.putInt("resource_id", resources.get(position).getResource_id());
                IntentUtil.startActivity(C2(), ResourceDetailsActivity.class, bundle, false);
                final ResourceResult clicked = resources.get(position);

                // After 500 ms, adds one to the local view count and redraws the row, so the list
                // shows the visit without a reload. The item is the one captured at click
                // time.
                recyclerView_followExpertResource.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clicked.setView_num(clicked.getView_num() + 1);
                        // The index is looked up again because a refresh during the delay can
                        // clear or reorder the list. If the item is gone, its count is still
                        // raised, but no row is redrawn.
                        int index = resources.indexOf(clicked);
                        if (index >= 0) {
                            adapter.notifyItemChanged(index);
                        }
                    }
                }, 500);
            }
        });

        adapter.c0(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request, and onError lowers it again if the load
                // fails, so the next scroll asks for the same page. For example, page 2 fails,
                // page goes back to 1, and the next load-more asks for 2 again.
                page++;
                Logger.log("onLoadMoreRequested=" + page);
                requestExpertResources();
            }
        }, recyclerView_followExpertResource);
    }

    /**
     * The binding class wires this handler to the not-logged-in text view.
     */
    @OnClick
    public void toLogin() {
        LoginHelper.getInstance().startLogin(activity);
    }

    @Override
    protected void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        int identifier = event.getCode();
        // Codes 10001 and 10014 run the same check as loadData. FreeFragment posts 10014 after
        // each follow change.
        if (10001 == identifier || 10014 == identifier) {
            if (UserManager.getInstence().userIsLogin()) {
                showLoginContent();
                page = 1;
                requestExpertResources();
            } else {
                showLoginPrompt();
            }
        }
    }

    /**
     * The prompt and the list are toggled together so that exactly one of them is visible.
     */
    private void showLoginPrompt() {
        layout_no_login.setVisibility(View.VISIBLE);
        recyclerView_followExpertResource.setVisibility(View.GONE);
    }

    private void showLoginContent() {
        layout_no_login.setVisibility(View.GONE);
        recyclerView_followExpertResource.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // When logged out, no request is sent that would end the spinner, so it is stopped here.
        if (UserManager.getInstence().userIsLogin()) {
            page = 1;
            requestExpertResources();
        } else {
            refreshLayout_follow_expertResource.setRefreshing(false);
        }
    }

    @Override
    public void onLoadComplete() {
        super.onLoadComplete();
        refreshLayout_follow_expertResource.setRefreshing(false);
        adapter.R();
    }

    @Override
    public void onError(String errorMsg, String errorCode) {
        super.onError(errorMsg, errorCode);
        // Only a failed later page is rolled back, so page never drops below 1.
        if (page > 1) {
            page--;
        }
        refreshLayout_follow_expertResource.setRefreshing(false);
        adapter.R();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        Logger.log("FollowResourceFragmentvisible=" + visible);

    }

    /**
     * 加载专家资源列表
     */
    private void requestExpertResources() {
        // Page-based request with 10 items per page, expert_platform 1 and the current user's id.
        MyFollowExpertListRequestBean myFollowExpertListRequestBean = new MyFollowExpertListRequestBean();
        myFollowExpertListRequestBean.setExpert_platform(1);
        myFollowExpertListRequestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        myFollowExpertListRequestBean.setPage(page);
        myFollowExpertListRequestBean.setPagesize(10);
        presenter.getFollowExpertResources(myFollowExpertListRequestBean);
    }

    @Override
    public void showResources(List<ResourceResult> resourceList) {
        refreshLayout_follow_expertResource.setRefreshing(false);
        Logger.log("resourceList=" + resourceList);
        // A non-empty result replaces the rows on page 1 and is appended on later pages. An empty
        // or null page 1 clears the rows and passes an inflated no-followed-resources view to
        // adapter.b0; an empty later page calls adapter.P instead.
        if (resourceList != null && resourceList.size() > 0) {
            if (page == 1) {
                resources.clear();
            }
            resources.addAll(resourceList);
            adapter.notifyDataSetChanged();
            adapter.O();
        } else {
            if (page == 1) {
                resources.clear();
                adapter.notifyDataSetChanged();
                View followNot = View.inflate(C2(), R.layout.layout_follow_not_follow, null);
                TextView textViewFollowNotFollow = followNot.findViewById(R.id.textView_follow_not_follow);
                textViewFollowNotFollow.setText(d3().getString(R.string.u_not_follow_resource));

                adapter.b0(followNot);
            } else {
                adapter.P();
            }
        }
    }

    @Override
    protected FollowResourcePresenter createPresenter() {
        return new FollowResourcePresenter(this);
    }
}
