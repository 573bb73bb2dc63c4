/*
 * Runs two server steps of a purchase. createPayment asks unifiedOrder for a payment payload and
 * hands it to the view launcher that matches payType, and queryOrder asks checkOrderStatus for an
 * order's state. Both read the user id from UserManager and the token from the sp_user_info
 * preferences, so user info must already be loaded before either is called. Payment failures are
 * reported by toast, not through the view.
 */
package app.recommend.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.UserManager;

import app.config.ServerConfig;
import base.BasePresenter;
import base.ResponseCallback;
import app.config.AppConfig;
import contract.OrderPayView;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayPresenter extends BasePresenter<OrderPayView> {

    public OrderPayPresenter(OrderPayView view) {
        super(view);
    }

    /**
     * 查询订单
     */
    public void queryOrder(String orderNum){
        Map<String, String> map = new HashMap<>();
        // The token comes from the head_token preference; when nothing is saved, SPUtils returns
        // an empty string and that is sent as is.
        map.put("user_id", "" + UserManager.getInstence().getUserInfo().getUser_id());
        map.put("order_num", orderNum);
        map.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));

        request(apiService.checkOrderStatus(map), new ResponseCallback(view,false) {

            @Override
            public void onSuccess(String response) {
                // The raw response is handed over with no code check, so the view has to parse it
                // and deal with error replies itself.
                view.onOrderStatusResult(response);

            }});
    }

    /**
     * 支付
     * @param payType 支付方式 1:微信支付 2 ：支付宝支付
     * @param tradeType 微信预支付交易单类型
     */


    public void createPayment(int payType,int tradeType,int orderParam) {

        // Every value is a string. For example, payType 2, tradeType 0 and orderParam 15 send
        // payment_method "2", trade_type "0" and order_param "15", alongside the fixed order_type
        // "9", platform "android" and the channel from AppConfig.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", "" + UserManager.getInstence().getUserInfo().getUser_id());
        map.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));
        map.put("order_type", "9");
        map.put("payment_method", ""+payType);
        map.put("trade_type",""+tradeType);
        map.put("order_param", "" + orderParam);
        map.put("platform", "android");
        map.put("channel", AppConfig.umengChannel);



        // pay_return_url depends on payType: 1 gets the weChatNotify path and 2 the aliPayNotify
        // path. Any other payType sends no pay_return_url at all.
        if (payType == 1) { // 微信支付


            // The WeChat notify URL is on the server setting (ServerConfig) for every trade type.
            if(tradeType == 10)
            {
                map.put("pay_return_url", ServerConfig.url("index.php?v=2&p=user&c=paynotify&do=weChatNotify"));
            }
            else {
                map.put("pay_return_url", ServerConfig.url("index.php?v=2&p=user&c=paynotify&do=weChatNotify"));
            }

        } else if(payType == 2){//支付宝
            map.put("pay_return_url", ServerConfig.url("index.php?v=2&p=user&c=paynotify&do=aliPayNotify"));
        }
        request(apiService.unifiedOrder(map), new ResponseCallback(view,false) {

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // A missing code field throws and is only logged, so neither callback
                            // nor toast fires; a missing data field reads as empty and a missing
                            // message as a generic failure.
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String data = jsonObject.optString("data");
                            String message = jsonObject.optString("message", "支付失败");
                            if (code == 200) {
                                // payType is captured by the callback, so it must stay effectively
                                // final. A 200 reply for a payType other than 1 or 2 calls neither
                                // launcher and shows nothing.
                                if (payType == 1) {
                                    view.startWeChatPay(data);
                                }else if (payType == 2){
                                    view.startAlipayPay(data);
                                }
                            } else {
                                // Only payType 1 with code -1 gets the fixed not-yet-available
                                // toast. Every other non-200 reply shows the server's message,
                                // falling back to the default read above.
                                if ( payType == 1 && code == -1) {
                                    ToastUtil.showShortToast(BaseApplication.getInstance(), "微信支付暂未开通，敬请期待");
                                } else {
                                    ToastUtil.showShortToast(BaseApplication.getInstance(), message);
                                }


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }






}
