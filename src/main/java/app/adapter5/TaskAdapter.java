/*
 * Binds each task's title, its progress as done/total with the gold reward, and an action button.
 * The button text depends on the claim flag and on whether the progress is full. The button is
 * registered as a child click, so the holder of the adapter handles it.
 */
package app.adapter5;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.TaskListResultBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Welfare and daily tasks: title, progress and gold; the button claims a finished task or goes to do it.
 */
public class TaskAdapter extends BaseQuickAdapter<TaskListResultBean.TaskListResult, BaseViewHolder> {
    public TaskAdapter(int layoutResId, List<TaskListResultBean.TaskListResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskListResultBean.TaskListResult item) {
        // The claim flag is checked first, so a claimed task reads as received even when its
        // counts match. Otherwise, 3/3 gives receive and 2/3 gives to_complete.
        int action = item.getIs_receive() == 1 ? R.string.received
                : item.getComplete_count() == item.getTask_count() ? R.string.receive : R.string.to_complete;
        helper.setText(R.id.textView_item_task_title, item.getTitle())
                .setText(R.id.textView_item_task_progress, item.getComplete_count() + "/" + item.getTask_count() + "  +" + item.getGold())
                .setText(R.id.button_item_task_welfare_compose, mContext.getString(action))
                .addOnClickListener(R.id.button_item_task_welfare_compose);
        // The button is disabled only once the task is claimed, so both the claim action and the
        // go-do action still reach the child click listener.
        helper.getView(R.id.button_item_task_welfare_compose).setEnabled(item.getIs_receive() != 1);
    }
}
