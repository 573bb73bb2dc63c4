/*
 * Response envelope that holds a code, a message and a list of GoldExchangeResult rows. Each row
 * pairs ids and a gold amount with full and reduce ints, a package_name and two time Strings.
 * toString is the only method with logic, and no field is checked or converted.
 */
package com.callatra.qiudashitiyu.mine.bean;

import java.util.List;

public class GetGoldExchangeResultBean {

    private int code;
    /**
     * Null until setData stores a list; the getter returns that same reference.
     */
    private List<GoldExchangeResult> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<GoldExchangeResult> getData() {
        return data;
    }

    public String getMessage() {
        return message;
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
     * A non-static inner class, so each row holds a reference to an enclosing
     * GetGoldExchangeResultBean, and outside code must build it as outer.new GoldExchangeResult().
     */
    public class GoldExchangeResult {

        private int id;
        private int ex_type;
        private int cid;
        private int gold;
        /**
         * is_del is kept as given; nothing here skips rows because of it.
         */
        private int is_del;
        /**
         * The times are Strings here and are left unparsed.
         */
        private String create_time;
        private String modify_time;
        /**
         * reduce and full are stored as independent ints; no method checks one against the other.
         */
        private int reduce;
        private int full;
        private String package_name;

        /**
         * The getters and setters are ordered alphabetically, not in field order.
         */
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

        public String getPackage_name() {
            return package_name;
        }

        public int getReduce() {
            return reduce;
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

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setReduce(int reduce) {
            this.reduce = reduce;
        }

        @Override
        public String toString() {
            // Prints all ten fields in declaration order. String fields are quoted, so an unset
            // package_name prints as package_name='null'.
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
