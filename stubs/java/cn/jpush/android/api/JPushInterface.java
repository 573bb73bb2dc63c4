/*
 * Stand-in for JPush Android (cn.jpush.android, not served by any registry): a device-less push
 * client with no push server behind it. The registration id is made on this device once per run,
 * debug mode is only remembered, and the notification state is read from the system.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class JPushInterface {

    private static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    /** This device's registration id (no push server here hands one out). */
    static final String REGISTRATION_ID = "jp" + java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 16);

    public static String getRegistrationID(Context context) {
        return REGISTRATION_ID;
    }

    /** 1 when notifications are enabled for the app, 0 when not (the real SDK's values). */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    /** Opens the system's notification settings page of this app. */
    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // no settings screen on this device
        }
    }
}
