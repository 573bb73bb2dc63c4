/*
 * Lists chat partners from UserManager's friend list, latest conversation first, and opens
 * ChatActivity for a tapped friend after clearing its unread count. When that shared list exists
 * it is used itself, so unread counts reset in ChatActivity show up when this screen resumes and
 * re-sorts. Friend-list events replace the contents in place, while chat-message events only
 * re-sort. With no friends an empty view with a coloured clickable span is shown.
 */
package com.callatra.qiudashitiyu.feature.chat.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.chat.FriendListBean;

import base.BasePresenter;
import base.EventMessage;
import app.binding.ChatMessageCentreBinding;
import app.lineup.formation.DividerItemDecoration;
import app.util.ActivityNavigator;
import app.util.DebugLog;

import chatadapter.FriendListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChatMessageCentreActivity extends BaseActivity {
    private ChatMessageCentreBinding binding;
    /**
     * Same list object as the adapter's data, so sorting or refilling it in place and then
     * notifying is how the screen updates.
     */
    private List<FriendListBean.FriendData> friends;
    private FriendListAdapter friendAdapter;
    /**
     * Puts the tapped friend's name and id into the extras ChatActivity reads, and zeroes its
     * unread badge before leaving.
     */
    private void openChat(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("name", friends.get(position).getNick_name());
        bundle.putInt("user_id", friends.get(position).getUser_id());
        friends.get(position).setMsgCount(0);
        friendAdapter.notifyItemChanged(position);
        ActivityNavigator.startActivityWithBundle(this, ChatActivity.class, bundle, false);
    }

    /**
     * Orders by last message time, latest first: o1 at 100 and o2 at 200 returns 1, putting o2
     * ahead. Every entry needs msgInfo set.
     */
    private static int compareByLastMessageTime(FriendListBean.FriendData o1, FriendListBean.FriendData o2) {
        return o1.getMsgInfo().getCreatedAt() < o2.getMsgInfo().getCreatedAt() ? 1:
                o1.getMsgInfo().getCreatedAt() > o2.getMsgInfo().getCreatedAt() ? -1 : 0;
    }

    private void showEmptyFriends() {
        View emptyView = View.inflate(this, R.layout.layout_friendlist_empty, null);
        TextView emptyText = emptyView.findViewById(R.id.textView_friendList_empty);

        // Characters 10 to 13 of this string become the coloured, clickable part; the string must
        // be at least 14 characters long or setSpan throws.
        SpannableString text = new SpannableString(getResources().getString(R.string.follow_expert_to_chat));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                DebugLog.logWarning("click2");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The span is drawn red and without underline.
                ds.setColor(androidx.core.content.ContextCompat.getColor(ChatMessageCentreActivity.this, com.callatra.lib_base.R.color.color_ef4c4c));
                ds.setUnderlineText(false);
            }
        };
        text.setSpan(clickableSpan, 10, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        emptyText.setText(text);
        // LinkMovementMethod is what lets the TextView pass taps on to the span.
        emptyText.setMovementMethod(LinkMovementMethod.getInstance());
        friendAdapter.setEmptyView(emptyView);
    }

    private void sortFriends() {
        Collections.sort(friends, (data1, data2) -> compareByLastMessageTime(data1, data2));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_messagecentre;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until initListener has built the adapter; otherwise re-sorts because
        // ChatActivity may have reset unread counts in the shared list while this screen was away.
        if (friendAdapter != null) {
            sortFriends();
            friendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs before initEvent (the base's order), so it binds the views itself.
     */
    @Override
    protected void initListener() {
        binding = ChatMessageCentreBinding.bind(contentView);
        mainTitle.setText(getResources().getString(R.string.message_centre));
        // A new empty list is used when there is no data, and otherwise the shared list itself is
        // used.
        friends = UserManager.getInstence().getFriendList().getData() != null ? UserManager.getInstence().getFriendList().getData() : new ArrayList();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration.Builder(this).setDividerSizeRes(R.dimen.dp_0_5).setColorRes(com.callatra.lib_base.R.color.color_f5f5f5).build();
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // Sorted before the adapter is created so the first draw is already in order.
        sortFriends();
        friendAdapter = new FriendListAdapter(R.layout.item_recyclerview_chat_message_centre, friends);
        binding.recyclerView.setAdapter(friendAdapter);
        if (friends.isEmpty()) {
            showEmptyFriends();
        }
        friendAdapter.setOnItemClickListener((adapter, view, position) -> openChat(adapter, view, position));
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onMessage(EventMessage event) {
        super.onMessage(event);
        if (event.getCode() == 10011) {
            FriendListBean friendListBean = (FriendListBean) event.getData();
            // Refills in place so the adapter keeps the same list; when friends is UserManager's
            // list, this rewrites that list too.
            friends.clear();
            if (friendListBean.getData() != null) {
                friends.addAll(friendListBean.getData());
            }
            if (!friends.isEmpty()) {
                sortFriends();
                friendAdapter.notifyDataSetChanged();
            } else {
                showEmptyFriends();
            }
        } else if (event.getCode() == 10012) {
            if (friendAdapter != null) {
                sortFriends();
                friendAdapter.notifyDataSetChanged();
            }
        }

    }
}
