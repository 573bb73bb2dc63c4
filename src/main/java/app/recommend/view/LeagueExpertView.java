package app.recommend.view;

import base.BaseView;
import java.util.List;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;
import com.callatra.qiudashitiyu.bean.recommend.LeagueResultBean;

/**
 * Experts ranked by league: the league list, one league's experts, and a follow toggled at a row.
 */
public interface LeagueExpertView extends BaseView {

    void onLeaguesLoaded(List<LeagueResultBean.League> leagueList);

    void onExpertsLoaded(List<ExpertBean> expertsList);

    void onFollowResult(int pos);
}
