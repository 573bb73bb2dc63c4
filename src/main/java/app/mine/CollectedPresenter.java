/*
 * Loads one page of collected resources as a form map and passes the parsed CollectedResultBean to
 * a CollectedView. The user id comes from UserManager and the token from the sp_user_info
 * preference store on each call, so the values sent are whatever those hold at that moment.
 * Replies with a code other than 200 leave the view untouched.
 */
package app.mine;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.CollectedResultBean;
import com.callatra.qiudashitiyu.bean.mine.MyBuyListRequestBean;

import base.BasePresenter;
import base.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectedPresenter extends BasePresenter {

    public CollectedPresenter(CollectedView collectedView) {
        super(collectedView);
    }

    public void loadCollected(MyBuyListRequestBean myBuyListRequestBean) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        params.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));
        // Page fields come from the same request bean type BuyListPresenter sends. Its getPlatform
        // value goes out under expert_platform, while platform itself is fixed to android.
        params.put("page", myBuyListRequestBean.getPage() + "");
        params.put("pagesize", myBuyListRequestBean.getPagesize() + "");
        params.put("platform", "android");
        params.put("expert_platform", myBuyListRequestBean.getPlatform() + "");
        request(apiService.getResourceAttentionList(params), new ResponseCallback(this.view, true) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    if (status == 200) {
                        CollectedResultBean result = GsonUtils.fromJson(json, CollectedResultBean.class);
                        ((CollectedView) CollectedPresenter.this.view).showCollected(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
