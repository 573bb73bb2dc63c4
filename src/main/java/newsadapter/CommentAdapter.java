/*
 * Binds one comment per row: avatar, name, time, content, and a like count whose icon shows
 * whether it was liked. Each row also gets a nested reply preview list that is rebuilt on every
 * bind. A tap on a reply goes to OnReplyClickListener. Taps on the like count, the menu and the
 * content go through the base adapter's child-click mechanism.
 */
package newsadapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.news.CommentResultBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import app.lineup.formation.SpacingItemDecoration;

import app.util.DebugLog;
import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommentAdapter extends BaseQuickAdapter<CommentResultBean.CommentList, BaseViewHolder> {

    /**
     * May be null, in which case reply taps are ignored.
     */
    private OnReplyClickListener listener;

    public interface OnReplyClickListener {
        /**
         * position is the reply's index in the nested list; commentPosition is the comment row's
         * layout position.
         */
        void onReplyClick(int position, int commentPosition);
    }

    public CommentAdapter(int layoutResId, @Nullable List<CommentResultBean.CommentList> data, OnReplyClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        DebugLog.logDebug("onBindViewHolder position="+position);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentResultBean.CommentList item) {
        bindComment(holder, item);
    }

    protected void bindComment(BaseViewHolder holder, CommentResultBean.CommentList item) {
        ImageView headView = holder.getView(R.id.imageView_item_comment_head);
        ImageLoader.loadHead(mContext,
                item.getHeadimgurl(),
                headView);

        holder.setText(R.id.textView_item_comment_name, item.getNick_name())
                .setText(R.id.textView_item_comment_time, item.getCreate_time())
                .setText(R.id.textView_item_comment_support, "" + item.getPrase_count())
                .setText(R.id.textView_item_comment_content, item.getContent());

        TextView supportView = holder.getView(R.id.textView_item_comment_support);
        // is_fabulous == 1 selects the liked icon, and any other value, including 0, selects the
        // unliked one. setCompoundDrawables draws at the drawable's own bounds, so each icon is
        // first sized to its minimum dimensions; otherwise it would draw at zero size.
        if (item.getIs_fabulous() == 1) {
            Drawable icon = mContext.getResources().getDrawable(R.drawable.g_icon_support);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            supportView.setCompoundDrawables(icon, null, null, null);
        } else {
            Drawable icon = mContext.getResources().getDrawable(R.drawable.g_icon_unsupport);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            supportView.setCompoundDrawables(icon, null, null, null);
        }

        RecyclerView recyclerView = holder.getView(R.id.recyclerView_item_comment_reply);
        // Lets the outer comment list handle scrolling instead of the nested reply list.
        recyclerView.setNestedScrollingEnabled(false);
        // A null or empty reply list hides the nested list. Setting GONE also resets recycled rows
        // that showed replies before.
        if (null!=item.getReplyList() && item.getReplyList().size()>0){
            LinearLayoutManager manager = new CustomLinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);

            // Holders are recycled, so the spacing decoration is added only once; without this
            // check every rebind would stack another dp_10 gap.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpacingItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp_10)));
            }

            recyclerView.setLayoutManager(manager);
            // A new adapter on each bind ties the nested list to this comment's replies;
            // ReplyPreviewAdapter limits how many of them show.
            ReplyPreviewAdapter adapter = new ReplyPreviewAdapter(R.layout.item_comment_reply_content, item.getReplyList());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listener!=null){
                        // getLayoutPosition is read at tap time, so it gives the comment row's
                        // current place even if rows moved after binding.
                        listener.onReplyClick(position, holder.getLayoutPosition());
                    }
                }
            });
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.GONE);
        }

        // Registering these ids lets the base adapter's item-child click listener receive taps on
        // the like count, the menu and the content.
        holder.addOnClickListener(R.id.textView_item_comment_support);
        holder.addOnClickListener(R.id.imageView_item_menu);
        holder.addOnClickListener(R.id.textView_item_comment_content);
    }
}
