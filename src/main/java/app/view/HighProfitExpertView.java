package app.view;

import base.BaseView;
import com.callatra.qiudashitiyu.bean.recommend.HighProfitExpertResultBean;

/**
 * High-profit expert ranking and a follow toggled at a row.
 */
public interface HighProfitExpertView extends BaseView {

    void onExpertsLoaded(HighProfitExpertResultBean.HighProfitExpertResult result);

    void onFollowResult(int position);
}
