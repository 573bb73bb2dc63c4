/*
 * Wires LeagueResourceFragment's single resource list field from a source view and nulls it on
 * unbind. A second unbind finds target already null and throws IllegalStateException.
 */
package com.callatra.qiudashitiyu.special.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.c_2;

public class LeagueResourceFragment_ViewBinding implements Unbinder {

    private LeagueResourceFragment target;

    public LeagueResourceFragment_ViewBinding(LeagueResourceFragment target, View source) {
        this.target = target;

        target.recyclerView_leagueFragment_resource = c_2.c(source, R.id.recyclerView_leagueFragment_resource, "field 'recyclerView_leagueFragment_resource'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LeagueResourceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_leagueFragment_resource = null;
    }
}
