/*
 * Finds the four required child views of the month statistic screen and wraps them with the root,
 * which must be a RelativeLayout. bind is the only way to make one, and it either returns a
 * complete binding or throws, so no field of a binding is null.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * Binding for the month statistic screen (layout activity_expert_month_statistic): the hit summary
 * and race count texts above a refreshable list. Each of these is required.
 */
public final class ExpertMonthActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView raceText;

  private ExpertMonthActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView recordText, @NonNull TextView raceText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.recordText = recordText;
    this.raceText = raceText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertMonthActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs the lookups in order and breaks out at the first view not found; id
    // is set before each lookup, so after a break it holds the missing view's id. Example: without
    // tv_hit_count the first two lookups pass, id is R.id.tv_hit_count, and the exception names
    // that resource.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_hit_count;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.tv_race_count;
      TextView raceText = ViewBindings.findChildViewById(rootView, id);
      if (raceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      return new ExpertMonthActivityBinding((RelativeLayout) rootView, recyclerView, refreshLayout,
          recordText, raceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
