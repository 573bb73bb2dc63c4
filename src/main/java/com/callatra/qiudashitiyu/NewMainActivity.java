/*
 * Runs the app's main screen: a bottom tab bar drives a pager whose pages come from the tab-name
 * list in the user's stored tab config. initView builds one fragment per known name, removes
 * unknown names from the list, then creates the pager and the tab views, so the list, the fragment
 * list and the tabs share one index order. initData asks the presenter to set up push, statistics,
 * update checks and ads, sends a device report once the OAID callback fires, and can jump straight
 * to a detail screen named in the launch extras. Event-bus codes switch tabs, bind the chat socket
 * or claim coupons, and coupons come from a queue whose head is the dialog on screen.
 */
package com.callatra.qiudashitiyu;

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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.DeviceInfoRequestBean;
import com.callatra.qiudashitiyu.bean.OnlinePackageCouponResultBean;
import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.chat.bean.ChatInitBean;
import com.callatra.qiudashitiyu.match.activity.BasketballDetailActivity;
import com.callatra.qiudashitiyu.match.activity.FootballDetailActivity;
import com.callatra.qiudashitiyu.match.fragment.MatchFragment;
import com.callatra.qiudashitiyu.mine.fragment.MineFragment;
import com.callatra.qiudashitiyu.news.activity.NewsDetailsActivity;
import com.callatra.qiudashitiyu.news.fragment.NewsFragment;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.activity.ResourceDetailsActivity;
import com.callatra.qiudashitiyu.recommend.fragment.RecommendFragment;
import com.callatra.qiudashitiyu.special.fragment.LeagueStandingsFragment;
import com.callatra.qiudashitiyu.special.fragment.SpecialFragment;
import com.callatra.qiudashitiyu.video.fragment.VideoFragment;
import com.callatra.qiudashitiyu.websocket.WebSocketClientService;
import com.callatra.qiudashitiyu.weight.NoScrollViewPager;
import com.callatra.qiudashitiyu.worldcup.bean.ChangMainTabBean;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import presenter.MainPresenter;

import feedback.FeedbackHelper;

import java.util.ArrayList;
import java.util.List;

import ai.AiFragment;

import analytics.Analytics;

import utils.AppManager;
import utils.DeviceUtils;
import utils.IntentUtil;
import utils.Logger;
import utils.ToastUtil;

import event.EventMessage;

import channel.ChannelUtil;

import contract.MainView;

import dialog.CouponDialogHelper;
import dialog.LoginHelper;

import worldcup.WorldCupFragment;

import expertlevel.ExpertLevelFragment;

import expert.ExpertFragment;

public class NewMainActivity extends BaseActivity<MainPresenter> implements MainView {

  @BindView(R.id.tabLayout_mainActivity)
  public TabLayout tabLayout;
  @BindView(R.id.viewPager_mainActivity)
  public NoScrollViewPager viewPager;
  /**
   * Floating icon drawn over the Cup tab; it stays null unless the tab list holds "Cup", which is
   * why onPageSelected checks it.
   */
  ImageView worldCupTabIcon;
  /**
   * Floating icon over the AI tab, made by addAiTabIcon; null when the list has no "AI".
   */
  ImageView aiTabIcon;
  private NewMainActivity.TabPagerAdapter pagerAdapter;
  /**
   * One page per kept tab name, in list order; the adapter reads it and instantiateItem swaps in
   * the live instances.
   */
  private List<Fragment> fragments = new ArrayList<>();
  /**
   * Time in millis of the last back press that showed the exit toast; it starts at 0, so the first
   * press only shows the toast.
   */
  private long lastBackPressTime;
  /**
   * Set by event 10009; bindChatSocket does nothing while it is null.
   */
  private ChatInitBean chatInitBean;
  /**
   * Pending coupons; index 0 is the one whose dialog is showing, and it is removed when that
   * dialog is closed or claimed.
   */
  private List<OnlinePackageCouponResultBean.OnlinePackageCoupon> couponQueue = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  protected void initData() {
    presenter.initPush();
    // The device report is built inside this callback, so it goes out only once the OAID is
    // delivered and carries it.
    UMConfigure.getOaid(this, new OnGetOaidListener() {
      @Override
      public void onGetOaid(String oaid) {
        SPUtils sp = SPUtils.getInstance("sp_other_info");
        long init_firstInstallTime = sp.getLong("first_install_time");
        // SPUtils.getLong yields -1 for a missing key, so the first run stores the current time
        // and later runs reuse it.
        if (init_firstInstallTime == -1){
          init_firstInstallTime = System.currentTimeMillis();
          sp.put("first_install_time", init_firstInstallTime);
        }
        DeviceInfoRequestBean deviceInfoRequestBean = new DeviceInfoRequestBean();
        deviceInfoRequestBean.setAndroidId(DeviceUtils.getAndroidId());
        deviceInfoRequestBean.setDeviceBrand(DeviceUtils.getBrand());
        deviceInfoRequestBean.setDeviceModel(DeviceUtils.getModel());
        deviceInfoRequestBean.setSystemVersion(DeviceUtils.getSystemVersion());

        deviceInfoRequestBean.setAppVersion(DeviceUtils.getAppVersionName(BaseApplication.getContext()));
        deviceInfoRequestBean.setDeviceVersion(DeviceUtils.getVersionCode(NewMainActivity.this)+"");
        deviceInfoRequestBean.setAppReadableVersion("");
        deviceInfoRequestBean.setApplicationName(AppUtils.getAppName());
        deviceInfoRequestBean.setBuildNumber("");
        deviceInfoRequestBean.setBundleId(DeviceUtils.getBundleId(NewMainActivity.this));
        deviceInfoRequestBean.setCarrier(DeviceUtils.getCarrier(BaseApplication.getContext()));
        deviceInfoRequestBean.setFirstInstallTime(init_firstInstallTime+"");
        float fontS = DeviceUtils.getFontScale(BaseApplication.getContext());
        deviceInfoRequestBean.setFontScale(fontS+"");
        // The last-update time is sent as the stored first-install time, not a separate value.
        deviceInfoRequestBean.setLastUpdateTime(init_firstInstallTime+"");
        deviceInfoRequestBean.setManufacturer(DeviceUtils.getManufacturer());
        deviceInfoRequestBean.setPhoneNumber("");
        deviceInfoRequestBean.setChannel(ChannelUtil.CHANNEL);
        deviceInfoRequestBean.setSystemName("Android");
        deviceInfoRequestBean.setTotalDiskCapacity(DeviceUtils.getTotalDiskCapacity(NewMainActivity.this)+"");
        deviceInfoRequestBean.setFreeDiskStorage(DeviceUtils.getFreeDiskStorage(NewMainActivity.this)+"");

        deviceInfoRequestBean.setTotalMemory("" + DeviceUtils.getTotalMemory());
        deviceInfoRequestBean.setMaxMemory("" + DeviceUtils.getMaxMemory());
        deviceInfoRequestBean.setOaid(oaid);
        Log.e("sjh",new Gson().toJson(deviceInfoRequestBean).toString());
        presenter.uploadDeviceInfo(deviceInfoRequestBean);
      }
    });
    presenter.initStatistics();
    presenter.initUpdate();
    presenter.initAds();
    FeedbackHelper.init(this);

    // A launch can open a detail screen: skipDetail must be true, type picks the screen and oid
    // carries its id.
    Bundle bundle = this.getIntent().getExtras();
    if (bundle != null) {
      Logger.log("getBundle===" + bundle);
      boolean skipDetail = bundle.getBoolean("skipDetail");
      if (skipDetail) {
        int type = bundle.getInt("type");
        String oid = bundle.getString("oid");

        // getInt gives 0 when "type" is absent, and 0 or any value outside 1 to 5 opens nothing.
        switch (type) {
          case 1://专家详情
            // Types 1 to 3 parse oid as an int, so a null or non-numeric oid throws
            // NumberFormatException here.
            ExpertDetailsActivity2.start(this, Integer.parseInt(oid), 0);
            break;
          case 2://推荐详情
            Bundle b2 = new Bundle();
            b2.putInt("resource_id", Integer.parseInt(oid));
            IntentUtil.startActivity(this, ResourceDetailsActivity.class, b2, false);
            break;
          case 3://资讯详情
            Bundle b3 = new Bundle();
            b3.putInt("nid", Integer.parseInt(oid));
            b3.putInt("showComment", UserManager.getInstence().getTabListConfig().getShow_comment_model());
            IntentUtil.startActivity(this, NewsDetailsActivity.class, b3, false);
            break;
          case 4://足球详情
            Bundle b4 = new Bundle();
            // The match screens take oid as the raw string.
            b4.putString("match_num", oid);
            IntentUtil.startActivity(this, FootballDetailActivity.class, b4, false);
            break;
          case 5://篮球详情
            Bundle b5 = new Bundle();
            b5.putString("match_num", oid);
            IntentUtil.startActivity(this, BasketballDetailActivity.class, b5, false);
            break;
        }
      }
    }
  }

  @Override
  protected void initView() {
    needLoad = false;
    // Builds the fragments before the pager, so the adapter sees the trimmed list.
    initTabs(); // 初始化Tab
    Analytics.init(this);
  }

  @Override
  protected MainPresenter createPresenter() {
    return new MainPresenter(this);
  }

  /**
   * Each recognised name adds exactly one fragment. Names not listed here are taken out of the
   * stored tab list, so no later page shifts against its tab.
   */
  private void createFragments() {
    // Clearing lets a repeat call rebuild from an empty list instead of appending.
    if (fragments != null) {
      fragments.clear();
    }

    TabListResultBean tabConfig = UserManager.getInstence().getTabListConfig();
    List<String> tabName = tabConfig.getTablist();
    // With no tab names there is no page to show, so the user is told to re-enter and the screen
    // closes.
    if (tabName == null || tabName.size() == 0) {
      ToastUtil.show(this, "数据有误，请重新进入");
      finish();
      return;
    }

    for (int i = 0; i < tabName.size(); i++) {
      switch (tabName.get(i)) {
        case "Competition":
          MatchFragment matchFragment = new MatchFragment();
          fragments.add(matchFragment);
          break;
        case "Video":
          VideoFragment videoFragment = new VideoFragment();
          fragments.add(videoFragment);
          break;
        case "Recommend":
          RecommendFragment recommendFragment = new RecommendFragment();
          fragments.add(recommendFragment);
          break;

        case "Cup":
          WorldCupFragment worldCupFragment = new WorldCupFragment();
          fragments.add(worldCupFragment);
          break;

        case "League":
          LeagueStandingsFragment leagueStandingsFragment = new LeagueStandingsFragment();
          fragments.add(leagueStandingsFragment);
          break;

        case "AI":
          AiFragment aiFragment = new AiFragment();
          fragments.add(aiFragment);
          break;

        case "Expert":
          ExpertFragment expertFragment = new ExpertFragment();
          fragments.add(expertFragment);
          break;

        case "ExpertLevel":
          ExpertLevelFragment expertLevelFragment = new ExpertLevelFragment();
          fragments.add(expertLevelFragment);
          break;

        case "Special":
          SpecialFragment specialFragment = new SpecialFragment();
          fragments.add(specialFragment);
          break;

        case "Information":
          NewsFragment newsFragment = new NewsFragment();
          fragments.add(newsFragment);
          break;

        case "My":
          MineFragment mineFragment = new MineFragment();
          fragments.add(mineFragment);
          break;

        default:
          // A name without a page leaves the kept list, so every page keeps its tab.
          tabName.remove(i--);
          // Writes the trimmed config back after each removal.
          UserManager.getInstence().updateTabList(tabConfig);
          break;
      }

    }
  }

  private void initTabs() {//添加fragment 初始化viewPager 创建pageChangeListener
    createFragments();
    // createFragments finishes the screen when the config has no tabs; nothing is left to set up.
    if (isFinishing()) {
      return;
    }
    pagerAdapter = new NewMainActivity.TabPagerAdapter(getSupportFragmentManager());
    // The limit equals the tab count, so once created every page stays alive instead of being torn
    // down when off screen.
    viewPager.setOffscreenPageLimit(UserManager.getInstence().getTabListConfig().getTablist().size());
    viewPager.setAdapter(pagerAdapter);
    viewPager.setCurrentItem(0);

    // 初始化TabLayout
    tabLayout.setTabMode(TabLayout.MODE_FIXED);
    // Creates one tab per adapter page; the adapter gives no titles, so the custom views set below
    // provide each tab's look.
    tabLayout.setupWithViewPager(viewPager);
    // 添加Tab
    List<String> tabName = UserManager.getInstence().getTabListConfig().getTablist();
    // getTabAt(i) matches fragments.get(i) because both follow the same trimmed list.
    for (int i = 0; i < tabName.size(); i++) {
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      switch (tabName.get(i)) {
        case "Competition":
          tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_match, null));
          break;
        case "Video":
          tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_video, null));
          break;
        case "Recommend":
          tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_recommend, null));
          break;
        case "Cup":
          tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.tab_world_cup, null));
          // The Cup icon goes into the root layout rather than the tab, so it can be larger than
          // the tab and sit above the bar.
          RelativeLayout mainView = findViewById(R.id.rl_root);
          worldCupTabIcon = new ImageView(this);//创建一个动态的view添加到xml中
          worldCupTabIcon.setImageResource(R.drawable.icon_tab_world_cup_unchecked);

          RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                  SizeUtils.dp2px(40f), SizeUtils.dp2px(40f));
          lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
          lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
          // Centres a 40dp icon over tab i. With a 1080px screen, 5 tabs and 40dp = 120px, tab
          // width is 216, and for i = 2 leftMargin = 432 + 108 - 60 = 480. Integer division drops
          // any remainder of the screen width.
          int defWidthItem = ScreenUtils.getScreenWidth() / tabName.size();
          lp.leftMargin = defWidthItem * i + defWidthItem / 2 - SizeUtils.dp2px(40f) / 2;
          // Lifts the icon 25dp above the bottom edge of the root.
          lp.bottomMargin = SizeUtils.dp2px(25f);
          worldCupTabIcon.setLayoutParams(lp);
          mainView.addView(worldCupTabIcon); //将新创建的View添加到XML中
          break;
        case "League":
          tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_liansai, null));
          break;
        case "AI":
          addAiTabIcon(tabName, i, tab);
          break;
        case "Expert":
          tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_expert, null));
          break;
        case "ExpertLevel":
          tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_expert_level, null));
          break;
        case "Special":
          tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_league, null));
          break;
        case "Information":
          tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_news, null));
          break;
        case "My":
          tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.tab_mainactivity_mine, null));
          break;
      }
    }

    // 添加ViewPager页面切换监听
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageSelected(int position) {
        // Swaps each floating icon between its checked and unchecked image; get(position) relies
        // on the list matching the page order.
        List<String> tablist = UserManager.getInstence().getTabListConfig().getTablist();
        if (worldCupTabIcon != null && tablist.contains("Cup")) {
          if (tablist.get(position).equals("Cup")) {
            worldCupTabIcon.setImageResource(R.drawable.icon_tab_world_cup_checked);
          } else {
            worldCupTabIcon.setImageResource(R.drawable.icon_tab_world_cup_unchecked);
          }
        }
        
        if (aiTabIcon != null && tablist.contains("AI")) {
          if (tablist.get(position).equals("AI")) {
            aiTabIcon.setImageResource(R.drawable.icon_tab_ai_checked);
          } else {
            aiTabIcon.setImageResource(R.drawable.icon_tab_ai_unchecked);
          }
        }
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }


      @Override
      public void onPageScrollStateChanged(int state) {
      }

      ;
    });
  }

  /**
   * 绑定聊天SOCKET
   */
  private void bindChatSocket() {
    // Needs both a logged-in user and the chat data from event 10009. This is only called from
    // that event, so a later login does not bind until another 10009 arrives.
    if (UserManager.getInstence().userIsLogin() && chatInitBean != null) {
      Logger.log("bindSocket=" + chatInitBean.getClient_id() + ";userid=" +
              UserManager.getInstence().getUserInfo().getUser_id());
      presenter.bindSocket(chatInitBean.getClient_id(),
              UserManager.getInstence().getUserInfo().getUser_id());
    }
  }

  /**
   * 启动websocket连接服务
   */
  private void startChatService() {
    Logger.log("startChatService=" + DeviceUtils.isServiceRunning(this,
            WebSocketClientService.class.getName()));
    // Starts the service only when it is not already running, so repeated resumes do not start it
    // again.
    if (!DeviceUtils.isServiceRunning(this, WebSocketClientService.class.getName()))
      startService(new Intent(this, WebSocketClientService.class));
  }

  @Override
  protected void handleEvent(EventMessage event) {
    super.handleEvent(event);
    // 10001 claims the next coupon, 10009 binds chat, and the other codes select a tab by name:
    // Competition, Recommend, a name from the event, or Expert.
    if (event.getCode() == 10001) {
      claimNextCoupon();
    } else if (event.getCode() == 10009) {
      //绑定SOCKET
      chatInitBean = (ChatInitBean) event.getData();
      bindChatSocket();
    } else if (event.getCode() == 10005) {
      List<String> tabName = UserManager.getInstence().getTabListConfig().getTablist();
      for (int i = 0; i < tabName.size(); i++) {
        if ("Competition".equals(tabName.get(i))) {
          tabLayout.selectTab(tabLayout.getTabAt(i));
          break;
        }
      }
    } else if (event.getCode() == 10006) {
      List<String> tabName = UserManager.getInstence().getTabListConfig().getTablist();
      for (int i = 0; i < tabName.size(); i++) {
        if ("Recommend".equals(tabName.get(i))) {
          tabLayout.selectTab(tabLayout.getTabAt(i));
          List<TabListResultBean.RecommendTopTab> tablist1 = UserManager.getInstence().getTabListConfig().getTablist1();
          for (int j = 0; j < tablist1.size(); j++) {
            // There is no break, so if several sub-tabs have key 1 the last one selected wins.
            if (tablist1.get(j).getKey() == 1) {
              // Index i holds the Recommend page, since fragments follows the tab list;
              // instantiateItem keeps that entry pointing at the live fragment.
              RecommendFragment f1 = (RecommendFragment) fragments.get(i);
              f1.tabLayout_recommentFragment.selectTab(f1.tabLayout_recommentFragment.getTabAt(j));
            }
          }
          break;
        }
      }
    } else if (event.getCode() == 10034) {
      ChangMainTabBean changMainTabBean = (ChangMainTabBean) event.getData();
      List<String> tabName = UserManager.getInstence().getTabListConfig().getTablist();
      for (int i = 0; i < tabName.size(); i++) {
        // A name that matches no tab leaves the current page unchanged.
        if (tabName.get(i).equals(changMainTabBean.getTabName())) {
          viewPager.setCurrentItem(i);
        }
      }
    } else if (event.getCode() == 10013) {
      List<String> tabName = UserManager.getInstence().getTabListConfig().getTablist();
      // indexOf gives -1 when the list has no "Expert" entry.
      int pos = tabName.indexOf("Expert");
      tabLayout.selectTab(tabLayout.getTabAt(pos));
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so the chat service is restarted if it stopped while the screen was
    // away.
    startChatService();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onAutographResult(AutographResultBean autograph) {
    // Both values go into the same "sp_other_info" store that holds the first-install time.
    SPUtils.getInstance("sp_other_info").put("autograph_v", autograph.getV());
    SPUtils.getInstance("sp_other_info").put("autograph_d", autograph.getD());
  }

  @Override
  public void onOnlinePackageCoupons(List<OnlinePackageCouponResultBean.OnlinePackageCoupon> couponList) {
    Logger.log("onLinepackage=" + couponList.size());
    // An empty result leaves the queue and any open dialog untouched; a non-empty one replaces the
    // queue and shows its head.
    if (couponList.size() > 0) {
      couponQueue.clear();
      couponQueue.addAll(couponList);
      CouponDialogHelper.getInstance().show(this, couponList.get(0), couponCallback);
    }
  }

  /**
   * 优惠券弹窗回调事件
   */
  private CouponDialogHelper.CouponCallback couponCallback = new CouponDialogHelper.CouponCallback() {

    @Override
    public void onClose(OnlinePackageCouponResultBean.OnlinePackageCoupon coupon) {
      // Closing drops the head coupon without claiming it, then shows the next one if there is
      // one.
      CouponDialogHelper.getDialog().dismiss();
      couponQueue.remove(0);
      if (couponQueue.size() > 0) {
        CouponDialogHelper.getInstance().show(NewMainActivity.this, couponQueue.get(0),
                couponCallback);
      }
    }

    @Override
    public void onReceive(OnlinePackageCouponResultBean.OnlinePackageCoupon coupon) {
      // 领取优惠券
      if (UserManager.getInstence().userIsLogin()) {
        presenter.claimCoupon(coupon.getId());
        // The dialog on screen always shows the queue head, so removing index 0 removes the coupon
        // just claimed.
        couponQueue.remove(0);
        CouponDialogHelper.getDialog().dismiss();
        if (couponQueue.size() > 0) {
          CouponDialogHelper.getInstance().show(NewMainActivity.this, couponQueue.get(0),
                  couponCallback);
        }
      } else {
        LoginHelper.getInstance().startLogin(NewMainActivity.this);
      }
    }
  };

  @Override
  protected void hideToolbar() {
    toolbar.setVisibility(View.GONE);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Back is always consumed here; the activity exits only through the second press inside 2000
      // ms.
      handleBackPress(2000L);
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  private void handleBackPress(long duration) {
    // Example with a 2000 ms window: a press at t=10000 after lastBackPressTime 0 shows the toast
    // and stores 10000; a press at 11500 (gap 1500) exits; a press at 12500 instead shows the
    // toast again and restarts the window.
    if (System.currentTimeMillis() - lastBackPressTime < duration) {
      AppManager.getInstance().exitApp(this);
    } else {
      ToastUtil.show(this, "再按一次退出~");
      lastBackPressTime = System.currentTimeMillis();
    }
  }


  @Override
  public void onEmptyEvent() {
  }

  @Override
  public void claimNextCoupon() {
    // Claims the head coupon without a tap, then shows the next one. The refresh runs for any
    // logged-in user, even with an empty queue; nothing happens for a guest.
    if (UserManager.getInstence().userIsLogin()) {
      if (couponQueue != null && couponQueue.size() > 0) {
        presenter.claimCoupon(couponQueue.get(0).getId());
        couponQueue.remove(0);
        CouponDialogHelper.getDialog().dismiss();
        if (couponQueue.size() > 0) {
          CouponDialogHelper.getInstance().show(NewMainActivity.this,
                  couponQueue.get(0), couponCallback);
        }
      }
      presenter.refreshCoupons();
    }
  }

  /**
   * 添加AI图标
   */
  private void addAiTabIcon(List<String> tabName, int i, TabLayout.Tab tab) {
    tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.tab_ai, null));
    RelativeLayout mainView = findViewById(R.id.rl_root);
    aiTabIcon = new ImageView(this);
    aiTabIcon.setImageResource(R.drawable.icon_tab_ai_unchecked);
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
            SizeUtils.dp2px(40f), SizeUtils.dp2px(40f));
    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    // Same placement sum as the Cup icon, centring the 40dp icon over tab i.
    int defWidthItem = ScreenUtils.getScreenWidth() / tabName.size();
    lp.leftMargin = defWidthItem * i + defWidthItem / 2 - SizeUtils.dp2px(40f) / 2;
    lp.bottomMargin = SizeUtils.dp2px(25f);
    aiTabIcon.setLayoutParams(lp);
    mainView.addView(aiTabIcon);
  }

  /**
   * Serves pages straight from fragments, so the page count and order follow the trimmed tab list.
   */
  private class TabPagerAdapter extends FragmentPagerAdapter {//创建pageAdapter

    public TabPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // Called only for a position the fragment manager has no fragment for yet.
      return fragments.get(position);
    }

    /**
     * A rebuilt screen gets the pages that the fragment manager kept, not those of getItem, so the
     * list is pointed at the pages shown.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      Fragment page = (Fragment) super.instantiateItem(container, position);
      // set replaces the entry in place, so the list size and the tab alignment do not change.
      fragments.set(position, page);
      return page;
    }

    @Override
    public int getCount() {
      return fragments.size();
    }
  }
}
