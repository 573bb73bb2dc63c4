/*
 * Backs a gold exchange screen with three requests that share the presenter's view but no other
 * state. loadGoldExchange lists the exchangeable items. exchangeGold submits one item id and
 * reports success or toasts the server message. loadUserInfo refreshes the stored profile. The
 * presenter does not call loadUserInfo after a successful exchange; a refresh needs a separate
 * call.
 */
package app.mine;

import app.util.ToastUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.GetGoldExchangeResultBean;
import com.callatra.qiudashitiyu.bean.mine.GoldExchangeRequestBean;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class GoldExchangePresenter extends BasePresenter {

    public GoldExchangePresenter(GoldExchangeView goldExchangeView) {
        super(goldExchangeView);
    }

    public void loadGoldExchange() {
        request(apiService.getGoldExchange(), new ResponseCallback(this.view, true) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    jsonObject.getString("data");

                    if (status == 200) {
                        // The whole reply is parsed, and getData yields the list handed to
                        // showGoldExchange.
                        GetGoldExchangeResultBean getGoldExchangeResultBean = GsonUtils.fromJson(json, GetGoldExchangeResultBean.class);
                        ((GoldExchangeView) GoldExchangePresenter.this.view).showGoldExchange(getGoldExchangeResultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void exchangeGold(int buyItemId) {
        GoldExchangeRequestBean goldExchangeRequestBean = new GoldExchangeRequestBean();
        goldExchangeRequestBean.setId(buyItemId);
        request(apiService.goldExchange(goldExchangeRequestBean), new ResponseCallback(this.view, true) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    // Because message is read with getString before the status check, a reply
                    // lacking it never reaches onExchangeSuccess, even with code 200.
                    String message = jsonObject.getString("message");
                    if (status == 200) {
                        ((GoldExchangeView) GoldExchangePresenter.this.view).onExchangeSuccess();
                    } else {
                        ToastUtil.showShortToast(BaseApplication.getInstance(), message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadUserInfo() {
        request(apiService.getUserInfo(), new ResponseCallback(this.view, false) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    // Result unused; a reply without message counts as malformed and skips the
                    // update.
                    jsonObject.getString("message");

                    if (status == 200) {
                        // Unlike the list request, only the data string is parsed, into UserInfo.
                        UserInfo userInfo = GsonUtils.fromJson(data, UserInfo.class);
                        // The profile is stored in the UserManager singleton before
                        // onUserInfoUpdated fires. The callback carries no data, so the view sees
                        // the new values only through UserManager.
                        UserManager.getInstence().updateUserInfo(userInfo);
                        ((GoldExchangeView) GoldExchangePresenter.this.view).onUserInfoUpdated();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
