/*
 * Inflates or binds a LinearLayout-rooted header layout holding a LinearLayout, a RecyclerView and
 * a TextView. Both inflate overloads end in bind, which resolves the three children by ID and
 * throws an exception naming the first absent one. getRoot returns the top view so callers can
 * place it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class ExpertDetailsHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newRecommendLayout;

  @NonNull
  public final RecyclerView newRecommendList;

  @NonNull
  public final TextView newRecommendTitleText;

  private ExpertDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newRecommendLayout, @NonNull RecyclerView newRecommendList,
      @NonNull TextView newRecommendTitleText) {
    this.rootView = rootView;
    this.newRecommendLayout = newRecommendLayout;
    this.newRecommendList = newRecommendList;
    this.newRecommendTitleText = newRecommendTitleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root element's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards. That way root is the layout's
    // own top view rather than the parent, and bind receives the right view. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_expert_details2_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the message after a break names the view that was not found.
    missingId: {
      id = R.id.llyNewRecommend;
      LinearLayout newRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (newRecommendLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_new_recommend;
      RecyclerView newRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (newRecommendList == null) {
        break missingId;
      }

      id = R.id.tvNewRecommendTitle;
      TextView newRecommendTitleText = ViewBindings.findChildViewById(rootView, id);
      if (newRecommendTitleText == null) {
        break missingId;
      }

      // The cast assumes the header's top element is a LinearLayout; otherwise ClassCastException.
      return new ExpertDetailsHeaderBinding((LinearLayout) rootView, newRecommendLayout,
          newRecommendList, newRecommendTitleText);
    }
    // Reached only through a break, with id still set to the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
