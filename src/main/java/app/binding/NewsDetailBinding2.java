/*
 * Binds a news detail action bar rooted in a RelativeLayout: bind finds three icons (comment,
 * share, support), two RelativeLayout containers for the comment and support areas, and three
 * TextViews for the comment count, the comment text and the support count. All eight lookups run
 * in a fixed order under the same root; the first null stops the search and raises a
 * NullPointerException naming that resource ID. The holder is built, and the root exposed through
 * getRoot, only when every view is found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class NewsDetailBinding2 {
  private final RelativeLayout rootView;

  public final ImageView commentIcon;

  public final ImageView shareIcon;

  public final ImageView supportIcon;

  public final RelativeLayout commentLayout;

  public final RelativeLayout supportLayout;

  public final TextView commentNumText;

  public final TextView commentText;

  public final TextView supportNumText;

  private NewsDetailBinding2(RelativeLayout rootView, ImageView commentIcon, ImageView shareIcon,
      ImageView supportIcon, RelativeLayout commentLayout, RelativeLayout supportLayout,
      TextView commentNumText, TextView commentText, TextView supportNumText) {
    this.rootView = rootView;
    this.commentIcon = commentIcon;
    this.shareIcon = shareIcon;
    this.supportIcon = supportIcon;
    this.commentLayout = commentLayout;
    this.supportLayout = supportLayout;
    this.commentNumText = commentNumText;
    this.commentText = commentText;
    this.supportNumText = supportNumText;
  }

  public static NewsDetailBinding2 bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still names the view whose check
    // failed. For example, if only the support count text is missing, the seven earlier lookups
    // succeed and the message names that last ID.
    missingId: {
      id = R.id.imageView_newsDetail_comment;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.imageView_newsDetail_share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.imageView_newsDetail_support;
      ImageView supportIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayout_newsDetail_comment;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_newsDetail_support;
      RelativeLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.textView_comment_num;
      TextView commentNumText = ViewBindings.findChildViewById(rootView, id);
      if (commentNumText == null) {
        break missingId;
      }

      id = R.id.textView_newsDetail_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.textView_support_num;
      TextView supportNumText = ViewBindings.findChildViewById(rootView, id);
      if (supportNumText == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after every lookup, so a wrong root type is reported as
      // ClassCastException, not as a missing view.
      return new NewsDetailBinding2((RelativeLayout) rootView, commentIcon, shareIcon, supportIcon,
          commentLayout, supportLayout, commentNumText, commentText, supportNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same root that was passed to bind.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }
}
