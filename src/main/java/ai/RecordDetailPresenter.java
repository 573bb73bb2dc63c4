/*
 * Loads AI history detail: the caller's map goes unchanged to getAiHistoryDetail, so the caller
 * picks every parameter. On code 200 the list nested in the bean's data goes to RecordDetailView.
 */
package ai;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.ai.AiRecordDetailBean;

import base.BasePresenter;
import base.ResponseCallback;

import java.util.Map;

public class RecordDetailPresenter extends BasePresenter {

    public RecordDetailPresenter(RecordDetailView view) {
        super(view);
    }

    public void loadRecordDetail(Map map) {
        request(apiService.getAiHistoryDetail(map), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String result) {
                AiRecordDetailBean bean = GsonUtils.fromJson(result, AiRecordDetailBean.class);
                // getData() must be non-null whenever the code is 200, since getList() is called
                // on it directly.
                if (bean.getCode() == 200) {
                    ((RecordDetailView) RecordDetailPresenter.this.view).showRecordDetail(bean.getData().getList());
                }
            }
        });
    }
}
