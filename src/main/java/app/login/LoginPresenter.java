/*
 * Runs the login screen's requests: login with a request bean, oneKeyLogin, wxLogin, message
 * sending, user info fetch and push registration. Each call posts through the inherited request
 * helper and reads the reply as JSON with code, data and message, where 200 means success. On a
 * successful login the token is written under head_token in the sp_user_info preferences and the
 * user data goes to UserManager before the LoginView is told; most failures toast the server
 * message. sendMessage and requestAutograph share the autographRequested flag. registerPush reads
 * the current user from UserManager, so a user must be loaded before it is called.
 */
package app.login;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.OneKeyLoginRequestBean;
import com.callatra.qiudashitiyu.bean.RequestLoginBean;
import com.callatra.qiudashitiyu.bean.SendMessageRequestBean;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.WxLoginRequestBean;

import app.util.DebugLog;
import app.util.ToastUtil;

import analytics.Analytics;

import base.BasePresenter;
import base.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenter {

    /**
     * Set by requestAutograph and not cleared in this class, so sendMessage starts at most one
     * automatic autograph request per presenter.
     */
    boolean autographRequested=false;

    public LoginPresenter(LoginView view) {
        super(view);
    }

    public void requestAutograph(){
        autographRequested=true;
        request(apiService.updateAutograph(), new ResponseCallback(view,false) {
            @Override
            public void onSuccess(String value) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message= jsonObject.getString("message");
                    if (code == 200) {
                        AutographResultBean bean = GsonUtils.fromJson(data, AutographResultBean.class);
                        ((LoginView)view).showAutograph(bean);
                    } else {
                        DebugLog.logDebug("message="+message);
                        ((LoginView)view).showError(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    public void fetchUserInfo() {
        request(apiService.getUserInfo(), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String value) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    // Only codes 200 and 102 are handled; for any other code the message read
                    // above goes unused and the view gets no callback.
                    if (code == 200) {
                        UserInfo userInfo = GsonUtils.fromJson(data, UserInfo.class);
                        UserManager.getInstence().updateUserInfo(userInfo);
                        ((LoginView) view).onUserInfoLoaded();
                    } else if (code == 102) {
                        // For code 102 both the stored token and the user held by UserManager are
                        // cleared, a toast asks the user to log in again, and onUserInfoLoaded is
                        // not called.
                        SPUtils.getInstance("sp_user_info").put("head_token", "");
                        UserManager.getInstence().cleanUserInfo();
                        ToastUtil.showShortToast(BaseApplication.getInstance(), "获取用户信息失败，请重新登陆");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void login(RequestLoginBean bean) {
        request(apiService.login(bean), new ResponseCallback(view, true) {

            @Override
            public void onSuccess(String value) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");

                    if (code == 200) {
                        UserInfo userInfo = GsonUtils.fromJson(data, UserInfo.class);
                        // Here the token comes from the parsed UserInfo, whereas oneKeyLogin and
                        // wxLogin pull it out of the raw data JSON before parsing.
                        SPUtils.getInstance("sp_user_info").put("head_token", userInfo.getToken());
                        UserManager.getInstence().updateUserInfo(userInfo);

                        // An is_reg of 1 logs the __register analytics event before
                        // onLoginSuccess; any other value logs nothing.
                        if (userInfo.getIs_reg() == 1) {
                            Analytics.onEvent(BaseApplication.getInstance(), "__register", null);
                        }

                        ((LoginView) view).onLoginSuccess();
                    } else {
                        ToastUtil.showShortToast(BaseApplication.getInstance(), "登录失败:" + message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void oneKeyLogin(OneKeyLoginRequestBean bean) {
        // bundle_id is overwritten on the caller's bean on every call, so any value the caller set
        // is replaced.
        bean.bundle_id="alsator";
        request(apiService.flashLogin(bean), new ResponseCallback(view, true) {


            @Override
            public void onSuccess(String value) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");

                    if (code == 200) {
                        // data is parsed again as its own object so that the token can be read and
                        // removed before the remaining fields are mapped to UserInfo; if data has
                        // no token field, getString throws and the catch only prints the trace.
                        JSONObject json=new JSONObject(data);
                        String token=json.getString("token");
                        SPUtils.getInstance("sp_user_info").put("head_token", token);
                        json.remove("token");
                        UserInfo userInfo = GsonUtils.fromJson(json.toString(), UserInfo.class);

                        UserManager.getInstence().updateUserInfo(userInfo);


                        ((LoginView) view).onLoginSuccess();
                    } else if (code == 1000102){
                        ((LoginView) view).showBindPrompt(data);
                    }
                    else {
                        ToastUtil.showShortToast(BaseApplication.getInstance(), "登录失败:" + message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void sendMessage(SendMessageRequestBean sendMessageBean) {
        // This version passes false as the second ResponseCallback argument, where the login calls
        // pass true; the handling of codes matches the bind-phone presenter's sendMessage.
        request(apiService.sendMessage(sendMessageBean), new ResponseCallback(view, false) {

            @Override
            public void onSuccess(String value) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message= jsonObject.getString("message");
                    if (code == 1000203&&!autographRequested) {
                        requestAutograph();
                        return;
                    }
                    if (code!=200)
                        ((LoginView)view).showError(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void registerPush(String registerationID, boolean showLoadingDialog) {
        Map<String, String> args = new HashMap<>();

        // getUserInfo() is dereferenced directly, so a user must already be loaded; concatenating
        // with "" turns a user id of 42 into "42".
        args.put("user_id", "" + UserManager.getInstence().getUserInfo().getUser_id());
        args.put("registrationID", registerationID);
        args.put("device_token", "1");
        request(apiService.setJGInfo(args), new ResponseCallback(view, showLoadingDialog) {
            @Override
            public void onSuccess(String value) {

            }

            // The reply body is ignored, and onPushRegistered runs from onComplete after
            // super.onComplete() rather than from onSuccess.
            @Override
            public void onComplete() {
                super.onComplete();
                ((LoginView) view).onPushRegistered();
            }
        });
    }

    public void wxLogin(WxLoginRequestBean bean) {
        // weChatId is overwritten with "1" on each call, replacing whatever the caller set.
        bean.weChatId="1";
        request(apiService.wxLogin(bean),new ResponseCallback(view,true) {
            @Override
            public void onSuccess(String value) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");

                    if (code == 200) {
                        JSONObject json=new JSONObject(data);
                        String token=json.getString("token");
                        SPUtils.getInstance("sp_user_info").put("head_token", token);
                        json.remove("token");
                        UserInfo userInfo = GsonUtils.fromJson(json.toString(), UserInfo.class);

                        UserManager.getInstence().updateUserInfo(userInfo);
                        ((LoginView) view).onLoginSuccess();
                    } else if (code == 1000102){
                        // For code 1000102 only the rowData object inside data reaches
                        // showBindPrompt, while oneKeyLogin passes the whole data string
                        // unchanged.
                        JSONObject json=new JSONObject(data);
                        JSONObject rowData=json.getJSONObject("rowData");
                        ((LoginView) view).showBindPrompt(rowData.toString());
                    }
                    else {
                        // Unlike the other login paths, this method also calls onLoginFailed, both
                        // for an unhandled code here and for a JSON error in the catch below.
                        ToastUtil.showShortToast(BaseApplication.getInstance(), "登录失败:" + message);
                        ((LoginView) view).onLoginFailed();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ((LoginView) view).onLoginFailed();
                }
            }
        });
    }
}
