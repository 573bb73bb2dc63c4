/*
 * BasketballMatchPresenter delivers each parsed reply through these callbacks, and calls each one
 * only after a reply with code 200.
 */
package app.match.mvp;

import com.callatra.qiudashitiyu.bean.match.BasketballLiveInfoResultBean;
import com.callatra.qiudashitiyu.bean.match.BasketballStatResultBean;
import com.callatra.qiudashitiyu.bean.match.MatchLineupResult;
import com.callatra.qiudashitiyu.bean.match.NewMatch;

import base.BaseView;

public interface BasketballMatchView extends BaseView {

    void onLineupLoaded(MatchLineupResult bean);

    void onStatLoaded(BasketballStatResultBean bean);

    void onLiveInfoLoaded(BasketballLiveInfoResultBean bean);

    /**
     * onFollowSuccess carries no data, because only the follow reply's code is checked.
     */
    void onFollowSuccess();

    void onMatchInfoLoaded(NewMatch bean);

}
