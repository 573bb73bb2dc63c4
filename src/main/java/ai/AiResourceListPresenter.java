/*
 * Requests one page of AI resources for a model and hands the data list of a reply coded 200 to
 * AiResourceListView.
 */
package ai;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.ai.AiResourceListBean;

import java.util.HashMap;
import java.util.Map;

import base.BasePresenter;
import base.ResponseCallback;

public final class AiResourceListPresenter extends BasePresenter {


    public AiResourceListPresenter(AiResourceListView view) {
        super(view);
    }

    /**
     * 获取资源列表
     */
    public final void loadResourceList(int modelId, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("model_id", modelId);
        params.put("page", page);
        // Page size is fixed at 20, so callers paging forward step through blocks of 20 items.
        params.put("pagesize", 20);
        request(apiService.getResourceAiList(params), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                AiResourceListBean bean = GsonUtils.fromJson(result, AiResourceListBean.class);
                // Any code other than 200 leaves the view untouched.
                if (bean.getCode() == 200) {
                    ((AiResourceListView) AiResourceListPresenter.this.view).showResourceList(bean.getData());
                }
            }
        });
    }

}
