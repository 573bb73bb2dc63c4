/*
 * Shows one tip resource, free or paid, and lets the user collect it, follow its expert, pick a
 * coupon and buy it. loadResourceDetails asks the presenter for the data, and the result arrives
 * in showResourceDetails. That method stores it in resourceDetails, requests coupons and related
 * resources, and binds the header, match list, content and pay bar. Whether the content is shown
 * or locked depends on is_free, is_buy and bet_status, and the pay bar price comes from a guest
 * rule or from the largest usable coupon. Tapping the pay bar opens the order screen for a result,
 * and result code 8193 reloads the screen and can subscribe to its matches. Several methods read
 * resourceDetails, so showResourceDetails must have run before them.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.match.activity.BasketballDetailActivity;
import com.callatra.qiudashitiyu.match.activity.FootballDetailActivity;
import com.callatra.qiudashitiyu.mine.bean.CouponBean;
import com.callatra.qiudashitiyu.mine.bean.ExpertBean;
import com.callatra.qiudashitiyu.mine.bean.UserCouponListRequestBean;
import com.callatra.qiudashitiyu.recommend.bean.HighProfitExpertResultBean;
import com.callatra.qiudashitiyu.recommend.bean.OtherSaleExpertResultBean;
import com.callatra.qiudashitiyu.recommend.bean.RecentRedExpertResultBean;
import com.callatra.qiudashitiyu.recommend.bean.ResourceDetailsRequestBean;
import com.callatra.qiudashitiyu.recommend.bean.ResourceDetailsResultBean;
import com.callatra.qiudashitiyu.recommend.bean.ResourceResult;
import com.callatra.qiudashitiyu.weight.AvatarListLayout;

import widget.DividerDecoration;
import widget.FeedbackHelper;

import adapter.ExpertAvatarAdapter;
import adapter.MatchInfoAdapter;
import adapter.OtherResourceAdapter;
import adapter.OtherExpertAdapter;

import presenter.ResourceDetailsPresenter;

import contract.ResourceDetailsView;

import java.util.ArrayList;
import java.util.List;

import quickadapter.BaseQuickAdapter;

import analytics.Analytics;

import util.DateUtil;
import util.ImageLoader;
import util.IntentUtil;
import util.Logger;
import util.NotificationPermissionUtil;
import util.TextSecurityUtil;
import util.ToastUtil;

import event.EventMessage;

import eventbus.EventBus;

import dialog.CouponDialog;
import dialog.ConfirmDialog;
import dialog.LoginHelper;
import dialog.PushPermissionDialog;

/**
 * 资料详情
 *
 */
public class ResourceDetailsActivity extends BaseActivity<ResourceDetailsPresenter> implements ResourceDetailsView {

    @BindView(R.id.textView_resourceDetails_title)
    public TextView textView_resourceDetails_title;
    @BindView(R.id.imageView_expert_head)
    public ImageView imageView_expert_head;
    @BindView(R.id.textView_expert_name)
    public TextView textView_expert_name;

    @BindView(R.id.textView_expert_identity)
    public TextView textView_expert_identity;
    @BindView(R.id.textView_follow)
    public TextView textView_follow;
    @BindView(R.id.textView_expert_recentRed)
    public TextView textView_expert_recentRed;
    @BindView(R.id.textView_expert_hit)
    public TextView textView_expert_hit;
    @BindView(R.id.recyclerView_resourceDetails_match)
    public RecyclerView recyclerView_resourceDetails_match;
    @BindView(R.id.textView_resourceDetails_releaseTime)
    public TextView textView_resourceDetails_releaseTime;
    @BindView(R.id.textView_resourceDetails_view_num)
    public TextView textView_resourceDetails_view_num;
    @BindView(R.id.textView_resourceDetails_view_num_more)
    public TextView textView_resourceDetails_view_num_more;
    @BindView(R.id.textView_resourceDetails_recommendContent)
    public TextView textView_resourceDetails_recommendContent;
    /**
     * Payable amount shown in the pay bar, set by updatePayView's guest rule, by showCoupons, or
     * by the coupon dialog in showDiscount.
     */
    @BindView(R.id.textView_resourceDetails_pay)
    public TextView textView_resourceDetails_pay;
    @BindView(R.id.relativeLayout_resourceDetails_pay)
    public RelativeLayout relativeLayout_resourceDetails_pay;
    /**
     * Original price, shown struck through once a coupon result has been applied.
     */
    @BindView(R.id.textView_resourceDetails_pay_yuanjia)
    public TextView textView_resourceDetails_pay_yuanjia;
    @BindView(R.id.textView_resourceDetails_pay_discount)
    public TextView textView_resourceDetails_pay_discount;

    @BindView(R.id.relativeLayout_resourceDetails_recommendShow)
    public RelativeLayout relativeLayout_resourceDetails_recommendShow;
    @BindView(R.id.relativeLayout_resourceDetails_recommendUnShow)
    public RelativeLayout relativeLayout_resourceDetails_recommendUnShow;
    @BindView(R.id.textView_resourceDetails_look)
    public TextView textView_resourceDetails_look;
    @BindView(R.id.linearLayout_resourceDetails_lookNumber)
    public LinearLayout linearLayout_resourceDetails_lookNumber;
    /**
     * Made visible only on the locked view of a resource whose resource_type is 2.
     */
    @BindView(R.id.imageView_textView_item_ratetuikuan)
    public ImageView imageView_textView_item_ratetuikuan;
    @BindView(R.id.avatarListLayout_headList)
    public AvatarListLayout avatarListLayout_headList;

    /**
     * Row holding the match-subscription switch; showPayFocusTip shows it for locked content, and
     * bindResourceDetails hides it once the resource is bought or its bet_status is non-zero.
     */
    @BindView(R.id.relativeLayout_resource_details_payFocusMatch_tip)
    public RelativeLayout relativeLayout_resource_details_payFocusMatch_tip;
    @BindView(R.id.switch_resource_details_payFocusMatch_tip)
    public SwitchCompat switch_resource_details_payFocusMatch_tip;
    @BindView(R.id.textView_other_expert_num)
    public TextView textView_other_expert_num;
    @BindView(R.id.textView_look_more)
    public TextView textView_look_more;

    @BindView(R.id.recyclerView_other_expert)
    public RecyclerView recyclerView_other_expert;
    @BindView(R.id.recyclerView_other_recommend1)
    public RecyclerView recyclerView_other_recommend1;
    @BindView(R.id.recyclerView_other_recommend2)
    public RecyclerView recyclerView_other_recommend2;
    @BindView(R.id.recyclerView_other_resource)
    public RecyclerView recyclerView_other_resource;
    @BindView(R.id.textView_other_resource_num)
    public TextView textView_other_resource_num;

    @BindView(R.id.linearLayout_other_expert)
    public LinearLayout linearLayout_other_expert;
    @BindView(R.id.linearLayout_other_resource)
    public LinearLayout linearLayout_other_resource;
    @BindView(R.id.linearLayout_other_recommend)
    public LinearLayout linearLayout_other_recommend;

    @BindView(R.id.textView_other_recommend_recordRed)
    public TextView textView_other_recommend_recordRed;
    @BindView(R.id.textView_other_recommend_highProfit)
    public TextView textView_other_recommend_highProfit;
    /**
     * Shows the expert's on_sale count and is hidden when that count is 0 or less.
     */
    @BindView(R.id.tvBadge)
    public TextView tvBadge;

    /**
     * Expert header block, hidden together with the follow button unless the tab config display
     * flag is 1; tapping it opens the expert's page through toExpert.
     */
    @BindView(R.id.linearLayout_hide_type_match_expert_identity)
    public LinearLayout linearLayout_hide_type_match_expert_identity;
    /**
     * Result icon, set by setBetStatus from the resource's bet_status on every bind.
     */
    @BindView(R.id.imageView_resourceDetails_recommend_result)
    public ImageView imageView_resourceDetails_recommend_result;
    /**
     * Id of the resource shown, read from the launching bundle; it reads as 0 when the key is
     * absent, because Bundle.getInt defaults to 0.
     */
    private int resourceId;
    /**
     * Last loaded detail result, null until showResourceDetails runs; goToOrder and toExpert
     * return early while it is null, and followExpert does nothing.
     */
    private ResourceDetailsResultBean.ResourceDetailsResult resourceDetails;
    /**
     * Schedules of the first detail entry. The match adapter is constructed over this list, and
     * bindResourceDetails clears and refills it on each bind. After a purchase it supplies the
     * matches to subscribe to.
     */
    private List<ResourceDetailsResultBean.Schedule> scheduleList = new ArrayList<>();
    private MatchInfoAdapter matchAdapter;
    /**
     * 1 means the resource is collected, any other value means not collected; set from is_attented
     * on each bind and flipped by toggleCollect.
     */
    private int collectStatus;

    /**
     * Coupon passed on to the order screen; null means none is applied, and goToOrder passes that
     * null through unchanged.
     */
    private CouponBean.CouponBeanResult selectedCoupon;
    /**
     * All coupons from the last non-empty showCoupons call; the coupon dialog offers them.
     */
    private List<CouponBean.CouponBeanResult> couponList = new ArrayList<>();
    /**
     * Discount of the chosen coupon in the same units as price_int, or 0 when no coupon is chosen.
     */
    private int discountAmount;

    /**
     * Avatar URLs that the AvatarListLayout listener reads when it fills its image slots.
     */
    private List<String> headImageList = new ArrayList<>();
    private List<ResourceResult> otherResourceList = new ArrayList<>();
    private OtherResourceAdapter otherResourceAdapter;
    private OtherExpertAdapter otherExpertAdapter;
    private List<OtherSaleExpertResultBean.ExpertResult> otherExpertList = new ArrayList<>();
    private ExpertAvatarAdapter recentRedAdapter;
    private ExpertAvatarAdapter highProfitAdapter;

    /**
     * These two lists hold at most five experts each, filled by showHighProfitExperts and
     * showRecentRedExperts and shown in five-column grids.
     */
    private List<ExpertBean> highProfitExpertList = new ArrayList<>();
    private List<ExpertBean> recentRedExpertList = new ArrayList<>();

    /**
     * Optional extra from the launcher, forwarded to the order screen only when it is non-zero.
     */
    private int livingRoomId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resource_details;
    }

    @Override
    protected void readIntentExtras() {
        // Intent.getExtras returns null when the launcher set no extras, so every launcher must
        // supply a bundle; missing keys inside it read as 0.
        Bundle bundle = getIntent().getExtras();
        resourceId = bundle.getInt("resource_id");
        livingRoomId = bundle.getInt("living_room_id");
    }

    @Override
    protected void initView() {
        // Display flag 1 shows the expert block and the follow button, and any other value hides
        // both; the same flag also gates the match list in bindResourceDetails.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1) {
            linearLayout_hide_type_match_expert_identity.setVisibility(View.VISIBLE);
            textView_follow.setVisibility(View.VISIBLE);
        } else {
            linearLayout_hide_type_match_expert_identity.setVisibility(View.GONE);
            textView_follow.setVisibility(View.GONE);
        }
        titleText.setText(getResources().getString(R.string.resource_details));
        // The collect icon starts with the uncollected drawable and hidden; bindResourceDetails
        // later swaps the drawable to match is_attented.
        titleRightImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_uncollected_2));
        titleRightImage.setVisibility(View.GONE);
        titleRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest is sent to login, and no collect request is made.
                if (!UserManager.getInstence().userIsLogin()) {
                    LoginHelper.getInstance().toLogin(ResourceDetailsActivity.this);
                    return;
                }
                // The icon stays disabled until toggleCollect re-enables it, so repeated taps
                // cannot send several collect requests while one is pending.
                titleRightImage.setClickable(false);
                // Sends the opposite of the current state: 0 to uncollect when collectStatus is 1,
                // and 1 otherwise.
                if (collectStatus == 1) {
                    presenter.collectResource(resourceId, 0);
                } else {
                    presenter.collectResource(resourceId, 1);
                }
            }
        });
        // The switch starts out matching the current notification permission each time the screen
        // is created.
        if (NotificationPermissionUtil.isEnabled(this)) {
            switch_resource_details_payFocusMatch_tip.setChecked(true);
        } else {
            switch_resource_details_payFocusMatch_tip.setChecked(false);
        }
        switch_resource_details_payFocusMatch_tip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only turning the switch on without permission is intercepted; turning it off, or
                // turning it on with permission, keeps the user's choice.
                if (isChecked && !NotificationPermissionUtil.isEnabled(ResourceDetailsActivity.this)) {
                    // Reverting here fires this listener again with isChecked false, which falls
                    // through without action, so the revert does not loop.
                    switch_resource_details_payFocusMatch_tip.setChecked(false);
                    Analytics.onEvent(ResourceDetailsActivity.this, "push_permission_start", null);
                    // Confirming opens the system notification settings; the switch stays off
                    // until the user turns it on again after granting permission.
                    PushPermissionDialog.getInstance().show(ResourceDetailsActivity.this, new PushPermissionDialog.PushPermissionListener() {
                        @Override
                        public void onConfirm() {
                            Analytics.onEvent(ResourceDetailsActivity.this, "push_permission_start_click", null);
                            NotificationPermissionUtil.openSettings(ResourceDetailsActivity.this);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }

            }
        });
        // Initial styling of the two recommend tabs: the recent-red tab is highlighted in white on
        // the dark shape, and the high-profit tab is greyed.
        textView_other_recommend_recordRed.setTextColor(getResources().getColor(R.color.white));
        textView_other_recommend_recordRed.setBackground(getResources().getDrawable(R.drawable.shape_corners_3_color_193652));
        textView_other_recommend_highProfit.setTextColor(getResources().getColor(R.color.color_999999));
        textView_other_recommend_highProfit.setBackground(getResources().getDrawable(R.drawable.shape_corners_3_color_eeeeee));

        // The show callbacks call notifyDataSetChanged on these adapters, so they must exist
        // before any request result arrives.
        initMatchRecycler();
        initOtherExpertRecycler();
        initOtherResourceRecycler();
        initRecommendRecyclers();
    }

    /*其他推荐*/
    private void showOtherRecommend() {
        // Requests both expert lists and shows the section only when the tab config show flag is
        // 1; the lists arrive later through showRecentRedExperts and showHighProfitExperts.
        if (UserManager.getInstence().getTabListConfig().getShow() == 1) {
            presenter.getRecentRedExperts();
            presenter.getHighProfitExperts();
            linearLayout_other_recommend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Only the detail request is sent here; showResourceDetails requests coupons and related
        // resources once the details arrive.
        loadResourceDetails();
    }

    @Override
    protected ResourceDetailsPresenter createPresenter() {
        return new ResourceDetailsPresenter(this);
    }

    private void loadResourceDetails() {
        // The request carries is_new 1, platform "1", the resource id, the user's id, and the
        // token stored under head_token in the sp_user_info preferences file.
        ResourceDetailsRequestBean requestBean = new ResourceDetailsRequestBean();
        requestBean.setIs_new(1);
        requestBean.setResource_id(resourceId);
        requestBean.setToken(SPUtils.getInstance("sp_user_info").getString("head_token"));
        requestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        requestBean.setPlatform("1");
        presenter.getResourceDetails(requestBean);
    }

    private void loadOtherResources() {
        presenter.getOtherResources(resourceId);
    }

    @Override
    public void showOtherExperts(List<OtherSaleExpertResultBean.ExpertResult> expertList) {
        // A null or empty list hides the whole other-experts section.
        if (expertList != null && expertList.size() > 0) {
            otherExpertList.clear();
            // The count shows the full size even though at most five rows are listed; for example,
            // 8 experts show the count 8, rows for the first five, and the look-more link.
            textView_other_expert_num.setText(expertList.size() + "");
            if (expertList.size() > 5) {
                textView_look_more.setVisibility(View.VISIBLE);
                otherExpertList.addAll(expertList.subList(0, 5));
            } else {
                otherExpertList.addAll(expertList);
            }
            otherExpertAdapter.notifyDataSetChanged();
            linearLayout_other_expert.setVisibility(View.VISIBLE);
        } else {
            linearLayout_other_expert.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOtherResources(List<ResourceResult> resourceList) {
        // resourceList must not be null, because size is read before any check; an empty list
        // hides the section.
        Logger.log("newExpertRecommend=" + resourceList.size());
        if (resourceList.size() > 0) {
            otherResourceList.clear();
            // The count and the list both use the whole input; unlike the other-experts list,
            // there is no cap here.
            textView_other_resource_num.setText(resourceList.size() + "");
            otherResourceList.addAll(resourceList);
            otherResourceAdapter.notifyDataSetChanged();
            linearLayout_other_resource.setVisibility(View.VISIBLE);
        } else {
            linearLayout_other_resource.setVisibility(View.GONE);
        }
    }

    private void initOtherExpertRecycler() {
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A thin divider that is also drawn after the last row.
        DividerDecoration dividerDecoration_vertical = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dp_0_5)
                .setShowLastLine(true)
                .setColor(R.color.color_f5f5f5)
                .build();
        recyclerView_other_expert.addItemDecoration(dividerDecoration_vertical);
        recyclerView_other_expert.setLayoutManager(linearLayoutManager);
        otherExpertAdapter = new OtherExpertAdapter(R.layout.item_recyclerview_other_expert, otherExpertList);
        recyclerView_other_expert.setAdapter(otherExpertAdapter);
        otherExpertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes otherExpertList, the list the adapter was constructed with
                // and is notified about after each refill.
                ExpertDetailsActivity2.start(ResourceDetailsActivity.this, otherExpertList.get(position).getExpert_id(),0);
            }
        });
    }

    private void initOtherResourceRecycler() {
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The same thin divider, without a line after the last row.
        DividerDecoration dividerDecoration_vertical = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dp_0_5)
                .setColor(R.color.color_f5f5f5)
                .build();
        recyclerView_other_resource.addItemDecoration(dividerDecoration_vertical);
        recyclerView_other_resource.setLayoutManager(linearLayoutManager);
        otherResourceAdapter = new OtherResourceAdapter(R.layout.item_recyclervew_no_expert_info_resource, otherResourceList);
        recyclerView_other_resource.setAdapter(otherResourceAdapter);
        otherResourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.log("onItemClick=" + position);
                // Opens a new instance of this screen for the tapped resource. Only resource_id is
                // passed, so living_room_id reads as 0 there and is not forwarded to that screen's
                // order flow.
                Bundle bundle = new Bundle();
                bundle.putInt("resource_id", otherResourceList.get(position).getResource_id());
                IntentUtil.startActivity(ResourceDetailsActivity.this, ResourceDetailsActivity.class, bundle, false);
            }
        });
    }

    private void initRecommendRecyclers() {
        // Five columns match the five-entry cap in showRecentRedExperts and showHighProfitExperts,
        // so each list fits on one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        recyclerView_other_recommend1.setLayoutManager(layoutManager);
        recentRedAdapter = new ExpertAvatarAdapter(recentRedExpertList);
        recyclerView_other_recommend1.setAdapter(recentRedAdapter);
        recentRedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpertDetailsActivity2.start(ResourceDetailsActivity.this, recentRedExpertList.get(position).getExpert_id(),0);
            }
        });

        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 5);
        recyclerView_other_recommend2.setLayoutManager(layoutManager2);
        highProfitAdapter = new ExpertAvatarAdapter(highProfitExpertList);
        recyclerView_other_recommend2.setAdapter(highProfitAdapter);
        highProfitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpertDetailsActivity2.start(ResourceDetailsActivity.this, highProfitExpertList.get(position).getExpert_id(),0);
            }
        });
    }

    @Override
    protected void onEventMessage(EventMessage event) {
        // Event 10001 triggers a reload of the details, but only while a user is logged in.
        super.onEventMessage(event);
        if (10001 == event.getCode()) {
            if (UserManager.getInstence().userIsLogin()) {
                loadResourceDetails();
            }

        }
    }

    @OnClick(R.id.textView_follow)
    public void followExpert() {
        // A guest is sent to login first, and no follow request is sent.
        if (!UserManager.getInstence().userIsLogin()) {
            LoginHelper.getInstance().toLogin(this);
            return;
        }
        // Nothing happens before the details have loaded.
        if (resourceDetails != null) {
            // Unfollowing asks for confirmation first, while following is sent at once.
            // toggleFollowExpert is the view callback that flips the local flag and restyles the
            // button.
            if (resourceDetails.getExpert().getIs_follow_expert() == 1) {
                ConfirmDialog.getInstance().show(this, 2, getResources().getString(R.string.tip), getResources().getString(R.string.are_you_cancel_follow), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        presenter.followExpert(resourceDetails.getExpert().getExpert_id());

                    }

                    @Override
                    public void cancel() {

                    }
                });
            } else {
                presenter.followExpert(resourceDetails.getExpert().getExpert_id());
            }

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to result code 8193 whatever the request code was.
        if (resultCode == 8193) {
            // With the switch on, each schedule of the resource goes to focusMatch with its match
            // type, match number and parsed schedule time; a resource with two matches sends two
            // requests.
            if (switch_resource_details_payFocusMatch_tip.isChecked()) {
                if (scheduleList != null && scheduleList.size() > 0) {
                    for (int i = 0; i < scheduleList.size(); i++) {
                        presenter.focusMatch(scheduleList.get(i).getMatch_type(), scheduleList.get(i).getMatch_num(), DateUtil.parseTime(scheduleList.get(i).getSchedule_time()));
                    }
                }
            }
            // Details and coupons are both reloaded after this result, even when no match
            // subscription was sent.
            loadResourceDetails();
            loadResourceCoupons();
            // data must not be null for this result code; both extras default to 0 when absent.
            int isFirstBuy = data.getIntExtra("isFirstBuy", 0);
            int resourceType = data.getIntExtra("resource_type", 0);
            // The tip appears only for a first purchase of a resource whose type is not 2; for
            // example, isFirstBuy 1 with resource_type 2 shows nothing.
            if (isFirstBuy == 1 && resourceType != 2) {
                showNewUserTip();
            }

        }
    }

    /**
     * Sends the logged-in user's id and identity with the expert id. toggleFollowExpert calls it
     * after the local flag turns to followed, and calls cancelFollowExpert below after it turns to
     * unfollowed.
     */
    private void requestFollowExpert(int expertId) {
        presenter.addFollowRecord(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    private void cancelFollowExpert(int expertId) {
        presenter.removeFollowRecord(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    private void loadResourceCoupons() {
        presenter.getResourceCoupons(resourceId);
    }

    /**
     * Reads resourceDetails, so it must not run before showResourceDetails; in the shown code only
     * loadRecommendData calls it, and that runs during a bind.
     */
    private void loadExpertResourceStatus() {
        presenter.getExpertResourceStatus(resourceDetails.getExpert().getExpert_id(), resourceId);
    }

    private void setBetStatus(ResourceDetailsResultBean.ResourceDetailsResult detailBean) {
        // Status 0 hides the result icon. Statuses 1, 2, 3, 5, 6 and 7 each set their own drawable
        // without changing visibility, and any other value leaves the icon as it was.
        Logger.log("setBetStatus=" + detailBean.getResource().getBet_status());
        int betStatus = detailBean.getResource().getBet_status();
        switch (betStatus) {
            case 0:
                imageView_resourceDetails_recommend_result.setVisibility(View.GONE);
                break;
            case 5:
                imageView_resourceDetails_recommend_result.setImageResource(R.drawable.icon_mingzhong_2_1);
                break;
            case 2:
                imageView_resourceDetails_recommend_result.setImageResource(R.drawable.icon_zoushui);
                break;
            case 1:
                imageView_resourceDetails_recommend_result.setImageResource(R.drawable.icon_mingzhong);
                break;
            case 3:
                imageView_resourceDetails_recommend_result.setImageResource(R.drawable.icon_weimingzhong);
                break;
            case 6:
                imageView_resourceDetails_recommend_result.setImageResource(R.drawable.icon_mingzhong_3_1);
                break;
            case 7:
                imageView_resourceDetails_recommend_result.setImageResource(R.drawable.icon_mingzhong_3_2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a Content event each time the screen comes to the foreground, including returns
        // from other screens.
        Analytics.onEvent(this, "Content", null);
    }

    @Override
    public void showResourceDetails(ResourceDetailsResultBean.ResourceDetailsResult detailBean) {
        // Stored before anything else, because the coupon callback and loadExpertResourceStatus
        // read resourceDetails. Coupons and other resources are requested on every load, including
        // reloads after event 10001 or result 8193.
        resourceDetails = detailBean;
        loadResourceCoupons();
        loadOtherResources();
        bindResourceDetails(detailBean);
    }

    private void bindResourceDetails(ResourceDetailsResultBean.ResourceDetailsResult detailBean) {
        // is_attented 1 selects the collected icon; any other value selects the uncollected one.
        collectStatus = detailBean.getResource().getIs_attented();
        if (collectStatus == 1) {
            titleRightImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_collected_2));
        } else {
            titleRightImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_uncollected_2));
        }
        textView_resourceDetails_title.setText(detailBean.getResource().getTitle());
        ImageLoader.loadHeadImage(this, detailBean.getExpert().getHeadimgurl(), imageView_expert_head);
        // The badge shows the on_sale count and is hidden when that count is 0 or below.
        tvBadge.setVisibility(detailBean.getExpert().getOn_sale() > 0 ? View.VISIBLE : View.GONE);
        tvBadge.setText(resourceDetails.getExpert().getOn_sale() + "");
        textView_expert_name.setText(detailBean.getExpert().getExpert_name());
        textView_expert_identity.setText(detailBean.getExpert().getIdentity_desc());
        if (TextUtils.isEmpty(String.valueOf(detailBean.getExpert().getRecent_red()))) {
            textView_expert_recentRed.setVisibility(View.GONE);
            textView_expert_recentRed.setText("最高" + detailBean.getExpert().getMax_red_num() + "连红");
        } else {
            textView_expert_recentRed.setVisibility(View.VISIBLE);
            // The recent red value is read as a double and cast to int before display, so 3.0
            // shows as 3.
            textView_expert_recentRed.setText((int) (double) detailBean.getExpert().getRecent_red() + "连红");
        }
        // The hit record is shown only when it is non-empty; otherwise the view keeps whatever
        // visibility it had before.
        if (!TextUtils.isEmpty(detailBean.getExpert().getRecent_record())) {
            textView_expert_hit.setVisibility(View.VISIBLE);
            textView_expert_hit.setText(detailBean.getExpert().getRecent_record());
        }
        // The follow button's text, colour and background follow is_follow_expert, where 1 means
        // followed; toggleFollowExpert applies the same two styles.
        if (detailBean.getExpert().getIs_follow_expert() == 1) {
            textView_follow.setText(getResources().getString(R.string.followed));
            textView_follow.setTextColor(getResources().getColor(R.color.color_999999));
            textView_follow.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_stroke_e3e3e3));
        } else {
            textView_follow.setText(getResources().getString(R.string.follow));
            textView_follow.setTextColor(getResources().getColor(R.color.main_red));
            textView_follow.setBackground(getResources().getDrawable(R.drawable.bg_follow_main_color));
        }
        // Values containing '-' are trimmed by length. A 19-character value keeps characters 5 to
        // 15, dropping its first five and last three, and a 14-character value keeps its first 11.
        // Other lengths, and values without '-', are shown whole.
        String releaseTime = detailBean.getResource().getRelease_time_friendly();
        if (releaseTime.contains("-")) {
            if (releaseTime.length() == 19) {
                releaseTime = releaseTime.substring(5, 16);
            } else if (releaseTime.length() == 14) {
                releaseTime = releaseTime.substring(0, 11);
            }
        }
        textView_resourceDetails_releaseTime.setText(releaseTime + getResources().getString(R.string.release));
        // The match list needs display flag 1 and a first detail entry with at least one schedule.
        // Only that entry's schedules are used, and the match info and is_buy are handed to the
        // adapter.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 1 && (detailBean.getResource().getDetail() != null && detailBean.getResource().getDetail().get(0).getSchedule() != null && detailBean.getResource().getDetail().get(0).getSchedule().size() > 0)) {
            scheduleList.clear();
            scheduleList.addAll(detailBean.getResource().getDetail().get(0).getSchedule());
            matchAdapter.setMatchInfo(detailBean.getMatch_info(), detailBean.getIs_buy());
            matchAdapter.notifyDataSetChanged();
            recyclerView_resourceDetails_match.setVisibility(View.VISIBLE);
        } else {
            recyclerView_resourceDetails_match.setVisibility(View.GONE);
        }
        // Content is open when the resource is free or bought. In that case, bet_status 0 requests
        // the expert status and match subscriptions, while any other status shows the
        // other-recommend section.
        if (detailBean.getResource().getIs_free() == 1) {
            textView_resourceDetails_view_num.setText(detailBean.getResource().getView_num() + "人查看");
            relativeLayout_resourceDetails_recommendShow.setVisibility(View.VISIBLE);
            relativeLayout_resourceDetails_recommendUnShow.setVisibility(View.GONE);
            setRecommendContent(detailBean.getResource().getDetail().get(0).getNew_content());
            if (detailBean.getResource().getBet_status() == 0) {
                loadRecommendData();
            } else {
                showOtherRecommend();
            }
        } else {
            // For paid resources the view count appears only when sold_num is not 0, and the
            // more-label only when sold_num is above 10; sold_num 10 shows the count but not the
            // label.
            if (detailBean.getResource().getSold_num() == 0) {
                textView_resourceDetails_view_num.setVisibility(View.GONE);
            } else {
                textView_resourceDetails_view_num.setVisibility(View.VISIBLE);
                textView_resourceDetails_view_num.setText(detailBean.getResource().getView_num() + "人查看");
            }
            if (detailBean.getResource().getSold_num() > 10) {
                textView_resourceDetails_view_num_more.setVisibility(View.VISIBLE);
            } else {
                textView_resourceDetails_view_num_more.setVisibility(View.GONE);
            }
            if (detailBean.getIs_buy() == 1) {
                relativeLayout_resource_details_payFocusMatch_tip.setVisibility(View.GONE);
                relativeLayout_resourceDetails_recommendShow.setVisibility(View.VISIBLE);
                relativeLayout_resourceDetails_recommendUnShow.setVisibility(View.GONE);
                setRecommendContent(detailBean.getResource().getDetail().get(0).getNew_content());
                if (detailBean.getResource().getBet_status() == 0) {
                    loadRecommendData();
                } else {
                    showOtherRecommend();
                }
            } else {
                // Not bought with bet_status 0: the content stays behind the tap-to-pay panel,
                // with the refund icon only for resource_type 2 and the subscription tip only when
                // the show flag is 1.
                if (detailBean.getResource().getBet_status() == 0) {
                    relativeLayout_resourceDetails_recommendUnShow.setVisibility(View.VISIBLE);
                    if (detailBean.getResource().getResource_type() == 2) {
                        imageView_textView_item_ratetuikuan.setVisibility(View.VISIBLE);
                    } else {
                        imageView_textView_item_ratetuikuan.setVisibility(View.GONE);
                    }
                    relativeLayout_resourceDetails_recommendShow.setVisibility(View.GONE);
                    showPayFocusTip();
                } else {
                    // Not bought but bet_status non-zero: the content is shown anyway, and the pay
                    // panel and subscription tip are hidden.
                    setRecommendContent(detailBean.getResource().getDetail().get(0).getNew_content());
                    showOtherRecommend();
                    relativeLayout_resource_details_payFocusMatch_tip.setVisibility(View.GONE);
                    relativeLayout_resourceDetails_recommendUnShow.setVisibility(View.GONE);
                    relativeLayout_resourceDetails_recommendShow.setVisibility(View.VISIBLE);
                }

            }
        }
        // The bet icon and pay bar are refreshed on every bind, whichever branch ran above.
        setBetStatus(detailBean);
        updatePayView(detailBean);
    }

    private void showNewUserTip() {
        // A type-1 dialog with a fixed title and message, and null button texts and listener.
        ConfirmDialog.getInstance().show(this, 1, "新用户大回馈", "新人首次付费购买非不中退款方案享受买一赠一,更多优惠相关问题请联系客服,微信号:service_demo01", null, null, null);
    }

    private void loadRecommendData() {
        // Both requests need show flag 1; with any other value nothing is requested.
        if (UserManager.getInstence().getTabListConfig().getShow() == 1) {
            loadExpertResourceStatus();
            loadMatchSubscription();
        }
    }

    private void showPayFocusTip() {
        // The tip row becomes visible only when the show flag is 1; otherwise it keeps its current
        // visibility.
        if (UserManager.getInstence().getTabListConfig().getShow() == 1) {
            relativeLayout_resource_details_payFocusMatch_tip.setVisibility(View.VISIBLE);
        }
    }

    private void loadMatchSubscription() {
        // This local scheduleList is read straight from the result and hides the field of the same
        // name. A null schedule list sends an empty id list, and each id is sent as its string
        // form.
        List<ResourceDetailsResultBean.Schedule> scheduleList = resourceDetails.getResource().getDetail().get(0).getSchedule();
        List<String> scheduleIdList = new ArrayList<>();
        for (int i = 0; scheduleList != null && i < scheduleList.size(); i++) {
            scheduleIdList.add(String.valueOf(scheduleList.get(i).getSchedule_id()));
        }
        presenter.getMatchSubscription(resourceId, scheduleIdList);
    }

    /*显示博主近期红单*/
    @Override
    public void showRecentRedExperts(RecentRedExpertResultBean.RecentRedExpertResult recentRedExpertResultBean) {
        // Only indexes 0 to 4 are kept, and each kept entry is tagged expert_type 0; eight results
        // give five avatars.
        Logger.log("sendRecordRedExpertList=" + (recentRedExpertResultBean.getData() == null ? 0 : recentRedExpertResultBean.getData().size()));
        recentRedExpertList.clear();
        if (recentRedExpertResultBean.getData() != null && recentRedExpertResultBean.getData().size() > 0) {
            for (int i = 0; i < recentRedExpertResultBean.getData().size(); i++) {

                if (i <= 4) {
                    recentRedExpertResultBean.getData().get(i).setExpert_type(0);
                    recentRedExpertList.add(recentRedExpertResultBean.getData().get(i));
                }

            }
            recentRedAdapter.notifyDataSetChanged();
        }

    }

    /*显示高回报专家*/
    @Override
    public void showHighProfitExperts(HighProfitExpertResultBean.HighProfitExpertResult highProfitExpertResultBean) {
        Logger.log("sendHighProfitExpertList=" + (highProfitExpertResultBean.getData() == null ? 0 : highProfitExpertResultBean.getData().size()));
        highProfitExpertList.clear();
        if (highProfitExpertResultBean.getData() != null && highProfitExpertResultBean.getData().size() > 0) {
            for (int i = 0; i < highProfitExpertResultBean.getData().size(); i++) {
                if (i <= 4) {
                    // The same five-entry cap applies, but entries are tagged expert_type 1
                    // instead of 0.
                    highProfitExpertResultBean.getData().get(i).setExpert_type(1);
                    highProfitExpertList.add(highProfitExpertResultBean.getData().get(i));
                }

            }
            highProfitAdapter.notifyDataSetChanged();
        }
    }

    private void updatePayView(ResourceDetailsResultBean.ResourceDetailsResult detailBean) {
        // The pay bar is hidden for free or bought resources. Otherwise a logged-in user's price
        // comes from the coupon request. A guest sees a fixed cut: price_int of 88 or more minus
        // 60, 58 to 87 minus 20, and below 58 unchanged, so 98 shows 38, 60 shows 40 and 50 shows
        // 50.
        if (detailBean.getResource().getIs_free() == 1 || detailBean.getIs_buy() == 1) {
            relativeLayout_resourceDetails_pay.setVisibility(View.GONE);
        } else {
            relativeLayout_resourceDetails_pay.setVisibility(View.VISIBLE);
            if (UserManager.getInstence().userIsLogin()) {
                loadUserCoupons(detailBean.getResource().getResource_id(), detailBean.getResource().getPrice_int());
            } else {
                if (detailBean.getResource().getPrice_int() >= 88) {
                    textView_resourceDetails_pay.setText((detailBean.getResource().getPrice_int() - 60) + getResources().getString(R.string.liaodou));
                } else if (detailBean.getResource().getPrice_int() >= 58) {
                    textView_resourceDetails_pay.setText((detailBean.getResource().getPrice_int() - 20) + getResources().getString(R.string.liaodou));
                } else {
                    textView_resourceDetails_pay.setText(detailBean.getResource().getPrice_int() + getResources().getString(R.string.liaodou));
                }
            }
        }
    }

    /**
     * Clamps at 0, so a discount larger than the price gives 0 rather than a negative; a price of
     * 30 with a discount of 50 gives 0.
     */
    private int calculateDiscountedPrice(int totalPrice, int mDiscountAmount) {
        int discountResult = totalPrice - mDiscountAmount;
        if (discountResult < 0) {
            discountResult = 0;
        }
        return discountResult;
    }

    private void loadUserCoupons(int resourceId, int price) {
        UserCouponListRequestBean requestBean = new UserCouponListRequestBean();
        // Asks for status-0 coupons for this resource at this price; the resourceId here is the
        // parameter, which hides the field of the same name.
        requestBean.setStatus(0);
        requestBean.setPrice(price);
        requestBean.setResource_id(resourceId);
        presenter.getUserCoupons(requestBean);
    }

    private void setRecommendContent(List<ResourceDetailsResultBean.New_content> contentList) {
        StringBuffer stringBuffer = new StringBuffer();
        // All texts are joined in order. A blank line follows an entry only when it is not the
        // last, its text is non-empty and getH() is true. Entries A (h true), B (h false) and C
        // give A, a blank line, then BC run together.
        for (int i = 0; i < contentList.size(); i++) {
            stringBuffer.append(contentList.get(i).getText());
            if (i < contentList.size() - 1) {  // must not be the last one
                if (!TextUtils.isEmpty(contentList.get(i).getText()) && contentList.get(i).getH()) {
                    stringBuffer.append("\n\n");
                }
            }
        }
        String content = stringBuffer.toString();
        // When the user manager's isDisplay is false, the joined text passes through
        // TextSecurityUtil.filter before it is shown.
        if (!UserManager.getInstence().isDisplay()) {
            content = TextSecurityUtil.filter(stringBuffer.toString());
        }
        textView_resourceDetails_recommendContent.setText(content);
    }

    @Override
    public void showCoupons(List<CouponBean.CouponBeanResult> couponBeanList) {
        // A null or empty coupon list leaves the full price_int as the payable amount.
        if (couponBeanList != null && couponBeanList.size() > 0) {
            // 清空现有的优惠券项目
            couponList.clear();
            couponList.addAll(couponBeanList);
            // The choice restarts on each call. Among status-0 coupons the largest discount wins,
            // and ties keep the earliest because the test is strictly greater, so discounts 5, 10,
            // 10 pick the first 10. A coupon with discount 0 is never picked.
            selectedCoupon = null;
            discountAmount = 0;
            for (int i = 0; i < couponBeanList.size(); i++) {
                if (couponBeanList.get(i).getStatus() == 0) {
                    if (Integer.valueOf(couponBeanList.get(i).getDiscount()) > discountAmount) {
                        discountAmount = Integer.valueOf(couponBeanList.get(i).getDiscount());
                        selectedCoupon = couponBeanList.get(i);
                    }

                }
            }
            // With a coupon, the original price is shown struck through, next to the saving and
            // the clamped discounted price; for example, price_int 50 with discount 20 shows 30.
            if (selectedCoupon != null) {
                textView_resourceDetails_pay_yuanjia.setText("(" + resourceDetails.getResource().getPrice() + ")");
                // 中划线
                textView_resourceDetails_pay_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                textView_resourceDetails_pay_discount.setText("已减免" + selectedCoupon.getDiscount() + getResources().getString(R.string.liaodou));
                int discountedPrice = calculateDiscountedPrice(resourceDetails.getResource().getPrice_int(), Integer.valueOf(selectedCoupon.getDiscount()));
                textView_resourceDetails_pay.setText(discountedPrice + getResources().getString(R.string.liaodou));
            } else {
                // If no status-0 coupon has a positive discount, the full price_int is shown.
                textView_resourceDetails_pay.setText(resourceDetails.getResource().getPrice_int() + getResources().getString(R.string.liaodou));
            }
        } else {
            textView_resourceDetails_pay.setText(resourceDetails.getResource().getPrice_int() + getResources().getString(R.string.liaodou));
        }
    }

    @Override
    public void toggleCollect() {
        // Re-enables the collect icon that was disabled on click, then flips the local state and
        // icon and shows a toast.
        titleRightImage.setClickable(true);
        if (collectStatus == 1) {
            collectStatus = 0;
            titleRightImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_uncollected_2));
            ToastUtil.show(this, "收藏取消");
        } else {
            collectStatus = 1;
            titleRightImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_collected_2));
            ToastUtil.show(this, "收藏成功");
        }
    }

    private void initMatchRecycler() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A tall, coloured gap between match cards.
        DividerDecoration dividerDecoration_vertical = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dp_10)
                .setColor(R.color.color_edeef3)
                .build();
        recyclerView_resourceDetails_match.addItemDecoration(dividerDecoration_vertical);
        recyclerView_resourceDetails_match.setLayoutManager(linearLayoutManager);
        matchAdapter = new MatchInfoAdapter(R.layout.layout_reousrce_details_match_info, scheduleList);
        recyclerView_resourceDetails_match.setAdapter(matchAdapter);
        matchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the more-link inside a card navigates: match_type 1 opens football details
                // and 2 opens basketball details, each given match_num, while other types do
                // nothing.
                switch (view.getId()) {
                    case R.id.textView_resource_details_more:
                        int matchType = scheduleList.get(position).getMatch_type();
                        if (matchType == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("match_num", scheduleList.get(position).getMatch_num());
                            IntentUtil.startActivity(ResourceDetailsActivity.this, FootballDetailActivity.class, bundle, false);
                        } else if (matchType == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("match_num", scheduleList.get(position).getMatch_num());
                            IntentUtil.startActivity(ResourceDetailsActivity.this, BasketballDetailActivity.class, bundle, false);
                        }
                        break;
                    default:
                        break;
                }

            }
        });

    }

    @OnClick(R.id.linearLayout_hide_type_match_expert_identity)
    public void toExpert() {
        // Ignored until the details have loaded.
        if (resourceDetails == null) {
            return;
        }
        ExpertDetailsActivity2.start(ResourceDetailsActivity.this, resourceDetails.getExpert().getExpert_id(),0);
    }

    @OnClick(R.id.recyclerView_resourceDetails_match)
    public void toMatch() {
        // Uses only the first schedule, with the same type rule as the card's more-link; an empty
        // list does nothing.
        if (scheduleList != null && scheduleList.size() > 0) {
            int matchType = scheduleList.get(0).getMatch_type();
            if (matchType == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("match_num", scheduleList.get(0).getMatch_num());
                IntentUtil.startActivity(this, FootballDetailActivity.class, bundle, false);
            } else if (matchType == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("match_num", scheduleList.get(0).getMatch_num());
                IntentUtil.startActivity(this, BasketballDetailActivity.class, bundle, false);
            }
        }

    }

    @Override
    public void postRefreshEvent() {
        // Posts event 10016 with no payload on the default bus.
        EventBus.getDefault().post(new EventMessage<>(10016, null));
    }

    @OnClick(R.id.relativeLayout_resourceDetails_recommendUnShow)
    public void recommendUnShowToPay() {
        // Tapping the locked content leads to the same order flow as the pay bar.
        goToOrder();
    }

    @Override
    public void showHeadAvatars(List<String> avatars) {
        // A null or empty list hides the avatar row.
        if (avatars != null && avatars.size() > 0) {
            avatarListLayout_headList.setVisibility(View.VISIBLE);
            // The listener reads headImageList rather than the parameter when it fills slots, so
            // it uses the contents copied in here.
            headImageList.clear();
            headImageList.addAll(avatars);
            avatarListLayout_headList.setAvatarListListener(new AvatarListLayout.ShowAvatarListener() {
                @Override
                public void showImageView(List<ImageView> imageViewList) {
                    int viewSize = imageViewList.size();
                    int headSize = headImageList.size();
                    // Avatars fill the last slots in reverse order. Slot i maps to index headSize
                    // - 1 - (i - onlyShowSize), and slots before onlyShowSize are hidden. With 5
                    // slots and 3 avatars, slots 0 and 1 are hidden and slots 2, 3, 4 show avatars
                    // 2, 1, 0. With 3 slots and 5 avatars, onlyShowSize is -2 and slots 0, 1, 2
                    // show avatars 2, 1, 0.
                    int onlyShowSize = viewSize - headSize;
                    for (int i = 0; i < viewSize; i++) {
                        if (i >= onlyShowSize) {
                            int reverseIndex = headSize - 1 - i + onlyShowSize;
                            if (reverseIndex == 0 && resourceDetails.getIs_buy() == 1 && avatars.get(0).equals(UserManager.getInstence().getUserInfo().getHeadimgurl())) {
                                ImageLoader.loadAvatar(ResourceDetailsActivity.this, headImageList.get(reverseIndex), imageViewList.get(i));
                            } else {
                                ImageLoader.loadAvatar(ResourceDetailsActivity.this, headImageList.get(reverseIndex), imageViewList.get(i));
                            }
                            imageViewList.get(i).setVisibility(View.VISIBLE);
                        } else {
                            imageViewList.get(i).setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            avatarListLayout_headList.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.report)
    public void report() {
        // The feedback screen gets the resource id and the title text as currently displayed,
        // trimmed.
        Bundle bundle = new Bundle();
        bundle.putInt("resource_id", resourceId);
        bundle.putString("resource_title", textView_resourceDetails_title.getText().toString().trim());
        IntentUtil.startActivity(this, ResourceFeedbackActivity.class, bundle, true);
    }

    @Override
    public void toggleFollowExpert() {
        // The local follow flag is flipped first, so a later followExpert tap sees the new value.
        // The change is then recorded through the add or remove follow-record request, and event
        // 10014 is posted either way.
        if (resourceDetails.getExpert().getIs_follow_expert() == 1) {
            resourceDetails.getExpert().setIs_follow_expert(0);
            ToastUtil.show(this, getResources().getString(R.string.cancel_follow));
            textView_follow.setText(getResources().getString(R.string.follow));
            textView_follow.setTextColor(getResources().getColor(R.color.main_red));
            textView_follow.setBackground(getResources().getDrawable(R.drawable.bg_follow_main_color));
            cancelFollowExpert(resourceDetails.getExpert().getExpert_id());
        } else {
            resourceDetails.getExpert().setIs_follow_expert(1);
            ToastUtil.show(this, getResources().getString(R.string.follow_success));
            textView_follow.setText(getResources().getString(R.string.followed));
            textView_follow.setTextColor(getResources().getColor(R.color.color_999999));
            textView_follow.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_stroke_e3e3e3));
            // Only following, not unfollowing, shows the FeedbackHelper prompt before the record
            // request is sent.
            FeedbackHelper.show(this);
            requestFollowExpert(resourceDetails.getExpert().getExpert_id());
        }
        EventBus.getDefault().post(new EventMessage<>(10014, null));
    }

    @OnClick(R.id.relativeLayout_resourceDetails_pay)
    public void toPay() {
        goToOrder();
    }

    @OnClick(R.id.relativeLayout_resourceDetails_pay_yuanjia)
    public void showDiscount() {
        // The dialog receives every coupon and the current choice, and whatever is picked replaces
        // selectedCoupon and discountAmount.
        CouponDialog.getInstance().show(this, couponList, selectedCoupon, new CouponDialog.CouponSelectListener() {
            @Override
            public void onSelected(CouponBean.CouponBeanResult selectedCouponBean) {
                // A null pick clears the coupon and shows a saving of 0, with the full price as
                // the payable amount.
                if (selectedCouponBean == null) {
                    selectedCoupon = null;
                    discountAmount = 0;
                    textView_resourceDetails_pay_yuanjia.setVisibility(View.VISIBLE);
                    textView_resourceDetails_pay_discount.setVisibility(View.VISIBLE);
                    textView_resourceDetails_pay_yuanjia.setText("(" + resourceDetails.getResource().getPrice() + ")");
                    // 中划线
                    textView_resourceDetails_pay_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    textView_resourceDetails_pay_discount.setText("已减免" + discountAmount + getResources().getString(R.string.liaodou));
                    int discountedPrice = calculateDiscountedPrice(resourceDetails.getResource().getPrice_int(), discountAmount);
                    textView_resourceDetails_pay.setText(discountedPrice + getResources().getString(R.string.liaodou));
                } else {
                    // A coupon pick sets the discount and shows the clamped price; for example,
                    // price_int 50 with a discount of 20 shows 30.
                    selectedCoupon = selectedCouponBean;
                    discountAmount = Integer.valueOf(selectedCouponBean.getDiscount());
                    textView_resourceDetails_pay_yuanjia.setVisibility(View.VISIBLE);
                    textView_resourceDetails_pay_discount.setVisibility(View.VISIBLE);
                    textView_resourceDetails_pay_yuanjia.setText("(" + resourceDetails.getResource().getPrice() + ")");
                    // 中划线
                    textView_resourceDetails_pay_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    textView_resourceDetails_pay_discount.setText("已减免" + selectedCoupon.getDiscount() + getResources().getString(R.string.liaodou));
                    int discountedPrice = calculateDiscountedPrice(resourceDetails.getResource().getPrice_int(), discountAmount);
                    textView_resourceDetails_pay.setText(discountedPrice + getResources().getString(R.string.liaodou));
                }
            }
        });
    }

    private void goToOrder() {
        // Needs the loaded details; a tap before they arrive does nothing.
        if (resourceDetails == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("resource_id", resourceDetails.getResource().getResource_id());
        bundle.putString("resource_title", resourceDetails.getResource().getTitle());
        // The coupon may be null, meaning none, and the undiscounted price_int is sent alongside
        // it.
        bundle.putSerializable("resource_discount", selectedCoupon);
        bundle.putInt("resource_price", resourceDetails.getResource().getPrice_int());
        // living_room_id is forwarded only when non-zero.
        if (livingRoomId != 0) {
            bundle.putInt("living_room_id", livingRoomId);
        }
        // Started for a result with request code 4097; onActivityResult checks only the result
        // code.
        IntentUtil.startActivityForResult(this, OrderActivity.class, bundle, 4097, true);
    }

    @Override
    public void onMatchSubscribed() {

    }
}
