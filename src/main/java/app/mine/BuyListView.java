package app.mine;

import java.util.List;

import base.BaseView;

/**
 * Gets an empty ArrayList on request failure. A non-200 reply gives no call.
 */
public interface BuyListView extends BaseView {

    /**
     * 显示购买列表结果
     *
     * @param list 购买列表,为数据异常时为空列表
     */
    void showBuyList(List list);
}
