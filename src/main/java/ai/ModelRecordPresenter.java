/*
 * Fetches month-grouped league records for a model: the id goes as "modelId" to
 * getLeagueRecordByMonth, the JSON reply becomes a RecordByMonthBean, and on code 200 its data
 * list goes to ModelRecordView.showModelRecords.
 */
package ai;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.ai.RecordByMonthBean;

import base.BasePresenter;
import base.ResponseCallback;

import java.util.HashMap;

public class ModelRecordPresenter extends BasePresenter {

    public ModelRecordPresenter(ModelRecordView view) {
        super(view);
    }

    public void loadRecordsByModel(int modelId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("modelId", modelId);
        // Passes true as the callback's second argument, where the AI presenters pass false.
        request(apiService.getLeagueRecordByMonth(map), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String result) {
                RecordByMonthBean bean = GsonUtils.fromJson(result, RecordByMonthBean.class);
                if (bean.getCode() == 200) {
                    ((ModelRecordView) ModelRecordPresenter.this.view).showModelRecords(bean.getData());
                }
            }
        });
    }
}
