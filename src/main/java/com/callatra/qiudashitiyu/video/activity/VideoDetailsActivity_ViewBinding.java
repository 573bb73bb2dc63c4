/*
 * Binds the views of a video details screen from a root view onto fields of a
 * VideoDetailsActivity, and wires the comment text view so a click calls the activity's
 * showCommentDialog. The constructor does all lookups and assignments at once, and unbind undoes
 * them. The target field is the shared state between the two: it is set by the constructor and
 * cleared by the first unbind, so a second unbind throws IllegalStateException. Any code reading
 * these activity fields must run between construction and unbind, because unbind sets them to
 * null.
 */
package com.callatra.qiudashitiyu.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.yc.video.player.VideoPlayer;

import internal.DebouncingOnClickListener;
import internal.Utils;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null here means the bindings were already cleared.
     */
    private VideoDetailsActivity target;

    /**
     * Kept only so unbind can detach the click listener, because the activity has no field for
     * this view.
     */
    private View commentTextView;

    /**
     * Every lookup searches under source and writes straight into the activity's fields, so those
     * fields must be reachable from this package and must not be private.
     */
    public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.relativeLayout_videoDetail_comment_layout = Utils.findRequiredViewAsType(source, R.id.relativeLayout_videoDetail_comment_layout, "field 'relativeLayout_videoDetail_comment_layout'", RelativeLayout.class);
        target.linearLayout_videoDetail_comment_content = Utils.findRequiredViewAsType(source, R.id.linearLayout_videoDetail_comment_content, "field 'linearLayout_videoDetail_comment_content'", LinearLayout.class);
        target.textView_comment_content_num = Utils.findRequiredViewAsType(source, R.id.textView_comment_content_num, "field 'textView_comment_content_num'", TextView.class);
        target.textView_comment_num = Utils.findRequiredViewAsType(source, R.id.textView_comment_num, "field 'textView_comment_num'", TextView.class);
        target.textView_support_num = Utils.findRequiredViewAsType(source, R.id.textView_support_num, "field 'textView_support_num'", TextView.class);
        target.recyclerView_comment = Utils.findRequiredViewAsType(source, R.id.recyclerView_comment, "field 'recyclerView_comment'", RecyclerView.class);
        target.nestedScrolllView_videoDetails = Utils.findRequiredViewAsType(source, R.id.nestedScrolllView_videoDetails, "field 'nestedScrolllView_videoDetails'", NestedScrollView.class);
        target.recyclerView_relatedVideo_List = Utils.findRequiredViewAsType(source, R.id.recyclerView_relatedVideo_List, "field 'recyclerView_relatedVideo_List'", RecyclerView.class);
        target.linearLayout_videoDetail_related = Utils.findRequiredViewAsType(source, R.id.linearLayout_videoDetail_related, "field 'linearLayout_videoDetail_related'", LinearLayout.class);
        target.textView_videoDetails_views = Utils.findRequiredViewAsType(source, R.id.textView_videoDetails_views, "field 'textView_videoDetails_views'", TextView.class);
        target.textView_videoDetails_time = Utils.findRequiredViewAsType(source, R.id.textView_videoDetails_time, "field 'textView_videoDetails_time'", TextView.class);
        target.textView_videoDetails_title = Utils.findRequiredViewAsType(source, R.id.textView_videoDetails_title, "field 'textView_videoDetails_title'", TextView.class);
        target.video_videoDetails = Utils.findRequiredViewAsType(source, R.id.video_videoDetails, "field 'video_videoDetails'", VideoPlayer.class);
        target.imageView_newsDetail_share = Utils.findRequiredViewAsType(source, R.id.imageView_newsDetail_share, "field 'imageView_newsDetail_share'", ImageView.class);
        target.imageView_newsDetail_comment = Utils.findRequiredViewAsType(source, R.id.imageView_newsDetail_comment, "field 'imageView_newsDetail_comment'", ImageView.class);
        target.imageView_newsDetail_support = Utils.findRequiredViewAsType(source, R.id.imageView_newsDetail_support, "field 'imageView_newsDetail_support'", ImageView.class);
        // This view is looked up without a type cast because only its click listener is used; the
        // string names the method the click triggers.
        view = Utils.findRequiredView(source, R.id.textView_newsDetail_comment, "method 'showCommentDialog'");
        commentTextView = view;
        // The listener captures the final constructor parameter, not this.target, so clicks still
        // reach the activity until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showCommentDialog();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the steps below can still reach
        // the activity after this.target is null.
        VideoDetailsActivity target = this.target;
        // Guards against a repeated unbind: the first call nulls target, so any later call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field so the activity stops holding view references once the bindings
        // are cleared.
        target.relativeLayout_videoDetail_comment_layout = null;
        target.linearLayout_videoDetail_comment_content = null;
        target.textView_comment_content_num = null;
        target.textView_comment_num = null;
        target.textView_support_num = null;
        target.recyclerView_comment = null;
        target.nestedScrolllView_videoDetails = null;
        target.recyclerView_relatedVideo_List = null;
        target.linearLayout_videoDetail_related = null;
        target.textView_videoDetails_views = null;
        target.textView_videoDetails_time = null;
        target.textView_videoDetails_title = null;
        target.video_videoDetails = null;
        target.imageView_newsDetail_share = null;
        target.imageView_newsDetail_comment = null;
        target.imageView_newsDetail_support = null;

        // Removes the anonymous listener, which captures the activity, before the view reference
        // is dropped.
        commentTextView.setOnClickListener(null);
        commentTextView = null;
    }
}
