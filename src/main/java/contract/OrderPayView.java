package contract;

import base.BaseView;

/**
 * AI subscription payment: start the WeChat or Alipay payment, then the order status.
 */
public interface OrderPayView extends BaseView {

    void startWeChatPay(String wxpay);

    void startAlipayPay(String orderInfo);

    void onOrderStatusResult(String jsonStr);
}
