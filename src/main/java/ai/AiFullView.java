/*
 * Callbacks the AI data presenter calls with parsed results; the methods that take a model id let
 * one screen show models 1 and 2 apart.
 */
package ai;

import com.callatra.qiudashitiyu.bean.ai.AiInfoBean;
import com.callatra.qiudashitiyu.bean.ai.AiRaceBean;

import base.BaseView;

import java.util.List;

public interface AiFullView extends BaseView {

    void showInfo(AiInfoBean.DataDTO data);

    void showRates(List data);

    void showAllRecordsForModel(int modelId, List data);

    void showRaceInfo(int modelId, AiRaceBean bean);

    void showResourceList(List data, int modelId);

}
