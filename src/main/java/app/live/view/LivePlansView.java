/*
 * Declares the callbacks a live room's plan list uses to show, append, replace, empty and remove
 * plans. Implementers receive raw Lists and uids and decide how to render them.
 */
package app.live.view;

import com.callatra.qiudashitiyu.live.bean.LivingRoomPlansResultBean;

import base.BaseView;

import java.util.List;

public interface LivePlansView extends BaseView {

    void showPlanList(List planList);
    void showPlanChanged(LivingRoomPlansResultBean.DataBean data, boolean showLoading, boolean showPopup);
    void appendPlans(List planList);
    void showEmpty();
    void showLoading();
    void onLiveFinished();
    void onNoticeUpdated(String newTitle, String newNotice);
    void onPlanRemoved(int uid);

    void onPlanChanged(int isBlacklist, int uid);
}
