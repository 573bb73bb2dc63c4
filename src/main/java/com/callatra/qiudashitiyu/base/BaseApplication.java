/*
 * Process-wide application object that exposes itself through static accessors and runs startup in
 * a fixed order. attachBaseContext stores the instance and installs MultiDex; onCreate then sets
 * up logging, analytics, the video player, the default HTTPS socket factory and the activity
 * lifecycle callbacks. Full analytics setup and WeChat registration run only after the privacy
 * agreement flag is stored as true. The lifecycle callbacks keep ActivityStack current and start
 * the WebSocket service on resume while the main screen is on the stack.
 */
package com.callatra.qiudashitiyu.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.feature.main.ui.NewMainActivity;
import com.callatra.qiudashitiyu.websocket.WebSocketClientService;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.utils.UMUtils;
import com.yc.kernel.factory.PlayerFactory;
import com.yc.kernel.utils.PlayerFactoryUtils;
import com.yc.video.config.VideoPlayerConfig;
import com.yc.video.player.VideoViewManager;

import app.config.AppConfig;

import app.util.ActivityStack;
import app.util.DebugLog;
import app.util.SystemInfo;

import analytics.Analytics;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class BaseApplication extends Application {

    /**
     * Set in attachBaseContext; getInstance and getContext return null before that.
     */
    private static BaseApplication instance;
    /**
     * Assigned only by initWxApi, which runs only in the main process after privacy consent, so it
     * can be null.
     */
    public static IWXAPI wxApi; // IWXAPI 是第三方app和微信通信的openApi接口

    public static synchronized BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Assigned before MultiDex and onCreate so getInstance works during the rest of startup.
        instance = this;

        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initLogger();
        initUmeng();
        initVideoPlayer();
        initSslContext();
        registerActivityCallbacks();
    }

    private void initLogger() {
        DebugLog.initDefaultLogger();
    }

    /**
     * 初始化友盟
     */
    private void initUmeng() {
        String appKey = SystemInfo.getMetaDataString(getInstance(), "UMENG_APPKEY");
        String channel = AppConfig.umengChannel;
        String secret = SystemInfo.getMetaDataString(getInstance(), "UMENG_SECRET");
        // Pre-initialization runs whether or not the user has agreed; the full init below waits
        // for consent.
        Analytics.preInit(this, appKey, channel);

        SPUtils sharedPreferences = SPUtils.getInstance("sp_other_info");
        // SPUtils returns false for a missing key, so a fresh install skips analytics and WeChat
        // setup.
        boolean privacyAgreed = sharedPreferences.getBoolean("privacy_policy");
        DebugLog.logDebug("aggrement=" + privacyAgreed + ":" + UMUtils.isMainProgress(this));
        if (privacyAgreed) {
            // The main process runs init and WeChat registration on a new thread; other processes
            // run init synchronously and never register WeChat.
            if (UMUtils.isMainProgress(this)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Analytics.init(BaseApplication.this, SystemInfo.getMetaDataString(getInstance(), "UMENG_APPKEY")
                                , AppConfig.umengChannel, 1
                                , SystemInfo.getMetaDataString(getInstance(), "UMENG_SECRET"));
                        initWxApi();
                    }
                }).start();
            } else {
                Analytics.init(this, SystemInfo.getMetaDataString(getInstance(), "UMENG_APPKEY")
                        , channel, 1
                        , SystemInfo.getMetaDataString(getInstance(), "UMENG_SECRET"));
            }
        }
    }

    /**
     * 初始化微信
     */
    private void initWxApi() {
        // Created with a null app id, then registered under the configured id on the next line.
        wxApi = WXAPIFactory.createWXAPI(BaseApplication.this, null);
        // 将该app注册到微信
        wxApi.registerApp(AppConfig.wechatAppId);
    }

    /**
     * 初始化视频播放器
     */
    private void initVideoPlayer() {
        PlayerFactory playerFactory = PlayerFactoryUtils.getPlayer(3);
        VideoPlayerConfig config = VideoPlayerConfig.newBuilder()
                .setContext(this)
                .setLogEnabled(false)
                .setPlayerFactory(playerFactory)
                .build();
        // Global config set once at startup, before any player view reads it.
        VideoViewManager.setConfig(config);
    }

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                /*
                 * 在启动app且存在MainActivity时启动service
                 */
                if(ActivityStack.getInstance().hasActivity(NewMainActivity.class)){
                    //这里是启动我们的socket 长链接service
                    boolean serviceRunning = SystemInfo.isServiceRunning(instance, WebSocketClientService.class.getName());
                    // Checked on every resume so the service is started only when it is not
                    // already running.
                    if (!serviceRunning) {
                        DebugLog.logDebug("socket service已销毁,去开启");
                        Intent intent = new Intent(instance, WebSocketClientService.class);
                        startService(intent);
                    } else {
                        DebugLog.logDebug("socket service存在,无需开启");
                    }
                }
            }
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Pushed on create and popped on destroy, so hasActivity above reflects live
                // activities.
                ActivityStack.getInstance().pushActivity(activity);
            }
            @Override
            public void onActivityPaused(Activity activity) {
            }
            @Override
            public void onActivityStopped(Activity activity) {
            }
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.getInstance().popActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }
        });
    }

    private static void initSslContext() {
        // 使用系统默认的信任管理器校验证书
        try {
            // Null key and trust managers make init use the platform defaults; on failure the
            // trace is printed and the default factory stays unchanged.
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
