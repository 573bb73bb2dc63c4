/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a RecyclerView. bind looks up only the
 * list, uses the root itself as the refresh layout, and throws naming the ID if the list is
 * absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class RefreshListBinding4 {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private RefreshListBinding4(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RefreshListBinding4 bind(@NonNull View rootView) {
    // With a single lookup, the exception can only ever name the recyclerView ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reused rather than looked up, because findChildViewById searches only below the root;
      // rootView and refreshLayout end up as the same object.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new RefreshListBinding4((SwipeRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
