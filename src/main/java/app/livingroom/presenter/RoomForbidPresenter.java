/*
 * Loads one page of a room's users with user_status fixed at 2, and mutes or unmutes a user,
 * reporting both results to a LiveUserActionView. Both requests send the current user's id from
 * UserManager as operator.
 */
package app.livingroom.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.live.bean.LivingRoomUserListResultBean;

import base.BasePresenter;
import base.ResponseCallback;

import app.util.ToastUtil;
import app.live.view.LiveUserActionView;

import java.util.HashMap;
import java.util.Map;

public class RoomForbidPresenter extends BasePresenter {

    public RoomForbidPresenter(LiveUserActionView view) {
        super(view);
    }

    /**
     * 拉取房间用户列表（user_status 为 2）
     */
    public void requestUserList(int page, String room_id) {
        Map<String, String> param = new HashMap<>();
        param.put("page", page + "");
        param.put("room_id", room_id);
        param.put("user_status", "2");
        // The user is read from UserManager inline, at call time.
        param.put("operator", UserManager.getInstence().getUserInfo().getUser_id() + "");

        request(apiService.getRoomUserList(param), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                // No success check is made here: the parsed data and the server's code both go to
                // onUserUpdated, and the view judges the code.
                LivingRoomUserListResultBean userListResultBean = GsonUtils.fromJson(response, LivingRoomUserListResultBean.class);
                ((LiveUserActionView) RoomForbidPresenter.this.view).onUserUpdated(userListResultBean.getData(), userListResultBean.getCode());
            }

            @Override
            public void onError(Throwable throwable) {
                // The base error handling runs first. The view then gets null data with code -1,
                // so a failed request arrives through the same callback as a reply.
                super.onError(throwable);
                ((LiveUserActionView) RoomForbidPresenter.this.view).onUserUpdated(null, -1);
            }
        });
    }

    /*
     禁言或取消禁言
    */
    public void forbidUser(int forbidden_option, int is_forbidden, int forbidden_user, String room_id, String nick_name) {
        UserInfo userInfo = UserManager.getInstence().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("forbidden_option", forbidden_option + "");
        params.put("is_forbidden", is_forbidden + "");
        params.put("room_id", room_id);
        params.put("forbidden_user", forbidden_user + "");
        params.put("nick_name", nick_name);
        params.put("operator", userInfo.getUser_id() + "");

        request(apiService.forbidUser(params), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                // On success the user id goes to onUserMuted. On failure getMessage is shown as a
                // toast and the view gets no call.
                if (RoomForbidPresenter.this.isSuccess(response)) {
                    ((LiveUserActionView) RoomForbidPresenter.this.view).onUserMuted(forbidden_user);
                } else {
                    ToastUtil.showAppShortToast(RoomForbidPresenter.this.getMessage(response));
                }
            }
        });
    }
}
