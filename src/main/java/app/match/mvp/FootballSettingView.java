package app.match.mvp;

import base.BaseView;

/**
 * Football and basketball match tip settings: the stored config was refreshed, or a change was
 * saved and the config should be loaded again.
 */
public interface FootballSettingView extends BaseView {

    void onConfigLoaded();

    void requestMatchTipConfig();
}
