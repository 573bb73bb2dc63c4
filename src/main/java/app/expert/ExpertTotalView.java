/*
 * Display callbacks ExpertTotalPresenter calls after a 200 response. One receives a single summary
 * object; two receive lists, one for league or monthly records and one for paged record items.
 */
package app.expert;

import com.callatra.qiudashitiyu.bean.expert.ExpertTotalBean;
import com.callatra.qiudashitiyu.bean.expert.ExpertTotalListBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertLeagueRecordBean;

import base.BaseView;

import java.util.List;

public interface ExpertTotalView extends BaseView {
    void showExpertTotal(ExpertTotalBean.DataDTO data);

    void showLeagueRecords(List<ExpertLeagueRecordBean.DataDTO> data);

    void showTotalList(List<ExpertTotalListBean.DataDTO> data);
}
