/*
 * Fetches startup configuration for the main tabs from the API service and sends each result
 * either to a TabView callback or into static fields of ScoreTextCleaner. Each load method builds
 * a request, hands it to the inherited request helper with a ResponseCallback, and in onSuccess
 * reads the code, data and message keys of the JSON envelope, acting only on code 200. The loads
 * are independent and their replies may arrive in any order. Code that reads the ScoreTextCleaner
 * fields sees whatever value they already hold until the matching response has been stored.
 */
package app.login;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.bean.news.NewsTabRequestBean;
import com.callatra.qiudashitiyu.bean.news.NewsTabResultBean;
import com.callatra.qiudashitiyu.bean.special.LeagueTabResultBean;

import app.util.DebugLog;
import app.util.ScoreTextCleaner;

import base.BasePresenter;
import request.EmptyRequestBean;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class TabPresenter extends BasePresenter {

    /**
     * Every callback below casts the inherited view back to TabView, so the constructor accepts
     * only a TabView to keep those casts valid.
     */
    public TabPresenter(TabView view) {
        super(view);
    }

    /**
     * 加载联赛tab
     */
    public void loadLeagueTabs() {
        EmptyRequestBean requestBean = new EmptyRequestBean();
        request(apiService.getAllCoverList(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getInt throws JSONException when code is missing or not numeric, which jumps
                    // to the catch and skips the view update.
                    int status = jsonObject.getInt("code");
                    // The data and message values are discarded; reading them still throws when
                    // either key is absent, which aborts the handling before the status check.
                    jsonObject.getString("data");
                    jsonObject.getString("message");

                    if (status == 200) {
                        // The whole response string is deserialized, not just its data field, so
                        // LeagueTabResultBean must mirror the full envelope.
                        LeagueTabResultBean resultBean = GsonUtils.fromJson(data, LeagueTabResultBean.class);
                        ((TabView) TabPresenter.this.view).showLeagueTabs(resultBean);
                    }
                } catch (JSONException e) {
                    // Parse failures are only printed, and the view gets no call, so it keeps
                    // whatever tabs it showed before.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 联赛配置
     */
    public void loadLeagueConfig() {
        request(apiService.getWordsLose(), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("code");
                    // The data value is kept as a plain string, with no further parsing.
                    String detail = jsonObject.getString("data");
                    jsonObject.getString("message");

                    if (status == 200) {
                        // This writes a static field shared by the whole process, and each later
                        // successful reply overwrites it.
                        ScoreTextCleaner.awayTeamName = detail;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载资讯tab
     */
    public void loadNewsTabs() {
        NewsTabRequestBean requestBean = new NewsTabRequestBean();
        // Type 1 is the only category type this presenter asks for.
        requestBean.setType(1);
        request(apiService.getCategoryList(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    jsonObject.getString("message");

                    if (status == 200) {
                        // As with the league tabs, the full envelope rather than the data field is
                        // deserialized into NewsTabResultBean.
                        NewsTabResultBean resultBean = GsonUtils.fromJson(data, NewsTabResultBean.class);
                        ((TabView) TabPresenter.this.view).showNewsTabs(resultBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载开屏
     */
    public void loadOpenScreen() {
        EmptyRequestBean requestBean = new EmptyRequestBean();
        request(apiService.getOpenScreenInfo(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("code");
                    String detail = jsonObject.getString("data");
                    jsonObject.getString("message");
                    // The raw response is logged before the status check, so replies with any code
                    // are logged.
                    DebugLog.logDebug("openScreenInfo=" + data);
                    // Only on code 200 is the data field handed to the view, as an unparsed
                    // string.
                    if (status == 200) {
                        ((TabView) TabPresenter.this.view).showOpenScreen(detail);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载应用配置
     */
    public void loadExcludeWords() {
        request(apiService.getSensitiveWords(), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("code");
                    String detail = jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (status == 200) {
                        // Stored unparsed in a static field, replacing the previous value on every
                        // successful reply.
                        ScoreTextCleaner.excludeWords = detail;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载tab列表
     */
    public void loadTabList() {
        EmptyRequestBean requestBean = new EmptyRequestBean();
        request(apiService.getConfigShowList(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("code");
                    String detail = jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (status == 200) {
                        // Unlike the league and news loads, only the data field is deserialized
                        // here, so TabListResultBean describes the payload itself.
                        TabListResultBean bean = GsonUtils.fromJson(detail, TabListResultBean.class);
                        ((TabView) TabPresenter.this.view).showTabList(bean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载应用配置
     */
    public void loadHomeTeamName() {
        request(apiService.getWordsWin(), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("code");
                    String detail = jsonObject.getString("data");
                    jsonObject.getString("message");
                    if (status == 200) {
                        // getWordsWin fills homeTeamName here, while getWordsLose in
                        // loadLeagueConfig fills awayTeamName.
                        ScoreTextCleaner.homeTeamName = detail;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
