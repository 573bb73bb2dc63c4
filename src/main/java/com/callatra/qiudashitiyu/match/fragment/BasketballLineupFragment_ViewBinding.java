/*
 * Binds the seven views of BasketballLineupFragment by id from the inflated layout and clears them
 * again in unbind, as a ButterKnife Unbinder. Each lookup goes through
 * Utils.findRequiredViewAsType, so a missing id or a view of another class makes the constructor
 * fail instead of leaving a field null. The binding keeps the fragment in target until unbind
 * runs. unbind checks and nulls target, then nulls every bound field, and a second call throws
 * IllegalStateException. After unbind the fragment's view fields are null, so code that touches
 * them, such as showLineup, must not run.
 */
package com.callatra.qiudashitiyu.match.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsator.sports.R;

public class BasketballLineupFragment_ViewBinding implements Unbinder {
    private BasketballLineupFragment target;

    public BasketballLineupFragment_ViewBinding(BasketballLineupFragment target, View source) {
        this.target = target;

        // The string argument only names the field in the error message when the lookup fails.
        target.textView_statistics_actual_team_2 = Utils.findRequiredViewAsType(source, R.id.textView_statistics_actual_team_2, "field 'textView_statistics_actual_team_2'", TextView.class);
        target.textView_statistics_actual_team_1 = Utils.findRequiredViewAsType(source, R.id.textView_statistics_actual_team_1, "field 'textView_statistics_actual_team_1'", TextView.class);
        target.linearLayout_basketball_lineup_formation = Utils.findRequiredViewAsType(source, R.id.linearLayout_basketball_lineup_formation, "field 'linearLayout_basketball_lineup_formation'", LinearLayout.class);
        target.recyclerView_basketball_lineup_alternate_host = Utils.findRequiredViewAsType(source, R.id.recyclerView_basketball_lineup_alternate_host, "field 'recyclerView_basketball_lineup_alternate_host'", RecyclerView.class);
        target.recyclerView_basketball_lineup_alternate_guest = Utils.findRequiredViewAsType(source, R.id.recyclerView_basketball_lineup_alternate_guest, "field 'recyclerView_basketball_lineup_alternate_guest'", RecyclerView.class);
        target.layout_basketball_lineup_empty = Utils.findRequiredViewAsType(source, R.id.layout_basketball_lineup_empty, "field 'layout_basketball_lineup_empty'", RelativeLayout.class);
        target.linearLayout_basketball_lineup_data = Utils.findRequiredViewAsType(source, R.id.linearLayout_basketball_lineup_data, "field 'linearLayout_basketball_lineup_data'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BasketballLineupFragment target = this.target;
        // Guards against a second unbind; target is nulled right after, so this check trips on the
        // next call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the old view tree, in the same
        // order the constructor assigned them.
        target.textView_statistics_actual_team_2 = null;
        target.textView_statistics_actual_team_1 = null;
        target.linearLayout_basketball_lineup_formation = null;
        target.recyclerView_basketball_lineup_alternate_host = null;
        target.recyclerView_basketball_lineup_alternate_guest = null;
        target.layout_basketball_lineup_empty = null;
        target.linearLayout_basketball_lineup_data = null;
    }
}
