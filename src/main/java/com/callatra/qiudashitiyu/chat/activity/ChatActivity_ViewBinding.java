/*
 * Binds ChatActivity's recyclerView_chat and edit_chat_message fields and sends taps on
 * imageView_chat_send to sendMessage(); unbind() clears the fields and the listener and may run
 * only once.
 */
package com.callatra.qiudashitiyu.chat.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.sports.R;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;

    /**
     * Holds the send view so unbind() can detach its listener later.
     */
    private View sendButton;

    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        View view;
        // Both lookups throw if the id is absent or the view has another type, so the layout must
        // contain a RecyclerView and an EditText with these ids.
        target.recyclerView_chat = Utils.findRequiredViewAsType(source, R.id.recyclerView_chat, "field 'recyclerView_chat'", RecyclerView.class);
        target.edit_chat_message = Utils.findRequiredViewAsType(source, R.id.edit_chat_message, "field 'edit_chat_message'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imageView_chat_send, "method 'sendMessage'");
        sendButton = view;
        // Debounced, so rapid repeat taps on send reach sendMessage() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendMessage();
            }
        });
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;
        // The target is set to null on the first call, so a repeated unbind() fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_chat = null;
        target.edit_chat_message = null;

        // Removing the listener drops the reference this view holds to the activity through the
        // anonymous class.
        sendButton.setOnClickListener(null);
        sendButton = null;
    }
}
