/*
 * Binds the team value record layout by finding its SwipeRefreshLayout first and its RecyclerView
 * second. The first view that is missing ends the lookups. Its resource name goes into the
 * NullPointerException message.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * Binding of the team value record screen (layout activity_team_point_record): the list in its refresh layout.
 */
public final class ActivityTeamPointRecordBinding {
    private final LinearLayout rootView;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    private ActivityTeamPointRecordBinding(LinearLayout rootView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The root is cast to LinearLayout only after both children are found, so a missing child is
     * reported before any cast failure.
     */
    public static ActivityTeamPointRecordBinding bind(View rootView) {
        int id;
        // Breaking out leaves id set to the child that was not found. For example, if the refresh
        // layout is missing, the list is never looked up.
        missingId:
        {
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new ActivityTeamPointRecordBinding((LinearLayout) rootView, refreshLayout, recyclerView);
        }
        // Reached only through a break; a successful lookup returns inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
