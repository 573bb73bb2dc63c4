/*
 * Shows an expert ranking list and a list of recommended resources on one screen, and fills both
 * through RedManPresenter. initView sends both requests. The presenter answers through
 * showRankExperts, showResources, toggleFollow, showError and hideLoading, which copy data into
 * the lists the two adapters were built on and then notify those adapters. Pull-to-refresh,
 * allowed only while the app bar is fully expanded, and two event-bus codes run the requests
 * again. A reset of page to 1 makes the resource list be replaced rather than extended. binding is
 * created in initEvent, so every method that touches views depends on initEvent having run.
 */
package com.callatra.qiudashitiyu.feature.recommend.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.RedManRankResultBean;
import com.callatra.qiudashitiyu.bean.recommend.RedManResourceResultBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;

import app.adapter.RedManRankAdapter;
import app.adapter.ResourceAdapter2;

import app.lineup.formation.DividerItemDecoration;
import app.lineup.formation.ActionHelper;

import app.recommend.presenter.RedManPresenter;

import app.util.ToastUtil;
import app.util.DebugLog;
import app.util.TimeFormatter;
import app.util.ActivityNavigator;

import app.binding.RedManRankBinding;

import app.dialog.CommonDialog;
import app.dialog.OneKeyLoginHelper;

import analytics.Analytics;
import base.EventMessage;
import contract.RedManRankView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 专家页红人榜
 */
public class RedManRankActivity extends BaseActivity<RedManPresenter> implements RedManRankView, SwipeRefreshLayout.OnRefreshListener {
    private RedManRankBinding binding;
    /**
     * The resource page sent with each resource request. The shown code only ever sets it to 1,
     * and while it is 1 showResources replaces the list rather than appending to it.
     */
    private int page=1;
    private RedManRankAdapter rankAdapter;
    private ResourceAdapter2 resourceAdapter;
    /**
     * Backing lists handed to the two adapters in initEvent. Callbacks change them in place and
     * then notify, so the fields must keep pointing at these same list objects.
     */
    private List resources=new ArrayList();
    private List experts=new ArrayList();


    /**
     * The offset is 0 when the app bar is fully expanded and negative as it collapses. For
     * example, -40 after scrolling 40px up turns the refresh gesture off until the bar is back at
     * 0.
     */
    private void updateRefreshEnabled(AppBarLayout layout, int verticalOffset) {
        if (verticalOffset >= 0) {//AppBarLayout 滑动到顶部，才可以开启刷新功能，避免下拉刷新和滑动的冲突
            binding.refreshLayout.setEnabled(true);
        } else {
            binding.refreshLayout.setEnabled(false);
        }
    }


    private void loadRankExperts() {
        presenter.requestRedManRankExperts();
    }
    private void loadRecommendResources() {
        presenter.requestRedManResources(page);
    }

    @Override
    protected RedManPresenter createPresenter() {
        return new RedManPresenter(this);
    }

    @Override
    public void showError(String from,String msg) {
        // Besides the base error handling, this stops the refresh spinner so that a failed
        // pull-to-refresh does not leave it turning.
        super.showError(from,msg);
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * 关注或者取消专家
     */
    @Override
    public void toggleFollow(int pos) {
        // Flips only the local follow flag at pos and redraws that one row, with no reload. A
        // value of 1 counts as followed and any other value as not followed. Only a new follow
        // triggers the daily prompt.
        if (((RedManRankResultBean.RedManRankExpert) experts.get(pos)).getIsFollowExpert() == 1) {//如果已关注，则取消关注
            ((RedManRankResultBean.RedManRankExpert) experts.get(pos)).setIsFollowExpert(0);
            ToastUtil.showShortToast(this, getResources().getString(R.string.cancel_follow));
        } else {
            ((RedManRankResultBean.RedManRankExpert) experts.get(pos)).setIsFollowExpert(1);
            ToastUtil.showShortToast(this, getResources().getString(R.string.follow_success));
            ActionHelper.promptExpertDaily(this);
        }
        rankAdapter.notifyItemChanged(pos);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_redmanrank;
    }

    @Override
    protected void initView() {
        // The header reads the current month and day followed by the rank title. Both data
        // requests start right after it is set.
        binding.dateText.setText(TimeFormatter.formatMonthDay(System.currentTimeMillis())+getResources().getString(R.string.red_man_rank));
        loadRankExperts();
        loadRecommendResources();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onEvent(this, "excellent_expert", null);
    }

    @Override
    public void showResources(List response) {
        // A null or empty reply ends load-more and keeps the current items, so an empty reply to a
        // refresh leaves the old list on screen. Otherwise page 1 clears the list before
        // appending, and any other page appends.
        if (response != null && response.size() > 0) {
            if (page == 1) {
                resources.clear();
            }
            resources.addAll(response);
            resourceAdapter.notifyDataSetChanged();
            resourceAdapter.loadMoreComplete();
        }else{
            resourceAdapter.loadMoreEnd();
        }
    }
    @Override

    /**
     * 下拉刷新监听
     */
    public void onRefresh() {
        loadRankExperts();
        // page is reset before the resource request so that its reply, arriving in showResources,
        // clears the list instead of appending to it.
        page=1;
        loadRecommendResources();
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.radman));
    }

    @Override
    public void hideLoading() {
        // Called when a request ends. It only stops the refresh spinner.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void initEvent() {
        // binding is created here, and initView as well as every presenter callback reads it.
        binding = RedManRankBinding.bind(contentView);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> updateRefreshEnabled(appBarLayout,verticalOffset));
        //专家榜
        LinearLayoutManager expertLayoutManager = new CustomLinearLayoutManager(this);
        expertLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration expertDecoration = new DividerItemDecoration.Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setColorRes(com.callatra.lib_base.R.color.color_f5f5f5)
                .build();
        binding.expertRecyclerView.addItemDecoration(expertDecoration);
        binding.expertRecyclerView.setLayoutManager(expertLayoutManager);
        // The adapter wraps the experts list itself. That is why later callbacks change that list
        // and call notify instead of passing new data.
        rankAdapter = new RedManRankAdapter(R.layout.item_recyclervew_red_man_rank_expert, experts);
        binding.expertRecyclerView.setAdapter(rankAdapter);
        /**
         * item子控件的点击事件
         */
        rankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.imageView_expert_follow) {//关注按钮点击事件
                    // A user who is not logged in gets the one-key login flow, and no follow
                    // request is sent.
                    if (!UserManager.getInstence().userIsLogin()) {//如果还未登录,先登录
                        OneKeyLoginHelper.getInstance().init(RedManRankActivity.this);
                        return;
                    }
                    // Unfollowing asks for confirmation first, while following goes straight
                    // through. Both send the same followExpert call with the expert id and row
                    // position. toggleFollow later flips the flag from whatever value it holds at
                    // that moment.
                    if (((RedManRankResultBean.RedManRankExpert) experts.get(position)).getIsFollowExpert() == 1) {//如果已关注，则取消关注
                        CommonDialog.getInstance().show(RedManRankActivity.this, 2,
                                RedManRankActivity.this.getResources().getString(R.string.tip),
                                RedManRankActivity.this.getResources().getString(R.string.are_you_cancel_follow),
                                RedManRankActivity.this.getResources().getString(R.string.cancel),
                                RedManRankActivity.this.getResources().getString(R.string.confirm),
                                new CommonDialog.CommonDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        presenter.followExpert(((RedManRankResultBean.RedManRankExpert) experts.get(position)).getExpert_id(), position);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                    } else {
                        presenter.followExpert(((RedManRankResultBean.RedManRankExpert) experts.get(position)).getExpert_id(), position);
                    }
                }
            }
        });
        /**
         * item点击事件
         */
        rankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens the expert's detail screen, with 0 passed as the last argument.
                ExpertDetailsActivity2.start(RedManRankActivity.this, ((RedManRankResultBean.RedManRankExpert) experts.get(position)).getExpert_id(), 0);
            }
        });
        //专家榜的推荐资讯
        LinearLayoutManager resourceLayoutManager = new CustomLinearLayoutManager(this);
        resourceLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration resourceDecoration = new DividerItemDecoration.Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingStartRes(R.dimen.dp_15)
                .setPaddingEndRes(R.dimen.dp_15)
                .setColorRes(com.callatra.lib_base.R.color.color_f5f5f5)
                .build();
        binding.resourceRecyclerView.addItemDecoration(resourceDecoration);
        binding.resourceRecyclerView.setLayoutManager(resourceLayoutManager);
        resourceAdapter = new ResourceAdapter2(R.layout.item_recyclervew_recommend_resource, resources);
        binding.resourceRecyclerView.setAdapter(resourceAdapter);
        /**
         * item子控件的点击事件
         */
        resourceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the expert area of a resource row open that expert. Other child
                // views are ignored here.
                if (view.getId() == R.id.layout_expert) {//专家区域点击事件
                    ExpertDetailsActivity2.start(RedManRankActivity.this, ((RedManResourceResultBean.ResourceResult) resources.get(position)).getExpert_id(), 0);
                }
            }
        });
        /**
         * item点击事件
         */
        resourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemClick="+position);
                Bundle bundle = new Bundle();
                // The resource id travels to the detail screen under the key resource_id.
                bundle.putInt("resource_id", ((RedManResourceResultBean.ResourceResult) resources.get(position)).getResource_id());
                ActivityNavigator.startActivityWithBundle(RedManRankActivity.this, ResourceDetailsActivity.class, bundle, false);
            }
        });
        // Load-more is off, so the adapter issues no next-page request, and page changes only
        // through the resets in this class.
        resourceAdapter.setEnableLoadMore(false);
    }

    /**
     * 获取专家赛事榜单数据成功
     * @param response   赛事榜单
     */
    @Override
    public void showRankExperts(List response) {
        // The spinner stops first, since this reply may be the end of a pull-to-refresh. response
        // is dereferenced directly, so the presenter must pass a list, which may be empty.
        binding.refreshLayout.setRefreshing(false);
        DebugLog.logDebug("sendRedManRankExpertList="+response.size());
        if(response.size()>0){
            experts.clear();
            experts.addAll(response);
            rankAdapter.notifyDataSetChanged();
            // The update time shown is the create_time of the first expert returned.
            binding.updateText.setText("更新于"+((RedManRankResultBean.RedManRankExpert) response.get(0)).getCreate_time());
        }else{//没数据清除数据每条条目
            // An empty reply clears the rows but leaves the previous update-time text in place.
            experts.clear();
            rankAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onMessage(EventMessage event) {
        super.onMessage(event);
        int code = event.getCode();
        // Code 10014 reloads both lists and keeps the current page. Code 10001 resets to page 1
        // and reloads only the resources.
        if (10014 == code) {
            loadRankExperts();
            loadRecommendResources();
        }else if (10001 == code) {
            DebugLog.logWarning("方案支付成功后,会触发该事件");
            page=1;
            loadRecommendResources();
        }
    }
}
