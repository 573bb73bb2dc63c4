/*
 * Shows a paged, pull-to-refresh list of users blacklisted in one room and lets the user remove
 * entries. onViewCreated reads roomId from the arguments set by newInstance, wires the
 * RecyclerView, adapter and listeners, then loads page 1. loadPage asks the presenter for a page,
 * and onUserUpdated merges each page result into userList, the list the adapter displays. Removal
 * goes through a confirm dialog, then presenter.blacklistUser, then onUserMuted, which posts an
 * EventBus message that onEventMessage applies to userList. Requests and results share pageNumber,
 * so it has to name the page whose result arrives next.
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
import com.callatra.qiudashitiyu.live.bean.ChangeAddBlackStatusBean;
import com.callatra.qiudashitiyu.live.bean.LivingRoomUserListResultBean;

import base.BaseFragment;
import base.EventMessage;

import app.util.ToastUtil;
import app.util.ImageLoader;

import app.binding.RefreshListBinding;

import app.lineup.formation.DividerItemDecoration;

import app.livingroom.presenter.RoomUserPresenter;

import app.live.view.LiveUserListView;

import app.dialog.SafeDialog;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BlackListFragment extends BaseFragment<RoomUserPresenter> implements LiveUserListView
{
    BlackListAdapter adapter;
    RefreshListBinding binding;
    /**
     * Last page result given to onUserUpdated, stored before the response code is checked.
     */
    LivingRoomUserListResultBean.Data data;
    String roomId;
    /**
     * Page last requested, starting at 1. It moves before each request and steps back when a page
     * fails or comes back empty, so the next load-more asks for the same page again.
     */
    private int pageNumber;
    /**
     * Raw list of User rows, also handed to the adapter in onViewCreated; every change made to it
     * here is followed by a notifyDataSetChanged call.
     */
    ArrayList userList;
    
    public BlackListFragment() {
        this.userList = new ArrayList();
        this.pageNumber = 1;
    }
    
    /**
     * Refresh resets to page 1, otherwise the next page is requested; e.g. with pageNumber at 2, a
     * load-more moves it to 3 and requests page 3.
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
    public static BlackListFragment newInstance(final String roomId) {
        final Bundle arguments = new Bundle();
        arguments.putString("roomId", roomId);
        final BlackListFragment fragment = new BlackListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
    
    private void refreshList() {
        this.loadPage(true);
    }
    
    private void setEmptyView(final Context context, final BaseQuickAdapter baseQuickAdapter) {
        baseQuickAdapter.setEmptyView(View.inflate(context, R.layout.layout_empty_blacklist, null));
    }
    
    /**
     * Asks for confirmation before unblocking uid; confirm calls presenter.blacklistUser with 0,
     * uid, the room and the nickname, and cancel does nothing. nickname must be non-null because
     * its length sets the span end.
     */
    private void showRemoveConfirm(final int uid, final String nickname) {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("\u786e\u5b9a\u4ece\u9ed1\u540d\u5355\u4e2d\u79fb\u9664 ");
        spannableStringBuilder.append(nickname);
        spannableStringBuilder.append(" \u5417?");
        // Colors exactly the name, from 10 to 10 plus the name length.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#E33620")), 10, nickname.length() + 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        new SafeDialog.DialogBuilder(this.requireContext()).createConfirmDialog("\u8bf7\u786e\u8ba4", spannableStringBuilder, new SafeDialog.DialogActionListener() {
            @Override
            public void onCancel() {
            }
            
            @Override
            public void onConfirm() {
                BlackListFragment.this.presenter.blacklistUser(0, uid, BlackListFragment.this.roomId, nickname);
            }
        }).show();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_black_list;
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
        // Only code 10028 is handled. Status 0 drops the matching row locally, and status 1
        // refetches from page 1 because the event carries only a user id and a status, not a row
        // to insert. Other statuses are ignored.
        if (eventMessage.getCode() == 10028) {
            final ChangeAddBlackStatusBean changeAddBlackStatusBean = (ChangeAddBlackStatusBean)eventMessage.getData();
            if (changeAddBlackStatusBean.getStatus() == 0) {
                // Removes only the first row with that user id; the adapter is notified even when
                // no row matched.
                final Iterator<LivingRoomUserListResultBean.Data.User> iterator = this.userList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getUser_id() == changeAddBlackStatusBean.getUserId()) {
                        iterator.remove();
                        break;
                    }
                }
                this.adapter.notifyDataSetChanged();
            }
            else if (changeAddBlackStatusBean.getStatus() == 1) {
                this.loadPage(true);
            }
        }
    }
    
    @Override
    public void onUserMuted(final int isBlacklist, final int uid) {
        ToastUtil.showAppShortToast("\u5df2\u79fb\u9664");
        // Posts the change instead of editing the list, so onEventMessage applies it here and in
        // other subscribers.
        EventBus.getDefault().post(new EventMessage(10028, new ChangeAddBlackStatusBean(uid, 0)));
    }
    
    /**
     * Receives the result for the page in pageNumber and always stops the swipe spinner first, so
     * both success and failure end a pull-to-refresh.
     */
    @Override
    public void onUserUpdated(final LivingRoomUserListResultBean.Data data, final int code) {
        this.data = data;
        this.binding.swipeRefreshLayout.setRefreshing(false);
        // On failure, a load-more page rolls pageNumber back and reports a load-more failure: page
        // 3 failing leaves pageNumber at 2, so the retry requests 3 again. A failed page 1 keeps
        // the rows already shown.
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
    }
    
    /**
     * Order matters: roomId must be set and the adapter created before the final loadPage(true),
     * since the request uses roomId and its result updates the adapter.
     */
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.roomId = this.getArguments().getString("roomId");
        // Binds the list views to the second child of the root view.
        this.binding = RefreshListBinding.bind(((ViewGroup)view).getChildAt(1));
        final LinearLayoutManager layoutManager = new CustomLinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.recyclerView.addItemDecoration(new DividerItemDecoration.Builder(this.context).setDividerSizeRes(R.dimen.dp_0_5).setColorRes(com.callatra.lib_base.R.color.color_e3e3e3).build());
        this.binding.recyclerView.setLayoutManager(layoutManager);
        this.binding.recyclerView.setAdapter(this.adapter = new BlackListAdapter(this.userList));
        this.binding.swipeRefreshLayout.setOnRefreshListener(() -> this.refreshList());
        this.adapter.setEnableLoadMore(true);
        // Each load-more request advances pageNumber by one through loadPage(false).
        this.adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                BlackListFragment.this.loadPage(false);
            }
        }, this.binding.recyclerView);
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
                // position indexes userList directly, the same list the adapter shows, so that
                // row's id and nickname go to the dialog.
                if (view.getId() == R.id.button_cancel) {
                    BlackListFragment.this.showRemoveConfirm(((LivingRoomUserListResultBean.Data.User)BlackListFragment.this.userList.get(position)).getUser_id(), ((LivingRoomUserListResultBean.Data.User)BlackListFragment.this.userList.get(position)).getNick_name());
                }
            }
        });
        this.setEmptyView(this.context, this.adapter);
        this.loadPage(true);
    }
    
    /**
     * Presenter that loadPage and the confirm dialog call; it is given this fragment as its view.
     */
    @Override
    protected RoomUserPresenter createPresenter() {
        return new RoomUserPresenter(this);
    }
    
    /**
     * Adapter over the fragment's userList that draws each user's avatar, nickname and the time
     * they were added to the blacklist.
     */
    public static class BlackListAdapter extends BaseQuickAdapter<LivingRoomUserListResultBean.Data.User, BaseViewHolder>
    {
        public BlackListAdapter(final List list) {
            super(R.layout.item_recyclervew_black, list);
        }
        
        /**
         * Fills one row and registers button_cancel as a child-click target, so the fragment's
         * OnItemChildClickListener receives its taps.
         */
        protected void bindItem(final BaseViewHolder baseViewHolder, final LivingRoomUserListResultBean.Data.User user) {
            final ImageView headView = baseViewHolder.getView(R.id.iv_head);
            final TextView nameView = baseViewHolder.getView(R.id.tv_user_name);
            final TextView dateView = baseViewHolder.getView(R.id.tv_date);
            ImageLoader.loadImage(this.mContext, user.getHeadimgurl(), headView);
            nameView.setText(user.getNick_name());
            dateView.setText(user.getAdd_blacklist_time());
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
