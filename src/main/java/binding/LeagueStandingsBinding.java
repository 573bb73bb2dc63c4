/*
 * Binds the standings layout's single RecyclerView to a typed field, and fails at bind time when
 * that view is absent.
 */
package binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * Typed reference to the one list of fragment_league_standings (the group list of
 * LeagueStandingsFragment).
 */
public final class LeagueStandingsBinding implements ViewBinding {
    private final View rootView;

    public final RecyclerView recyclerView;

    private LeagueStandingsBinding(View rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks the list up by its id below rootView. If it is missing, the binding is not built; the
     * id's resource name goes into the NullPointerException message instead.
     */
    public static LeagueStandingsBinding bind(View rootView) {
        int id = R.id.recyclerView_league_standings;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LeagueStandingsBinding(rootView, recyclerView);
    }
}
