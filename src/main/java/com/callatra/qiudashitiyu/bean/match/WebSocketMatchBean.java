/*
 * Typed holder for a WebSocket push about one match. Unlike the sibling event and score beans, its
 * inner payload carries a single NewMatch rather than a list, together with match_num and
 * match_type.
 */
package com.callatra.qiudashitiyu.bean.match;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

/**
 * @describe：WebSocket比赛信息
 */

public class WebSocketMatchBean extends WebSocketBaseBean {

    //比赛信息
    private WebSocketMatch data;

    public WebSocketMatch getData() {
        return data;
    }

    public void setData(WebSocketMatch data) {
        this.data = data;
    }

    /**
     * Non-static inner class; each instance is bound to an enclosing WebSocketMatchBean.
     */
    public class WebSocketMatch {

        /**
         * A single object, null until set.
         */
        private NewMatch data;
        private String match_num;
        private int match_type;

        public NewMatch getData() {
            return data;
        }

        public void setData(NewMatch data) {
            this.data = data;
        }

        public String getMatch_num() {
            return match_num;
        }

        public void setMatch_num(String match_num) {
            this.match_num = match_num;
        }

        public int getMatch_type() {
            return match_type;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

    }
}
