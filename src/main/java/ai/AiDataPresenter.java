/*
 * Fetches AI model data for one screen: each load method builds a parameter map, hands an API call
 * and a ResponseCallback to the inherited request method, parses the JSON reply with Gson into a
 * bean, and forwards the payload to the AiFullView only when the bean's code is 200. The paired
 * methods send separate requests for model ids 1 and 2, and each callback passes the model id it
 * asked for, so one view can route both results. Nothing is stored between calls.
 */
package ai;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.ai.AiAllRecordBean;
import com.callatra.qiudashitiyu.bean.ai.AiInfoBean;
import com.callatra.qiudashitiyu.bean.ai.AiRaceBean;
import com.callatra.qiudashitiyu.bean.ai.AiRateBean;
import com.callatra.qiudashitiyu.bean.ai.AiResourceListBean;

import base.BasePresenter;
import base.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public final class AiDataPresenter extends BasePresenter {

    public AiDataPresenter(AiFullView view) {
        super(view);
    }

    /**
     * Sends the given id under the key "id"; the view receives only the data part of the info
     * bean.
     */
    public final void loadInfo(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        request(apiService.getAiModelInfo(map), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                AiInfoBean bean = GsonUtils.fromJson(result, AiInfoBean.class);
                // The 200 check is the only gate: on any other code the reply is dropped and no
                // view method is called.
                if (bean.getCode() == 200) {
                    ((AiFullView) AiDataPresenter.this.view).showInfo(bean.getData());
                }
            }
        });
    }

    /**
     * Takes no parameters; the whole rate payload goes to showRates.
     */
    public final void loadRates() {
        request(apiService.getAiRate(), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                AiRateBean bean = GsonUtils.fromJson(result, AiRateBean.class);
                if (bean.getCode() == 200) {
                    ((AiFullView) AiDataPresenter.this.view).showRates(bean.getData());
                }
            }
        });
    }

    /**
     * Sends two independent league-count requests, one per model. Each callback hard-codes the
     * same id it sent, so a reply for model 2 is shown under 2 whatever order the replies reach
     * the view in.
     */
    public final void loadAllModelRecords() {
        Map<String, Object> map = new HashMap<>();
        map.put("modelId", 1);
        request(apiService.getLeagueCount(map), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                AiAllRecordBean bean = GsonUtils.fromJson(result, AiAllRecordBean.class);
                if (bean.getCode() == 200) {
                    ((AiFullView) AiDataPresenter.this.view).showAllRecordsForModel(1, bean.getData());
                }
            }
        });

        Map<String, Object> map2 = new HashMap<>();
        map2.put("modelId", 2);
        request(apiService.getLeagueCount(map2), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                AiAllRecordBean bean = GsonUtils.fromJson(result, AiAllRecordBean.class);
                if (bean.getCode() == 200) {
                    ((AiFullView) AiDataPresenter.this.view).showAllRecordsForModel(2, bean.getData());
                }
            }
        });
    }

    /**
     * Single-model form of loadAllModelRecords; modelId must stay effectively final because the
     * anonymous callback captures it.
     */
    public final void loadModelRecords(int modelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("modelId", modelId);
        request(apiService.getLeagueCount(map), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                AiAllRecordBean bean = GsonUtils.fromJson(result, AiAllRecordBean.class);
                if (bean.getCode() == 200) {
                    ((AiFullView) AiDataPresenter.this.view).showAllRecordsForModel(modelId, bean.getData());
                }
            }
        });
    }

    /**
     * The key here is "model_id", while the league-count calls use "modelId"; each endpoint's
     * spelling must be kept. Unlike the other loads, showRaceInfo receives the whole AiRaceBean,
     * not getData().
     */
    public final void loadRaces() {
        Map<String, Object> map = new HashMap<>();
        map.put("model_id", 1);
        request(apiService.getModelRace(map), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                AiRaceBean bean = GsonUtils.fromJson(result, AiRaceBean.class);
                if (bean.getCode() == 200) {
                    ((AiFullView) AiDataPresenter.this.view).showRaceInfo(1, bean);
                }
            }
        });

        Map<String, Object> map2 = new HashMap<>();
        map2.put("model_id", 2);
        request(apiService.getModelRace(map2), new ResponseCallback(view, false) {


            @Override
            public void onSuccess(String result) {
                AiRaceBean bean = GsonUtils.fromJson(result, AiRaceBean.class);
                if (bean.getCode() == 200) {
                    ((AiFullView) AiDataPresenter.this.view).showRaceInfo(2, bean);
                }
            }
        });
    }

    /**
     * Same as one half of loadRaces, with the caller's id used for both the request and the view
     * call.
     */
    public final void loadRace(int modelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("model_id", modelId);
        request(apiService.getModelRace(map), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                AiRaceBean bean = GsonUtils.fromJson(result, AiRaceBean.class);
                if (bean.getCode() == 200) {
                    ((AiFullView) AiDataPresenter.this.view).showRaceInfo(modelId, bean);
                }
            }
        });
    }

    /**
     * Requests resources for models 1 and 2, each with page 0 and pagesize 9999. The view method
     * takes the list first and the model id second, the reverse of showAllRecordsForModel.
     */
    public final void loadResources() {
        Map<String, Object> map = new HashMap<>();
        map.put("model_id", 1);
        map.put("page", 0);
        map.put("pagesize", 9999);
        request(apiService.getResourceAiList(map), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                AiResourceListBean bean = GsonUtils.fromJson(result, AiResourceListBean.class);
                if (bean.getCode() == 200) {
                    ((AiFullView) AiDataPresenter.this.view).showResourceList(bean.getData(), 1);
                }
            }
        });

        Map<String, Object> map2 = new HashMap<>();
        map2.put("model_id", 2);
        map2.put("page", 0);
        map2.put("pagesize", 9999);
        request(apiService.getResourceAiList(map2), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                AiResourceListBean bean = GsonUtils.fromJson(result, AiResourceListBean.class);
                if (bean.getCode() == 200) {
                    ((AiFullView) AiDataPresenter.this.view).showResourceList(bean.getData(), 2);
                }
            }
        });
    }

    /**
     * Single-model form of loadResources with the same paging values; modelId is captured by the
     * callback.
     */
    public final void loadResourcesForModel(int modelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("model_id", modelId);
        map.put("page", 0);
        map.put("pagesize", 9999);
        request(apiService.getResourceAiList(map), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                AiResourceListBean bean = GsonUtils.fromJson(result, AiResourceListBean.class);
                if (bean.getCode() == 200) {
                    ((AiFullView) AiDataPresenter.this.view).showResourceList(bean.getData(), modelId);
                }
            }
        });
    }
}
