/*
 * Sends the request bean through the inherited request(), checks the reply's code, and passes the
 * whole parsed reply to the view as a NewsListResultBean.
 */
package mvp;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.news.GetNewsListRequestBean;
import com.callatra.qiudashitiyu.bean.news.NewsListResultBean;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a page of news. Only code 200 reaches the view; failures reach it through showError.
 */
public class NewsListPresenter extends BasePresenter<NewsListView> {
    public NewsListPresenter(NewsListView view) {
        super(view);
    }

    public void getNewsList(GetNewsListRequestBean requestBean) {
        request(apiService.getNewsList(requestBean), new ResponseCallback<NewsListView>(view, false) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "code" throws and ends up in the catch below.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // Parses the whole reply, not just "data", so the bean keeps its code and
                        // message.
                        NewsListResultBean resultBean = GsonUtils.fromJson(response, NewsListResultBean.class);
                        NewsListPresenter.this.view.showNewsList(resultBean);
                    }
                } catch (JSONException e) {
                    // A parse error is only printed, and the view receives nothing from this
                    // callback.
                    e.printStackTrace();
                }
            }
        });
    }
}
