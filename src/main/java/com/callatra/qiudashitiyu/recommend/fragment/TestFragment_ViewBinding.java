/*
 * Assigns TestFragment's recyclerView_discoverFragment_resource from the inflated layout by id and
 * nulls it again in unbind. unbind clears target first and throws IllegalStateException if it is
 * already null, so a binding can be undone only once.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import viewbind.ViewFinder;

public class TestFragment_ViewBinding implements Unbinder {
    private TestFragment target;

    public TestFragment_ViewBinding(TestFragment target, View source) {
        this.target = target;

        target.recyclerView_discoverFragment_resource = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView_discoverFragment_resource, "field 'recyclerView_discoverFragment_resource'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TestFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView_discoverFragment_resource = null;
    }
}
