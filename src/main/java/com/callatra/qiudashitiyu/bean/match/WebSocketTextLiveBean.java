/*
 * Typed holder for a WebSocket push of text-live entries for one match. The outer bean wraps a
 * WebSocketTextLive, which carries a Phrases list together with match_num and match_type.
 */
package com.callatra.qiudashitiyu.bean.match;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

import java.util.List;

/**
 * @describe：WebSocket文字直播信息
 */
public class WebSocketTextLiveBean extends WebSocketBaseBean {

    private WebSocketTextLive data;

    public WebSocketTextLive getData() {
        return data;
    }

    public void setData(WebSocketTextLive data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so instances exist only inside an enclosing WebSocketTextLiveBean.
     */
    public class WebSocketTextLive {

        /**
         * Null until setData is called. The list reference is stored and returned directly, with
         * no copy.
         */
        private List<Phrases> data;

        private String match_num;
        private int match_type;

        public List<Phrases> getData() {
            return data;
        }

        public void setData(List<Phrases> data) {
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
