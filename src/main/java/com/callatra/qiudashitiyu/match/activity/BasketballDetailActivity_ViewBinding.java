/*
 * Wires BasketballDetailActivity's annotated fields to views found under a given root view and
 * routes the follow and back views' clicks to matchFollow and back. The constructor must run on
 * the inflated layout before the activity reads any of those fields. unbind undoes every
 * assignment and listener the constructor made, and the null target it leaves behind makes a
 * second unbind throw.
 */
package com.callatra.qiudashitiyu.match.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.weight.TwinkleTextView;

import f1.DebouncingOnClickListener;
import f1.ViewFinder;

public class BasketballDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null here means the binding has already been
     * released.
     */
    private BasketballDetailActivity target;

    /**
     * Both views are kept only so unbind can detach their click listeners later.
     */
    private View backView;
    private View collectView;

    public BasketballDetailActivity_ViewBinding(BasketballDetailActivity target, View source) {
        this.target = target;

        // Each lookup passes the root view, the id, a text naming the field it fills, and the
        // expected view class.
        target.textView_basketball_detail_pace = ViewFinder.findRequiredViewAsType(source,
                R.id.textView_football_detail_pace,
                "field 'textView_basketball_detail_pace'", TextView.class);
        target.imageView_basketball_detail_match_team_1_logo = ViewFinder.findRequiredViewAsType(source,
                R.id.imageView_basketball_detail_match_team_1_logo,
                "field 'imageView_basketball_detail_match_team_1_logo'", ImageView.class);
        target.textView_resourceDetails_match_team_1 = ViewFinder.findRequiredViewAsType(source,
                R.id.textView_resourceDetails_match_team_1,
                "field 'textView_resourceDetails_match_team_1'", TextView.class);
        target.textView_basketball_detail_score = ViewFinder.findRequiredViewAsType(source,
                R.id.textView_basketball_detail_score,
                "field 'textView_basketball_detail_score'", TextView.class);
        target.textView_basketball_detail_half_score = ViewFinder.findRequiredViewAsType(source,
                R.id.textView_basketball_detail_half_score,
                "field 'textView_basketball_detail_half_score'", TextView.class);
        target.imageView_basketball_detail_match_team_2_logo = ViewFinder.findRequiredViewAsType(source,
                R.id.imageView_basketball_detail_match_team_2_logo,
                "field 'imageView_basketball_detail_match_team_2_logo'", ImageView.class);
        target.textView_resourceDetails_match_team_2 = ViewFinder.findRequiredViewAsType(source,
                R.id.textView_resourceDetails_match_team_2,
                "field 'textView_resourceDetails_match_team_2'", TextView.class);
        target.textView_basketball_detail_overtime = ViewFinder.findRequiredViewAsType(source,
                R.id.textView_basketball_detail_overtime,
                "field 'textView_basketball_detail_overtime'", TextView.class);
        target.tvLeagueLevelTeam1 = ViewFinder.findRequiredViewAsType(source,
                R.id.tvLeagueLevelTeam1,
                "field 'tvLeagueLevelTeam1'", TextView.class);
        target.tvLeagueLevelTeam2 = ViewFinder.findRequiredViewAsType(source,
                R.id.tvLeagueLevelTeam2,
                "field 'tvLeagueLevelTeam2'", TextView.class);
        target.txt_center_title = ViewFinder.findRequiredViewAsType(source,
                R.id.txt_center_title,
                "field 'txt_center_title'", TextView.class);

        View view;
        // The follow view is found once as a plain View because it both fills a field and carries
        // a click handler; it is then cast for the field and kept in collectView.
        view = ViewFinder.findRequiredView(source,
                R.id.imageView_right_collected,
                "field 'imageView_right_collected' and method 'matchFollow'");
        target.imageView_right_collected = ViewFinder.castView(view, R.id.imageView_right_collected,
                "field 'imageView_right_collected'", ImageView.class);
        collectView = view;
        // Clicks reach matchFollow through DebouncingOnClickListener's doClick, which also
        // captures target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.matchFollow();
            }
        });

        target.textView_left_league = ViewFinder.findRequiredViewAsType(source,
                R.id.textView_left_league,
                "field 'textView_left_league'", TextView.class);
        target.textView_center_time = ViewFinder.findRequiredViewAsType(source,
                R.id.textView_center_time,
                "field 'textView_center_time'", TextView.class);
        target.textView_center_league = ViewFinder.findRequiredViewAsType(source,
                R.id.textView_center_league,
                "field 'textView_center_league'", TextView.class);
        target.viewPager_basketball_detail = ViewFinder.findRequiredViewAsType(source,
                R.id.viewPager_basketball_detail,
                "field 'viewPager_basketball_detail'", ViewPager.class);
        target.appBar_basketball_detail = ViewFinder.findRequiredViewAsType(source,
                R.id.appBar_basketball_detail,
                "field 'appBar_basketball_detail'", AppBarLayout.class);
        target.tabLayout_basketball_detail = ViewFinder.findRequiredViewAsType(source,
                R.id.tabLayout_basketball_detail,
                "field 'tabLayout_basketball_detail'", TabLayout.class);
        target.twinkleTextView_basketball_detail_pace = ViewFinder.findRequiredViewAsType(source,
                R.id.twinkleTextView_basketball_detail_pace,
                "field 'twinkleTextView_basketball_detail_pace'", TwinkleTextView.class);

        // The back view fills no field; it is looked up only so its click can call back().
        view = ViewFinder.findRequiredView(source,
                R.id.txt_left_back,
                "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be nulled up front while the activity's fields
        // are still cleared through the local.
        BasketballDetailActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field the constructor assigned is nulled, so the activity holds no view references
        // from this binding afterwards.
        target.textView_basketball_detail_pace = null;
        target.imageView_basketball_detail_match_team_1_logo = null;
        target.textView_resourceDetails_match_team_1 = null;
        target.textView_basketball_detail_score = null;
        target.textView_basketball_detail_half_score = null;
        target.imageView_basketball_detail_match_team_2_logo = null;
        target.textView_resourceDetails_match_team_2 = null;
        target.textView_basketball_detail_overtime = null;
        target.tvLeagueLevelTeam1 = null;
        target.tvLeagueLevelTeam2 = null;
        target.txt_center_title = null;
        target.imageView_right_collected = null;
        target.textView_left_league = null;
        target.textView_center_time = null;
        target.textView_center_league = null;
        target.viewPager_basketball_detail = null;
        target.appBar_basketball_detail = null;
        target.tabLayout_basketball_detail = null;
        target.twinkleTextView_basketball_detail_pace = null;

        // Detaching the listeners drops the anonymous click classes that hold target, then the
        // view references themselves are released.
        collectView.setOnClickListener(null);
        collectView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
