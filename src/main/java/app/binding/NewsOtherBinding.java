/*
 * Binds a list placed inside a SwipeRefreshLayout that is itself the root, and exposes that root
 * through two references.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatra.qiudashitiyu.R;

public final class NewsOtherBinding {
  private final SwipeRefreshLayout rootView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private NewsOtherBinding(SwipeRefreshLayout rootView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static NewsOtherBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Only the list needs a lookup, because findChildViewById searches below the root and would
      // not match the root itself.
      id = R.id.recyclerView_news_other;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The private root and the public swipeRefreshLayout field hold the same object, the
      // argument to bind. If that argument is not a SwipeRefreshLayout, the cast just above throws
      // ClassCastException after the list was found.
      return new NewsOtherBinding((SwipeRefreshLayout) rootView, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
