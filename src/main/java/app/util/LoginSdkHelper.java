/*
 * Delegates to PushHelper: prepareLoginSdk opens the notification settings, and
 * isLoginSdkAvailable returns whether notifications are enabled.
 */
package app.util;

import android.content.Context;

import app.push.PushHelper;

public abstract class LoginSdkHelper {
    public static void prepareLoginSdk(Context context) {
        PushHelper.openNotificationSettings();
    }

    public static boolean isLoginSdkAvailable(Context context) {
        return PushHelper.isNotificationEnabled();
    }
}
