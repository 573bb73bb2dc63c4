package app.live.view;

import com.callatra.qiudashitiyu.live.bean.LivingRoomUserListResultBean;

import base.BaseView;

/**
 * Callbacks for the room user list, refreshed one entry at a time.
 */
public interface LiveUserListView extends BaseView {

    /**
     * Delivers updated data for the user at list position pos.
     */
    void onUserUpdated(LivingRoomUserListResultBean.Data data, int pos);

    void onUserMuted(int isBlacklist, int userId);
}
