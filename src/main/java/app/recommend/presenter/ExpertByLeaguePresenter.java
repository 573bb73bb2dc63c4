/*
 * Loads the league list and the experts of one league for a LeagueExpertView, and sends follow
 * requests. Each method builds one request and sends it through the inherited request helper with
 * an anonymous ResponseCallback. Each callback parses the reply envelope and acts only when code
 * is 200; it then casts the stored view to LeagueExpertView to deliver the payload. Other codes
 * make no view call, and a reply that fails to parse is only printed. The class keeps no fields of
 * its own, so the three methods do not depend on each other's call order.
 */
package app.recommend.presenter;

import app.recommend.view.LeagueExpertView;

import base.BasePresenter;
import request.EmptyRequestBean;
import base.ResponseCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.recommend.ExpertByLeagueRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertByLeagueResultBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.LeagueResultBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpertByLeaguePresenter extends BasePresenter {
    public ExpertByLeaguePresenter(LeagueExpertView view) {
        super(view);
    }

    public void followExpert(int expertId, final int position) {
        FollowExpertRequestBean requestBean = new FollowExpertRequestBean();
        requestBean.setExpert_id(expertId);
        // This follow callback is built with false as its second argument, where the follow calls
        // in the other presenters pass true. Only code is read, so a 200 reply without data or
        // message still reaches onFollowResult.
        request(apiService.followExpert(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ((LeagueExpertView) ExpertByLeaguePresenter.this.view).onFollowResult(position);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getExpertsByLeague(String leagueId) {
        ExpertByLeagueRequestBean requestBean = new ExpertByLeagueRequestBean();
        requestBean.setLeague_id(leagueId);
        request(apiService.getLeagueByExpertRank(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    // Both results are discarded. These reads only make a reply that lacks data or
                    // message throw JSONException, so such a reply never reaches the view, even
                    // with code 200.
                    jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (code == 200) {
                        // Gson maps the whole envelope, not just data, and getData on the bean
                        // supplies what onExpertsLoaded receives.
                        ExpertByLeagueResultBean resultBean = GsonUtils.fromJson(responseString, ExpertByLeagueResultBean.class);
                        ((LeagueExpertView) ExpertByLeaguePresenter.this.view).onExpertsLoaded(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getLeagues() {
        // The league list needs no parameters, so an empty request bean is sent.
        EmptyRequestBean requestBean = new EmptyRequestBean();
        request(apiService.getResourceByLeague(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    // As in getExpertsByLeague, these discarded reads reject a reply that lacks
                    // data or message before the code is checked.
                    jsonObject.getString("message");
                    if (code == 200) {
                        LeagueResultBean resultBean = GsonUtils.fromJson(responseString, LeagueResultBean.class);
                        ((LeagueExpertView) ExpertByLeaguePresenter.this.view).onLeaguesLoaded(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
