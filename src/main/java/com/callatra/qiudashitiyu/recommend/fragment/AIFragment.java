/*
 * Shows one expert's profile, stats, today's items, a paged history and a rules text, all loaded
 * through an AIPresenter that calls back into the view methods. initData asks for the expert.
 * showExpertInfo then stores the result, draws it and requests the stats, history page 1, today's
 * list and the rules, each answered by its own show method. The field expertResult is shared by
 * the follow, pay and follow-request paths, and page drives whether a history response replaces or
 * extends the list. Pull-to-refresh and two event codes restart the whole chain through
 * requestExpert.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.AIHistoryAdapter;
import adapter.AITodayAdapter;

import analytics.Analytics;

import base.BaseFragment;
import base.EventMessage;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsator.sports.R;
import com.google.android.material.appbar.AppBarLayout;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.recommend.activity.AIOrderActivity;
import com.callatra.qiudashitiyu.recommend.bean.AIExpertResult;
import com.callatra.qiudashitiyu.recommend.bean.AIExpertStatResult;
import com.callatra.qiudashitiyu.recommend.bean.AIHistoryCalculateResultBean;
import com.callatra.qiudashitiyu.recommend.bean.AITodayCalculateResultBean;

import contract.AIView;

import dialog.ConfirmDialog;
import dialog.LoginHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import presenter.AIPresenter;

import util.DeviceUtils;
import util.IntentUtil;
import util.Logger;

import widget.DividerDecoration;
import widget.FeedbackHelper;

public class AIFragment extends BaseFragment<AIPresenter> implements AIView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.appBar_ai)
    public AppBarLayout appBar_ai;
    @BindView(R.id.refreshLayout_ai)
    public SwipeRefreshLayout refreshLayout_ai;
    @BindView(R.id.linearLayout_activate_ai)
    public LinearLayout linearLayout_activate_ai;
    @BindView(R.id.textView_aiExpert_name)
    public TextView textView_aiExpert_name;
    @BindView(R.id.textView_follow)
    public TextView textView_follow;
    @BindView(R.id.textView_aiExpert_description)
    public TextView textView_aiExpert_description;
    @BindView(R.id.textView_item_profit)
    public TextView textView_item_profit;
    @BindView(R.id.textView_item_rate_profit)
    public TextView textView_item_rate_profit;
    @BindView(R.id.textView_item_profit_rate)
    public TextView textView_item_profit_rate;
    @BindView(R.id.textView_item_fit)
    public TextView textView_item_fit;
    @BindView(R.id.textView_item_rate_fit)
    public TextView textView_item_rate_fit;
    @BindView(R.id.textView_item_fit_rate)
    public TextView textView_item_fit_rate;
    @BindView(R.id.textView_item_max_red)
    public TextView textView_item_max_red;
    @BindView(R.id.textView_item_max_red_text)
    public TextView textView_item_max_red_text;
    @BindView(R.id.recyclerView_today_calculate)
    public RecyclerView recyclerView_today_calculate;
    @BindView(R.id.recyclerView_history_calculate)
    public RecyclerView recyclerView_history_calculate;
    @BindView(R.id.textView_ai_price)
    public TextView textView_ai_price;

    private AITodayAdapter todayAdapter;
    /**
     * The list the today adapter was built with. showTodayCalculates changes it in place and then
     * notifies that adapter.
     */
    private List<AITodayCalculateResultBean.AITodayCalculate> todayCalculates = new ArrayList<>();
    private AIHistoryAdapter historyAdapter;
    /**
     * The list the history adapter was built with. Pages are appended to it or it is cleared,
     * never reassigned.
     */
    private List<AIHistoryCalculateResultBean.AIResource> historyResources = new ArrayList<>();
    /**
     * Null until the first showExpertInfo. follow() returns early while it is still null.
     */
    private AIExpertResult expertResult;
    /**
     * 1-based history page number, reset to 1 in showExpertInfo and raised by one on each
     * load-more request.
     */
    private int page;
    /**
     * Null until showRules runs, so showRule before then passes null as the dialog body.
     */
    private String ruleText;

    /**
     * Sets up the history list with load-more paging. Each time the adapter asks for more rows,
     * the next page of 15 is requested.
     */
    private void initHistoryList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration dividerDecoration = new DividerDecoration.Builder(getContext()).height(R.dimen.dp_0_5).color(R.color.color_f5f5f5).build();
        recyclerView_history_calculate.addItemDecoration(dividerDecoration);
        recyclerView_history_calculate.setLayoutManager(linearLayoutManager);
        historyAdapter = new AIHistoryAdapter(R.layout.item_recyclerview_ai_calculate, historyResources);
        recyclerView_history_calculate.setAdapter(historyAdapter);
        historyAdapter.setEnableLoadMore(true);
        historyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request because requestHistory reads page. After page 1
                // loads, the first load-more asks for page 2.
                page++;
                Logger.log("onLoadMoreRequested=" + page);
                requestHistory();
            }
        }, recyclerView_history_calculate);
    }

    /**
     * Today's list has no paging; each showTodayCalculates call replaces its whole contents.
     */
    private void initTodayList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration dividerDecoration = new DividerDecoration.Builder(getContext()).height(R.dimen.dp_0_5).color(R.color.color_f5f5f5).build();
        recyclerView_today_calculate.addItemDecoration(dividerDecoration);
        recyclerView_today_calculate.setLayoutManager(linearLayoutManager);
        todayAdapter = new AITodayAdapter(R.layout.item_recyclerview_ai_calculate, todayCalculates);
        recyclerView_today_calculate.setAdapter(todayAdapter);
    }

    /**
     * Only isFollowExpert == 1 counts as followed; 0 or any other value gets the unfollowed button
     * style.
     */
    private void showExpert(AIExpertResult expertResult) {
        textView_aiExpert_name.setText(expertResult.getExpert_name());
        textView_aiExpert_description.setText(expertResult.getDesc());
        if (expertResult.getIsFollowExpert() == 1) {
            FeedbackHelper.show(getContext());
            textView_follow.setText(getResources().getString(R.string.followed));
            textView_follow.setTextColor(getResources().getColor(R.color.white));
            textView_follow.setBackground(getResources().getDrawable(R.drawable.shape_corners_3_stroke_white));
        } else {
            textView_follow.setText(getResources().getString(R.string.follow));
            textView_follow.setTextColor(getResources().getColor(R.color.main_color));
            textView_follow.setBackground(getResources().getDrawable(R.drawable.shape_corners_3_color_white));
        }

        // The price is appended to a fixed per-week yuan suffix, so a price of 30 displays as
        // "30元/周".
        textView_ai_price.setText(expertResult.getPrice() + "元/周");

        // The activate panel, whose click opens the order screen, is shown only when the expert is
        // not subscribed.
        if (expertResult.getIs_aiSubscribe()) {
            linearLayout_activate_ai.setVisibility(View.GONE);
        } else {
            linearLayout_activate_ai.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        refreshLayout_ai.setOnRefreshListener(this);
        // AppBarLayout reports offset 0 when fully expanded and negative values as it collapses.
        // Refresh is enabled only at 0, so a downward drag on a collapsed bar scrolls instead of
        // starting a refresh.
        appBar_ai.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    refreshLayout_ai.setEnabled(true);
                } else {
                    refreshLayout_ai.setEnabled(false);
                }
            }
        });
        // Reuses the generic item labels: relabels three captions and hides the two rate views
        // this screen does not fill.
        textView_item_max_red_text.setText(getResources().getString(R.string.max_red));
        textView_item_fit_rate.setText(getResources().getString(R.string.total_hit));
        textView_item_profit_rate.setText(getResources().getString(R.string.yesterday_hit));
        textView_item_rate_profit.setVisibility(View.GONE);
        textView_item_rate_fit.setVisibility(View.GONE);
        textView_item_profit.setTypeface(DeviceUtils.getTypeface());
        textView_item_fit.setTypeface(DeviceUtils.getTypeface());
        textView_item_max_red.setTypeface(DeviceUtils.getTypeface());

        initTodayList();
        initHistoryList();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ai;
    }

    /**
     * Only the expert is requested here; every other request is chained from showExpertInfo.
     */
    @Override
    protected void initData() {
        presenter.requestExpert();
    }

    @Override
    protected AIPresenter createPresenter() {
        return new AIPresenter(this);
    }

    @Override
    protected void onEventMessage(EventMessage event) {
        super.onEventMessage(event);
        // Either of these two event codes reloads everything from the expert down.
        if (10001 == event.getCode() || 10008 == event.getCode()) {
            // 刷新数据
            presenter.requestExpert();
        }
    }

    @Override
    public void showTodayCalculates(List<AITodayCalculateResultBean.AITodayCalculate> resource) {
        // Only a non-empty result replaces the list, clearing it first. Null or empty input clears
        // the list and installs the empty view.
        if (resource != null && resource.size() > 0) {
            todayCalculates.clear();
            todayCalculates.addAll(resource);
            todayAdapter.notifyDataSetChanged();
        } else {
            todayCalculates.clear();
            todayAdapter.notifyDataSetChanged();
            // A fresh empty view is inflated and set on every empty or null result.
            View emptyView = View.inflate(getContext(), R.layout.layout_ai_calculate_empty, null);
            todayAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Also stops the pull-to-refresh spinner, which the base class is not shown to do.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout_ai.setRefreshing(false);
    }

    /**
     * Flips the local follow flag and button style first, then sends the matching add or cancel
     * request, so the button changes before any server reply. Following also shows a confirmation
     * dialog. Both branches post event 10014.
     */
    @Override
    public void toggleFollow() {
        if (expertResult.getIsFollowExpert() == 1) {
            expertResult.setIsFollowExpert(0);
            textView_follow.setText(getResources().getString(R.string.follow));
            textView_follow.setTextColor(getResources().getColor(R.color.main_color));
            textView_follow.setBackground(getResources().getDrawable(R.drawable.shape_corners_3_color_white));
            requestUnfollow();
        } else {
            ConfirmDialog.getInstance().show(getContext(), 1,
                    getResources().getString(R.string.follow_success_2),
                    getResources().getString(R.string.u_receive_calculate),
                    null, getResources().getString(R.string.confirm), null);
            expertResult.setIsFollowExpert(1);
            textView_follow.setText(getResources().getString(R.string.followed));
            textView_follow.setTextColor(getResources().getColor(R.color.white));
            textView_follow.setBackground(getResources().getDrawable(R.drawable.shape_corners_3_stroke_white));
            requestFollow();
        }
        EventBus.getDefault().post(new EventMessage<>(10014, null));
    }

    /**
     * Trace: null ends loading and keeps the rows. Ten rows on page 1 replace the list; 15 rows on
     * page 3 are appended, and loading stays open. An empty page 1 clears the list; an empty later
     * page leaves the rows. Every empty case ends loading.
     */
    @Override
    public void showHistoryCalculates(List<AIHistoryCalculateResultBean.AIResource> resource) {
        if (resource == null) {
            historyAdapter.loadMoreEnd();
        } else {
            if (resource.size() > 0) {
                if (page == 1) {
                    historyResources.clear();
                }
                historyResources.addAll(resource);
                historyAdapter.notifyDataSetChanged();
                historyAdapter.loadMoreComplete();
            } else {
                if (page == 1) {
                    historyResources.clear();
                    historyAdapter.notifyDataSetChanged();
                }
                historyAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Not logged in opens the login flow and stops. Otherwise an already followed expert needs a
     * confirmed dialog before the presenter call, while an unfollowed one is sent at once.
     */
    @OnClick({R.id.textView_follow})
    public void follow() {
        if (!UserManager.getInstence().userIsLogin()) {
            LoginHelper.getInstance().startLogin(getContext());
            return;
        }
        if (expertResult == null) {
            return;
        }
        if (expertResult.getIsFollowExpert() == 1) {
            ConfirmDialog.getInstance().show(getContext(), 2,
                    getResources().getString(R.string.tip),
                    getResources().getString(R.string.are_you_cancel_follow),
                    getResources().getString(R.string.cancel),
                    getResources().getString(R.string.confirm),
                    new ConfirmDialog.ConfirmDialogListener() {

                        @Override
                        public void onConfirm() {
                            // Runs only on confirm; the cancel callback does nothing, so the
                            // follow state stays as it was.
                            presenter.followExpert(expertResult.getExpert_id());
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        } else {
            presenter.followExpert(expertResult.getExpert_id());
        }
    }

    /**
     * Stops the refresh spinner on any failed request, whichever method failed.
     */
    @Override
    public void onError(String method, String message) {
        super.onError(method, message);
        refreshLayout_ai.setRefreshing(false);
    }

    @Override
    public void showExpertStat(AIExpertStatResult expertStatResult) {
        // Appending "" makes the argument a String whatever the getter's type, so setText shows
        // the value and does not treat an int as a resource id.
        textView_item_profit.setText(expertStatResult.getYesterHit() + "");
        textView_item_fit.setText(expertStatResult.getTotalHit() + "");
    }

    @Override
    public void showExpertInfo(AIExpertResult expertResult) {
        refreshLayout_ai.setRefreshing(false);
        // Stored before any follow-up request so that toggleFollow, toPay and the follow requests
        // see this expert.
        this.expertResult = expertResult;
        showExpert(expertResult);
        presenter.requestExpertStat(expertResult.getExpert_id());
        // Reset before requestHistory so the first response arrives with page 1 and replaces the
        // old rows instead of appending.
        page = 1;
        requestHistory();
        presenter.requestTodayCalculates(expertResult.getExpert_id());
        presenter.requestRules();
        // Same "" conversion as in showExpertStat, so the number is shown as text.
        textView_item_max_red.setText(expertResult.getMax_red_num() + "");
    }

    @Override
    public void onVisible() {
        super.onVisible();
        Analytics.trackEvent(this.getActivity(), "AI", null);
    }

    /**
     * Reloads the whole chain. The spinner stops in showExpertInfo, hideLoading or onError.
     */
    @Override
    public void onRefresh() {
        presenter.requestExpert();
    }

    /**
     * Reads the user id and identity from UserManager's user info. follow() checks login before
     * the toggle path can reach this.
     */
    private void requestFollow() {
        presenter.addFollow(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertResult.getExpert_id());
    }

    private void requestUnfollow() {
        presenter.cancelFollow(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertResult.getExpert_id());
    }

    private void requestHistory() {
        // Page size is fixed at 15 rows.
        presenter.requestHistory(page, 15);
    }

    /**
     * Passes the expert id, name and price under three bundle keys, and uses the parent fragment's
     * context to start the order screen.
     */
    @OnClick({R.id.linearLayout_activate_ai})
    public void toPay() {
        Bundle bundle = new Bundle();
        bundle.putInt("resource_id", expertResult.getExpert_id());
        bundle.putString("resource_title", expertResult.getExpert_name());
        bundle.putInt("resource_price", expertResult.getPrice());
        IntentUtil.startActivity(getParentFragment().getContext(), AIOrderActivity.class, bundle, true);
    }

    /**
     * Shows whatever showRules last built, with only a confirm button.
     */
    @OnClick({R.id.textView_open_rule})
    public void showRule() {
        ConfirmDialog.getInstance().show(getContext(), 1,
                getResources().getString(R.string.ai_calculate_open_rule),
                ruleText,
                null, getResources().getString(R.string.confirm), null);
    }

    /**
     * Numbers each rule from 1 with "、" and ends every line with a newline. ["a","b"] gives
     * "1、a\n2、b\n"; null or an empty list gives "".
     */
    @Override
    public void showRules(List<String> resource) {
        ruleText = "";
        if (resource != null && resource.size() > 0) {
            for (int i = 0; i < resource.size(); i++) {
                ruleText += (i + 1) + "、" + resource.get(i) + "\n";
            }
        }
    }
}
