package com.callatra.qiudashitiyu.bean.match;

import java.io.Serializable;

/**
 * One row of a basketball match's live score list (HTTP live info and the socket's livescore
 * frames): one period (quarter or overtime) with the host's and the guest's points in it. Its
 * fields are read only by the score list adapter.
 */
public class LiveScore implements Serializable {
    private String period;
    private String host_score;
    private String guest_score;

    public String getPeriod() {
        return period;
    }

    public String getHost_score() {
        return host_score;
    }

    public String getGuest_score() {
        return guest_score;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setHost_score(String host_score) {
        this.host_score = host_score;
    }

    public void setGuest_score(String guest_score) {
        this.guest_score = guest_score;
    }
}
