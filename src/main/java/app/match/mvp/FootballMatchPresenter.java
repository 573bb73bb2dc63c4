/*
 * Requests a football match's follow action, match info, injury report, lineup and live score, and
 * reports each result to a FootballMatchView. Each method builds a request bean, hands the
 * apiService call and a ResponseCallback to the inherited request, and parses the reply in
 * onSuccess. Only a JSON code of 200 reaches the view. A JSONException is printed and swallowed,
 * so the view gets no callback for a malformed reply.
 */
package app.match.mvp;

import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.match.FootballLiveInfoResultBean;
import com.callatra.qiudashitiyu.bean.match.InjuryResult;
import com.callatra.qiudashitiyu.bean.match.MatchFollowRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchLineupResult;
import com.callatra.qiudashitiyu.bean.match.MatchNumRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchTypeNumRequestBean;
import com.callatra.qiudashitiyu.bean.match.NewMatch;

import app.util.DebugLog;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class FootballMatchPresenter extends BasePresenter {

    /**
     * The constructor takes FootballMatchView because the callbacks cast the inherited view back
     * to that type.
     */
    public FootballMatchPresenter(FootballMatchView view) {
        super(view);
    }

    /**
     * 关注比赛
     */
    public void followMatch(int matchType, String matchNum, String matchDate) {
        MatchFollowRequestBean bean = new MatchFollowRequestBean();
        bean.setMatch_type(matchType);
        bean.setMatch_num(matchNum);
        bean.setMatch_date(matchDate);
        // The user id is taken from the UserManager singleton at call time, so user info must be
        // loaded before following a match.
        bean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());


        request(apiService.attentMatch(bean),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(String result) {
                        int code;
                        JSONObject js;
                        try {
                            js = new JSONObject(result);
                            code = js.getInt("code");

                            // Only code is examined, so a 200 reply without data still counts as a
                            // successful follow.
                            if (code == 200) {
                                ((FootballMatchView) FootballMatchPresenter.this.view).onFollowSuccess();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 获取比赛信息
     */
    public void loadMatchInfo(int matchType, String matchNum) {
        MatchTypeNumRequestBean bean = new MatchTypeNumRequestBean();
        bean.setMatch_num(matchNum);
        bean.setMatch_type(matchType);
        request(apiService.getMatchInfo(bean),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(String result) {
                        int code = 0;
                        JSONObject js = null;
                        try {
                            js = new JSONObject(result);
                            code = js.getInt("code");
                            // getString makes data mandatory. A reply without it lands in the
                            // catch and skips the log, even when its code is 200.
                            String data = js.getString("data");
                            DebugLog.logLongMessage("matchInfo=" + result);

                            if (code == 200) {
                                NewMatch bean = com.blankj.utilcode.util.GsonUtils.fromJson(data, NewMatch.class);

                                ((FootballMatchView) FootballMatchPresenter.this.view).onMatchInfoLoaded(bean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * The injury request sends both match type and number, like loadMatchInfo, and uses the same
     * data-first reply handling.
     */
    public void loadInjury(int matchType, String matchNum){
        MatchTypeNumRequestBean bean = new MatchTypeNumRequestBean();
        bean.setMatch_num(matchNum);
        bean.setMatch_type(matchType);
        request(apiService.getMatchInjury(bean),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(String result) {
                        int code = 0;
                        JSONObject js = null;
                        try {
                            js = new JSONObject(result);
                            code = js.getInt("code");
                            String data = js.getString("data");
                            DebugLog.logLongMessage("matchInjury=" + result);

                            if (code == 200) {
                                // Only the data portion is parsed, here into InjuryResult.
                                InjuryResult bean = com.blankj.utilcode.util.GsonUtils.fromJson(data, InjuryResult.class);

                                ((FootballMatchView) FootballMatchPresenter.this.view).onInjuryLoaded(bean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 阵容
     */
    public void loadLineup(String matchNum) {
        MatchNumRequestBean bean = new MatchNumRequestBean();
        // The lineup request carries only the match number. Its reply is parsed the same way as in
        // the basketball presenter.
        bean.setMatch_num(matchNum);
        request(apiService.getMatchLineup(bean),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(String result) {
                        int code = 0;
                        JSONObject js = null;
                        try {
                            js = new JSONObject(result);
                            code = js.getInt("code");
                            String data = js.getString("data");
                            DebugLog.logLongMessage("matchLineup=" + result);

                            if (code == 200) {
                                MatchLineupResult bean = com.blankj.utilcode.util.GsonUtils.fromJson(data, MatchLineupResult.class);

                                ((FootballMatchView) FootballMatchPresenter.this.view).onLineupLoaded(bean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 直播比分
     */
    public void loadSoccerLiveInfo(String matchNum) {
        MatchNumRequestBean bean = new MatchNumRequestBean();
        bean.setMatch_num(matchNum);
        request(apiService.getSoccerLiveInfo(bean),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject js = null;
                        try {
                            js = new JSONObject(result);
                            // This method never reads data separately, so a 200 reply without data
                            // is not rejected here and goes straight to Gson.
                            int  code = js.getInt("code");
                            DebugLog.logLongMessage("soccerLiveInfo=" + result);

                            if (code == 200) {
                                // The whole reply is parsed into FootballLiveInfoResultBean. Only
                                // its getData() value, a FootballLiveInfo, is passed to the view.
                                FootballLiveInfoResultBean bean = com.blankj.utilcode.util.GsonUtils.fromJson(result, FootballLiveInfoResultBean.class);
                                ((FootballMatchView) FootballMatchPresenter.this.view).onLiveInfoLoaded(bean.getData());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
