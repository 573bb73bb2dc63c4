/*
 * Builds the app's main screen, where a bottom TabLayout drives a non-swiping ViewPager. Pages
 * come from the server-supplied tab key list held by UserManager. initFragments builds the page
 * list and drops unknown keys. setupTabs then attaches the adapter, gives each tab its custom view
 * by the same key order, and adds a floating icon for the AI tab. On start-up, the activity
 * registers push, uploads device details and opens deep-link detail screens. It also queues coupon
 * dialogs one at a time, and responds to EventBus-style codes by refreshing login-dependent data,
 * binding the chat socket or switching tabs.
 */
package com.callatra.qiudashitiyu.feature.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.mine.fragment.MineFragment;
import app.news.NewsTabFragment;
import app.recommend.ui.RecommendFragment;
import app.adapter2.LeagueTabsFragment;
import app.adapter2.SpecialTabsFragment;
import app.binding.MainActivityBinding;
import app.dialog.OneKeyLoginHelper;
import app.dialog.OnlinePackageCouponDialog;
import base.EventMessage;
import app.config.AppConfig;
import app.lineup.formation.ActionHelper;
import app.login.UserPresenter;
import app.login.UserView;
import app.push.PushHelper;
import app.util.ActivityNavigator;
import app.util.ActivityStack;
import app.util.DebugLog;
import app.util.SystemInfo;
import app.util.ToastUtil;
import app.expert2.ExpertMainFragment;
import app.match.MatchFragment;
import ai.ui.AiMainFragment;
import video.VideoListFragment;

import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.DeviceInfoRequestBean;
import com.callatra.qiudashitiyu.bean.OnlinePackageCouponResultBean;
import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.chat.ChatInitBean;
import com.callatra.qiudashitiyu.common.weight.NoScrollViewPager;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.match.ui.BasketballDetailActivity;
import com.callatra.qiudashitiyu.feature.match.ui.FootballDetailActivity;
import com.callatra.qiudashitiyu.feature.news.ui.NewsDetailsActivity;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;
import com.callatra.qiudashitiyu.websocket.WebSocketClientService;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.ArrayList;
import java.util.List;

public class NewMainActivity extends BaseActivity<UserPresenter> implements UserView {

    public TabLayout tabLayout;

    public NoScrollViewPager viewPager;

    /**
     * Client id data delivered by event 10009; it stays null until that event arrives, and
     * bindSocket does nothing while it is null.
     */
    private ChatInitBean chatInitBean;


    MainActivityBinding binding;

    /**
     * Raw list of pages in tabList order, read by TabPagerAdapter; instantiateItem replaces
     * entries with the fragments actually shown, so index i always matches tab i.
     */
    private List tabFragments = new ArrayList<>();


    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime;

    private TabPagerAdapter pagerAdapter;


    ImageView worldCupIcon;//世界杯tab

    ImageView aiIcon;//ai tab


    /**
     * Coupons waiting to be shown; the head is always the coupon whose dialog is open, and it is
     * removed whenever that dialog is closed or claimed.
     */
    private List<OnlinePackageCouponResultBean.OnlinePackageCoupon> couponQueue = new ArrayList<>();

    /**
     * Shared listener for every coupon dialog; each step removes the head, then shows the next
     * coupon if one is left, so the dialogs appear one after another.
     */
    private OnlinePackageCouponDialog.CouponActionListener couponCallback = new OnlinePackageCouponDialog.CouponActionListener() {
        @Override
        public void onCloseClick(OnlinePackageCouponResultBean.OnlinePackageCoupon coupon) {
            OnlinePackageCouponDialog.getDialog().dismiss();
            // Removing the head before the size check is what moves the queue on; with coupons [A,
            // B], closing A leaves [B] and B's dialog opens.
            couponQueue.remove(0);
            if (couponQueue.size() > 0) {
                OnlinePackageCouponDialog.getInstance().show(NewMainActivity.this, couponQueue.get(0), couponCallback);
            }
        }

        @Override
        public void onImageClick(OnlinePackageCouponResultBean.OnlinePackageCoupon coupon) {
            // A logged-out user keeps the coupon at the head and is sent to one-key login;
            // onUserInfoUpdated claims that same head coupon after login succeeds.
            if (UserManager.getInstence().userIsLogin()) {
                presenter.receiveCoupon(coupon.getId());

                couponQueue.remove(0);
                OnlinePackageCouponDialog.getDialog().dismiss();

                if (couponQueue.size() > 0) {
                    OnlinePackageCouponDialog.getInstance().show(NewMainActivity.this, couponQueue.get(0), couponCallback);
                }
            } else {
                OneKeyLoginHelper.getInstance().init(NewMainActivity.this);
            }
        }
    };

    /**
     * Builds one fragment per known key, in tabList order. Keys not listed are taken out of the
     * stored tabList, since the index lookups elsewhere expect one fragment per key.
     */
    private void initFragments() {
        if (tabFragments != null) {
            tabFragments.clear();
        }

        // The returned config object is the one updated in the default branch below, so tabList
        // changes are written back through it.
        TabListResultBean tabConfig = UserManager.getInstence().getTabListConfig();
        List<String> tabList = tabConfig.getTablist();
        // Without at least one tab key the screen cannot be built, so the activity finishes;
        // setupTabs checks isFinishing right after this call.
        if (tabList == null || tabList.size() == 0) {
            ToastUtil.showCenterToast(this, "数据有误，请重新进入");
            finish();
            return;
        }

        for (int i = 0; i < tabList.size(); i++) {
            String tabKey = tabList.get(i);

            switch (tabKey) {
                case "Expert": {
                    ExpertMainFragment expertMainFragment = new ExpertMainFragment();
                    tabFragments.add(expertMainFragment);
                    break;
                }

                case "Competition": {
                    MatchFragment matchFragment = new MatchFragment();
                    tabFragments.add(matchFragment);
                    break;
                }

                case "Recommend": {
                    RecommendFragment recommendFragment = new RecommendFragment();
                    tabFragments.add(recommendFragment);
                    break;
                }

                case "League": {
                    LeagueTabsFragment leagueTabsFragment = new LeagueTabsFragment();
                    tabFragments.add(leagueTabsFragment);
                    break;
                }

                // Both keys map to the same page type, and setupTabs gives them the same tab
                // layout.
                case "Special":
                case "Cup": {
                    SpecialTabsFragment specialTabsFragment = new SpecialTabsFragment();
                    tabFragments.add(specialTabsFragment);
                    break;
                }

                case "Information": {
                    NewsTabFragment newsTabFragment = new NewsTabFragment();
                    tabFragments.add(newsTabFragment);
                    break;
                }

                // ExpertLevel builds the AI page here, but setupTabs gives it the expert-level tab
                // layout rather than the AI overlay.
                case "ExpertLevel":
                case "AI": {
                    AiMainFragment aiFragment = new AiMainFragment();
                    tabFragments.add(aiFragment);
                    break;
                }

                case "Video": {
                    VideoListFragment videoListFragment = new VideoListFragment();
                    tabFragments.add(videoListFragment);
                    break;
                }
                case "My": {
                    MineFragment mineFragment = new MineFragment();
                    tabFragments.add(mineFragment);
                    break;
                }


                default:
                    // A key this screen has no page for leaves the kept list, so tabs, pages and
                    // tabList keep one index.
                    tabList.remove(i--);
                    UserManager.getInstence().updateTabList(tabConfig);
                    break;
            }
        }
    }

    /**
     * Double-press exit: with timeDelay 2000, presses at 10,000 ms and 11,500 ms exit the app
     * (1,500 < 2,000), while a second press at 12,500 ms only shows the hint again and resets the
     * clock.
     */
    private void handleBackPress(long timeDelay) {
        if (System.currentTimeMillis() - lastBackPressTime >= timeDelay) {
            ToastUtil.showCenterToast(this, "再按一次退出~");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityStack.getInstance().exitApp(this);
        }
    }

    /**
     * Gives the AI tab its custom view and also adds a separate 40dp icon to the root
     * RelativeLayout, placed over the tab's horizontal slot rather than inside the tab.
     */
    private void addAiTab(List<String> tabList, int index, TabLayout.Tab tab) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.tab_ai, null);
        tab.setCustomView(tabView);

        // The icon belongs to rl_root, not to the tab, so it is kept in aiIcon and updated from
        // onPageSelected.
        RelativeLayout rl_root = findViewById(R.id.rl_root);
        aiIcon = new ImageView(this);
        aiIcon.setImageResource(R.drawable.g_icon_tab_ai_unchecked);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // tabList contains "AI" when this runs, so the divisor is never zero. For example, with a
        // value of 1080 from ScreenUtils.getScreenWidth() and 5 tabs, singleWidth = 216; index 2 gives center = 432 +
        // 108 = 540, and the icon's left edge goes half its width to the left of that.
        int singleWidth = ScreenUtils.getScreenWidth() / tabList.size();
        int center = singleWidth * index + singleWidth / 2;
        layoutParams.leftMargin = center - ConvertUtils.dp2px(40) / 2;
        // Lifts the icon 25dp above the bottom edge of the root layout.
        layoutParams.bottomMargin = ConvertUtils.dp2px(25);
        aiIcon.setLayoutParams(layoutParams);
        rl_root.addView(aiIcon);
    }

    /**
     * 设置Tab容器
     */
    private void setupTabs() {

        //创建Fragments
        initFragments();
        // initFragments may have called finish() on an empty tab list; going on would attach an
        // adapter with no pages.
        if (isFinishing()) {
            return;
        }

        //实例化TabLayout的Adapter
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        //设置ViewPager的缓存界面数
        viewPager.setOffscreenPageLimit(UserManager.getInstence().getTabListConfig().getTablist().size());
        // The offscreen limit equals the tab count, so every page stays alive once created and
        // fragments are not torn down when switching tabs.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager creates one tab per adapter page, so the tab count equals
        // tabFragments.size(); getTabAt(i) below relies on that.
        tabLayout.setupWithViewPager(viewPager);

        // tab设置自定义布局
        List<String> tabList = UserManager.getInstence().getTabListConfig().getTablist();
        // The list is read again after initFragments, so keys dropped there are already gone and
        // index i lines up with both the tab and the page.
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            String tabKey = tabList.get(i);
            switch (tabKey) {
                case "Expert": {
                    View tabView = LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_expert, null);
                    tab.setCustomView(tabView);
                    break;
                }

                case "Competition": {
                    View tabView = LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_match, null);
                    tab.setCustomView(tabView);
                    break;
                }

                case "Recommend": {
                    View tabView = LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_recommend, null);
                    tab.setCustomView(tabView);
                    break;
                }

                case "ExpertLevel": {
                    View tabView = LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_expert_level, null);
                    tab.setCustomView(tabView);
                    break;
                }

                case "League": {
                    View tabView = LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_liansai, null);
                    tab.setCustomView(tabView);
                    break;
                }

                case "Special":
                case "Cup": {
                    View tabView = LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_league, null);
                    tab.setCustomView(tabView);
                    break;
                }

                // AI uses a custom view plus the floating overlay icon; it needs the full list and
                // index to compute the icon's position.
                case "AI": {
                    addAiTab(tabList, i, tab);
                    break;
                }

                case "Information": {
                    View tabView = LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_news, null);
                    tab.setCustomView(tabView);
                    break;
                }

                case "Video": {
                    View tabView = LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_video, null);
                    tab.setCustomView(tabView);
                    break;
                }

                case "My": {
                    View tabView = LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_mine, null);
                    tab.setCustomView(tabView);
                    break;
                }

                default:
                    break;
            }
        }

        // tab切换的时候，切换tab的icon的上下选中状态的图片
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The list is fetched on each page change, and position is an index into it
                // because pages and keys share one order.
                List<String> tabList = UserManager.getInstence().getTabListConfig().getTablist();
                // worldCupIcon is only touched when it is non-null and a Cup tab exists; selecting
                // any other page resets it to the unchecked image.
                if (worldCupIcon != null && tabList.contains("Cup")) {
                    if (tabList.get(position).equals("Cup")) {
                        worldCupIcon.setImageResource(R.drawable.g_icon_tab_world_cup_checked);
                    } else {
                        worldCupIcon.setImageResource(R.drawable.g_icon_tab_world_cup_unchecked);
                    }
                }

                if (aiIcon != null && tabList.contains("AI")) {
                    if (tabList.get(position).equals("AI")) {
                        aiIcon.setImageResource(R.drawable.g_icon_tab_ai_checked);
                    } else {
                        aiIcon.setImageResource(R.drawable.g_icon_tab_ai_unchecked);
                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Registers for push through PushHelper; when the push token callback reports success, it
     * uploads push details for a logged-in user.
     */
    private void registerPush() {
        //判断是否 同意隐私政策 ，true 表示已经同意隐私政策， false 表示未同意隐私政策
        if (!UserManager.getInstence().isAgreedPrivacyPolicy()) {

            // Without privacy-policy consent, push authorization is turned off before registration
            // is attempted.
            PushHelper.setPushAuth(this, false);
        }

        PushHelper.registerPush(BaseApplication.getInstance(), new UPSRegisterCallBack() {
            @Override
            public void onResult(TokenResult rsp) {
                // 获取错误码
                int code = rsp.getReturnCode();
                // A return code of 0 marks success; any other code, or a logged-out user, uploads
                // nothing.
                if (code == 0) {
                    // 上传设备信息
                    if (UserManager.getInstence().userIsLogin()) {
                        presenter.uploadPushInfo("Android", SystemInfo.getVersionName(BaseApplication.getInstance()), SystemInfo.androidId(), PushHelper.getRegistrationId(BaseApplication.getInstance()));
                        // 上传注册ID
                        presenter.uploadRegistrationId(PushHelper.getRegistrationId(BaseApplication.getInstance()));
                    }
                }
            }
        });
    }

    /**
     * Binding needs both a logged-in user and the socket client id. Both the login path and event
     * 10009 call this, so whichever arrives second completes the bind.
     */
    private void bindSocket() {
        if (UserManager.getInstence().userIsLogin() && chatInitBean != null) {
            DebugLog.logDebug("bindSocket=" + chatInitBean.getClient_id() + ";userid=" + UserManager.getInstence().getUserInfo().getUser_id());
            presenter.bindChat(chatInitBean.getClient_id(), UserManager.getInstence().getUserInfo().getUser_id());
        }
    }

    private void startChatService() {
        DebugLog.logDebug("startChatService=" + SystemInfo.isServiceRunning(NewMainActivity.this, WebSocketClientService.class.getName()));
        // Checked on each resume so the service is started only when it is not already running.
        if (!SystemInfo.isServiceRunning(NewMainActivity.this, WebSocketClientService.class.getName())) {
            Intent intent = new Intent(NewMainActivity.this, WebSocketClientService.class);
            startService(intent);
        }
    }

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    /**
     * A non-empty list replaces the whole queue and shows its first coupon; an empty list leaves
     * the current queue and dialog as they are.
     */
    @Override
    public void showCoupons(List<OnlinePackageCouponResultBean.OnlinePackageCoupon> list) {
        DebugLog.logDebug("onLinepackage=" + list.size());
        if (list.size() > 0) {
            couponQueue.clear();
            couponQueue.addAll(list);
            OnlinePackageCouponDialog.getInstance().show(this, list.get(0), couponCallback);
        }
    }

    /**
     * Stores the two autograph values in the sp_other_info preferences under fixed keys.
     */
    @Override
    public void showAutograph(AutographResultBean autographResultBean) {
        SPUtils.getInstance("sp_other_info").put("autograph_v", autographResultBean.getV());
        SPUtils.getInstance("sp_other_info").put("autograph_d", autographResultBean.getD());
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Binds the layout, takes the tab and pager views from the binding, then builds the tabs;
     * setupTabs needs viewPager and tabLayout set first.
     */
    @Override
    protected void initEvent() {
        binding = MainActivityBinding.bind(contentView);

        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        pageStatEnabled = false;
        setupTabs();
    }

    /**
     * Starts background work: push registration, autograph and device uploads, user info loading,
     * and deep-link routing from the launch intent extras.
     */
    @Override
    protected void initView() {

        // 推送注册
        registerPush();
        presenter.loadAutograph();

        UMConfigure.getOaid(this, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {

                // SPUtils.getLong returns -1 when the key is missing, so the first callback stores
                // the current time and later launches reuse it.
                long time = SPUtils.getInstance("sp_other_info").getLong("first_install_time");
                if (time == -1) {
                    time = System.currentTimeMillis();
                    SPUtils.getInstance("sp_other_info").put("first_install_time", time);
                }

                DeviceInfoRequestBean requestBean = new DeviceInfoRequestBean();
                requestBean.setAndroidId(SystemInfo.androidId());
                requestBean.setDeviceBrand(SystemInfo.getBrand());
                requestBean.setDeviceModel(SystemInfo.getModel());
                requestBean.setSystemVersion(SystemInfo.getOsVersion());
                requestBean.setAppVersion(SystemInfo.getVersionName(BaseApplication.getInstance()));
                requestBean.setDeviceVersion(SystemInfo.getVersionCode(NewMainActivity.this) + "");
                requestBean.setAppReadableVersion("");
                requestBean.setApplicationName(AppUtils.getAppName());
                requestBean.setBuildNumber("");
                requestBean.setBundleId(SystemInfo.getPackageName(NewMainActivity.this));
                requestBean.setCarrier(SystemInfo.getCarrierName(BaseApplication.getInstance()));
                // The same stored first-launch time is sent as both the first-install and the
                // last-update time.
                requestBean.setFirstInstallTime(time + "");
                requestBean.setFontScale(SystemInfo.getFontScale(BaseApplication.getInstance()) + "");
                requestBean.setLastUpdateTime(time + "");
                requestBean.setManufacturer(SystemInfo.getManufacturer());
                requestBean.setPhoneNumber("");
                requestBean.setChannel(AppConfig.umengChannel);
                requestBean.setSystemName("Android");
                requestBean.setTotalDiskCapacity(SystemInfo.getTotalStorageBytes(NewMainActivity.this) + "");
                requestBean.setFreeDiskStorage(SystemInfo.getFreeExternalStorage(NewMainActivity.this) + "");
                requestBean.setTotalMemory(SystemInfo.getTotalMemory() + "");
                requestBean.setMaxMemory(SystemInfo.getMaxMemory() + "");
                requestBean.setOaid(oaid);

                Gson gson = new Gson();
                Log.e("sjh", gson.toJson(requestBean));
                presenter.uploadDeviceInfo(requestBean);
            }
        });
        presenter.uploadDevice();

        presenter.loadUserInfo();

        ActionHelper.promptExpertNotify(this);


        //消息的类型types：
        //1:专家详情、2：发单详情、3：资讯、4：竞彩赛事、5：篮彩赛事
        Bundle extras = getIntent().getExtras();

        // Deep-link routing only happens when the extras carry skipDetail=true; getInt defaults to
        // 0, so a missing or unknown type opens nothing.
        if (extras != null) {
            DebugLog.logDebug("getBundle===" + extras);
            boolean skipDetail = extras.getBoolean("skipDetail");
            if (skipDetail) {
                int type = extras.getInt("type");
                String oid = extras.getString("oid");
                // Types 1 to 3 parse oid with Integer.parseInt, so oid must be a decimal int
                // string; types 4 and 5 pass it on unchanged as match_num.
                switch (type) {
                    case 1:
                        ExpertDetailsActivity2.start(this, Integer.parseInt(oid), 0);
                        break;
                    case 2:
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("resource_id", Integer.parseInt(oid));
                        ActivityNavigator.startActivityWithBundle(this, ResourceDetailsActivity.class, bundle1, false);
                        break;
                    case 3:
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("nid", Integer.parseInt(oid));
                        // The news detail screen also gets the comment mode from the tab config.
                        bundle2.putInt("showComment", UserManager.getInstence().getTabListConfig().getShow_comment_model());
                        ActivityNavigator.startActivityWithBundle(this, NewsDetailsActivity.class, bundle2, false);
                        break;
                    case 4:
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("match_num", oid);
                        ActivityNavigator.startActivityWithBundle(this, FootballDetailActivity.class, bundle3, false);
                        break;
                    case 5:
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("match_num", oid);
                        ActivityNavigator.startActivityWithBundle(this, BasketballDetailActivity.class, bundle4, false);
                        break;
                }
            }
        }
    }

    /**
     * Back is consumed here and never reaches the default handling, so the activity is not
     * finished by a single press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 实现返回键的双击功能
            handleBackPress(2000);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs the chat service check on every return to the foreground, not just on first launch.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // 启动websocket服务
        startChatService();

    }

    @Override
    protected void initListener() {
        toolbar.setVisibility(View.GONE);
    }

    /**
     * Pager adapter that serves pages from tabFragments by index; the page count is the list size.
     */
    private class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The cast is needed because tabFragments is a raw List.
            return (Fragment) tabFragments.get(position);
        }

        /**
         * A rebuilt screen gets the pages that the fragment manager kept, not those of getItem, so
         * the list is pointed at the pages shown.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object page = super.instantiateItem(container, position);
            tabFragments.set(position, page);
            return page;
        }
    }

    /**
     * Called after user info loads and on event 10001. Follow list loading happens in every case;
     * the coupon, push-config, socket and match-tip steps run only for a logged-in user.
     */
    @Override
    public void onUserInfoUpdated() {
        presenter.loadFollowList();

        if (UserManager.getInstence().userIsLogin()) {

            // 登录后，领取优惠券
            if (couponQueue != null && couponQueue.size() > 0) {
                // Claims the coupon left at the head when login was started from its dialog, then
                // moves the queue on as the dialog callbacks do.
                presenter.receiveCoupon(couponQueue.get(0).getId());

                couponQueue.remove(0);
                OnlinePackageCouponDialog.getDialog().dismiss();

                if (couponQueue.size() > 0) {
                    OnlinePackageCouponDialog.getInstance().show(this, couponQueue.get(0), couponCallback);
                }
            }
            // 登录后，获取推送状态
            presenter.loadPushConfig();

            // the socket's client id may have come before the login: bind it now
            bindSocket();

            // 拉取比赛小贴士
            presenter.loadMatchTips();
        }
    }

    /**
     * Responds to event codes: 10001 refreshes login-dependent data, 10009 stores the chat client
     * id and binds, and 10005, 10006 and 10013 switch to the Competition, Recommend and Expert
     * tabs.
     */
    @Override
    protected void onMessage(EventMessage message) {
        super.onMessage(message);
        if (message.getCode() == 10001) {
            onUserInfoUpdated();
        } else if (message.getCode() == 10009) {
            chatInitBean = (ChatInitBean) message.getData();
            bindSocket();
        } else if (message.getCode() == 10005) { // 底部选中指定的焦点
            List<String> tabList = UserManager.getInstence().getTabListConfig().getTablist();
            // Looks up the Competition tab by key, since its index depends on the server's tab
            // order; nothing happens if the key is absent.
            for (int i = 0; i < tabList.size(); i++) {
                String tabKey = tabList.get(i);
                if ("Competition".equals(tabKey)) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    tabLayout.selectTab(tab);
                    break;
                }
            }
        } else if (message.getCode() == 10006) { // 底部tab
            List<String> tabList = UserManager.getInstence().getTabListConfig().getTablist();
            for (int i = 0; i < tabList.size(); i++) {
                String tabKey = tabList.get(i);
                if ("Recommend".equals(tabKey)) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    tabLayout.selectTab(tab);

                    // After selecting the Recommend tab, finds its inner top tab with key 1. The
                    // loop does not stop at the first match, so if several entries have key 1, the
                    // last one is selected.
                    List<TabListResultBean.RecommendTopTab> tabListBeans = UserManager.getInstence().getTabListConfig().getTablist1();
                    for (int j = 0; j < tabListBeans.size(); j++) {
                        if (tabListBeans.get(j).getKey() == 1) {
                            // The cast holds because index i is the Recommend key, and
                            // instantiateItem keeps tabFragments pointed at the live
                            // RecommendFragment.
                            RecommendFragment recommendFragment = (RecommendFragment) tabFragments.get(i);
                            recommendFragment.selectTab(j);
                        }
                    }

                    break;
                }
            }
        } else if (message.getCode() == 10013) {
            // indexOf finds the Expert tab's position in the same order the tabs were built.
            List<String> tabList = UserManager.getInstence().getTabListConfig().getTablist();
            tabLayout.selectTab(tabLayout.getTabAt(tabList.indexOf("Expert")));
        }
    }
}
