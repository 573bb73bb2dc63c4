/*
 * Wraps a response: an int code, a message and a list of MatchIndex entries, each holding an int
 * count and a String.
 */
package com.callatra.qiudashitiyu.bean.match;

import java.util.List;

public class ScreenIndexResultBean {

    private int code;
    private String message;
    /**
     * Null until set, and returned as the same list object rather than a copy.
     */
    private List<MatchIndex> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<MatchIndex> getData() {
        return data;
    }

    public void setData(List<MatchIndex> data) {
        this.data = data;
    }


    /**
     * A non-static inner class, so each MatchIndex is tied to an enclosing ScreenIndexResultBean
     * and is created as bean.new MatchIndex().
     */
    public class MatchIndex {

        private int match_count;
        private String pan;

        public int getMatch_count() {
            return match_count;
        }

        public void setMatch_count(int match_count) {
            this.match_count = match_count;
        }

        public String getPan() {
            return pan;
        }

        public void setPan(String pan) {
            this.pan = pan;
        }
    }

}
