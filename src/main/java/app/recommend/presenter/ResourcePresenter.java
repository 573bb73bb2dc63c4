/*
 * Loads recommended resources and follows an expert for a ResourceView. Each method sends one
 * request through the inherited request helper. Its callback checks the envelope code and calls
 * the view only on 200. A JSONException is printed and the view gets no call.
 */
package app.recommend.presenter;

import app.recommend.view.ResourceView;

import base.BasePresenter;
import base.ResponseCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResultBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourcePresenter extends BasePresenter {
    public ResourcePresenter(ResourceView view) {
        super(view);
    }

    /**
     * Only the expert id goes into the request. position is echoed to onFollowToggled.
     */
    public void followExpert(int expertId, final int position) {
        FollowExpertRequestBean requestBean = new FollowExpertRequestBean();
        requestBean.setExpert_id(expertId);
        request(apiService.followExpert(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // Only code is read, so a follow reply without data or message still triggers
                    // onFollowToggled.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ((ResourceView) ResourcePresenter.this.view).onFollowToggled(position);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getResources(RecommendResourceRequestBean requestBean) {
        // The caller's request bean is sent unchanged, with false as the callback's second
        // argument.
        request(apiService.getRecommendResourceList(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    // These results are discarded; they make a reply lacking data or message throw
                    // and be dropped.
                    jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (code == 200) {
                        // The whole reply is mapped to ResourceResultBean, and its getData list is
                        // handed to onResourcesLoaded.
                        ResourceResultBean resourceResultBean = GsonUtils.fromJson(responseString, ResourceResultBean.class);
                        ((ResourceView) ResourcePresenter.this.view).onResourcesLoaded(resourceResultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
