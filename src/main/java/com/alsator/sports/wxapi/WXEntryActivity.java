/*
 * Receives the SDK's share and login results and carries a successful login through the login
 * presenter. onCreate and onNewIntent pass the launching intent to the shared wxApi object, which
 * calls back onResp. A successful auth response builds a login request from the returned code, the
 * device id and a stored push token, then calls the presenter's wxLogin. The presenter answers
 * through the LoginView callbacks: on success user info is fetched, and once it loads an event is
 * broadcast and the screen closes; a bind prompt opens the phone-binding screen, and a failure
 * just closes. The activity stays registered on the default EventBus while it is alive.
 */
package com.alsator.sports.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.WxLoginRequestBean;
import com.callatra.qiudashitiyu.feature.main.ui.BindPhoneActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import base.EventMessage;

import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.SystemInfo;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.login.LoginPresenter;
import app.login.LoginView;

import analytics.Analytics;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

/**
 * 微信回调工具
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler, LoginView {

    /**
     * Created only in onResp on a successful auth response, so it stays null for share callbacks;
     * closeActivity checks for that.
     */
    LoginPresenter loginPresenter;


    /**
     * Reached only after user info has loaded: it records the login analytics event, then
     * broadcasts so EventBus subscribers learn of the login.
     */
    private void sendLoginEvent() {
        Analytics.onEvent(this, "__login", null);
        EventBus.getDefault().post(new EventMessage(10001, null));        // 通知登录成功
    }

    /**
     * Second step after wxLogin succeeds; the presenter reports the outcome through
     * onUserInfoLoaded.
     */
    private void releaseLogin() {
        loginPresenter.fetchUserInfo();
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError(String message, String error) {

    }

    @Override
    public void showAutograph(AutographResultBean data) {
    }

    @Override
    public void showProgress(String msg) {
    }

    @Override
    public void showBindPrompt(String rowData) {
        // The raw data goes to BindPhoneActivity under the key "rowData", and this screen then
        // closes itself.
        Bundle bundle = new Bundle();
        bundle.putString("rowData", rowData);
        ActivityNavigator.startActivityWithBundle(this, BindPhoneActivity.class, bundle, false);
        closeActivity();
    }

    @Override
    public void onLoginSuccess() {
        DebugLog.logDebug("sendLoginSuccess");
        releaseLogin();
    }

    /**
     * Empty hook: every EventBus message delivered to onMessageEvent ends here and is ignored.
     */
    protected void handleEvent(EventMessage msg) {
    }

    @Override
    public void onUserInfoLoaded() {
        sendLoginEvent();
        closeActivity();
    }

    @Override
    public void onLoginFailed() {
        closeActivity();
    }


    /**
     * Shared teardown for the login outcomes: it closes the one-key login auth screen and drops
     * its listeners, leaves EventBus, and detaches this view from the presenter so later presenter
     * callbacks don't reach a finished activity.
     */
    public void closeActivity() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Null when the screen closes before any successful auth response.
        if (loginPresenter != null)
            loginPresenter.detachView();

        finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPushRegistered() {
    }

    @Override
    protected void onDestroy() {
        // Needed because the share and error paths call finish() directly instead of
        // closeActivity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The SDK parses the intent and calls back onReq or onResp on this activity.
        BaseApplication.wxApi.handleIntent(getIntent(), this);
        // Unregistering first avoids registering twice, which EventBus rejects with an exception.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        handleEvent(msg);
    }

    //微信发送的请求将回调到onReq()方法
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest intent when this instance is reused.
        setIntent(intent);
        BaseApplication.wxApi.handleIntent(intent, this);
    }
    @Override
    public void onResp(BaseResp baseResp) {

        Log.d("onResp", "onResp: "+baseResp.errCode+";"+baseResp.getType()+";"+baseResp.transaction+";"+baseResp.errStr+";");

        int type = baseResp.getType();

        // Dispatches on the response type: share results, auth results, and any other type, which
        // just finishes.
        switch (type) {
            //这里如果分享就是COMMAND_SENDMESSAGE_TO_WX
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX://第三方向微信发送请求，微信请求被第三方页面后，回调该方法
                // Both share outcomes finish; only success shows a toast.
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    ToastUtil.showCenterToast(BaseApplication.getInstance(), "分享成功");
                    WXEntryActivity.this.finish();
                } else {
                    WXEntryActivity.this.finish();
                }

                break;
            //这里如果登录就是COMMAND_SENDAUTH
            case ConstantsAPI.COMMAND_SENDAUTH:
                String result;
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        result = "用户拒绝";
                        ToastUtil.showCenterToast(BaseApplication.getInstance(), result);
                        WXEntryActivity.this.finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        result = "用户取消";
                        ToastUtil.showCenterToast(BaseApplication.getInstance(), result);
                        WXEntryActivity.this.finish();
                        break;
                    // The screen stays open here while the code is exchanged; a presenter callback
                    // closes it later.
                    case BaseResp.ErrCode.ERR_OK:
                        DebugLog.logDebug("我去请求接口");
                        if (loginPresenter == null)
                            loginPresenter = new LoginPresenter(this);
                        // This cast holds because the response type is COMMAND_SENDAUTH.
                        SendAuth.Resp authResp=(SendAuth.Resp) baseResp;
                        WxLoginRequestBean bean = new WxLoginRequestBean();
                        bean.setTarget("wx");
                        bean.setCode(authResp.code);
                        bean.setDevice(SystemInfo.androidId());
                        // The push device token is read from the "sp_other_info" preferences file.
                        bean.setDevice_token(SPUtils.getInstance("sp_other_info").getString("umeng_device_token"));
                        loginPresenter.wxLogin(bean);
                        break;
                    // Any other auth error code gets the generic failure toast.
                    default:
                        result = "授权失败";
                        ToastUtil.showCenterToast(BaseApplication.getInstance(), result);
                        WXEntryActivity.this.finish();
                        break;
                }

                break;
            default:
                WXEntryActivity.this.finish();
                break;
        }
    }
}
