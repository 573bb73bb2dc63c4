/*
 * Holds a set of int display flags and two tab lists: one of plain strings and one of key/value
 * RecommendTopTab entries, in the shape of the sample below. UserManager stores it as JSON under
 * tab_list in sp_other_info and returns either the cached object or a freshly parsed one through
 * getTabListConfig. Field names double as JSON keys, so renaming a field makes its stored value
 * disappear on the next read.
 */
package com.callatra.qiudashitiyu.bean;

import java.util.List;

public class TabListResultBean {

    /**
     * show_discount : 1
     * show_comment_model : 1
     * bindmobile : 1
     * show : 1
     * display : 1
     * tablist : ["ALL","*","2","*","8"]
     * tablist1 : [{"key":8,"value":"世"},{"key":1002,"value":"欧"},{"key":6,"value":"德"},{"key":5,"value":"德甲"},{"key":1,"value":"英"},{"key":1001,"value":"西"},{"key":2,"value":"英超"},{"key":1003,"value":"意"},{"key":11,"value":"意甲"},{"key":10,"value":"西甲"},{"key":16,"value":"法"},{"key":17,"value":"法甲"},{"key":13,"value":"葡"},{"key":14,"value":"葡超"},{"key":27,"value":"荷"},{"key":28,"value":"荷甲"},{"key":255,"value":"其他"}]
     */

    private int show_discount;
    private int show_comment_model;
    /**
     * show_phone is public, starts at 1 and has no accessor, and toString leaves it out. A fresh
     * instance, such as the default UserManager builds when nothing is stored, therefore reports 1
     * here and 0 for every private int flag.
     */
    public int show_phone = 1;
    private int bindmobile;
    private int show;
    private int display;
    /**
     * Both lists stay null, not empty, until they are set or parsed, so callers of getTablist and
     * getTablist1 must handle null on a default instance.
     */
    private List<String> tablist;
    private List<RecommendTopTab> tablist1;

    @Override
    public String toString() {
        return "TabListResultBean{" +
                "show_discount=" + show_discount +
                ", show_comment_model=" + show_comment_model +
                ", bindmobile=" + bindmobile +
                ", show=" + show +
                ", display=" + display +
                ", tablist=" + tablist +
                ", tablist1=" + tablist1 +
                '}';
    }

    public int getBindmobile() {
        return bindmobile;
    }

    public int getDisplay() {
        return display;
    }

    public int getShow() {
        return show;
    }

    public int getShow_comment_model() {
        return show_comment_model;
    }

    public int getShow_discount() {
        return show_discount;
    }

    public List<String> getTablist() {
        return tablist;
    }

    public List<RecommendTopTab> getTablist1() {
        return tablist1;
    }

    public void setBindmobile(int bindmobile) {
        this.bindmobile = bindmobile;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public void setShow_comment_model(int show_comment_model) {
        this.show_comment_model = show_comment_model;
    }

    public void setShow_discount(int show_discount) {
        this.show_discount = show_discount;
    }

    public void setTablist(List<String> tablist) {
        this.tablist = tablist;
    }

    public void setTablist1(List<RecommendTopTab> tablist1) {
        this.tablist1 = tablist1;
    }

    /**
     * Static nested class, so it can be created without an enclosing TabListResultBean, either by
     * a JSON mapper or through the chained setters.
     */
    public static class RecommendTopTab {

        /**
         * key : 8
         * value : 世
         */

        private int key;
        private String value;

        @Override
        public String toString() {
            return "RecommendTopTab{" +
                    "key=" + key +
                    ", value='" + value + '\'' +
                    '}';
        }

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns this so a tab can be built in one expression, for example new
         * RecommendTopTab().setKey(8).setValue(v).
         */
        public RecommendTopTab setKey(int key) {
            this.key = key;
            return this;
        }

        public RecommendTopTab setValue(String value) {
            this.value = value;
            return this;
        }
    }
}
