/*
 * Binds ChatMessageCentreActivity's recyclerView_chatMessageCentre field from the layout; unbind()
 * sets it back to null and may run only once.
 */
package com.callatra.qiudashitiyu.chat.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsator.sports.R;

public class ChatMessageCentreActivity_ViewBinding implements Unbinder {
    private ChatMessageCentreActivity target;

    public ChatMessageCentreActivity_ViewBinding(ChatMessageCentreActivity target, View source) {
        this.target = target;

        // Throws if R.id.recyclerView_chatMessageCentre is missing from the layout or is not a
        // RecyclerView.
        target.recyclerView_chatMessageCentre = Utils.findRequiredViewAsType(source, R.id.recyclerView_chatMessageCentre, "field 'recyclerView_chatMessageCentre'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChatMessageCentreActivity target = this.target;
        // A null target means unbind() already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_chatMessageCentre = null;
    }
}
