package app.live.view;

import com.callatra.qiudashitiyu.live.bean.LivingRoomUserListResultBean;

import base.BaseView;

public interface LiveUserActionView extends BaseView {

    void onUserUpdated(LivingRoomUserListResultBean.Data data, int code);
    
    /**
     * Only the user's id is passed; the view must find the user itself.
     */
    void onUserMuted(int uid);
}
