/*
 * Binds a RelativeLayout root holding a RecyclerView and a SwipeRefreshLayout into two public
 * final fields. bind looks up the list first and the refresh container second, and throws a
 * NullPointerException naming the first absent ID, so it never returns a binding with a null
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class RefreshListBinding2 {
    private RefreshListBinding2(RelativeLayout root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    private final RelativeLayout root;


    public final RecyclerView recyclerView;


    public final SwipeRefreshLayout swipeRefresh;

    public static RefreshListBinding2 bind(View rootView) {


        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Unlike the LinearLayout-rooted bindings, this one requires the root to be a
            // RelativeLayout, or the cast throws ClassCastException.
            return new RefreshListBinding2((RelativeLayout) rootView, recyclerView, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
