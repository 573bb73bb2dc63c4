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

/**
 * Loads the collected list from the request bean's paging values and platform.
 */
public class CollectedPresenter extends BasePresenter {

    public CollectedPresenter(CollectedView collectedView) {
        super(collectedView);
    }

    public void loadCollected(MyBuyListRequestBean myBuyListRequestBean) {
        Map<String, String> hotLabelListMap = new HashMap<>();
        // getUserInfo() must not be null here.
        hotLabelListMap.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        hotLabelListMap.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));
        // Only page, pagesize and platform are read from the bean. The bean itself is not sent.
        hotLabelListMap.put("page", myBuyListRequestBean.getPage() + "");
        hotLabelListMap.put("pagesize", myBuyListRequestBean.getPagesize() + "");
        hotLabelListMap.put("platform", "android");
        // platform is the fixed "android". The bean's platform goes out as expert_platform.
        hotLabelListMap.put("expert_platform", myBuyListRequestBean.getPlatform() + "");
        request(apiService.getResourceAttentionList(hotLabelListMap), new ResponseCallback(this.view, true) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    if (status == 200) {
                        // The whole reply is parsed and passed on. A non-200 code gives the view
                        // nothing.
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
