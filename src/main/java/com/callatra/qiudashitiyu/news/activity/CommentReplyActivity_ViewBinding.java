/*
 * Connects CommentReplyActivity's annotated fields to views in the laid-out tree and later
 * releases them. The constructor looks up each of the eight IDs in source and assigns the view to
 * its field. A missing ID or a wrong view type stops binding with an exception that names the
 * field. unbind nulls the same fields and can succeed only once per binding.
 */
package com.callatra.qiudashitiyu.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsator.sports.R;

public class CommentReplyActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; null marks the binding as already cleared.
     */
    private CommentReplyActivity target;

    public CommentReplyActivity_ViewBinding(CommentReplyActivity target, View source) {
        this.target = target;

        target.recyclerView_comment_reply = Utils.findRequiredViewAsType(source, R.id.recyclerView_comment_reply, "field 'recyclerView_comment_reply'", RecyclerView.class);
        target.textView_comment_reply_num = Utils.findRequiredViewAsType(source, R.id.textView_comment_reply_num, "field 'textView_comment_reply_num'", TextView.class);
        target.imageView_item_comment_head = Utils.findRequiredViewAsType(source, R.id.imageView_item_comment_head, "field 'imageView_item_comment_head'", ImageView.class);
        target.textView_item_comment_name = Utils.findRequiredViewAsType(source, R.id.textView_item_comment_name, "field 'textView_item_comment_name'", TextView.class);
        target.textView_item_comment_time = Utils.findRequiredViewAsType(source, R.id.textView_item_comment_time, "field 'textView_item_comment_time'", TextView.class);
        target.textView_item_comment_support = Utils.findRequiredViewAsType(source, R.id.textView_item_comment_support, "field 'textView_item_comment_support'", TextView.class);
        // This field is bound to the content view ID rather than an ID that matches the field
        // name.
        target.textView_item_comment = Utils.findRequiredViewAsType(source, R.id.textView_item_comment_content, "field 'textView_item_comment'", TextView.class);
        target.imageView_item_menu = Utils.findRequiredViewAsType(source, R.id.imageView_item_menu, "field 'imageView_item_menu'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommentReplyActivity target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first so the binding no longer keeps the activity reachable.
        this.target = null;

        target.recyclerView_comment_reply = null;
        target.textView_comment_reply_num = null;
        target.imageView_item_comment_head = null;
        target.textView_item_comment_name = null;
        target.textView_item_comment_time = null;
        target.textView_item_comment_support = null;
        target.textView_item_comment = null;
        target.imageView_item_menu = null;
    }
}
