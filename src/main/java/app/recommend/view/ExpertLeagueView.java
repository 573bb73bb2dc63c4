package app.recommend.view;

import base.BaseView;
import com.callatra.qiudashitiyu.bean.recommend.ExpertLeagueResultBean;
import java.util.List;

/**
 * The leagues an expert is good at.
 */
public interface ExpertLeagueView extends BaseView {

    void showExpertLeagues(List<ExpertLeagueResultBean.ExpertLeague> leagues);
}
