/*
 * Binds a RelativeLayout root to a recycler list, a SwipeRefreshLayout and a title text view, each
 * found by id in that order. The first absent id aborts bind with an error naming it.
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

public final class MonthListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView monthTitle;

  private MonthListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView monthList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView monthTitle) {
    this.rootView = rootView;
    this.monthList = monthList;
    this.refreshLayout = refreshLayout;
    this.monthTitle = monthTitle;
  }

  @NonNull
  public static MonthListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myRv;
      RecyclerView monthList = ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

      // Here the refresh layout is a child found by lookup, whereas SubscribeBinding uses its root
      // itself as the refresh layout.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new MonthListBinding((RelativeLayout) rootView, monthList, refreshLayout, monthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
