/*
 * Lists the user's chat friends from UserManager, newest message first, and opens ChatActivity for
 * a tapped friend with that friend's name and user_id. The list is sorted by msgInfo createdAt
 * before the adapter is built, again on resume and on event 10012, and after event 10011 refills
 * it. When the list is empty, a placeholder view with a styled clickable span is built and passed
 * to the adapter. The screen has no presenter.
 */
package com.callatra.qiudashitiyu.chat.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.chat.bean.FriendListBean;

import adapter.FriendListAdapter;

import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import k4.b_2;

import util.IntentUtil;
import util.Logger;

import mvp.BasePresenter;
import mvp.EventMessage;

/**
 * 聊天页面，消息中心
 */
public class ChatMessageCentreActivity extends BaseActivity {

    @BindView(R.id.recyclerView_chatMessageCentre)
    public RecyclerView recyclerView_chatMessageCentre;

    private FriendListAdapter friendAdapter;

    /**
     * Set in initView from UserManager's friend list, or to a new empty list when that has no
     * data. The adapter draws from this same list, so it is changed in place and then redrawn with
     * a notify call.
     */
    private List<FriendListBean.FriendData> friends;

    @Override
    public void onComplete() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_messagecentre;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        if (UserManager.getInstence().getFriendList().getData() == null) {
            friends = new ArrayList<>();
        } else {
            friends = UserManager.getInstence().getFriendList().getData();
        }
        // 构建简单的线性布局管理器
        LinearLayoutManager layout = new LinearLayoutManager(this);
        //设置RecyclerView 布局
        layout.setOrientation(LinearLayoutManager.VERTICAL);

        // 添加线性分割线
        DividerDecoration dividerItemDecoration = new DividerDecoration.Builder(this)
                .setSizeRes(R.dimen.dp_0_5)//分割线宽度
                .setColorRes(R.color.color_f5f5f5) //分割线颜色
                .build();
        recyclerView_chatMessageCentre.addItemDecoration(dividerItemDecoration);

        recyclerView_chatMessageCentre.setLayoutManager(layout);
        // Sorted before the adapter is created, so the first draw already shows the newest chats
        // first.
        sortFriends();
        //创建并设置Adapter
        friendAdapter = new FriendListAdapter(R.layout.item_recyclerview_chat_message_centre, friends);
        recyclerView_chatMessageCentre.setAdapter(friendAdapter);

        // showEmptyState uses friendAdapter, so this check must stay after the adapter is built.
        if (friends == null || friends.size() == 0) {
            showEmptyState();
        }
        //添加点击监听
        friendAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, final int position) {
                // The keys "name" and "user_id" are the ones ChatActivity.initView reads; renaming
                // either breaks that screen.
                Bundle bundle = new Bundle();
                bundle.putString("name", friends.get(position).getNick_name());
                bundle.putInt("user_id", friends.get(position).getUser_id());
                // 本地聊天页面消息数清零操作
                friends.get(position).setMsgCount(0);
                // Only this row is redrawn, so it shows its reset count before the chat opens.
                friendAdapter.notifyItemChanged(position);
                IntentUtil.startWithBundle(ChatMessageCentreActivity.this, ChatActivity.class, bundle, false);
            }
        });
    }

    @Override
    protected void setupViews() {
        titleText.setText(getResources().getString(R.string.message_centre));
    }

    @Override
    protected void onEvent(EventMessage event) {
        super.onEvent(event);
        if (event.getCode() == 10011) {
            FriendListBean bean = (FriendListBean) event.getData();
            // Emptied and refilled in place, keeping the adapter bound to the same list object; a
            // null data list leaves it empty.
            friends.clear();
            if (bean.getData() != null) {
                friends.addAll(bean.getData());
            }

            if (friends.size() > 0) {
                sortFriends();
                friendAdapter.notifyDataSetChanged();
            } else {
                // With no friends, the placeholder view is shown.
                showEmptyState();
            }
        } else if (event.getCode() == 10012) {
            // The guard skips the work while the adapter has not been built yet; event 10012 only
            // re-sorts and redraws.
            if (friendAdapter != null) {
                sortFriends();
                friendAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-sorts and redraws on every return to this screen, so rows show the current state of
        // the friend entries.
        if (friendAdapter != null) {
            sortFriends();
            friendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 排序最新消息
     */
    private void sortFriends() {
        // Sorts by msgInfo createdAt, largest first. Example: entries at 100, 300 and 200 end up
        // as 300, 200, 100. Equal times return 0 and keep their order, because Collections.sort is
        // stable.
        Collections.sort(friends, new Comparator<FriendListBean.FriendData>() {
            @Override
            public int compare(FriendListBean.FriendData o1, FriendListBean.FriendData o2) {
                if (o1.getMsgInfo().getCreatedAt() < o2.getMsgInfo().getCreatedAt()) {
                    return 1;
                }
                if (o1.getMsgInfo().getCreatedAt() > o2.getMsgInfo().getCreatedAt()) {
                    return -1;
                }
                return 0;
            }
        });
    }

    /**
     * 没有好友时显示View
     */
    private void showEmptyState() {
        View inflate = View.inflate(this, R.layout.layout_friendlist_empty, null);
        TextView textView_friendList_empty = (TextView) inflate.findViewById(R.id.textView_friendList_empty);
        String textView_friendList_empty_content = getResources().getString(R.string.follow_expert_to_chat);
        SpannableString msp = new SpannableString(textView_friendList_empty_content);
        // Styles characters 10 up to 14 of follow_expert_to_chat, so that string must be at least
        // 14 characters long or setSpan throws. updateDrawState sets the color and removes the
        // underline.
        msp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ChatMessageCentreActivity.this, R.color.color_ef4c4c));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Logger.info("click2");
            }
        }, 10, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView_friendList_empty.setText(msp);
        // Without LinkMovementMethod, the ClickableSpan would receive no clicks.
        textView_friendList_empty.setMovementMethod(LinkMovementMethod.getInstance());
        friendAdapter.b0(inflate);
    }
}
