/*
 * Binds a SwipeRefreshLayout root to a recycler list, a RelativeLayout section and two text views.
 * The root serves twice: it is kept privately as rootView and exposed publicly as refreshLayout,
 * so both fields refer to the same object. bind checks four child ids in order and throws with the
 * first missing id's name.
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

public final class SubscribeBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, not a child view, so anything set on it applies to the
   * root of this layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout subscribeLayout;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final TextView subscribeContentText;

  private SubscribeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout subscribeLayout,
      @NonNull TextView subscribeText, @NonNull TextView subscribeContentText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.subscribeLayout = subscribeLayout;
    this.subscribeText = subscribeText;
    this.subscribeContentText = subscribeContentText;
  }

  @NonNull
  public static SubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root cast just below. A missing recyclerView reports its id,
      // while a root of the wrong type throws ClassCastException at the cast before the remaining
      // three ids are searched.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.relativeLayout_subscribe;
      RelativeLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.textViewSubscribe;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.textView_subscribe_context;
      TextView subscribeContentText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeContentText == null) {
        break missingId;
      }

      // rootView is cast again here; this always passes because the earlier cast already succeeded
      // on the same object.
      return new SubscribeBinding((SwipeRefreshLayout) rootView, recyclerView, refreshLayout,
          subscribeLayout, subscribeText, subscribeContentText);
    }
    // id is the first of the four looked-up ids that came back null; the root cast never sends
    // control here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
