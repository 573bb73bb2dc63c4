/*
 * Request holder that adds a single int, task_type, to EmptyRequestBean. It stays 0 if
 * setTask_type is never called.
 */
package com.callatra.qiudashitiyu.bean.mine;

import request.EmptyRequestBean;

/**
 * 完成任务
 */
public class CompleteTaskRequestBean extends EmptyRequestBean {

    private int task_type;

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }
}
