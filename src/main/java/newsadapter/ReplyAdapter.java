/*
 * Binds one reply per row the way CommentAdapter binds a comment, but with no nested list. A row
 * shows the avatar, name, time, a like count with a liked or unliked icon, and the content
 * prefixed with the replied-to nickname.
 */
package newsadapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.news.CommentReply;

import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReplyAdapter extends BaseQuickAdapter<CommentReply, BaseViewHolder> {

    public ReplyAdapter(int layoutResId, @Nullable List<CommentReply> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentReply item) {
        bindReply(holder, item);
    }

    protected void bindReply(BaseViewHolder holder, CommentReply item) {
        ImageView headView = holder.getView(R.id.imageView_item_comment_head);
        ImageLoader.loadHead(mContext, item.getHeadimgurl(), headView);

        // The content reads "回复 " + to_nick_name + " : " + content, so to_nick_name "A" and
        // content "ok" give "回复 A : ok".
        holder.setText(R.id.textView_item_comment_name, item.getNick_name())
                .setText(R.id.textView_item_comment_time, item.getCreate_time())
                .setText(R.id.textView_item_comment_support, "" + item.getPrase_count())
                .setText(R.id.textView_item_comment_content, "回复 " + item.getTo_nick_name() + " : " + item.getContent());

        TextView supportView = holder.getView(R.id.textView_item_comment_support);
        // is_fabulous == 1 picks the liked icon and anything else the unliked one. Bounds are set
        // to the minimum size because setCompoundDrawables draws at the drawable's current bounds.
        if (item.getIs_fabulous() == 1) {
            Drawable icon = mContext.getResources().getDrawable(R.drawable.g_icon_support);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            supportView.setCompoundDrawables(icon, null, null, null);
        } else {
            Drawable icon = mContext.getResources().getDrawable(R.drawable.g_icon_unsupport);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            supportView.setCompoundDrawables(icon, null, null, null);
        }

        // Registering these ids lets the base adapter's item-child click listener handle taps on
        // the like count, the menu and the content.
        holder.addOnClickListener(R.id.textView_item_comment_support);
        holder.addOnClickListener(R.id.imageView_item_menu);
        holder.addOnClickListener(R.id.textView_item_comment_content);
    }

}
