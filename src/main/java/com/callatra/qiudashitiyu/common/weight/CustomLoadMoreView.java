package com.callatra.qiudashitiyu.common.weight;

import com.callatra.qiudashitiyu.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/** List footer for BRVAH load-more: loading, failed and no-more states from view_load_more. */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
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
