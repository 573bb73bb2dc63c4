/*
 * Wraps a layout whose root is a SwipeRefreshLayout that holds a coupon list, a RelativeLayout
 * block and a TextView. The bind method finds each required child by id in a fixed order and
 * either returns an object holding every view or throws an exception naming the first id it could
 * not find.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class CouponBinding {
  /**
   * This is the inflated root. The same object is also exposed as refreshLayout, because the root
   * itself is the pull-to-refresh container.
   */
  private final SwipeRefreshLayout rootView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final RelativeLayout tiyanLayout;

  public final TextView unusedCouponText;

  private CouponBinding(SwipeRefreshLayout rootView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, RelativeLayout tiyanLayout, TextView unusedCouponText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tiyanLayout = tiyanLayout;
    this.unusedCouponText = unusedCouponText;
  }

  public static CouponBinding bind(View rootView) {
    int id;
    // Each break leaves this labelled block with id still set to the lookup that failed, so the
    // code after the block can name it. Reaching the return inside the block means every required
    // view was found.
    missingId: {
      id = R.id.recyclerView_coupon;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks below the
      // given view. A root of any other type throws ClassCastException here, before the remaining
      // ids are checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.relativeLayout_coupon_tiyan;
      RelativeLayout tiyanLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiyanLayout == null) {
        break missingId;
      }

      id = R.id.textView_unUsedCoupon_toExchange;
      TextView unusedCouponText = ViewBindings.findChildViewById(rootView, id);
      if (unusedCouponText == null) {
        break missingId;
      }

      return new CouponBinding((SwipeRefreshLayout) rootView, recyclerView, refreshLayout,
          tiyanLayout, unusedCouponText);
    }
    // Suppose the list is missing. Then id is still R.id.recyclerView_coupon, and getResourceName
    // turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
