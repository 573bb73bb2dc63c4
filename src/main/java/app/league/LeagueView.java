/*
 * Callbacks through which LeaguePresenter delivers league tabs, future matches and expert
 * rankings.
 */
package app.league;

import com.callatra.qiudashitiyu.bean.special.LeagueTabResultBean;

import base.BaseView;

import java.util.List;

public interface LeagueView extends BaseView {
    void showLeagueTabs(LeagueTabResultBean.LeagueTabResult result);

    void showFutureMatches(List data);

    void showLeagueExperts(List data);

}
