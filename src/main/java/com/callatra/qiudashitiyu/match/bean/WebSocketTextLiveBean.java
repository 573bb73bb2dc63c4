/*
 * Wraps a text-commentary socket message carrying match_type, match_num and a list of Phrases.
 * BasketballActualFragment takes it under code 10021 when match_type is 2 and match_num matches.
 * It inserts the phrases at the top of its existing list rather than replacing that list.
 */
package com.callatra.qiudashitiyu.match.bean;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

import java.util.List;

public class WebSocketTextLiveBean extends WebSocketBaseBean {
    private WebSocketTextLive data;

    public WebSocketTextLive getData() {
        return data;
    }

    public void setData(WebSocketTextLive data) {
        this.data = data;
    }

    /**
     * A non-static inner class whose list stays null until it is set.
     */
    public class WebSocketTextLive {

        private int match_type;
        private String match_num;

        private List<Phrases> data;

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

        public List<Phrases> getData() {
            return data;
        }

        public void setData(List<Phrases> data) {
            this.data = data;
        }
    }
}
