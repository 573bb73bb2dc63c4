/*
 * Receives the data parts of AiDataPresenter2's successful replies, one method per request.
 */
package ai;

import com.callatra.qiudashitiyu.bean.ai.AiOddBean;
import com.callatra.qiudashitiyu.bean.ai.ResourceAiBean;

import java.util.List;

import base.BaseView;

public interface AiDataView extends BaseView {

    void showRecords(List data);

    void showResource(ResourceAiBean.DataDTO data);


    void showMatchOdds(AiOddBean.DataDTO data);

}
