/*
 * Binds a comment list layout: bind finds a RecyclerView and a count TextView under the root, in
 * that order, and wraps them with the root cast to LinearLayout. If either lookup returns null, it
 * throws a NullPointerException naming the first ID that failed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class CommentListBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView contentNumText;

  private CommentListBinding(LinearLayout rootView, RecyclerView recyclerView,
      TextView contentNumText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contentNumText = contentNumText;
  }

  public static CommentListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_comment;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView_comment_content_num;
      TextView contentNumText = ViewBindings.findChildViewById(rootView, id);
      if (contentNumText == null) {
        break missingId;
      }

      return new CommentListBinding((LinearLayout) rootView, recyclerView, contentNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same LinearLayout that was passed to bind, so a caller can reach the whole layout
   * through this holder.
   */
  public LinearLayout getRoot() {
    return rootView;
  }
}
