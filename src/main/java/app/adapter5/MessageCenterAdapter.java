/*
 * Binds message-centre rows: the send time, the title, and a content line taken from a JSON string
 * in the message text. The whole row container is registered for item-child clicks, so the caller
 * handles taps.
 */
package app.adapter5;

import android.text.TextUtils;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.MessageCenterResultBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterResultBean.Message, BaseViewHolder> {

    public MessageCenterAdapter(int layoutResId, List<MessageCenterResultBean.Message> data) {
        super(layoutResId, data);
    }

    protected void bindMessage(BaseViewHolder viewHolder, MessageCenterResultBean.Message message) {
        viewHolder.setText(R.id.textView_item_messageCenter_time, message.getSend_time());
        viewHolder.setText(R.id.textView_item_messageCenter_title, message.getTitle());

        String text1 = message.getText();
        // Content is cleared before parsing so that a reused row never keeps the previous
        // message's content.
        viewHolder.setText(R.id.textView_item_messageCenter_content, "");
        if (!TextUtils.isEmpty(text1)) {
            // getString throws when "text1" is missing. That, bad JSON or empty text leaves the
            // content view empty.
            try {
                // Example: a text of {"text1":"Match starts"} shows Match starts in the content
                // view.
                JSONObject jsonObject = new JSONObject(text1);
                String text = jsonObject.getString("text1");
                viewHolder.setText(R.id.textView_item_messageCenter_content, text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        viewHolder.addOnClickListener(R.id.linearLayout_item_messageCenter);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageCenterResultBean.Message o) {
        bindMessage(baseViewHolder, o);
    }
}
