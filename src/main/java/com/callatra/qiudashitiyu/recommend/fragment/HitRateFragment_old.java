/*
 * Lists experts ranked by hit rate under a TabLayout whose tab positions 0, 1 and 2 map to
 * tab_type 5, 10 and 30. Every page, page 1 included, is appended in full to experts, which backs
 * ExpertAdapter2. requestExperts sets loadingMore from pageNum, and onRequestError uses it to undo
 * a failed load-more. A follow toggle flips the row's flag, sends follow or unfollow and posts
 * event 10014. onEventMessage reloads page 1 on code 10014 or 10001.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.mine.bean.ExpertBean;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.bean.HitRateExpertListRequestBean;
import com.callatra.qiudashitiyu.recommend.bean.HitRateExpertResultBean;

import dg.EventBus;

import eb.DividerDecoration;
import eb.FeedbackHelper;

import fc.ExpertAdapter2;

import hc.ExpertPresenter;

import ic.ExpertView;

import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;

import mc.Analytics;

import nc.Logger;
import nc.ResUtils;
import nc.ToastUtil;

import pa.BaseFragment;
import pa.EventMessage;

import va.ConfirmDialog;
import va.LoginHelper;

public class HitRateFragment_old extends BaseFragment<ExpertPresenter> implements ExpertView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView_expertList)
    public RecyclerView recyclerView_expertList;
    @BindView(R.id.refreshLayout_expertList)
    public SwipeRefreshLayout refreshLayout_expertList;
    @BindView(R.id.tabLayout_expertList)
    public TabLayout tabLayout_expertList;
    private ExpertAdapter2 adapter;

    private List<ExpertBean> experts = new ArrayList<>();
    /**
     * Starts at 0 until lazyLoad or a tab selection sets it to 1.
     */
    private int pageNum;
    private boolean loadingMore;
    private int tabType = 5;

    @Override
    protected ExpertPresenter createPresenter() {
        return new ExpertPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_list;
    }

    @Override
    protected void initListeners() {

    }

    private void requestExperts() {
        HitRateExpertListRequestBean requestBean = new HitRateExpertListRequestBean();
        requestBean.setPage(pageNum);
        // Set from the page number, not from what started the request: page 3 gives true and page
        // 1 gives false, so any request past page 1 counts as a load-more.
        loadingMore = pageNum > 1;
        requestBean.setTab_type(tabType);
        presenter.requestHitRateExperts(requestBean);
    }

    private void unfollowExpert(int expert_id) {
        presenter.unfollow(UserManager.getInstence().getUserInfo().getUser_id(),
                UserManager.getInstence().getUserInfo().getIdentity(), expert_id);
    }

    private void followExpert(int expert_id) {
        presenter.follow(UserManager.getInstence().getUserInfo().getUser_id(),
                UserManager.getInstence().getUserInfo().getIdentity(), expert_id);
    }

    @Override
    protected void initViews() {
        tabLayout_expertList.setVisibility(View.VISIBLE);
        // Tabs are added in the order 5, 10, 30, and the selection handler below depends on that
        // order.
        tabLayout_expertList.addTab(tabLayout_expertList.newTab().q(ResUtils.getString("hit_rate_5", context)));
        tabLayout_expertList.addTab(tabLayout_expertList.newTab().q(ResUtils.getString("hit_rate_10", context)));
        tabLayout_expertList.addTab(tabLayout_expertList.newTab().q(ResUtils.getString("hit_rate_30", context)));
        tabLayout_expertList.addOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void H0(TabLayout.Tab tab) {
                Logger.log("tabSelect=" + tab.f());
                int position = tab.f();
                // Positions 0, 1 and 2 follow the order in which the tabs were added. Any other
                // position keeps tabType but still reloads page 1.
                if (position == 0) {
                    tabType = 5;
                } else if (position == 1) {
                    tabType = 10;
                } else if (position == 2) {
                    tabType = 30;
                }
                pageNum = 1;
                Logger.log("requestResourceList=onTabSelected");
                requestExperts();
            }

            @Override
            public void W(TabLayout.Tab tab) {

            }

            @Override
            public void Y0(TabLayout.Tab tab) {

            }
        });

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(C2(), RecyclerView.VERTICAL, false);
        DividerDecoration dividerDecoration = new DividerDecoration.Builder2(C2())
                .setHeightRes(R.dimen.dp_0_5)
                .setColorRes(R.color.color_f5f5f5)
                .build();
        recyclerView_expertList.addItemDecoration(dividerDecoration);
        recyclerView_expertList.setLayoutManager(layoutManager);
        adapter = new ExpertAdapter2(R.layout.item_recyclervew_hitrate_expert, experts);
        recyclerView_expertList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.imageView_expert_follow) {
                    // A logged-out user is sent to login and the row is not toggled.
                    if (!UserManager.getInstence().userIsLogin()) {
                        LoginHelper.getInstance().startLogin(context);
                        return;
                    }
                    // Only unfollowing asks for confirmation. In both cases the row position goes
                    // to toggleFollow so onFollowChanged updates that row.
                    if (experts.get(position).getIsFollowExpert() == 1) {
                        ConfirmDialog.getInstance().show(context, 2, d3().getString(R.string.tip),
                                d3().getString(R.string.are_you_cancel_follow), d3().getString(R.string.cancel),
                                d3().getString(R.string.confirm), new ConfirmDialog.ConfirmDialogListener() {
                                    @Override
                                    public void confirm() {
                                        presenter.toggleFollow(experts.get(position).getExpert_id(), position);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                    } else {
                        presenter.toggleFollow(experts.get(position).getExpert_id(), position);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpertDetailsActivity2.start(C2(), experts.get(position).getExpert_id(), 0);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Logger.log("onLoadMoreRequested");
                // Only increments here. requestExperts then marks the request as a load-more
                // because the page is above 1.
                pageNum++;
                requestExperts();
                Logger.log("requestResourceList=onLoadMoreRequested");
            }
        }, recyclerView_expertList);
        refreshLayout_expertList.setOnRefreshListener(this);
    }

    @Override
    protected void onEventMessage(EventMessage eventMessage) {
        super.onEventMessage(eventMessage);
        int code = eventMessage.getCode();
        // Either code reloads from page 1. Other codes go only to the base handler.
        if (10001 == code || 10014 == code) {
            pageNum = 1;
            requestExperts();
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        Logger.log("requestResourceList=onRefresh");
        requestExperts();
    }

    @Override
    public void onLoadComplete() {
        super.onLoadComplete();
        refreshLayout_expertList.setRefreshing(false);
        adapter.R();
    }

    /**
     * Flips the row's flag, shows a toast and sends the matching request. For example, a flag of 0
     * becomes 1, FeedbackHelper runs and followExpert gets that row's expert id.
     */
    @Override
    public void onFollowChanged(int position) {
        if (experts.get(position).getIsFollowExpert() == 1) {
            experts.get(position).setIsFollowExpert(0);
            ToastUtil.show(context, d3().getString(R.string.cancel_follow));
            unfollowExpert(experts.get(position).getExpert_id());
        } else {
            experts.get(position).setIsFollowExpert(1);
            ToastUtil.show(context, d3().getString(R.string.follow_success));
            FeedbackHelper.perform(C2());
            followExpert(experts.get(position).getExpert_id());
        }
        adapter.notifyItemChanged(position);
        // Posts event 10014 with no data after the row is redrawn, and onEventMessage treats that
        // code as a page-1 reload.
        EventBus.c().j(new EventMessage<>(10014, null));
    }

    @Override
    public void onRequestError(String code, String msg) {
        super.onRequestError(code, msg);
        // A failed page 3 returns to 2. The flag is cleared only here, and requestExperts sets it
        // again on every request.
        if (loadingMore) {
            loadingMore = false;
            pageNum--;
        }
        refreshLayout_expertList.setRefreshing(false);
        adapter.R();
    }

    @Override
    public void onExpertsLoaded(HitRateExpertResultBean.HitRateExpertResult result) {
        refreshLayout_expertList.setRefreshing(false);
        loadingMore = false;
        // Null and empty data both end in adapter.P(); on page 1 they also clear experts.
        if (pageNum == 1 && (result.getData() == null || result.getData().isEmpty())) {
            experts.clear();
            adapter.notifyDataSetChanged();
        }
        if (result.getData() == null) {
            adapter.P();
        } else if (result.getData().size() > 0) {
            // Page 1 replaces the list and later pages append, so two pages of 20 give 40 rows.
            if (pageNum == 1) {
                experts.clear();
            }
            experts.addAll(result.getData());
            adapter.notifyDataSetChanged();
            adapter.O();
        } else {
            adapter.P();
        }
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        Logger.log("TESTVISIBLE HitRateFragment onInVisible");
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        Logger.log("TESTVISIBLE HitRateFragment onVisible");
        // The hit_rate analytics event is logged each time the fragment becomes visible.
        Analytics.logEvent(J2(), "hit_rate", null);
    }

    @Override
    protected void lazyLoad() {
        Logger.log("requestResourceList=initData");
        // Moves pageNum from its starting 0 to 1 for the first fetch.
        pageNum = 1;
        requestExperts();
    }

}
