/*
 * Wraps a news detail layout with a RelativeLayout root. It combines plain views with three
 * included sub-layouts, each bound through its own binding class. The bind method checks ids in a
 * fixed order and hands each included view to that class's bind method as soon as it is found. Any
 * missing id stops the process with a NullPointerException that names it. The resulting object
 * exposes the nested bindings alongside the plain views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class NewsDetailBinding {
  private final RelativeLayout rootView;

  /**
   * This field holds a nested binding object rather than a View. Callers reach the included
   * layout's children through it.
   */
  public final CommentListBinding commentView;

  public final FootballFormationBinding formationView;

  public final LinearLayout relatedLayout;

  public final NestedScrollView scrollView;

  public final RecyclerView injuryRecyclerView;

  public final RecyclerView normalRecyclerView;

  public final RecyclerView relatedNewsRecyclerView;

  public final NewsDetailBinding2 commentLayout;

  public final TextView authorText;

  public final TextView timeText;

  public final TextView titleText;

  private NewsDetailBinding(RelativeLayout rootView, CommentListBinding commentView,
      FootballFormationBinding formationView, LinearLayout relatedLayout,
      NestedScrollView scrollView, RecyclerView injuryRecyclerView,
      RecyclerView normalRecyclerView, RecyclerView relatedNewsRecyclerView,
      NewsDetailBinding2 commentLayout, TextView authorText, TextView timeText, TextView titleText) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.formationView = formationView;
    this.relatedLayout = relatedLayout;
    this.scrollView = scrollView;
    this.injuryRecyclerView = injuryRecyclerView;
    this.normalRecyclerView = normalRecyclerView;
    this.relatedNewsRecyclerView = relatedNewsRecyclerView;
    this.commentLayout = commentLayout;
    this.authorText = authorText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public static NewsDetailBinding bind(View rootView) {
    // This variable is reused for the three included sub-layouts, each found by id and then passed
    // to a nested bind call.
    View view;
    int id;
    missingId: {
      id = R.id.layoutCommentContent;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The nested bind runs right after its container is found, before later ids are checked. Any
      // exception it throws leaves this method unchanged and is not turned into the missing-view
      // message below.
      CommentListBinding commentView = CommentListBinding.bind(view);

      id = R.id.layout_newDetail_formation;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // This follows the same pattern as the comment list: the container must exist here, and the
      // check of its inner views is left to the nested bind.
      FootballFormationBinding formationView = FootballFormationBinding.bind(view);

      id = R.id.linearLayout_newsDetail_related;
      LinearLayout relatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrolllView_newsDetails;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView_newDetail_Injury;
      RecyclerView injuryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (injuryRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_newsDetail_nomal;
      RecyclerView normalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (normalRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_newsDetail_relatedNews;
      RecyclerView relatedNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewsRecyclerView == null) {
        break missingId;
      }

      // This container is bound through NewsDetailBinding2, not CommentListBinding, even though
      // both relate to comments. The two wrap different included layouts.
      id = R.id.relativeLayout_newsDetail_comment_layout;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      NewsDetailBinding2 commentLayout = NewsDetailBinding2.bind(view);

      id = R.id.textView_newsDetail_auther;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.textView_newsDetail_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // This is the last required view. For example, if the title is the only view missing, every
      // nested bind has already run before this lookup fails.
      id = R.id.textView_newsDetail_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups and nested binds succeed. A
      // wrong root type then fails with ClassCastException.
      return new NewsDetailBinding((RelativeLayout) rootView, commentView, formationView,
          relatedLayout, scrollView, injuryRecyclerView, normalRecyclerView, relatedNewsRecyclerView,
          commentLayout, authorText, timeText, titleText);
    }
    // Only failures from this method's own lookups reach here. id names the container or view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
