/*
 * Sends each task-center request through apiService with a ResponseCallback and turns the reply
 * into a view call. Success replies are parsed with Gson into a result bean or a small nested
 * holder class. Daily and welfare lists share loadTasks, keyed by welfare_type. Claiming a reward
 * refreshes the view and reloads the welfare list. Sign-reminder and user-info results are written
 * into the UserManager singleton, so other screens read the same state.
 */
package app.mine;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.HasHelpResultBean;
import com.callatra.qiudashitiyu.bean.mine.SignListResultBean;
import com.callatra.qiudashitiyu.bean.mine.SignPushRequestBean;
import com.callatra.qiudashitiyu.bean.mine.TaskListRequestBean;
import com.callatra.qiudashitiyu.bean.mine.TaskListResultBean;

import java.util.HashMap;
import java.util.Map;

import app.util.ToastUtil;
import base.BasePresenter;
import base.ResponseCallback;
import request.EmptyRequestBean;

/**
 * Task center requests: the sign-in days and signing, the welfare and daily tasks and their
 * rewards, invite codes and helping a friend, the sign-in reminder, and the user's gold balance.
 * A refused request shows the server's message.
 */
public class TaskCenterPresenter extends BasePresenter<TaskCenterView> {
    /** welfare_type of the welfare (one-off) tasks; the daily tasks are type 0. */
    private static final int WELFARE = 1;

    public TaskCenterPresenter(TaskCenterView view) {
        super(view);
    }

    public void getSignList() {
        request(apiService.getSignList(new EmptyRequestBean()), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    view.showSignList(GsonUtils.fromJson(response, SignListResultBean.class).getData());
                }
            }
        });
    }

    public void sign() {
        request(apiService.sign(new EmptyRequestBean()), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    view.showSignDialog();
                } else {
                    ToastUtil.showAppShortToast(getMessage(response));
                }
            }
        });
    }

    /**
     * Daily tasks are welfare_type 0. Both lists go through loadTasks, which picks the view method
     * from the type it was called with.
     */
    public void getTaskList() {
        loadTasks(0);
    }

    public void getWelfareList() {
        loadTasks(WELFARE);
    }

    private void loadTasks(int welfareType) {
        TaskListRequestBean requestBean = new TaskListRequestBean();
        requestBean.setWelfare_type(welfareType);
        request(apiService.getTaskList(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                if (!isSuccess(response)) {
                    return;
                }
                TaskListResultBean bean = GsonUtils.fromJson(response, TaskListResultBean.class);
                // An empty list calls onDataEmpty but does not return, so the view also gets the
                // empty list through showWelfareList or showTaskList.
                if (bean.getData().isEmpty()) {
                    view.onDataEmpty();
                }
                // The branch uses the captured argument, not anything in the reply, so a load
                // started with type 1 reaches showWelfareList even when both loads are in flight.
                if (welfareType == WELFARE) {
                    view.showWelfareList(bean.getData());
                } else {
                    view.showTaskList(bean.getData());
                }
            }
        });
    }

    public void receiveReward(int taskId) {
        request(apiService.receiveTaskReward(idMap("task_id", taskId)), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    // After a claim the view refreshes its own data, and only the welfare list is
                    // reloaded here; the daily list is not.
                    view.refreshData();
                    getWelfareList();
                } else {
                    ToastUtil.showAppShortToast(getMessage(response));
                }
            }
        });
    }

    public void getInviteCode(int taskId) {
        request(apiService.getInviteCode(idMap("task_id", taskId)), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    // Reads just data.invite_code through the InviteCodeReply holder instead of a
                    // full result bean.
                    view.copyInviteCode(GsonUtils.fromJson(response, InviteCodeReply.class).data.invite_code);
                }
            }
        });
    }

    public void helpFriend(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("invite_code", code);
        request(apiService.helpFriend(map), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    view.onHelpSuccess();
                    view.refreshData();
                } else {
                    ToastUtil.showAppShortToast(getMessage(response));
                }
            }
        });
    }

    public void getHasHelp() {
        request(apiService.getHasHelp(new EmptyRequestBean()), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    view.showHasHelp(GsonUtils.fromJson(response, HasHelpReply.class).data);
                }
            }
        });
    }

    public void setSignPush(SignPushRequestBean requestBean) {
        request(apiService.setSignPush(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    // The stored switch changes only after the server accepts, using the value
                    // from the same request bean, so a refused call leaves the local push config
                    // as it was.
                    UserManager.getInstence().getUserPushConfigInfo().setSign_switch(requestBean.getSign_switch());
                }
            }
        });
    }

    public void getUserInfo() {
        request(apiService.getUserInfo(), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                // Unlike the other calls, this reads code itself from UserReply instead of using
                // isSuccess, because it must tell 200 from 102.
                UserReply reply = GsonUtils.fromJson(response, UserReply.class);
                if (reply.code == 200) {
                    UserManager.getInstence().updateUserInfo(reply.data);
                    view.showUserInfo();
                } else if (reply.code == 102) {
                    SPUtils.getInstance("sp_user_info").put("head_token", "");
                    UserManager.getInstence().cleanUserInfo();
                }
            }
        });
    }

    /**
     * Wraps one int id as a string value; for example, idMap("task_id", 7) gives {task_id="7"},
     * the shape receiveTaskReward and getInviteCode are sent.
     */
    private static Map<String, String> idMap(String key, int id) {
        Map<String, String> map = new HashMap<>();
        map.put(key, String.valueOf(id));
        return map;
    }

    /** Replies whose data is one object. */
    static class InviteCodeReply {
        InviteCode data;

        static class InviteCode {
            String invite_code;
        }
    }

    static class HasHelpReply {
        HasHelpResultBean data;
    }

    /**
     * Holds only the two reply fields getUserInfo reads; Gson skips any other keys in the JSON.
     */
    static class UserReply {
        int code;
        UserInfo data;
    }
}
