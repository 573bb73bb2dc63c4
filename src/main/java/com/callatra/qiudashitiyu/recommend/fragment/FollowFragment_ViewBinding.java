/*
 * Assigns the tab layout and view pager of FollowFragment from the inflated source view by id, and
 * clears both fields in unbind.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;

import f1.c_2;

public class FollowFragment_ViewBinding implements Unbinder {
    private FollowFragment target;

    public FollowFragment_ViewBinding(FollowFragment target, View source) {
        this.target = target;

        target.tabLayout_follow = c_2.c(source, R.id.tabLayout_follow, "field 'tabLayout_follow'", TabLayout.class);
        target.viewPager_follow = c_2.c(source, R.id.viewPager_follow, "field 'viewPager_follow'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FollowFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any repeat unbind hit the exception above.
        this.target = null;

        target.tabLayout_follow = null;
        target.viewPager_follow = null;

    }
}
