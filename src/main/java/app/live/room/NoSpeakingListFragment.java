/*
 * Shows a paged, pull-to-refresh list of users muted in one room, with a counter of how many are
 * muted, and lets the user lift a mute. onViewCreated reads roomId from the arguments set by
 * newInstance, wires the list and loads page 1. loadPage asks the presenter for a page, and
 * onUserUpdated merges the result into userList, which the adapter displays, and then sets the
 * counter. Lifting a mute goes through a confirm dialog, then presenter.forbidUser, then
 * onUserMuted, which posts an EventBus message; onEventMessage turns it into a row removal and a
 * lower count. data keeps the last result so the counter can change without a new request.
 */
package app.live.room;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.live.bean.ChangeNoSpeakingStatusBean;
import com.callatra.qiudashitiyu.live.bean.LivingRoomUserListResultBean;

import app.util.ImageLoader;
import app.util.ToastUtil;

import app.binding.NoSpeakingListBinding;

import app.lineup.formation.DividerItemDecoration;

import app.dialog.SafeDialog;

import app.live.view.LiveUserActionView;

import base.BaseFragment;
import base.EventMessage;

import app.livingroom.presenter.RoomForbidPresenter;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NoSpeakingListFragment extends BaseFragment<RoomForbidPresenter> implements LiveUserActionView
{
    NoSpeakingAdapter adapter;
    NoSpeakingListBinding binding;
    LivingRoomUserListResultBean.Data data;
    String roomId;
    /**
     * Page last requested, starting at 1. It moves before each request and steps back when a page
     * fails or comes back empty, so the next load-more asks for the same page again.
     */
    private int pageNumber;
    /**
     * Raw list of User rows, also handed to the adapter in onViewCreated; each change made to it
     * here is followed by notifyDataSetChanged.
     */
    ArrayList userList;
    
    public NoSpeakingListFragment() {
        this.userList = new ArrayList();
        this.pageNumber = 1;
    }
    
    /**
     * Refresh resets to page 1, otherwise the next page is requested; e.g. with pageNumber at 2, a
     * load-more requests page 3.
     */
    private void loadPage(final boolean refresh) {
        if (refresh) {
            this.pageNumber = 1;
        }
        else {
            ++this.pageNumber;
        }
        this.presenter.requestUserList(this.pageNumber, this.roomId);
    }
    
    /**
     * Only factory that puts roomId into the arguments; onViewCreated reads it back with
     * getArguments, so the fragment has to be created through here.
     */
    public static NoSpeakingListFragment newInstance(final String roomId) {
        final Bundle arguments = new Bundle();
        arguments.putString("roomId", roomId);
        final NoSpeakingListFragment fragment = new NoSpeakingListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
    
    private void refreshList() {
        this.loadPage(true);
    }
    
    private void setEmptyView(final Context context, final BaseQuickAdapter baseQuickAdapter) {
        baseQuickAdapter.setEmptyView(View.inflate(context, R.layout.layout_empty_nospeaking, null));
    }
    
    /**
     * Confirms lifting the mute on uid. Confirm passes the row's forbiddenOption, 0, uid, the room
     * and the nickname to presenter.forbidUser, and cancel does nothing. nickname must be non-null
     * because its length sets the span end.
     */
    private void showForbidConfirm(final int uid, final String nickname, final int forbiddenOption) {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("\u786e\u5b9a\u64a4\u9500 ");
        spannableStringBuilder.append(nickname);
        spannableStringBuilder.append(" \u7684\u7981\u8a00\u5417?");
        // Colors only the name, from 5 to 5 plus the name length.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#E33620")), 5, nickname.length() + 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        new SafeDialog.DialogBuilder(this.requireContext()).createConfirmDialog("\u8bf7\u786e\u8ba4", spannableStringBuilder, new SafeDialog.DialogActionListener() {
            @Override
            public void onCancel() {
            }
            
            @Override
            public void onConfirm() {
                NoSpeakingListFragment.this.presenter.forbidUser(forbiddenOption, 0, uid, NoSpeakingListFragment.this.roomId, nickname);
            }
        }).show();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_speaking_list;
    }
    
    /**
     * These three hooks stay empty; all setup and the first load happen in onViewCreated.
     */
    @Override
    protected void initView(View view) {
    }
    
    @Override
    protected void initData() {
    }
    
    @Override
    protected void initListener() {
    }
    
    @Override
    protected void onEventMessage(final EventMessage eventMessage) {
        super.onEventMessage(eventMessage);
        // Only code 10027 is handled. Status 0 removes the row and lowers the counter locally, and
        // status 1 refetches from page 1 because the event holds only a user id and a status.
        // Other statuses are ignored.
        if (eventMessage.getCode() == 10027) {
            final ChangeNoSpeakingStatusBean changeNoSpeakingStatusBean = (ChangeNoSpeakingStatusBean)eventMessage.getData();
            if (changeNoSpeakingStatusBean.getStatus() == 0) {
                // Removes only the first row with that user id; the adapter is notified even when
                // no row matched.
                final Iterator<LivingRoomUserListResultBean.Data.User> iterator = this.userList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getUser_id() == changeNoSpeakingStatusBean.getUserId()) {
                        iterator.remove();
                        break;
                    }
                }
                this.adapter.notifyDataSetChanged();
                // The counter drops by one only while the stored total is positive, e.g. 3 becomes
                // 2. With no stored data or a total of 0 it shows 0 instead of going negative.
                if (this.data != null && this.data.getTotalCount() > 0) {
                    this.data.setTotalCount(this.data.getTotalCount() - 1);
                    this.binding.noSpeakingCountText.setText("\u5f53\u524d\u7981\u8a00\u4e2d\u7684\u4eba\u6570\uff1a" + this.data.getTotalCount() + "\u4eba");
                }
                else {
                    this.binding.noSpeakingCountText.setText("\u5f53\u524d\u7981\u8a00\u4e2d\u7684\u4eba\u6570\uff1a0\u4eba");
                }
            }
            else if (changeNoSpeakingStatusBean.getStatus() == 1) {
                this.loadPage(true);
            }
        }
    }
    
    @Override
    public void onUserMuted(final int uid) {
        ToastUtil.showAppShortToast("\u5df2\u64a4\u9500\u7981\u8a00");
        // Posts the change instead of editing directly, so onEventMessage applies both the
        // removal and the counter update.
        EventBus.getDefault().post(new EventMessage(10027, new ChangeNoSpeakingStatusBean(uid, 0)));
    }
    
    /**
     * Receives the result for the page in pageNumber and always stops the swipe spinner first, so
     * both success and failure end a pull-to-refresh.
     */
    @Override
    public void onUserUpdated(final LivingRoomUserListResultBean.Data data, final int code) {
        // Stored even on failure; onEventMessage decrements this value's total.
        this.data = data;
        this.binding.swipeRefresh.setRefreshing(false);
        // On failure, a load-more page rolls pageNumber back and reports a load-more failure: page
        // 3 failing leaves pageNumber at 2, so the retry requests 3 again. A failed page 1 keeps
        // the rows and counter already shown.
        if (code != 200) {
            if (this.pageNumber > 1) {
                --this.pageNumber;
                this.adapter.loadMoreFail();
            }
            return;
        }
        // A successful page 1 replaces the whole list.
        if (this.pageNumber == 1) {
            this.userList.clear();
            this.adapter.notifyDataSetChanged();
        }
        // Null data or an empty page ends load-more; an empty page also rolls pageNumber back so
        // it names the last page that had rows.
        if (data == null) {
            this.adapter.loadMoreEnd();
        }
        else if (data.getList().size() > 0) {
            if (this.pageNumber == 1) {
                this.userList.clear();
            }
            this.userList.addAll(data.getList());
            this.adapter.notifyDataSetChanged();
            this.adapter.loadMoreComplete();
        }
        else {
            --this.pageNumber;
            this.adapter.loadMoreEnd();
        }
        // The counter shows the server's total, not the size of userList, and is only set on a 200
        // response with non-null data.
        if (data != null) {
            this.binding.noSpeakingCountText.setText("\u5f53\u524d\u7981\u8a00\u4e2d\u7684\u4eba\u6570\uff1a" + data.getTotalCount() + "\u4eba");
        }
    }
    
    /**
     * Order matters: roomId must be set and the adapter created before the final loadPage(true),
     * since the request uses roomId and its result updates the adapter and counter.
     */
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.roomId = this.getArguments().getString("roomId");
        // Binds the list views and counter text to the second child of the root view.
        this.binding = NoSpeakingListBinding.bind(((ViewGroup)view).getChildAt(1));
        final LinearLayoutManager layoutManager = new CustomLinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.recyclerView.addItemDecoration(new DividerItemDecoration.Builder(this.context).setDividerSizeRes(R.dimen.dp_0_5).setColorRes(com.callatra.lib_base.R.color.color_e3e3e3).build());
        this.binding.recyclerView.setLayoutManager(layoutManager);
        this.binding.recyclerView.setAdapter(this.adapter = new NoSpeakingAdapter(this.userList));
        this.binding.swipeRefresh.setOnRefreshListener(() -> this.refreshList());
        this.adapter.setEnableLoadMore(true);
        // Each load-more request advances pageNumber by one through loadPage(false).
        this.adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                NoSpeakingListFragment.this.loadPage(false);
            }
        }, this.binding.recyclerView);
        this.setEmptyView(this.context, this.adapter);
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
                // position indexes userList directly, the list the adapter shows, so that row's
                // id, nickname and forbidden option go to the dialog.
                if (view.getId() == R.id.button_cancel) {
                    NoSpeakingListFragment.this.showForbidConfirm(((LivingRoomUserListResultBean.Data.User)NoSpeakingListFragment.this.userList.get(position)).getUser_id(), ((LivingRoomUserListResultBean.Data.User)NoSpeakingListFragment.this.userList.get(position)).getNick_name(), ((LivingRoomUserListResultBean.Data.User)NoSpeakingListFragment.this.userList.get(position)).getForbidden_option());
                }
            }
        });
        this.loadPage(true);
    }
    
    /**
     * Presenter that loadPage and the confirm dialog call; it is given this fragment as its view.
     */
    @Override
    protected RoomForbidPresenter createPresenter() {
        return new RoomForbidPresenter(this);
    }
    
    /**
     * Adapter over the fragment's userList that draws each muted user's avatar, nickname, time the
     * mute was added and its duration after a fixed label.
     */
    public static class NoSpeakingAdapter extends BaseQuickAdapter<LivingRoomUserListResultBean.Data.User, BaseViewHolder>
    {
        public NoSpeakingAdapter(final List list) {
            super(R.layout.item_recyclervew_no_speaking, list);
        }
        
        /**
         * Fills one row and registers button_cancel as a child-click target, so the fragment's
         * OnItemChildClickListener receives its taps.
         */
        protected void bindItem(final BaseViewHolder baseViewHolder, final LivingRoomUserListResultBean.Data.User user) {
            final ImageView headView = baseViewHolder.getView(R.id.iv_head);
            final TextView nameView = baseViewHolder.getView(R.id.tv_user_name);
            final TextView dateView = baseViewHolder.getView(R.id.tv_date);
            final TextView durationView = baseViewHolder.getView(R.id.tv_continue_time);
            ImageLoader.loadImage(this.mContext, user.getHeadimgurl(), headView);
            nameView.setText(user.getNick_name());
            dateView.setText(user.getAdd_forbidden_time());
            durationView.setText("\u7981\u8a00" + user.getForbidden_time());
            baseViewHolder.addOnClickListener(R.id.button_cancel);
        }
        
        /**
         * Library binding hook; delegates to bindItem.
         */
        @Override
        protected void convert(final BaseViewHolder baseViewHolder, final LivingRoomUserListResultBean.Data.User item) {
            this.bindItem(baseViewHolder, item);
        }
    }
}
