/*
 * Sends expert-profile requests and hands the decoded results to ExpertDetailView. Each public
 * method builds a request bean or map. It passes the matching apiService call to the inherited
 * request helper, together with a ResponseCallback bound to the view, and reads the JSON envelope
 * in onSuccess. Only a code of 200 reaches a view callback. Any other code is dropped silently,
 * and a JSONException from a missing or malformed field is printed and swallowed. The methods
 * share no state besides the view and apiService, so they can be called in any order.
 */
package app.recommend.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.recommend.ChartBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertDetailsRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertDetailsResult;
import com.callatra.qiudashitiyu.bean.recommend.ExpertExtraBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertLeagueRecordBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertRecommendResourceListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertRecommendResourseResultBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertAutoReplayRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertRequestBean;

import base.BasePresenter;
import base.ResponseCallback;
import contract.ExpertDetailView;
import app.util.DebugLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpertDetailPresenter extends BasePresenter<ExpertDetailView> {
    public ExpertDetailPresenter(ExpertDetailView view) {
        super(view);
    }

    /**
     * 专家图表
     */
    public void loadChart(int expert_id) {
        // The map stores expert_id as an Integer value, unlike loadExpertExtra, which turns its
        // values into strings first.
        HashMap<String, Object> map = new HashMap<>();
        map.put("expert_id", expert_id);
        request(apiService.getReacChart(map), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                // The whole response, envelope included, is decoded as ChartBean and its data is
                // forwarded; this callback has no JSONException handler of its own.
                ChartBean resultBean = GsonUtils.fromJson(response, ChartBean.class);

                if (resultBean.getCode() == 200) {
                    view.onChartLoaded(resultBean.getData());
                }
            }
        });
    }

    /**
     * Posts the from, identity and to values to followChat; the reply is only written to the debug
     * log and never reaches the view, whatever its code.
     */
    public void setAutoReplay(int from_uid, int identity, int to_uid) {

        FollowExpertAutoReplayRequestBean requestBean = new FollowExpertAutoReplayRequestBean();
        requestBean.setFrom_uid(from_uid);
        requestBean.setIdentity(identity);
        requestBean.setTo_uid(to_uid);

        request(apiService.followChat(requestBean), new ResponseCallback(view, false) {

            @Override
            public void onSuccess(String response) {
                DebugLog.logDebug("followExpertAutoReplay=" + response);
            }
        });
    }

    /**
     * 关注专家
     */
    public void followExpertDetail(int expert_id) {

        FollowExpertRequestBean requestBean = new FollowExpertRequestBean();
        requestBean.setExpert_id(expert_id);
        request(apiService.followExpert(requestBean), new ResponseCallback(view, true) {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // data and message are read with optString, which yields an empty string for a
                    // missing key, so only a missing or non-integer code stops onFollowSuccess.
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.optString("data");
                    String message = jsonObject.optString("message");
                    if (code == 200) {
                        view.onFollowSuccess();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 专家详情
     */
    public void loadExpertDetails(int expert_id) {
        ExpertDetailsRequestBean requestBean = new ExpertDetailsRequestBean();
        requestBean.setExpert_id(expert_id);

        request(apiService.getExpertInfo(requestBean), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // getString throws when data or message is absent, so a reply lacking either
                    // field never reaches onDetailsLoaded even with code 200.
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        // Only the data substring is decoded here, so ExpertDetailsResult maps the
                        // inner object rather than the envelope.
                        ExpertDetailsResult expertDetailsResult = GsonUtils.fromJson(data, ExpertDetailsResult.class);
                        view.onDetailsLoaded(expertDetailsResult);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 专家附加信息
     */
    public void loadExpertExtra(int expert_id, int limit, boolean show) {
        // Both values go in as strings; for example, expert_id 42 and limit 5 are sent as "42" and
        // "5".
        Map<String, String> map = new HashMap<>();
        map.put("expert_id", "" + expert_id);
        map.put("limit", "" + limit);

        // The caller's show flag becomes ResponseCallback's second argument, where most other
        // methods here pass a fixed value.
        request(apiService.getExpertExtra(map), new ResponseCallback(view, show) {
            @Override
            public void onSuccess(String response) {
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // This callback never reads message, so a reply without that field still
                    // reaches onExtraLoaded as long as code and data are present.
                    String data = jsonObject.getString("data");
                    if (code == 200) {
                        ExpertExtraBean expertExtraBean = GsonUtils.fromJson(data, ExpertExtraBean.class);
                        view.onExtraLoaded(expertExtraBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 历史推荐
     */
    public void loadFinishedResources(int expert_id, int page, int pagesize, boolean show) {
        // Finished and unfinished lists come from the same getExpertResourceList endpoint. The
        // finished flag is the only body difference: 1 here and 0 in loadUnfinishedResources. Ids
        // and paging are sent as strings, e.g. page 2 as "2".
        ExpertRecommendResourceListRequestBean body = new ExpertRecommendResourceListRequestBean();
        body.setExpert_id("" + expert_id);
        body.setFinished(1);
        body.setPlatform("1");
        body.setPage("" + page);
        body.setPagesize("" + pagesize);

        request(apiService.getExpertResourceList(body), new ResponseCallback(view, show) {
            @Override
            public void onSuccess(String response) {
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        // The whole response is decoded rather than the data string read above;
                        // that earlier read still makes a reply without data throw before this
                        // point.
                        ExpertRecommendResourseResultBean resultBean = GsonUtils.fromJson(response, ExpertRecommendResourseResultBean.class);
                        view.onFinishedResourcesLoaded(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Same request as loadFinishedResources but with finished set to 0. Results go to
     * onScheduleLoaded, and the callback's second argument is fixed at false instead of coming
     * from the caller.
     */
    public void loadUnfinishedResources(int expert_id, int page, int pagesize) {
        ExpertRecommendResourceListRequestBean body = new ExpertRecommendResourceListRequestBean();
        body.setExpert_id("" + expert_id);
        body.setFinished(0);
        body.setPlatform("1");
        body.setPage("" + page);
        body.setPagesize("" + pagesize);

        request(apiService.getExpertResourceList(body), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        ExpertRecommendResourseResultBean resultBean = GsonUtils.fromJson(response, ExpertRecommendResourseResultBean.class);
                        view.onScheduleLoaded(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 专家详情参战联赛
     */
    public void loadLeagueRecords(int expert_id) {
        // expert_id goes in as an Integer; the reply is decoded whole as ExpertLeagueRecordBean,
        // and its data reaches onGoodAtLeagueLoaded only when the code is 200.
        HashMap<String, Object> map = new HashMap<>();
        map.put("expert_id", expert_id);

        request(apiService.getExpertLeagueRecord(map), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                ExpertLeagueRecordBean resultBean = GsonUtils.fromJson(response, ExpertLeagueRecordBean.class);
                if (resultBean.getCode() == 200) {
                    view.onGoodAtLeagueLoaded(resultBean.getData());
                }
            }
        });
    }


}
