/*
 * Display callbacks that ExpertFollowPresenter calls after a follow succeeds or expert data loads.
 */
package app.expert;

import com.callatra.qiudashitiyu.bean.expert.ContinuedRedBean;

import base.BaseView;

public interface ExpertFollowView extends BaseView {
    void showExpertFollowed(int position);

    void showContinuedRed(ContinuedRedBean.DataDTO data);
}
