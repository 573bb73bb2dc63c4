/*
 * Fetches one page of the user's team value records, sending the page number as the map entry
 * "page". It passes the parsed data to the view; a reply whose code is not 200 shows the empty
 * state instead.
 */
package app.worldcup;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.expert.TeamPointRecordResultBean;

import java.util.HashMap;
import java.util.Map;

import base.BasePresenter;
import base.ResponseCallback;

/**
 * Loads one page of the user's team value records.
 */
public class TeamPointRecordPresenter extends BasePresenter<TeamPointRecordView> {
    public TeamPointRecordPresenter(TeamPointRecordView view) {
        super(view);
    }

    public void loadRecords(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNum));
        // false means no progress dialog is shown; ResponseCallback still calls hideLoading when
        // the request ends, whether it succeeded or failed.
        request(apiService.getTeamPointRecord(map), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                if (!isSuccess(response)) {
                    view.showEmpty();
                    return;
                }
                view.showRecords(GsonUtils.fromJson(response, TeamPointRecordResultBean.class).getData());
            }
        });
    }
}
