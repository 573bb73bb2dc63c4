package contract;

import base.BaseView;
import java.util.List;

/**
 * Tip purchase: buy configs, the order created from the coin balance or for WeChat/Alipay, the order status, the refreshed balance, and logout when the token is invalid.
 */
public interface OrderView extends BaseView {

    void setBuyConfigs(List buy_configs);

    void onUserInfoRefreshed(int orderType, int tradType);

    void startWechatPay(String respString);

    void startAliPay(String orderStr);

    void onOrderCreated(String orderNum);

    void onCheckOrderResult(String json);

    void onLogout();
}
