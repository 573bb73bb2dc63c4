/*
 * Connects RecommendFragment's view fields to views looked up by id in an inflated layout, and
 * detaches them again. The constructor assigns each field and attaches a DebouncingClickListener
 * to the message area that calls the fragment's toMessage. unbind reverses this: it nulls the same
 * fields and removes that listener. unbind works once per binding; a second call throws because
 * target has already been cleared.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;

import viewbind.DebouncingClickListener;
import viewbind.ViewFinder;

public class RecommendFragment_ViewBinding implements Unbinder {
    private RecommendFragment target;

    /**
     * Keeps the message-area view so that unbind can remove the click listener installed on it.
     */
    private View view2131296420;

    public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout_recommentFragment = ViewFinder.findRequiredViewAsType(source, R.id.tabLayout_recommentFragment, "field 'tabLayout_recommentFragment'", TabLayout.class);
        target.viewPager_recommentFragment = ViewFinder.findRequiredViewAsType(source, R.id.viewPager_recommentFragment, "field 'viewPager_recommentFragment'", ViewPager.class);
        target.imageView_bg = ViewFinder.findRequiredViewAsType(source, R.id.imageView_bg, "field 'imageView_bg'", ImageView.class);
        target.tipNumberView_messageCount = ViewFinder.findRequiredViewAsType(source, R.id.tipNumberView_messageCount, "field 'tipNumberView_messageCount'", TextView.class);
        // The view is looked up once and reused, so the field, the click source and view2131296420
        // all refer to the same view.
        view = ViewFinder.findRequiredView(source, R.id.relativeLayout_recommentMessage, "field 'relativeLayout_recommentMessage' and method 'toMessage'");
        target.relativeLayout_recommentMessage = ViewFinder.castView(view, R.id.relativeLayout_recommentMessage, "field 'relativeLayout_recommentMessage'", RelativeLayout.class);
        view2131296420 = view;
        // The anonymous listener captures the final target parameter, so it keeps calling
        // toMessage on this fragment until unbind removes it.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.toMessage();
            }
        });

        target.llyTitle = ViewFinder.findRequiredView(source, R.id.llyTitle,"field 'llyTitle'");
    }

    @Override
    public void unbind() {
        // Copying target to a local lets this.target be cleared first while the fragment's fields
        // are still nulled below; a null here means unbind already ran.
        RecommendFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout_recommentFragment = null;
        target.viewPager_recommentFragment = null;
        target.imageView_bg = null;
        target.tipNumberView_messageCount = null;
        target.relativeLayout_recommentMessage = null;

        target.llyTitle = null;

        // Removing the listener drops the anonymous class's reference to the fragment along with
        // the stored view.
        view2131296420.setOnClickListener(null);
        view2131296420 = null;
    }
}
