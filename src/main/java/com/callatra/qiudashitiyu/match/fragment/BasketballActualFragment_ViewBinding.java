/*
 * Binds the two RecyclerViews of BasketballActualFragment by id from the inflated root and clears
 * them again in unbind, following the ButterKnife Unbinder contract. Utils.findRequiredViewAsType
 * makes the constructor fail if either id is missing or belongs to a view of another type. unbind
 * works only once; a second call throws IllegalStateException.
 */
package com.callatra.qiudashitiyu.match.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsator.sports.R;

public class BasketballActualFragment_ViewBinding implements Unbinder {
    private BasketballActualFragment target;

    public BasketballActualFragment_ViewBinding(BasketballActualFragment target, View source) {
        this.target = target;

        target.recyclerView_basketball_team_scores = Utils.findRequiredViewAsType(source, R.id.recyclerView_basketball_team_scores, "field 'recyclerView_basketball_team_scores'", RecyclerView.class);
        target.recyclerView_basketball_actual_live = Utils.findRequiredViewAsType(source, R.id.recyclerView_basketball_actual_live, "field 'recyclerView_basketball_actual_live'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BasketballActualFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what makes the check above trip on any later unbind
        // call.
        this.target = null;

        target.recyclerView_basketball_team_scores = null;
        target.recyclerView_basketball_actual_live = null;
    }
}
