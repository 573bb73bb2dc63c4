/*
 * Callbacks that BindPhonePresenter uses to report a completed bind, an autograph result and
 * server error messages.
 */
package app.login;

import com.callatra.qiudashitiyu.bean.AutographResultBean;

import base.BaseView;

public interface BindPhoneView extends BaseView {
    void onBindSuccess();
    void showAutograph(AutographResultBean bean);
    void showError(String message);
}
