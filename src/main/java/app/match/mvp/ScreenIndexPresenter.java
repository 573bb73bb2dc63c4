/*
 * Fetches a list of indexes for a match type, index type and tab, and passes it to a
 * ScreenIndexView. loadScreenIndex fills the request bean and sends it through the inherited
 * request. Its callback parses the whole reply into ScreenIndexResultBean when the code is 200.
 * Any other code, or a missing or non-int code, leaves the view unnotified.
 */
package app.match.mvp;

import com.callatra.qiudashitiyu.bean.match.ScreenIndexListRequestBean;
import com.callatra.qiudashitiyu.bean.match.ScreenIndexResultBean;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenIndexPresenter extends BasePresenter {

    public ScreenIndexPresenter(ScreenIndexView view) {
        super(view);
    }

    /**
     * matchType, indexType and tabType are sent to the server unchanged.
     */
    public void loadScreenIndex(int matchType, int indexType, int tabType) {
        ScreenIndexListRequestBean bean = new ScreenIndexListRequestBean();
        bean.setMatch_type(matchType);
        bean.setIndex_type(indexType);
        bean.setTab_type(tabType);
        request(apiService.getScreenIndexList(bean),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(String result) {
                        int code = 0;
                        JSONObject js = null;
                        try {
                            js = new JSONObject(result);
                            code = js.getInt("code");
                            String data = js.optString("data");
                            // A reply lacking data or message still reaches the view below.
                            String message = js.optString("message");

                            if (code == 200) {
                                // The whole reply, not just data, goes to Gson. Only getData() is
                                // handed to the view.
                                ScreenIndexResultBean screenIndexResultBean = com.blankj.utilcode.util.GsonUtils.fromJson(result, ScreenIndexResultBean.class);
                                ((ScreenIndexView) ScreenIndexPresenter.this.view).onScreenIndexLoaded(screenIndexResultBean.getData());

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
