/*
 * Result of a chat history load: the ChatMessage list, the peer to_uid it belongs to, and a type
 * string. It extends no base class, unlike the web socket beans.
 */
package com.callatra.qiudashitiyu.chat.bean;

import java.util.List;

public class ChatMessageListResult {
        private List<ChatMessage> data;
        private int to_uid;
        /**
         * A plain string that is not checked against any set of values here.
         */
        private String type;

        public List<ChatMessage> getData() {
            return data;
        }

        public int getTo_uid() {
            return to_uid;
        }

        public String getType() {
            return type;
        }

        public void setData(List<ChatMessage> data) {
            this.data = data;
        }

        public void setTo_uid(int to_uid) {
            this.to_uid = to_uid;
        }

        public void setType(String type) {
            this.type = type;
        }
}
