/*
 * Wraps a LinearLayout root and the one text view it must contain; bind finds that child by id,
 * and getRoot returns the root that bind received.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class FollowNotLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notLoginText;

  private FollowNotLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView notLoginText) {
    this.rootView = rootView;
    this.notLoginText = notLoginText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowNotLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_follow_not_login;
      TextView notLoginText = ViewBindings.findChildViewById(rootView, id);
      if (notLoginText == null) {
        break missingId;
      }

      // The cast runs only after the child is found, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error below.
      return new FollowNotLoginBinding((LinearLayout) rootView, notLoginText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
