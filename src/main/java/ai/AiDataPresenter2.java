package ai;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.ai.AiOddBean;
import com.callatra.qiudashitiyu.bean.ai.RecordByMonthBean;
import com.callatra.qiudashitiyu.bean.ai.ResourceAiBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.BasePresenter;
import base.ResponseCallback;

/**
 * Presenter for the AI data screen. Each load sends one request and passes the data part of a
 * code-200 response to AiDataView.
 */
public final class AiDataPresenter2 extends BasePresenter {


    public AiDataPresenter2(AiDataView vabeiyesiAiView) {
        super(vabeiyesiAiView);
    }

    public final void loadResource(int resourceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("resource_id", Integer.valueOf(resourceId));
        io.reactivex.Observable<Object> resource = apiService.getResourceAiInfo(params);
        AiDataView vabeiyesiAiView = (AiDataView) view;
        // Responses whose code is not 200 are parsed but nothing reaches the view.
        request(resource, new ResponseCallback(vabeiyesiAiView, true) {
            @Override
            public void onSuccess(String result) {
                // The whole body is parsed before the code is checked, so the bean type must match
                // every response shape, including errors.
                ResourceAiBean vabeiyesiAiResourceBean = GsonUtils.fromJson(result, ResourceAiBean.class);
                if (vabeiyesiAiResourceBean.getCode() == 200) {
                    // The view is read from the presenter when the reply arrives, not from the
                    // local captured at subscribe time.
                    AiDataView aiView = (AiDataView) AiDataPresenter2.this.view;
                    ResourceAiBean.DataDTO data = vabeiyesiAiResourceBean.getData();
                    aiView.showResource(data);
                }
            }
        });
    }

    public final void loadMatchOdds(int matchId) {
        Map<String, Object> params = new HashMap<>();
        params.put("match_id", Integer.valueOf(matchId));
        io.reactivex.Observable<Object> odds = apiService.getOdds(params);
        AiDataView vabeiyesiAiView = (AiDataView) view;
        request(odds, new ResponseCallback(vabeiyesiAiView, true) {
            @Override
            public void onSuccess(String result) {
                AiOddBean vabeiyesiAiOddBean = GsonUtils.fromJson(result, AiOddBean.class);
                if (vabeiyesiAiOddBean.getCode() == 200) {
                    AiDataView aiView = (AiDataView) AiDataPresenter2.this.view;
                    AiOddBean.DataDTO data = vabeiyesiAiOddBean.getData();
                    aiView.showMatchOdds(data);
                }
            }
        });
    }


    /**
     * limit is sent as given. No range check is made here.
     */
    public final void loadRecords(int modelId, int leagueId, int limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("model_id", Integer.valueOf(modelId));
        params.put("league_id", Integer.valueOf(leagueId));
        params.put("limit", Integer.valueOf(limit));
        io.reactivex.Observable<Object> records = apiService.getLeagueRecordByMonth(params);
        AiDataView vabeiyesiAiView = (AiDataView) view;
        request(records, new ResponseCallback(vabeiyesiAiView, true) {
            @Override
            public void onSuccess(String result) {
                RecordByMonthBean vabeiyesiAiRecordBean = GsonUtils.fromJson(result, RecordByMonthBean.class);
                if (vabeiyesiAiRecordBean.getCode() == 200) {
                    AiDataView aiView = (AiDataView) AiDataPresenter2.this.view;
                    // The list goes to the view unchecked, so showRecords must handle an
                    // empty list.
                    List<RecordByMonthBean.DataDTO> data = vabeiyesiAiRecordBean.getData();
                    aiView.showRecords(data);
                }
            }
        });
    }

}
