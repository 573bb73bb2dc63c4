/*
 * Static wrappers around the JPush SDK. They read the registration id, register for push with a
 * callback, check and open the app's notification settings, and pass on the data-collection
 * consent flag. The notification check and settings calls use the application context from
 * BaseApplication rather than a caller-supplied one.
 */
package app.push;

import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.UPSRegisterCallBack;

import com.callatra.qiudashitiyu.base.BaseApplication;

/**
 * 极光推送工具类
 */
public abstract class PushHelper {

    public static String getRegistrationId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    /**
     * 跳转到系统通知设置界面
     */
    public static void openNotificationSettings() {
        JPushInterface.goToAppNotificationSettings(BaseApplication.getContext().getApplicationContext());
    }

    public static void registerPush(Context context, UPSRegisterCallBack callBack) {
        JPushInterface.setDebugMode(false);

        JPushUPSManager.registerToken(context, "YOUR_JPUSH_APP_KEY", null, null, callBack);
        
    }

    public static boolean isNotificationEnabled() {
        // Returns true only when the SDK reports exactly 1; any other code counts as disabled.
        return JPushInterface.isNotificationEnabled(BaseApplication.getContext().getApplicationContext()) == 1;
    }

    public static void setPushAuth(Context context, boolean isOpen) {
        JCollectionAuth.setAuth(context, isOpen);
    }
}
