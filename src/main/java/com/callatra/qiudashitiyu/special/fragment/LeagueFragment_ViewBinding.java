/*
 * Wires LeagueFragment's seven bound view fields from a source view and clears them again. The
 * constructor assigns each field by its layout id, and unbind reverses it once.
 */
package com.callatra.qiudashitiyu.special.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.weight.RadiusImageView;
import com.callatra.qiudashitiyu.weight.VpSwipeRefreshLayout;

import f1.c_2;

public class LeagueFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are bound; set to null on unbind, which marks the binding as cleared.
     */
    private LeagueFragment target;

    /**
     * Assigns every view field straight away, so the fragment's views are usable as soon as this
     * object exists.
     */
    public LeagueFragment_ViewBinding(LeagueFragment target, View source) {
        this.target = target;

        target.refreshLayout_league = c_2.c(source, R.id.refreshLayout_league, "field 'refreshLayout_league'", VpSwipeRefreshLayout.class);
        target.appbar_leagueFragment = c_2.c(source, R.id.appbar_leagueFragment, "field 'appbar_leagueFragment'", AppBarLayout.class);
        target.recyclerView_league_match_notice = c_2.c(source, R.id.recyclerView_league_match_notice, "field 'recyclerView_league_match_notice'", RecyclerView.class);
        target.recyclerView_league_expert_rank = c_2.c(source, R.id.recyclerView_league_expert_rank, "field 'recyclerView_league_expert_rank'", RecyclerView.class);
        target.imageView_leagueImage = c_2.c(source, R.id.imageView_leagueImage, "field 'imageView_leagueImage'", RadiusImageView.class);
        target.tabLayout_leagueFragment = c_2.c(source, R.id.tabLayout_leagueFragment, "field 'tabLayout_leagueFragment'", TabLayout.class);
        target.viewPager_leagueFragment_resource = c_2.c(source, R.id.viewPager_leagueFragment_resource, "field 'viewPager_leagueFragment_resource'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LeagueFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the fragment keeps no references to the old views after
        // unbinding.
        target.refreshLayout_league = null;
        target.appbar_leagueFragment = null;
        target.recyclerView_league_match_notice = null;
        target.recyclerView_league_expert_rank = null;
        target.imageView_leagueImage = null;
        target.tabLayout_leagueFragment = null;
        target.viewPager_leagueFragment_resource = null;
    }
}
