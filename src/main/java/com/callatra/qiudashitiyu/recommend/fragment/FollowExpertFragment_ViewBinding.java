/*
 * Connects FollowExpertFragment to its inflated layout. The constructor looks up each annotated
 * view by id in source, assigns it to the fragment's public field, and wires the not-logged-in
 * text's click to toLogin. unbind reverses this by clearing the fragment fields and the click
 * listener.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.b_2;
import f1.c_2;

public class FollowExpertFragment_ViewBinding implements Unbinder {
    private FollowExpertFragment target;

    /**
     * Kept so that unbind can remove the click listener it was given.
     */
    private View notLoginTextView;

    public FollowExpertFragment_ViewBinding(final FollowExpertFragment target, View source) {
        this.target = target;

        View view;
        target.refreshLayout_follow_expert = c_2.c(source, R.id.refreshLayout_follow_expert, "field 'refreshLayout_follow_expert'", SwipeRefreshLayout.class);
        target.linearLayout_no_follow_expert = c_2.c(source, R.id.linearLayout_no_follow_expert, "field 'linearLayout_no_follow_expert'", LinearLayout.class);
        target.linearLayout_follow_expert = c_2.c(source, R.id.linearLayout_follow_expert, "field 'linearLayout_follow_expert'", LinearLayout.class);
        target.layout_no_followExpert = c_2.c(source, R.id.layout_no_followExpert, "field 'layout_no_followExpert'", LinearLayout.class);
        target.layout_no_login = c_2.c(source, R.id.layout_no_login, "field 'layout_no_login'", LinearLayout.class);
        target.recyclerView_hotExpert = c_2.c(source, R.id.recyclerView_hotExpert, "field 'recyclerView_hotExpert'", RecyclerView.class);
        target.recyclerView_followExpert = c_2.c(source, R.id.recyclerView_followExpert, "field 'recyclerView_followExpert'", RecyclerView.class);
        // No fragment field receives this view. It is only stored here and given a listener whose
        // b(View) calls target.toLogin().
        view = c_2.b(source, R.id.textView_follow_not_login, "method 'toLogin'");
        notLoginTextView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.toLogin();
            }
        });
    }

    @Override
    public void unbind() {
        FollowExpertFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout_follow_expert = null;
        target.linearLayout_no_follow_expert = null;
        target.linearLayout_follow_expert = null;
        target.layout_no_followExpert = null;
        target.layout_no_login = null;
        target.recyclerView_hotExpert = null;
        target.recyclerView_followExpert = null;

        // Removing the listener drops the anonymous listener that holds the fragment as target.
        notLoginTextView.setOnClickListener(null);
        notLoginTextView = null;
    }
}
