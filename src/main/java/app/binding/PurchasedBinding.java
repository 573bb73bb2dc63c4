/*
 * Binds a layout with a RelativeLayout root and one RecyclerView found beneath it; bind returns
 * the holder only when the list exists and otherwise throws a NullPointerException naming the
 * missing resource ID.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class PurchasedBinding {
  private final RelativeLayout rootView;

  public final RecyclerView recyclerView;

  private PurchasedBinding(RelativeLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public static PurchasedBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_purchased;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds.
      return new PurchasedBinding((RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
