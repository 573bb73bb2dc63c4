package contract;

import base.BaseView;
import java.util.List;
import com.callatra.qiudashitiyu.bean.recommend.ExpertDetailsResult;
import com.callatra.qiudashitiyu.bean.recommend.ExpertExtraBean;

/**
 * An expert's page: details, extra stats, good-at leagues, the latest (unfinished) and finished resources, and the follow result. The screen shows no chart, so onChartLoaded does nothing unless a screen wants it.
 */
public interface ExpertDetailView extends BaseView {

    void onDetailsLoaded(ExpertDetailsResult expertDetailsResult);

    void onExtraLoaded(ExpertExtraBean bean);

    void onGoodAtLeagueLoaded(List leagueRecords);

    void onScheduleLoaded(List resourceList);

    void onUnfinishedResourcesLoaded(List resourceList);

    void onFinishedResourcesLoaded(List resourceList);

    void onFollowSuccess();

    default void onChartLoaded(List chartData) {
    }
}
