/*
 * Callbacks for the profile screen: an upload token string, a reloaded profile held in
 * UserManager, a completed save and a cancelled account.
 */
package app.mine;

import base.BaseView;

public interface UserInfoView extends BaseView {

    /**
     * 已经读取到七牛的token
     *
     * @param token 七牛token
     */
    void showQiniuToken(String token);

    /**
     * 已经读取到用户信息
     */
    void onUserInfoLoaded();

    /**
     * 已经保存用户信息
     */
    void onUserInfoSaved();

    /**
     * 账号注销成功
     */
    void onAccountCancelled();
}
