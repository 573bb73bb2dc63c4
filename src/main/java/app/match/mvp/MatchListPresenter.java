/*
 * Drives the match list screens: the resource listing, following a match, the followed-match list
 * and the paged match list, all reported to a MatchView. Each method builds its request, passes
 * the apiService call to the inherited request, and acts only on a JSON code of 200.
 * loadAttentionList also writes the followed match numbers into UserManager's football or
 * basketball follow list, and other code can read them there. loadMatchList changes the league
 * type on the bean it is given before sending it.
 */
package app.match.mvp;

import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.match.MatchConfigRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchFollowRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchResRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchResourceResultBean;
import com.callatra.qiudashitiyu.bean.match.NewMatch;
import com.callatra.qiudashitiyu.bean.match.NewMatchListFollowResult;
import com.callatra.qiudashitiyu.bean.match.NewMatchListRequestBean;
import com.callatra.qiudashitiyu.bean.match.NewMatchListResult;

import app.util.DebugLog;

import base.BasePresenter;
import base.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchListPresenter extends BasePresenter {

    /**
     * The constructor takes MatchView because every callback casts the inherited view back to that
     * type.
     */
    public MatchListPresenter(MatchView view) {
        super(view);
    }

    /**
     * 发现资料
     */
    public void loadMatchResources(MatchResRequestBean bean) {
        Map<String, String> params = new HashMap<>();
        // The parameters go as a string map, so numbers become text by concatenation; a page of 2
        // is sent as "2".
        params.put("match_type", "" + bean.match_type);
        params.put("page", "" + bean.page);

        // The reply to this request carries msg instead of message.
        request(apiService.getResourceMatchList(params),
                new ResponseCallback(view, true) {
                    @Override
                    public void onSuccess(String result) {
                        int code = 0;
                        JSONObject js = null;
                        try {
                            js = new JSONObject(result);
                            code = js.getInt("code");
                            // optString gives an empty string for a missing key. So here only a
                            // missing or non-int code makes the reply fail in the catch.
                            String data = js.optString("data");
                            String msg = js.optString("msg");

                            if (code == 200) {
                                MatchResourceResultBean resourceResultBean = com.blankj.utilcode.util.GsonUtils.fromJson(result, MatchResourceResultBean.class);
                                // each match is followed by its own resources in one flat list
                                List resList = new ArrayList<>();

                                // A null data, a null list or an empty list skips the loop, and
                                // the view then receives an empty list rather than null.
                                if (resourceResultBean.data != null && resourceResultBean.data.list != null && resourceResultBean.data.list.size() > 0) {
                                    for (MatchResourceResultBean.MatchResourceBean.Match match : resourceResultBean.data.list) {
                                        resList.add(match);
                                        // addAll needs each match's resourceList to be non-null.
                                        // Match A with resources a1 and a2, followed by match B
                                        // with none, gives [A, a1, a2, B].
                                        resList.addAll(match.resourceList);
                                    }
                                }

                                ((MatchView) MatchListPresenter.this.view).onResourceListLoaded(resList);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 关注比赛
     */
    public void followMatch(int matchType, String matchNum, String matchDate, final int position) {
        MatchFollowRequestBean bean = new MatchFollowRequestBean();
        bean.setMatch_type(matchType);
        bean.setMatch_num(matchNum);
        bean.setMatch_date(matchDate);
        // The user id is read from UserManager when the method is called, so user info must be
        // present. position is passed back unchanged to onFollowChanged.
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
                            // A 200 reply lacking data or message still reaches onFollowChanged.
                            String data = js.optString("data");
                            String message = js.optString("message");
                            if (code == 200) {
                                ((MatchView) MatchListPresenter.this.view).onFollowChanged(position);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Fetches the user's followed matches for one match type, shows them, and caches their match
     * numbers in UserManager. A non-200 reply leaves both the view and the cache untouched.
     */
    public void loadAttentionList(int matchType) {
        MatchConfigRequestBean bean = new MatchConfigRequestBean();
        bean.setMatch_type(matchType);
        request(apiService.getAttentionList(bean),
                new ResponseCallback(view, true) {
                    @Override
                    public void onSuccess(String result) {
                        int code = 0;
                        JSONObject js = null;
                        try {
                            js = new JSONObject(result);
                            code = js.getInt("code");
                            String data = js.optString("data");
                            String message = js.optString("message");
                            DebugLog.logLongMessage("getAttentionList=" + result);

                            if (code == 200) {
                                // The whole reply is parsed, and the view is told before the cache
                                // is updated.
                                NewMatchListFollowResult newMatchResultBean = com.blankj.utilcode.util.GsonUtils.fromJson(result, NewMatchListFollowResult.class);
                                ((MatchView) MatchListPresenter.this.view).onAttentionListLoaded(newMatchResultBean.getData());
                                List<String> stringList = new ArrayList<String>();

                                for (int i = 0; i < newMatchResultBean.getData().size(); i++) {
                                    // Only the match number of each entry is stored.
                                    stringList.add(newMatchResultBean.getData().get(i).getMatch_num());
                                }
                                // A matchType of 1 updates the football follow list; every other
                                // value updates the basketball list.
                                if (matchType == 1) {
                                    UserManager.getInstence().updateFootballFollowList(stringList);
                                } else {
                                    UserManager.getInstence().updateBasketballFollowList(stringList);
                                }
                            }
                        } catch (Exception e) {
                            // This catch takes any Exception. A failure while parsing or looping
                            // clears the cached follow list for this type and calls the view with
                            // null. If the failure comes after the first onAttentionListLoaded
                            // call, the view is called a second time.
                            e.printStackTrace();
                            List<String> stringList = new ArrayList<String>();
                            if (matchType == 1) {
                                UserManager.getInstence().updateFootballFollowList(stringList);
                            } else {
                                UserManager.getInstence().updateBasketballFollowList(stringList);
                            }
                            ((MatchView) MatchListPresenter.this.view).onAttentionListLoaded(null);
                        }

                    }
                });
    }

    /**
     * The league type is changed on the caller's own bean, so sending the same bean again shifts
     * it again: 2 becomes 1, then 0. Types 3 and 4 stay as they are.
     */
    public void loadMatchList(final NewMatchListRequestBean bean) {
        // league types other than 3 and 4 are shifted down by one before the request
        if (bean.getLeague_type() != 4 && bean.getLeague_type() != 3)
            bean.setLeague_type(bean.getLeague_type() - 1);

        // The second ResponseCallback argument is true only when page 1 is requested.
        request(apiService.getNewMatchList(bean),
                new ResponseCallback(view, bean.getPage() == 1) {
                    @Override
                    public void onSuccess(String result) {
                        int code = 0;
                        JSONObject js = null;
                        try {
                            js = new JSONObject(result);
                            code = js.getInt("code");
                            String data = js.optString("data");
                            String message = js.optString("message");
                            DebugLog.logLongMessage("getMatchlist=" + result);

                            if (code == 200) {
                                // Only data is parsed into NewMatchListResult. Because optString
                                // is used, a missing data arrives here as an empty string instead
                                // of throwing.
                                NewMatchListResult newMatchResultBean = com.blankj.utilcode.util.GsonUtils.fromJson(data, NewMatchListResult.class);
                                ((MatchView) MatchListPresenter.this.view).onMatchListLoaded(newMatchResultBean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
