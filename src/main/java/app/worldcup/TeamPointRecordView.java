package app.worldcup;

import com.callatra.qiudashitiyu.bean.expert.ExpertTotalBean;
import com.callatra.qiudashitiyu.bean.expert.ExpertTotalListBean;
import com.callatra.qiudashitiyu.bean.expert.TeamPointRecordResultBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertLeagueRecordBean;

import java.util.List;

import base.BaseView;

/**
 * The team value records, page by page.
 */
public interface TeamPointRecordView extends BaseView {

    void showEmpty();

    void showExpertTotalList(List<ExpertTotalListBean.DataDTO> list);

    void showExpertTotal(ExpertTotalBean.DataDTO dto);

    void showLeagueRecords(List<ExpertLeagueRecordBean.DataDTO> list);

    /** One page of records; page 1 starts the list again, a page shorter than per_page is the last. */
    void showRecords(TeamPointRecordResultBean.Data page);
}
