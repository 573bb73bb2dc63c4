package mvp;

import base.BaseView;

/**
 * News tab page: the tabs come from the stored tab list, so it needs nothing beyond BaseView.
 */
public interface NewsTabView extends BaseView {
}
