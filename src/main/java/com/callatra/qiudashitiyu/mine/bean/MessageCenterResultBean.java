/*
 * Holds one page of Message entries together with a separate total count; each Message is four
 * Strings with getters and setters.
 */
package com.callatra.qiudashitiyu.mine.bean;

import java.util.List;

public class MessageCenterResultBean {

    private List<Message> data;
    /**
     * total is set apart from data, so it can differ from data.size(); nothing here keeps the two
     * in step.
     */
    private int total;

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
     * A non-static inner class: each Message holds a reference to its enclosing bean, and outside
     * code must build one as outer.new Message().
     */
    public class Message {

        private String after_open;
        /**
         * send_time is a String and is not parsed here.
         */
        private String send_time;
        private String text;
        private String title;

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
