/*
 * Holds the single RecyclerView of a layout whose root is a LinearLayout. bind looks the list up
 * by id and throws a NullPointerException naming that id if it is absent. Otherwise it casts the
 * root to LinearLayout and builds the binding.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;

public final class LeagueExpertListBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    private LeagueExpertListBinding(LinearLayout rootView,
                                    RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static LeagueExpertListBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.recyclerView_expert_league;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new LeagueExpertListBinding((LinearLayout) rootView, recyclerView);
        }
        // Only one id is checked, so a failure here always names recyclerView_expert_league.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
