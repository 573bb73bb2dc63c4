/*
 * Declares the callbacks TabPresenter invokes after a code 200 reply: one for each kind of tab
 * list, plus the open-screen data string.
 */
package app.login;

import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.bean.news.NewsTabResultBean;
import com.callatra.qiudashitiyu.bean.special.LeagueTabResultBean;

import base.BaseView;

public interface TabView extends BaseView {

    void showLeagueTabs(LeagueTabResultBean tabs);

    void showTabList(TabListResultBean bean);

    void showOpenScreen(String url);

    void showNewsTabs(NewsTabResultBean tabs);
}
