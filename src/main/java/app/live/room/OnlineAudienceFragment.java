/*
 * Keeps one page counter and one growing userList for the adapter. initData and pull-to-refresh
 * call loadPage(true), the adapter's load-more calls loadPage(false), and each goes through the
 * presenter, whose reply comes back to onUserUpdated. Row buttons open a confirm dialog whose
 * action calls the presenter; its success callbacks onUserRemoved and onPageChanged post the
 * events that onEventMessage answers with a reload from page 1. Replies use binding and adapter,
 * so initView must run before the first request.
 */
package app.live.room;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.live.bean.ChangeAddBlackStatusBean;
import com.callatra.qiudashitiyu.live.bean.ChangeNoSpeakingStatusBean;
import com.callatra.qiudashitiyu.live.bean.LivingRoomUserListResultBean;

import app.binding.RefreshListBinding;
import app.dialog.SafeDialog;
import app.lineup.formation.DividerItemDecoration;
import app.live.view.LiveRoomUserView;
import app.livingroom.presenter.RoomUserListPresenter;
import app.util.ImageLoader;
import app.util.ToastUtil;
import base.BaseFragment;
import base.EventMessage;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the users online in one room (user_status 1), the first tab of the host's user
 * manager. Each row can mute (or un-mute) the user and put the user on the blacklist; the changes
 * go out as events 10027 and 10028, so this list and the muted and blacklist tabs reload.
 * A mute from here uses the first duration option, the default of the room's mute dialog.
 */
public class OnlineAudienceFragment extends BaseFragment<RoomUserListPresenter> implements LiveRoomUserView {
    private OnlineAudienceAdapter adapter;
    private RefreshListBinding binding;
    private String roomId;
    /**
     * One-based. loadPage(true) resets it to 1, and loadPage(false) advances it before requesting.
     */
    private int pageNumber = 1;
    private final ArrayList<LivingRoomUserListResultBean.Data.User> userList = new ArrayList<>();

    /**
     * Stores the room id under the "roomId" key that initArguments reads back; the two keys must
     * match.
     */
    public static OnlineAudienceFragment newInstance(String roomId) {
        Bundle arguments = new Bundle();
        arguments.putString("roomId", roomId);
        OnlineAudienceFragment fragment = new OnlineAudienceFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Each call sends one request. For example, after pages 1 and 2 are loaded a load-more asks
     * for 3, and a refresh asks for 1 again.
     */
    private void loadPage(boolean refresh) {
        if (refresh) {
            pageNumber = 1;
        } else {
            ++pageNumber;
        }
        presenter.requestUserList(pageNumber, roomId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_user_list;
    }

    @Override
    protected RoomUserListPresenter createPresenter() {
        return new RoomUserListPresenter(this);
    }

    @Override
    protected void initArguments() {
        roomId = getArguments().getString("roomId");
    }

    @Override
    protected void initView(View view) {
        lazyLoad = false;
        binding = RefreshListBinding.bind(view);
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration.Builder(context).setDividerSizeRes(R.dimen.dp_0_5).setColorRes(com.callatra.lib_base.R.color.color_e3e3e3).build());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter = new OnlineAudienceAdapter(userList));
        // The adapter shows this while the list has no rows, for example after page 1 comes back
        // empty or with no data.
        adapter.setEmptyView(View.inflate(context, R.layout.layout_empty_online_users, null));
    }

    @Override
    protected void initListener() {
        // Pulling down reloads from page 1, and reaching the list's end asks for the next page.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> loadPage(true));
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadPage(false);
            }
        }, binding.recyclerView);
        // position is used as an index into userList, the list the adapter was given in initView.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                LivingRoomUserListResultBean.Data.User user = userList.get(position);
                if (view.getId() == R.id.button_no_speaking) {
                    // An un-mute passes the user's own forbidden option with 0, and a mute passes
                    // 1 and 1; both run only after the dialog is confirmed.
                    if (user.is_forbidden() == 1) {
                        confirm("确定撤销 ", user.getNick_name(), " 的禁言吗?",
                                () -> presenter.forbidUser(user.getForbidden_option(), 0, user.getUser_id(), roomId, user.getNick_name()));
                    } else {
                        confirm("您要将 ", user.getNick_name(), " 禁言吗?",
                                () -> presenter.forbidUser(1, 1, user.getUser_id(), roomId, user.getNick_name()));
                    }
                } else if (view.getId() == R.id.button_black) {
                    // This tab only ever passes 1 here; there is no branch that takes a user off
                    // the blacklist.
                    confirm("你真的要将 ", user.getNick_name(), " 加入黑名单吗?",
                            () -> presenter.blacklistUser(1, user.getUser_id(), roomId, user.getNick_name()));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load when the fragment starts; loadPage(true) sets the page to 1 before the
        // request.
        loadPage(true);
    }

    /**
     * Asks before an action; the nickname is coloured.
     */
    private void confirm(String head, String nickname, String tail, Runnable action) {
        // The span covers exactly the nickname. Example: head "您要将 " has 4 characters, so a
        // 3-character nickname takes characters 4 to 7.
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(head);
        spanBuilder.append(nickname);
        spanBuilder.append(tail);
        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#E33620")), head.length(),
                head.length() + nickname.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Cancel runs nothing; only onConfirm runs the action.
        new SafeDialog.DialogBuilder(requireContext()).createConfirmDialog("请确认", spanBuilder, new SafeDialog.DialogActionListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                action.run();
            }
        }).show();
    }

    @Override
    protected void onEventMessage(EventMessage eventMessage) {
        super.onEventMessage(eventMessage);
        // A mute or blacklist change, from here or from the room, changes the rows' state.
        if ((eventMessage.getCode() == 10027 || eventMessage.getCode() == 10028) && binding != null) {
            // binding is checked because the reload ends in onUserUpdated, which uses it, so an
            // event that comes before initView is ignored.
            loadPage(true);
        }
    }

    @Override
    public void onUserUpdated(LivingRoomUserListResultBean.Data data, int code) {
        // Ends the pull-to-refresh spinner for every reply, success or not.
        binding.swipeRefreshLayout.setRefreshing(false);
        // On a failed page 1 the list keeps its old rows and nothing else changes.
        if (code != 200) {
            if (pageNumber > 1) {
                // Steps back so the retry asks for the same page again.
                --pageNumber;
                adapter.loadMoreFail();
            }
            return;
        }
        // Page 1 replaces the list, so old rows are dropped before new ones are added, even when
        // the reply then has none.
        if (pageNumber == 1) {
            userList.clear();
            adapter.notifyDataSetChanged();
        }
        if (data == null) {
            // A reply with no data marks the end, so the adapter stops asking for more.
            adapter.loadMoreEnd();
        } else if (data.getList().size() > 0) {
            userList.addAll(data.getList());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        } else {
            // Steps back so the next load-more asks for the same page again.
            --pageNumber;
            // On page 1 this leaves pageNumber at 0, so the next load-more asks for page 1 again.
            adapter.notifyDataSetChanged();
            adapter.loadMoreEnd();
        }
    }

    /**
     * The mute change for user uid succeeded.
     */
    @Override
    public void onUserRemoved(int uid) {
        // Both mute and un-mute end here. The posted event reaches onEventMessage, which reloads
        // this list from page 1.
        ToastUtil.showAppShortToast("操作成功");
        EventBus.getDefault().post(new EventMessage(10027, new ChangeNoSpeakingStatusBean(uid, 1)));
    }

    /**
     * The blacklist change for user uid succeeded.
     */
    @Override
    public void onPageChanged(int isBlacklist, int uid) {
        // The posted 10028 event comes back through onEventMessage and reloads this list from page
        // 1.
        ToastUtil.showAppShortToast("已加入黑名单");
        EventBus.getDefault().post(new EventMessage(10028, new ChangeAddBlackStatusBean(uid, 1)));
    }

    /**
     * Binds one user to a row: avatar, nickname and the mute button, whose label follows
     * is_forbidden (1 shows the un-mute label).
     */
    public static class OnlineAudienceAdapter extends BaseQuickAdapter<LivingRoomUserListResultBean.Data.User, BaseViewHolder> {
        public OnlineAudienceAdapter(List<LivingRoomUserListResultBean.Data.User> list) {
            super(R.layout.item_recyclervew_online_user, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, LivingRoomUserListResultBean.Data.User user) {
            ImageView headView = holder.getView(R.id.iv_head);
            TextView nameView = holder.getView(R.id.tv_user_name);
            TextView noSpeakingButton = holder.getView(R.id.button_no_speaking);
            ImageLoader.loadImage(mContext, user.getHeadimgurl(), headView);
            nameView.setText(user.getNick_name());
            noSpeakingButton.setText(user.is_forbidden() == 1 ? "解除禁言" : "禁言");
            // Registers both buttons so their clicks reach the item child listener set in
            // initListener, which tells them apart by view id.
            holder.addOnClickListener(R.id.button_no_speaking);
            holder.addOnClickListener(R.id.button_black);
        }
    }
}
