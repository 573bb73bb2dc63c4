/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a RecyclerView under the recyclerView
 * id; the root itself also serves as refreshLayout.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class RecyclerRefreshBinding {
    private final SwipeRefreshLayout rootView;

    public final RecyclerView recyclerList;

    public final SwipeRefreshLayout refreshLayout;

    private RecyclerRefreshBinding(SwipeRefreshLayout rootView, RecyclerView recyclerList, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
    }

    public static RecyclerRefreshBinding bind(View root) {
        // With only one child lookup there is no labeled block; a null result throws at once with
        // the id's resource name.
        int id = R.id.recyclerView;
        RecyclerView recyclerList = ViewBindings.findChildViewById(root, id);
        if (recyclerList == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs only after the child was found; rootView and refreshLayout receive the
        // same object.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) root;
        return new RecyclerRefreshBinding(refreshLayout, recyclerList, refreshLayout);
    }
}
