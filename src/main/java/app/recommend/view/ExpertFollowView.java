package app.recommend.view;

import base.BaseView;
import java.util.List;
import com.callatra.qiudashitiyu.bean.recommend.AllExpertResult;

/**
 * All experts, grouped by letter, and a follow toggled at a row.
 */
public interface ExpertFollowView extends BaseView {

    void onExpertsLoaded(List<AllExpertResult> allExpertResults);

    void onFollowToggled(int position);
}
