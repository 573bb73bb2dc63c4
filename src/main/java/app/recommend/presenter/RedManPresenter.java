/*
 * Loads the data for a ranking screen of experts and passes it to a RedManRankView: the ranked
 * experts, a list of resources and a follow action on one expert. Each method sends one request
 * through the inherited request helper and reacts only to code 200. On success it hands the view
 * either the data list parsed with Gson from the full reply or the row position. JSON errors are
 * printed and dropped with no view call.
 */
package app.recommend.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.RedManRankResultBean;
import com.callatra.qiudashitiyu.bean.recommend.RedManResourceRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.RedManResourceResultBean;

import java.util.HashMap;
import java.util.Map;

import app.util.DebugLog;
import base.BasePresenter;
import base.ResponseCallback;
import org.json.JSONException;
import org.json.JSONObject;
import contract.RedManRankView;

public class RedManPresenter extends BasePresenter<RedManRankView> {

    public RedManPresenter(RedManRankView view) {
        super(view);
    }

    /**
     * Requests the ranked experts. The user id is added only when a user is logged in, so a guest
     * sends an empty parameter map.
     */
    public void requestRedManRankExperts() {
        Map<String, String> params = new HashMap<>();
        if (UserManager.getInstence().userIsLogin()) {
            params.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        }
        request(apiService.getHotSaleList(params), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    DebugLog.logLongMessage("redMan=" + result);
                    if (code == 200) {
                        // The whole reply is parsed and getData unwraps the list. No key besides
                        // code is read, so a reply without message still reaches showRankExperts.
                        RedManRankResultBean resultBean = GsonUtils.fromJson(result, RedManRankResultBean.class);
                        RedManPresenter.this.view.showRankExperts(resultBean.getData());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * page is set only on a bean that never leaves this method, so every call sends the same
     * request whatever page is given.
     */
    public void requestRedManResources(int page) {
        // The request bean is built but not sent; the endpoint takes no arguments
        RedManResourceRequestBean requestBean = new RedManResourceRequestBean();
        requestBean.setPage(page);
        request(apiService.getHotResource(), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // optString returns an empty string when "data" is absent, so such a response
                    // still reaches the view with code 200.
                    String data = jsonObject.optString("data");
                    DebugLog.logLongMessage("getRadManResource=" + result);
                    if (code == 200) {
                        RedManResourceResultBean resultBean = GsonUtils.fromJson(result, RedManResourceResultBean.class);
                        RedManPresenter.this.view.showResources(resultBean.getData());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * position is not sent to the server. It is only handed back to the view on success, so the
     * view knows which row to update.
     */
    public void followExpert(int expertId, int position) {
        FollowExpertRequestBean requestBean = new FollowExpertRequestBean();
        requestBean.setExpert_id(expertId);
        // Uses the same follow endpoint as MatchResourcePresenter.followExpertResources. optString
        // keeps a missing data or message from blocking toggleFollow.
        request(apiService.followExpert(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.optString("data");
                    String message = jsonObject.optString("message");
                    if (code == 200) {
                        // The anonymous callback captures position, so the view receives the value
                        // given when the request was made.
                        RedManPresenter.this.view.toggleFollow(position);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
