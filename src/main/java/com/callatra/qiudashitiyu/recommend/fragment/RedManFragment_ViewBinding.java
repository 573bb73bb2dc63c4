/*
 * Assigns RedManFragment's recyclerView_expert from the inflated layout and nulls it in unbind.
 * unbind throws IllegalStateException once target has been cleared, so it succeeds only once per
 * binding.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import viewbind.ViewFinder;

public class RedManFragment_ViewBinding implements Unbinder {
    private RedManFragment target;

    public RedManFragment_ViewBinding(RedManFragment target, View source) {
        this.target = target;

        target.recyclerView_expert = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView_discoverFragment_expert, "field 'recyclerView_expert'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RedManFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView_expert = null;
    }
}
