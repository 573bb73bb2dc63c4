/*
 * Holds a sign list response: an int code, a String message and a list of SignListResult entries.
 * Each entry carries per-day fields such as day, reward, reward_type and an is_sign flag, plus a
 * package name and two time strings. Both classes are plain mutable holders with one getter and
 * one setter per field and no checks, so values come back exactly as they were set, and data stays
 * null until setData is called.
 */
package com.callatra.qiudashitiyu.mine.bean;

import java.util.List;

public class SignListResultBean {

    private int code;
    private String message;
    /**
     * Null until setData runs. getData returns this field itself, so callers must check for null
     * before iterating.
     */
    private List<SignListResult> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<SignListResult> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<SignListResult> data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so every SignListResult needs an enclosing
     * SignListResultBean instance. To build one by hand, use outer.new SignListResult().
     */
    public class SignListResult {

        private int id;
        private int day;
        private int reward_type;
        private int reward;
        private boolean is_sign;
        private String package_name;
        /**
         * create_time and modify_time stay raw strings; nothing here parses them or checks their
         * format.
         */
        private String create_time;
        private String modify_time;

        public int getId() {
            return id;
        }

        public int getDay() {
            return day;
        }

        public int getReward_type() {
            return reward_type;
        }

        public int getReward() {
            return reward;
        }

        /**
         * The boolean getter puts the is prefix in front of the field name, which gives isIs_sign.
         */
        public boolean isIs_sign() {
            return is_sign;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getModify_time() {
            return modify_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setReward_type(int reward_type) {
            this.reward_type = reward_type;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public void setIs_sign(boolean is_sign) {
            this.is_sign = is_sign;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setModify_time(String modify_time) {
            this.modify_time = modify_time;
        }

        @Override
        public String toString() {
            return "SignListRequestBean{" +
                    "id=" + id +
                    ", day=" + day +
                    ", reward_type=" + reward_type +
                    ", reward=" + reward +
                    ", is_sign=" + is_sign +
                    ", package_name='" + package_name + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", modify_time='" + modify_time + '\'' +
                    '}';
        }
    }
}
