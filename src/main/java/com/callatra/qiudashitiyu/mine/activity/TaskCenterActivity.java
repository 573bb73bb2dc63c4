/*
 * Task-centre screen that shows a seven-day sign-in grid, a welfare task list, a daily task list,
 * the coin balance, an invite-code box and a sign-in notification switch. initView binds views and
 * builds the three adapters over lists this class owns. onResume asks the presenter for data. The
 * presenter answers through the TaskCenterView callbacks, which refill those lists in place and
 * notify the adapters. Row taps either call the presenter (sign, receiveReward, getInviteCode) or
 * navigate away. selectedSign and nextSign are shared between the grid click handler and
 * showSignDialog, which passes them to SignDialog.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.bean.mine.HasHelpResultBean;
import com.callatra.qiudashitiyu.bean.mine.SignListResultBean;
import com.callatra.qiudashitiyu.bean.mine.SignPushRequestBean;
import com.callatra.qiudashitiyu.bean.mine.TaskListResultBean;
import com.callatra.qiudashitiyu.feature.mine.ui.ExchangeActivity;
import com.callatra.qiudashitiyu.feature.recommend.ui.RedManRankActivity;
import com.blankj.utilcode.util.ClipboardUtils;

import org.greenrobot.eventbus.EventBus;

import app.adapter5.SignAdapter;
import app.adapter5.TaskAdapter;

import analytics.Analytics;

import app.mine.TaskCenterView;

import base.EventMessage;

import app.grid.GridSpacingItemDecoration;
import app.lineup.formation.DividerItemDecoration;

import app.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import app.mine.TaskCenterPresenter;

import app.dialog.SignDialog;

import app.push.PushHelper;
import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.ToastUtil;

/**
 * 任务中心
 */
public class TaskCenterActivity extends BaseActivity<TaskCenterPresenter> implements TaskCenterView {
    @BindView(R.id.recyclerView_taskcenter_welfare)
    public RecyclerView recyclerView_taskcenter_welfare;  //福利任务列表
    @BindView(R.id.recyclerView_taskcenter_sign)
    public RecyclerView recyclerView_taskcenter_sign;  //签到列表
    @BindView(R.id.recyclerView_taskcenter_task)
    public RecyclerView recyclerView_taskcenter_task;  //任务列表
    @BindView(R.id.switch_taskcenter_notifacation)
    public SwitchCompat switch_taskcenter_notifacation;  //通知开关
    @BindView(R.id.relativeLayout_helpFridend)
    public RelativeLayout relativeLayout_helpFridend;  //邀请码助力
    @BindView(R.id.textView_taskcenter_top_jinbi)
    public TextView textView_taskcenter_top_jinbi;  //金币
    @BindView(R.id.edit_taskcenter_inputInvitation)
    public EditText edit_taskcenter_inputInvitation;  //邀请码
    /**
     * Snapshot of the cached user's gold balance, refreshed on each onResume.
     */
    private int goldBalance; //余额

    /**
     * The three lists are the adapters' backing data. They are cleared and refilled, never
     * reassigned, so the adapters keep seeing the same instances.
     */
    private List<SignListResultBean.SignListResult> signList = new ArrayList<>();  //签到列表
    private List<TaskListResultBean.TaskListResult> welfareList = new ArrayList<>();  //福利任务列表
    private List<TaskListResultBean.TaskListResult> taskList = new ArrayList<>();  //任务列表
    private SignAdapter signAdapter;  //签到adapter
    private TaskAdapter welfareAdapter;  //福利列表adapter
    private TaskAdapter taskAdapter;  //任务adapter

    /**
     * Set by a grid tap or by showSignDialog; nextSign is the entry after selectedSign, wrapping
     * from the seventh day to the first.
     */
    private SignListResultBean.SignListResult selectedSign; //这次要签到的
    private SignListResultBean.SignListResult nextSign; //下次要签到的

    @Override
    protected void initData() {

    }

    @Override
    protected TaskCenterPresenter createPresenter() {
        // The presenter gets this activity as its TaskCenterView, so its results arrive through
        // the show* and refresh callbacks below.
        return new TaskCenterPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taskcenter;
    }

    protected void initTitle() {
        mainTitle.setText(getResources().getString(R.string.task_center));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initListener() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
        // Binding must precede every use of the @BindView fields below;
        // TaskCenterActivity_ViewBinding fills them.
        ButterKnife.bind(this);
        initTitle();
        // The switch starts on only when system notifications are enabled and the stored push
        // config has sign_switch equal to 1. Both conditions are checked before the listener is
        // attached, so this initial setChecked sends no request.
        if (PushHelper.isNotificationEnabled()) {
            if (UserManager.getInstence().getUserPushConfigInfo().getSign_switch() == 1) {
                switch_taskcenter_notifacation.setChecked(true);
            } else {
                switch_taskcenter_notifacation.setChecked(false);
            }
        } else {
            switch_taskcenter_notifacation.setChecked(false);
        }

        /**
         * 签到推送
         */
        switch_taskcenter_notifacation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The same request bean is used by both branches; its sign_switch is set to 1 or 0
                // just before sending.
                SignPushRequestBean requestBean = new SignPushRequestBean();
                if (isChecked) {
                    if (PushHelper.isNotificationEnabled()) {
                        requestBean.setSign_switch(1);
                        presenter.setSignPush(requestBean);
                    } else {
                        // With system notifications off, the switch is forced back off and a
                        // dialog offers to open the system notification settings instead of
                        // sending a request.
                        switch_taskcenter_notifacation.setChecked(false);
                        Analytics.onEvent(TaskCenterActivity.this, "push_permission_start", null);
                        CommonDialog.getInstance().show(TaskCenterActivity.this, 2, getResources().getString(R.string.tip),
                                getResources().getString(R.string.system_notification_closed),
                                getResources().getString(R.string.cancel),
                                getResources().getString(R.string.to_open), new CommonDialog.CommonDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        Analytics.onEvent(TaskCenterActivity.this, "push_permission_start_click", null);
                                        PushHelper.openNotificationSettings();
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                });
                    }
                } else {
                    CommonDialog.getInstance().show(TaskCenterActivity.this, 2, null,
                            getResources().getString(R.string.close_push_tip),
                            getResources().getString(R.string.click_error),
                            getResources().getString(R.string.confirm), new CommonDialog.CommonDialogListener() {
                                @Override
                                public void onConfirm() {
                                    // The off request is sent only after the user confirms, so
                                    // backing out leaves the server setting unchanged.
                                    requestBean.setSign_switch(0);
                                    presenter.setSignPush(requestBean);
                                }

                                @Override
                                public void cancel() {
                                    // Restoring the switch fires this listener again with
                                    // isChecked true, which sends sign_switch 1 when system
                                    // notifications are enabled.
                                    switch_taskcenter_notifacation.setChecked(true);
                                }
                            });
                }
            }
        });

        //设置签到适配器
        signAdapter = new SignAdapter(R.layout.item_recyclervew_taskcenter_sign, signList);
        recyclerView_taskcenter_sign.setAdapter(signAdapter);
        // Four columns with the seventh entry spanning two. Positions 0–3 fill the first row and
        // positions 4, 5 and 6 (1+1+2 cells) fill the second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // Spacing of dp_7 between the four columns, matching the span count of the layout manager.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, (int) getResources().getDimension(R.dimen.dp_7), false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 第七天占据两格
                if (position == 6) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView_taskcenter_sign.addItemDecoration(itemDecoration);
        recyclerView_taskcenter_sign.setLayoutManager(gridLayoutManager);

        signAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("去签到");
                // selectedSign is replaced before the signed check, so tapping an already-signed
                // day still changes it even though no request is sent.
                selectedSign = signList.get(position);
                if (selectedSign.isIs_sign()) { //如果已经签到返回
                    return;
                }
                // Example: tapping position 2 makes entry 3 the next sign; tapping position 6, the
                // seventh day, wraps to entry 0.
                if (position == 6) {
                    nextSign = signList.get(0);
                } else {
                    nextSign = signList.get(position + 1);
                }
                presenter.sign();
            }
        });

        //-----------------------福利任务-----------------------
        LinearLayoutManager taskWelfareManager = new CustomLinearLayoutManager(this);
        // A vertical list with a 0.5dp divider in colour e3e3e3; the daily list below is built the
        // same way.
        taskWelfareManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration taskWelfareDecoration = new DividerItemDecoration.Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setColorRes(R.color.color_e3e3e3)
                .build();
        recyclerView_taskcenter_welfare.addItemDecoration(taskWelfareDecoration);
        recyclerView_taskcenter_welfare.setLayoutManager(taskWelfareManager);
        welfareAdapter = new TaskAdapter(R.layout.item_recyclervew_taskcenter_welfare, welfareList);
        recyclerView_taskcenter_welfare.setAdapter(welfareAdapter);

        welfareAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's action button reacts; other child clicks are ignored.
                if (view.getId() == R.id.button_item_task_welfare_compose) {
                    TaskListResultBean.TaskListResult task = welfareList.get(position);
                    // A finished but unclaimed task is claimed first. For example, complete_count
                    // 3 of task_count 3 with is_receive 0 calls receiveReward, while 2 of 3 falls
                    // through to the type dispatch.
                    if (task.getIs_receive() != 1 && task.getComplete_count() == task.getTask_count()) {
                        DebugLog.logDebug("新人去领取");
                        presenter.receiveReward(task.getId());
                    } else {
                        // Types 1 and 6 open RedManRankActivity, 2 and 5 post an event and close
                        // this screen, 3 fetches an invite code, and 4 claims if not yet received.
                        // Any other type does nothing.
                        switch (task.getTask_type()) {
                            case 1:
                                ActivityNavigator.startActivityClass(TaskCenterActivity.this, RedManRankActivity.class, false);
                                break;
                            case 2:
                                DebugLog.logDebug("去关注");
                                // The event is posted before finish(), so it is delivered while
                                // this activity is still alive.
                                EventBus.getDefault().post(new EventMessage<>(10005, null));
                                finish();
                                break;
                            case 3:
                                DebugLog.logDebug("邀请");
                                presenter.getInviteCode(task.getId());
                                break;
                            case 4:
                                DebugLog.logDebug("新人领取");
                                // Type 4 claims whenever is_receive is not 1, even if the counts
                                // differ.
                                if (task.getIs_receive() != 1) {
                                    presenter.receiveReward(task.getId());
                                }
                                break;
                            case 5:
                                DebugLog.logDebug("购买");
                                EventBus.getDefault().post(new EventMessage<>(10006, null));
                                finish();
                                break;
                            case 6:
                                DebugLog.logDebug("分享");
                                ActivityNavigator.startActivityClass(TaskCenterActivity.this, RedManRankActivity.class, false);
                                break;
                        }
                    }
                }
            }
        });

        //-----------------------每日任务-----------------------
        LinearLayoutManager taskDailyManager = new CustomLinearLayoutManager(this);
        taskDailyManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration taskDailyDecoration = new DividerItemDecoration.Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setColorRes(R.color.color_e3e3e3)
                .build();
        recyclerView_taskcenter_task.addItemDecoration(taskDailyDecoration);
        recyclerView_taskcenter_task.setLayoutManager(taskDailyManager);
        // The daily list reuses the welfare row layout, which is why its handler checks the same
        // button id.
        taskAdapter = new TaskAdapter(R.layout.item_recyclervew_taskcenter_welfare, taskList);
        recyclerView_taskcenter_task.setAdapter(taskAdapter);

        taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.button_item_task_welfare_compose) {
                    // Same rules as the welfare handler, but the row is read from taskList.
                    TaskListResultBean.TaskListResult task = taskList.get(position);
                    if (task.getIs_receive() != 1 && task.getComplete_count() == task.getTask_count()) {
                        DebugLog.logDebug("任务去领取");
                        presenter.receiveReward(task.getId());
                    } else {
                        switch (task.getTask_type()) {
                            case 1:
                                ActivityNavigator.startActivityClass(TaskCenterActivity.this, RedManRankActivity.class, false);
                                break;
                            case 2:
                                DebugLog.logDebug("去关注");
                                EventBus.getDefault().post(new EventMessage<>(10005, null));
                                finish();
                                break;
                            case 3:
                                DebugLog.logDebug("邀请");
                                presenter.getInviteCode(task.getId());
                                break;
                            case 4:
                                DebugLog.logDebug("任务领取" + task.getIs_receive());
                                if (task.getIs_receive() != 1) {
                                    presenter.receiveReward(task.getId());
                                }
                                break;
                            case 5:
                                DebugLog.logDebug("购买");
                                EventBus.getDefault().post(new EventMessage<>(10006, null));
                                finish();
                                break;
                            case 6:
                                DebugLog.logDebug("分享");
                                ActivityNavigator.startActivityClass(TaskCenterActivity.this, RedManRankActivity.class, false);
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 输入邀请码帮助好友
     */
    @OnClick
    public void helpFriend() {
        // Input is trimmed, so a code of only spaces counts as empty and no request is sent.
        String code = edit_taskcenter_inputInvitation.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast(this, "请输入邀请码");
        } else {
            presenter.helpFriend(code);
        }
    }

    /**
     * 跳转到兑换
     */
    @OnClick
    public void toExchangeActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("showExchangeFragment", 0);
        ActivityNavigator.startActivityClass(this, ExchangeActivity.class, false);
    }


    /**
     * 任务接口
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showTaskList(List<TaskListResultBean.TaskListResult> list) {
        // An empty result clears the list and the adapter is still notified, so the section shows
        // no rows; showSignList behaves differently.
        taskList.clear();
        if (list.size() > 0) {
            taskList.addAll(list);
        }
        taskAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showWelfareList(List<TaskListResultBean.TaskListResult> list) {
        // Same clear-then-fill rule as showTaskList, applied to welfare tasks.
        welfareList.clear();
        if (list.size() > 0) {
            welfareList.addAll(list);
        }
        welfareAdapter.notifyDataSetChanged();
    }


    @Override
    public void showHasHelp(HasHelpResultBean hasHelpResult) {
        // The help section is only ever shown here, when count is non-zero; onHelpSuccess is what
        // hides it.
        if (hasHelpResult.getCount() != 0) {
            relativeLayout_helpFridend.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showSignList(List<SignListResultBean.SignListResult> list) {
        // An empty result keeps the previous sign entries on screen rather than clearing them.
        if (list.size() > 0) {
            signList.clear();
            signList.addAll(list);
            signAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     */
    @Override
    public void refreshData() {
        // Reloads the task list and user info only; the sign and welfare lists are left as they
        // are.
        presenter.getTaskList();
        presenter.getUserInfo();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens, keeping the
        // focused invite-code field visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
        // Shows the cached balance at once; showUserInfo later overwrites it when fresh user info
        // arrives.
        goldBalance = UserManager.getInstence().getUserInfo().getGold_balance();
        textView_taskcenter_top_jinbi.setText(goldBalance + "");
        // All four lists are requested on every resume, so coming back from a screen opened here
        // reloads the page.
        presenter.getSignList();
        presenter.getTaskList();
        presenter.getHasHelp();
        presenter.getWelfareList();
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onLoadingChanged(boolean isShow) {
        if (!isShow) {
            presenter.sign();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showUserInfo() {
        // Rereads the balance from UserManager rather than goldBalance, then posts event code
        // 10001.
        textView_taskcenter_top_jinbi.setText("" + UserManager.getInstence().getUserInfo().getGold_balance());
        EventBus.getDefault().post(new EventMessage<>(10001, null));
    }

    @Override
    public void showSignDialog() {
        // Picks the first unsigned entry. Example: entries 0–2 signed gives selectedSign entry 3
        // and nextSign entry 4; if entry 6 is the first unsigned one, nextSign wraps to entry 0.
        for (int i = 0; i < signList.size(); i++) {
            if (signList.get(i).isIs_sign()) {  //如果当前项已经签到返回
                continue;
            }
            selectedSign = signList.get(i);
            if (i == 6) {
                nextSign = signList.get(0);
            } else {
                nextSign = signList.get(i + 1);
            }
            break;
        }

        // The dialog is skipped while selectedSign is still null.
        if (selectedSign != null) {
            SignDialog.getInstance().show(this, selectedSign, nextSign);
        }
        //签到完成之后再重新获取
        presenter.getSignList(); //签到列表
        // The sign list and user info are requested again so the grid and balance reflect the new
        // sign-in.
        presenter.getUserInfo(); //获取用户信息
    }

    /**
     * 复制邀请码
     *
     * @param inviteCode  邀请码
     */
    @Override
    public void copyInviteCode(String inviteCode) {
        // Copies the code to the system clipboard and confirms with a toast.
        ClipboardUtils.copyText(inviteCode);
        ToastUtil.showShortToast(this, "邀请码复制成功");
    }

    @Override
    public void onHelpSuccess() {
        ToastUtil.showShortToast(this, "助力成功");
        // Hides the invite-code section after a successful help.
        relativeLayout_helpFridend.setVisibility(View.GONE);
    }
}
