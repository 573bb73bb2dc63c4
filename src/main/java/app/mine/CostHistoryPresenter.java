/*
 * Requests one page of records from getUserVcRecord for a given user id and passes the parsed data
 * object to a CostHistoryView. Only a reply with code 200 reaches the view. Other codes are
 * dropped silently, and a malformed reply is printed.
 */
package app.mine;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.mine.CostHistoryResponse;

import base.BasePresenter;
import base.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CostHistoryPresenter extends BasePresenter {

    public CostHistoryPresenter(CostHistoryView costHistoryView) {
        super(costHistoryView);
    }

    /**
     * Sent with the userId key, not the user_id that other requests use.
     */
    public void loadCostHistory(String userId, int page) {
        // The map holds Integer values for page and pagesize, unlike the all-string maps other
        // presenters build.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("page", page);
        params.put("pagesize", 20);
        request(apiService.getUserVcRecord(params), new ResponseCallback(this.view, true) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    // Gson parses only the data string, straight into the nested DataBean type.
                    if (status == 200) {
                        CostHistoryResponse.DataBean result = GsonUtils.fromJson(data, CostHistoryResponse.DataBean.class);
                        ((CostHistoryView) CostHistoryPresenter.this.view).showCostHistory(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
