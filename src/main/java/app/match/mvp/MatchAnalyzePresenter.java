/*
 * Follows a match and fetches analysis data for it, then reports both to a MatchAnalyzeView. Each
 * method builds a request bean, passes the apiService call to the inherited request, and parses
 * the JSON reply in onSuccess. Follow success hands back the caller's requestType and position. An
 * analysis reply whose data is the empty array "[]" is reported as null. A JSONException is
 * printed and the view is not told.
 */
package app.match.mvp;

import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.match.MatchAnalyzeRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchAnalyzeResult;
import com.callatra.qiudashitiyu.bean.match.MatchFollowRequestBean;

import app.util.DebugLog;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchAnalyzePresenter extends BasePresenter {

    /**
     * The constructor takes MatchAnalyzeView because both callbacks cast the inherited view back
     * to that type.
     */
    public MatchAnalyzePresenter(MatchAnalyzeView view) {
        super(view);
    }

    /**
     * 关注比赛
     */
    public void followMatch(int matchType, String matchNum, String matchDate, final int requestType, final int position) {
        MatchFollowRequestBean bean = new MatchFollowRequestBean();
        bean.setMatch_type(matchType);
        bean.setMatch_num(matchNum);
        bean.setMatch_date(matchDate);
        // The user id comes from the UserManager singleton at call time, so user info must exist
        // before this is called.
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
                            // Both data and message are read with getString. A follow reply
                            // missing either one throws, and onFollowSuccess is skipped even for
                            // code 200.
                            String data = js.getString("data");
                            String message = js.getString("message");

                            // requestType and position go back unchanged so the view can find the
                            // row that was followed.
                            if (code == 200) {
                                ((MatchAnalyzeView) MatchAnalyzePresenter.this.view).onFollowSuccess(requestType, position);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 获取情报数据
     *
     * @param matchNum
     * @param matchType
     */
    public void analyzeMatch(String matchNum, int matchType, int historyOption, int meetOption) {

        MatchAnalyzeRequestBean bean = new MatchAnalyzeRequestBean();
        bean.setMatch_num(matchNum);
        bean.setMatch_type(matchType);
        bean.setHistory_option(historyOption);
        // The history and meet options go to the server unchanged, next to the match number and
        // type.
        bean.setMeet_option(meetOption);
        request(apiService.getMatchAnalyze(bean),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(String result) {
                        int code = 0;
                        JSONObject js = null;
                        try {
                            js = new JSONObject(result);
                            code = js.getInt("code");
                            String data = js.getString("data");
                            String msg = js.getString("message");
                            // The empty-array check runs before the code check. So data "[]"
                            // delivers onAnalyzeResult(null) whatever the code, and the log line
                            // below is skipped.
                            if ("[]".equals(data)){
                                ((MatchAnalyzeView) MatchAnalyzePresenter.this.view).onAnalyzeResult(null);
                                return ;
                            }

                            DebugLog.logLongMessage("matchAnalyze=" + result);
                            // Other non-200 replies stop here without a callback. For example,
                            // code 500 with data "[]" gives the view null, while code 500 with an
                            // object gives it nothing.
                            if (code != 200) {
                                return;
                            }
                            // A reply with code 200 whose data is not "[]" is
                            // parsed into MatchAnalyzeResult.
                            MatchAnalyzeResult analysisData = com.blankj.utilcode.util.GsonUtils.fromJson(data, MatchAnalyzeResult.class);
                            ((MatchAnalyzeView) MatchAnalyzePresenter.this.view).onAnalyzeResult(analysisData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
