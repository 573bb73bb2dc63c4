/*
 * Binds a layout whose root is a NestedScrollView holding two RecyclerViews. bind looks each list
 * up by id under the given root and, once both are found, passes them with the cast root to the
 * private constructor, so every instance holds non-null views. A missing list ends in a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class BasketballActualBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView actualLiveList;

  @NonNull
  public final RecyclerView teamScoresList;

  private BasketballActualBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView actualLiveList, @NonNull RecyclerView teamScoresList) {
    this.rootView = rootView;
    this.actualLiveList = actualLiveList;
    this.teamScoresList = teamScoresList;
  }

  @NonNull
  public static BasketballActualBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.recyclerView_basketball_actual_live;
      RecyclerView actualLiveList = ViewBindings.findChildViewById(rootView, id);
      if (actualLiveList == null) {
        break missingId;
      }

      id = R.id.recyclerView_basketball_team_scores;
      RecyclerView teamScoresList = ViewBindings.findChildViewById(rootView, id);
      if (teamScoresList == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new BasketballActualBinding((NestedScrollView) rootView, actualLiveList,
          teamScoresList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
