/*
 * Stand-in for YCVideoPlayer (com.yc.video / com.yc.kernel, JitPack only, not served by any registry): the player's log, written to logcat only when VideoPlayerConfig turned logging on.
 */
package com.yc.kernel.utils;

import android.util.Log;

public final class VideoLogUtils {
    private static final String TAG = "YCVideoPlayer";
    private static boolean isLog;

    public static void setIsLog(boolean isLog) {
        VideoLogUtils.isLog = isLog;
    }

    public static void i(String message) {
        if (isLog) {
            Log.i(TAG, message);
        }
    }
}
