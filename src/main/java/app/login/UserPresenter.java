/*
 * Loads and uploads per-user and per-device data through the API service. Most results are stored
 * in the UserManager singleton, and a few are reported to a UserView. Each call builds its request
 * from the user info UserManager currently holds or from the Android ID, sends it through the
 * inherited request helper, and in onSuccess checks the code of the JSON envelope, acting mainly
 * on 200. Football and basketball variants go out as two independent requests, told apart by
 * match_type 1 and 2. loadUserInfo chains into loadCoupon, so coupons are refreshed after each
 * parsed user-info reply when UserManager allows payment.
 */
package app.login;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.DeviceInfoRequestBean;
import com.callatra.qiudashitiyu.bean.OnlinePackageCouponRequestBean;
import com.callatra.qiudashitiyu.bean.OnlinePackageCouponResultBean;
import com.callatra.qiudashitiyu.bean.PushConfigInfo;
import com.callatra.qiudashitiyu.bean.ReceiveOnlinePackageCouponRequestBean;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.chat.ChatMessageRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchConfigRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchTipConfig;
import com.callatra.qiudashitiyu.bean.match.NewMatchListFollowResult;
import com.callatra.qiudashitiyu.live.activity.VideoLivingActivity;

import app.util.DebugLog;
import app.util.SystemInfo;
import app.util.ToastUtil;

import base.BasePresenter;
import base.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPresenter extends BasePresenter {

    /**
     * The callbacks cast the inherited view back to UserView, so only a UserView is accepted here.
     */
    public UserPresenter(UserView view) {
        super(view);
    }

    /**
     * 加载签名
     */
    public void loadAutograph() {
        request(apiService.updateAutograph(), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("code");
                    String detail = jsonObject.getString("data");
                    String message = jsonObject.getString("message");

                    // On 200 the data field becomes an AutographResultBean for the view; any other
                    // code is only logged with the server's message.
                    if (status == 200) {
                        AutographResultBean resultBean = GsonUtils.fromJson(detail, AutographResultBean.class);
                        ((UserView) UserPresenter.this.view).showAutograph(resultBean);
                    } else {
                        DebugLog.logDebug("message=" + message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 绑定聊天连接
     */
    public void bindChat(String clientId, int userId) {
        ChatMessageRequestBean requestBean = new ChatMessageRequestBean();
        requestBean.setClient_id(clientId);
        requestBean.setFrom_uid(String.valueOf(userId));
        requestBean.setType("login");
        // Identity is read from the user info UserManager holds at call time; no fresh fetch is
        // made.
        requestBean.setIdentity(UserManager.getInstence().getUserInfo().getIdentity());
        // room_id is set only while currentRoomId is non-zero. With 0, the field keeps the request
        // bean's default value.
        if (VideoLivingActivity.currentRoomId != 0) {
            requestBean.room_id = VideoLivingActivity.currentRoomId;
        }
        request(apiService.onChatMessage(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                // The reply is only logged; its code is not checked and nothing else reacts to it.
                DebugLog.logDebug("chatBind:" + data);
            }
        });
    }

    /**
     * 上传用户与设备号
     */
    public void uploadDevice() {
        Map<String, String> params = new HashMap<>();
        // Appending an empty string turns the numeric user id into the String value the map needs.
        params.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        params.put("device_number", SystemInfo.androidId());
        // The reply body is ignored, so any failure surfaces only through ResponseCallback's own
        // handling.
        request(apiService.updateDevice(params), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
            }
        });
    }

    /**
     * 上传设备信息
     */
    public void uploadDeviceInfo(DeviceInfoRequestBean requestBean) {
        request(apiService.uploadDeviceInfo(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
            }
        });
    }

    /**
     * 加载关注列表
     */
    public void loadFollowList() {
        MatchConfigRequestBean requestBean = new MatchConfigRequestBean();
        // Match type 1 results feed the football follow list; the second request below uses type 2
        // for basketball.
        requestBean.setMatch_type(1);
        request(apiService.getAttentionList(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    jsonObject.getString("message");

                    if (status == 200) {
                        // The full envelope is deserialized, and getData yields the followed-match
                        // entries.
                        NewMatchListFollowResult result = GsonUtils.fromJson(data, NewMatchListFollowResult.class);
                        List<String> follows = new ArrayList<>();
                        // Each entry adds its match number in server order. Duplicates are kept,
                        // and an empty array produces an empty list that is still passed on.
                        for (int i = 0; i < result.getData().size(); i++) {
                            follows.add(result.getData().get(i).getMatch_num());
                        }
                        UserManager.getInstence().updateFootballFollowList(follows);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The second request is sent right away without waiting for the first. Replies can arrive
        // in either order, and each one updates only its own list.
        MatchConfigRequestBean requestB = new MatchConfigRequestBean();
        requestB.setMatch_type(2);
        request(apiService.getAttentionList(requestB), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    jsonObject.getString("message");

                    if (status == 200) {
                        NewMatchListFollowResult result = GsonUtils.fromJson(data, NewMatchListFollowResult.class);
                        List<String> follows = new ArrayList<>();
                        for (int i = 0; i < result.getData().size(); i++) {
                            follows.add(result.getData().get(i).getMatch_num());
                        }
                        UserManager.getInstence().updateBasketballFollowList(follows);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载赛事提醒配置
     */
    public void loadMatchTips() {
        MatchConfigRequestBean requestBean = new MatchConfigRequestBean();
        requestBean.setMatch_type(1);
        request(apiService.getMatchConfigInfo(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("code");
                    String detail = jsonObject.getString("data");
                    jsonObject.getString("message");

                    if (status == 200) {
                        // Only the data field is parsed here, unlike the follow lists, which parse
                        // the whole envelope.
                        MatchTipConfig result = GsonUtils.fromJson(detail, MatchTipConfig.class);
                        UserManager.getInstence().updateFootballMatchTipConfig(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Same flow with match_type 2, updating the basketball config independently of the
        // football reply.
        MatchConfigRequestBean requestB = new MatchConfigRequestBean();
        requestB.setMatch_type(2);
        request(apiService.getMatchConfigInfo(requestB), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("code");
                    String detail = jsonObject.getString("data");
                    jsonObject.getString("message");

                    if (status == 200) {
                        MatchTipConfig result = GsonUtils.fromJson(detail, MatchTipConfig.class);
                        UserManager.getInstence().updateBasketballMatchTipConfig(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载推送配置
     */
    public void loadPushConfig() {
        request(apiService.getPushConfigInfo(), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("code");
                    String detail = jsonObject.getString("data");
                    jsonObject.getString("message");

                    if (status == 200) {
                        // The data field is parsed into PushConfigInfo and stored in UserManager;
                        // the view is not notified.
                        PushConfigInfo configInfo = GsonUtils.fromJson(detail, PushConfigInfo.class);
                        UserManager.getInstence().updatePushConfigInfo(configInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        request(apiService.getUserInfo(), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("code");
                    String detail = jsonObject.getString("data");
                    jsonObject.getString("message");

                    if (status == 200) {
                        // On 200 the data field replaces the cached user info in UserManager.
                        UserInfo userInfo = GsonUtils.fromJson(detail, UserInfo.class);
                        UserManager.getInstence().updateUserInfo(userInfo);
                    } else if (status == 102) {
                        SPUtils.getInstance("sp_user_info").put("head_token", ""); //清空token
                        UserManager.getInstence().cleanUserInfo();
                    }
                    ((UserView) UserPresenter.this.view).onUserInfoUpdated();
                    // isCanPay is read after the update or clear above, so it reflects the user
                    // info this reply just produced.
                    if (UserManager.getInstence().isCanPay()) {
                        loadCoupon();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载优惠券
     */
    public void loadCoupon() {
        OnlinePackageCouponRequestBean requestBean = new OnlinePackageCouponRequestBean();
        requestBean.setDevice_number(SystemInfo.androidId());
        // The user id is read from UserManager at call time; when reached from loadUserInfo, it
        // reflects the info just stored or cleared.
        requestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        // Area is always sent as 0.
        requestBean.setArea(0);
        request(apiService.onlinePackage(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    jsonObject.getString("message");

                    if (status == 200) {
                        // The whole envelope is deserialized, and its data list of coupons goes to
                        // the view.
                        OnlinePackageCouponResultBean result = GsonUtils.fromJson(data, OnlinePackageCouponResultBean.class);
                        ((UserView) UserPresenter.this.view).showCoupons(result.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 领取优惠券
     */
    public void receiveCoupon(int packageId) {
        ReceiveOnlinePackageCouponRequestBean requestBean = new ReceiveOnlinePackageCouponRequestBean();
        requestBean.setDevice_number(SystemInfo.androidId());
        requestBean.setPackage_id(packageId);
        // This is the only request in this presenter that passes true to ResponseCallback.
        request(apiService.receiveCoupon(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String data) {
                DebugLog.logDebug("receiveCoupon:" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    String message = jsonObject.getString("message");

                    // Code 200 shows a fixed success toast, code 3000002 shows the server's
                    // message, and any other code shows nothing.
                    if (status == 200) {
                        ToastUtil.showCenterToast(BaseApplication.getInstance(), "领取成功");
                    } else if (status == 3000002) {
                        ToastUtil.showCenterToast(BaseApplication.getInstance(), message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 上传设备信息用于推送配置
     */
    public void uploadPushInfo(String platform, String version, String deviceId, String registrationId) {
        // The map keys are sent exactly as written, camelCase here unlike the snake_case keys in
        // the other uploads.
        Map<String, String> params = new HashMap<>();
        params.put("platform", platform);
        params.put("appVersion", version);
        params.put("androidId", deviceId);
        params.put("registrationID", registrationId);
        request(apiService.checkDevice(params), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
            }
        });
    }

    /**
     * 上传registrationId
     */
    public void uploadRegistrationId(String registrationId) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        params.put("registrationID", registrationId);
        // device_token is always sent as the fixed string "1", whatever the arguments.
        params.put("device_token", "1");
        request(apiService.setJGInfo(params), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
            }
        });
    }
}
