package mvp;

import base.BasePresenter;

/**
 * The news tab page's presenter. The tabs are loaded at start-up (TabPresenter.loadNewsTabs), so
 * it makes no request of its own.
 */
public class NewsTabPresenter extends BasePresenter<NewsTabView> {
    public NewsTabPresenter(NewsTabView view) {
        super(view);
    }
}
