package ai;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.ai.AiResourceListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.BasePresenter;
import base.ResponseCallback;

public final class AiResourceListPresenter extends BasePresenter {


    public AiResourceListPresenter(AiResourceListView vabeiyesiAiView) {
        super(vabeiyesiAiView);
    }

    /**
     * 获取资源列表
     */
    public final void loadResourceList(int modelId, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("model_id", modelId);
        params.put("page", page);
        params.put("pagesize", 20);
        io.reactivex.Observable<Object> resourceList = apiService.getResourceAiList(params);
        AiResourceListView vabeiyesiAiView = (AiResourceListView) view;
        // Unlike AiDataPresenter2, this callback gets false as its second argument.
        request(resourceList, new ResponseCallback(vabeiyesiAiView, false) {
            @Override
            public void onSuccess(String result) {
                AiResourceListBean vabeiyesiAiResourceListBean = GsonUtils.fromJson(result, AiResourceListBean.class);
                if (vabeiyesiAiResourceListBean.getCode() == 200) {
                    AiResourceListView listView = (AiResourceListView) AiResourceListPresenter.this.view;
                    List<AiResourceListBean.DataDTO> data = vabeiyesiAiResourceListBean.getData();
                    // An empty list is still forwarded. The view decides how to treat a short or
                    // empty page.
                    listView.showResourceList(data);
                }
            }
        });
    }

}
