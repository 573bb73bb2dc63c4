/*
 * Request body that extends BaseRequestBean with a single int, task_type, which is 0 until set.
 */
package com.callatra.qiudashitiyu.mine.bean;

import mvp.BaseRequestBean;

/**
 * 完成任务请求接口实体
 */
public class CompleteTaskRequestBean extends BaseRequestBean {

    private int task_type;

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int taskType) {
        this.task_type = taskType;
    }
}
