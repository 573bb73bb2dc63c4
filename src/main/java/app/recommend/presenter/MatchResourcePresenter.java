/*
 * Sends the requests behind a resource detail screen and reports the results to a
 * ResourceDetailsView. The requests cover following a match or an expert, listing similar and
 * expert resources, buyer avatars, coupons and resource details, recording a view and setting a
 * collect status. Each public method fills a request bean or takes one from the caller, passes the
 * apiService call to the inherited request helper, and handles the reply in an anonymous
 * ResponseCallback. Except for the view record, whose reply is ignored, each reply is parsed as a
 * JSON object with an integer code. Only code 200 leads to a view call, and a JSONException is
 * printed with no view call. The methods keep no state of their own besides the inherited view and
 * apiService, so they can be called in any order.
 */
package app.recommend.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.match.CaseResourceListRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchFollowRequestBean;
import com.callatra.qiudashitiyu.bean.mine.CouponBean;
import com.callatra.qiudashitiyu.bean.mine.UserCouponListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.BuyAvaterRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.BuyAvaterResult;
import com.callatra.qiudashitiyu.bean.recommend.ExpertRecommendResourceListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertRecommendResourseResultBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceAttentRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceDetailsRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceDetailsResultBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResultBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceViewRecordRequestBean;

import app.util.DebugLog;
import app.util.SystemInfo;
import base.BasePresenter;
import base.ResponseCallback;
import org.json.JSONException;
import org.json.JSONObject;
import view.ResourceDetailsView;

/**
 * 比赛资源列表的Presenter
 */

public class MatchResourcePresenter extends BasePresenter<ResourceDetailsView> {

    /**
     * Hands the view to the base class, where the callbacks below reach it as
     * MatchResourcePresenter.this.view.
     */
    public MatchResourcePresenter(ResourceDetailsView view) {
        super(view);
    }

    /**
     * Follows the match identified by type, number and date for the current user. On success the
     * view is only told to refresh, with no data passed along.
     */
    public void followMatch(int matchType, String matchNum, String date) {

        MatchFollowRequestBean matchFollowRequestBean = new MatchFollowRequestBean();
        matchFollowRequestBean.setMatch_type(matchType);
        matchFollowRequestBean.setMatch_num(matchNum);
        matchFollowRequestBean.setMatch_date(date);
        // The user id is read from the UserManager singleton at call time, not passed in by the
        // caller.
        matchFollowRequestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        request(apiService.attentMatch(matchFollowRequestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt and getString throw JSONException when a key is missing, so a reply
                    // lacking "data" or "message" ends in the catch even with code 200, and
                    // onDataRefreshed is not called.
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        MatchResourcePresenter.this.view.onDataRefreshed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads one page of resources for a match, with pagesize sent as page_num. The parsed list is
     * handed to onSimilarResourcesLoaded.
     */
    public void loadCaseResources(int matchType, String matchNum, int page, int pagesize) {

        CaseResourceListRequestBean caseResourceListRequestBean = new CaseResourceListRequestBean();
        caseResourceListRequestBean.setMatch_num(matchNum);
        caseResourceListRequestBean.setMatch_type(matchType);
        caseResourceListRequestBean.setPage(page);
        caseResourceListRequestBean.setPage_num(pagesize);
        request(apiService.getCaseResourceList(caseResourceListRequestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    DebugLog.logLongMessage("caseResourceList=" + result);
                    if (code == 200) {
                        // Gson parses the whole reply, not just the data string, so
                        // ResourceResultBean mirrors the code/data/message envelope and getData
                        // unwraps it.
                        ResourceResultBean resultBean = GsonUtils.fromJson(result, ResourceResultBean.class);
                        MatchResourcePresenter.this.view.onSimilarResourcesLoaded(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Follows an expert. Unlike followMatch, data and message are read with optString, so their
     * absence does not block onFollowSuccess; only a missing or non-numeric code aborts.
     */
    public void followExpertResources(int expertId) {
        FollowExpertRequestBean requestBean = new FollowExpertRequestBean();
        requestBean.setExpert_id(expertId);
        request(apiService.followExpert(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.optString("data");
                    String message = jsonObject.optString("message");

                    if (code == 200) {
                        MatchResourcePresenter.this.view.onFollowSuccess();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the buyer avatars for a resource. The int id is sent as a string, so 42 becomes
     * "42".
     */
    public void buyAvatar(int resourceId) {
        BuyAvaterRequestBean requestBean = new BuyAvaterRequestBean();
        requestBean.setResource_id(resourceId + "");
        request(apiService.getBuyAvatar(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        // Only the data string is parsed here, so BuyAvaterResult describes the
                        // inner object, and its list is what the view receives.
                        BuyAvaterResult resultBean = GsonUtils.fromJson(data, BuyAvaterResult.class);
                        MatchResourcePresenter.this.view.onBuyerAvatarsLoaded(resultBean.getList());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads coupons for a request the caller builds. Only code and data are required keys; message
     * is never read.
     */
    public void loadCoupons(UserCouponListRequestBean requestBean) {
        request(apiService.userCoupons(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");

                    if (code == 200) {
                        // As with the case list, the full reply is parsed and CouponBean.getData
                        // unwraps it.
                        CouponBean couponBean = GsonUtils.fromJson(result, CouponBean.class);
                        MatchResourcePresenter.this.view.onCouponsLoaded(couponBean.getData());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests an expert's resources with finished fixed to 0 and platform fixed to "1", passing
     * the current resource id along. Both ids are sent as strings.
     */
    public void loadExpertResources(int expertId, int resourceId) {
        ExpertRecommendResourceListRequestBean requestBean = new ExpertRecommendResourceListRequestBean();
        requestBean.setExpert_id(expertId + "");
        requestBean.setFinished(0);
        requestBean.setPlatform("1");
        requestBean.setResource_id(resourceId + "");
        request(apiService.getExpertResourceList(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    DebugLog.logDebug("getExpertNewResourceList=" + result);

                    if (code == 200) {
                        ExpertRecommendResourseResultBean resultBean = GsonUtils.fromJson(result, ExpertRecommendResourseResultBean.class);
                        // At most three resources are shown
                        if (resultBean.getData().size() > 3) {
                            // For example, with five items subList(0, 3) passes items 0, 1 and 2
                            // as a view backed by the parsed list. With three or fewer items the
                            // list goes through whole.
                            MatchResourcePresenter.this.view.onNewExpertsLoaded(resultBean.getData().subList(0, 3));
                        } else {
                            MatchResourcePresenter.this.view.onNewExpertsLoaded(resultBean.getData());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Loads one resource's details from a request the caller builds and passes the unwrapped data
     * to onResourceDetailsLoaded.
     */
    public void loadResourceDetails(ResourceDetailsRequestBean requestBean) {
        request(apiService.getResourceInfo(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");

                    if (code == 200) {
                        ResourceDetailsResultBean resultBean = GsonUtils.fromJson(result, ResourceDetailsResultBean.class);
                        MatchResourcePresenter.this.view.onResourceDetailsLoaded(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Records a view of the resource by the device value from SystemInfo.androidId(). The reply is
     * ignored, so the view is never told the outcome.
     */
    public void recordResourceView(int resourceId){
        ResourceViewRecordRequestBean resourceViewRecordRequestBean = new ResourceViewRecordRequestBean();
        resourceViewRecordRequestBean.setDevice(SystemInfo.androidId());
        resourceViewRecordRequestBean.setResource_id(resourceId);
        request(apiService.getViewRecord(resourceViewRecordRequestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {

            }
        });
    }

    /**
     * Sends a collect status for a resource, with status passed through unchecked.
     * onCollectToggled receives no value back, so the view learns only that the call succeeded.
     */
    public void setAttentStatus(int resourceId,int status){
            ResourceAttentRequestBean resourceAttentRequestBean = new ResourceAttentRequestBean();
            resourceAttentRequestBean.setResource_id(resourceId);
            resourceAttentRequestBean.setStatus(status);
            request(apiService.setAttentStatus(resourceAttentRequestBean), new ResponseCallback(view, false) {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        String data = jsonObject.getString("data");
                        String message = jsonObject.getString("message");
                        // Every reply that gets this far is logged whatever its code, so failed
                        // attempts also appear in the log.
                        DebugLog.logLongMessage("setAttentStatus result=" + result);
                        if (code == 200) {
                            MatchResourcePresenter.this.view.onCollectToggled();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
}
