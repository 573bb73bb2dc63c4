/*
 * Handles paid orders. loadBuyConfig fetches the buy configurations, and recharge places an order
 * through unifiedOrder and hands the returned payment data to the view. loadOrderStatus checks one
 * order by number, and loadUserInfo refreshes the stored profile. User id and token are read from
 * UserManager and the sp_user_info preference store at call time. Code 102 is handled in two
 * places: loadUserInfo blanks the stored head_token and clears UserManager, while recharge only
 * calls onLoginExpired on the view.
 */
package app.mine;

import app.config.AppConfig;
import app.util.DebugLog;
import app.util.ToastUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.BuyConfigResultBean;

import app.config.ServerConfig;
import base.BasePresenter;
import base.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargePresenter extends BasePresenter {
    public RechargePresenter(RechargeView rechargeView) {
        super(rechargeView);
    }


    /**
     * No parsing happens here; the raw reply string goes to showOrderInfo whatever its code, so
     * the view must interpret it.
     */
    public void loadOrderStatus(String orderNum) {

        Map<String, String> orderStatusMap = new HashMap<>();
        orderStatusMap.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        orderStatusMap.put("order_num", orderNum);
        orderStatusMap.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));

        request(apiService.checkOrderStatus(orderStatusMap), new ResponseCallback(this.view, true) {
            @Override
            public void onSuccess(String json) {
                ((RechargeView) RechargePresenter.this.view).showOrderInfo(json);
            }
        });
    }

    /**
     * 获取购买相关配置
     */
    public void loadBuyConfig() {
        Map<String, String> queryBuyConfigMap = new HashMap<>();
        // Fixed query of min_vc 0 and platform 1, a numeric platform value unlike the android
        // string recharge sends.
        queryBuyConfigMap.put("min_vc", "0");
        queryBuyConfigMap.put("platform", "1");
        request(apiService.getBuyConfig(queryBuyConfigMap), new ResponseCallback(this.view, false) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (status == 200) {
                        // The full reply is parsed, and getData gives the list of BuyConfig
                        // entries for showBuyConfigs.
                        BuyConfigResultBean result = GsonUtils.fromJson(json, BuyConfigResultBean.class);
                        ((RechargeView) RechargePresenter.this.view).showBuyConfigs(result.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        request(apiService.getUserInfo(), new ResponseCallback(this.view, true) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    String parsedJson = jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (status == 200) {
                        UserInfo userInfo = GsonUtils.fromJson(parsedJson, UserInfo.class);
                        // Stored before onUserInfoLoaded, which carries no data, so the view reads
                        // the new profile from UserManager.
                        UserManager.getInstence().updateUserInfo(userInfo);
                        ((RechargeView) RechargePresenter.this.view).onUserInfoLoaded();
                    } else if (status == 102) {
                        // On code 102 the saved head_token is overwritten with an empty string and
                        // UserManager's info is cleared; the view gets no callback for this case.
                        SPUtils.getInstance("sp_user_info").put("head_token", "");
                        UserManager.getInstence().cleanUserInfo();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 充值相关操作
     */
    public void recharge(final int paymentMethod, final int tradeType, int vcbcId) {
        // A new map is built on each call from UserManager and SPUtils, so the request reflects
        // the login state at the moment recharge is invoked.
        Map<String, String> recharge = new HashMap<>();
        recharge.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        recharge.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));
        recharge.put("payment_method", paymentMethod + "");// 1:微信支付  2：支付宝支付
        recharge.put("trade_type", tradeType + "");
        recharge.put("vcbc_id", vcbcId + "");
        recharge.put("source", "0");
        recharge.put("platform", "android");
        recharge.put("channel", AppConfig.umengChannel);
        // The notify address is on the server setting (ServerConfig), whatever the trade type.
        // Payment methods other than 1 and 2 send no pay_return_url.
        if (paymentMethod == 1) {
            if (tradeType == 10) {
                recharge.put("pay_return_url", ServerConfig.url("index.php?v=2&p=user&c=paynotify&do=weChatNotify"));
            } else {
                recharge.put("pay_return_url", ServerConfig.url("index.php?v=2&p=user&c=paynotify&do=weChatNotify"));
            }
        } else if (paymentMethod == 2) {
            recharge.put("pay_return_url", ServerConfig.url("index.php?v=2&p=user&c=paynotify&do=aliPayNotify"));
        }

        // 日志中不输出用户token
        Map<String, String> rechargeLog = new HashMap<>(recharge);
        // The copy constructor gives a separate map, so removing token here leaves it in recharge,
        // which is still sent below.
        rechargeLog.remove("token");
        DebugLog.logDebug("apiHaoliaoServer.recharge=" + rechargeLog.toString());
        request(apiService.unifiedOrder(recharge), new ResponseCallback(this.view, true) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The view also gets hideLoading, on top of the base failure handling.
                view.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    // optString is used instead of getString, so absent data yields an empty
                    // string and absent message falls back to the default text. Only an absent or
                    // non-numeric code reaches the catch.
                    String parsedJson = jsonObject.optString("data");
                    String message = jsonObject.optString("message", "支付失败");
                    DebugLog.logDebug("recharge=" + json);
                    // Branch order matters. With paymentMethod 1 and code -1 the user gets the
                    // fixed toast, but paymentMethod 2 with code -1 falls through to the server
                    // message toast. Code 200 with a method other than 1 or 2 produces no callback
                    // at all.
                    if (status == 200) {
                        // parsedJson is passed to the view as the raw data string, without further
                        // parsing.
                        if (paymentMethod == 1) {
                            ((RechargeView) RechargePresenter.this.view).showWechatUrl(parsedJson);
                        } else if (paymentMethod == 2) {
                            ((RechargeView) RechargePresenter.this.view).showAlipayUrl(parsedJson);
                        }
                    } else if (paymentMethod == 1 && status == -1) {
                        ToastUtil.showShortToast(BaseApplication.getInstance(), "微信支付暂未开通，敬请期待");
                    } else if (status == 102) {
                        ((RechargeView) RechargePresenter.this.view).onLoginExpired();
                    } else {
                        ToastUtil.showShortToast(BaseApplication.getInstance(), message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
