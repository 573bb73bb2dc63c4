/*
 * Receives TaskCenterPresenter's results: lists and states to show, refreshData after a reward
 * claim or a successful help, and onDataEmpty before an empty task list arrives.
 */
package app.mine;

import com.callatra.qiudashitiyu.bean.mine.HasHelpResultBean;
import com.callatra.qiudashitiyu.bean.mine.SignListResultBean;
import com.callatra.qiudashitiyu.bean.mine.TaskListResultBean;

import java.util.List;

import base.BaseView;

/**
 * The task center: seven-day sign-in, welfare and daily tasks, invite-code help and the gold balance.
 */
public interface TaskCenterView extends BaseView {

    void showTaskList(List<TaskListResultBean.TaskListResult> list);

    void showWelfareList(List<TaskListResultBean.TaskListResult> list);

    void showHasHelp(HasHelpResultBean hasHelpResult);

    void showSignList(List<SignListResultBean.SignListResult> list);

    void refreshData();

    void onDataEmpty();

    void onLoadingChanged(boolean isShow);

    void showUserInfo();

    void showSignDialog();

    /**
     * Gets the code string read from the invite-code reply.
     */
    void copyInviteCode(String inviteCode);

    void onHelpSuccess();
}
