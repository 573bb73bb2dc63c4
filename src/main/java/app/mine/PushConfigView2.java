/*
 * Callbacks PushConfigPresenter2 fires after a successful load or update.
 */
package app.mine;

import base.BaseView;

public interface PushConfigView2 extends BaseView
{
    void onPushConfigUpdated();

    void onPushConfigLoaded();
}
