/*
 * Binds a layout with a LinearLayout root and one RecyclerView: bind looks the list up under the
 * root and, if found, wraps both in a final holder; otherwise it throws a NullPointerException
 * naming the missing resource ID.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class ChatMessageCentreBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  private ChatMessageCentreBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public static ChatMessageCentreBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_chatMessageCentre;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      return new ChatMessageCentreBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
