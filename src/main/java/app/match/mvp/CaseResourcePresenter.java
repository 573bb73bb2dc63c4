/*
 * Loads one page of resources attached to a match and passes the list to a CaseResourceView.
 * loadResourceList sends the match type and number with the page values. Its callback checks the
 * JSON code and hands the parsed list on only for code 200.
 */
package app.match.mvp;

import com.callatra.qiudashitiyu.bean.match.CaseResourceListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResultBean;

import app.util.DebugLog;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseResourcePresenter extends BasePresenter {

    public CaseResourcePresenter(CaseResourceView view) {
        super(view);
    }

    /**
     * page and page_num are copied into the request bean unchanged.
     */
    public void loadResourceList(int matchType, String matchNum,int page,int page_num) {
        CaseResourceListRequestBean bean = new CaseResourceListRequestBean();
        bean.setMatch_num(matchNum);
        bean.setMatch_type(matchType);
        bean.setPage(page);
        bean.setPage_num(page_num);
        request(apiService.getCaseResourceList(bean),
                new ResponseCallback(view, false) {
                    @Override
                    public void onSuccess(String result) {
                        int code = 0;
                        JSONObject js = null;
                        try {
                            js = new JSONObject(result);
                            code = js.getInt("code");
                            String data = js.getString("data");
                            // message is never used, but getString makes it required. A reply
                            // missing message or data throws, and the view receives nothing.
                            String message = js.getString("message");
                            DebugLog.logLongMessage("caseResourceList=" + result);

                            if (code == 200) {
                                // Unlike most presenters here, this one parses the whole reply
                                // into ResourceResultBean and passes on its getData() list.
                                ResourceResultBean resourceResultBean = com.blankj.utilcode.util.GsonUtils.fromJson(result, ResourceResultBean.class);
                                ((CaseResourceView) CaseResourcePresenter.this.view).onResourceListLoaded(resourceResultBean.getData());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }
}
