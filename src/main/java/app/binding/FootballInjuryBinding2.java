/*
 * Wraps a LinearLayout root and the single text view it must contain; bind finds that child by id,
 * and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class FootballInjuryBinding2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teamNameText;

  private FootballInjuryBinding2(@NonNull LinearLayout rootView, @NonNull TextView teamNameText) {
    this.rootView = rootView;
    this.teamNameText = teamNameText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballInjuryBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_football_injury_team_name;
      TextView teamNameText = ViewBindings.findChildViewById(rootView, id);
      if (teamNameText == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though the
      // lookup succeeded.
      return new FootballInjuryBinding2((LinearLayout) rootView, teamNameText);
    }
    // Reached only by the break above, so id is always the text view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
