/*
 * Binds a layout with a LinearLayout root and one team TextView: bind looks up the text under the
 * root and wraps both, or throws a NullPointerException naming the missing resource ID.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class StatisticsTeamBinding {
  private final LinearLayout rootView;

  public final TextView teamText;

  private StatisticsTeamBinding(LinearLayout rootView, TextView teamText) {
    this.rootView = rootView;
    this.teamText = teamText;
  }

  public static StatisticsTeamBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textView_basketball_statistics_team;
      TextView teamText = ViewBindings.findChildViewById(rootView, id);
      if (teamText == null) {
        break missingId;
      }

      return new StatisticsTeamBinding((LinearLayout) rootView, teamText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root LinearLayout that was passed to bind, the same object the team text sits
   * under.
   */
  public LinearLayout getRoot() {
    return rootView;
  }
}
