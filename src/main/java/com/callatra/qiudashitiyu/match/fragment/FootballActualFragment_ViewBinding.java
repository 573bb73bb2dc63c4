/*
 * Binds FootballActualFragment's annotated view fields. The constructor looks up seven views in
 * the source view by id, types them, and assigns them to the fragment's public fields. unbind
 * nulls those same seven fields and drops the fragment reference, so only the first unbind
 * succeeds.
 */
package com.callatra.qiudashitiyu.match.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.ViewFinder;

/**
 * Find the view for the binding target
 */
public class FootballActualFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; it is null after unbind, which makes a repeated unbind throw.
     */
    private FootballActualFragment target;

    /**
     * Each lookup passes the id, a label naming the field, and the widget class that the result is
     * typed as.
     */
    public FootballActualFragment_ViewBinding(FootballActualFragment target, View source) {
        this.target = target;

        target.textView_football_actual_team_2 = ViewFinder.findViewAsType(source, R.id.textView_football_actual_team_2, "field 'textView_football_actual_team_2'", TextView.class);
        target.textView_football_actual_team_1 = ViewFinder.findViewAsType(source, R.id.textView_football_actual_team_1, "field 'textView_football_actual_team_1'", TextView.class);
        target.recyclerView_football_team_stat = ViewFinder.findViewAsType(source, R.id.recyclerView_football_team_stat, "field 'recyclerView_football_team_stat'", RecyclerView.class);
        target.textView_football_actual_live_text = ViewFinder.findViewAsType(source, R.id.textView_football_actual_live_text, "field 'textView_football_actual_live_text'", TextView.class);
        target.textView_football_actual_live_event = ViewFinder.findViewAsType(source, R.id.textView_football_actual_live_event, "field 'textView_football_actual_live_event'", TextView.class);
        target.recyclerView_football_actual_live_text = ViewFinder.findViewAsType(source, R.id.recyclerView_football_actual_live_text, "field 'recyclerView_football_actual_live_text'", RecyclerView.class);
        target.recyclerView_football_actual_live_event = ViewFinder.findViewAsType(source, R.id.recyclerView_football_actual_live_event, "field 'recyclerView_football_actual_live_event'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FootballActualFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the seven references the constructor assigned.
        target.textView_football_actual_team_2 = null;
        target.textView_football_actual_team_1 = null;
        target.recyclerView_football_team_stat = null;
        target.textView_football_actual_live_text = null;
        target.textView_football_actual_live_event = null;
        target.recyclerView_football_actual_live_text = null;
        target.recyclerView_football_actual_live_event = null;
    }
}
