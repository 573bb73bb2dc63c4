/*
 * Requests runtime permissions through RxPermissions and reports one boolean to a
 * PermissionCallback, which may be null. Below API 23 it reports true at once. Otherwise each
 * currently denied permission is either queued for request or counted as never-ask-again. It
 * counts as never-ask-again when the system offers no rationale and a flag in the sp_other_info
 * preferences shows it was asked before, and that makes the final result false. While queued
 * permissions are requested, TopPermissionDialog shows the content text until
 * notifyPermissionResult dismisses it.
 */
package app.util;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import app.dialog.TopPermissionDialog;

import com.blankj.utilcode.util.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionHelper {

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * Dismisses the explanation dialog even when no callback was given; a true grant still reports
     * false when another permission was marked never-ask-again.
     */
    private static void notifyPermissionResult(PermissionCallback callback, boolean neverAskAgain, Boolean isGranted) {
        TopPermissionDialog.getInstance().dismissDialog();
        if(callback == null) return;
        if (isGranted) {
            DebugLog.logDebug("checkSelfPermission 都给了");
            if (neverAskAgain) {
                callback.onResult(false);
            } else {
                callback.onResult(true);
            }
        } else {
            DebugLog.logDebug("checkSelfPermission 查了，没给");
            callback.onResult(false);
        }
    }

    public static void requestPermissions(FragmentActivity activity, String[] permissions, String content,
                                          PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> checkPermissionList = new ArrayList<>();
            boolean neverAskAgain = false;
            for (int i = 0; i < permissions.length; i++) {
                if (PackageManager.PERMISSION_DENIED == androidx.core.content.ContextCompat.checkSelfPermission(activity, permissions[i])) {
                    // A rationale means the user denied the permission before without blocking
                    // further prompts, so it is asked again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        DebugLog.logDebug("checkSelfPermission 加进去" + permissions[i]);
                        checkPermissionList.add(permissions[i]);
                    } else {
                        // With no rationale, the stored flag tells a first request from a blocked
                        // one. The first time it is false, so it gets set and the permission is
                        // requested. If the user then denies for good, the next call finds the
                        // flag set and marks neverAskAgain instead of requesting.
                        if (SPUtils.getInstance("sp_other_info").getBoolean(permissions[i])) {
                            DebugLog.logDebug("checkSelfPermission 不再询问");
                            neverAskAgain = true;
                        } else {
                            DebugLog.logDebug("checkSelfPermission 加进去" + permissions[i]);
                            SPUtils.getInstance("sp_other_info").put(permissions[i], true);
                            checkPermissionList.add(permissions[i]);
                        }
                    }
                }
            }
            String[] nowPermissions;
            if (checkPermissionList.size() > 0) {
                DebugLog.logDebug("checkSelfPermission 查权限");
                nowPermissions = checkPermissionList.toArray(new String[checkPermissionList.size()]);
                TopPermissionDialog.getInstance().show(activity, content);
                // Copied into an effectively final local because the lambda below can only capture
                // such variables.
                boolean finalHasRejectPermission = neverAskAgain;
                // RxPermissions emits one boolean, true only when every requested permission is
                // granted; the callback runs when that result arrives.
                new RxPermissions(activity).request(nowPermissions)
                        .subscribe(isPassed -> {
                            notifyPermissionResult(callback, finalHasRejectPermission, isPassed);
                        });
            } else {
                DebugLog.logDebug("checkSelfPermission 不用查");
                if(callback == null) return;
                if (neverAskAgain) {
                    callback.onResult(false);
                }else{
                    callback.onResult(true);
                }
            }
        } else {
            // Below API 23, permissions are granted at install, so true is reported without
            // checking.
            if(callback == null) return;
            callback.onResult(true);
        }
    }

}
