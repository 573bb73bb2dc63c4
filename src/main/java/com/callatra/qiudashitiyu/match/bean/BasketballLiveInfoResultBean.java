/*
 * Holds a basketball live-info result as two lists, livescores and phrases. It only stores and
 * returns them, so either list is null until its setter is called.
 */
package com.callatra.qiudashitiyu.match.bean;

import java.util.List;

public class BasketballLiveInfoResultBean {

    private List<LiveScore> livescores;
    private List<Phrases> phrases;

    public List<LiveScore> getLivescores() {
        return livescores;
    }

    public List<Phrases> getPhrases() {
        return phrases;
    }

    public void setLivescores(List<LiveScore> livescores) {
        this.livescores = livescores;
    }

    public void setPhrases(List<Phrases> phrases) {
        this.phrases = phrases;
    }
}
