/*
 * Binds the two views of LeagueStandingsFragment: the constructor looks up the tab layout and the
 * pager by id in the inflated view and stores them in the fragment's fields. unbind sets those
 * fields back to null.
 */
package com.callatra.qiudashitiyu.special.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 联赛 积分榜 页面
 */
public class LeagueStandingsFragment_ViewBinding implements Unbinder {
    private LeagueStandingsFragment target;

    public LeagueStandingsFragment_ViewBinding(LeagueStandingsFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LeagueStandingsFragment target = this.target;
        // target is cleared by the first unbind, so a second call fails here with
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
