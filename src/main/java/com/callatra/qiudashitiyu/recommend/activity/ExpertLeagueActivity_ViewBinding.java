/*
 * Binds the league activity's single RecyclerView field from the layout root and clears it again
 * on unbind.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import butterknife.internal.Utils;

public class ExpertLeagueActivity_ViewBinding implements Unbinder {
    private ExpertLeagueActivity target;

    public ExpertLeagueActivity_ViewBinding(ExpertLeagueActivity target, View source) {
        this.target = target;

        // butterknife throws an IllegalStateException naming this field if the id is absent from
        // source.
        target.recyclerView_expert_league = Utils.findRequiredViewAsType(source, R.id.recyclerView_expert_league, "field 'recyclerView_expert_league'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExpertLeagueActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_expert_league = null;
    }
}
