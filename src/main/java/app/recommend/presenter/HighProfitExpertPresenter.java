/*
 * Fetches high-profit experts and follows an expert on behalf of a HighProfitExpertView. Both
 * methods send one request through the inherited request helper. Their callbacks read the code
 * field and call the view only when it is 200. JSON errors are printed and swallowed, so the view
 * hears nothing on a failed or malformed reply.
 */
package app.recommend.presenter;

import app.view.HighProfitExpertView;

import base.BasePresenter;
import base.ResponseCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.recommend.ExpertListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.HighProfitExpertResultBean;

import org.json.JSONException;
import org.json.JSONObject;

public class HighProfitExpertPresenter extends BasePresenter {
    public HighProfitExpertPresenter(HighProfitExpertView view) {
        super(view);
    }

    /**
     * The request carries only the expert id. position is echoed unchanged to onFollowResult.
     */
    public void followExpert(int expertId, final int position) {
        FollowExpertRequestBean requestBean = new FollowExpertRequestBean();
        requestBean.setExpert_id(expertId);
        request(apiService.followExpert(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // Only code is checked, so a follow reply needs neither data nor message.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ((HighProfitExpertView) HighProfitExpertPresenter.this.view).onFollowResult(position);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getHighProfitExperts(ExpertListRequestBean requestBean) {
        // The caller's request bean is sent unchanged, with false as the callback's second
        // argument.
        request(apiService.getHighProfitExperts(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    // These discarded reads only force a JSONException, and so a silent drop, when
                    // data or message is absent.
                    jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (code == 200) {
                        // The whole envelope is mapped, and getData supplies what onExpertsLoaded
                        // receives.
                        HighProfitExpertResultBean resultBean = GsonUtils.fromJson(responseString, HighProfitExpertResultBean.class);
                        ((HighProfitExpertView) HighProfitExpertPresenter.this.view).onExpertsLoaded(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
