package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.callatra.qiudashitiyu.base.BaseApplication;

/**
 * Toasts for the whole app. Calls from a background thread are posted to the main thread; empty
 * messages show nothing.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    /** Short toast at the default position. */
    public static void showShortToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    /** Short toast in the middle of the screen. */
    public static void showCenterToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, true);
    }

    /** Toast with the given duration (Toast.LENGTH_SHORT or Toast.LENGTH_LONG). */
    public static void showToast(Context context, String msg, int duration) {
        show(context, msg, duration, false);
    }

    /** Short toast on the application context, for callers without a screen at hand. */
    public static void showAppShortToast(String msg) {
        showToast(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT);
    }

    /** Long toast on the application context. */
    public static void showAppLongToast(String msg) {
        showToast(BaseApplication.getContext(), msg, Toast.LENGTH_LONG);
    }

    private static void show(final Context context, final String msg, final int duration, final boolean center) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    show(context, msg, duration, center);
                }
            });
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
