/*
 * Unlike the BaseBean replies, this class is the inner data object itself, so it holds only the
 * ExpertResult list. Each ExpertResult carries an expert id, display strings and an on_sale int
 * code.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

/**
 * data of app/expert/recommendExpert, itself {data:[ExpertResult]}: the experts offered for a batch follow.
 */
public class PopularExpertResultBean {
    private List<ExpertResult> data;

    public List<ExpertResult> getData() {
        return data;
    }

    public void setData(List<ExpertResult> data) {
        this.data = data;
    }

    public static class ExpertResult {
        /**
         * expert_id stays 0 until set, so an unset row cannot be told apart from an expert whose
         * id is 0.
         */
        private int expert_id;
        private String expert_name;
        /**
         * headimgurl is kept as a String; nothing here checks that it is a usable URL.
         */
        private String headimgurl;
        private String identity_desc;
        /**
         * show_content and identity_desc are separate text fields, and both are null until set.
         */
        private String show_content;
        /**
         * on_sale is a bare int code that defaults to 0; this class gives no meaning to its
         * values.
         */
        private int on_sale;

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

        public String getIdentity_desc() {
            return identity_desc;
        }

        public void setIdentity_desc(String identity_desc) {
            this.identity_desc = identity_desc;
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
    }
}
