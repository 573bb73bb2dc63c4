/*
 * Loads pages of room users with user_status 3 and blocks or unblocks a user for a
 * LiveUserListView, passing both results and failures back to that view. Each request carries the
 * current user's id from UserManager as operator.
 */
package app.livingroom.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.live.bean.LivingRoomUserListResultBean;

import base.BasePresenter;
import base.ResponseCallback;

import app.util.ToastUtil;
import app.live.view.LiveUserListView;

import java.util.HashMap;
import java.util.Map;

public class RoomUserPresenter extends BasePresenter {

    public RoomUserPresenter(LiveUserListView view) {
        super(view);
    }

    /**
     * 拉取房间用户列表（user_status 为 3）
     */
    public void requestUserList(int page, String room_id) {
        Map<String, String> param = new HashMap<>();
        param.put("page", page + "");
        param.put("room_id", room_id);
        // user_status is fixed at "3", so this list differs from the other room user lists only in
        // that field.
        param.put("user_status", "3");
        param.put("operator", UserManager.getInstence().getUserInfo().getUser_id() + "");

        request(apiService.getRoomUserList(param), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                // The parsed data and code go to the view unchecked, and the view decides what the
                // code means.
                LivingRoomUserListResultBean userListResultBean = GsonUtils.fromJson(response, LivingRoomUserListResultBean.class);
                ((LiveUserListView) RoomUserPresenter.this.view).onUserUpdated(userListResultBean.getData(), userListResultBean.getCode());
            }

            @Override
            public void onError(Throwable throwable) {
                // The base error handling runs before the view gets null data with code -1.
                super.onError(throwable);
                ((LiveUserListView) RoomUserPresenter.this.view).onUserUpdated(null, -1);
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
                // On success onUserMuted gets the is_blacklist flag that was sent and black_user.
                // On failure getMessage is toasted.
                if (RoomUserPresenter.this.isSuccess(response)) {
                    ((LiveUserListView) RoomUserPresenter.this.view).onUserMuted(is_blacklist, black_user);
                } else {
                    ToastUtil.showAppShortToast(RoomUserPresenter.this.getMessage(response));
                }
            }
        });
    }
}
