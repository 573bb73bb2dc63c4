/*
 * Argument-free callbacks for loading and saving push switch settings.
 */
package app.mine;

import base.BaseView;

public interface PushConfigView extends BaseView {

    /**
     * 加载推送配置完成
     */
    void onPushConfigLoaded();

    /**
     * 推送配置已更新
     */
    void onPushConfigUpdated();
}
