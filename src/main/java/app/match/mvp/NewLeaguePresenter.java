/*
 * Fetches league data for a match type, league type and tab, and passes it to a NewLeagueView.
 * loadNewLeague fills the request bean and sends it through the inherited request. Its callback
 * parses the data portion of a code 200 reply into NewLeagueResult. Other codes, and replies whose
 * code is missing or not an int, produce no callback.
 */
package app.match.mvp;

import com.callatra.qiudashitiyu.bean.match.NewLeagueRequestBean;
import com.callatra.qiudashitiyu.bean.match.NewLeagueResult;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class NewLeaguePresenter extends BasePresenter {

    public NewLeaguePresenter(NewLeagueView view) {
        super(view);
    }

    /**
     * The three values are copied into the request bean unchanged; nothing here checks their
     * range.
     */
    public void loadNewLeague(int matchType, int leagueType, int tabType) {
        NewLeagueRequestBean bean = new NewLeagueRequestBean();
        bean.setMatch_type(matchType);
        bean.setLeague_type(leagueType);
        bean.setTab_type(tabType);
        request(apiService.getNewLeague(bean),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(String result) {
                        int code = 0;
                        JSONObject js = null;
                        try {
                            js = new JSONObject(result);
                            code = js.getInt("code");
                            String data = js.optString("data");
                            // A reply lacking data or message still reaches the view below.
                            String message = js.optString("message");

                            if (code == 200) {
                                // Only the data portion is parsed, not the whole reply.
                                NewLeagueResult newLeagueResult = com.blankj.utilcode.util.GsonUtils.fromJson(data, NewLeagueResult.class);
                                ((NewLeagueView) NewLeaguePresenter.this.view).onNewLeagueLoaded(newLeagueResult);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
