/*
 * Loads recently successful experts and follows an expert for an ExpertListView. Each method sends
 * one request through the inherited request helper, and its callback acts only when code is 200.
 * Other codes leave the view uncalled, and JSON errors are printed and swallowed.
 */
package app.recommend.presenter;

import app.view.ExpertListView;

import base.BasePresenter;
import base.ResponseCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.recommend.ExpertListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.RecentRedExpertResultBean;

import org.json.JSONException;
import org.json.JSONObject;

public class RecentRedExpertPresenter extends BasePresenter {
    public RecentRedExpertPresenter(ExpertListView view) {
        super(view);
    }

    /**
     * position is not sent. It is passed back unchanged to onFollowResult.
     */
    public void followExpert(int expertId, final int position) {
        FollowExpertRequestBean requestBean = new FollowExpertRequestBean();
        requestBean.setExpert_id(expertId);
        request(apiService.followExpert(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // A follow reply only needs a code field.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ((ExpertListView) RecentRedExpertPresenter.this.view).onFollowResult(position);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getRecentRedExperts(ExpertListRequestBean requestBean) {
        // The caller's request bean goes to the getRedRecord endpoint unchanged, with false as the
        // callback's second argument.
        request(apiService.getRedRecord(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    // These discarded reads reject a reply lacking data or message, even when code
                    // is 200.
                    jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (code == 200) {
                        // Gson maps the full envelope, and getData is what onExpertsLoaded
                        // receives.
                        RecentRedExpertResultBean resultBean = GsonUtils.fromJson(responseString, RecentRedExpertResultBean.class);
                        ((ExpertListView) RecentRedExpertPresenter.this.view).onExpertsLoaded(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
