/*
 * Requests a basketball match's follow action, live score, technical statistics, match info and
 * lineup from the server and reports each result to a BasketballMatchView. Each public method
 * fills a request bean, passes the matching apiService call and a ResponseCallback to the
 * inherited request, and handles the reply in onSuccess. Every reply is read as JSON with an int
 * code, and only code 200 leads to a view callback. A JSONException from a missing or mistyped key
 * is printed and dropped, so the view hears nothing in that case. The methods keep no state of
 * their own beyond what BasePresenter holds.
 */
package app.match.mvp;

import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.match.BasketballLiveInfoResultBean;
import com.callatra.qiudashitiyu.bean.match.BasketballStatRequestBean;
import com.callatra.qiudashitiyu.bean.match.BasketballStatResultBean;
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

public class BasketballMatchPresenter extends BasePresenter {

    /**
     * The view is taken as BasketballMatchView because every callback below casts the inherited
     * view field back to that type.
     */
    public BasketballMatchPresenter(BasketballMatchView view) {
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
        // The user id is read from the UserManager singleton at call time, so user info must
        // already be present before a follow is requested. The match type, number and date are
        // sent exactly as given.
        bean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());


        request(apiService.attentMatch(bean),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(String result) {
                        int code;
                        JSONObject js;
                        try {
                            js = new JSONObject(result);
                            // Only code is read here, so a 200 reply with no data or message still
                            // calls onFollowSuccess. Any other code leaves the view unnotified.
                            code = js.getInt("code");

                            if (code == 200) {
                                ((BasketballMatchView) BasketballMatchPresenter.this.view).onFollowSuccess();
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
    public void loadLiveInfo(String matchNum) {
        MatchNumRequestBean bean = new MatchNumRequestBean();
        bean.setMatch_num(matchNum);
        request(apiService.getBasketballLiveInfo(bean),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(String result) {
                        int code = 0;
                        JSONObject js = null;
                        try {
                            js = new JSONObject(result);
                            code = js.getInt("code");
                            // getString throws when data is absent. A reply without data therefore
                            // skips both the log line and the view callback, even when its code is
                            // 200.
                            String data = js.getString("data");
                            DebugLog.logLongMessage("basketballLiveInfo=" + result);

                            if (code == 200) {
                                // Only the inner data string is parsed. For a reply {code:200,
                                // data:{...}}, just the {...} object goes to Gson as a
                                // BasketballLiveInfoResultBean.
                                BasketballLiveInfoResultBean bean = com.blankj.utilcode.util.GsonUtils.fromJson(data, BasketballLiveInfoResultBean.class);
                                ((BasketballMatchView) BasketballMatchPresenter.this.view).onLiveInfoLoaded(bean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 技术统计
     */
    public void loadStat(String hostTeamNum, String guestTeamNum, String matchNum) {
        BasketballStatRequestBean bean = new BasketballStatRequestBean();
        bean.setMatch_num(matchNum);
        bean.setHost_team_num(hostTeamNum);
        // The host and guest team numbers are sent alongside the match number. The server needs
        // both to split the statistics by side.
        bean.setGuest_team_num(guestTeamNum);
        request(apiService.getBasketballStat(bean),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(String result) {
                        int code = 0;
                        JSONObject js = null;
                        try {
                            js = new JSONObject(result);
                            code = js.getInt("code");
                            // As in loadLiveInfo, data is read before the code check. A reply
                            // lacking data ends in the catch, whatever its code.
                            String data = js.getString("data");
                            DebugLog.logLongMessage("basketballStat=" + result);

                            if (code == 200) {
                                BasketballStatResultBean bean = com.blankj.utilcode.util.GsonUtils.fromJson(data, BasketballStatResultBean.class);
                                ((BasketballMatchView) BasketballMatchPresenter.this.view).onStatLoaded(bean);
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
        // The match type goes with the number here. The football screen uses the same getMatchInfo
        // endpoint and the same parsing.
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
                            String data = js.getString("data");
                            DebugLog.logLongMessage("matchInfo=" + result);

                            if (code == 200) {
                                // data is parsed as a NewMatch, the same type
                                // FootballMatchPresenter delivers for its match info.
                                NewMatch bean = com.blankj.utilcode.util.GsonUtils.fromJson(data, NewMatch.class);

                                ((BasketballMatchView) BasketballMatchPresenter.this.view).onMatchInfoLoaded(bean);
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
        // Only the match number is set on the lineup request; no match type is sent.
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
                                // The lineup parse matches the football presenter's, and both use
                                // MatchLineupResult.
                                MatchLineupResult bean = com.blankj.utilcode.util.GsonUtils.fromJson(data, MatchLineupResult.class);

                                ((BasketballMatchView) BasketballMatchPresenter.this.view).onLineupLoaded(bean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
