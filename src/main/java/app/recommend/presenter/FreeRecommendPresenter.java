/*
 * Drives a FreeRecommendView: following an expert, reading the free-bet status, loading resource
 * lists, and checking or setting the current user's subscription. Each method sends one API
 * request through the inherited request helper. Its callback parses the code/data/message
 * envelope, calls the view only on code 200, and prints any JSONException without telling the
 * view. checkSubscribe and subscribe read the user id from the UserManager singleton while
 * building the request, so user info must already be loaded when they are called.
 */
package app.recommend.presenter;

import app.view.FreeRecommendView;
import app.util.DebugLog;

import base.BasePresenter;
import request.EmptyRequestBean;
import base.ResponseCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.FreeSubscribeBetResult;
import com.callatra.qiudashitiyu.bean.recommend.IsSubscribeResult;
import com.callatra.qiudashitiyu.bean.recommend.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResultBean;
import com.callatra.qiudashitiyu.bean.recommend.SubscrebeRequestBean;

import org.json.JSONException;
import org.json.JSONObject;

public class FreeRecommendPresenter extends BasePresenter {
    public FreeRecommendPresenter(FreeRecommendView view) {
        super(view);
    }

    /**
     * position is not sent. It is only handed back to onFollowResult, so the view can tell which item
     * the result belongs to.
     */
    public void followExpert(int expertId, final int position) {
        FollowExpertRequestBean requestBean = new FollowExpertRequestBean();
        requestBean.setExpert_id(expertId);
        request(apiService.followExpert(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // Only code is read here, so a follow reply needs neither data nor message.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ((FreeRecommendView) FreeRecommendPresenter.this.view).onFollowResult(position);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getFreeBet() {
        EmptyRequestBean requestBean = new EmptyRequestBean();
        request(apiService.getFreeBet(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    // data is kept as a string because the bet status is parsed from the payload
                    // alone, not from the whole envelope as in the list calls.
                    String data = jsonObject.getString("data");
                    jsonObject.getString("message");
                    // The full raw reply is logged before the code check, so non-200 replies are
                    // logged as well.
                    DebugLog.logDebug("getFreeBet=" + responseString);
                    if (code == 200) {
                        // Gson reads the data string straight into FreeSubscribeBetResult, and
                        // only its bet status is passed to onTabNameChanged.
                        FreeSubscribeBetResult result = GsonUtils.fromJson(data, FreeSubscribeBetResult.class);
                        ((FreeRecommendView) FreeRecommendPresenter.this.view).onTabNameChanged(result.getBet_status());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getResources(RecommendResourceRequestBean requestBean) {
        // The caller builds the request bean, so its fields come from the view unchanged. The
        // callback gets false as its second argument, unlike the other calls in this class, which
        // pass true.
        request(apiService.getRecommendResourceList(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    // These discarded reads make a reply without data or message throw and be
                    // dropped, even with code 200.
                    jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (code == 200) {
                        // Gson maps the whole envelope here, and getData supplies the list for
                        // onResourcesLoaded.
                        ResourceResultBean resourceResultBean = GsonUtils.fromJson(responseString, ResourceResultBean.class);
                        ((FreeRecommendView) FreeRecommendPresenter.this.view).onResourcesLoaded(resourceResultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void checkSubscribe() {
        SubscrebeRequestBean requestBean = new SubscrebeRequestBean();
        // If getUserInfo returns null, the chained getUser_id call throws NullPointerException
        // before any request is sent.
        requestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        request(apiService.isSubscribed(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    jsonObject.getString("message");
                    DebugLog.logDebug("isSubscribe=" + responseString);
                    if (code == 200) {
                        // Only the payload, not the envelope, is mapped to IsSubscribeResult, and
                        // only its isSubscribe flag reaches the view.
                        IsSubscribeResult isSubscribeResult = GsonUtils.fromJson(data, IsSubscribeResult.class);
                        ((FreeRecommendView) FreeRecommendPresenter.this.view).onSubscribeStatusLoaded(isSubscribeResult.isSubscribe());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void subscribe() {
        SubscrebeRequestBean requestBean = new SubscrebeRequestBean();
        // This is the same user id lookup as in checkSubscribe, with the same NullPointerException
        // if no user info is held.
        requestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        request(apiService.subscribeResource(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    // data and message must still be present even though neither is used, or the
                    // reply is dropped. The new subscription state is not reported here;
                    // checkSubscribe is the call in this class that reads it.
                    jsonObject.getString("data");
                    jsonObject.getString("message");
                    // On 200 onSubscribeToggled is called with no payload.
                    if (code == 200) {
                        ((FreeRecommendView) FreeRecommendPresenter.this.view).onSubscribeToggled();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
