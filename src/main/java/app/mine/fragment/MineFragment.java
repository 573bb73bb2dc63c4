/*
 * Builds the profile page. It has a header that shows either the logged-in user's name, avatar and
 * two balances or guest placeholders, a set of shortcut layouts, and a four-column grid of menu
 * entries. Login state is read from the UserManager singleton each time; refreshUserInfo picks the
 * header state and then rebuilds the grid through refreshItems. When logged in, initData and
 * onResume ask CouponPresenter2 for fresh user info and coupons, and its callbacks re-render the
 * header and set the coupon badge count. Events 10001, 10037 and 10039 also re-render. Clicks open
 * screens through ActivityNavigator with a flag saying whether login is required.
 */
package app.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.MineItemBean;
import com.callatra.qiudashitiyu.feature.mine.ui.AboutUsActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.CollectedActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.CouponActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.FeedbackActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.FollowExpertSimpleActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.MessageCentreActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.NotificationSettingActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.PersonalSettingActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.PurchasedActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.RechargeCenterActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.SettingActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.WebViewActivity;

import base.EventMessage;
import base.BaseFragment;

import app.util.ActivityNavigator;
import app.util.ImageLoader;
import app.binding.MineFragmentBinding;
import app.dialog.OneKeyLoginHelper;
import app.adapter5.MineItemAdapter;
import app.mine.CouponPresenter2;
import app.mine.CouponView2;
import analytics.Analytics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import helper.CustomerService;
import helper.LogoutHelper;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<CouponPresenter2> implements CouponView2, BaseQuickAdapter.OnItemClickListener {


    private MineItemAdapter adapter;
    /**
     * Final list shared with the grid adapter; refreshItems clears and refills it, then passes it
     * to setNewData.
     */
    private final List<MineItemBean> items = new ArrayList<>();
    /**
     * Coupon count from the last onCouponsLoaded, shown on the coupon entry when above zero;
     * showGuest resets it to 0.
     */
    private int unreadCount = 0;

    /**
     * Assigned only in onLoginClick; openProfileOrLogin uses the singleton directly instead.
     */
    private OneKeyLoginHelper loginHelper;

    private MineFragmentBinding binding;


    /**
     * 初始化控件
     */
    @Override
    protected void initView(View view) {
        // binding must be assigned before bindListeners, setupList and refreshUserInfo, which all
        // read it. setupList must also come before refreshUserInfo, because refreshItems calls the
        // adapter.
        binding = MineFragmentBinding.bind(rootView);
        bindListeners();
        setupList();
        refreshUserInfo();


    }

    @Override
    protected void onEventMessage(EventMessage message) {
        super.onEventMessage(message);
        switch (message.getCode()) {
            case 10001:
            case 10037:
            case 10039:
                refreshUserInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
        // The network refresh runs only for logged-in users; the grid is rebuilt either way, so
        // guests still get the entries that are always present.
        if (UserManager.getInstence().userIsLogin()) {
            presenter.refreshUserInfo();
            presenter.loadCoupons();
        }
        refreshItems();
    }

    private void refreshItems() {
        // The recharge shortcut shows only when the tab list config's show flag is exactly 1; any
        // other value hides it with GONE, which also frees its space.
        binding.rechargeLayout.setVisibility(UserManager.getInstence().getTabListConfig().getShow() == 1 ? View.VISIBLE : View.GONE);

        items.clear();
        // The four payment-related entries (orders, follows, coupons, messages) appear only when
        // the user can pay, and the last four are added in every case. With isCanPay false the
        // grid has 4 entries, otherwise 8.
        if (UserManager.getInstence().isCanPay()) {

            items.add(new MineItemBean(R.drawable.g_icon_mine_order, ""));//我的订单
            items.add(new MineItemBean(R.drawable.g_icon_mine_follow, ""));//我的关注
            MineItemBean coupon = new MineItemBean(R.drawable.g_icon_mine_coupon, "");//优惠券
            // The badge text is the raw count, e.g. 3 coupons gives "3"; at 0 the description is
            // left as constructed.
            if (unreadCount > 0) {
                coupon.setDesc(unreadCount + "");
            }
            items.add(coupon);
            items.add(new MineItemBean(R.drawable.g_icon_mine_msg, ""));//消息中心
        }

        items.add(new MineItemBean(R.drawable.g_icon_mine_sugesst, ""));//意见反馈
        items.add(new MineItemBean(R.drawable.g_icon_mine_contact, ""));//联系客服
        items.add(new MineItemBean(R.drawable.g_icon_mine_push, ""));//推送设置
        items.add(new MineItemBean(R.drawable.g_icon_mine_settings, ""));//设置
        adapter.setNewData(items);
    }

    private void setupList() {
        // Four columns, so the 8-entry grid fills two rows and the 4-entry grid fills one.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        binding.itemList.setLayoutManager(layoutManager);
        adapter = new MineItemAdapter(items);
        binding.itemList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * 初始化监听器
     */
    private void bindListeners() {
        // Pushes the name header down by the status bar height so it is not drawn under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.nameLayout);
        binding.unloginLayout.setOnClickListener(this::onLoginClick);//去登陆点击事件
        binding.rechargeLayout.setOnClickListener(this::onRechargeClick);//充值中心
        binding.settingLayout.setOnClickListener(this::onSettingClick);//设置点击按钮
        binding.collectedLayout.setOnClickListener(this::onCollectedClick);//收藏点击事件
        binding.couponLayout.setOnClickListener(this::onCouponClick);//优惠券点击事件
        binding.feedbackLayout.setOnClickListener(this::onFeedbackClick);//反馈点击事件
        binding.messageCentreLayout.setOnClickListener(this::onMessageClick);//消息中心事件
        binding.purchasedLayout.setOnClickListener(this::onPurchasedClick);//已购事件 点击
        binding.customerServiceLayout.setOnClickListener(this::onServiceClick);//联系客服事件
        // The login row and the avatar both go through openProfileOrLogin, which checks login
        // state at click time.
        binding.loginLayout.setOnClickListener(this::onProfileEntryClick);
        binding.myHeadImage.setOnClickListener(this::onProfileClick);

    }

    private void onLoginClick(View v) {
        // requireActivity throws if the fragment is not attached, unlike the getActivity calls
        // used elsewhere in this class.
        loginHelper = OneKeyLoginHelper.getInstance();
        loginHelper.init(requireActivity());
    }

    private void onRechargeClick(View v) {
        openActivity(RechargeCenterActivity.class, true);
    }

    private void onSettingClick(View v) {
        openActivity(SettingActivity.class, false);
    }

    private void onCollectedClick(View v) {
        openActivity(CollectedActivity.class, true);
    }

    private void onCouponClick(View v) {
        openActivity(CouponActivity.class, true);
    }

    private void onFeedbackClick(View v) {
        openActivity(FeedbackActivity.class, true);
    }

    private void onMessageClick(View v) {
        openActivity(MessageCentreActivity.class, true);
    }

    private void onPurchasedClick(View v) {
        openActivity(PurchasedActivity.class, true);
    }

    private void onServiceClick(View v) {
        openCustomerService();
    }

    private void onProfileEntryClick(View v) {
        openProfileOrLogin();
    }

    private void onProfileClick(View v) {
        openProfileOrLogin();
    }

    /**
     * needLogin is passed through unchanged; settings, the web pages and About pass false, and
     * every other screen passes true.
     */
    private void openActivity(Class cls, boolean needLogin) {
        ActivityNavigator.startActivityClass(getActivity(), cls, needLogin);
    }

    private void openProfileOrLogin() {
        // Logged-in users go to personal settings; guests start the one-key login flow instead of
        // the navigator.
        if (UserManager.getInstence().userIsLogin()) {
            openActivity(PersonalSettingActivity.class, true);
        } else {
            OneKeyLoginHelper.getInstance().init(getActivity());
        }
    }

    private void openCustomerService() {
        CustomerService.getInstance().open(getActivity());
    }

    private void refreshUserInfo() {
        UserManager userManager = UserManager.getInstence();
        if (!userManager.userIsLogin()) {
            showGuest();
        } else {
            showLoggedInUser(userManager.getUserInfo());
        }
        // The grid is rebuilt after the header, so the guest path's reset of unreadCount reaches
        // the coupon badge at once.
        refreshItems();
    }

    private void showLoggedInUser(UserInfo user) {
        binding.unloginLayout.setVisibility(View.GONE);
        binding.unameText.setVisibility(View.VISIBLE);
        binding.unameText.setText(user.getNick_name());
        // Draws the avatar with a white border of width 2; the guest view uses the same border
        // around a default drawable.
        ImageLoader.loadImageWithBorder(getActivity(), user.getHeadimgurl(), 2, getResources().getColor(com.callatra.lib_base.R.color.white), binding.myHeadImage);
        // Balances are shown as plain numbers in the darker text colour that showGuest swaps for
        // grey.
        binding.goldValueText.setText(String.valueOf(user.getGold_balance()));
        binding.goldValueText.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.color_333333));
        binding.liaodouValueText.setText(String.valueOf(user.getVc_balance()));
    }

    private void showGuest() {
        binding.unloginLayout.setVisibility(View.VISIBLE);
        binding.unameText.setVisibility(View.GONE);
        ImageLoader.loadImageWithBorder(getActivity(), getResources().getDrawable(R.drawable.g_def_unlogin), 2, getResources().getColor(com.callatra.lib_base.R.color.white), binding.myHeadImage);
        // Guests see a grey dash in place of both balances.
        binding.goldValueText.setText("-");
        binding.goldValueText.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.color_999999));
        binding.liaodouValueText.setText("-");
        binding.signText.setText(R.string.qiandaolingjinbi);
        // Clears the badge count so a logged-out user sees no stale coupon number.
        unreadCount = 0;
    }

    private void logout() {
        LogoutHelper.getInstance().open(getActivity());
    }

    @Override
    protected CouponPresenter2 createPresenter() {
        return new CouponPresenter2(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Dispatches on the entry's name text; a name that matches no case falls to default and
        // nothing opens.
        String itemName = items.get(position).getName();
        switch (itemName) {
            case "我的关注":
                openActivity(FollowExpertSimpleActivity.class, true);
                break;
            case "我的订单":
                openActivity(PurchasedActivity.class, true);
                break;
            case "消息中心":
                openActivity(MessageCentreActivity.class, true);
                break;
            case "优惠券":
                openActivity(CouponActivity.class, true);
                break;
            case "意见反馈":
                openActivity(FeedbackActivity.class, true);
                break;
            // Privacy policy and user agreement both open WebViewActivity and differ only by the
            // bundle's type value, 1 or 2; neither requires login.
            case "隐私政策": {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                ActivityNavigator.startActivityWithBundle(getActivity(), WebViewActivity.class, bundle, false);
            }

            break;
            case "用户协议": {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                ActivityNavigator.startActivityWithBundle(getActivity(), WebViewActivity.class, bundle, false);
            }
            break;
            case "推送设置":
                openActivity(NotificationSettingActivity.class, true);
                break;
            case "联系客服":
                openCustomerService();
                break;
            case "设置":
                openActivity(SettingActivity.class, false);
                break;
            // Logout is delegated to LogoutHelper through logout.
            case "退出登录":
                logout();
                 break;
            case "关于我们":
                openActivity(AboutUsActivity.class, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCouponsLoaded(List coupons) {
        // The badge shows how many coupons came back; the grid is then rebuilt so the count
        // appears.
        unreadCount = coupons.size();
        refreshItems();
    }

    @Override
    public void onUserInfoRefreshed() {
        // Re-reads the stored user so the header matches what the presenter just refreshed.
        refreshUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so returning from another screen updates the header and badge
        // without waiting for an event.
        if (UserManager.getInstence().userIsLogin()) {
            presenter.refreshUserInfo();
            presenter.loadCoupons();
        }
        // Sends the analytics event on every resume, for guests too.
        Analytics.onEvent(getContext(), "", null);
    }
}
