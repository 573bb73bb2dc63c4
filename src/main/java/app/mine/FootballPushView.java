/*
 * Callbacks FootballPushPresenter fires after the football push config loads or updates.
 */
package app.mine;

import base.BaseView;

public interface FootballPushView extends BaseView
{
    void onFootballPushConfigLoaded();

    void onFootballPushConfigUpdated();
}
