/*
 * Chat screen with one friend, identified by the name and user_id extras of the launching intent.
 * History loads page by page through ChatPresenter: initData starts at page 1, and the load-more
 * callback raises the page each time it fires. onMessageListLoaded appends older pages and rolls
 * pageIndex back when a page is empty. Live messages arrive as event 10012 and are kept only if
 * they pass between the current user and this friend. onResume and onPause tell the presenter the
 * chat was opened or closed, and onPause also clears this friend's unread count in UserManager's
 * friend list.
 */
package com.callatra.qiudashitiyu.chat.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.chat.bean.ChatMessage;
import com.callatra.qiudashitiyu.chat.bean.ChatMessageBean;
import com.callatra.qiudashitiyu.chat.bean.ChatMessageListRequestBean;
import com.callatra.qiudashitiyu.chat.bean.ChatMessageListResult;
import com.callatra.qiudashitiyu.chat.bean.ChatMessageRequestBean;
import com.callatra.qiudashitiyu.chat.bean.ChatOpenCloseRequestBean;
import com.callatra.qiudashitiyu.chat.bean.ChatUser;
import com.callatra.qiudashitiyu.chat.bean.FriendListBean;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;

import adapter.ChatMessageAdapter;

import contract.ChatView;

import decoration.VerticalSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import util.DateUtil;
import util.IntentUtil;
import util.Logger;

import mvp.EventMessage;

import popup.MorePopup;

import presenter.ChatPresenter;

public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatView {

    @BindView(R.id.recyclerView_chat)
    public RecyclerView recyclerView_chat;

    @BindView(R.id.edit_chat_message)
    public EditText edit_chat_message;

    private ChatMessageAdapter messageAdapter;
    private String friendName;
    /**
     * Read from the intent in initView; getInt yields 0 when the extra is absent, and every
     * request and event filter below uses this value.
     */
    private int friendUserId;
    /**
     * 1-based page of history to request next. The load-more callback raises it, and it is lowered
     * again when a page comes back empty.
     */
    private int pageIndex = 1;
    /**
     * The same list the adapter draws from, so it is changed in place and followed by a notify
     * call. Index 0 is the newest message: live messages are inserted at 0 and older pages
     * appended at the end.
     */
    private List<ChatMessage> messages = new ArrayList<>();

    @Override
    public void onComplete() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }

    /**
     * Skips Activity.dispatchTouchEvent, so onUserInteraction is not called for touches on this
     * screen.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 直接交给窗口分发，未消费时再交给 onTouchEvent
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    protected void initData() {
        // Reset to 1 so the first request always fetches the newest page.
        pageIndex = 1;
        requestMessageList();
    }

    @Override
    protected void initView() {

        // 1.获取好友用户信息
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent has no extras, so this screen must be started
        // with the bundle built in ChatMessageCentreActivity.
        friendName = bundle.getString("name");
        friendUserId = bundle.getInt("user_id");
        titleText.setText(friendName);

        // 2.初始化三个点的点击事件
        Drawable rightMenu = getResources().getDrawable(R.drawable.ic_three_point);
        rightIcon.setImageDrawable(rightMenu);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MorePopup popup = new MorePopup();
                popup.show(ChatActivity.this, rightIcon, new MorePopup.OnMenuClickListener() {
                    @Override
                    public void onMenuClick(int position) {
                        // Only the first menu entry is handled; it opens the report screen.
                        if (position == 0) {
                            IntentUtil.start(ChatActivity.this, ChartReportActivity.class, true);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void setupViews() {

        // 构建简单的线性布局管理器
        LinearLayoutManager layout = new CustomLinearLayoutManager(this);
        //设置RecyclerView 布局
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        // 反转布局，实现数据从底部到顶部展示
        layout.setReverseLayout(true);
        //添加条目间距
        VerticalSpaceDecoration decoration = new VerticalSpaceDecoration((int) getResources().getDimension(R.dimen.dp_5));
        recyclerView_chat.addItemDecoration(decoration);

        recyclerView_chat.setLayoutManager(layout);
        //创建并设置Adapter
        messageAdapter = new ChatMessageAdapter(R.layout.item_recyclerview_chat, messages);
        recyclerView_chat.setAdapter(messageAdapter);
        messageAdapter.e0(new n4.a_2() {
            @Override
            public int b() {
                return R.layout.layout_empty_loadmore;
            }

            @SuppressLint("ResourceType")
            @Override
            protected int c() {
                return R.id.textView_loadmore;
            }

            @SuppressLint("ResourceType")
            @Override
            protected int d() {
                return R.id.textView_loadmore;
            }

            @Override
            protected int f() {
                return R.id.textView_loadmore;
            }
        });
        messageAdapter.c0(true);
        // Each time the callback's a() runs, it moves to the next page before requesting it;
        // onMessageListLoaded undoes the step if that page is empty.
        messageAdapter.j0(new b_2.i_2() {
            @Override
            public void a() {
                pageIndex++;
                Logger.debug("sendMessageList onLoadMoreRequested=" + pageIndex);
                requestMessageList();
            }
        }, recyclerView_chat);
    }

    @Override
    protected void onEvent(EventMessage event) {
        super.onEvent(event);
        if (event.getCode() == 10012) {// 收到新消息
            ChatMessageBean bean = (ChatMessageBean) event.getData();
            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                // Keeps the message only if it runs between the current user and this friend, in
                // either direction. Example with current user 7 and friend 42: to_uid 7 with
                // take_id 42 passes, to_uid 42 with take_id 7 passes, and to_uid 7 with take_id 99
                // is dropped.
                if ((bean.getTo_uid() == UserManager.getInstence().getUserInfo().getUser_id() && bean.getTake_id() == friendUserId)
                        || (bean.getTo_uid() == friendUserId && bean.getTake_id() == UserManager.getInstence().getUserInfo().getUser_id())) {
                    // Inserting at index 0 puts the new messages at the newest end, which the
                    // reversed layout shows at the bottom.
                    messages.addAll(0, bean.getData());
                    messageAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onMessageListLoaded(ChatMessageListResult data) {
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            // Pages hold older messages, so they are appended after what is already loaded and
            // appear above it on screen.
            messages.addAll(data.getData());
            messageAdapter.notifyDataSetChanged();
            messageAdapter.O();
        } else {
            if (pageIndex != 1) {//到底了，防止分页错乱所以退回去
                // Example: page 3 comes back empty, pageIndex falls back to 2, and the next
                // load-more raises it to 3 again, so the same page is retried rather than skipped.
                // An empty first page changes nothing.
                pageIndex--;
                messageAdapter.P();
            }
        }
    }

    /**
     * 请求消息记录
     */
    private void requestMessageList() {
        ChatMessageListRequestBean requestBean = new ChatMessageListRequestBean();
        requestBean.setFrom_uid(UserManager.getInstence().getUserInfo().getUser_id());
        requestBean.setTo_uid(friendUserId);
        // Uses pageIndex as the caller left it; this method never changes it.
        requestBean.setPage(pageIndex);
        presenter.loadMessageList(requestBean);
    }

    /**
     * 点击发送按钮
     */
    @OnClick
    public void sendMessage() {
        // Blank or whitespace-only input sends nothing, but the field is cleared either way. The
        // sent text is not added to messages here; that list grows only in onMessageListLoaded and
        // onEvent.
        if (edit_chat_message.getText().toString().trim().length() > 0) {
            sendTextMessage(edit_chat_message.getText().toString().trim());
        }
        edit_chat_message.setText("");
    }

    /**
     * 发送消息
     */
    private void sendTextMessage(String content) {
        ChatMessageRequestBean messageBean = new ChatMessageRequestBean();
        messageBean.setType("say");//发送消息
        // The sender id is passed as a String, while setTo_uid below takes the int directly.
        messageBean.setFrom_uid(String.valueOf(UserManager.getInstence().getUserInfo().getUser_id()));//发送者id
        messageBean.setIdentity(UserManager.getInstence().getUserInfo().getIdentity()); // 用户身份
        messageBean.setTo_uid(friendUserId);//接收消息的友友
        messageBean.setText(content);//消息内容
        messageBean.setContentType(1);//消息类型，1文本
        messageBean.set_id(""); // 消息id
        // The sender's id, nickname and avatar are copied from UserManager into a ChatUser
        // attached to the request.
        ChatUser user = new ChatUser();
        user.set_id(UserManager.getInstence().getUserInfo().getUser_id());
        user.setName(UserManager.getInstence().getUserInfo().getNick_name());
        user.setAvatar(UserManager.getInstence().getUserInfo().getHeadimgurl());
        messageBean.setUser(user);
        // createAt is the device's current time as formatted by DateUtil.
        messageBean.setCreateAt(DateUtil.formatTime(System.currentTimeMillis()));
        presenter.sendChatMessage(messageBean);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 发送退出聊天页面的消息
        ChatOpenCloseRequestBean openClosePageBean = new ChatOpenCloseRequestBean();
        // The ids are ordered as from_uid = friend and to_uid = current user, the same order
        // onResume uses, so the open and close notifications describe the same pair.
        openClosePageBean.setFrom_uid(friendUserId);
        openClosePageBean.setTo_uid(UserManager.getInstence().getUserInfo().getUser_id());
        presenter.notifyChatClosed(openClosePageBean);

        Logger.debug("onPause");
        // 切换页面，消息变已读
        List<FriendListBean.FriendData> data = UserManager.getInstence().getFriendList().getData();
        if (data == null) {
            return;
        }
        // The loop does not stop at the first match, so every entry with this user_id is reset to
        // 0.
        for (int i = 0; i < data.size(); i++) {
            if (friendUserId == data.get(i).getUser_id()) {
                data.get(i).setMsgCount(0);
                Logger.debug("onPause set0");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 发送打开聊天页面的消息
        ChatOpenCloseRequestBean openClosePageBean = new ChatOpenCloseRequestBean();
        openClosePageBean.setFrom_uid(friendUserId);
        openClosePageBean.setTo_uid(UserManager.getInstence().getUserInfo().getUser_id());
        presenter.notifyChatOpened(openClosePageBean);
    }
}
