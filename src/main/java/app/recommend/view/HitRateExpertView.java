package app.recommend.view;

import base.BaseView;
import com.callatra.qiudashitiyu.bean.recommend.HitRateExpertResultBean;

/**
 * Hit-rate expert ranking and a follow toggled at a row.
 */
public interface HitRateExpertView extends BaseView {

    void onHitRateExpertsLoaded(HitRateExpertResultBean.HitRateExpertResult result);

    void onFollowResult(int position);
}
