/*
 * Shows one recommendation resource: it loads the resource by id, then renders the expert header,
 * the match schedule, locked or unlocked content, a countdown to the first match, a price with
 * coupon discount, and lists of related resources and experts. Control runs from the extras read
 * in initListener to loadResourceDetails, which initView calls, and from there to the presenter,
 * which reports back through the ResourceDetailsView callbacks. onResourceDetailsLoaded stores the
 * result in resourceDetails and then fans out to buyer avatars, view logging, setBannerInfo and
 * loadSecondaryData, whose own callbacks fill the adapters. resourceDetails, scheduleList,
 * couponSelected and ifBuy are shared state read by click handlers, the timer and later callbacks.
 * Most of those paths dereference resourceDetails, so they assume the first details callback has
 * already run.
 */
package com.callatra.qiudashitiyu.feature.recommend.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.CouponBean;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;
import com.callatra.qiudashitiyu.bean.mine.UserCouponListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.OtherSaleExpertResultBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceDetailsRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceDetailsResultBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.common.weight.AvatarListLayout;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.match.ui.BasketballDetailActivity;
import com.callatra.qiudashitiyu.feature.match.ui.FootballDetailActivity;

import app.adapter.ExpertAdapter2;
import app.adapter.ExpertResourceAdapter;
import app.adapter.MatchAdapter;
import app.adapter.OtherSaleExpertAdapter;
import app.adapter.ResourceAdapter;

import analytics.Analytics;

import app.binding.ExpertItemBinding;
import app.binding.ResourceDetailsBinding;

import app.dialog.CommonDialog;
import app.dialog.CouponDialog;
import app.dialog.OneKeyLoginHelper;
import app.dialog.PushPermissionDialog;

import base.EventMessage;

import app.lineup.formation.ActionHelper;
import app.lineup.formation.DividerItemDecoration;

import app.recommend.presenter.MatchResourcePresenter;
import view.ResourceDetailsView;

import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.ImageLoader;
import app.util.LoginSdkHelper;
import app.util.ScoreTextCleaner;
import app.util.TimeFormatter;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Presenter-driven screen: createPresenter wires a MatchResourcePresenter to this view, user
 * actions call presenter methods, and the overridden view callbacks below update the widgets that
 * bindViews assigned.
 */
public class ResourceDetailsActivity extends BaseActivity<MatchResourcePresenter> implements ResourceDetailsView {

    /**
     * View binding over BaseActivity's contentView, created in bindViews; every view field below
     * is read from it.
     */
    ResourceDetailsBinding binding;

    TextView titleText;
    LinearLayout followLayout;
    TextView expertNameText;
    TextView expertIdentityText;
    TextView recentRedText;
    TextView recentRecordText;
    TextView followButton;
    TextView onSaleCountText;
    RecyclerView matchInfoList;

    /**
     * Adapter for the schedule list; it holds the same list instance as scheduleList, so
     * setBannerInfo fills that list in place and then notifies the adapter.
     */
    private MatchAdapter matchInfoAdapter;

    /**
     * 未解锁布局
     */
    RelativeLayout lockedLayout;
    TextView releaseTimeText;
    TextView hintText;
    ImageView betStatusIcon;

    /**
     * 解锁布局
     */
    RelativeLayout unlockedLayout;
    TextView contentText;
    LinearLayout soldInfoLayout;
    TextView viewCountText;
    TextView soldBadgeText;
    RelativeLayout liaodouLayout;
    TextView priceText;
    TextView originalPriceText;
    TextView discountText;
    AvatarListLayout buyerAvatarList;

    SwitchCompat pushSwitch;

    /**
     * 倒计时布局
     */
    LinearLayout countdownContainer;
    LinearLayout notStartedLayout;
    LinearLayout resultLayout;
    TextView hourText;
    TextView minuteText;
    TextView secondText;
    RelativeLayout countdownLayout;

    LinearLayout newExpertLayout;
    LinearLayout relatedResourceLayout;
    LinearLayout extraLayout;
    RecyclerView otherExpertList;
    RecyclerView otherResourceList;
    RecyclerView matchResourceList;
    TextView infoText;
    TextView newExpertCountText;
    TextView tipText;
    RecyclerView recommendExpertGrid;
    RecyclerView followedExpertGrid;
    LinearLayout shareLayout;
    ImageView typeIcon;

    TextView primaryButton;
    TextView secondaryButton;

    ImageView expertAvatar;

    /**
     * Collect state for this resource, where 1 means collected; setBannerInfo loads it from
     * is_attented, and onCollectToggled flips it after the presenter confirms.
     */
    private int attentionState;
    /**
     * Id of the shown resource, read from the "resource_id" extra; every details, avatar, view-log
     * and collect request uses it, and onSimilarResourcesLoaded filters it out.
     */
    private int resourceId;
    /**
     * Optional "living_room_id" extra; openOrderPage forwards it only when it is non-zero.
     */
    private int livingRoomId;
    /**
     * Last details result from the presenter, null until the first onResourceDetailsLoaded; the
     * follow, coupon and purchase paths read it without a null check.
     */
    private ResourceDetailsResultBean.ResourceDetailsResult resourceDetails;

    /**
     * Schedules of the resource's first detail entry; element 0 drives the countdown, the pay-bar
     * check, the match-info click and the locked layout's result switch.
     */
    private List scheduleList = new ArrayList<ResourceDetailsResultBean.Schedule>();
    /**
     * Backing list of otherResourceAdapter, replaced in place by onNewExpertsLoaded and read by
     * that adapter's click handler.
     */
    private List otherExpertItems = new ArrayList();
    private List buyerAvatars = new ArrayList(); // 购买者头像
    private List followedExpertItems = new ArrayList();
    /**
     * Starts as the list handed to matchResourceAdapter; onSimilarResourcesLoaded later points it
     * at the trimmed result list.
     */
    private List matchResourceItems = new ArrayList<ResourceResult>();

    private OtherSaleExpertAdapter newExpertAdapter;
    private ResourceAdapter otherResourceAdapter;
    private ExpertResourceAdapter matchResourceAdapter;

    private List otherExpertItemsTemp = new ArrayList();
    /**
     * Copy of the last non-empty coupon list, handed to CouponDialog so the user can pick a
     * different coupon.
     */
    private List couponList = new ArrayList <CouponBean.CouponBeanResult>();

    private List recommendExpertItems = new ArrayList<ExpertBean>();
    private ExpertAdapter2 recommendExpertAdapter;
    private ExpertAdapter2 followedExpertAdapter;

    /**
     * Coupon whose discount is currently priced in, or null for none; openOrderPage passes it as
     * "resource_discount".
     */
    private CouponBean.CouponBeanResult couponSelected;

    /**
     * Only one timer is kept: startCountdown cancels the old one before it creates a new one, and
     * onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Discount amount of couponSelected as an int, 0 when no coupon applies; it feeds
     * calcDiscountedPrice.
     */
    private int discountInfo;
    /**
     * True only while the resource is paid, not bought, and its first match is still in the
     * future; a tap on the locked layout opens the order page only when it is true.
     */
    boolean ifBuy;

    @Override
    protected MatchResourcePresenter createPresenter() {
        return new MatchResourcePresenter(this);
    }

    @Override
    public void onResourceDetailsLoaded(ResourceDetailsResultBean.ResourceDetailsResult result) {
        // Stored before the calls below because setBannerInfo reads resourceDetails for the
        // on-sale count and loadSecondaryData reads the expert and bet status from it.
        resourceDetails = result;
        refreshBuyerAvatars();
        logViewEvent();
        setBannerInfo(result);
        loadSecondaryData();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBuyerAvatarsLoaded(List avatars) {
        // Null or empty hides the whole avatar row; otherwise the list is copied into
        // buyerAvatars, and the listener below fills the image slots once AvatarListLayout reports
        // them.
        if (avatars != null && avatars.size() > 0) {
            buyerAvatarList.setVisibility(View.VISIBLE);
            buyerAvatars.clear();
            buyerAvatars.addAll(avatars);
            buyerAvatarList.setAvatarListListener(new AvatarListLayout.AvatarCallback() {
                @Override
                public void onAvatarsReady(List avatarsInView) {
                    // front is the number of leading slots that stay hidden. Slot i at or after
                    // front shows avatar j = size-1-(i-front), so avatars appear in reverse order.
                    // With 5 slots and 3 avatars, front=2: slots 0 and 1 are hidden, and slots 2,
                    // 3 and 4 show avatars 2, 1 and 0. With 3 slots and 5 avatars, front=-2: slots
                    // 0, 1 and 2 show avatars 2, 1 and 0, and avatars 3 and 4 are not shown.
                    int rear = avatarsInView.size();
                    int front = avatarsInView.size() - buyerAvatars.size();
                    for (int i = 0; i < rear; i++) {
                        if (i >= front) {
                            int j = buyerAvatars.size() - 1 - i + front;
                            if (j == 0 && resourceDetails.getIs_buy() == 1 && ((String) avatars.get(0)).equals(UserManager.getInstence().getUserInfo().getHeadimgurl())) {
                                ImageLoader.loadExpertHead(ResourceDetailsActivity.this, buyerAvatars.get(j), (ImageView) avatarsInView.get(i));
                            } else {
                                ImageLoader.loadExpertHead(ResourceDetailsActivity.this, buyerAvatars.get(j), (ImageView) avatarsInView.get(i));
                            }
                            ((ImageView) avatarsInView.get(i)).setVisibility(View.VISIBLE);
                        } else {
                            ((ImageView) avatarsInView.get(i)).setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            buyerAvatarList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSimilarResourcesLoaded(List items) {
        // At most 4 incoming items are considered, the current resource is dropped, and a fourth
        // item is cut, so at most 3 show. With 6 items and none current: first 4, then index 3 is
        // removed, and 3 remain. With the current resource at index 1: first 4, it is removed, and
        // 3 remain.
        if (items != null && items.size() > 0) {

            matchResourceItems.clear();
            if (items.size() > 4) {
                // subList is a view of items, so the removals below also change the caller's list.
                // The field is reassigned rather than filled in place, so the click handler in
                // initMatchResourceList reads whatever list was last handed to the adapter through
                // setNewData.
                matchResourceItems = items.subList(0, 4);
            } else {
                matchResourceItems = items;
            }

            // 排除当前资源
            for (ResourceResult item : (List<ResourceResult>) matchResourceItems) {
                if (item.getResource_id() == resourceId) {
                    matchResourceItems.remove(item);
                    break;
                }
            }
            if (matchResourceItems.size() == 4) {
                matchResourceItems.remove(3);
            }

        }

        // When items is null or empty, the list from the earlier call decides visibility; on the
        // first call that is the initial empty list, so the section is hidden.
        if (matchResourceItems.size() > 0) {
            relatedResourceLayout.setVisibility(View.VISIBLE);
            matchResourceAdapter.setNewData(matchResourceItems);
        } else {
            relatedResourceLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onNewExpertsLoaded(List newExpertRecommend) {
        DebugLog.logDebug("newExpertRecommend=" + newExpertRecommend.size());
        // The count label shows the raw size, and otherResourceAdapter is refreshed because
        // otherExpertItems is its backing list.
        if (newExpertRecommend.size() > 0) {
            otherExpertItems.clear();
            newExpertCountText.setText("" + newExpertRecommend.size());
            otherExpertItems.addAll(newExpertRecommend);
            otherResourceAdapter.notifyDataSetChanged();
            newExpertLayout.setVisibility(View.VISIBLE);
        } else {
            newExpertLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCouponsLoaded(List coupons) {
        // With no coupons, the price is the plain price_int plus the currency suffix, and the
        // coupon fields keep their earlier values.
        if (coupons == null || coupons.size() <= 0) {
            priceText.setText(resourceDetails.getResource().getPrice_int() + getResources().getString(R.string.liaodou));
            return;
        }
        couponList.clear();
        couponList.addAll(coupons);

        // Both are reset before the scan so a reload does not keep a coupon picked from an earlier
        // list.
        couponSelected = null;

        discountInfo = 0;
        int n = coupons.size();
        // Among coupons with status 0, this picks the largest integer discount; ties keep the
        // earlier coupon because the comparison is strict. For discounts "10" (status 0), "30"
        // (status 1) and "20" (status 0), the "20" coupon is chosen. A non-numeric discount makes
        // Integer.parseInt throw NumberFormatException.
        for (int i = 0; i < n; ++i) {
            if (((CouponBean.CouponBeanResult) coupons.get(i)).getStatus() == 0) {
                int discount = Integer.parseInt(((CouponBean.CouponBeanResult) coupons.get(i)).getDiscount());
                if (discount > discountInfo) {
                    discountInfo = discount;
                    couponSelected = (CouponBean.CouponBeanResult) coupons.get(i);
                }
            }
        }
        if (couponSelected != null) {
            discountText.setVisibility(View.VISIBLE);
            // The struck-through original price uses getPrice, while the shown price is computed
            // from getPrice_int minus the chosen discount.
            originalPriceText.setText("(" + resourceDetails.getResource().getPrice() + ")");
            originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            discountText.setText("已减免" + couponSelected.getDiscount() + getResources().getString(R.string.liaodou));
            priceText.setText(calcDiscountedPrice(resourceDetails.getResource().getPrice_int(), Integer.parseInt(couponSelected.getDiscount())) + getResources().getString(R.string.liaodou));
        } else {
            priceText.setText(resourceDetails.getResource().getPrice_int() + getResources().getString(R.string.liaodou));
        }
    }

    @Override
    public void onFollowSuccess() {

        // The presenter call toggles the follow, so the local flag is flipped from the state
        // before the request, and the button styling is switched to match.
        if (resourceDetails.getExpert().getIs_follow_expert() == 1) { // 已经关注-->取消关注
            resourceDetails.getExpert().setIs_follow_expert(0);
            ToastUtil.showCenterToast(this, getResources().getString(R.string.cancel_follow));
            followButton.setText(getResources().getString(R.string.follow));
            followButton.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.main_red));
            followButton.setBackground(getResources().getDrawable(R.drawable.bg_follow_main_color));
        } else {// 未关注 ---> 关注
            resourceDetails.getExpert().setIs_follow_expert(1);
            showFollowExpertDialog();
            followButton.setText(getResources().getString(R.string.followed));
            followButton.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.color_999999));
            followButton.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_stroke_e3e3e3));
            ActionHelper.promptExpertDaily(this);
        }
        // Reload the details so the header and flags reflect what the server now holds.
        loadResourceDetails();
    }

    @Override
    public void onDataRefreshed() {

        // showFollowMatchDialog comes from BaseActivity; EventBus then broadcasts event code 10016
        // to any other subscribers.
        showFollowMatchDialog();
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(10016, null));
    }

    @Override
    public void onCollectToggled() {
        // Re-enables the collect icon that the click handler disabled, so only one collect request
        // is in flight at a time.
        rightImage.setClickable(true);
        if (attentionState == 1) {
            attentionState = 0;
            rightImage.setImageDrawable(getResources().getDrawable(R.drawable.g_icon_uncollected_2));
            ToastUtil.showCenterToast(this, "收藏取消");
        } else {
            attentionState = 1;
            rightImage.setImageDrawable(getResources().getDrawable(R.drawable.g_icon_collected_2));
            ToastUtil.showCenterToast(this, "收藏成功");
        }
    }

    @Override
    protected void onMessage(EventMessage message) {
        super.onMessage(message);
        // Event code 10001 reloads the details, but only when the user is now logged in.
        if (10001 == message.getCode() && UserManager.getInstence().userIsLogin()) {
            loadResourceDetails();
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {

        // The order matches the unit array in onTick: hours, minutes, seconds.
        TextView[] textView = {hourText, minuteText, secondText};
        // 获取倒计时间差
        long timeDiff = TimeUtils.getTimeSpanByNow(((ResourceDetailsResultBean.Schedule) scheduleList.get(0)).getSchedule_time() * 1000L, TimeConstants.MSEC);
        // 防止 Time过期
        if (timeDiff <= 0) {
            countdownContainer.setVisibility(View.GONE);
            notStartedLayout.setVisibility(View.VISIBLE);
            return;
        }
        // setBannerInfo runs on every reload, so the old timer is cancelled first; otherwise two
        // timers would write the same TextViews.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // schedule_time is in seconds, so it is scaled to milliseconds. getTimeSpanByNow gives the
        // time from now until then, which is positive only for a future kick-off; a past time
        // shows the not-started layout with no timer.
        countDownTimer = new CountDownTimer(timeDiff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each unit takes whole multiples of its size from the remainder. For 3,725,000
                // ms: 1 hour leaves 125,000, 2 minutes leave 5,000, and 5 seconds, giving hours,
                // minutes and seconds of 1, 2 and 5 as formatted by TimeFormatter.padTwoDigits.
                // Hours are not capped, so 90,000,000 ms gives 25. A unit larger than the
                // remainder prints "00", so 45,000 ms shows 00:00 and then 45 seconds.
                long units;
                long[] time = {60 * 60 * 1000, 60 * 1000, 1000};
                for (int i = 0; i < time.length; i++) {
                    if (millisUntilFinished >= time[i]) {
                        units = millisUntilFinished / time[i];
                        millisUntilFinished -= units * time[i];
                        textView[i].setText(TimeFormatter.padTwoDigits(units));
                    } else {
                        textView[i].setText("00");
                    }
                }
            }

            @Override
            public void onFinish() {
                // At zero, initView reloads the details, so the layout is rebuilt from the
                // server's state for the match.
                initView();
            }
        };
        countDownTimer.start();

    }

    public void toggleFollow() {
        // A logged-out user is routed to one-key login; if details are not loaded yet, nothing
        // happens.
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(this);
            return;
        }
        if (resourceDetails != null) {
            // Unfollowing asks for confirmation first; following is sent straight away. Either way
            // the result arrives in onFollowSuccess.
            if (resourceDetails.getExpert().getIs_follow_expert() == 1) {
                CommonDialog.getInstance().show(this, 2, getResources().getString(R.string.tip), getResources().getString(R.string.are_you_cancel_follow), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        presenter.followExpertResources(resourceDetails.getExpert().getExpert_id());
                    }

                    @Override
                    public void cancel() {

                    }
                });
            } else {
                presenter.followExpertResources(resourceDetails.getExpert().getExpert_id());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resource_details;
    }

    @Override
    protected void initEvent() {
        // bindViews must run first because every later step here reads the view fields it assigns.
        bindViews();
        bindClickListeners();
        updateFollowLayoutVisibility();
        // mainTitle and rightImage are inherited from BaseActivity; here the right icon serves as
        // the collect toggle.
        mainTitle.setText(getResources().getString(R.string.resource_details));

        rightImage.setImageDrawable(getResources().getDrawable(R.drawable.g_icon_uncollected_2));
        // The collect icon starts hidden; setBannerInfo later changes its drawable but not its
        // visibility.
        rightImage.setVisibility(View.GONE);
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstence().userIsLogin()) {
                    OneKeyLoginHelper.getInstance().init(ResourceDetailsActivity.this);
                    return;
                }
                // Disabled until onCollectToggled re-enables it, which blocks repeated taps while
                // a request is pending. The request asks for the opposite of attentionState.
                rightImage.setClickable(false);
                if (attentionState == 1) {
                    presenter.setAttentStatus(resourceId, 0);
                } else {
                    presenter.setAttentStatus(resourceId, 1);
                }
            }
        });
        // The switch starts out matching LoginSdkHelper.isLoginSdkAvailable; onActivityResult
        // reads it to decide whether to follow the scheduled matches.
        if (LoginSdkHelper.isLoginSdkAvailable(this)) {
            pushSwitch.setChecked(true);
        } else {
            pushSwitch.setChecked(false);
        }
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Only switching on is handled. If LoginSdkHelper reports unavailable, the switch
                // is forced back off, which calls this listener again with false and does nothing,
                // and the permission dialog is shown.
                if (isChecked) {
                    if (!LoginSdkHelper.isLoginSdkAvailable(ResourceDetailsActivity.this)) {
                        pushSwitch.setChecked(false);
                        Analytics.onEvent(ResourceDetailsActivity.this, "push_permission_start", null);
                        PushPermissionDialog.getInstance().show(ResourceDetailsActivity.this, new PushPermissionDialog.PushPermissionListener() {
                            @Override
                            public void onOpenClick() {
                                Analytics.onEvent(ResourceDetailsActivity.this, "push_permission_start_click", null);
                                LoginSdkHelper.prepareLoginSdk(ResourceDetailsActivity.this);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                }
            }
        });

        // 该按钮为白色
        primaryButton.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.white));
        primaryButton.setBackground(getResources().getDrawable(R.drawable.shape_corners_3_color_193652));

        // 该按钮为灰色
        secondaryButton.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.color_999999));
        secondaryButton.setBackground(getResources().getDrawable(R.drawable.shape_corners_3_color_eeeeee));

        // Each init method below gives its adapter one of the list fields as backing data, so they
        // need bindViews done and the fields created.
        initMatchInfoList();

        initOtherExpertList();

        initOtherResourceList();

        initExpertGrids();

        initMatchResourceList();

    }

    private void initMatchInfoList() {
        LinearLayoutManager matchInfoListLayoutManager = new CustomLinearLayoutManager(this);
        matchInfoListLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration matchInfoDivider = new DividerItemDecoration
                .Builder(this)
                .setDividerSizeRes(R.dimen.dp_10)
                .setColorRes(com.callatra.lib_base.R.color.color_edeef3)
                .build();
        matchInfoList.addItemDecoration(matchInfoDivider);
        matchInfoList.setLayoutManager(matchInfoListLayoutManager);
        // scheduleList is passed by reference, so setBannerInfo's clear and addAll followed by
        // notifyDataSetChanged updates this adapter.
        matchInfoAdapter = new MatchAdapter(R.layout.layout_reousrce_details_match_info, scheduleList);
        matchInfoList.setAdapter(matchInfoAdapter);
        matchInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The "more" child opens football details for match_type 1 and basketball details
                // for 2, passing match_num; other types do nothing.
                if (view.getId() == R.id.textView_resource_details_more) { //更多
                    int matchType = ((ResourceDetailsResultBean.Schedule) scheduleList.get(position)).getMatch_type();
                    if (matchType == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("match_num", ((ResourceDetailsResultBean.Schedule) scheduleList.get(position)).getMatch_num());
                        ActivityNavigator.startActivityWithBundle(ResourceDetailsActivity.this, FootballDetailActivity.class, bundle, false);
                    } else if (matchType == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("match_num", ((ResourceDetailsResultBean.Schedule) scheduleList.get(position)).getMatch_num());
                        ActivityNavigator.startActivityWithBundle(ResourceDetailsActivity.this, BasketballDetailActivity.class, bundle, false);
                    }
                }
            }
        });
    }

    private void initOtherExpertList() {
        LinearLayoutManager otherExpertLayoutManager = new CustomLinearLayoutManager(this);
        otherExpertLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration otherExpertDivider = new DividerItemDecoration
                .Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setShowLastDivider(true)
                .setColorRes(com.callatra.lib_base.R.color.color_f5f5f5)
                .build();
        otherExpertList.addItemDecoration(otherExpertDivider);
        otherExpertList.setLayoutManager(otherExpertLayoutManager);
        // This adapter and its click handler both use otherExpertItemsTemp, so the position
        // indexes the same list the rows came from.
        newExpertAdapter = new OtherSaleExpertAdapter(R.layout.item_recyclerview_other_expert, otherExpertItemsTemp);
        otherExpertList.setAdapter(newExpertAdapter);
        newExpertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpertDetailsActivity2.start(ResourceDetailsActivity.this, ((OtherSaleExpertResultBean.ExpertResult) otherExpertItemsTemp.get(position)).getExpert_id(), 0);
            }
        });
    }

    private void initExpertGrids() {
        // Both expert grids use 5 columns, and each click opens that expert's details with the id
        // from its own backing list.
        GridLayoutManager recommendExpertLayoutManager = new GridLayoutManager(this, 5);
        recommendExpertGrid.setLayoutManager(recommendExpertLayoutManager);
        recommendExpertAdapter = new ExpertAdapter2(recommendExpertItems);
        recommendExpertGrid.setAdapter(recommendExpertAdapter);
        recommendExpertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpertDetailsActivity2.start(ResourceDetailsActivity.this, ((ExpertBean) recommendExpertItems.get(position)).getExpert_id(), 0);
            }
        });

        GridLayoutManager followedExpertLayoutManager = new GridLayoutManager(this, 5);
        followedExpertGrid.setLayoutManager(followedExpertLayoutManager);
        followedExpertAdapter = new ExpertAdapter2(followedExpertItems);
        followedExpertGrid.setAdapter(followedExpertAdapter);
        followedExpertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpertDetailsActivity2.start(ResourceDetailsActivity.this, ((ExpertBean) followedExpertItems.get(position)).getExpert_id(), 0);
            }
        });
    }

    private void initOtherResourceList() {
        LinearLayoutManager otherResourceLayoutManager = new CustomLinearLayoutManager(this);// 解决RecyclerView 高度问题
        otherResourceLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration otherResourceDivider = new DividerItemDecoration
                .Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingRes(R.dimen.dp_12)
                .setColorRes(com.callatra.lib_base.R.color.color_e3e8ee)
                .build();
        otherResourceList.addItemDecoration(otherResourceDivider);
        otherResourceList.setLayoutManager(otherResourceLayoutManager);
        // Backed by otherExpertItems, the list onNewExpertsLoaded fills; a tap opens another
        // details screen with only resource_id, so that screen reads living_room_id as 0.
        otherResourceAdapter = new ResourceAdapter(R.layout.item_recyclervew_other_resource, otherExpertItems);
        otherResourceList.setAdapter(otherResourceAdapter);
        otherResourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemClick=" + position);
                Bundle bundle = new Bundle();
                bundle.putInt("resource_id", ((ResourceResult) otherExpertItems.get(position)).getResource_id());
                ActivityNavigator.startActivityWithBundle(ResourceDetailsActivity.this, ResourceDetailsActivity.class, bundle, false);
            }
        });
    }

    private void initMatchResourceList() {
        LinearLayoutManager matchResourceLayoutManager = new CustomLinearLayoutManager(this);
        matchResourceLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration
                .Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingRes(R.dimen.dp_12)
                .setColorRes(com.callatra.lib_base.R.color.color_e3e8ee)
                .build();
        matchResourceList.addItemDecoration(dividerItemDecoration);
        matchResourceList.setLayoutManager(matchResourceLayoutManager);
        matchResourceAdapter = new ExpertResourceAdapter(R.layout.item_recyclerview_other_resource_by_match, matchResourceItems);
        matchResourceList.setAdapter(matchResourceAdapter);
        matchResourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemClick=" + position);
                Bundle bundle = new Bundle();
                bundle.putInt("resource_id", ((ResourceResult) matchResourceItems.get(position)).getResource_id());
                ActivityNavigator.startActivityWithBundle(ResourceDetailsActivity.this, ResourceDetailsActivity.class, bundle, false);
            }
        });
    }

    @Override
    protected void initListener() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so a missing living_room_id means no room.
        // resourceId must be set here before initView triggers the first load.
        resourceId = bundle.getInt("resource_id");
        livingRoomId = bundle.getInt("living_room_id");
    }


    @Override
    protected void initView() {
        loadResourceDetails();
    }

    private void loadResourceDetails() {
        ResourceDetailsRequestBean bean = new ResourceDetailsRequestBean();
        // The request carries is_new 1, platform "1", the stored "head_token" from the
        // "sp_user_info" preferences, and the current user id. It is called on the first view,
        // after follow changes, after purchase, after login events and when the countdown ends.
        bean.setIs_new(1);
        bean.setResource_id(resourceId);
        bean.setToken(SPUtils.getInstance("sp_user_info").getString("head_token"));
        bean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        bean.setPlatform("1");
        presenter.loadResourceDetails(bean);
    }

    private void refreshBuyerAvatars() {
        presenter.buyAvatar(resourceId);
    }

    private void logViewEvent() {
        presenter.recordResourceView(resourceId);
    }

    private void openOrderPage() {
        if (resourceDetails == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("resource_id", resourceDetails.getResource().getResource_id());
        bundle.putString("resource_title", resourceDetails.getResource().getTitle());
        // couponSelected may be null; the order page then receives no discount under
        // "resource_discount".
        bundle.putSerializable("resource_discount", couponSelected);
        bundle.putInt("resource_price", resourceDetails.getResource().getPrice_int());
        if (livingRoomId != 0) {
            bundle.putInt("living_room_id", livingRoomId);
        }
        // Opened for a result with request code 4097; onActivityResult below checks only the
        // result code.
        ActivityNavigator.startActivityForResult(this, OrderActivity.class, bundle, 4097, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 8193 from the order page triggers the follow-ups; other results are ignored.
        if (resultCode == 8193) {
            // With the push switch on, every schedule's match is followed, with its schedule_time
            // formatted by TimeFormatter.formatDateTimeMinuteSeconds.
            if (pushSwitch.isChecked() && scheduleList != null && scheduleList.size() > 0) {
                for (int i = 0; i < scheduleList.size(); i++) {
                    presenter.followMatch(((ResourceDetailsResultBean.Schedule) scheduleList.get(i)).getMatch_type(),
                            ((ResourceDetailsResultBean.Schedule) scheduleList.get(i)).getMatch_num(),
                            TimeFormatter.formatDateTimeMinuteSeconds(((ResourceDetailsResultBean.Schedule) scheduleList.get(i)).getSchedule_time()));
                }
            }
            // Both branches end in a details reload: following the expert reaches onFollowSuccess,
            // which reloads, and the else branch reloads directly.
            if (resourceDetails.getExpert().getIs_follow_expert() == 0) {
                presenter.followExpertResources(resourceDetails.getExpert().getExpert_id());
            } else {
                loadResourceDetails();
            }
            // Buyer avatars are refetched so the avatar row can reflect the new purchase.
            refreshBuyerAvatars();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks and its initView call do not run after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The current instance finishes and a fresh one starts with the new intent, so
        // initListener reads the new extras instead of the stale resourceId.
        finish();
        ActivityNavigator.startActivity(ResourceDetailsActivity.this, ResourceDetailsActivity.class, intent, false);
    }

    private void setBannerInfo(ResourceDetailsResultBean.ResourceDetailsResult result) {

        // Assignment inside the condition: attentionState takes is_attented here, and the icon is
        // picked from it.
        if ((attentionState = result.getResource().getIs_attented()) == 1) {
            rightImage.setImageDrawable(getResources().getDrawable(R.drawable.g_icon_collected_2));
        } else {
            rightImage.setImageDrawable(getResources().getDrawable(R.drawable.g_icon_uncollected_2));
        }

        titleText.setText(result.getResource().getTitle());
        ImageLoader.loadImage(this, result.getExpert().getHeadimgurl(), expertAvatar);

        onSaleCountText.setVisibility(result.getExpert().getOn_sale() > 0 ? View.VISIBLE : View.GONE);
        // Reads the on-sale count through resourceDetails, which onResourceDetailsLoaded set to
        // this same result just before.
        onSaleCountText.setText(resourceDetails.getExpert().getOn_sale() + "");

        this.expertNameText.setText(result.getExpert().getExpert_name());
        this.expertIdentityText.setText(result.getExpert().getIdentity_desc());

        if (!TextUtils.isEmpty(String.valueOf(result.getExpert().getRecent_red()))) {
            recentRedText.setVisibility(View.VISIBLE);
            // recent_red is cast to Double and truncated, so 5.0 prints "5连红".
            recentRedText.setText(((Double) result.getExpert().getRecent_red()).intValue() + "连红");
        } else {
            recentRedText.setVisibility(View.GONE);
            recentRedText.setText("最高" + result.getExpert().getMax_red_num() + "连红");
        }

        // An empty recent record leaves the view in its existing state rather than hiding it.
        if (!TextUtils.isEmpty(result.getExpert().getRecent_record())) {
            recentRecordText.setVisibility(View.VISIBLE);
            recentRecordText.setText(result.getExpert().getRecent_record());
        }

        // 关注状态的显示 ==1 已经关注
        if (result.getExpert().getIs_follow_expert() == 1) { //已经关注
            followButton.setText(getResources().getString(R.string.followed));
            followButton.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.color_999999));
            followButton.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_stroke_e3e3e3));
        } else { // 未关注
            followButton.setText(getResources().getString(R.string.follow));
            followButton.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.main_red));
            followButton.setBackground(getResources().getDrawable(R.drawable.bg_follow_main_color));
        }


        String time = result.getResource().getRelease_time_friendly();
        // Only values containing '-' are trimmed. A 19-character value shaped like yyyy-MM-dd
        // HH:mm:ss keeps characters 5 to 15, "MM-dd HH:mm". A 14-character value keeps its first
        // 11 characters. Any other length stays as it is.
        if (time.contains("-")) {
            if (time.length() == 19) {
                time = time.substring(5, 16);
            } else if (time.length() == 14) {
                time = time.substring(0, 11);
            }
        }
        releaseTimeText.setText(time + getResources().getString(R.string.release));


        // The schedule is rebuilt only when display is 1 and detail[0] has schedules; the else
        // branch hides the list but does not clear scheduleList. With an empty scheduleList, the
        // countdown, the locked result switch and the pay bar below are all skipped.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1
                && result.getResource().getDetail() != null
                && result.getResource().getDetail().get(0).getSchedule() != null
                && result.getResource().getDetail().get(0).getSchedule().size() > 0) {
            scheduleList.clear();
            scheduleList.addAll(result.getResource().getDetail().get(0).getSchedule());
            // The adapter also gets match_info and is_buy so rows can depend on purchase state.
            matchInfoAdapter.setMatches(result.getMatch_info(), result.getIs_buy());
            matchInfoAdapter.notifyDataSetChanged();
            matchInfoList.setVisibility(View.VISIBLE);
        } else {
            matchInfoList.setVisibility(View.GONE);
        }

        // Free resources go straight to the unlocked content. The view count is set, but
        // soldInfoLayout keeps its current visibility.
        if (result.getResource().getIs_free() == 1) {
            viewCountText.setText(result.getResource().getView_num() + "人查看");
            unlockedLayout.setVisibility(View.VISIBLE);
            lockedLayout.setVisibility(View.GONE);
            showNewContent(result.getResource().getDetail().get(0).getNew_content());
        } else {
            if (result.getResource().getSold_num() == 0) {
                soldInfoLayout.setVisibility(View.GONE);
            } else {
                soldInfoLayout.setVisibility(View.VISIBLE);
                viewCountText.setText(result.getResource().getView_num() + "人查看");
            }
            // The sold badge shows only above 10 sales: 11 shows it, 10 hides it.
            if (result.getResource().getSold_num() > 10) {
                soldBadgeText.setVisibility(View.VISIBLE);
            } else {
                soldBadgeText.setVisibility(View.GONE);
            }

            if (result.getIs_buy() == 1) {
                countdownLayout.setVisibility(View.GONE);
                unlockedLayout.setVisibility(View.VISIBLE);
                lockedLayout.setVisibility(View.GONE);
                showNewContent(result.getResource().getDetail().get(0).getNew_content());
            } else {// 没有购买时
                // Not bought and bet_status 0: the content stays locked, and the first schedule's
                // result code decides whether the countdown, the result view or the not-started
                // view shows.
                if (result.getResource().getBet_status() == 0) {
                    lockedLayout.setVisibility(View.VISIBLE);
                    if (scheduleList.size() > 0) {
                        ResourceDetailsResultBean.Schedule schedule = (ResourceDetailsResultBean.Schedule) scheduleList.get(0);
                        if (schedule.getMatch_type() == 1) { // 足球
                            // For match_type 1, codes 0 and 17 start the countdown; 4, 5, 6, 10
                            // and 12 to 15 show the result layout; any other code shows the
                            // not-started layout.
                            switch (schedule.getResult()) {
                                case 0:
                                    countdownContainer.setVisibility(View.VISIBLE);
                                    countdownLayout.setVisibility(View.VISIBLE);
                                    startCountdown();// 启动倒计时
                                    break;
                                case 17:
                                    countdownContainer.setVisibility(View.VISIBLE);
                                    countdownLayout.setVisibility(View.VISIBLE);
                                    startCountdown();// 启动倒计时
                                    break;
                                case 10:
                                case 4:
                                case 5:
                                case 6:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    countdownContainer.setVisibility(View.GONE);
                                    notStartedLayout.setVisibility(View.GONE);
                                    resultLayout.setVisibility(View.VISIBLE);
                                    countdownLayout.setVisibility(View.GONE);
                                    break;
                                default:
                                    countdownContainer.setVisibility(View.GONE);
                                    notStartedLayout.setVisibility(View.VISIBLE);
                                    countdownLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // For any other match_type, code 0 starts the countdown; 9 to 16 show
                            // the result layout; any other code shows the not-started layout.
                            switch (schedule.getResult()) {
                                case 10:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 9:
                                case 11:
                                case 16:
                                    countdownLayout.setVisibility(View.GONE);
                                    countdownContainer.setVisibility(View.GONE);
                                    notStartedLayout.setVisibility(View.GONE);
                                    resultLayout.setVisibility(View.VISIBLE);
                                    break;
                                case 0:
                                    countdownContainer.setVisibility(View.VISIBLE);
                                    countdownLayout.setVisibility(View.VISIBLE);
                                    startCountdown();// 启动倒计时
                                    break;

                                default:
                                    countdownLayout.setVisibility(View.GONE);
                                    countdownContainer.setVisibility(View.GONE);
                                    notStartedLayout.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                    if (result.getResource().getResource_type() == 2) {
                        typeIcon.setVisibility(View.VISIBLE);
                    } else {
                        typeIcon.setVisibility(View.GONE);
                    }
                    unlockedLayout.setVisibility(View.GONE);
                    // showBottomBar may reveal countdownLayout, but updateLiaodouVisibility below
                    // sets it again in every branch, so that call decides its final state.
                    showBottomBar();
                } else {
                    // A non-zero bet_status unlocks the content even when the resource was not
                    // bought.
                    showNewContent(result.getResource().getDetail().get(0).getNew_content());
                    countdownLayout.setVisibility(View.GONE);
                    lockedLayout.setVisibility(View.GONE);
                    unlockedLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        // These two run last and so override the countdownLayout visibility set in the branches
        // above.
        updateBetStatusIcon(result);
        updateLiaodouVisibility(result);
    }

    private void showBottomBar() {
        // Shows the bar only when show is 1; otherwise the current visibility is left alone.
        if (UserManager.getInstence().getTabListConfig().getShow() == 1) {
            countdownLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updateLiaodouVisibility(ResourceDetailsResultBean.ResourceDetailsResult result) {
        // The pay bar shows only for a paid, unbought resource whose first match starts in the
        // future; every other case hides it and clears ifBuy.
        if (result.getResource().getIs_free() != 1 && result.getIs_buy() != 1) {
            if (scheduleList.size() > 0) {
                if (TimeUtils.getTimeSpanByNow(((ResourceDetailsResultBean.Schedule) scheduleList.get(0)).getSchedule_time() * 1000L, TimeConstants.MSEC) > 0) {
                    liaodouLayout.setVisibility(View.VISIBLE);
                    countdownLayout.setVisibility(View.VISIBLE);
                    ifBuy = true;

                    // Logged-in users get their real price from the coupon request, which
                    // onCouponsLoaded handles. Logged-out users see a tiered preview: a price of
                    // at least 88 drops by 60, at least 58 drops by 20, and anything lower is
                    // unchanged. 98 shows 38, 68 shows 48, 50 shows 50.
                    if (UserManager.getInstence().userIsLogin()) {
                        requestCouponList(result.getResource().getResource_id(), result.getResource().getPrice_int());
                    } else {
                        if (result.getResource().getPrice_int() >= 88) {
                            priceText.setText(result.getResource().getPrice_int() - 60 + getResources().getString(R.string.liaodou));
                        } else if (result.getResource().getPrice_int() >= 58) {
                            priceText.setText(result.getResource().getPrice_int() - 20 + getResources().getString(R.string.liaodou));
                        } else {
                            priceText.setText(result.getResource().getPrice_int() + getResources().getString(R.string.liaodou));
                        }
                    }


                } else {
                    ifBuy = false;
                    liaodouLayout.setVisibility(View.GONE);
                    countdownLayout.setVisibility(View.GONE);
                }
            } else {
                ifBuy = false;
                liaodouLayout.setVisibility(View.GONE);
                countdownLayout.setVisibility(View.GONE);
            }
        } else {
            ifBuy = false;
            liaodouLayout.setVisibility(View.GONE);
            countdownLayout.setVisibility(View.GONE);
        }
    }

    private void requestCouponList(int resourceId, int price) {
        UserCouponListRequestBean bean = new UserCouponListRequestBean();
        // Status 0, the price and the resource id go to the presenter; the coupons come back
        // through onCouponsLoaded.
        bean.setStatus(0);
        bean.setPrice(price);
        bean.setResource_id(resourceId);
        presenter.loadCoupons(bean);
    }

    private void showNewContent(List<ResourceDetailsResultBean.New_content> new_content) {
        StringBuffer buffer = new StringBuffer();
        // Pieces are joined in order, and a blank line follows piece i only when it is not the
        // last, its text is non-empty and getH() is true. For "A" (h true), "B" (h false) and "C",
        // the result is "A\n\nBC".
        for (int i = 0; i < new_content.size(); i++) {
            buffer.append(new_content.get(i).getText());
            if (i < new_content.size() - 1) {
                if (!TextUtils.isEmpty(new_content.get(i).getText()) && new_content.get(i).getH()) {
                    buffer.append("\n\n");
                }
            }
        }
        String content = buffer.toString();
        // When UserManager.isDisplay() is false, the whole joined text goes through
        // ScoreTextCleaner.removeHandicapOdds before it is shown.
        if (!UserManager.getInstence().isDisplay()) {
            content = ScoreTextCleaner.removeHandicapOdds(buffer.toString());
        }
        contentText.setText(content);

    }


    private void updateBetStatusIcon(ResourceDetailsResultBean.ResourceDetailsResult result) {
        DebugLog.logDebug("setBetStatus=" + result.getResource().getBet_status());
        // 0 hides the icon. 1, 2, 3, 5, 6 and 7 set a drawable without touching visibility. Any
        // other value, 4 included, leaves the icon as it was.
        switch (result.getResource().getBet_status()) {
            case 0:
                betStatusIcon.setVisibility(View.GONE);
                break;
            case 1: // 命中
                betStatusIcon.setImageResource(R.drawable.g_icon_mingzhong);
                break;
            case 2: // 走水
                betStatusIcon.setImageResource(R.drawable.g_icon_zoushui);
                break;
            case 3: // 未命中
                betStatusIcon.setImageResource(R.drawable.g_icon_weimingzhong);
                break;
            case 5: // 2中1
                betStatusIcon.setImageResource(R.drawable.g_icon_mingzhong_2_1);
                break;
            case 6:
                betStatusIcon.setImageResource(R.drawable.g_icon_mingzhong_3_1);
                break;
            case 7:
                betStatusIcon.setImageResource(R.drawable.g_icon_mingzhong_3_2);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An analytics "Content" event is sent on every resume, including returns from the order
        // page.
        Analytics.onEvent(this, "Content", null);

    }

    /**
     * 计算折后价格
     *
     * @param price    原价
     * @param discount 折扣价格
     * @return 折后价格
     */
    private int calcDiscountedPrice(int price, int discount) {

        if (!UserManager.getInstence().userIsLogin()) return price;

        int afterPrice;
        afterPrice = price - discount;
        // Clamping keeps a large coupon from producing a negative price: 30 with a discount of 50
        // gives 0, and 98 with 20 gives 78.
        if (afterPrice < 0) {
            afterPrice = 0;
        }
        return afterPrice;
    }

    private void bindViews() {
        // Binds to contentView from BaseActivity; every view field is assigned here and nowhere else.
        binding = ResourceDetailsBinding.bind(contentView);
        titleText = binding.title;
        ExpertItemBinding expertInfo = binding.expertInclude;
        expertAvatar = expertInfo.imageViewExpertHead;
        expertNameText = expertInfo.textViewExpertName;
        expertIdentityText = expertInfo.textViewExpertIdentity;
        recentRedText = expertInfo.textViewExpertRecentRed;
        recentRecordText = expertInfo.textViewExpertHit;
        followButton = binding.followInclude.follow;
        matchInfoList = binding.matchList;

        /**
         * 未付费内容
         */
        lockedLayout = binding.recommendUnShowLayout;
        releaseTimeText = binding.releaseTime;
        hintText = binding.resourceDetailsLook;
        betStatusIcon = binding.resourceImage;

        /**
         * 付费内容
         */
        unlockedLayout = binding.recommendShowLayout;
        contentText = binding.recommendContent;
        soldInfoLayout = binding.lookNumberLayout;
        viewCountText = binding.viewNum;
        soldBadgeText = binding.viewNumMore;

        /**
         * 底部区域
         */
        liaodouLayout = binding.payLayout;
        priceText = binding.resourceDetailsPay;
        originalPriceText = binding.resourceDetailsPayOriginal;
        discountText = binding.resourceDetailsPayDiscount;
        buyerAvatarList = binding.avatarList;
        // countdownLayout is the pay or focus-match tip bar, while countdownContainer (bound
        // below) is the hours, minutes and seconds row; the two are shown and hidden separately.
        countdownLayout = binding.payFocusMatchTipLayout;
        pushSwitch = binding.payFocusMatchTipSwitch;

        newExpertLayout = binding.otherResourceLayout;
        relatedResourceLayout = binding.otherResourceByMatchLayout;
        extraLayout = binding.otherExpertLayout;
        otherExpertList = binding.otherExpertList;
        otherResourceList = binding.otherResourceList;
        matchResourceList = binding.otherResourceByMatchList;
        infoText = binding.lookMore;
        newExpertCountText = binding.otherResourceNum;
        tipText = binding.otherExpertNum;
        recommendExpertGrid = binding.otherRecommendList1;
        followedExpertGrid = binding.otherRecommendList2;
        shareLayout = binding.otherRecommendLayout;
        typeIcon = binding.rateRefundImage;
        followLayout = expertInfo.linearLayoutHideTypeMatchExpertIdentity;

        countdownContainer = binding.countdownLayout;
        notStartedLayout = binding.startMatchLayout;
        resultLayout = binding.matchCompleteLayout;
        hourText = binding.hoursText;
        minuteText = binding.minutesText;
        secondText = binding.secondsText;
        onSaleCountText = expertInfo.textViewBadge;

        primaryButton = binding.otherRecommendRecordRed;
        secondaryButton = binding.otherRecommendHighProfit;
    }

    private void bindClickListeners() {
        // Method references route each view's click to a private handler below; the binding fields
        // are used directly, so bindViews must have run.
        binding.expertInclude.getRoot().setOnClickListener(this::onExpertLayoutClick);
        binding.lookMore.setOnClickListener(this::onMatchInfoClick);
        binding.report.setOnClickListener(this::onReportClick);
        binding.followInclude.follow.setOnClickListener(this::onFollowClick);
        binding.recommendUnShowLayout.setOnClickListener(this::onLockedLayoutClick);
        binding.toPay.setOnClickListener(this::onPayClick);
        binding.resourceDetailsPayDiscount.setOnClickListener(this::onCouponClick);
    }

    private void onFollowClick(View view) {
        toggleFollow();
    }

    private void onMatchInfoClick(View view) {
        // Only a football first match (match_type 1) opens a detail screen; an empty schedule or
        // any other type does nothing.
        if (scheduleList == null || scheduleList.size() <= 0) {
            return;
        }
        if (((ResourceDetailsResultBean.Schedule) scheduleList.get(0)).getMatch_type() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("match_num", ((ResourceDetailsResultBean.Schedule) scheduleList.get(0)).getMatch_num());
            ActivityNavigator.startActivityWithBundle(this, FootballDetailActivity.class, bundle, false);
        }
    }

    private void onExpertLayoutClick(View view) {
        if (resourceDetails == null) return;
        ExpertDetailsActivity2.start(this, resourceDetails.getExpert().getExpert_id(), 0);
    }

    private void onReportClick(View view) {
        if (resourceDetails == null) return;
        Bundle extras = new Bundle();
        extras.putInt("resource_id", resourceDetails.getResource().getResource_id());
        extras.putString("resource_title", resourceDetails.getResource().getTitle());
        ActivityNavigator.startActivityWithBundle(this, ResourceFeedbackActivity.class, extras, false);
    }

    private void onPayClick(View view) {
        openOrderPage();
    }

    private void onCouponClick(View view) {
        showCouponDialog();
    }

    private void onLockedLayoutClick(View view) {
        // ifBuy is set by updateLiaodouVisibility, so the locked area opens the order page only
        // when the pay bar is showing.
        if (ifBuy) {
            openOrderPage();
        }
    }

    public void showCouponDialog() {

        // The dialog gets the current list and selection; the callback gets the new choice, or
        // null when none is selected.
        CouponDialog.getInstance().show(this, couponList, couponSelected, new CouponDialog.OnCouponSelectListener() {
            @Override
            public void onCouponSelected(CouponBean.CouponBeanResult couponBeanResult) {
                // A null choice clears the coupon and sets discountInfo to 0, so the price falls
                // back to the full price_int.
                if (couponBeanResult == null) {
                    couponSelected = null;
                    discountInfo = 0;
                    originalPriceText.setVisibility(View.VISIBLE);
                    discountText.setVisibility(View.VISIBLE);

                    originalPriceText.setText("(" + resourceDetails.getResource().getPrice() + ")");
                    originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    discountText.setText("已减免" + discountInfo + getResources().getString(R.string.liaodou));
                    priceText.setText(calcDiscountedPrice(resourceDetails.getResource().getPrice_int(), discountInfo) + getResources().getString(R.string.liaodou));
                } else {
                    couponSelected = couponBeanResult;
                    // The picked coupon's discount is parsed and applied through
                    // calcDiscountedPrice, which clamps at zero.
                    discountInfo = Integer.parseInt(couponBeanResult.getDiscount());
                    originalPriceText.setVisibility(View.VISIBLE);
                    discountText.setVisibility(View.VISIBLE);
                    originalPriceText.setText("(" + resourceDetails.getResource().getPrice() + ")");
                    originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    discountText.setText("已减免" + couponSelected.getDiscount() + getResources().getString(R.string.liaodou));
                    priceText.setText(calcDiscountedPrice(resourceDetails.getResource().getPrice_int(), discountInfo) + getResources().getString(R.string.liaodou));
                }

            }
        });
    }

    private void updateFollowLayoutVisibility() {
        // With display set to 1, the identity row and follow button are shown; any other value
        // hides both.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            followLayout.setVisibility(View.VISIBLE);
            followButton.setVisibility(View.VISIBLE);
        } else {
            followLayout.setVisibility(View.GONE);
            followButton.setVisibility(View.GONE);
        }
    }

    private void loadSecondaryData() {
        // Secondary lists load only when show is 1. Similar resources are requested only while
        // bet_status is 0 and detail[0] has at least one schedule.
        if (UserManager.getInstence().getTabListConfig().getShow() == 1) {
            loadExpertInfo();

            if (resourceDetails.getResource().getBet_status() == 0) {
                loadSimilarResources();
            }

        }
    }

    private void loadExpertInfo() {
        // Asks for the expert's other resources, passing the current resource id along with the
        // expert id.
        presenter.loadExpertResources(resourceDetails.getExpert().getExpert_id(), resourceId);
    }

    private void loadSimilarResources() {
        // Uses the first detail entry's schedules and returns early when they are null or empty;
        // the first schedule's match_type and match_num select the related resources, with
        // arguments 0 and 20 passed as they stand.
        List schedules = resourceDetails.getResource().getDetail().get(0).getSchedule();
        if (schedules == null || schedules.isEmpty()) {
            return;
        }
        ResourceDetailsResultBean.Schedule schedule = (ResourceDetailsResultBean.Schedule) schedules.get(0);
        presenter.loadCaseResources(schedule.getMatch_type(), schedule.getMatch_num(), 0, 20);
    }
}
