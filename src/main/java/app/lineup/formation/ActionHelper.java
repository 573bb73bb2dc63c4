/*
 * Decides when to show push-permission prompts and shows them, but only while LoginSdkHelper
 * reports its SDK unavailable. The two daily prompts share one time stamp under key
 * "expert_notification" in the "sp_other_info" preferences, so whichever of them runs first on a
 * given day uses up that day's prompt for both. The weekly prompt keeps its own stamp under
 * "match_notification". A confirm or open tap hands off to LoginSdkHelper.prepareLoginSdk, and
 * cancel does nothing.
 */
package app.lineup.formation;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

import app.dialog.ExpertNotificationDialog;
import app.dialog.PushPermissionDialog;
import app.util.LoginSdkHelper;

import java.util.Calendar;

public abstract class ActionHelper {

    /**
     * 检查 专家解盘 提示每日一次
     */
    private static boolean isExpertNotifyDue() {

        // 本次弹出提示时间
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        long time = calendar.getTimeInMillis();

        // 上次弹出提示时间
        calendar.setTimeInMillis(SPUtils.getInstance("sp_other_info").getLong("expert_notification"));
        int last = calendar.get(Calendar.DAY_OF_YEAR);

        SPUtils.getInstance("sp_other_info")
                .put("expert_notification", time);

        return last != day;
    }


    /**
     * 检查 赛程提醒 提示每周一次
     */
    private static boolean isMatchNotifyDue() {

        // 本次弹出提示时间
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        long time = calendar.getTimeInMillis();

        // 上次弹出提示时间
        calendar.setTimeInMillis(SPUtils.getInstance("sp_other_info").getLong("match_notification"));
        int last = calendar.get(Calendar.DAY_OF_YEAR);
        // 上次在去年时，按去年的天数换算
        if (calendar.get(Calendar.YEAR) == year - 1) {
            // Shifts a stamp from the previous year into negative days. A stamp on day 360 of a
            // 365-day year becomes -5, so on day 3 the gap is 3 - (-5) = 8, which is more than 7
            // and so due.
            last -= calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        // A gap of exactly 7 days is not yet due, while a stamp two or more years old is always
        // due.
        if (day - last > 7 || calendar.get(Calendar.YEAR) < year - 1) {
            SPUtils.getInstance("sp_other_info").put("match_notification", time);
            return true;
        }
        return false;
    }

    /**
     * 推送授权检查 (每日一次，屡阻弗止)
     */
    public static void promptExpertDaily(final Context context) {
        if (!LoginSdkHelper.isLoginSdkAvailable(context)) {
            // 提示时限判断
            if (isExpertNotifyDue()) {
                ExpertNotificationDialog.getInstance().show(context, new ExpertNotificationDialog.ExpertDialogListener() {
                    @Override
                    public void onConfirm() {
                        LoginSdkHelper.prepareLoginSdk(context);
                    }
                    @Override
                    public void cancel() {
                    }
                });
            }
        }
    }

    /**
     * 推送授权检查 (每日一次，屡阻弗止)
     */
    public static void promptExpertNotify(final Context context) {
        if (!LoginSdkHelper.isLoginSdkAvailable(context)) {
            // 提示时限判断
            if (isExpertNotifyDue()) {
                PushPermissionDialog.getInstance().show(context, new PushPermissionDialog.PushPermissionListener() {

                    @Override
                    public void onOpenClick() {
                        LoginSdkHelper.prepareLoginSdk(context);
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        }
    }


    /**
     * 推送授权检查 (每周一次)
     */
    public static void promptMatchNotify(Context context) {
        if (!LoginSdkHelper.isLoginSdkAvailable(context)) {
            // 提示时限判断
            if (isMatchNotifyDue()) {
                PushPermissionDialog.getInstance().show(context, new PushPermissionDialog.PushPermissionListener() {

                    @Override
                    public void onOpenClick() {
                        LoginSdkHelper.prepareLoginSdk(context);
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        }
    }

}
