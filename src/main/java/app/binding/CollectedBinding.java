/*
 * Binds a layout whose root is a RelativeLayout holding one RecyclerView, which bind finds under
 * the root; a null lookup skips construction and throws a NullPointerException carrying the
 * missing view's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class CollectedBinding {
  private final RelativeLayout rootView;

  public final RecyclerView recyclerView;

  private CollectedBinding(RelativeLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public static CollectedBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_collected;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CollectedBinding((RelativeLayout) rootView, recyclerView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
