/*
 * Loads three kinds of league data, namely tab info, future matches and expert rankings, and
 * passes each to the LeagueView given at construction. Each load sends a request bean through the
 * inherited request helper and checks the code field of the JSON reply. Only a code of 200 reaches
 * the view. A missing code, data or message field throws JSONException, which is printed and
 * otherwise dropped. The three loads are independent, so the view may receive their results in any
 * order.
 */
package app.league;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.recommend.ExpertByLeagueRequestBean;
import com.callatra.qiudashitiyu.bean.special.LeagueExpertRankResultBean;
import com.callatra.qiudashitiyu.bean.special.LeagueFutureMatchResultBean;
import com.callatra.qiudashitiyu.bean.special.LeagueNumRequestBean;
import com.callatra.qiudashitiyu.bean.special.LeagueTabResultBean;

import app.util.DebugLog;
import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaguePresenter extends BasePresenter {

    public LeaguePresenter(LeagueView view) {
        super(view);
    }

    /**
     * leagueNum goes into the league_num field of the request; loadFutureMatches sends the same
     * bean shape to a different endpoint.
     */
    public void loadLeagueTabs(String leagueNum) {
        LeagueNumRequestBean requestBean = new LeagueNumRequestBean();
        requestBean.setLeague_num(leagueNum);
        request(apiService.getLeagueSpecialInfo(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // getString gives the data value as text, and that text is what the tab load
                    // parses below.
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    // Logging happens before the code check, so failed replies are logged as well
                    // as successful ones.
                    DebugLog.logLongMessage(response);
                    if (code == 200) {
                        // Only the data string is given to GsonUtils.fromJson here, while the other loads here
                        // pass the whole response.
                        LeagueTabResultBean.LeagueTabResult bean = GsonUtils.fromJson(data, LeagueTabResultBean.LeagueTabResult.class);
                        ((LeagueView) LeaguePresenter.this.view).showLeagueTabs(bean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The data list is taken from the bean parsed from the whole response and passed to
     * showFutureMatches.
     */
    public void loadFutureMatches(String leagueNum) {
        LeagueNumRequestBean requestBean = new LeagueNumRequestBean();
        requestBean.setLeague_num(leagueNum);
        request(apiService.getFutureMatches(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    // Same logging as the tab load: the full reply is logged whatever its code.
                    DebugLog.logLongMessage(response);
                    if (code == 200) {
                        LeagueFutureMatchResultBean bean = GsonUtils.fromJson(response, LeagueFutureMatchResultBean.class);
                        ((LeagueView) LeaguePresenter.this.view).showFutureMatches(bean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Keyed by leagueId in a league_id field, unlike the other two loads, which use leagueNum.
     * This load logs nothing.
     */
    public void loadLeagueExperts(String leagueId) {
        ExpertByLeagueRequestBean body = new ExpertByLeagueRequestBean();
        body.setLeague_id(leagueId);
        request(apiService.getEuroByExpertRank(body), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    // A reply without a message field throws here and never reaches
                    // showLeagueExperts, even when its code is 200.
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        LeagueExpertRankResultBean bean = GsonUtils.fromJson(response, LeagueExpertRankResultBean.class);
                        ((LeagueView) LeaguePresenter.this.view).showLeagueExperts(bean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
