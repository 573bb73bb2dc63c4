/*
 * Response envelope that holds a code, a message and a list of ComposeResult rows, each a plain
 * record of ints and two time Strings with matching getters and setters. Nothing here validates,
 * sorts or filters the rows, and data is null until setData stores a list.
 */
package com.callatra.qiudashitiyu.mine.bean;

import java.util.List;

public class GetComposeListResultBean {

    private int code;
    /**
     * getData returns this same list reference, so changes made through it affect the bean.
     */
    private List<ComposeResult> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<ComposeResult> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<ComposeResult> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * ComposeResult is a non-static inner class. Each instance keeps a reference to an enclosing
     * GetComposeListResultBean, and code outside must create one as outer.new ComposeResult().
     */
    public class ComposeResult {

        /**
         * Both rates are plain ints, with no range check here.
         */
        private int burst_rate;
        private int compose_rate;
        private int count;
        /**
         * Unlike the int counters, create_time and modify_time are kept as Strings and are never
         * parsed here.
         */
        private String create_time;
        /**
         * full and reduce form one pair of ints and target_full and target_reduce a second pair;
         * no method here relates them to each other.
         */
        private int full;
        private int id;
        /**
         * is_del is a raw int flag; rows are returned whatever its value, since no method filters
         * on it.
         */
        private int is_del;
        private String modify_time;
        private int reduce;
        private int target_full;
        private int target_reduce;
        /**
         * The class has no toString, so logging a row prints only the default class name and hash
         * code.
         */
        private int user_coupon_count;

        public int getBurst_rate() {
            return burst_rate;
        }

        public int getCompose_rate() {
            return compose_rate;
        }

        public int getCount() {
            return count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getFull() {
            return full;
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

        public int getReduce() {
            return reduce;
        }

        public int getTarget_full() {
            return target_full;
        }

        public int getTarget_reduce() {
            return target_reduce;
        }

        public int getUser_coupon_count() {
            return user_coupon_count;
        }

        public void setBurst_rate(int burst_rate) {
            this.burst_rate = burst_rate;
        }

        public void setCompose_rate(int compose_rate) {
            this.compose_rate = compose_rate;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setFull(int full) {
            this.full = full;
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

        public void setReduce(int reduce) {
            this.reduce = reduce;
        }

        public void setTarget_full(int target_full) {
            this.target_full = target_full;
        }

        public void setTarget_reduce(int target_reduce) {
            this.target_reduce = target_reduce;
        }

        public void setUser_coupon_count(int user_coupon_count) {
            this.user_coupon_count = user_coupon_count;
        }

    }
}
