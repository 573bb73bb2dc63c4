/*
 * Runs the personal centre screen: a header that switches between a logged-out prompt and the
 * user's name, avatar and balances, plus a four-column menu grid built from login state, tab
 * configuration and the available coupon count. refreshUserInfo redraws the header and always ends
 * by calling refreshMenuItems, so every header refresh also rebuilds the menu. While logged in,
 * each visible call asks MinePresenter for user info and coupons, and the onUserInfoLoaded and
 * onCouponsLoaded callbacks feed those results into the two refresh methods. Menu taps are matched
 * by item name in O0, and header taps go to the to* methods.
 */
package com.callatra.qiudashitiyu.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.f_2;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.mine.activity.AboutUsActivity;
import com.callatra.qiudashitiyu.mine.activity.CollectedActivity;
import com.callatra.qiudashitiyu.mine.activity.CouponActivity;
import com.callatra.qiudashitiyu.mine.activity.FeedbackActivity;
import com.callatra.qiudashitiyu.mine.activity.FollowExpertSimpleActivity;
import com.callatra.qiudashitiyu.mine.activity.MessageCentreActivity;
import com.callatra.qiudashitiyu.mine.activity.NotificationSettingActivity;
import com.callatra.qiudashitiyu.mine.activity.PersonalSettingActivity;
import com.callatra.qiudashitiyu.mine.activity.PurchasedActivity;
import com.callatra.qiudashitiyu.mine.activity.RechargeCenterActivity;
import com.callatra.qiudashitiyu.mine.activity.SettingActivity;
import com.callatra.qiudashitiyu.mine.activity.TaskCenterActivity;
import com.callatra.qiudashitiyu.mine.activity.WebViewActivity;
import com.callatra.qiudashitiyu.mine.bean.CouponBean;
import com.callatra.qiudashitiyu.mine.bean.MineItemBean;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import nc.ImageLoader;
import nc.IntentUtil;

import pa.BaseFragment;
import pa.EventMessage;

import sb.MineMenuAdapter;

import tb.CustomerServiceHelper;
import tb.LogoutHelper;

import va.LoginHelper;

import vb.MinePresenter;

import wb.MineView;

import mc.Analytics;

public class MineFragment extends BaseFragment<MinePresenter> implements MineView, b_2.g_2 {

    @BindView(R.Ids.linearLayout_mine_top_unlogin)
    public LinearLayout linearLayout_mine_top_unlogin;
    @BindView(R.Ids.linearLayout_mine_top_login)
    public View linearLayout_mine_top_login;
    @BindView(R.Ids.textView_uname)
    public TextView textView_uname;
    @BindView(R.Ids.imageView_my_head)
    public ImageView imageView_my_head;
    @BindView(R.Ids.textView_jinbi_value)
    public TextView textView_jinbi_value;
    @BindView(R.Ids.textView_liaodou_value)
    public TextView textView_liaodou_value;
    @BindView(R.Ids.textView_mine_sign)
    public TextView textView_mine_sign;
    @BindView(R.Ids.relativeLayout_toTaskCenter)
    public RelativeLayout relativeLayout_toTaskCenter;
    @BindView(R.Ids.linearLayout_hide_type_pay_mine_task)
    public LinearLayout linearLayout_hide_type_pay_mine_task;
    @BindView(R.Ids.linearLayout_hide_type_pay_mine_payMode)
    public LinearLayout linearLayout_hide_type_pay_mine_payMode;
    @BindView(R.Ids.button_voucherCenter)
    public View button_voucherCenter;
    @BindView(R.Ids.lyName)
    public View lyName;
    @BindView(R.Ids.llyRecharge)
    public View llyRecharge;
    @BindView(R.Ids.rvItem)
    public RecyclerView rvItem;

    /**
     * Created lazily on the first logged-out header tap and dropped on every refreshUserInfo, so
     * the next tap after a refresh builds a new one.
     */
    private LoginHelper loginDialog;
    private List<MineItemBean> menuItems = new ArrayList<>();
    private MineMenuAdapter adapter;
    /**
     * Set from onCouponsLoaded and reset to 0 when logged out; the menu shows it only when it is
     * above zero.
     */
    private int couponCount = 0;//可用优惠券数量

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        f_2.a(lyName);
        // Only the logged-out header gets its listener here; clicks on the logged-in header and
        // the avatar reach toPersionalSetting through the view binding.
        linearLayout_mine_top_unlogin.setClickable(true);
        linearLayout_mine_top_unlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginDialog == null) {
                    loginDialog = LoginHelper.newInstance();
                }
                loginDialog.showDialog(C2());
            }
        });

        // The menu is a four-column grid over menuItems, the list that refreshMenuItems rebuilds
        // in place.
        GridLayoutManager manager = new GridLayoutManager(J2(), 4);
        rvItem.setLayoutManager(manager);
        adapter = new MineMenuAdapter(menuItems);
        rvItem.setAdapter(adapter);
        // Registers this fragment, which implements b_2.g_2, so O0 below receives menu item
        // clicks.
        adapter.h0(this);
        // Draws the header and menu once from the current login state, before any presenter data
        // arrives.
        refreshUserInfo();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onEventMessage(EventMessage event) {
        super.onEventMessage(event);
        int msgCode = event.getCode();

        // Only these three codes redraw the header and menu; every other code is left to the base
        // class.
        if (10001 == msgCode || 10037 == msgCode || 10039 == msgCode) {
            refreshUserInfo();
        }
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    private void refreshUserInfo() {
        // Login state is read fresh from UserManager on each call, so this is safe to repeat after
        // login, logout or a data reload.
        if (!UserManager.getInstence().userIsLogin()) {
            linearLayout_mine_top_unlogin.setVisibility(View.VISIBLE);
            textView_uname.setVisibility(View.GONE);
            // Logged out shows a placeholder avatar, dashes in grey for both balances and the
            // sign-in prompt text.
            ImageLoader.loadCircleImage(C2(), context.getResources().getDrawable(R.drawable.def_unlogin),2,
                    context.getResources().getColor(R.color.white),imageView_my_head);
            textView_jinbi_value.setText("-");
            textView_jinbi_value.setTextColor(d3().getColor(R.color.color_999999));
            textView_liaodou_value.setText("-");
            textView_mine_sign.setText(d3().getString(R.string.qiandaolingjinbi));
            // Resetting the count keeps an earlier user's coupon badge out of the menu rebuilt
            // below.
            couponCount = 0;
        } else {
            linearLayout_mine_top_unlogin.setVisibility(View.GONE);
            textView_uname.setVisibility(View.VISIBLE);
            textView_uname.setText(UserManager.getInstence().getUserInfo().getNick_name());
            String image = UserManager.getInstence().getUserInfo().getHeadimgurl();
            ImageLoader.loadCircleImage(C2(), image,2,context.getResources().getColor(R.color.white),imageView_my_head);
            textView_jinbi_value.setText("" + UserManager.getInstence().getUserInfo().getGold_balance());
            textView_jinbi_value.setTextColor(d3().getColor(R.color.color_333333));
            textView_liaodou_value.setText("" + UserManager.getInstence().getUserInfo().getVc_balance());
        }
        // Cleared on every refresh, including the one after a login, so a dialog from before the
        // refresh is not reused.
        loginDialog = null;
        refreshMenuItems();
    }

    @OnClick
    public void toPersionalSetting() {//跳转到个人资料设置
        // Requires login; a logged-out tap opens a new login dialog instead of the profile
        // settings.
        if (!UserManager.getInstence().userIsLogin()) {
            LoginHelper.newInstance().showDialog(C2());
        } else {
            IntentUtil.startActivity(C2(), PersonalSettingActivity.class, true);
        }

    }

    @OnClick
    public void toSetting() {//跳转到设置
        IntentUtil.startActivity(C2(), SettingActivity.class, false);
    }

    @OnClick
    public void toCollected() {//跳转到收藏
        IntentUtil.startActivity(C2(), CollectedActivity.class, true);
    }

    @OnClick
    public void toCoupon() {//跳转到优惠券
        IntentUtil.startActivity(C2(), CouponActivity.class, true);
    }

    @OnClick
    public void toFeedback() {//跳转到意见反馈
        IntentUtil.startActivity(C2(), FeedbackActivity.class, true);
    }

    @OnClick
    public void toMessageCentre() {//消息中心
        IntentUtil.startActivity(C2(), MessageCentreActivity.class, true);
    }

    @OnClick
    public void toPurchased() {//跳转到已购
        IntentUtil.startActivity(C2(), PurchasedActivity.class, true);
    }

    @OnClick
    public void toTaskCenter() {//点击任务栏
        IntentUtil.startActivity(C2(), TaskCenterActivity.class, true);
    }

    @OnClick
    public void toVoucherCenter() {
        IntentUtil.startActivity(C2(), RechargeCenterActivity.class, true);
    }

    @OnClick
    public void showCustomerServiceDialog() {//客服中心
        showCustomerService();
    }

    /**
     * Shared by the customer service row in the binding and the 联系客服 menu entry.
     */
    private void showCustomerService() {
        CustomerServiceHelper.getInstance().show(C2());
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Loads happen only while logged in; a logged-out visit just records the analytics event,
        // which is sent as 'My' on every visible call.
        if (UserManager.getInstence().userIsLogin()) {
            presenter.loadUserInfo();
            presenter.loadCoupons();
        }
        Analytics.trackEvent(J2(), "My",null);
    }

    @Override
    public void onCouponsLoaded(List<CouponBean.CouponBeanResult> list) {
        // Stores the count and rebuilds only the menu, leaving the header alone. Example: three
        // coupons put the text 3张可用 on the coupon entry.
        couponCount = list.size();
        refreshMenuItems();
    }

    @Override
    public void onUserInfoLoaded() {
        refreshUserInfo();
    }

    @Override
    public void O0(b_2 adapter, View view, int position) {
        // Matching is by exact display name, so each case must equal the label added in
        // refreshMenuItems; a name with no matching case falls to default and does nothing.
        switch (this.adapter.A(position).getName()) {
            case "意见反馈":
                toFeedback();
                break;
            case "我的订单":
                toPurchased();
                break;
            case "我的关注":
                // 我的关注 and 优惠券 start their activities directly instead of going through the to*
                // methods, so changes to those methods do not reach the menu.
                IntentUtil.startActivity(C2(), FollowExpertSimpleActivity.class, true);
                break;
            case "优惠券":
                IntentUtil.startActivity(C2(), CouponActivity.class, true);
                break;
            case "退出登录":
                logout();
                break;
            case "推送设置":
                IntentUtil.startActivity(C2(), NotificationSettingActivity.class, true);
                break;
            case "用户协议":
                // Both web entries open WebViewActivity and are told apart by the type extra: 2
                // for the user agreement, 1 for the privacy policy.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                IntentUtil.startActivityWithExtras(C2(), WebViewActivity.class, bundle, false);
                break;
            case "隐私政策":
                Bundle bundlePrivacy = new Bundle();
                bundlePrivacy.putInt("type", 1);
                IntentUtil.startActivityWithExtras(C2(), WebViewActivity.class, bundlePrivacy, false);
                break;
            case "关于我们":
                IntentUtil.startActivity(C2(), AboutUsActivity.class, false);
                break;
            case "联系客服":
                showCustomerService();
                break;
            default:
                break;
        }
    }

    /**
     * Example: show 1, display on, logged in and 3 coupons give ten entries, from 我的订单 to 退出登录,
     * with 3张可用 on 优惠券; show 0, display off and logged out give six entries, starting at 我的关注.
     */
    private void refreshMenuItems() {
        // getShow() == 1 controls three things here: the recharge row, the orders entry and the
        // coupon entry.
        if (UserManager.getInstence().getTabListConfig().getShow() == 1) {
            llyRecharge.setVisibility(View.VISIBLE);
        } else {
            llyRecharge.setVisibility(View.GONE);
        }

        // The list is rebuilt from scratch each time, so the menu order is fixed by the order of
        // the add calls below.
        menuItems.clear();
        if (UserManager.getInstence().getTabListConfig().getShow() == 1) {
            menuItems.add(new MineItemBean(R.drawable.icon_mine_order, "我的订单"));
        }
        menuItems.add(new MineItemBean(R.drawable.icon_mine_follow, "我的关注"));
        if (UserManager.getInstence().isDisplay()) {
            menuItems.add(new MineItemBean(R.drawable.icon_mine_contact, "联系客服"));
        }
        menuItems.add(new MineItemBean(R.drawable.icon_mine_sugesst, "意见反馈"));
        menuItems.add(new MineItemBean(R.drawable.icon_mine_agreement, "用户协议"));
        menuItems.add(new MineItemBean(R.drawable.icon_mine_privacy, "隐私政策"));
        menuItems.add(new MineItemBean(R.drawable.icon_mine_about, "关于我们"));
        menuItems.add(new MineItemBean(R.drawable.icon_mine_push, "推送设置"));
        if (UserManager.getInstence().getTabListConfig().getShow() == 1) {
            MineItemBean couponBean = new MineItemBean(R.drawable.icon_mine_coupon, "优惠券");
            if (couponCount > 0) {
                couponBean.setDesc(couponCount + "张可用");
            }
            menuItems.add(couponBean);
        }

        MineItemBean logoutBean = new MineItemBean(R.drawable.icon_mine_logout, "退出登录");
        // The logout entry comes last and appears only while logged in; both contains checks rely
        // on MineItemBean equality.
        if (!UserManager.getInstence().userIsLogin() && menuItems.contains(logoutBean)) {
            menuItems.remove(logoutBean);
        } else if (UserManager.getInstence().userIsLogin() && !menuItems.contains(logoutBean)) {
            menuItems.add(logoutBean);
        }
        // The list is passed to adapter.f0 only after every entry has been added.
        adapter.f0(menuItems);
    }

    /**
     * Only the 退出登录 menu entry calls this.
     */
    private void logout() {
        LogoutHelper.getInstance().show(C2());
    }

}
