/*
 * Wraps a live-score socket message: the outer data carries match_type, match_num and the list of
 * LiveScore rows. BasketballActualFragment reads it under code 10017. It accepts the message only
 * when match_type is 2 and match_num equals its own match, and then replaces its whole score list
 * with this one.
 */
package com.callatra.qiudashitiyu.match.bean;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

import java.util.List;

public class WebSocketLiveScoreBean extends WebSocketBaseBean {
    private WebSocketLiveScore data;

    public WebSocketLiveScore getData() {
        return data;
    }

    public void setData(WebSocketLiveScore data) {
        this.data = data;
    }

    /**
     * A non-static inner class. Its list is null until set, which is why readers check it before
     * calling size().
     */
    public class WebSocketLiveScore {
        private int match_type;
        private String match_num;

        private List<LiveScore> data;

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

        public List<LiveScore> getData() {
            return data;
        }


        public void setData(List<LiveScore> data) {
            this.data = data;
        }
    }
}
