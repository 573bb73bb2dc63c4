/*
 * Receives the NewLeagueResult that NewLeaguePresenter parses from a 200 reply.
 */
package app.match.mvp;

import com.callatra.qiudashitiyu.bean.match.NewLeagueResult;

import base.BaseView;

public interface NewLeagueView extends BaseView {

    void onNewLeagueLoaded(NewLeagueResult bean);
}
