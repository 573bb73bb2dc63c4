/*
 * Fills the fragment's recycler and text view fields from a root view by id, and clears them again
 * on unbind.
 */
package com.callatra.qiudashitiyu.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.c_2;

public class ComposeFragment_ViewBinding implements Unbinder {
    private ComposeFragment target;

    public ComposeFragment_ViewBinding(ComposeFragment target, View source) {
        this.target = target;

        // Each field is filled from c_2.c, given the root view, the view id, a description string
        // and the expected class.
        target.recyclerView_compose = c_2.c(source, R.id.recyclerView_compose, "field 'recyclerView_compose'", RecyclerView.class);
        target.textView_compose_textContent = c_2.c(source, R.id.textView_compose_textContent, "field 'textView_compose_textContent'", TextView.class);
    }

    @Override
    public void unbind() {
        ComposeFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call throws instead
        // of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_compose = null;
        target.textView_compose_textContent = null;
    }
}
