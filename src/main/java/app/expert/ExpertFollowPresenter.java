/*
 * Turns expert-follow actions into API requests and sends successful replies back to the
 * ExpertFollowView given to the constructor. Each public method builds a request bean or map and
 * passes the apiService call, with a ResponseCallback, to the inherited request method. None of
 * them returns a result itself. Replies reach the view only when the body's code is 200; other
 * codes are dropped with no view call. All three list methods end in showContinuedRed, so the view
 * cannot tell from that call which query produced the data.
 */
package app.expert;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.expert.ContinuedRedBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertAutoReplayRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertRequestBean;

import base.BasePresenter;
import base.ResponseCallback;

import java.util.HashMap;
import java.util.Map;


import org.json.JSONException;
import org.json.JSONObject;

public final class ExpertFollowPresenter extends BasePresenter<ExpertFollowView> {
    public ExpertFollowPresenter(ExpertFollowView expertView) {
        super(expertView);
    }

    /**
     * Sends uid as from_uid, followType as identity and expert_id as to_uid. cancelExpertAutoReply
     * builds the same bean from the same arguments but calls cancelChat instead of followChat.
     */
    public final void followExpertAutoReply(final int uid, final int followType, final int expert_id) {
        FollowExpertAutoReplayRequestBean followExpertRequestBean = new FollowExpertAutoReplayRequestBean();
        followExpertRequestBean.setFrom_uid(uid);
        followExpertRequestBean.setIdentity(followType);
        followExpertRequestBean.setTo_uid(expert_id);
        request(apiService.followChat(followExpertRequestBean), new FollowExpertAutoReplayCallback(view));
    }

    public final void cancelExpertAutoReply(final int uid, final int followType, final int expert_id) {
        FollowExpertAutoReplayRequestBean followExpertRequestBean = new FollowExpertAutoReplayRequestBean();
        followExpertRequestBean.setFrom_uid(uid);
        followExpertRequestBean.setIdentity(followType);
        followExpertRequestBean.setTo_uid(expert_id);
        request(apiService.cancelChat(followExpertRequestBean), new CancelExpertAutoReplayCallback(view));
    }

    /**
     * position is not sent to the server. It is only handed back to the view on success.
     */
    public final void followExpert(int expert_id, final int position) {
        FollowExpertRequestBean followExpertRequestBean = new FollowExpertRequestBean();
        followExpertRequestBean.setExpert_id(expert_id);
        // Only the expert_id goes into the request; position is captured by this anonymous
        // callback and used once the reply arrives.
        request(apiService.followExpert(followExpertRequestBean), new ResponseCallback<ExpertFollowView>(view, true) {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt throws JSONException when code is missing or not numeric; the catch
                    // below only prints it, so the view is never notified in that case.
                    int statusCode = jsonObject.getInt("code");
                    String dataFromServer = jsonObject.optString("data");
                    String message=jsonObject.optString("message");
                    if (statusCode == 200) {

                        // position comes back unchanged: following from row 3 ends in
                        // showExpertFollowed(3), so the view can update that row.
                        ExpertFollowPresenter.this.view.showExpertFollowed(position);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void searchExpert(String keywords) {
        Map<String, Object> map = new HashMap<>();
        map.put("keywords", keywords);
        // The search text is sent under the key keywords. searchExpertByName uses the same
        // searchExpert endpoint with the key expert_name and passes true rather than false to the
        // callback.
        request(apiService.searchExpert(map), new ResponseCallback<ExpertFollowView>(this.view, false) {
            @Override
            public void onSuccess(String result) {
                ContinuedRedBean continuedRedBean = GsonUtils.fromJson(result, ContinuedRedBean.class);
                if (continuedRedBean.getCode() == 200) {
                    ExpertFollowPresenter.this.view.showContinuedRed(continuedRedBean.getData());
                }
            }
        });
    }

    /**
     * page is sent as given, with a fixed pagesize of 20. The request goes to getRedRecord, and
     * the reply is decoded as a ContinuedRedBean in the same way as the search replies.
     */
    public final void loadExpertList(int page) {
        ExpertListRequestBean expertListRequestBean = new ExpertListRequestBean();
        expertListRequestBean.setPage(page);
        expertListRequestBean.setPagesize(20);
        request(apiService.getRedRecord(expertListRequestBean), new ResponseCallback<ExpertFollowView>(view, false) {
            @Override
            public void onSuccess(String result) {
                ContinuedRedBean continuedRedBean = GsonUtils.fromJson(result, ContinuedRedBean.class);
                if (continuedRedBean.getCode() == 200) {
                    ExpertFollowPresenter.this.view.showContinuedRed(continuedRedBean.getData());
                }
            }
        });
    }

    public final void searchExpertByName(final String expertName) {
        Map<String, Object> map = new HashMap<>();
        map.put("expert_name", expertName);
        request(apiService.searchExpert(map), new ResponseCallback<ExpertFollowView>(view, true) {
            @Override
            public void onSuccess(String result) {
                ContinuedRedBean continuedRedBean = GsonUtils.fromJson(result, ContinuedRedBean.class);
                if (continuedRedBean.getCode() == 200) {
                    ExpertFollowPresenter.this.view.showContinuedRed(continuedRedBean.getData());
                }
            }
        });
    }
}
