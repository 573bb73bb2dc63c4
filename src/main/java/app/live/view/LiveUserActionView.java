package app.live.view;

import com.callatra.qiudashitiyu.live.bean.LivingRoomUserListResultBean;

import base.BaseView;

public interface LiveUserActionView extends BaseView {

    void onUserUpdated(LivingRoomUserListResultBean.Data data, int pos);
    
    /**
     * Only the list position is passed; the view must find the user itself.
     */
    void onUserMuted(int pos);
}
