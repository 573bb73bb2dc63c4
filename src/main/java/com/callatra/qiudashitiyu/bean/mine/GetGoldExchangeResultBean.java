/*
 * Response envelope for the full gold exchange list: code and message, plus a data list of
 * GoldExchangeResult items. Both the outer class and the item class are plain holders. Values pass
 * through their setters unchecked, and an unset list or string stays null.
 */
package com.callatra.qiudashitiyu.bean.mine;

import java.util.List;

/**
 * @describe：金币兑换全部列表
 */

public class GetGoldExchangeResultBean {

    private int code;
    private String message;
    private List<GoldExchangeResult> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<GoldExchangeResult> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<GoldExchangeResult> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Non-static inner class; an instance can only exist within an enclosing
     * GetGoldExchangeResultBean.
     */
    public class GoldExchangeResult {

        private int cid;
        /**
         * Both times are held as raw Strings and are never parsed here.
         */
        private String create_time;
        private int ex_type;
        private int full;
        /**
         * Stored alongside full and reduce, with no arithmetic linking them in this class.
         */
        private int gold;
        private int id;
        /**
         * An int flag rather than a boolean; interpreting its values is left to callers.
         */
        private int is_del;
        private String modify_time;
        private int reduce;
        /**
         * The only String field besides the two times. Its accessors sit ahead of the others.
         */
        private String package_name;
        public int getCid() {
            return cid;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getEx_type() {
            return ex_type;
        }

        public int getFull() {
            return full;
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

        public int getReduce() {
            return reduce;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEx_type(int ex_type) {
            this.ex_type = ex_type;
        }

        public void setFull(int full) {
            this.full = full;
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

        public void setReduce(int reduce) {
            this.reduce = reduce;
        }

        /**
         * Prints all ten fields in an order that differs from their declaration, quoting the
         * Strings. For id=5, ex_type=1, cid=2, gold=100 and the rest unset it gives
         * GoldExchangeResult{id=5, ex_type=1, cid=2, gold=100, is_del=0, create_time='null',
         * modify_time='null', reduce=0, full=0, package_name='null'}.
         */
        @Override
        public String toString() {
            return "GoldExchangeResult{" +
                    "id=" + id +
                    ", ex_type=" + ex_type +
                    ", cid=" + cid +
                    ", gold=" + gold +
                    ", is_del=" + is_del +
                    ", create_time='" + create_time + '\'' +
                    ", modify_time='" + modify_time + '\'' +
                    ", reduce=" + reduce +
                    ", full=" + full +
                    ", package_name='" + package_name + '\'' +
                    '}';
        }
    }
}
