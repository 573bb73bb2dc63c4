/*
 * Loads league-count records for one model: it sends modelId to getLeagueCount, parses the reply
 * into AiAllRecordBean, and passes its data list to AllRecordView.showAllRecords when the code is
 * 200. Other codes reach no view method.
 */
package ai;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.ai.AiAllRecordBean;

import base.BasePresenter;
import base.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public final class AllRecordPresenter extends BasePresenter {

    public AllRecordPresenter(AllRecordView view) {
        super(view);
    }

    public final void loadAllRecords(int modelId) {
        Map<String, Object> map = new HashMap<>();
        // The key is spelled "modelId", as in the other league-count callers.
        map.put("modelId", modelId);
        request(apiService.getLeagueCount(map), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                AiAllRecordBean bean = GsonUtils.fromJson(result, AiAllRecordBean.class);
                if (bean.getCode() == 200) {
                    ((AllRecordView) AllRecordPresenter.this.view).showAllRecords(bean.getData());
                }
            }
        });
    }
}
