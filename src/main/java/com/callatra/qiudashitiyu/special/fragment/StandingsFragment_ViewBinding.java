/*
 * Binds the standings fragment's RecyclerView from the inflated layout by id, and unbind clears it
 * again. unbind throws IllegalStateException if the bindings were already cleared.
 */
package com.callatra.qiudashitiyu.special.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsator.sports.R;

/**
 * 联赛 详情  积分榜  页面
 */
public class StandingsFragment_ViewBinding implements Unbinder {
    private StandingsFragment target;


    /**
     * source is the inflated root view; the lookup fails with an error naming the field if the id
     * is absent or is not a RecyclerView.
     */
    public StandingsFragment_ViewBinding(StandingsFragment target, View source) {
        this.target = target;
        // 积分数据列表
        target.recyclerView_league_standings = Utils.findRequiredViewAsType(source, R.id.recyclerView_league_standings, "field 'recyclerView_league_standings'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StandingsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView_league_standings = null;
    }
}
