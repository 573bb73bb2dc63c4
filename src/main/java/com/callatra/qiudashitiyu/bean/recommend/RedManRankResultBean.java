/*
 * Holds a decoded result made of an int code, a String message and a list of RedManRankExpert
 * entries, each of which refers to a Recent_record holding three String values. All members are
 * plain getters and setters with no checks, and no class here overrides toString, so printing one
 * shows only the default class name and hash. RedManRankExpert and Recent_record are both
 * non-static inner classes of RedManRankResultBean, so each instance needs an outer instance, as
 * in outer.new Recent_record(), and code that builds them by reflection has to supply one.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

public class RedManRankResultBean {

    private int code;
    private String message;
    /**
     * Stays null until setData runs, so iterating it without a check can throw
     * NullPointerException.
     */
    private List<RedManRankExpert> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<RedManRankExpert> getData() {
        return data;
    }

    public void setData(List<RedManRankExpert> data) {
        this.data = data;
    }

    public class RedManRankExpert {

        private int expert_id;
        private String expert_name;
        private String headimgurl;
        private String show_content;
        private int on_sale;
        private int red_top_level;
        private int red_man_show;
        private String identity_desc;
        /**
         * Typed as Recent_record here, unlike the Object-typed field of the same name in
         * RedManResultBean, so callers read its values through get_1, get_2 and get_3 without
         * casting.
         */
        private Recent_record recent_record;
        private int recent_red;
        /**
         * Kept as the String it was given; nothing here parses it or checks its format.
         */
        private String create_time;
        /**
         * An int rather than a boolean, so it reads 0 whenever setIsFollowExpert is never called.
         */
        private int isFollowExpert;

        public int getExpert_id() {
            return expert_id;
        }

        public void setExpert_id(int expert_id) {
            this.expert_id = expert_id;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public void setExpert_name(String expert_name) {
            this.expert_name = expert_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getShow_content() {
            return show_content;
        }

        public void setShow_content(String show_content) {
            this.show_content = show_content;
        }

        public int getOn_sale() {
            return on_sale;
        }

        public void setOn_sale(int on_sale) {
            this.on_sale = on_sale;
        }

        public int getRed_top_level() {
            return red_top_level;
        }

        public void setRed_top_level(int red_top_level) {
            this.red_top_level = red_top_level;
        }

        public int getRed_man_show() {
            return red_man_show;
        }

        public void setRed_man_show(int red_man_show) {
            this.red_man_show = red_man_show;
        }

        public String getIdentity_desc() {
            return identity_desc;
        }

        public void setIdentity_desc(String identity_desc) {
            this.identity_desc = identity_desc;
        }

        public Recent_record getRecent_record() {
            return recent_record;
        }

        public void setRecent_record(Recent_record recent_record) {
            this.recent_record = recent_record;
        }

        public int getRecent_red() {
            return recent_red;
        }

        public void setRecent_red(int recent_red) {
            this.recent_red = recent_red;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getIsFollowExpert() {
            return isFollowExpert;
        }

        public void setIsFollowExpert(int isFollowExpert) {
            this.isFollowExpert = isFollowExpert;
        }
    }

    public class Recent_record {

        /**
         * The three values are independent Strings with no ordering or presence rule between them,
         * and each stays null until its own setter runs.
         */
        private String _1;
        private String _2;
        private String _3;

        public String get_1() {
            return _1;
        }

        public void set_1(String _1) {
            this._1 = _1;
        }

        public String get_2() {
            return _2;
        }

        public void set_2(String _2) {
            this._2 = _2;
        }

        public String get_3() {
            return _3;
        }

        public void set_3(String _3) {
            this._3 = _3;
        }
    }
}
