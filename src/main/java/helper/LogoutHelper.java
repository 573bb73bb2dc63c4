package helper;

import android.app.Activity;

import com.callatra.qiudashitiyu.bean.UserManager;

import org.greenrobot.eventbus.EventBus;

import app.dialog.CommonDialog;
import base.EventMessage;

/**
 * Logout from the "mine" page: asks first, then clears the stored user and posts event 10001 (login
 * state changed), as the settings screen does.
 */
public class LogoutHelper {

    private static final LogoutHelper INSTANCE = new LogoutHelper();

    private LogoutHelper() {
    }

    public static LogoutHelper getInstance() {
        return INSTANCE;
    }

    public void open(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommonDialog.getInstance().show(activity, 2, "提示", "确定退出账号？", "取消", "确定", new CommonDialog.CommonDialogListener() {
            @Override
            public void onConfirm() {
                UserManager.getInstence().cleanUserInfo();
                EventBus.getDefault().post(new EventMessage(10001, null));
            }

            @Override
            public void cancel() {
            }
        });
    }
}
