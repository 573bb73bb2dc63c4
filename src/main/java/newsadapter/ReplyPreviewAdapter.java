/*
 * Shows a comment's replies as "nick 回复 to_nick: content" lines inside CommentAdapter's nested
 * list. Which rows show is decided by layout position.
 */
package newsadapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.news.CommentReply;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReplyPreviewAdapter extends BaseQuickAdapter<CommentReply, BaseViewHolder> {

    public ReplyPreviewAdapter(int layoutResId, @Nullable List<CommentReply> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentReply item) {

        bindPreview(holder, item);
    }

    protected void bindPreview(BaseViewHolder holder, CommentReply item) {
        holder.setText(R.id.textView_item_comment_reply, item.getNick_name() + " 回复 " + item.getTo_nick_name() + ": " + item.getContent());

        // Only the row at layout position 1 shows the more view, and rows past it are hidden, so
        // at most two replies show.
        if (holder.getLayoutPosition() == 1) {
            holder.setGone(R.id.textView_item_comment_reply_more,true);
        } else {
            holder.setGone(R.id.textView_item_comment_reply_more,false);
        }

        // Visibility is set in both branches because holders are recycled: a holder hidden at
        // position 2 must show again when it is rebound at position 0 or 1.
        if (holder.getLayoutPosition() > 1){
           holder.itemView.setVisibility(View.GONE);
        } else {
           holder.itemView.setVisibility(View.VISIBLE);
        }
    }

}
