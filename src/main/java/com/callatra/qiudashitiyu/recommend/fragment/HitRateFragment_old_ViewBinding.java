/*
 * Binds HitRateFragment_old's three view fields in the constructor with Utils.c, and unbind clears
 * target and then sets those fields to null, throwing IllegalStateException if called again.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;

import f1.Utils;

public class HitRateFragment_old_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private HitRateFragment_old target;

    public HitRateFragment_old_ViewBinding(HitRateFragment_old target, View source) {
        this.target = target;
        // The ids must match the fragment's @BindView annotations field by field.
        target.refreshLayout_expertList = Utils.c(source,
                R.id.refreshLayout_expertList, "field 'refreshLayout_expertList'", SwipeRefreshLayout.class);
        target.recyclerView_expertList = Utils.c(source,
                R.id.recyclerView_expertList, "field 'recyclerView_expertList'", RecyclerView.class);
        target.tabLayout_expertList = Utils.c(source,
                R.id.tabLayout_expertList, "field 'tabLayout_expertList'", TabLayout.class);
    }

    @Override
    public void unbind() {
        HitRateFragment_old target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout_expertList = null;
        target.recyclerView_expertList = null;
        target.tabLayout_expertList = null;
    }
}
