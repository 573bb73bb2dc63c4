/*
 * Wraps a response made of an int code, a message and a list of task entries. Each TaskListResult
 * holds task settings (type ids, required count, sort value, gold reward, deletion flag) next to
 * per-user progress (completed count, received flag) and two time strings. Every value is only
 * stored and returned; no method orders the list, filters deleted tasks or compares progress with
 * the requirement, so all such logic lives with the caller.
 */
package com.callatra.qiudashitiyu.bean.mine;

import java.util.List;

public class TaskListResultBean {

    private int code;
    private String message;
    /**
     * data is null until setData is called, and the list is kept by reference, so edits through
     * getData change this object.
     */
    private List<TaskListResult> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<TaskListResult> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<TaskListResult> data) {
        this.data = data;
    }

    /**
     * Declared as a non-static inner class, so plain Java code can only construct it through an
     * enclosing TaskListResultBean instance.
     */
    public class TaskListResult {

        private int id;                 //活动ID
        private String title;           //活动标题
        private int welfare_type;       //	福利类型
        private int task_type;          //	任务类型
        private int task_type_id;       //	任务类型唯一标识
        /**
         * No method here compares task_count with complete_count; a caller showing progress must
         * do it itself, for example reading 3 of 5 when complete_count is 3 and task_count is 5.
         */
        private int task_count;         //	任务要求完成次数
        /**
         * sort is only stored; the list in data is not reordered by it, so callers that want that
         * order must sort it themselves.
         */
        private int sort;               //	排序
        private int gold;               //	奖励金币
        /**
         * is_del and is_receive are int flags rather than booleans, so any int can be stored and a
         * caller must decide which values count as set.
         */
        private int is_del;             //	是否删除
        private String comment;         //	描述备注
        private String create_time;     //	创建时间
        private String modify_time;     //	修改时间
        private int complete_count;     //	完成次数
        private int is_receive;          //是否已领取

        /**
         * The is_receive accessors sit apart from the others, which has no effect on behaviour.
         */
        public int getIs_receive() {
            return is_receive;
        }

        public void setIs_receive(int is_receive) {
            this.is_receive = is_receive;
        }




        @Override
        public String toString() {
            // Builds one line of text from the fields id through complete_count in declaration
            // order, wrapping title, comment and the two time strings in single quotes; a null
            // String prints as null.
            return "TaskListResultBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", welfare_type=" + welfare_type +
                    ", task_type=" + task_type +
                    ", task_type_id=" + task_type_id +
                    ", task_count=" + task_count +
                    ", sort=" + sort +
                    ", gold=" + gold +
                    ", is_del=" + is_del +
                    ", comment='" + comment + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", modify_time='" + modify_time + '\'' +
                    ", complete_count=" + complete_count +
                    '}';
        }

        public String getComment() {
            return comment;
        }

        public int getComplete_count() {
            return complete_count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getGold() {
            return gold;
        }

        public int getId() {
            return id;
        }

        public int getIs_del() {
            return is_del;
        }

        public String getModify_time() {
            return modify_time;
        }

        public int getSort() {
            return sort;
        }

        public int getTask_count() {
            return task_count;
        }

        public int getTask_type() {
            return task_type;
        }

        public int getTask_type_id() {
            return task_type_id;
        }

        public String getTitle() {
            return title;
        }

        public int getWelfare_type() {
            return welfare_type;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setComplete_count(int complete_count) {
            this.complete_count = complete_count;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setModify_time(String modify_time) {
            this.modify_time = modify_time;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTask_count(int task_count) {
            this.task_count = task_count;
        }

        public void setTask_type(int task_type) {
            this.task_type = task_type;
        }

        public void setTask_type_id(int task_type_id) {
            this.task_type_id = task_type_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWelfare_type(int welfare_type) {
            this.welfare_type = welfare_type;
        }
    }
}
