/*
 * Fetches resource lists from two endpoints and hands either result to the ResourceView given at
 * construction. Both loads take a request bean built by the caller, check the JSON reply's code
 * field, and on 200 parse the whole reply into a ResourceResultBean whose data goes to
 * showResources. Both loads feed the same view method, so the view cannot tell which load produced
 * a list. A reply missing code, data or message throws JSONException, which is printed and
 * otherwise dropped.
 */
package app.league;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.recommend.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResultBean;
import com.callatra.qiudashitiyu.bean.special.LeagueResourceRequestBean;

import app.util.DebugLog;
import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourcePresenter extends BasePresenter {


    public ResourcePresenter(ResourceView view) {
        super(view);
    }

    /**
     * The caller owns the request bean; it is passed to getRecommendResourceList as is.
     */
    public void loadRecommendResources(RecommendResourceRequestBean requestBody) {
        request(apiService.getRecommendResourceList(requestBody), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    // getString throws if data or message is absent, so such replies skip the view
                    // even when their code is 200.
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        // The whole response, not the data string, is given to GsonUtils.fromJson.
                        ResourceResultBean bean = GsonUtils.fromJson(response, ResourceResultBean.class);
                        ((ResourceView) ResourcePresenter.this.view).showResources(bean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the caller's bean to getEuroRecommendList; the reply is parsed exactly as in
     * loadRecommendResources.
     */
    public void loadLeagueResources(LeagueResourceRequestBean body) {
        request(apiService.getEuroRecommendList(body), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    // Only this load logs its reply, and it does so before the code check.
                    DebugLog.logLongMessage(response);
                    if (code == 200) {
                        ResourceResultBean bean = GsonUtils.fromJson(response, ResourceResultBean.class);
                        ((ResourceView) ResourcePresenter.this.view).showResources(bean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
