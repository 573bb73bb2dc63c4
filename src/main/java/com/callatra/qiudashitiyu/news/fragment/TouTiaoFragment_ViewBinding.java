/*
 * Assigns TouTiaoFragment's two bound fields from the views with matching ids in the source view,
 * and unbind sets them back to null.
 */
package com.callatra.qiudashitiyu.news.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsator.sports.R;

public class TouTiaoFragment_ViewBinding implements Unbinder {
    private TouTiaoFragment target;

    public TouTiaoFragment_ViewBinding(TouTiaoFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.c(source, R.id.refreshLayout_toutiaoFragment, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView_news_toutiao = Utils.c(source, R.id.recyclerView_news_toutiao, "field 'recyclerView_news_toutiao'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TouTiaoFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.refreshLayout = null;
        target.recyclerView_news_toutiao = null;
    }
}
