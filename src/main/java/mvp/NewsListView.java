/*
 * Receives a parsed news page from NewsListPresenter when the code is 200.
 */
package mvp;

import com.callatra.qiudashitiyu.bean.news.NewsListResultBean;

import base.BaseView;

/**
 * A news list page.
 */
public interface NewsListView extends BaseView {

    void showNewsList(NewsListResultBean result);
}
