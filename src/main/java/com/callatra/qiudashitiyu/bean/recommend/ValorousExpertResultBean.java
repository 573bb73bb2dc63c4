/*
 * Models a response envelope: an int code, a message and a data list of ValorousExpertResult
 * entries, each of which nests a Combat_gains_ten. The entry types are non-static inner classes,
 * so each needs an enclosing ValorousExpertResultBean, and unlike ResourceResult's types none of
 * them implement Serializable. Every method is a plain getter or setter with no validation or
 * conversion.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

public class ValorousExpertResultBean {

    /**
     * code and message are stored exactly as received. Nothing here compares code with any value
     * before data is read.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData runs, so callers must check it before iterating. The getter returns
     * the stored list itself, not a copy.
     */
    private List<ValorousExpertResult> data;

    public int getCode() {
        return code;
    }

    public List<ValorousExpertResult> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<ValorousExpertResult> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * ResourceResult keeps a list of these entries. Because this class is not Serializable, Java
     * serialization of that ResourceResult fails on any entry, and being a non-static inner class
     * it can only be built as outer.new ValorousExpertResult().
     */
    public class ValorousExpertResult {
        private int bs_recommend;
        /**
         * This is ValorousExpertResultBean's own Combat_gains_ten, a different type from
         * ResourceResult.Combat_gains_ten despite the identical fields.
         */
        private Combat_gains_ten combat_gains_ten;
        private int expert_id;
        private String expert_name;
        private int expert_status;
        private int expert_type;
        private int follow_num;
        private String headimgurl;
        /**
         * The only camelCase field among the snake_case ones, so its accessors are
         * getIsFollowExpert and setIsFollowExpert.
         */
        private int isFollowExpert;
        private int is_ai_expert;
        private int is_placement;
        private int is_recommend;
        private int is_wx_placement;
        private int is_wx_recommend;
        private List<Integer> lately_red;
        /**
         * An int here, while ResourceResult.Expert keeps max_bet_record as a String.
         */
        private int max_bet_record_v2;
        private int number;
        private int platform;
        /**
         * A String here, while ResourceResult.Expert declares push_resource_time as Object.
         */
        private String push_resource_time;
        private String recent_record;
        /**
         * recent_record and recent_record_v2 are independent strings. The nested type
         * Recent_record_v2 is a separate class and does not back this field.
         */
        private String recent_record_v2;
        private String recent_ten;
        private int subscribe_num;

        public int getBs_recommend() {
            return bs_recommend;
        }

        public Combat_gains_ten getCombat_gains_ten() {
            return combat_gains_ten;
        }

        public int getExpert_id() {
            return expert_id;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public int getExpert_status() {
            return expert_status;
        }

        public int getExpert_type() {
            return expert_type;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getIsFollowExpert() {
            return isFollowExpert;
        }

        public int getIs_ai_expert() {
            return is_ai_expert;
        }

        public int getIs_placement() {
            return is_placement;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public int getIs_wx_placement() {
            return is_wx_placement;
        }

        public int getIs_wx_recommend() {
            return is_wx_recommend;
        }

        public List<Integer> getLately_red() {
            return lately_red;
        }

        public int getMax_bet_record_v2() {
            return max_bet_record_v2;
        }

        public int getNumber() {
            return number;
        }

        public int getPlatform() {
            return platform;
        }

        public String getPush_resource_time() {
            return push_resource_time;
        }

        public String getRecent_record() {
            return recent_record;
        }

        public String getRecent_record_v2() {
            return recent_record_v2;
        }

        public String getRecent_ten() {
            return recent_ten;
        }

        public int getSubscribe_num() {
            return subscribe_num;
        }

        public void setBs_recommend(int bs_recommend) {
            this.bs_recommend = bs_recommend;
        }

        public void setCombat_gains_ten(Combat_gains_ten combat_gains_ten) {
            this.combat_gains_ten = combat_gains_ten;
        }

        public void setExpert_id(int expert_id) {
            this.expert_id = expert_id;
        }

        public void setExpert_name(String expert_name) {
            this.expert_name = expert_name;
        }

        public void setExpert_status(int expert_status) {
            this.expert_status = expert_status;
        }

        public void setExpert_type(int expert_type) {
            this.expert_type = expert_type;
        }

        public void setFollow_num(int follow_num) {
            this.follow_num = follow_num;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setIsFollowExpert(int isFollowExpert) {
            this.isFollowExpert = isFollowExpert;
        }

        public void setIs_ai_expert(int is_ai_expert) {
            this.is_ai_expert = is_ai_expert;
        }

        public void setIs_placement(int is_placement) {
            this.is_placement = is_placement;
        }

        public void setIs_recommend(int is_recommend) {
            this.is_recommend = is_recommend;
        }

        public void setIs_wx_placement(int is_wx_placement) {
            this.is_wx_placement = is_wx_placement;
        }

        public void setIs_wx_recommend(int is_wx_recommend) {
            this.is_wx_recommend = is_wx_recommend;
        }

        public void setLately_red(List<Integer> lately_red) {
            this.lately_red = lately_red;
        }

        public void setMax_bet_record_v2(int max_bet_record_v2) {
            this.max_bet_record_v2 = max_bet_record_v2;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setPush_resource_time(String push_resource_time) {
            this.push_resource_time = push_resource_time;
        }

        public void setRecent_record(String recent_record) {
            this.recent_record = recent_record;
        }

        public void setRecent_record_v2(String recent_record_v2) {
            this.recent_record_v2 = recent_record_v2;
        }

        public void setRecent_ten(String recent_ten) {
            this.recent_ten = recent_ten;
        }

        public void setSubscribe_num(int subscribe_num) {
            this.subscribe_num = subscribe_num;
        }
    }

    /**
     * Holds three int counts with no checks on sign or on how they relate. It is not Serializable,
     * unlike its counterpart in ResourceResult.
     */
    public class Combat_gains_ten {

        private int black;
        private int go;
        private int red;

        public int getBlack() {
            return black;
        }

        public int getGo() {
            return go;
        }

        public int getRed() {
            return red;
        }

        public void setBlack(int black) {
            this.black = black;
        }

        public void setGo(int go) {
            this.go = go;
        }

        public void setRed(int red) {
            this.red = red;
        }
    }

    /**
     * No getters or setters are declared, so code outside this class cannot read or write these
     * three lists through methods.
     */
    public class Recent_record_v2 {

        private List<Object> _1;
        private List<Object> _2;
        private List<Object> _3;

    }
}
