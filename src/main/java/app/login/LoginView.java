/*
 * Callbacks that LoginPresenter uses for login success or failure, loaded user info, push
 * registration, autograph results, error messages and the bind prompt, which receives a JSON
 * string.
 */
package app.login;

import com.callatra.qiudashitiyu.bean.AutographResultBean;

import base.BaseView;

public interface LoginView extends BaseView {
    void onUserInfoLoaded();
    void onLoginSuccess();
    void onPushRegistered();
    void showAutograph(AutographResultBean bean);
    void showError(String message);
    void showBindPrompt(String data);
    void onLoginFailed();
}
