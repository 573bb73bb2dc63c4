/*
 * MyTeamCardPresenter calls one of these two for each reply it receives.
 */
package app.worldcup;

import com.callatra.qiudashitiyu.worldcup.bean.MyCardListResultBean;

import base.BaseView;

/**
 * The user's team cards.
 */
public interface MyTeamCardView extends BaseView {

    void showCardList(MyCardListResultBean bean);

    void showEmpty();
}
