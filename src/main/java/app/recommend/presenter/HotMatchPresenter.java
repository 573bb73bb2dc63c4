/*
 * Loads three independent blocks for a HotMatchView: hot-match entries for a match type, a
 * resource list, and a list from the soccer/basket recommend endpoint. Each method sends one
 * request through the inherited request helper, with false as the callback's second argument. Each
 * callback parses the envelope and requires data and message to be present. On code 200 it maps
 * the whole reply with Gson and hands getData to the matching view method. Non-200 codes and
 * malformed replies produce no view call, and the methods share no state.
 */
package app.recommend.presenter;

import app.recommend.view.HotMatchView;

import base.BasePresenter;
import base.ResponseCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.recommend.HotMatchRequest;
import com.callatra.qiudashitiyu.bean.recommend.HotmatchResultBean;
import com.callatra.qiudashitiyu.bean.recommend.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.RedManRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.RedManResultBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResultBean;

import org.json.JSONException;
import org.json.JSONObject;

public class HotMatchPresenter extends BasePresenter {
    public HotMatchPresenter(HotMatchView view) {
        super(view);
    }

    public void getHotMatches(int matchType) {
        HotMatchRequest requestBean = new HotMatchRequest();
        // The int match type is the only field set on the request.
        requestBean.setMatch_type(matchType);
        request(apiService.getHotMatch(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    // These results are discarded; a reply without data or message throws here and
                    // is dropped.
                    jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (code == 200) {
                        // The hot-match result's data is delivered to onBannersLoaded.
                        HotmatchResultBean resultBean = GsonUtils.fromJson(responseString, HotmatchResultBean.class);
                        ((HotMatchView) HotMatchPresenter.this.view).onBannersLoaded(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getResources(RecommendResourceRequestBean requestBean) {
        // The endpoint and handling match getResources in FreeRecommendPresenter and
        // ResourcePresenter; only the target view differs.
        request(apiService.getRecommendResourceList(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    // Here too, data and message must exist before the code is even checked.
                    jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (code == 200) {
                        ResourceResultBean resourceResultBean = GsonUtils.fromJson(responseString, ResourceResultBean.class);
                        ((HotMatchView) HotMatchPresenter.this.view).onResourcesLoaded(resourceResultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getRedMen(RedManRequestBean requestBean) {
        // The caller's RedManRequestBean is sent to getSoccerBasketRecommend, and the reply is
        // read as RedManResultBean.
        request(apiService.getSoccerBasketRecommend(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (code == 200) {
                        // The whole envelope is mapped, and its getData becomes the argument of
                        // onRedMenLoaded.
                        RedManResultBean redManResultBean = GsonUtils.fromJson(responseString, RedManResultBean.class);
                        ((HotMatchView) HotMatchPresenter.this.view).onRedMenLoaded(redManResultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
