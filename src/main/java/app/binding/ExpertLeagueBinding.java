/*
 * Holds direct references to the views of a layout whose root is a SwipeRefreshLayout with two
 * RecyclerViews. bind looks up each required child by id in a fixed order. At the first lookup
 * that returns null it leaves the labeled block and throws a NullPointerException naming that
 * view's resource. The root view also fills the swipeRefreshLayout field, so that field and the
 * root refer to the same object.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatra.qiudashitiyu.R;

public final class ExpertLeagueBinding {
    private final SwipeRefreshLayout rootView;

    public final RecyclerView recyclerViewExpert;

    public final RecyclerView recyclerViewLeague;

    public final SwipeRefreshLayout swipeRefreshLayout;

    private ExpertLeagueBinding(SwipeRefreshLayout rootView,
                                RecyclerView recyclerViewExpert,
                                RecyclerView recyclerViewLeague,
                                SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerViewExpert = recyclerViewExpert;
        this.recyclerViewLeague = recyclerViewLeague;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Precondition: rootView must be a SwipeRefreshLayout; if it is not, the casts below throw
     * ClassCastException instead of the missing-view error.
     */
    public static ExpertLeagueBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.recyclerViewExpert;
            RecyclerView recyclerViewExpert = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewExpert == null) {
                break missingId;
            }

            id = R.id.recyclerViewLeague;
            RecyclerView recyclerViewLeague = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLeague == null) {
                break missingId;
            }

            // The refresh layout is not looked up among the children, because the root itself is
            // that layout.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            return new ExpertLeagueBinding((SwipeRefreshLayout) rootView, recyclerViewExpert,
                    recyclerViewLeague, swipeRefreshLayout);
        }
        // id still holds the last id tried, which is the one whose lookup failed, so the message
        // names the right view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
