/*
 * Fills the six view fields of RedManRankActivity from the inflated layout by id and, in unbind,
 * sets them back to null; no click listeners are attached here.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.google.android.material.appbar.AppBarLayout;

import f1.c_2;

public class RedManRankActivity_ViewBinding implements Unbinder {
    private RedManRankActivity target;

    /**
     * The target is kept so unbind can reach it; each field is looked up on source with its id,
     * its type and a description string naming the field.
     */
    public RedManRankActivity_ViewBinding(RedManRankActivity target, View source) {
        this.target = target;

        target.refreshLayout_redManeRank = c_2.c(source, R.id.refreshLayout_redManeRank, "field 'refreshLayout_redManeRank'", SwipeRefreshLayout.class);
        target.appBar_redmanrank = c_2.c(source, R.id.appBar_redmanrank, "field 'appBar_redmanrank'", AppBarLayout.class);
        target.textView_redManRank_date = c_2.c(source, R.id.textView_redManRank_date, "field 'textView_redManRank_date'", TextView.class);
        target.textView_redManRank_update = c_2.c(source, R.id.textView_redManRank_update, "field 'textView_redManRank_update'", TextView.class);
        target.recyclerView_redManRank_expert = c_2.c(source, R.id.recyclerView_redManRank_expert, "field 'recyclerView_redManRank_expert'", RecyclerView.class);
        target.recyclerView_redManRank_resource = c_2.c(source, R.id.recyclerView_redManRank_resource, "field 'recyclerView_redManRank_resource'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RedManRankActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout_redManeRank = null;
        target.appBar_redmanrank = null;
        target.textView_redManRank_date = null;
        target.textView_redManRank_update = null;
        target.recyclerView_redManRank_expert = null;
        target.recyclerView_redManRank_resource = null;
    }
}
