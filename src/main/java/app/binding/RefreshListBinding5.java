/*
 * Holds a SwipeRefreshLayout and a RecyclerView found under a RelativeLayout root. bind checks the
 * refresh layout first and then the list, and throws a NullPointerException naming whichever id is
 * missing first.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatra.qiudashitiyu.R;

public final class RefreshListBinding5 {
    private final RelativeLayout rootView;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    private RefreshListBinding5(RelativeLayout rootView,
                                SwipeRefreshLayout refreshLayout,
                                RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Both lookups search below the root, so the RecyclerView is found even when it sits inside
     * the refresh layout.
     */
    public static RefreshListBinding5 bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.refresh;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after both children are found.
            return new RefreshListBinding5((RelativeLayout) rootView, refreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
