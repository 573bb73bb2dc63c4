/*
 * Loads hit-rate experts and follows an expert for a HitRateExpertView. Each method sends one
 * request through the inherited request helper, and its callback acts only on code 200. Any other
 * code gives the view no call, and a JSONException is printed and swallowed.
 */
package app.recommend.presenter;

import app.recommend.view.HitRateExpertView;

import base.BasePresenter;
import base.ResponseCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.HitRateExpertListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.HitRateExpertResultBean;

import org.json.JSONException;
import org.json.JSONObject;

public class HitRateExpertPresenter extends BasePresenter {

    public HitRateExpertPresenter(HitRateExpertView view) {
        super(view);
    }

    /**
     * position is never sent. It is only passed back to onFollowResult.
     */
    public void followExpert(int expertId, final int position) {
        FollowExpertRequestBean requestBean = new FollowExpertRequestBean();
        requestBean.setExpert_id(expertId);
        request(apiService.followExpert(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // Only the code field is required in a follow reply.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ((HitRateExpertView) HitRateExpertPresenter.this.view).onFollowResult(position);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getHitRateExperts(HitRateExpertListRequestBean requestBean, boolean showLoading) {
        // showLoading is passed straight through as the callback's second argument, so the caller
        // chooses it per call, while the follow request always passes true.
        request(apiService.getHitRateExperts(requestBean), new ResponseCallback(view, showLoading) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    // Discarded reads that reject a reply missing data or message, even when code
                    // is 200.
                    jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (code == 200) {
                        // Gson maps the whole reply, and the bean's getData is handed to
                        // onHitRateExpertsLoaded.
                        HitRateExpertResultBean resultBean = GsonUtils.fromJson(responseString, HitRateExpertResultBean.class);
                        ((HitRateExpertView) HitRateExpertPresenter.this.view).onHitRateExpertsLoaded(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
