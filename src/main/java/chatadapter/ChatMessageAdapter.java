/*
 * Binds each chat message to a row that holds both a right-hand and a left-hand bubble. One is
 * made visible and the other gone, depending on whether the message's user id equals the logged-in
 * user's id. The visible bubble then gets the text and the head image.
 */
package chatadapter;

import android.view.View;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.chat.ChatMessage;

import app.util.ImageLoader;
import app.util.TimeFormatter;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Messages of a one-to-one chat. A message whose user is the logged-in user shows on the right,
 * any other on the left; each row shows its send time (createdAt, milliseconds) above the bubble.
 */
public class ChatMessageAdapter extends BaseQuickAdapter<ChatMessage, BaseViewHolder> {

    public ChatMessageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessage item) {
        // A message with no user, or any message while no one is logged in, counts as the other
        // side's.
        boolean mine = item.getUser() != null && UserManager.getInstence().getUserInfo() != null
                && item.getUser().get_id() == UserManager.getInstence().getUserInfo().getUser_id();
        String avatar = item.getUser() == null ? null : item.getUser().getAvatar();

        helper.setText(R.id.textView_chat_time, TimeFormatter.formatFriendlyTime(item.getCreatedAt()));
        // Both layouts are set on every bind because rows are recycled; a row last used for the
        // other side would otherwise keep the wrong bubble visible.
        helper.getView(R.id.layout_chat_mine).setVisibility(mine ? View.VISIBLE : View.GONE);
        helper.getView(R.id.layout_chat_friend).setVisibility(mine ? View.GONE : View.VISIBLE);
        if (mine) {
            helper.setText(R.id.textView_chat_mineMessage, item.getText());
            ImageLoader.loadHead(mContext, avatar, helper.getView(R.id.imageView_chat_mineHead));
        } else {
            helper.setText(R.id.textView_chat_friendMessage, item.getText());
            ImageLoader.loadHead(mContext, avatar, helper.getView(R.id.imageView_chat_friendHead));
        }
    }
}
