/*
 * Binds an expert list screen rooted in a SwipeRefreshLayout: bind finds a letter navigation view,
 * a RecyclerView and a TabLayout under the root and stores them along with the root. A null lookup
 * ends in a NullPointerException naming the resource ID that failed.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.common.weight.CustomLetterNavigationView;

public final class ExpertListBinding {
  private final SwipeRefreshLayout rootView;

  public final CustomLetterNavigationView letterNavigationView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TabLayout tabLayout;

  private ExpertListBinding(SwipeRefreshLayout rootView,
      CustomLetterNavigationView letterNavigationView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TabLayout tabLayout) {
    this.rootView = rootView;
    this.letterNavigationView = letterNavigationView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  public static ExpertListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.indexView_allExpert;
      CustomLetterNavigationView letterNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (letterNavigationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is made for the refresh layout; the root is cast directly. A root of another
      // type throws ClassCastException here, before the tab lookup runs.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayout_expertList;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and refreshLayout end up holding
      // the same instance.
      return new ExpertListBinding((SwipeRefreshLayout) rootView, letterNavigationView,
          recyclerView, refreshLayout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
