package com.callatra.qiudashitiyu.common.weight;

import com.callatra.qiudashitiyu.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The app's load-more row for BRVAH lists: layout my_quick_view_load_more, with a loading view,
 * a "load failed" view and a "no more data" view.
 */
public final class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.my_quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
