/*
 * Typed holder for a WebSocket push of live-score entries for one match. The outer bean wraps a
 * WebSocketLiveScore, which holds the LiveScore list together with the match_num and match_type it
 * belongs to.
 */
package com.callatra.qiudashitiyu.bean.match;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

import java.util.List;

/**
 * @describe：WebSocket比分信息
 */

public class WebSocketLiveScoreBean extends WebSocketBaseBean {

    private WebSocketLiveScore data;

    public WebSocketLiveScore getData() {
        return data;
    }

    public void setData(WebSocketLiveScore data) {
        this.data = data;
    }

    /**
     * Being a non-static inner class, it needs an enclosing WebSocketLiveScoreBean instance to
     * exist.
     */
    public class WebSocketLiveScore {

        /**
         * Stays null until setData is called.
         */
        private List<LiveScore> data;

        private String match_num;
        private int match_type;

        public List<LiveScore> getData() {
            return data;
        }

        public void setData(List<LiveScore> data) {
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
