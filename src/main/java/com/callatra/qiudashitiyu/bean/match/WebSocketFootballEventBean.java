/*
 * Typed holder for a WebSocket push whose payload is a batch of football events for one match. The
 * match is identified by match_num and match_type, on top of the fields WebSocketBaseBean
 * supplies.
 */
package com.callatra.qiudashitiyu.bean.match;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

import java.util.List;

/**
 * @describe：WebSocket足球事件信息
 */
public class WebSocketFootballEventBean extends WebSocketBaseBean {

    private WebSocketFootballEvent data;

    public WebSocketFootballEvent getData() {
        return data;
    }

    public void setData(WebSocketFootballEvent data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so every instance belongs to an enclosing
     * WebSocketFootballEventBean and cannot be created without one.
     */
    public class WebSocketFootballEvent {

        /**
         * Null until set, so callers check it before iterating.
         */
        private List<FootballEvents> data;

        private String match_num;
        private int match_type;

        public List<FootballEvents> getData() {
            return data;
        }

        public void setData(List<FootballEvents> data) {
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
