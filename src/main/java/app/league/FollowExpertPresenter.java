/*
 * Sends expert requests through the inherited request helper and apiService, and reports results
 * to the ExpertView given at construction. Each method builds a request bean from its arguments,
 * issues the call and parses the JSON reply in onSuccess. Only followExpert and
 * loadExpertsByLeague act on the reply, and only when its code field equals 200. The two
 * auto-reply methods fill the same bean but call different endpoints, cancelChat and followChat,
 * and ignore what comes back.
 */
package app.league;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.recommend.ExpertByLeagueRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertAutoReplayRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertRequestBean;
import com.callatra.qiudashitiyu.bean.special.LeagueExpertRankResultBean;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowExpertPresenter extends BasePresenter {


    public FollowExpertPresenter(ExpertView view) {
        super(view);
    }

    /**
     * identity goes into the identity field and toUid into to_uid.
     */
    public void followExpertAutoReply(int fromUid, int identity, int toUid) {
        FollowExpertAutoReplayRequestBean requestBean = new FollowExpertAutoReplayRequestBean();
        requestBean.setFrom_uid(fromUid);
        requestBean.setIdentity(identity);
        requestBean.setTo_uid(toUid);
        // The reply is ignored, so the caller gets no signal that the cancelChat call succeeded.
        request(apiService.cancelChat(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
            }
        });
    }

    /**
     * Builds the same bean as followExpertAutoReply but sends it to followChat instead of
     * cancelChat.
     */
    public void followExpertAutoReplyOnly(int fromUid, int identity, int toUid) {
        FollowExpertAutoReplayRequestBean requestBean = new FollowExpertAutoReplayRequestBean();
        requestBean.setFrom_uid(fromUid);
        requestBean.setIdentity(identity);
        requestBean.setTo_uid(toUid);
        request(apiService.followChat(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
            }
        });
    }

    /**
     * The position is not sent to the server; it is handed back unchanged to onFollowed so the
     * view knows which item the follow belongs to.
     */
    public void followExpert(int expertId, int position) {
        FollowExpertRequestBean body = new FollowExpertRequestBean();
        body.setExpert_id(expertId);
        request(apiService.followExpert(body), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt throws JSONException when code is absent or not numeric; the catch
                    // below only prints it, and onFollowed is not called.
                    int code = jsonObject.getInt("code");
                    // optString returns an empty string instead of throwing, so a reply that lacks
                    // data or message still reaches the code check.
                    String data = jsonObject.optString("data");
                    String message = jsonObject.optString("message");
                    if (code == 200) {
                        ((ExpertView) FollowExpertPresenter.this.view).onFollowed(position);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Calls the same endpoint as LeaguePresenter.loadLeagueExperts but delivers the list to
     * ExpertView.showLeagueExperts.
     */
    public void loadExpertsByLeague(String leagueId) {
        ExpertByLeagueRequestBean body = new ExpertByLeagueRequestBean();
        body.setLeague_id(leagueId);
        request(apiService.getEuroByExpertRank(body), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Unlike followExpert, getString throws when data or message is missing, so
                    // such a reply skips the view update.
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        // The whole response, not the data string, is given to GsonUtils.fromJson.
                        LeagueExpertRankResultBean bean = GsonUtils.fromJson(response, LeagueExpertRankResultBean.class);
                        ((ExpertView) FollowExpertPresenter.this.view).showLeagueExperts(bean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
