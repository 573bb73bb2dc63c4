/*
 * Binds one comment row: bind finds two ImageViews (head and menu) and four TextViews (content,
 * name, support, time) under the given root, and only when all six exist does it store them with
 * the root cast to LinearLayout. The lookups run in a fixed order and stop at the first null,
 * which becomes a NullPointerException naming that ID. CommentReplyBinding calls this bind on its
 * included comment view, so a missing child here also fails the reply screen's binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class CommentItemBinding {
  private final LinearLayout rootView;

  public final ImageView headImage;

  public final ImageView menuImage;

  public final TextView contentText;

  public final TextView nameText;

  public final TextView supportText;

  public final TextView timeText;

  private CommentItemBinding(LinearLayout rootView, ImageView headImage, ImageView menuImage,
      TextView contentText, TextView nameText, TextView supportText, TextView timeText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.menuImage = menuImage;
    this.contentText = contentText;
    this.nameText = nameText;
    this.supportText = supportText;
    this.timeText = timeText;
  }

  public static CommentItemBinding bind(View rootView) {
    int id;
    // Order matters only for error reporting: if both the menu image and the time text are
    // missing, id is left at the menu image's ID, because that check comes first and breaks out.
    missingId: {
      id = R.id.imageView_item_comment_head;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.imageView_item_menu;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.textView_item_comment_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.textView_item_comment_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.textView_item_comment_support;
      TextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.textView_item_comment_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast comes last, after all six views are known to be present.
      return new CommentItemBinding((LinearLayout) rootView, headImage, menuImage, contentText,
          nameText, supportText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
