/*
 * Declares the callbacks a match screen receives: room joining, football or basketball live data,
 * video items, lineups, injuries, stats, expert details and match info. Each method takes a result
 * object and returns nothing, so the implementer owns all rendering.
 */
package app.live.view;

import com.callatra.qiudashitiyu.bean.match.BasketballLiveInfoResultBean;
import com.callatra.qiudashitiyu.bean.match.BasketballStatResultBean;
import com.callatra.qiudashitiyu.bean.match.FootballLiveInfoResultBean;
import com.callatra.qiudashitiyu.bean.match.InjuryResult;
import com.callatra.qiudashitiyu.bean.match.MatchLineupResult;
import com.callatra.qiudashitiyu.bean.match.NewMatch;
import com.callatra.qiudashitiyu.bean.recommend.ExpertDetailsResult;
import com.callatra.qiudashitiyu.live.bean.JoinRoomResultBean;
import com.callatra.qiudashitiyu.live.bean.VideoLivingListResultBean;

import base.BaseView;

public interface MatchLiveView extends BaseView {

    void showLoading();
    void onRefreshDone();
    void onJoinedRoom(JoinRoomResultBean resultBean);
    /**
     * Football receives the nested live-info object, while basketball receives its whole result
     * bean.
     */
    void showFootballLive(FootballLiveInfoResultBean.FootballLiveInfo resultBean);
    void showBasketballLive(BasketballLiveInfoResultBean resultBean);
    void showVideoItem(VideoLivingListResultBean.Data item);
    void showLineup(MatchLineupResult data);
    void showExpertDetails(ExpertDetailsResult resultBean);
    void showMatchInfo(NewMatch resultBean);
    /**
     * Takes the same NewMatch type as showMatchInfo, so the caller decides which of the two a
     * given object feeds.
     */
    void showMatchStatus(NewMatch matchStatus);

    void showLineupDetail(MatchLineupResult data);
    void showInjuries(InjuryResult inju);
    void showBasketballStats(BasketballStatResultBean stats);
}
