/*
 * Pairs a list of Phrases with a list of LiveScore entries; both stay null until their setters
 * run, and the getters return the stored lists unchanged.
 */
package com.callatra.qiudashitiyu.bean.match;

import java.util.List;

public class BasketballLiveInfoResultBean {

    private List<Phrases> phrases;
    private List<LiveScore> livescores;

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
