/*
 * Fills one conversation row of the message centre from a friend entry. It sets the head image and
 * nick name, then the last message's text and friendly time, and finally the unread badge.
 */
package chatadapter;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.chat.FriendListBean;

import app.util.ImageLoader;
import app.util.TimeFormatter;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Conversation rows of the message centre: head, name, the last message with its time, and the
 * unread count, shown only while it is above 0.
 */
public class FriendListAdapter extends BaseQuickAdapter<FriendListBean.FriendData, BaseViewHolder> {

    public FriendListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendListBean.FriendData item) {
        ImageLoader.loadHead(mContext, item.getHeadimgurl(), helper.getView(R.id.imageView_messageCentre_head));
        helper.setText(R.id.textView_messageCentre_name, item.getNick_name());
        if (item.getMsgInfo() != null) {
            helper.setText(R.id.textView_messageCentre_message, item.getMsgInfo().getText());
            helper.setText(R.id.textView_messageCentre_time, TimeFormatter.formatFriendlyTime(item.getMsgInfo().getCreatedAt()));
        } else {
            // Cleared rather than skipped, so a recycled row does not keep the last message of
            // another conversation.
            helper.setText(R.id.textView_messageCentre_message, "");
            helper.setText(R.id.textView_messageCentre_time, "");
        }
        helper.setText(R.id.textView_messageCentre_count, String.valueOf(item.getMsgCount()));
        // The second argument here means visible: with a count of 3 the badge reads "3" and shows;
        // with 0 the text is still set to "0" but the view is gone.
        helper.setGone(R.id.textView_messageCentre_count, item.getMsgCount() > 0);
    }
}
