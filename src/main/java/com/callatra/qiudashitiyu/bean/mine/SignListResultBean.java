/*
 * Wraps a response made of an int code, a message and a list of daily sign-in reward entries. Each
 * entry stores an id, day number, reward type and amount, a signed flag, a package name and two
 * time strings. Values are only stored and returned; nothing checks the code, and data stays null
 * until it is set.
 */
package com.callatra.qiudashitiyu.bean.mine;

import java.util.List;

public class SignListResultBean {

    private int code;
    private String message;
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
     * Declared as a non-static inner class, so plain Java code can only construct it through an
     * enclosing SignListResultBean instance.
     */
    public class SignListResult {

        private int id;             //	签到福利ID
        private int day;            //	第几天
        private int reward_type;    //	奖励类型
        private int reward;         //	奖励金额
        /**
         * is_sign is a real boolean here, so its getter takes the is-prefixed form isIs_sign
         * rather than getIs_sign.
         */
        private boolean is_sign;    //	是否已签到
        private String package_name;//	礼包名称
        /**
         * Both timestamps are kept as Strings, so ordering or comparing them needs parsing by the
         * caller.
         */
        private String create_time; //	创建时间
        private String modify_time; //	修改时间

        @Override
        public String toString() {
            // Builds one line of text from all eight fields, wrapping the three String fields in
            // single quotes; a null String prints as null.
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

        public String getCreate_time() {
            return create_time;
        }

        public int getDay() {
            return day;
        }

        public int getId() {
            return id;
        }

        public String getModify_time() {
            return modify_time;
        }

        public String getPackage_name() {
            return package_name;
        }

        public int getReward() {
            return reward;
        }

        public int getReward_type() {
            return reward_type;
        }

        public boolean isIs_sign() {
            return is_sign;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_sign(boolean is_sign) {
            this.is_sign = is_sign;
        }

        public void setModify_time(String modify_time) {
            this.modify_time = modify_time;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public void setReward_type(int reward_type) {
            this.reward_type = reward_type;
        }
    }
}
