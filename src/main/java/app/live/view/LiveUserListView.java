package app.live.view;

import com.callatra.qiudashitiyu.live.bean.LivingRoomUserListResultBean;

import base.BaseView;

/**
 * Callbacks for the room user list, refreshed one entry at a time.
 */
public interface LiveUserListView extends BaseView {

    /**
     * Delivers a page of the user list with the reply's code, or null data with -1 on failure.
     */
    void onUserUpdated(LivingRoomUserListResultBean.Data data, int code);

    void onUserMuted(int isBlacklist, int userId);
}
