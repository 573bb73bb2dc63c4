/*
 * Assigns a NewsOtherFragment's refresh layout and list view fields from its root view by layout
 * id, and clears both on unbind. The target reference is dropped on the first unbind, so a second
 * call throws IllegalStateException instead of clearing twice.
 */
package com.callatra.qiudashitiyu.news.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.c_2;

public class NewsOtherFragment_ViewBinding implements Unbinder {

    private NewsOtherFragment fragmentBinder;

    public NewsOtherFragment_ViewBinding(NewsOtherFragment target, View view) {
        this.fragmentBinder = target;
        target.smartRefreshLayout = c_2.c(view, R.id.refreshLayout_newsOtherFragment, "field 'smartRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView_news_other = c_2.c(view, R.id.recyclerView_news_other, "field 'recyclerView_news_other'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewsOtherFragment fragment = this.fragmentBinder;
        // A null target means unbind has already run for this binding.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragmentBinder = null;
            fragment.smartRefreshLayout = null;
            fragment.recyclerView_news_other = null;
        }
    }
}
