package app.view;

import base.BaseView;
import com.callatra.qiudashitiyu.bean.recommend.RecentRedExpertResultBean;

/**
 * Recent red-streak experts and a follow toggled at a row.
 */
public interface ExpertListView extends BaseView {

    void onExpertsLoaded(RecentRedExpertResultBean.RecentRedExpertResult result);

    void onFollowResult(int position);
}
