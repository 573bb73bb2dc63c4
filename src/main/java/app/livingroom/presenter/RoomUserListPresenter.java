/*
 * Serves a LiveRoomUserView. It loads pages of room users with user_status 1, and mutes or blocks
 * a user or lifts either, reporting each outcome back to the view. Each request carries the
 * current user's id from UserManager as operator. The two moderation calls show the server message
 * as a toast when isSuccess rejects the reply.
 */
package app.livingroom.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.live.bean.LivingRoomUserListResultBean;

import base.BasePresenter;
import base.ResponseCallback;

import app.util.ToastUtil;
import app.live.view.LiveRoomUserView;

import java.util.HashMap;
import java.util.Map;

public class RoomUserListPresenter extends BasePresenter {

    public RoomUserListPresenter(LiveRoomUserView view) {
        super(view);
    }

    /**
     * 拉取房间用户列表（user_status 为 1）
     */
    public void requestUserList(int page, String room_id) {
        UserInfo userInfo = UserManager.getInstence().getUserInfo();
        Map<String, String> param = new HashMap<>();
        // page 3 is sent as "3". The fixed user_status "1" is the only request field that
        // separates this list from the ones in RoomForbidPresenter ("2") and RoomUserPresenter
        // ("3").
        param.put("page", page + "");
        param.put("room_id", room_id);
        param.put("user_status", "1");
        param.put("operator", userInfo.getUser_id() + "");

        request(apiService.getRoomUserList(param), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                // The body is parsed without checking success; the raw code is handed to the view
                // together with the data.
                LivingRoomUserListResultBean userListResultBean = GsonUtils.fromJson(response, LivingRoomUserListResultBean.class);
                ((LiveRoomUserView) RoomUserListPresenter.this.view).onUserUpdated(userListResultBean.getData(), userListResultBean.getCode());
            }

            @Override
            public void onError(Throwable throwable) {
                // After the base handling, null data with code -1 tells the view that the request
                // itself failed.
                super.onError(throwable);
                ((LiveRoomUserView) RoomUserListPresenter.this.view).onUserUpdated(null, -1);
            }
        });
    }

    /*
     禁言或取消禁言
    */
    public void forbidUser(int forbidden_option, int is_forbidden, int forbidden_user, String room_id, String nick_name) {
        UserInfo userInfo = UserManager.getInstence().getUserInfo();
        Map<String, String> params = new HashMap<>();
        // Both ints are sent as decimal strings, so is_forbidden 1 becomes "1".
        params.put("forbidden_option", forbidden_option + "");
        params.put("is_forbidden", is_forbidden + "");
        params.put("forbidden_user", forbidden_user + "");
        params.put("room_id", room_id);
        params.put("nick_name", nick_name);
        params.put("operator", userInfo.getUser_id() + "");

        request(apiService.forbidUser(params), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                // On success onUserRemoved gets forbidden_user, whatever the is_forbidden value
                // was.
                if (RoomUserListPresenter.this.isSuccess(response)) {
                    ((LiveRoomUserView) RoomUserListPresenter.this.view).onUserRemoved(forbidden_user);
                } else {
                    ToastUtil.showAppShortToast(RoomUserListPresenter.this.getMessage(response));
                }
            }
        });
    }

    /*
     屏蔽或取消屏蔽用户
    */
    public void blacklistUser(int is_blacklist, int black_user, String room_id, String nick_name) {
        UserInfo userInfo = UserManager.getInstence().getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("is_blacklist", is_blacklist + "");
        params.put("black_user", black_user + "");
        params.put("room_id", room_id);
        params.put("nick_name", nick_name);
        params.put("operator", userInfo.getUser_id() + "");

        request(apiService.disableUser(params), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                // onPageChanged receives the same is_blacklist flag that was sent, along with
                // black_user.
                if (RoomUserListPresenter.this.isSuccess(response)) {
                    ((LiveRoomUserView) RoomUserListPresenter.this.view).onPageChanged(is_blacklist, black_user);
                } else {
                    // On failure the server message is toasted and the view gets no callback.
                    ToastUtil.showAppShortToast(RoomUserListPresenter.this.getMessage(response));
                }
            }
        });
    }
}
