/*
 * Holds one phrase entry of a match as plain fields with getters and setters; nothing here
 * validates or links the values.
 */
package com.callatra.qiudashitiyu.bean.match;

public class Phrases {

    /**
     * period, score and time are text and are never parsed here.
     */
    private String period;
    private String score;
    private String cn_text;
    private String team;
    /**
     * sport_type and match_type are ints and read 0 until set.
     */
    private int sport_type;
    private String time;
    /**
     * id is a String while phrase_id is a long; both are stored separately and neither is derived
     * from the other.
     */
    private String id;
    /**
     * A String like NewMatch's match_num, so comparing the two needs equals rather than ==.
     */
    private String match_num;
    private long phrase_id;
    private int match_type;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCn_text() {
        return cn_text;
    }

    public void setCn_text(String cn_text) {
        this.cn_text = cn_text;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public int getSport_type() {
        return sport_type;
    }

    public void setSport_type(int sport_type) {
        this.sport_type = sport_type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMatch_num() {
        return match_num;
    }

    public void setMatch_num(String match_num) {
        this.match_num = match_num;
    }

    public long getPhrase_id() {
        return phrase_id;
    }

    public void setPhrase_id(long phrase_id) {
        this.phrase_id = phrase_id;
    }

    public int getMatch_type() {
        return match_type;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }
}
