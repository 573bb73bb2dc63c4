/*
 * Binds a reply screen whose root is a NestedScrollView: bind finds an included comment view and
 * hands it to CommentItemBinding.bind, then finds a RecyclerView and a reply count TextView. The
 * nested binding exposes the included row's six views through commentBinding. Any null lookup ends
 * in a NullPointerException naming the missing resource ID.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class CommentReplyBinding {
  private final NestedScrollView rootView;

  public final CommentItemBinding commentBinding;

  public final RecyclerView recyclerView;

  public final TextView replyNumText;

  private CommentReplyBinding(NestedScrollView rootView, CommentItemBinding commentBinding,
      RecyclerView recyclerView, TextView replyNumText) {
    this.rootView = rootView;
    this.commentBinding = commentBinding;
    this.recyclerView = recyclerView;
    this.replyNumText = replyNumText;
  }

  public static CommentReplyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.include_comment;
      View commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so a missing child inside the included
      // row throws from CommentItemBinding with that child's ID, even if the RecyclerView here is
      // also absent.
      CommentItemBinding commentBinding = CommentItemBinding.bind(commentView);

      id = R.id.recyclerView_comment_reply;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView_comment_reply_num;
      TextView replyNumText = ViewBindings.findChildViewById(rootView, id);
      if (replyNumText == null) {
        break missingId;
      }

      return new CommentReplyBinding((NestedScrollView) rootView, commentBinding, recyclerView,
          replyNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
