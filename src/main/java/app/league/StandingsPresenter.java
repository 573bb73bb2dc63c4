/*
 * Requests a league's standings by league number and passes the parsed list to the StandingsView
 * given at construction. The reply is logged, and only a code of 200 leads to a view update. A
 * reply missing code, data or message throws JSONException, which is printed and otherwise
 * dropped.
 */
package app.league;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.special.LeagueNumRequestBean;
import com.callatra.qiudashitiyu.bean.special.StandingsResultBean;

import app.util.DebugLog;
import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class StandingsPresenter extends BasePresenter {

    public StandingsPresenter(StandingsView view) {
        super(view);
    }

    /**
     * leagueNum is wrapped in a LeagueNumRequestBean, the same shape LeaguePresenter sends for
     * tabs and future matches.
     */
    public void loadStandings(String leagueNum) {
        LeagueNumRequestBean requestBody = new LeagueNumRequestBean();
        requestBody.setLeague_num(leagueNum);
        request(apiService.getStandings(requestBody), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    // The "standings=" prefix marks this reply in the log; it is logged before the
                    // code check.
                    DebugLog.logLongMessage("standings=" + response);
                    if (code == 200) {
                        StandingsResultBean bean = GsonUtils.fromJson(response, StandingsResultBean.class);
                        ((StandingsView) StandingsPresenter.this.view).showStandings(bean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
