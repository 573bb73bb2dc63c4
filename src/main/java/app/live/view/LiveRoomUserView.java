package app.live.view;

import com.callatra.qiudashitiyu.live.bean.LivingRoomUserListResultBean;

import base.BaseView;

public interface LiveRoomUserView extends BaseView {

    void onUserUpdated(LivingRoomUserListResultBean.Data info, int status);
    /**
     * Unlike onUserUpdated, removal passes only a status and no user data.
     */
    void onUserRemoved(int status);

    void onPageChanged(int page, int number);
}
