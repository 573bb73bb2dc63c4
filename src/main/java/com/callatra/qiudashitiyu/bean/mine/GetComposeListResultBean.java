/*
 * Response envelope for a list of compose entries: code and message, with a list of ComposeResult
 * items in data. Every field goes through plain getters and setters with no checks. A missing list
 * stays null, and callers must handle that before iterating.
 */
package com.callatra.qiudashitiyu.bean.mine;

import java.util.List;

/**
 * @describe：查询活动合成列表
 */

public class GetComposeListResultBean {

    private int code;
    private String message;
    private List<ComposeResult> data;

    /**
     * Getters come first, then setters, each group in alphabetical order.
     */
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
     * Non-static inner class, so each instance is tied to an enclosing GetComposeListResultBean
     * and can only be built through one.
     */
    public class ComposeResult {

        /**
         * Rates are plain ints, with no scale or bounds applied here.
         */
        private int burst_rate;
        private int compose_rate;
        /**
         * Separate from user_coupon_count below; nothing in this class relates the two.
         */
        private int count;
        /**
         * Timestamps are kept as Strings exactly as given, with no parsing or formatting here.
         */
        private String create_time;
        /**
         * full and reduce form one pair, and target_full and target_reduce form another. The class
         * stores them but computes nothing from them.
         */
        private int full;
        private int id;
        /**
         * An int rather than a boolean, so callers decide which values count as deleted.
         */
        private int is_del;
        private String modify_time;
        private int reduce;
        private int target_full;
        private int target_reduce;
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
