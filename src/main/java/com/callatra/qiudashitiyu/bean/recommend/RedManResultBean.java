/*
 * Holds a decoded result made of an int code, a String message and a list of RedManResult entries,
 * with plain getters and setters, no checks and no toString override. RedManResult is a non-static
 * inner class, so each instance belongs to an outer RedManResultBean and is created as outer.new
 * RedManResult(). Its fields largely match RedManRankExpert in RedManRankResultBean, but
 * recent_record is untyped here and there is no create_time.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

public class RedManResultBean {

    private int code;
    private String message;
    private List<RedManResult> data;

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

    public List<RedManResult> getData() {
        return data;
    }

    public void setData(List<RedManResult> data) {
        this.data = data;
    }

    public class RedManResult {

        private int expert_id;
        private String expert_name;
        private String headimgurl;
        private int on_sale;
        /**
         * Declared as Object, so whatever value is assigned is kept unchanged and callers must
         * check its runtime type with instanceof before casting it.
         */
        private Object recent_record;
        private String identity_desc;
        private int recent_red;
        private int red_top_level;
        private int red_man_show;
        private String show_content;
        /**
         * onsale and on_sale are separate fields with their own accessors; setting one leaves the
         * other unchanged, so code that reads only one of them sees 0 if only the other was
         * filled.
         */
        private int onsale;
        /**
         * Spelled isFolowExpert here, so its accessors are getIsFolowExpert and setIsFolowExpert,
         * not the isFollowExpert names used in the other result beans.
         */
        private int isFolowExpert;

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

        public int getOn_sale() {
            return on_sale;
        }

        public void setOn_sale(int on_sale) {
            this.on_sale = on_sale;
        }

        public Object getRecent_record() {
            return recent_record;
        }

        public void setRecent_record(Object recent_record) {
            this.recent_record = recent_record;
        }

        public String getIdentity_desc() {
            return identity_desc;
        }

        public void setIdentity_desc(String identity_desc) {
            this.identity_desc = identity_desc;
        }

        public int getRecent_red() {
            return recent_red;
        }

        public void setRecent_red(int recent_red) {
            this.recent_red = recent_red;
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

        public String getShow_content() {
            return show_content;
        }

        public void setShow_content(String show_content) {
            this.show_content = show_content;
        }

        public int getOnsale() {
            return onsale;
        }

        public void setOnsale(int onsale) {
            this.onsale = onsale;
        }

        public int getIsFolowExpert() {
            return isFolowExpert;
        }

        public void setIsFolowExpert(int isFolowExpert) {
            this.isFolowExpert = isFolowExpert;
        }
    }
}
