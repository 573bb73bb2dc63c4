/*
 * Wraps a message list layout whose root is a SwipeRefreshLayout with one list inside it. The bind
 * method requires only the list id, and reuses the root as the refresh container.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class MessageCenterBinding {
  private final SwipeRefreshLayout rootView;

  public final RecyclerView messageRecyclerView;

  public final SwipeRefreshLayout refreshLayout;

  private MessageCenterBinding(SwipeRefreshLayout rootView, RecyclerView messageRecyclerView,
      SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.messageRecyclerView = messageRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static MessageCenterBinding bind(View rootView) {
    int id;
    // Only one id is checked, so any failure reported below always names
    // recyclerView_messageCenter.
    missingId: {
      id = R.id.recyclerView_messageCenter;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      // The root is the refresh container, so it is cast instead of looked up. A root of another
      // type throws ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new MessageCenterBinding((SwipeRefreshLayout) rootView, messageRecyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
