/*
 * FootballMatchPresenter delivers each parsed reply through these callbacks, and calls each one
 * only after a code 200 reply.
 */
package app.match.mvp;

import com.callatra.qiudashitiyu.bean.match.FootballLiveInfoResultBean;
import com.callatra.qiudashitiyu.bean.match.InjuryResult;
import com.callatra.qiudashitiyu.bean.match.MatchLineupResult;
import com.callatra.qiudashitiyu.bean.match.NewMatch;

import base.BaseView;

public interface FootballMatchView extends BaseView {

    void onLineupLoaded(MatchLineupResult bean);

    void onInjuryLoaded(InjuryResult bean);

    /**
     * This callback receives the inner FootballLiveInfo, which the presenter has already unwrapped
     * from the result bean.
     */
    void onLiveInfoLoaded(FootballLiveInfoResultBean.FootballLiveInfo bean);

    void onFollowSuccess();

    void onMatchInfoLoaded(NewMatch bean);

}
