/*
 * Wraps a socket message whose payload is nested one level deeper: the outer data holds
 * match_type, a match_num string and a list of FootballEvents. Readers therefore reach the events
 * through getData().getData(), and either level stays null until it is set.
 */
package com.callatra.qiudashitiyu.match.bean;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

import java.util.List;

public class WebSocketFootballEventBean extends WebSocketBaseBean {

    private WebSocketFootballEvent data;

    public WebSocketFootballEvent getData() {
        return data;
    }

    public void setData(WebSocketFootballEvent data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * WebSocketFootballEventBean instance.
     */
    public class WebSocketFootballEvent {

        private int match_type;
        private String match_num;

        private List<FootballEvents> data;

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

        public List<FootballEvents> getData() {
            return data;
        }

        public void setData(List<FootballEvents> data) {
            this.data = data;
        }
    }
}
