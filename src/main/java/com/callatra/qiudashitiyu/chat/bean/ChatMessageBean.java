/*
 * Message batch received over the web socket. WebSocketBaseBean supplies the common envelope, and
 * this class adds take_id, the peer to_uid and a list of ChatMessage entries.
 */
package com.callatra.qiudashitiyu.chat.bean;

import com.callatra.qiudashitiyu.bean.WebSocketBaseBean;

import java.util.List;

/**
 * 消息
 */

public class ChatMessageBean extends WebSocketBaseBean {

        private int take_id;
        private int to_uid;
        /**
         * Stays null until setData is called, so readers should check it before iterating.
         */
        private List<ChatMessage> data;
        public int getTake_id() {
            return take_id;
        }

        public void setTake_id(int take_id) {
            this.take_id = take_id;
        }

        public int getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(int to_uid) {
            this.to_uid = to_uid;
        }
        public List<ChatMessage> getData() {
            return data;
        }

        public void setData(List<ChatMessage> data) {
            this.data = data;
        }
}
