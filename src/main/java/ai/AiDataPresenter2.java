/*
 * Three request methods each build a parameter map and send it through the inherited request
 * helper with a ResponseCallback. Each callback parses the JSON reply with GsonUtils into its own
 * bean type. Only when the bean's code is 200 does it pass the bean's data to the matching
 * AiDataView method. Replies with any other code reach no view method from here. The view given to
 * the constructor is cast back to AiDataView in every callback, so it must implement that
 * interface.
 */
package ai;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.ai.AiOddBean;
import com.callatra.qiudashitiyu.bean.ai.RecordByMonthBean;
import com.callatra.qiudashitiyu.bean.ai.ResourceAiBean;

import java.util.HashMap;
import java.util.Map;

import base.BasePresenter;
import base.ResponseCallback;

public final class AiDataPresenter2 extends BasePresenter {


    public AiDataPresenter2(AiDataView view) {
        super(view);
    }

    /**
     * The resource id is sent under resource_id, and the data object of a ResourceAiBean reply is
     * passed on.
     */
    public final void loadResource(int resourceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("resource_id", resourceId);
        request(apiService.getResourceAiInfo(params), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String result) {
                ResourceAiBean bean = GsonUtils.fromJson(result, ResourceAiBean.class);
                // A reply whose code is not 200 is dropped here, so the view keeps whatever it
                // showed before.
                if (bean.getCode() == 200) {
                    // The view is read from the presenter when the reply arrives.
                    ((AiDataView) AiDataPresenter2.this.view).showResource(bean.getData());
                }
            }
        });
    }

    /**
     * The match id is sent under match_id, and an AiOddBean reply carries the odds data.
     */
    public final void loadMatchOdds(int matchId) {
        Map<String, Object> params = new HashMap<>();
        params.put("match_id", matchId);
        request(apiService.getOdds(params), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String result) {
                AiOddBean bean = GsonUtils.fromJson(result, AiOddBean.class);
                if (bean.getCode() == 200) {
                    ((AiDataView) AiDataPresenter2.this.view).showMatchOdds(bean.getData());
                }
            }
        });
    }


    public final void loadRecords(int modelId, int leagueId, int limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("model_id", modelId);
        params.put("league_id", leagueId);
        // The limit is sent exactly as given, with no bound or default applied in this method.
        params.put("limit", limit);
        request(apiService.getLeagueRecordByMonth(params), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String result) {
                RecordByMonthBean bean = GsonUtils.fromJson(result, RecordByMonthBean.class);
                if (bean.getCode() == 200) {
                    // The list goes to the view unchecked, so showRecords must handle an
                    // empty list.
                    ((AiDataView) AiDataPresenter2.this.view).showRecords(bean.getData());
                }
            }
        });
    }

}
