/*
 * Binds a ranking screen rooted in a SwipeRefreshLayout: bind finds an AppBarLayout, two
 * RecyclerViews (expert and resource) and two TextViews (date and update) under the root, and
 * stores them along with the root. The refresh layout is taken from the root rather than searched
 * for. Lookups stop at the first null, which becomes a NullPointerException naming that resource
 * ID.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.callatra.qiudashitiyu.R;

public final class RedManRankBinding {
  private final SwipeRefreshLayout rootView;

  public final AppBarLayout appBarLayout;

  public final RecyclerView expertRecyclerView;

  public final RecyclerView resourceRecyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView dateText;

  public final TextView updateText;

  private RedManRankBinding(SwipeRefreshLayout rootView, AppBarLayout appBarLayout,
      RecyclerView expertRecyclerView, RecyclerView resourceRecyclerView,
      SwipeRefreshLayout refreshLayout, TextView dateText, TextView updateText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.expertRecyclerView = expertRecyclerView;
    this.resourceRecyclerView = resourceRecyclerView;
    this.refreshLayout = refreshLayout;
    this.dateText = dateText;
    this.updateText = updateText;
  }

  public static RedManRankBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBar_redmanrank;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The two lists have separate IDs, so each field gets its own RecyclerView; swapping the IDs
      // would swap which list each field points at.
      id = R.id.recyclerView_redManRank_expert;
      RecyclerView expertRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (expertRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_redManRank_resource;
      RecyclerView resourceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resourceRecyclerView == null) {
        break missingId;
      }

      // Casting the root here makes refreshLayout and the private root one instance. A root of
      // another type throws ClassCastException at this point, before the two text lookups.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.textView_redManRank_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.textView_redManRank_update;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      return new RedManRankBinding((SwipeRefreshLayout) rootView, appBarLayout,
          expertRecyclerView, resourceRecyclerView, refreshLayout, dateText, updateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
