/*
 * Backs the profile screen: it can cancel the account, fetch an upload token, reload the stored
 * profile and save edited profile fields. Each request builds its own payload, with token-bearing
 * ones read from UserManager and the sp_user_info store at call time. Each reports through a
 * UserInfoView callback only on code 200. The one exception is cancelAccount, which toasts the
 * server message on other codes. Parse failures are printed and otherwise ignored.
 */
package app.mine;

import android.text.TextUtils;

import app.util.DebugLog;
import app.util.ToastUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.QiniuTokenBean;

import base.BasePresenter;
import request.EmptyRequestBean;
import base.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoPresenter extends BasePresenter {
    public UserInfoPresenter(UserInfoView userInfoView) {
        super(userInfoView);
    }

    /**
     * Same request and handling as CancelAccountPresenter.cancelAccount, but reporting to
     * UserInfoView.
     */
    public void cancelAccount() {
        EmptyRequestBean cancelAccountBean = new EmptyRequestBean();

        request(apiService.cancelAccount(cancelAccountBean), new ResponseCallback(this.view, true) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    // Read before the branch, so a 200 reply without message is handled as a parse
                    // failure and onAccountCancelled is not called.
                    String message = jsonObject.getString("message");

                    DebugLog.logDebug("cancelAccount=" + json);
                    if (status == 200) {
                        ((UserInfoView) UserInfoPresenter.this.view).onAccountCancelled();
                    } else {
                        ToastUtil.showShortToast(BaseApplication.getInstance(), "注销失败:" + message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadQiniuToken() {
        Map<String, String> qiniuTokenMap = new HashMap<>();
        qiniuTokenMap.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        qiniuTokenMap.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));
        // platform is the string 1 here, matching updateUserInfo2 but not the android value other
        // presenters send.
        qiniuTokenMap.put("platform", "1");
        request(apiService.getUploadToken(qiniuTokenMap), new ResponseCallback(this.view, false) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (status == 200) {
                        // Only the data string is parsed, and showQiniuToken receives just the
                        // token field of the result.
                        QiniuTokenBean result = GsonUtils.fromJson(data, QiniuTokenBean.class);
                        ((UserInfoView) UserInfoPresenter.this.view).showQiniuToken(result.getToken());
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
                    jsonObject.getString("message");

                    if (status == 200) {
                        UserInfo userInfo = GsonUtils.fromJson(data, UserInfo.class);
                        DebugLog.logDebug("getUserInfo=" + userInfo);
                        // Saved in UserManager before onUserInfoLoaded fires, since that callback
                        // passes nothing and the view reads the profile from there.
                        UserManager.getInstence().updateUserInfo(userInfo);
                        ((UserInfoView) UserInfoPresenter.this.view).onUserInfoLoaded();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a profile edit. A null or empty nickname or headImgUrl is left out of the map, while
     * sex is always sent. Example: updateUserInfo2("", 1, url) sends user_id, token, headimgurl,
     * sex 1 and platform 1, but no nick_name.
     */
    public void updateUserInfo2(String nickname,int sex,String headImgUrl) {
        Map<String, String> userInfoMap = new HashMap<>();
        userInfoMap.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        userInfoMap.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));
        if (!TextUtils.isEmpty(nickname)) {
            userInfoMap.put("nick_name", nickname);
        }
        if(!TextUtils.isEmpty(headImgUrl)){
            userInfoMap.put("headimgurl", headImgUrl);
        }
        // sex has no empty check and always goes out, so callers must pass the intended value
        // every time.
        userInfoMap.put("sex", sex + "");
        userInfoMap.put("platform", "1");

        request(apiService.updateUserInfo(userInfoMap), new ResponseCallback(this.view, false) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    // The presenter does not refresh UserManager after a save; a separate
                    // loadUserInfo call does that.
                    if (status == 200) {
                        ((UserInfoView) UserInfoPresenter.this.view).onUserInfoSaved();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
