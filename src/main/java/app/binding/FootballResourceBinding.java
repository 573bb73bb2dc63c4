/*
 * Wraps a LinearLayout root and the one recycler list it must contain; bind locates the list by id
 * and builds the holder, or throws an error naming the id when the list is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class FootballResourceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView resourceList;

  private FootballResourceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView resourceList) {
    this.rootView = rootView;
    this.resourceList = resourceList;
  }

  @NonNull
  public static FootballResourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_football_resource;
      RecyclerView resourceList = ViewBindings.findChildViewById(rootView, id);
      if (resourceList == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FootballResourceBinding((LinearLayout) rootView, resourceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
