/*
 * Binds a RelativeLayout-rooted layout that mixes plain views with two included sub-layouts. bind
 * resolves ten IDs in order. For the two includes, it finds each include's top view and passes it
 * to CommentListBinding.bind or NewsDetailBinding2.bind, keeping the resulting nested binding
 * rather than the raw view. Any absent ID ends in a NullPointerException naming it; otherwise
 * every result goes to the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;
import com.yc.video.player.VideoPlayer;

public final class VideoDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for an included sub-layout; its own views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final CommentListBinding commentContent;

  @NonNull
  public final LinearLayout relatedLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView relatedVideoList;

  @NonNull
  public final NewsDetailBinding2 commentLayout;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewsText;

  @NonNull
  public final VideoPlayer videoPlayer;

  private VideoDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentListBinding commentContent, @NonNull LinearLayout relatedLayout,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView relatedVideoList,
      @NonNull NewsDetailBinding2 commentLayout, @NonNull TextView introductionText,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView viewsText,
      @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.relatedLayout = relatedLayout;
    this.scrollView = scrollView;
    this.relatedVideoList = relatedVideoList;
    this.commentLayout = commentLayout;
    this.introductionText = introductionText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.viewsText = viewsText;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static VideoDetailsBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break the message names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.linearLayout_videoDetail_comment_content;
      // Typed as plain View because only the nested binding needs the concrete type. The null
      // check must come first so the nested bind never receives null.
      View commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }
      // The nested bind runs before the lookups below. If it throws, the remaining IDs here are
      // never checked.
      CommentListBinding binding_commentContent = CommentListBinding.bind(commentContent);

      id = R.id.linearLayout_videoDetail_related;
      LinearLayout relatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrolllView_videoDetails;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView_relatedVideo_List;
      RecyclerView relatedVideoList = ViewBindings.findChildViewById(rootView, id);
      if (relatedVideoList == null) {
        break missingId;
      }

      id = R.id.relativeLayout_videoDetail_comment_layout;
      // Same pattern as the comment content: find the include's top view, check for null, then
      // wrap it in its own binding.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      NewsDetailBinding2 binding_commentLayout = NewsDetailBinding2.bind(commentLayout);

      id = R.id.textView_videoDetails_introduction;
      TextView introductionText = ViewBindings.findChildViewById(rootView, id);
      if (introductionText == null) {
        break missingId;
      }

      id = R.id.textView_videoDetails_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.textView_videoDetails_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView_videoDetails_views;
      TextView viewsText = ViewBindings.findChildViewById(rootView, id);
      if (viewsText == null) {
        break missingId;
      }

      id = R.id.video_videoDetails;
      // Last lookup; once it succeeds, all ten fields, including both nested bindings, are set.
      VideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; another type throws
      // ClassCastException.
      return new VideoDetailsBinding((RelativeLayout) rootView, binding_commentContent,
          relatedLayout, scrollView, relatedVideoList, binding_commentLayout, introductionText,
          timeText, titleText, viewsText, videoPlayer);
    }
    // Reached only through a break; getResourceName converts the failing ID to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
