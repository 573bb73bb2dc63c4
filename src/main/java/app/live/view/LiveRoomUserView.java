package app.live.view;

import com.callatra.qiudashitiyu.live.bean.LivingRoomUserListResultBean;

import base.BaseView;

public interface LiveRoomUserView extends BaseView {

    void onUserUpdated(LivingRoomUserListResultBean.Data info, int code);
    /**
     * Unlike onUserUpdated, removal passes only the user's id and no user data.
     */
    void onUserRemoved(int uid);

    void onPageChanged(int isBlacklist, int uid);
}
