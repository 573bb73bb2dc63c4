/*
 * Wraps a socket message about one match. Unlike its list-carrying siblings, the inner data is a
 * single NewMatch object kept beside match_type and match_num. Readers reach it through
 * getData().getData(), and each level stays null until it is set.
 */
package com.callatra.qiudashitiyu.match.bean;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

public class WebSocketMatchBean extends WebSocketBaseBean {
    private WebSocketMatch data;

    public WebSocketMatch getData() {
        return data;
    }

    public void setData(WebSocketMatch data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing WebSocketMatchBean.
     */
    public class WebSocketMatch {

        private int match_type;
        private String match_num;

        private NewMatch data;

        public int getMatch_type() {
            return match_type;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public String getMatch_num() {
            return match_num;
        }

        public void setMatch_num(String match_num) {
            this.match_num = match_num;
        }

        public NewMatch getData() {
            return data;
        }

        public void setData(NewMatch data) {
            this.data = data;
        }
    }
}
