/*
 * Handles the follow action and the all-experts list for ExpertFollowView. followExpert sends one
 * expert id and, on a 200 reply, tells the view which list position it concerned. loadAllExperts
 * forwards a caller-built request and hands the decoded list to the view. Other codes are ignored,
 * and JSON parse errors are only printed.
 */
package app.recommend.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.recommend.AllExpertResultBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertRequestBean;

import base.BasePresenter;
import base.ResponseCallback;
import app.recommend.view.ExpertFollowView;
import app.util.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpertFollowPresenter extends BasePresenter<ExpertFollowView> {

    public ExpertFollowPresenter(ExpertFollowView view){
        super(view);
    }

    /**
     * 关注专家
     */
    public void followExpert(final int expert_id , final int position){

        // Only expert_id is sent; position never reaches the server and is just echoed to the view
        // on success.
        FollowExpertRequestBean requestBean = new FollowExpertRequestBean();
        requestBean.setExpert_id(expert_id);
        request(apiService.followExpert(requestBean), new ResponseCallback(view,true) {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // data and message use optString, so only a missing or non-numeric code keeps
                    // onFollowToggled from firing.
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.optString("data");
                    String message = jsonObject.optString("message");
                    if (code == 200) {
                        view.onFollowToggled(position);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 全员专家
     */
    public void loadAllExperts(final ExpertListRequestBean requestBean){

        // The caller's bean is passed to getAllExperts unchanged; this presenter adds nothing to
        // it.
        request(apiService.getAllExperts(requestBean), new ResponseCallback(view,false) {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    // The full response is logged before the code check, so failed replies are
                    // logged too. Because the log call follows the getString reads, a reply
                    // missing data or message is not logged at all.
                    DebugLog.logLongMessage("getAllExpert=" + response);
                    if (code == 200) {
                        AllExpertResultBean allExpertResultBean = GsonUtils.fromJson(response,AllExpertResultBean.class);
                        view.onExpertsLoaded(allExpertResultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
