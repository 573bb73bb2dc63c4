/*
 * Holds a task list response: an int code, a String message and a list of TaskListResult entries.
 * Each entry carries a title, type and sort numbers, a gold amount, a target task_count beside a
 * complete_count, receive and delete markers kept as ints, a comment and two time strings. All
 * fields are read and set through plain accessors with no checks, so data stays null and each int
 * stays 0 until it is set.
 */
package com.callatra.qiudashitiyu.mine.bean;

import java.util.List;

public class TaskListResultBean {

    private int code;
    private String message;
    /**
     * getData returns this field itself, so a caller that changes the list also changes the bean's
     * data. It is null until setData is called.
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
     * This is a non-static inner class, so each TaskListResult is bound to an enclosing
     * TaskListResultBean. To build one by hand, use outer.new TaskListResult().
     */
    public class TaskListResult {

        private int id;
        private String title;
        private int welfare_type;
        private int task_type;
        private int task_type_id;
        /**
         * task_count and complete_count are independent ints. Nothing here keeps complete_count at
         * or below task_count, or derives one from the other.
         */
        private int task_count;
        private int sort;
        private int gold;
        /**
         * is_del and is_receive are ints rather than booleans, so any int value is accepted and
         * readers decide which values count as set.
         */
        private int is_del;
        private String comment;
        private String create_time;
        /**
         * The two time fields are stored as unparsed strings.
         */
        private String modify_time;
        private int complete_count;
        private int is_receive;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getWelfare_type() {
            return welfare_type;
        }

        public int getTask_type() {
            return task_type;
        }

        public int getTask_type_id() {
            return task_type_id;
        }

        public int getTask_count() {
            return task_count;
        }

        public int getSort() {
            return sort;
        }

        public int getGold() {
            return gold;
        }

        public int getIs_del() {
            return is_del;
        }

        public String getComment() {
            return comment;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getModify_time() {
            return modify_time;
        }

        public int getComplete_count() {
            return complete_count;
        }

        public int getIs_receive() {
            return is_receive;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWelfare_type(int welfare_type) {
            this.welfare_type = welfare_type;
        }

        public void setTask_type(int task_type) {
            this.task_type = task_type;
        }

        public void setTask_type_id(int task_type_id) {
            this.task_type_id = task_type_id;
        }

        public void setTask_count(int task_count) {
            this.task_count = task_count;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setModify_time(String modify_time) {
            this.modify_time = modify_time;
        }

        public void setComplete_count(int complete_count) {
            this.complete_count = complete_count;
        }

        public void setIs_receive(int is_receive) {
            this.is_receive = is_receive;
        }

        @Override
        public String toString() {
            // Strings are wrapped in single quotes and ints are printed bare. A null title
            // therefore appears as title='null', because concatenating null yields the text null.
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
    }
}
