/*
 * Turns live-room screen actions into API calls and sends each server reply back to a
 * LivePlansView. Each public method builds a request bean or a string map, passes the matching
 * apiService call to the inherited request method with a ResponseCallback bound to the same view,
 * and parses the raw JSON text in onSuccess. The two plan-list loaders read the code field
 * themselves through JSONObject. The other methods ask the inherited isSuccess helper, and several
 * of them show the getMessage text as a short toast when it rejects the reply. The view is cast to
 * LivePlansView at each use, so every callback reaches the view given to the constructor.
 */
package app.livingroom.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.ExpertRecommendResourceListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertRecommendResourseResultBean;
import com.callatra.qiudashitiyu.bean.recommend.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResultBean;
import com.callatra.qiudashitiyu.live.bean.LivingRoomPlansResultBean;

import base.BasePresenter;
import base.ResponseCallback;

import app.util.ToastUtil;
import app.live.view.LivePlansView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields of its own; the only state its methods share is the inherited view and
 * apiService.
 */
public class LivingRoomPresenter extends BasePresenter {

    /**
     * The casts in every callback below assume that the inherited view is the LivePlansView passed
     * here.
     */
    public LivingRoomPresenter(LivePlansView view) {
        super(view);
    }

    /**
     * 拉取方案列表
     */
    public void loadResources(RecommendResourceRequestBean bean) {
        // The second ResponseCallback argument is true only for the first page (offset 0) and
        // false for any later offset, such as 20.
        request(apiService.getRecommendResourceList(bean), new ResponseCallback(view, bean.getOffset() == 0) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt throws JSONException when code is missing or cannot be read as an
                    // int, and that exception lands in the catch below.
                    int code = jsonObject.getInt("code");
                    // 缺少 data 或 message 字段时抛出 JSONException
                    jsonObject.getString("data");
                    jsonObject.getString("message");
                    // Any code other than 200 is dropped without a word: showPlanList is not
                    // called and no toast is shown.
                    if (code == 200) {
                        // The same text is parsed twice: JSONObject does the field checks, then
                        // Gson builds the typed result.
                        ResourceResultBean resourceResultBean = GsonUtils.fromJson(response, ResourceResultBean.class);
                        ((LivePlansView) LivingRoomPresenter.this.view).showPlanList(resourceResultBean.getData());
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged, so the view gets no callback at all.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 拉取专家方案
     */
    public void loadUserPlans(int expert_id, int page, int pageSize) {
        // The bean takes the expert id, page and page size as strings, so page 2 with size 10 goes
        // out as "2" and "10"; finished, platform and source are fixed at 0, "1" and 1.
        ExpertRecommendResourceListRequestBean bean = new ExpertRecommendResourceListRequestBean();
        bean.setExpert_id(expert_id + "");
        bean.setFinished(0);
        bean.setPlatform("1");
        bean.setPage(page + "");
        bean.setPagesize(pageSize + "");
        bean.setSource(1);

        // Unlike loadResources, this passes false for every page, the first one included.
        request(apiService.getExpertResourceList(bean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // 缺少 data 或 message 字段时抛出 JSONException
                    jsonObject.getString("data");
                    jsonObject.getString("message");
                    // A non-200 code still reaches the view as appendPlans(null), so the view must
                    // treat null as a failed page; only a JSONException skips the view.
                    if (code == 200) {
                        ExpertRecommendResourseResultBean expertRecommendResourceResultBean = GsonUtils.fromJson(response, ExpertRecommendResourseResultBean.class);
                        ((LivePlansView) LivingRoomPresenter.this.view).appendPlans(expertRecommendResourceResultBean.getData());
                    } else {
                        ((LivePlansView) LivingRoomPresenter.this.view).appendPlans(null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 拉取当前方案列表
     */
    public void loadPlans(boolean showLoading, String room_id, boolean showPopup) {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", room_id);

        // showLoading and showPopup are not sent to the server. They are handed back to the view
        // unchanged along with the result.
        request(apiService.getLiveResource(params), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                // When isSuccess rejects the reply it is dropped without a toast, unlike in
                // closeRoom below.
                if (LivingRoomPresenter.this.isSuccess(response)) {
                    // The result is read through the public data field, and the two flags captured
                    // from the call are passed along with it.
                    LivingRoomPlansResultBean livingRoomPlansResultBean = GsonUtils.fromJson(response, LivingRoomPlansResultBean.class);
                    ((LivePlansView) LivingRoomPresenter.this.view).showPlanChanged(livingRoomPlansResultBean.data, showLoading, showPopup);
                }
            }
        });
    }

    /**
     * 关闭房间
     */
    public void closeRoom(String room_id) {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", room_id);

        // closeRoom, sendRecommendPlan and finishLive pass true to ResponseCallback; the list and
        // moderation calls pass false.
        request(apiService.closeLive(params), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                // On success the view is switched to its empty state. On failure the server
                // message from getMessage is toasted and the view gets no call.
                if (LivingRoomPresenter.this.isSuccess(response)) {
                    ((LivePlansView) LivingRoomPresenter.this.view).showEmpty();
                } else {
                    ToastUtil.showAppShortToast(LivingRoomPresenter.this.getMessage(response));
                }
            }
        });
    }

    /**
     * 发送房间请求，不处理返回结果
     */
    public void sendRoomAction(String room_id) {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", room_id);

        // Because onSuccess is empty, even a failure code in the body brings no toast here, unlike
        // the moderation calls below.
        request(apiService.liveLikes(params), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
            }
        });
    }

    /**
     * 更新公告接口
     */
    public void updateNotice(String room_id, String title, String notice) {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", room_id);
        params.put("title", title);
        params.put("notice", notice);

        request(apiService.liveNotice(params), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                // onUpdated gets the captured title and notice rather than anything read from the
                // reply, so the view shows exactly what was sent.
                if (LivingRoomPresenter.this.isSuccess(response)) {
                    ((LivePlansView) LivingRoomPresenter.this.view).onNoticeUpdated(title, notice);
                }
            }
        });
    }


    /**
     * 禁言或取消禁言
     */
    public void forbidUser(int forbidden_option, int is_forbidden, int forbidden_user, String room_id, String nick_name) {
        // The operator is the user that UserManager holds at the moment of the call, read once
        // before the request is built.
        UserInfo userInfo = UserManager.getInstence().getUserInfo();
        Map<String, String> params = new HashMap<>();
        // Ints become decimal strings by string concatenation, so forbidden_user 1024 is sent as
        // "1024".
        params.put("forbidden_option", forbidden_option + "");
        params.put("is_forbidden", is_forbidden + "");
        params.put("forbidden_user", forbidden_user + "");
        params.put("room_id", room_id);
        params.put("nick_name", nick_name);
        params.put("operator", userInfo.getUser_id() + "");

        request(apiService.forbidUser(params), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                // On success the user's id goes to onPlanRemoved, whatever the is_forbidden value
                // was. On failure the server message is toasted.
                if (LivingRoomPresenter.this.isSuccess(response)) {
                    ((LivePlansView) LivingRoomPresenter.this.view).onPlanRemoved(forbidden_user);
                } else {
                    ToastUtil.showAppShortToast(LivingRoomPresenter.this.getMessage(response));
                }
            }
        });
    }

    /**
     * 屏蔽或取消屏蔽用户
     */
    public void blacklistUser(int is_blacklist, int black_user, String room_id, String nick_name) {
        UserInfo userInfo = UserManager.getInstence().getUserInfo();
        Map<String, String> params = new HashMap<>();
        // is_blacklist is forwarded unchanged and is handed back to onPlanChanged together with
        // black_user, so the view sees the same flag that was sent.
        params.put("is_blacklist", is_blacklist + "");
        params.put("black_user", black_user + "");
        params.put("room_id", room_id);
        params.put("nick_name", nick_name);
        params.put("operator", userInfo.getUser_id() + "");

        request(apiService.disableUser(params), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                if (LivingRoomPresenter.this.isSuccess(response)) {
                    ((LivePlansView) LivingRoomPresenter.this.view).onPlanChanged(is_blacklist, black_user);
                } else {
                    ToastUtil.showAppShortToast(LivingRoomPresenter.this.getMessage(response));
                }
            }
        });
    }

    /**
     * 用户发送聊天
     */
    public void sendChatMessage(String message, String room_id) {
        UserInfo userInfo = UserManager.getInstence().getUserInfo();
        Map<String, String> params = new HashMap<>();
        // is_live, from_uid, nick_name and headimgurl all come from the current user rather than
        // from the caller, and type is fixed at "1".
        params.put("is_live", userInfo.getIs_live() + "");
        params.put("room_id", room_id);
        params.put("from_uid", userInfo.getUser_id() + "");
        params.put("nick_name", userInfo.getNick_name());
        params.put("headimgurl", userInfo.getHeadimgurl());
        params.put("content", message);
        params.put("type", "1");

        request(apiService.sendGroupChatMessage(params), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                // Only failure is handled: a successful send gives the view no callback and relies
                // on other channels to show the message.
                if (!LivingRoomPresenter.this.isSuccess(response)) {
                    ToastUtil.showAppShortToast(LivingRoomPresenter.this.getMessage(response));
                }
            }
        });
    }

    /**
     * 推荐方案
     */
    public void sendRecommendPlan(String room_id, String resource_id, int recommend_type) {
        UserInfo userInfo = UserManager.getInstence().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("room_id", room_id);
        params.put("resource_id", resource_id);
        // The operator id comes from the current user; resource_id is passed through as the
        // caller's string.
        params.put("operator", userInfo.getUser_id() + "");
        params.put("recommend_type", recommend_type + "");

        request(apiService.pushResource(params), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                // On success the view is only asked to show loading, and nothing from the reply
                // body is read.
                if (LivingRoomPresenter.this.isSuccess(response)) {
                    ((LivePlansView) LivingRoomPresenter.this.view).showLoading();
                } else {
                    ToastUtil.showAppShortToast(LivingRoomPresenter.this.getMessage(response));
                }
            }
        });
    }

    /**
     * 结束直播
     */
    public void finishLive(String room_id) {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", room_id);

        request(apiService.liveStart(params), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                // onLiveFinished runs only when isSuccess accepts the reply; otherwise the server
                // message is toasted.
                if (LivingRoomPresenter.this.isSuccess(response)) {
                    ((LivePlansView) LivingRoomPresenter.this.view).onLiveFinished();
                } else {
                    ToastUtil.showAppShortToast(LivingRoomPresenter.this.getMessage(response));
                }
            }
        });
    }
}
