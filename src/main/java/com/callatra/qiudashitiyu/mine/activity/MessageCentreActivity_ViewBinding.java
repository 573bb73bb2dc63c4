/*
 * Assigns the swipe refresh layout and the recycler view of the message centre from source by id
 * and expected class. unbind nulls both fields and throws if it is called a second time.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.c_2;

public class MessageCentreActivity_ViewBinding implements Unbinder {
	private MessageCentreActivity target;

	public MessageCentreActivity_ViewBinding(MessageCentreActivity target, View source) {
		this.target = target;

		target.refreshLayout_messageCenter = c_2.c(source, R.id.refreshLayout_messageCenter,
                "field 'refreshLayout_messageCenter'", SwipeRefreshLayout.class);
		target.recyclerView_messageCenter = c_2.c(source, R.id.recyclerView_messageCenter,
                "field 'recyclerView_messageCenter'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		MessageCentreActivity target = this.target;
		// target is nulled before the fields, so the check catches any repeated unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.refreshLayout_messageCenter = null;
		target.recyclerView_messageCenter = null;
	}
}
