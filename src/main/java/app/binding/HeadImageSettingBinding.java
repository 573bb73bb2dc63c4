/*
 * Binds the single RecyclerView found below a RelativeLayout root, throwing a NullPointerException
 * with the id's resource name when it is absent.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;

public final class HeadImageSettingBinding {
  private final RelativeLayout rootView;

  public final RecyclerView recyclerView;

  private HeadImageSettingBinding(RelativeLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public static HeadImageSettingBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView_headImageSetting;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the list is found, so a root of another type
      // fails with ClassCastException.
      return new HeadImageSettingBinding((RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
