/*
 * Asks the server for the user's team cards with an empty request body. It shows the card list
 * when the reply has code 200 and a non-empty data list, and the empty state otherwise. Passing
 * true to ResponseCallback shows progress while the request runs.
 */
package app.worldcup;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.worldcup.bean.MyCardListResultBean;

import base.BasePresenter;
import base.ResponseCallback;
import request.EmptyRequestBean;

/**
 * Loads the user's team cards; a reply without cards shows the empty state.
 */
public class MyTeamCardPresenter extends BasePresenter<MyTeamCardView> {
    public MyTeamCardPresenter(MyTeamCardView view) {
        super(view);
    }

    public void loadCardList() {
        request(apiService.getMyCardList(new EmptyRequestBean()), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                // A reply whose code is not 200 is never parsed, so it ends in showEmpty just like
                // a parsed reply with no cards.
                MyCardListResultBean bean = isSuccess(response) ? GsonUtils.fromJson(response, MyCardListResultBean.class) : null;
                if (bean == null || bean.getData().isEmpty()) {
                    view.showEmpty();
                } else {
                    view.showCardList(bean);
                }
            }
        });
    }
}
