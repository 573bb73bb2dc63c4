/*
 * Loads an expert list from getMyExpertList for FollowExpertView, using a request bean the caller
 * fills in. The reply's code, data and message must all be present, since getInt and getString
 * throw otherwise and the error is only printed. With code 200, the full response is decoded as
 * FollowExpertResultBean and its data goes to onMyFollowExpertLoaded.
 */
package app.recommend.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertResultBean;
import com.callatra.qiudashitiyu.bean.recommend.MyFollowExpertListRequestBean;

import base.BasePresenter;
import base.ResponseCallback;
import app.recommend.view.FollowExpertView;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFollowExpertPresenter extends BasePresenter<FollowExpertView> {
    public MyFollowExpertPresenter(FollowExpertView view) {
        super(view);
    }

    public void loadMyFollowExperts(MyFollowExpertListRequestBean requestBean) {


        // Unlike FollowResourcePresenter, this passes true as the callback's second argument.
        request(apiService.getMyExpertList(requestBean), new ResponseCallback(view, true) {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        FollowExpertResultBean resultBean = GsonUtils.fromJson(response, FollowExpertResultBean.class);
                        view.onMyFollowExpertLoaded(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
