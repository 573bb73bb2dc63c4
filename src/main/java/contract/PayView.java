package contract;

import base.BaseView;

/**
 * WeChat H5 payment page: the order status reply ("" on failure) and the refreshed user after paying.
 */
public interface PayView extends BaseView {

    void onQueryResult(String result);

    void onPaySuccess();
}
