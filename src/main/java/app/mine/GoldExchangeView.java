/*
 * Callbacks for the gold exchange screen: the item list, a successful exchange, and a refreshed
 * profile now held in UserManager.
 */
package app.mine;

import base.BaseView;

import java.util.List;

public interface GoldExchangeView extends BaseView {

    /**
     * 显示金币兑换列表
     *
     * @param list 兑换列表
     */
    void showGoldExchange(List list);

    /**
     * 兑换成功
     */
    void onExchangeSuccess();

    /**
     * 用户信息已更新
     */
    void onUserInfoUpdated();
}
