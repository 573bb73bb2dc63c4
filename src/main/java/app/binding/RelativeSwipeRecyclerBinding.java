/*
 * Binds the same pair of views with the same ids as RelativeSwipeListBinding: a list and a refresh
 * container inside a RelativeLayout root. The bind method requires both, throws a
 * NullPointerException naming the first missing id, and casts the root last.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class RelativeSwipeRecyclerBinding {
  private final RelativeLayout rootView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  private RelativeSwipeRecyclerBinding(RelativeLayout rootView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static RelativeSwipeRecyclerBinding bind(View rootView) {
    int id;
    // The lookup order decides what is reported. With both views absent, the message names
    // recyclerView, because the first break happens there.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh container is searched for below the root, not taken from it, so a root that is
      // itself a SwipeRefreshLayout does not satisfy this lookup.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast comes after the lookups. It succeeds only when the root is a RelativeLayout.
      return new RelativeSwipeRecyclerBinding((RelativeLayout) rootView, recyclerView,
          refreshLayout);
    }
    // The failed id is turned into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
