/*
 * Drives one-key phone login through OneKeyLoginManager and the app's login presenter, acting as
 * the presenter's view. init stores the context, creates the presenter and opens the SDK's auth
 * page. When the page reports success, the token goes to oneKeyLogin. The presenter's callbacks
 * then chain from onLoginSuccess to fetching user info, push registration and onPushRegistered,
 * which logs analytics, posts an EventMessage and releases everything. If the auth page cannot
 * open, LoginActivity is started instead. If binding is asked for, BindPhoneActivity is opened and
 * the helper releases.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.callatra.lib_base.R;
import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.OneKeyLoginRequestBean;
import com.callatra.qiudashitiyu.common.weight.progress.LoadingDialog;
import com.callatra.qiudashitiyu.feature.main.ui.BindPhoneActivity;
import com.callatra.qiudashitiyu.feature.main.ui.LoginActivity;

import app.login.LoginView;

import app.lineup.formation.LoadingDialogFactory;

import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.OtherLoginHelper;
import app.util.SystemInfo;
import app.util.ToastUtil;

import base.EventMessage;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

import app.push.PushHelper;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

import analytics.Analytics;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

public class OneKeyLoginHelper implements LoginView {
    /**
     * Must be an Activity for showBindPrompt, which casts it; null after release.
     */
    private Context context;
    private app.login.LoginPresenter loginPresenter;
    /**
     * Created lazily with the stored context and discarded on release.
     */
    private LoadingDialog progressDialog;


    public static OneKeyLoginHelper getInstance() {
        return InstanceHolder.instance;
    }


    public static abstract class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final OneKeyLoginHelper instance = new OneKeyLoginHelper();
    }

    /**
     * Starts the post-login chain: user info is fetched next, and onUserInfoLoaded moves on to
     * push registration.
     */
    @Override
    public void onLoginSuccess() {
        DebugLog.logDebug("sendLoginSuccess");
        fetchUserInfo();
    }

    private void fetchUserInfo() {
        loginPresenter.fetchUserInfo();
    }

    @Override
    public void onUserInfoLoaded() {
        loginWithPhone();
    }

    private void loginWithPhone() {
        // The push registration id read with the stored context is handed to the presenter.
        String pushToken = PushHelper.getRegistrationId(context);
        loginPresenter.registerPush(pushToken, true);
    }

    @Override
    public void showAutograph(AutographResultBean autographResultBean) {

    }

    @Override
    public void onPushRegistered() {
        Analytics.onEvent(context, "__login", null);
        EventBus.getDefault().post(new EventMessage(10001, null));
        // After release, context and loginPresenter are null, so init must run again before another
        // login.
        release();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showProgress(String message) {
        // Reused across calls until release; it is built with the context set in init, so init
        // must have run first.
        if (progressDialog == null) {
            progressDialog = LoadingDialogFactory.getInstance().getProgressDialog(context);
        }
        if (!progressDialog.isShowing()) {
            // A null or empty message falls back to the progress_loading string; a dialog that is
            // already visible keeps its current label.
            progressDialog.setStyle(LoadingDialog.Style.SPIN_INDETERMINATE)
                    .setLabel(TextUtils.isEmpty(message) ? context.getResources().getString(R.string.progress_loading) : message)
                    .setCancellable(true)
                    .setDimAmount(0f)
                    .show();
        }
    }

    @Override
    public void showBindPrompt(String rawData) {
        Bundle bundle = new Bundle();
        // The raw data is carried under the key "rowData".
        bundle.putString("rowData", rawData);
        ActivityNavigator.startActivityWithBundle(((Activity) context), BindPhoneActivity.class, bundle, false);
        // Release follows the navigation call, closing the auth page and clearing context and
        // presenter.
        release();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showError(String code, String msg) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Closes the SDK auth page and drops its listeners, dismisses the progress dialog, detaches
     * the presenter and clears the fields. The null checks let it run again after an earlier
     * release.
     */
    private void release() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        if (loginPresenter != null) {
            loginPresenter.detachView();
        }
        loginPresenter = null;
        context = null;
    }

    /**
     * An existing presenter is kept when release has not run; the context is replaced on every
     * call.
     */
    public void init(Context context) {
        this.context = context;
        if (loginPresenter == null) {
            loginPresenter = new app.login.LoginPresenter(this);
        }
        // 设置一键登录弹框样式
        checkOneKeyLoginStatus();
    }

    @Override
    public void onLoginFailed() {

    }

    private void checkOneKeyLoginStatus() {
        //加载授权页
        OneKeyLoginManager.getInstance().setAuthThemeConfig(OtherLoginHelper.buildOtherLoginView(context), null);
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String content) {
                DebugLog.logDebug("getOpenLoginAuthStatus:code=" + code + ";result=" + content);
                // Any code other than 1000 falls back to the regular LoginActivity; a failure to
                // start it is printed.
                if (code != 1000) {
                    try {
                        ActivityNavigator.startActivityClass(context, LoginActivity.class, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String content) {
                // the result carries the login token, so only the code is logged
                DebugLog.logDebug("getOneKeyLoginStatus:code=" + code);
                try {
                    // On code 1000 the result JSON holds the token. The request adds target
                    // "mobile", the Android id and the device token stored under
                    // "umeng_device_token" in the "sp_other_info" preferences.
                    if (code == 1000) {
                        String token = new JSONObject(content).getString("token");

                        OneKeyLoginRequestBean requestBean = new OneKeyLoginRequestBean();
                        requestBean.setTarget("mobile");
                        requestBean.setToken(token);
                        requestBean.setDevice(SystemInfo.androidId());
                        requestBean.setDevice_token(com.blankj.utilcode.util.SPUtils.getInstance("sp_other_info").getString("umeng_device_token"));
                        loginPresenter.oneKeyLogin(requestBean);

                        // The auth page closes right after the request is sent; the helper's own
                        // fields remain until a presenter callback releases them.
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        OneKeyLoginManager.getInstance().removeAllListener();
                    } else if (code != 1011) {
                        JSONObject response = new JSONObject(content);
                        String innerDesc = response.optString("innerDesc");
                        ToastUtil.showCenterToast(context, innerDesc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
