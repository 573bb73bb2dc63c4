/*
 * Fills HighProfitResourceFragment's refresh layout and recycler view fields with the views of the
 * given ids on construction, and sets both to null in unbind.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.c_2;

/**
 * 高回报料
 */

public class HighProfitResourceFragment_ViewBinding implements Unbinder {
    private HighProfitResourceFragment target;

    public HighProfitResourceFragment_ViewBinding(HighProfitResourceFragment target, View source) {
        this.target = target;

        // Each field gets the view with that id from source as the given class; the string names
        // the field being filled.
        target.refreshLayout_highProfitResourceFragment = c_2.c(source, R.id.refreshLayout_highProfitResourceFragment, "field 'refreshLayout_highProfitResourceFragment'", SwipeRefreshLayout.class);
        target.recyclerView_highProfitResource = c_2.c(source, R.id.recyclerView_highProfitResource, "field 'recyclerView_highProfitResource'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HighProfitResourceFragment target = this.target;
        // Calling unbind a second time throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout_highProfitResourceFragment = null;
        target.recyclerView_highProfitResource = null;
    }
}
