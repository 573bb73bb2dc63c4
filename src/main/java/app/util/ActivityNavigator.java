/*
 * Static helpers that build an explicit Intent for a class, copy any extras into it and start it.
 * Each entry first runs blockedByLogin, so the login check happens before any Intent is made.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.callatra.qiudashitiyu.bean.UserManager;

import app.dialog.OneKeyLoginHelper;

/**
 * Starts screens. With needLogin set and no user logged in, the login entry opens instead and the
 * screen is not started.
 */
public class ActivityNavigator {

    private ActivityNavigator() {
    }

    public static void startActivityClass(Context context, Class<?> cls, boolean needLogin) {
        startActivityWithBundle(context, cls, null, needLogin);
    }

    public static void startActivityWithBundle(Context context, Class<?> cls, Bundle bundle, boolean needLogin) {
        if (blockedByLogin(context, needLogin)) {
            return;
        }
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        start(context, intent);
    }

    /** Starts cls with the extras of the given intent. */
    public static void startActivity(Context context, Class<?> cls, Intent extras, boolean needLogin) {
        if (blockedByLogin(context, needLogin)) {
            return;
        }
        Intent intent = new Intent(context, cls);
        // Only the extras bundle of the passed intent is copied; its action, data and flags are
        // not.
        if (extras != null && extras.getExtras() != null) {
            intent.putExtras(extras.getExtras());
        }
        start(context, intent);
    }

    /**
     * Takes an Activity because a result can only be delivered back to an activity. This path adds
     * no NEW_TASK flag.
     */
    public static void startActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode, boolean needLogin) {
        if (blockedByLogin(activity, needLogin)) {
            return;
        }
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    private static boolean blockedByLogin(Context context, boolean needLogin) {
        if (needLogin && !UserManager.getInstence().userIsLogin()) {
            // Starts the login flow with the caller's context and returns true, so the caller
            // drops the request.
            OneKeyLoginHelper.getInstance().init(context);
            return true;
        }
        return false;
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // A non-Activity context, such as the application context, has no task to join, so
            // Android requires FLAG_ACTIVITY_NEW_TASK or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
