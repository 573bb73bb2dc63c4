/*
 * Shows a one-to-one conversation with the friend named in the intent extras and sends text
 * messages through ChatPresenter. Messages are kept newest first in messages, which the reversed
 * RecyclerView draws with index 0 at the bottom: live messages from the event bus go to the front,
 * while older pages fetched by scrolling up are appended at the back. onResume and onPause tell
 * the presenter the chat is opened or closed, and pausing also clears the friend's unread count in
 * the shared friend list.
 */
package com.callatra.qiudashitiyu.feature.chat.ui;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.chat.ChatMessageBean;
import com.callatra.qiudashitiyu.bean.chat.ChatMessageListRequestBean;
import com.callatra.qiudashitiyu.bean.chat.ChatMessageListResult;
import com.callatra.qiudashitiyu.bean.chat.ChatMessageRequestBean;
import com.callatra.qiudashitiyu.bean.chat.ChatOpenCloseRequestBean;
import com.callatra.qiudashitiyu.bean.chat.ChatUser;
import com.callatra.qiudashitiyu.bean.chat.FriendListBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import base.EventMessage;
import app.binding.ChatBinding;
import app.dialog.ChartSettingPopup;
import app.lineup.formation.SpacingItemDecoration;
import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.TimeFormatter;

import chatadapter.ChatMessageAdapter;
import chat.ChatPresenter;
import chat.ChatView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatView {
    /**
     * Page of history last requested; raised before each load-more request and lowered again when
     * that page comes back empty.
     */
    private int page = 1;
    /**
     * Shared by reference with messageAdapter, so adding here and notifying is enough to redraw.
     */
    private List messages = new ArrayList();
    private ChatMessageAdapter messageAdapter;
    private ChatBinding binding;
    private String friendName;
    private int friendUserId;

    private void loadMessages() {
        ChatMessageListRequestBean requestBean = new ChatMessageListRequestBean();
        // From is the signed-in user and to is the friend; page selects which slice of history
        // comes back in showMessages.
        requestBean.setFrom_uid(UserManager.getInstence().getUserInfo().getUser_id());
        requestBean.setTo_uid(friendUserId);
        requestBean.setPage(page);
        presenter.requestMessages(requestBean);
    }

    private void onReportMenuResult(int position) {
        if (position == 0) {
            ActivityNavigator.startActivityClass(this, ChartReportActivity.class, true);
        }
    }

    private void onMoreClick(View view) {
        ChartSettingPopup settingPopup = new ChartSettingPopup();
        // Menu position 0 opens the report screen; other positions do nothing here.
        settingPopup.show(this, rightImage, position -> onReportMenuResult(position));
    }

    /**
     * E.g. after page 1 is shown, scrolling to the top requests page 2; if that page is empty
     * showMessages steps back to 1.
     */
    private void onLoadMore() {
        page = page + 1;
        DebugLog.logDebug("sendMessageList onLoadMoreRequested=" + page);
        loadMessages();
    }

    private void onSendClick(View view) {
        // A blank message after trimming is dropped and the input is kept. The sent text is not
        // added to the list here.
        String content = binding.messageEdit.getText().toString().trim();
        if (!content.isEmpty()) {
            sendText(content);
            binding.messageEdit.setText("");
        }
    }

    /**
     * Builds a 'say' message with content type 1, the sender's id as a string, identity, a user
     * block with id, name and avatar, and a send time formatted to seconds.
     */
    private void sendText(String text) {
        ChatMessageRequestBean requestBean = new ChatMessageRequestBean();
        requestBean.setType("say");
        requestBean.setFrom_uid(String.valueOf(UserManager.getInstence().getUserInfo().getUser_id()));
        requestBean.setIdentity(UserManager.getInstence().getUserInfo().getIdentity());
        requestBean.setTo_uid(friendUserId);
        requestBean.setText(text);
        requestBean.setContentType(1);
        requestBean.set_id("");

        ChatUser user = new ChatUser();
        user.set_id(UserManager.getInstence().getUserInfo().getUser_id());
        user.setName(UserManager.getInstence().getUserInfo().getNick_name());
        user.setAvatar(UserManager.getInstence().getUserInfo().getHeadimgurl());
        requestBean.setUser(user);
        requestBean.setCreateAt(TimeFormatter.formatDateTimeSeconds(System.currentTimeMillis()));
        presenter.sendMessage(requestBean);
    }

    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    public void showMessages(ChatMessageListResult listResult) {
        // A null or empty answer to a later page undoes the page increment and tells the adapter
        // there is no more; an empty first page leaves the list empty and the load state
        // unchanged.
        if (listResult == null || listResult.getData() == null || listResult.getData().isEmpty()) {
            if (page != 1) {
                page = page - 1;
                messageAdapter.loadMoreEnd();
            }
        } else {
            // Pages hold older messages, so they go at the end, which the reversed layout shows at
            // the top.
            messages.addAll(listResult.getData());
            messageAdapter.notifyDataSetChanged();
            messageAdapter.loadMoreComplete();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Gives the window's views the event first and falls back to onTouchEvent only when none
        // consumed it; unlike Activity's default path it does not call onUserInteraction.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        page = 1;
        loadMessages();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The close request uses the friend as from and the user as to, mirroring the open request
        // in onResume.
        ChatOpenCloseRequestBean closeRequestBean = new ChatOpenCloseRequestBean();
        closeRequestBean.setFrom_uid(friendUserId);
        closeRequestBean.setTo_uid(UserManager.getInstence().getUserInfo().getUser_id());
        presenter.closeChat(closeRequestBean);
        // This friend's entry in the shared list gets its unread count reset, so the message
        // centre shows none after returning; a null list skips this.
        List<FriendListBean.FriendData> sessionList = UserManager.getInstence().getFriendList().getData();
        if (null == sessionList) {
            return;
        }
        for (FriendListBean.FriendData data : sessionList) {
            if (friendUserId == data.getUser_id()) {
                data.setMsgCount(0);
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ChatOpenCloseRequestBean openRequestBean = new ChatOpenCloseRequestBean();
        openRequestBean.setFrom_uid(friendUserId);
        openRequestBean.setTo_uid(UserManager.getInstence().getUserInfo().getUser_id());
        presenter.openChat(openRequestBean);
    }

    @Override
    protected void initListener() {
        // The launching screen must pass name and user_id in the extras; a missing user_id reads
        // as 0.
        friendName = getIntent().getExtras().getString("name");
        friendUserId = getIntent().getExtras().getInt("user_id");
        mainTitle.setText(friendName);
        Drawable drawable = getResources().getDrawable(R.drawable.g_ic_three_point);
        rightImage.setImageDrawable(drawable);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setOnClickListener(view -> onMoreClick(view));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initEvent() {
        binding = ChatBinding.bind(contentView);
        LinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout puts index 0 at the bottom, so the newest message sits by the input and
        // load-more fires when the user scrolls up to the oldest.
        manager.setReverseLayout(true);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration((int) getResources().getDimension(R.dimen.dp_5));

        binding.chatRecyclerView.setLayoutManager(manager);
        binding.chatRecyclerView.addItemDecoration(itemDecoration);
        messageAdapter = new ChatMessageAdapter(R.layout.item_recyclerview_chat, messages);
        binding.chatRecyclerView.setAdapter(messageAdapter);
        // All three load-more states point at the same view in layout_empty_loadmore.
        messageAdapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_empty_loadmore;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.textView_loadmore;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.textView_loadmore;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.textView_loadmore;
            }
        });
        messageAdapter.setEnableLoadMore(true);
        messageAdapter.setOnLoadMoreListener(() -> onLoadMore(), binding.chatRecyclerView);
        binding.sendImage.setOnClickListener(view -> onSendClick(view));
    }

    @Override
    protected void onMessage(EventMessage event) {
        super.onMessage(event);
        if (event.getCode() == 10012) {
            ChatMessageBean messageBean = (ChatMessageBean) event.getData();
            if (messageBean != null && messageBean.getData() != null && !messageBean.getData().isEmpty()) {
                // Accepts only messages between this user and this friend, in either direction: to
                // the user with take_id the friend, or to the friend with take_id the user.
                if ((messageBean.getTo_uid() == UserManager.getInstence().getUserInfo().getUser_id() && messageBean.getTake_id() == friendUserId) || (messageBean.getTo_uid() == friendUserId && messageBean.getTake_id() == UserManager.getInstence().getUserInfo().getUser_id())) {
                    // Live messages are the newest, so they go at the front, which the reversed
                    // layout shows at the bottom.
                    messages.addAll(0, messageBean.getData());
                    messageAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
