/*
 * Loads an expert's record statistics for ExpertTotalView: league records, monthly records, a
 * summary and a paged list. Each method builds a parameter map keyed by expert_id and sends it
 * through the inherited request call. When the decoded body's code is 200, the method passes its
 * data to the matching view method. loadExpertLeagueRecord and loadExpertRecord both decode an
 * ExpertLeagueRecordBean and both feed showLeagueRecords, so the view receives the same list type
 * from two different endpoints.
 */
package app.expert;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.expert.ExpertTotalBean;
import com.callatra.qiudashitiyu.bean.expert.ExpertTotalListBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertLeagueRecordBean;

import app.util.TimeFormatter;

import base.BasePresenter;
import base.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class ExpertTotalPresenter extends BasePresenter<ExpertTotalView> {
    public ExpertTotalPresenter(ExpertTotalView view) {
        super(view);
    }

    public void loadExpertLeagueRecord(int expertId) {
        Map<String, Object> map = new HashMap<>();
        map.put("expert_id", expertId);
        request(apiService.getExpertLeagueRecord(map), new ResponseCallback<ExpertTotalView>(view, true) {
            @Override
            public void onSuccess(String result) {
                ExpertLeagueRecordBean expertLeagueRecordBean = GsonUtils.fromJson(result, ExpertLeagueRecordBean.class);
                if (expertLeagueRecordBean.getCode() == 200) {
                    ExpertTotalPresenter.this.view.showLeagueRecords(expertLeagueRecordBean.getData());
                }
            }
        });
    }

    public void loadExpertTotal(String type, int expertId, String time) {
        Map<String, Object> map = new HashMap<>();
        map.put("expert_id", expertId);
        // type "my" maps to 0 and any other string maps to 1. type must not be null, because
        // equals is called on it.
        map.put("type", type.equals("my") ? 0 : 1);

        // 根据类型选择传递的参数
        if (type.equals("my")) {
            // For "my", time is a month string that TimeFormatter turns into seconds. For any
            // other type, the string is sent as-is, so values can hold a Long or a String
            // depending on type.
            long timestamp = TimeFormatter.parseMonthToSeconds(time);
            map.put("values", timestamp);
        } else {
            map.put("values", time);
        }

        request(apiService.getExpertRecordTotal(map), new ResponseCallback<ExpertTotalView>(view, true) {
            @Override
            public void onSuccess(String result) {
                ExpertTotalBean item = GsonUtils.fromJson(result, ExpertTotalBean.class);
                if (item.getCode() == 200) {
                    ExpertTotalPresenter.this.view.showExpertTotal(item.getData());
                }
            }
        });
    }

    public void loadExpertTotalList(String type, int expert_id, String time, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("expert_id", expert_id);
        map.put("type", type.equals("my") ? 0 : 1);
        if (type.equals("my")) {
            long timestamp = TimeFormatter.parseMonthToSeconds(time);
            map.put("values", timestamp);
        } else {
            // Unlike loadExpertTotal, the non-"my" value is parsed as an int and widened to long:
            // "7" is sent as 7L. A non-numeric time throws NumberFormatException before any
            // request is made.
            long timestamp = Integer.parseInt(time);
            map.put("values", timestamp);
        }
        map.put("page", page);
        // The page size is fixed at 20, so page is the only paging input callers control.
        map.put("pagesize", 20);

        request(apiService.getExpertRecordResourceList(map), new ResponseCallback<ExpertTotalView>(view, true) {
            @Override
            public void onSuccess(String result) {
                ExpertTotalListBean item = GsonUtils.fromJson(result, ExpertTotalListBean.class);
                if (item.getCode() == 200) {
                    ExpertTotalPresenter.this.view.showTotalList(item.getData());
                }
            }
        });
    }

    public void loadExpertRecord(int expertId) {
        Map<String, Object> map = new HashMap<>();
        map.put("expert_id", expertId);
        // The response handling is identical to loadExpertLeagueRecord; only the endpoint differs
        // (getExpertMonthRecord).
        request(apiService.getExpertMonthRecord(map), new ResponseCallback<ExpertTotalView>(view, true) {
            @Override
            public void onSuccess(String result) {
                ExpertLeagueRecordBean expertLeagueRecordBean = GsonUtils.fromJson(result, ExpertLeagueRecordBean.class);
                if (expertLeagueRecordBean.getCode() == 200) {
                    ExpertTotalPresenter.this.view.showLeagueRecords(expertLeagueRecordBean.getData());
                }
            }
        });
    }
}
