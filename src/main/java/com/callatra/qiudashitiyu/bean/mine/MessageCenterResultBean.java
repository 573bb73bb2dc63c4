/*
 * Holds one page of message-center results: a total count plus a list of messages, each with send
 * time, text, title and after_open, read and written through plain accessors with no checks.
 */
package com.callatra.qiudashitiyu.bean.mine;

import java.util.List;

public class MessageCenterResultBean {

    /**
     * total is stored apart from data and nothing here compares the two, so total can differ from
     * getData().size().
     */
    private int total;
    private List<Message> data;

    public List<Message> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<Message> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Message is a non-static inner class, so each instance is bound to an enclosing
     * MessageCenterResultBean, and code outside must create it as outer.new Message().
     */
    public class Message {
        private String send_time;
        private String text;
        private String title;
        private String after_open;

        public String getAfter_open() {
            return after_open;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public void setAfter_open(String after_open) {
            this.after_open = after_open;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
