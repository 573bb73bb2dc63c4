/*
 * Shows a paged, pull-to-refresh list of free expert resources, with a subscribe banner and button
 * above it and a follow button on each row. loadData resets paging and asks the presenter for the
 * list, the banner text and the subscription state. The presenter replies through showResources,
 * setSubscribeText, setSubscribed, toggleSubscribe, toggleFollow, onLoadComplete and onError. page
 * and loadingMore are shared by every load path: page sets the request offset, and loadingMore
 * marks a load-more in flight so that a failure can step page back. A follow change updates the
 * local item first, then goes to the presenter and is announced with event 10014.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.callatra.qiudashitiyu.recommend.bean.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.recommend.bean.ResourceResult;

import dg.EventBus;

import eb.FeedbackHelper;

import fc.RecommendResourceAdapter;

import hc.FreePresenter;

import ic.FreeView;

import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;

import mc.Analytics;

import nc.IntentUtil;
import nc.Logger;
import nc.NotificationPermissionUtil;
import nc.ToastUtil;

import pa.BaseFragment;
import pa.EventMessage;

import va.ConfirmDialog;
import va.LoginHelper;
import va.NotificationPromptDialog;

public class FreeFragment extends BaseFragment<FreePresenter> implements FreeView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout_freeResourceFragment)
    public SwipeRefreshLayout refreshLayout_freeResourceFragment;
    @BindView(R.id.recyclerView_freeResource)
    public RecyclerView recyclerView_freeResource;
    @BindView(R.id.textView_subscribe_context)
    public TextView textView_subscribe_context;
    //订阅按钮文案
    @BindView(R.id.textView_subsribe)
    public TextView textView_subsribe;
    @BindView(R.id.relativeLayout_subscribe)
    public RelativeLayout relativeLayout_subscribe;
    /**
     * Banner text from the presenter; while it is null or empty the banner stays hidden.
     */
    String subscribeText;
    private List<ResourceResult> resources = new ArrayList<>();
    private RecommendResourceAdapter adapter;
    private int page;
    /**
     * True only while a load-more request is outstanding; onError reads it to undo the page
     * increase.
     */
    private boolean loadingMore;
    //是否已订阅免费资源
    private boolean subscribed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_free;
    }

    @Override
    protected void initViews() {
        // This runs before any text has arrived, so the banner starts hidden until
        // setSubscribeText redraws it.
        refreshBanner();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(C2());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_freeResource.setLayoutManager(linearLayoutManager);
        adapter = new RecommendResourceAdapter(R.layout.item_recyclervew_recommend_resource, resources);
        recyclerView_freeResource.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.layout_expert) {
                    ExpertDetailsActivity2.start(C2(), resources.get(position).getExpert().getExpert_id(), 0);
                } else if (view.getId() == R.id.textView_follow) {
                    if (UserManager.getInstence().userIsLogin()) {
                        if (resources.get(position).getExpert().getIs_follow_expert() == 1) {
                            ConfirmDialog.getInstance().show(activity, 2, d3().getString(R.string.tip), d3().getString(R.string.are_you_cancel_follow), d3().getString(R.string.cancel), d3().getString(R.string.confirm), new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onConfirm() {
                                    // position is read again when the dialog is confirmed, so the
                                    // item at that index at confirm time is used.
                                    presenter.changeFollow(resources.get(position).getExpert().getExpert_id(), position);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        } else {
                            presenter.changeFollow(resources.get(position).getExpert().getExpert_id(), position);
                        }
                    } else {
                        LoginHelper.getInstance().startLogin(activity);
                    }
                }
                // Only the first schedule entry picks the target. match_type 1 opens the football
                // screen and 2 the basketball screen, passing the match number as a string.
                if (view.getId() == R.id.llyMatch) {
                    List<ResourceResult.Schedule> schedules = resources.get(position).getSchedule();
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
                Logger.log("onItemClick=" + position);
                Bundle bundle = new Bundle();
                // Opens the resource detail screen, keyed by the tapped item's resource_id.
                bundle.putInt("resource_id", resources.get(position).getResource_id());
                IntentUtil.startActivity(C2(), ResourceDetailsActivity.class, bundle, false);

                // After 500 ms, adds one to the local view count and redraws the clicked item's
                // row if that item is still in the list.
                final ResourceResult clicked = resources.get(position);
                refreshLayout_freeResourceFragment.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int current = resources.indexOf(clicked);
                        // The count is left as it is when the item is no longer in the list, for
                        // example after a refresh replaced the rows during the delay.
                        if (current < 0) return;
                        clicked.setView_num(clicked.getView_num() + 1);
                        adapter.notifyItemChanged(current);
                    }
                }, 500);
            }
        });
        adapter.c0(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised and loadingMore is set before the request, so onError can undo
                // exactly this step.
                page++;
                loadingMore = true;
                Logger.log("onLoadMoreRequested=" + page);
                requestFreeResources();
            }
        }, recyclerView_freeResource);

        refreshLayout_freeResourceFragment.setOnRefreshListener(this);
    }

    @Override
    protected void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        int identifier = event.getCode();
        // Only code 10014 reloads here; it is the same code that toggleFollow posts.
        if (10014 == identifier) {
            loadData();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadData() {
        // A full load resets paging and also fetches the banner text and subscription state, not
        // just the list.
        page = 1;
        loadingMore = false;
        requestFreeResources();
        presenter.loadSubscribeText();
        presenter.loadSubscribeState();
    }

    private void refreshBanner() {
        updateSubscribeBanner();
    }

    private void updateSubscribeBanner() {
        // The banner shows only when the text is non-empty and the tab-list config's show value is
        // 1; the text is shown after a fixed prefix.
        if (TextUtils.isEmpty(subscribeText) || UserManager.getInstence().getTabListConfig().getShow() != 1) {//判断是否显示banner条
            relativeLayout_subscribe.setVisibility(View.GONE);
        } else {
            relativeLayout_subscribe.setVisibility(View.VISIBLE);
            textView_subscribe_context.setText("免费推荐近" + subscribeText);
        }
    }

    /**
     * 加载免费资源列表
     */
    private void requestFreeResources() {
        /**
         * 获取免费资源
         */
        RecommendResourceRequestBean freeResourceRequestBean = new RecommendResourceRequestBean();
        // Offset-based paging with 15 items per page: offset (page-1)*15, so page 1 gives 0 and
        // page 3 gives 30. is_free 1, match_type 0 and platform "1" are sent as set.
        freeResourceRequestBean.setIs_free(1);
        freeResourceRequestBean.setMatch_type(0);
        freeResourceRequestBean.setPagesize(15);
        freeResourceRequestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        freeResourceRequestBean.setPlatform("1");
        freeResourceRequestBean.setOffset((page-1)*15);
        presenter.getFreeResources(freeResourceRequestBean);
    }

    @Override
    public void showResources(List<ResourceResult> resourceList) {
        loadingMore = false;
        refreshLayout_freeResourceFragment.setRefreshing(false);
        // A null list and an empty list both end in adapter.P(). Only a non-empty result changes
        // the rows, replacing them on page 1 and appending them on later pages.
        if (resourceList == null) {
            adapter.P();
        } else if (resourceList.size() > 0) {
            if (page == 1)
                resources.clear();
            resources.addAll(resourceList);
            adapter.notifyDataSetChanged();
            adapter.O();
        } else {
            adapter.P();
        }

    }

    @OnClick(R.id.textView_subsribe)
    public void subscribe() {
        /**
         * 订阅免费资源
         */
        if (UserManager.getInstence().userIsLogin()) {
            if (subscribed) {
                ConfirmDialog.getInstance().show(activity, 2, null, d3().getString(R.string.subscribe_free_resource_cancel), d3().getString(R.string.give_up), d3().getString(R.string.cancel_subscribe), new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        presenter.switchSubscribe();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            } else {
                if (!NotificationPermissionUtil.isEnabled(C2())) {
                    NotificationPromptDialog.getInstance().show(C2(), new NotificationPromptDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            NotificationPermissionUtil.openSettings(C2());
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    // With notifications off, only the prompt offering the settings screen is
                    // shown; switchSubscribe is not called, and the user must tap again
                    // afterwards.
                    return;
                }
                presenter.switchSubscribe();
            }
        } else {
            LoginHelper.getInstance().startLogin(C2());
        }
    }

    @Override
    public void setSubscribeText(String text) {
        // The banner is redrawn at once, because initViews ran before the text arrived.
        this.subscribeText = text;
        updateSubscribeBanner();
    }

    @Override
    public void setSubscribed(boolean isSubscribed) {
        // Applies the server's state to the flag and the button's text, colour and background,
        // without any dialog.
        subscribed = isSubscribed;
        if (isSubscribed) {
            textView_subsribe.setText(d3().getString(R.string.cancel_subscribe));
            textView_subsribe.setTextColor(d3().getColor(R.color.color_999999));
            textView_subsribe.setBackground(d3().getDrawable(R.drawable.shape_corners_3_stroke_d2d7dc));
        } else {
            textView_subsribe.setText(d3().getString(R.string.subscribe_free_resource));
            textView_subsribe.setTextColor(d3().getColor(R.color.main_color));
            textView_subsribe.setBackground(d3().getDrawable(R.drawable.shape_corners_3_color_white_stroke_maincolor));
        }
    }

    @Override
    public void toggleSubscribe() {
        // Flips the local flag after the presenter reports a switch; only a new subscription shows
        // the success dialog.
        subscribed = !subscribed;
        if (subscribed) {//设置订阅成功
            textView_subsribe.setText(d3().getString(R.string.cancel_subscribe));
            textView_subsribe.setTextColor(d3().getColor(R.color.color_999999));
            textView_subsribe.setBackground(d3().getDrawable(R.drawable.shape_corners_3_stroke_d2d7dc));
            ConfirmDialog.getInstance().show(activity, 1, d3().getString(R.string.subscribe_success), d3().getString(R.string.subscribe_confirm), null, null, null);

        } else {//取消订阅成功
            textView_subsribe.setText(d3().getString(R.string.subscribe_free_resource));
            textView_subsribe.setTextColor(d3().getColor(R.color.main_color));
            textView_subsribe.setBackground(d3().getDrawable(R.drawable.shape_corners_3_color_white_stroke_maincolor));
        }
    }

    @Override
    public void toggleFollow(int position) {
        // Flips is_follow_expert on the local item before the network call, so the row shows the
        // new state at once. It then shows a toast and calls follow or cancelFollow for the same
        // expert.
        if (resources.get(position).getExpert().getIs_follow_expert() == 1) {
            resources.get(position).getExpert().setIs_follow_expert(0);
            ToastUtil.show(activity, d3().getString(R.string.cancel_follow));
            //取消关注专家
            cancelFollow(resources.get(position).getExpert().getExpert_id());
        } else {
            resources.get(position).getExpert().setIs_follow_expert(1);
            ToastUtil.show(activity, d3().getString(R.string.follow_success));
            FeedbackHelper.onFollowSuccess(C2());
            //关注专家
            follow(resources.get(position).getExpert().getExpert_id());
        }
        // The row is redrawn, and event 10014 is posted, which FollowResourceFragment handles by
        // reloading.
        adapter.notifyItemChanged(position);
        EventBus.getDefault().post(new EventMessage<>(10014, null));
    }

    @Override
    public void onRefresh() {
        // Unlike loadData, a refresh reloads only the list; the banner text and subscription state
        // are not fetched again.
        page = 1;
        loadingMore = false;
        requestFreeResources();
    }

    @Override
    public void onLoadComplete() {
        super.onLoadComplete();
        refreshLayout_freeResourceFragment.setRefreshing(false);
        adapter.R();
    }

    @Override
    public void onError(String errorMsg, String errorCode) {
        super.onError(errorMsg, errorCode);
        // Only a failed load-more rolls page back, for example page 3 fails and page goes back to
        // 2; a failed refresh keeps page at 1.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        refreshLayout_freeResourceFragment.setRefreshing(false);
        adapter.R();
    }

    // 关注专家
    private void follow(int expertId) {

        // Sends the stored user's id and identity together with the expert id.
        presenter.followExpert(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    //取消关注专家
    private void cancelFollow(int expertId) {

        presenter.cancelFollowExpert(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    @Override
    protected FreePresenter createPresenter() {
        return new FreePresenter(this);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        Logger.log("TESTVISIBLE FreeFragment onVisible");
        // Each time the fragment becomes visible, the page is tracked under the name "Free".
        Analytics.trackPage(J2(), "Free", null);
    }

    @Override
    public void onInVisible() {
        super.onInVisible();
        Logger.log("TESTVISIBLE FreeFragment onInVisible");
    }
}
