/*
 * Sends two authenticated requests for a ResourceUploadView: one fetches an upload token, and one
 * submits a complaint about a resource with a price, images and text. Both add the user id from
 * UserManager and the token stored under head_token in the sp_user_info preferences. Each calls
 * the view only when the reply code is 200.
 */
package app.recommend.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.QiniuTokenBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DebugLog;
import base.BasePresenter;
import base.ResponseCallback;
import org.json.JSONException;
import org.json.JSONObject;
import contract.ResourceUploadView;

/**
 * 上传资源的
 */

public class ResourceUploadPresenter extends BasePresenter<ResourceUploadView> {


    public ResourceUploadPresenter(ResourceUploadView view) {
        super(view);
    }

    /**
     * Sends the platform fixed to "1". The reply's data string is parsed into QiniuTokenBean, and
     * only its token string goes to setUploadToken.
     */
    public void requestUploadToken() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        map.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));
        map.put("platform", "1");
        request(apiService.getUploadToken(map), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        QiniuTokenBean qiniuTokenBean = GsonUtils.fromJson(data, QiniuTokenBean.class);
                        ResourceUploadPresenter.this.view.setUploadToken(qiniuTokenBean.getToken());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The map holds Object values so that the image list can be sent as a list rather than a
     * string. resourceId is turned into a string, while price and content are sent as given.
     */
    public void submitComplaint(int resourceId,String price,List imagesList,String content){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        map.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));
        map.put("resource_id",resourceId+"");
        map.put("price",price);
        map.put("image",imagesList);
        map.put("content",content);
        request(apiService.submit(map), new ResponseCallback(view,true) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    // Both code and data must be present, because getString throws on a missing
                    // data and onComplainSuccess is then skipped.
                    DebugLog.logDebug("Data="+data);
                    if (code==200){
                        ResourceUploadPresenter.this.view.onComplainSuccess();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
