/*
 * Wraps a layout whose RelativeLayout root contains a refresh container and a list, both found by
 * id. The bind method requires both and throws a NullPointerException naming the first missing
 * one. It casts the root only after both lookups succeed.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class RelativeSwipeListBinding {
  private final RelativeLayout rootView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  private RelativeSwipeListBinding(RelativeLayout rootView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static RelativeSwipeListBinding bind(View rootView) {
    int id;
    // A break leaves id at the failed lookup and skips the constructor.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike SwipeRecyclerBinding, the refresh container here is a child of the root, so it must
      // carry the swipeRefreshLayout id.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws ClassCastException here, after
      // both children were found.
      return new RelativeSwipeListBinding((RelativeLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
