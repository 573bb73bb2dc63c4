/*
 * Runs the phone-binding flow: it sends a verification message, binds the phone, and requests an
 * autograph result when the server asks for one. Each method posts its request through the
 * inherited request helper and reads the reply body as JSON with code, data and message fields,
 * where code 200 means success. A successful bind stores the returned token under head_token in
 * the sp_user_info preferences and passes the user to UserManager before calling onBindSuccess.
 * sendMessage can trigger requestAutograph, and the shared autographRequested flag limits that to
 * once.
 */
package app.login;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.BindPhoneRequestBean;
import com.callatra.qiudashitiyu.bean.SendMessageRequestBean;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;

import app.util.DebugLog;
import app.util.ToastUtil;

import analytics.Analytics;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhonePresenter extends BasePresenter {

    /**
     * requestAutograph sets this and nothing in this class clears it, so sendMessage starts the
     * autograph request only the first time it sees code 1000203.
     */
    boolean autographRequested=false;

    public BindPhonePresenter(BindPhoneView view) {
        super(view);
    }

    public void requestAutograph(){
        autographRequested=true;
        request(apiService.updateAutograph(), new ResponseCallback(view,false) {
            @Override
            public void onSuccess(String value) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    // Every field read here throws JSONException if it is missing, and the catch
                    // only prints the trace, so the view gets no callback for such a reply.
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message= jsonObject.getString("message");
                    if (code == 200) {
                        AutographResultBean bean = GsonUtils.fromJson(data, AutographResultBean.class);
                        ((BindPhoneView)view).showAutograph(bean);
                    } else {
                        DebugLog.logDebug("message="+message);
                        ((BindPhoneView)view).showError(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void bindPhone(BindPhoneRequestBean bean) {
        request(apiService.bindPhone(bean), new ResponseCallback(view, true) {

            @Override
            public void onSuccess(String value) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");

                    if (code == 200) {
                        UserInfo userInfo = GsonUtils.fromJson(data, UserInfo.class);
                        SPUtils.getInstance("sp_user_info").put("head_token", userInfo.getToken());
                        UserManager.getInstence().updateUserInfo(userInfo);

                        if (userInfo.getIs_reg() == 1) {
                            Analytics.onEvent(BaseApplication.getInstance(), "__register", null);
                        }

                        ((BindPhoneView) view).onBindSuccess();
                    } else {
                        // For any non-200 code the server message is only toasted, and the view
                        // receives no failure callback.
                        ToastUtil.showShortToast(BaseApplication.getInstance(), message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void sendMessage(SendMessageRequestBean sendMessageBean) {
        request(apiService.sendMessage(sendMessageBean), new ResponseCallback(view, true) {

            @Override
            public void onSuccess(String value) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message= jsonObject.getString("message");
                    // The first 1000203 starts requestAutograph and returns without showError; a
                    // later 1000203 falls through and is shown like any other non-200 code.
                    if (code == 1000203&&!autographRequested) {
                        requestAutograph();
                        return;
                    }
                    // A 200 reply needs no action, so this callback reaches the view only on
                    // failure.
                    if (code!=200)
                        ((BindPhoneView)view).showError(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
