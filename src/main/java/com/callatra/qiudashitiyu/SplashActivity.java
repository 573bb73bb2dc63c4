/*
 * Runs the launch screen: it gates startup on privacy consent, starts the config and content loads
 * through SplashPresenter, then decides when to leave for NewMainActivity. Each presenter result
 * stores its data in UserManager. Until the ad countdown begins, each of those results also
 * restarts a 1.5 s delay on handler message 1, while the open-screen result posts message 1 at
 * once. Message 1 runs showSplashAd, which either goes straight to the main screen or shows the ad
 * image with a countdown driven by message 2. The countdownStarted flag and the shared handler tie
 * these paths together, and onDestroy clears every pending message.
 */
package com.callatra.qiudashitiyu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.r_2;
import com.alsator.sports.R;
import com.gyf.immersionbar.i_2;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.OpenScreenBean;
import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.news.bean.NewsTabResultBean;
import com.callatra.qiudashitiyu.bean.special.LeagueTabResultBean;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.ChannelUtil;

import contracts.SplashView;

import dialog.PrivacyDialogHelper;

import login.UserManagerHelper;

import loginlistener.InitListener;
import loginlistener.PrefetchListener;

import presenters.SplashPresenter;

import stats.Analytics;

import utils.DeviceUtils;
import utils.ImageLoader;
import utils.IntentUtil;
import utils.Logger;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {
    public ImageView adImageView;
    public TextView adTimeText;
    private LinearLayout timeLayout;
    private OpenScreenBean openScreenBean;
    /**
     * Seconds shown by the countdown. Starting from 2, the text shows 2, then 1, and the third
     * tick, when the value has reached 0, opens NewMainActivity.
     */
    private int countdownSeconds = 2;
    /**
     * Set once showSplashAd starts the countdown. From then on the data callbacks stop clearing
     * the handler, because removeCallbacksAndMessages(null) would also cancel the pending message
     * 2 ticks.
     */
    private boolean countdownStarted;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i_2.p0(this).j(false).E();
    }

    @Override
    protected void initData() {
        // Consent is read from the sp_other_info store. The flag is written true inside
        // initSdkServices, so after one agreement later launches skip the dialog.
        boolean agreedPrivacy = SPUtils.getInstance("sp_other_info").getBoolean("privacy_policy");
        if (!agreedPrivacy) {
            PrivacyDialogHelper.getInstance().show(this, new PrivacyDialogHelper.Callback() {
                @Override
                public void onAgree() {
                    // 用户同意，执行初始化
                    initThirdParty();
                    // Analytics is started here only on the first-agreement path; the else branch
                    // below runs initThirdParty alone.
                    Analytics.init(
                            BaseApplication.getContext(),
                            DeviceUtils.getMetaData(BaseApplication.getContext(), "UMENG_APPKEY"),
                            ChannelUtil.CHANNEL, 1,
                            DeviceUtils.getMetaData(BaseApplication.getContext(), "UMENG_SECRET")
                    );
                }

                // Declining closes the splash before any load starts, so no handler message is
                // posted.
                @Override
                public void cancel() {
                    // 用户拒绝，关闭页面
                    finish();
                }
            });
        } else {
            // 已同意过，直接执行
            initThirdParty();
        }
    }


    private void initThirdParty() {
        // 初始化闪验SDK及数据
        initSdkServices();
        // 注册微信
        registerWeChat();
    }

    private void registerWeChat() {
        // IWXAPI 是第三方app和微信通信的openApi接口
        BaseApplication.wxApi = WXAPIFactory.createWXAPI(this, null);
        // 将应用的appId注册到微信
        BaseApplication.wxApi.registerApp(ChannelUtil.WECHAT_APP_ID);
    }

    private void initSdkServices() {
        // Saved before any load starts, marking consent as given for the check in initData.
        SPUtils.getInstance("sp_other_info").put("privacy_policy", true);
        // Results come back through this class's SplashView callbacks (onOpenScreen,
        // onTabListResult, onLeagueTabResult, onNewsTabResult), and each of them schedules message
        // 1.
        presenter.loadAppConfig();
        presenter.loadSpecialData();
        presenter.loadNewsData();

        UserManagerHelper.getInstance().setDebugMode(false);
        // Prefetch is requested only from inside the init callback, so it always follows the init
        // result whatever its code; both result codes are only logged.
        UserManagerHelper.getInstance().init(getApplicationContext(), ChannelUtil.SHANYAN_APP_ID, new InitListener() {
            @Override
            public void onResult(int code, String result) {
                Logger.log("shanyan 初始化：" + " code==" + code + "   result==" + result);
                UserManagerHelper.getInstance().prefetchNumber(new PrefetchListener() {
                    @Override
                    public void onResult(int code, String result) {
                        Logger.log("shanyan 预取号：" + " code==" + code + "   result==" + result);
                    }
                });
            }
        });
    }

    @Override
    public void onOpenScreen(String result) {
        Logger.log("isequals=;" + result);
        // SP_SPLASH_IMG is written only when r_2.a returns false for the Android image value.
        // initView reads the same key from the default store at the next launch.
        openScreenBean = j_2.c(result, OpenScreenBean.class);
        if (!r_2.a(openScreenBean.getAndroid())) {
            SPUtils.getInstance().put("SP_SPLASH_IMG", openScreenBean.getAndroid());
        }
        // Drops any 1.5 s delay set by the data callbacks and shows the splash at once.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(1);
    }

    /**
     * 展示开屏启动页
     */
    private void showSplashAd() {
        // The splash is skipped when there is no parsed open-screen data, for example when the 1.5
        // s delay fires before onOpenScreen, or when r_2.a holds for its image.
        if (openScreenBean == null || r_2.a(openScreenBean.getAndroid())) {
            startActivity(new Intent(this, NewMainActivity.class));
            this.finish();
        } else {
            timeLayout.setVisibility(View.VISIBLE);
            ImageLoader.load(this, openScreenBean.getAndroid(), adImageView);
            // Tapping the ad passes skipDetail, type and oid to NewMainActivity and cancels the
            // countdown, so the countdown cannot open the main screen a second time.
            adImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putBoolean("skipDetail", true);
                    b.putInt("type", openScreenBean.getType());
                    b.putString("oid", openScreenBean.getOid());
                    IntentUtil.start(SplashActivity.this, NewMainActivity.class, b, false);
                    handler.removeMessages(2);
                    SplashActivity.this.finish();
                }
            });
            adTimeText.setText(countdownSeconds + "");
            countdownStarted = true;
            // Sent without delay, so the first tick shows the starting value straight away.
            handler.sendEmptyMessage(2);

            // The countdown area acts as a skip button and leaves with a plain Intent that carries
            // none of the ad extras.
            timeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SplashActivity.this, NewMainActivity.class);
                    startActivity(intent);
                    handler.removeMessages(2);
                    SplashActivity.this.finish();
                }
            });
        }
    }

    /**
     * Called before the decrement in handleMessage, so it sees the value about to be displayed. At
     * 0 it leaves for the main screen instead of showing 0.
     */
    private void updateCountdown() {
        if (countdownSeconds == 0) {
            startActivity(new Intent(this, NewMainActivity.class));
            this.finish();
        } else {
            adTimeText.setText(countdownSeconds + "");
        }
    }

    @Override
    public void onNewsTabResult(NewsTabResultBean newsTabResultBean) {
        Logger.log("List=" + newsTabResultBean.toString() + ";" + UserManager.getInstence().getTabListConfig().getShow_comment_model());
        UserManager.getInstence().updateNewsTabList(newsTabResultBean);

        // Until the countdown starts, each data callback restarts a 1.5 s timer. Message 1 fires
        // only after 1.5 s pass with no further result, or at once when onOpenScreen arrives.
        if (!countdownStarted) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(1, 1500);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showSplashAd();
                    break;
                // Each tick shows the current value, counts down and schedules the next tick 1 s
                // later. Traced from 2: it shows 2, then 1, then at 0 opens the main screen; any
                // later ticks stop when onDestroy clears the handler.
                case 2:
                    updateCountdown();
                    countdownSeconds--;
                    handler.sendEmptyMessageDelayed(2, 1000);
                    break;
            }
        }
    };

    @Override
    public void onEmptyEvent() {
    }

    @Override
    protected void initView() {
        toolbar.setVisibility(View.GONE);
        adImageView = (ImageView) findViewById(R.id.imageView_ad);
        adTimeText = (TextView) findViewById(R.id.textView_ad_time);
        timeLayout = (LinearLayout) findViewById(R.id.linearLayout_time);


        // Shows the image cached by an earlier onOpenScreen right away, before any network result
        // arrives.
        String splashImage = SPUtils.getInstance().getString("SP_SPLASH_IMG");
        if (!r_2.a(splashImage)) {
            ImageLoader.load(this, splashImage, adImageView);
        }
    }

    @Override
    public void onTabListResult(TabListResultBean tabListResultBean) {
        UserManager.getInstence().updateTabList(tabListResultBean);
        // Both flags turn on only for the exact value 1; any other value turns them off.
        UserManager.getInstence().setCanPay(tabListResultBean.getShow() == 1);
        UserManager.getInstence().setDisplay(tabListResultBean.getDisplay() == 1);
        // Same restartable 1.5 s delay as in onNewsTabResult.
        if (!countdownStarted) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(1, 1500);
        }
        Logger.log("List=" + UserManager.getInstence().getTabListConfig().toString() + ";" + UserManager.getInstence().getTabListConfig().getShow_comment_model());
        // Tab names in the list trigger follow-up loads whose results can restart the delay again.
        // loadSpecialData is also called from initSdkServices, so it may run twice.
        if (tabListResultBean.getTablist().contains("Special")) {
            presenter.loadSpecialData();
        }
        if (tabListResultBean.getTablist().contains("Information")) {
            presenter.loadInformationData();
        }
    }

    @Override
    public void onLeagueTabResult(LeagueTabResultBean leagueTabResultBean) {
        UserManager.getInstence().updateLeagueTabList(leagueTabResultBean);
        // Same restartable delay as the other data callbacks.
        if (!countdownStarted) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(1, 1500);
        }
    }

    @Override
    protected void setupToolbar() {
    }

    @Override
    protected void onDestroy() {
        PrivacyDialogHelper.getInstance().release(); // 清理弹窗资源
        super.onDestroy();
        // Pending delay and countdown messages are dropped so none fires after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }


}
