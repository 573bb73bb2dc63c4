/*
 * Handles ordering and payment for an OrderView: checking an order, loading purchase options,
 * refreshing the user profile, recording a room action, and creating either a payment order or a
 * credit order. Requests go through the inherited request helper, mostly as string maps. The order
 * calls carry user_id from UserManager and the head_token stored in the sp_user_info preferences.
 * Callbacks branch on the envelope code: 200 forwards data to the view, and 102 ends the session
 * in refreshUserInfo and createPayOrder. Other codes show the server message as a toast or do
 * nothing, depending on the method.
 */
package app.recommend.presenter;

import android.util.Log;

import app.config.AppConfig;
import contract.OrderView;
import app.util.DebugLog;
import app.util.ToastUtil;

import app.config.ServerConfig;
import base.BasePresenter;
import base.ResponseCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.BuyConfigResultBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPresenter extends BasePresenter {
    public OrderPresenter(OrderView view) {
        super(view);
    }

    public void queryOrder(String orderNum) {
        Map<String, String> params = new HashMap<>();
        // The user id is appended to an empty string to make a map value; if no user info is held,
        // this line throws NullPointerException before the request is sent.
        params.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        params.put("order_num", orderNum);
        params.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));
        // The reply is not parsed. The raw string, including failure codes, goes straight to
        // onCheckOrderResult, which has to read the code itself.
        request(apiService.checkOrderStatus(params), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String responseString) {
                ((OrderView) OrderPresenter.this.view).onCheckOrderResult(responseString);
            }
        });
    }

    public void getBuyConfig(int minVC) {
        Map<String, String> params = new HashMap<>();
        // Both values travel as strings, and platform is always "1".
        params.put("min_vc", minVC + "");
        params.put("platform", "1");
        request(apiService.getBuyConfig(params), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (code == 200) {
                        // The whole envelope is mapped, and its getData payload is given to
                        // setBuyConfigs.
                        BuyConfigResultBean buyConfigResultBean = GsonUtils.fromJson(responseString, BuyConfigResultBean.class);
                        ((OrderView) OrderPresenter.this.view).setBuyConfigs(buyConfigResultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void refreshUserInfo(int orderType, int tradType) {
        // orderType and tradType are not sent; they are only handed back to onUserInfoRefreshed
        // after a successful refresh.
        request(apiService.getUserInfo(), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (code == 200) {
                        // Only the data payload is mapped to UserInfo, and the manager is updated
                        // before the view is called, so onUserInfoRefreshed runs after the new
                        // info is stored.
                        UserInfo userInfo = GsonUtils.fromJson(data, UserInfo.class);
                        UserManager.getInstence().updateUserInfo(userInfo);
                        ((OrderView) OrderPresenter.this.view).onUserInfoRefreshed(orderType, tradType);
                    } else if (code == 102) {
                        // On code 102 the stored token is overwritten with an empty string and the
                        // user info is cleared, but the view receives no call.
                        SPUtils.getInstance("sp_user_info").put("head_token", "");
                        UserManager.getInstence().cleanUserInfo();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void recordRoomAction(int roomId, int eventType) {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", roomId + "");
        params.put("type", eventType + "");
        // The reply is ignored whatever its code, so the request has effect only on the server
        // side.
        request(apiService.liveSet(params), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String responseString) {
            }
        });
    }

    public void createPayOrder(final int payment_type, int trade_type, int vcbcId, int price, int coupon, int order_type) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        params.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));
        // Only 11 is sent as given; any other order type is sent as 2. For example, order_type 5
        // becomes "2" and 11 stays "11".
        params.put("order_type", order_type == 11 ? order_type + "" : 2 + "");
        params.put("payment_method", payment_type + "");
        params.put("trade_type", trade_type + "");
        params.put("vcbc_id", vcbcId + "");
        params.put("order_param", price + "");
        params.put("coupon_id", coupon + "");
        params.put("platform", "android");
        params.put("channel", AppConfig.umengChannel);
        // The notify URL depends on the payment method: 1 gets the weChatNotify path, 2 the
        // aliPayNotify path, and any other value sends no pay_return_url at all.
        if (payment_type == 1) {
            // For payment_type 1 the notify URL is on the server setting (ServerConfig) for every
            // trade type.
            if (trade_type == 10)
                params.put("pay_return_url", ServerConfig.url("index.php?v=2&p=user&c=paynotify&do=weChatNotify"));
            else
                params.put("pay_return_url", ServerConfig.url("index.php?v=2&p=user&c=paynotify&do=weChatNotify"));
        } else if (payment_type == 2) {
            params.put("pay_return_url", ServerConfig.url("index.php?v=2&p=user&c=paynotify&do=aliPayNotify"));
        }
        request(apiService.getOrderInsufficientBalance(params), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    // data and message are read before the code is checked. A reply missing either
                    // one throws and is dropped, even when it reports an error, so no toast
                    // appears.
                    String data = jsonObject.getString("data");
                    String msg = jsonObject.getString("message");
                    DebugLog.logDebug("orderInsufBce=" + responseString);
                    // On 200 the data string goes to the pay starter that matches payment_type.
                    // For any other payment_type, the success reply produces no call.
                    if (code == 200) {
                        if (payment_type == 1)
                            ((OrderView) OrderPresenter.this.view).startWechatPay(data);
                        else if (payment_type == 2)
                            ((OrderView) OrderPresenter.this.view).startAliPay(data);
                    } else if (payment_type == 1 && code == -1) {//code=-1为微信暂未开通
                        ToastUtil.showShortToast(BaseApplication.getInstance(), "微信支付暂未开通，敬请期待");
                    } else if (code == 102) {
                        ((OrderView) OrderPresenter.this.view).onLogout();
                    } else {
                        // Everything else, including code -1 when payment_type is 2, shows the
                        // server's message as a short toast.
                        ToastUtil.showShortToast(BaseApplication.getInstance(), msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 下单购买
     *
     * @param vcbcId     方案id 专家方案id
     * @param price      方案价格
     */
    public void createCreditOrder(int trade_type, int vcbcId, int price, int coupon, int order_type) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        params.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));
        // This uses the same order_type rule as createPayOrder: 11 passes through, and anything
        // else becomes "2".
        params.put("order_type", order_type == 11 ? order_type + "" : 2 + "");
        // payment_method is fixed at 100, where createPayOrder sends the caller's payment type; no
        // pay_return_url is added.
        params.put("payment_method", 100 + "");
        params.put("trade_type", trade_type + "");
        params.put("vcbc_id", vcbcId + "");
        params.put("order_param", price + "");
        params.put("coupon_id", coupon + "");
        params.put("platform", "android");
        params.put("channel", AppConfig.umengChannel);
        // the session token is left out of the logged parameters
        Map<String, String> loggedParams = new HashMap<>(params);
        loggedParams.remove("token");
        Log.d("order", "参数：" + new Gson().toJson(loggedParams));
        request(apiService.vcOrder(params), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    // message is read before the code check, so its absence drops the reply; data
                    // is only required when code is 200.
                    String msg = jsonObject.getString("message");
                    if (code == 200) {
                        // On success, data must be an object holding orderNum. Otherwise the
                        // JSONException is printed and onOrderCreated is not called.
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        String orderNum = dataObject.getString("orderNum");
                        ((OrderView) OrderPresenter.this.view).onOrderCreated(orderNum);
                    } else {
                        // Any non-200 code, including 102, only shows the server message, since
                        // this method has no logout branch.
                        ToastUtil.showShortToast(BaseApplication.getInstance(), msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
