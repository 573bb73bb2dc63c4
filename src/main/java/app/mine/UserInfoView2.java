/*
 * Callbacks UserInfoPresenter2 fires after each successful avatar, profile load or edit request.
 */
package app.mine;

import java.util.List;

import base.BaseView;

public interface UserInfoView2 extends BaseView
{
    void onHeadSettingsLoaded(List headSettings);

    void onUserInfoLoaded();

    void onUserInfoModified();
}
