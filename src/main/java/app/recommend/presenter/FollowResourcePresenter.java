/*
 * Loads a resource list from getFollowExpertResources and passes it to FollowResourceView, using a
 * request bean the caller fills in. The reply is parsed as a code, data and message envelope and
 * logged in full. Only a code of 200 leads to onResourcesLoaded; missing fields throw and are just
 * printed.
 */
package app.recommend.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.recommend.MyFollowExpertListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResultBean;

import base.BasePresenter;
import base.ResponseCallback;
import app.recommend.view.FollowResourceView;
import app.util.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowResourcePresenter extends BasePresenter<FollowResourceView> {
    public FollowResourcePresenter(FollowResourceView view) {
        super(view);
    }

    public void loadMyFollowResources(MyFollowExpertListRequestBean requestBean) {
        request(apiService.getFollowExpertResources(requestBean), new ResponseCallback(view, false) {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");

                    DebugLog.logLongMessage("myFollowExpertResourceList=" + response);
                    if (code == 200) {
                        // ResourceResultBean is the same type RecommendPresenter decodes for its
                        // resource lists, built here from the whole response.
                        ResourceResultBean resultBean = GsonUtils.fromJson(response, ResourceResultBean.class);
                        view.onResourcesLoaded(resultBean.getData());

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
