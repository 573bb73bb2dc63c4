/*
 * Shows a splash screen that first settles privacy consent, then starts the presenter's config
 * requests and the one-key login and WeChat setup, and finally either opens NewMainActivity or
 * shows an ad with a countdown. The single handler drives the timing: message 1 picks the next
 * screen through showSplashAd, and message 2 ticks the ad countdown once a second. The tab, league
 * and news replies keep pushing message 1 back by 1.5 s until the countdown starts, while the
 * open-screen reply fires it at once. The ad image URL is cached in SharedPreferences so a later
 * launch can show the last image before any reply arrives.
 */
package com.callatra.qiudashitiyu.feature.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.OpenScreenBean;
import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.news.NewsTabResultBean;
import com.callatra.qiudashitiyu.bean.special.LeagueTabResultBean;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import app.config.AppConfig;
import app.dialog.PrivacyDialog;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import app.push.PushHelper;
import app.login.TabPresenter;
import app.login.TabView;
import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.ImageLoader;

public class SplashActivity extends BaseActivity<TabPresenter> implements TabView {

	/**
	 * Parsed open-screen config set by showOpenScreen; while it is null, showSplashAd skips the ad
	 * and opens the main screen.
	 */
	private OpenScreenBean openScreen;

	public ImageView adImageView;

	public TextView adTimeText;

	private LinearLayout timeLayout;

	/**
	 * 广告时间
	 */
	private int countdown = 2;
	/**
	 * Set once the ad countdown begins; after that the config replies no longer call
	 * removeCallbacksAndMessages, which would otherwise also drop the running countdown's message
	 * 2.
	 */
	private boolean countdownStarted;
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					showSplashAd();
					break;
				// Shows the current value, then decrements and reschedules. Starting from 2, it
				// shows 2 at once and 1 after one second, and about two seconds in tickCountdown
				// sees 0 and opens the main screen.
				case 2:
					tickCountdown();
					countdown--;
					handler.sendEmptyMessageDelayed(2, 1000);
					break;
				default:
					break;
			}

		}
	};

	/**
	 * Displays the remaining seconds while countdown is non-zero; at zero it opens NewMainActivity
	 * and finishes this screen.
	 */
	private void tickCountdown() {
		if (countdown != 0) {
			adTimeText.setText(countdown + "");
		} else {
			Intent intent = new Intent(this, NewMainActivity.class);
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImmersionBar.with(this).fitsSystemWindows(false).init();
	}

	@Override
	protected void onDestroy() {
		// Dismisses the shared privacy dialog instance so it does not stay attached after this
		// activity goes away.
		PrivacyDialog.getInstance().dismiss();
		super.onDestroy();
		// 移除全部未执行的消息
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	protected TabPresenter createPresenter() {
		return new TabPresenter(this);
	}

	@Override
	protected void initListener() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	protected void initEvent() {

		toolbar.setVisibility(View.GONE);

		adImageView = findViewById(R.id.imageView_ad);
		adTimeText = findViewById(R.id.textView_ad_time);
		timeLayout = findViewById(R.id.linearLayout_time);
		// Ad image URL stored by showOpenScreen on an earlier launch; when present it fills the ad
		// view before any reply arrives.
		String splashImg = SPUtils.getInstance().getString("SP_SPLASH_IMG");
		if (!StringUtils.isEmpty(splashImg)) {
			ImageLoader.loadImage(SplashActivity.this, splashImg, adImageView);
		}
	}

	@Override
	protected void initView() {

		// Consent is a boolean under sp_other_info; until it is true, the SDK setup and all config
		// requests wait for the user to confirm the dialog.
		if (!SPUtils.getInstance("sp_other_info").getBoolean("privacy_policy")) {

			PrivacyDialog.getInstance().show(SplashActivity.this, new PrivacyDialog.PrivacyCallback() {

				@Override
				public void onConfirm() {
					// Consent is stored first, so the next launch takes the else branch and skips
					// the dialog.
					SPUtils.getInstance("sp_other_info").put("privacy_policy", true);

					PushHelper.setPushAuth(BaseApplication.getInstance(), true);

					initShanyanSdk();

					registerWeChat();
				}

				@Override
				public void cancel() {
					// Declining closes the splash screen without starting any request or SDK.
					SplashActivity.this.finish();
				}
			});

		} else {

			initShanyanSdk();

			registerWeChat();
		}
	}

	private void registerWeChat() {
		// Creates the WeChat API client in the application-wide field and registers the app id, so
		// other screens can reach it through BaseApplication.wxApi.
		BaseApplication.wxApi = WXAPIFactory.createWXAPI(this, null);
		BaseApplication.wxApi.registerApp(AppConfig.wechatAppId);
	}

	private void initShanyanSdk() {

		// The tab, league, news and open-screen replies come back through the TabView callbacks
		// below, which schedule message 1.
		presenter.loadTabList();
		presenter.loadLeagueTabs();
		presenter.loadOpenScreen();
		presenter.loadExcludeWords();
		presenter.loadHomeTeamName();
		presenter.loadLeagueConfig();

		/* 设置是否开启日志 */
		OneKeyLoginManager.getInstance().setDebug(false);
		// Once init reports back, phone info is prefetched; both results are only logged.
		OneKeyLoginManager.getInstance().init(getApplicationContext(), AppConfig.shanyanAppId, new InitListener() {
			@Override
			public void getInitStatus(int code, String result) {
				DebugLog.logDebug("shanyan 初始化： code==" + code + "   result==" + result);
				OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
					@Override
					public void getPhoneInfoStatus(int code, String result) {
						DebugLog.logDebug("shanyan 预取号： code==" + code + "   result==" + result);
					}
				});
			}
		});
	}

	private void showSplashAd() {
		// With no config or no Android image URL there is no ad to show, so the main screen opens
		// directly.
		if (openScreen == null || StringUtils.isEmpty(openScreen.getAndroid())) {
			Intent intent = new Intent(SplashActivity.this, NewMainActivity.class);
			startActivity(intent);
			finish();
		} else {
			timeLayout.setVisibility(View.VISIBLE);
			ImageLoader.loadImage(SplashActivity.this, openScreen.getAndroid(), adImageView);

			adImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the ad passes skipDetail with the ad's type and oid to the main
					// screen, and removes message 2 so the countdown cannot open it a second time.
					Bundle bundle = new Bundle();
					bundle.putBoolean("skipDetail", true);
					bundle.putInt("type", openScreen.getType());
					bundle.putString("oid", openScreen.getOid());
					ActivityNavigator.startActivityWithBundle(SplashActivity.this, NewMainActivity.class, bundle, false);
					handler.removeMessages(2);
					finish();
				}
			});
			adTimeText.setText(countdown + "");
			countdownStarted = true;
			handler.sendEmptyMessage(2);
			// The countdown area doubles as a skip button and also cancels the pending tick before
			// finishing.
			timeLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(SplashActivity.this, NewMainActivity.class);
					startActivity(intent);
					handler.removeMessages(2);
					finish();
				}
			});
		}
	}

	@Override
	public void showTabList(TabListResultBean tabListResultBean) {
		UserManager.getInstence().updateTabList(tabListResultBean);
		UserManager.getInstence().setCanPay(tabListResultBean.getShow() == 1);
		UserManager.getInstence().setDisplay(tabListResultBean.getDisplay() == 1);
		// Until the countdown starts, each of these responses clears pending messages and
		// schedules message 1 again, so the next screen is chosen 1.5 s after the last response.
		if (!countdownStarted) {
			handler.removeCallbacksAndMessages(null);
			handler.sendEmptyMessageDelayed(1, 1500);
		}

		DebugLog.logDebug("List=" + UserManager.getInstence().getTabListConfig().toString() + ";" + UserManager.getInstence().getTabListConfig().getShow_comment_model());

		// Further loads are started from the tab list, and their callbacks again postpone message
		// 1.
		if (tabListResultBean.getTablist().contains("Special")) {
			presenter.loadLeagueTabs();
		}

		if (tabListResultBean.getTablist().contains("Information")) {
			presenter.loadNewsTabs();
		}
	}

	@Override
	public void showLeagueTabs(LeagueTabResultBean leagueTabResultBean) {
		UserManager.getInstence().updateLeagueTabList(leagueTabResultBean);
		if (!countdownStarted) {
			handler.removeCallbacksAndMessages(null);
			handler.sendEmptyMessageDelayed(1, 1500);
		}
	}

	@Override
	public void showNewsTabs(NewsTabResultBean newsTabResultBean) {
		DebugLog.logDebug("List=" + newsTabResultBean.toString() + ";" + UserManager.getInstence().getTabListConfig().getShow_comment_model());
		UserManager.getInstence().updateNewsTabList(newsTabResultBean);
		if (!countdownStarted) {
			handler.removeCallbacksAndMessages(null);
			handler.sendEmptyMessageDelayed(1, 1500);
		}
	}

	@Override
	public void showOpenScreen(String openScreenJson) {
		DebugLog.logDebug("isequals=;" + openScreenJson);
		// The URL is cached only when non-empty, so an empty value leaves the earlier image for
		// the next launch.
		openScreen = GsonUtils.fromJson(openScreenJson, OpenScreenBean.class);
		if (!StringUtils.isEmpty(openScreen.getAndroid())) {
			SPUtils.getInstance().put("SP_SPLASH_IMG", openScreen.getAndroid());
		}
		// Unlike the other callbacks this does not check countdownStarted, and it picks the next
		// screen at once instead of after 1.5 s.
		handler.removeCallbacksAndMessages(null);
		handler.sendEmptyMessage(1);
	}

}
