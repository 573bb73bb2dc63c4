/*
 * Carries the response for a followed-expert list: an int status code, a message and a list of
 * FollowExpert records, each holding one expert's profile, counters and two lists of
 * ResourceResult items. Every member is a plain read or overwrite of its field, except the
 * display-list getter, which creates its list on first read. FollowExpert is a non-static inner
 * class, so each instance is tied to an enclosing FollowExpertResultBean and needs one to be
 * constructed.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注 已关注的专家列表数据实体
 */
public class FollowExpertResultBean {

    /**
     * An int field reads 0 until set, so an unset code and a code of 0 look the same to callers.
     */
    private int code;
    private String message;
    /**
     * May be null when never set; getData returns the field as is, with no empty-list fallback,
     * unlike getDisplay_resource_list below.
     */
    private List<FollowExpert> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<FollowExpert> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<FollowExpert> data) {
        this.data = data;
    }

    /**
     * Being an inner, non-static class, each instance holds a reference to the
     * FollowExpertResultBean that created it, so code outside needs the outerInstance.new
     * FollowExpert() form to build one.
     */
    public class FollowExpert {

        private int user_id;
        private int expert_id;
        private int publish_resource_num;
        private String expert_name;
        private String headimgurl;
        private String identity_desc;
        private int resource_num;
        private int profit_rate;
        private int profit_all;
        private int max_bet_record;
        private int is_follow_expert;
        private int is_subscribe_expert;
        private int recent_red;
        private String recent_record;
        private int max_red_num;
        private int on_sale;
        private int max_bet_record_v2;
        /**
         * tag is a single String here, while HotExpert in HotExpertResultBean keeps its tag as a
         * List of String, so code handling both cannot treat the two the same way.
         */
        private String tag;
        /**
         * resource_list and display_resource_list are separate fields; nothing here copies or
         * derives one from the other, and only the display list gets a null guard.
         */
        private List<ResourceResult> resource_list;
        private List<ResourceResult> display_resource_list;

        public int getUser_id() {
            return user_id;
        }

        public int getExpert_id() {
            return expert_id;
        }

        public int getPublish_resource_num() {
            return publish_resource_num;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getIdentity_desc() {
            return identity_desc;
        }

        public int getResource_num() {
            return resource_num;
        }

        public int getProfit_rate() {
            return profit_rate;
        }

        public int getProfit_all() {
            return profit_all;
        }

        public int getMax_bet_record() {
            return max_bet_record;
        }

        public int getIs_follow_expert() {
            return is_follow_expert;
        }

        public int getIs_subscribe_expert() {
            return is_subscribe_expert;
        }

        public int getRecent_red() {
            return recent_red;
        }

        public String getRecent_record() {
            return recent_record;
        }

        public int getMax_red_num() {
            return max_red_num;
        }

        /**
         * The accessor pair drops the underscore used by the field on_sale, so uses are found
         * under getOnsale and setOnsale, not getOn_sale.
         */
        public int getOnsale() {
            return on_sale;
        }

        public int getMax_bet_record_v2() {
            return max_bet_record_v2;
        }

        public String getTag() {
            return tag;
        }

        /**
         * Returns the stored reference directly, so it is null until setResource_list is given a
         * list, and edits made through the result change this object's list.
         */
        public List<ResourceResult> getResource_list() {
            return resource_list;
        }

        /**
         * Lazily creates an empty ArrayList when the field is null, so the result is never null:
         * the first call on a fresh object returns a new empty list, and later calls return that
         * same list until setDisplay_resource_list replaces it.
         */
        public List<ResourceResult> getDisplay_resource_list() {
            if (display_resource_list == null) {
                // Storing the new list in the field, rather than only returning it, keeps items a
                // caller adds through the returned list on this object.
                display_resource_list = new ArrayList<>();
            }
            return display_resource_list;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setExpert_id(int expert_id) {
            this.expert_id = expert_id;
        }

        public void setPublish_resource_num(int publish_resource_num) {
            this.publish_resource_num = publish_resource_num;
        }

        public void setExpert_name(String expert_name) {
            this.expert_name = expert_name;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setIdentity_desc(String identity_desc) {
            this.identity_desc = identity_desc;
        }

        public void setResource_num(int resource_num) {
            this.resource_num = resource_num;
        }

        public void setProfit_rate(int profit_rate) {
            this.profit_rate = profit_rate;
        }

        public void setProfit_all(int profit_all) {
            this.profit_all = profit_all;
        }

        public void setMax_bet_record(int max_bet_record) {
            this.max_bet_record = max_bet_record;
        }

        public void setIs_follow_expert(int is_follow_expert) {
            this.is_follow_expert = is_follow_expert;
        }

        public void setIs_subscribe_expert(int is_subscribe_expert) {
            this.is_subscribe_expert = is_subscribe_expert;
        }

        public void setRecent_red(int recent_red) {
            this.recent_red = recent_red;
        }

        public void setRecent_record(String recent_record) {
            this.recent_record = recent_record;
        }

        public void setMax_red_num(int max_red_num) {
            this.max_red_num = max_red_num;
        }

        public void setOnsale(int on_sale) {
            this.on_sale = on_sale;
        }

        public void setMax_bet_record_v2(int max_bet_record_v2) {
            this.max_bet_record_v2 = max_bet_record_v2;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setResource_list(List<ResourceResult> resource_list) {
            this.resource_list = resource_list;
        }

        /**
         * Passing null is allowed; the next getDisplay_resource_list call then stores and returns
         * a new empty list.
         */
        public void setDisplay_resource_list(List<ResourceResult> display_resource_list) {
            this.display_resource_list = display_resource_list;
        }
    }
}
