/*
 * Receives the untyped index list that ScreenIndexPresenter parses from a 200 reply.
 */
package app.match.mvp;

import java.util.List;

import base.BaseView;

public interface ScreenIndexView extends BaseView {

    void onScreenIndexLoaded(List list);
}
