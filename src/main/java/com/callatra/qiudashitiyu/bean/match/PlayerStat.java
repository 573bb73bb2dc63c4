/*
 * Holds one player's statistics line as plain fields with getters and setters, with no computed
 * values.
 */
package com.callatra.qiudashitiyu.bean.match;

public class PlayerStat {

    /**
     * points, rebounds, assists and minutes_played are Strings, so summing or sorting them
     * numerically needs a parse, and Integer.parseInt throws NumberFormatException on null or
     * non-digit text.
     */
    private String points;
    /**
     * player_id is a long while team_id is a String, so the two identifiers cannot be compared
     * directly.
     */
    private long player_id;
    private String player_name;
    private String minutes_played;
    private String rebounds;
    private String position;
    private String assists;
    private String team_id;
    /**
     * team_tag is an int that reads 0 when unset; nothing here ties it to team_id.
     */
    private int team_tag;

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public long getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(long player_id) {
        this.player_id = player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getMinutes_played() {
        return minutes_played;
    }

    public void setMinutes_played(String minutes_played) {
        this.minutes_played = minutes_played;
    }

    public String getRebounds() {
        return rebounds;
    }

    public void setRebounds(String rebounds) {
        this.rebounds = rebounds;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAssists() {
        return assists;
    }

    public void setAssists(String assists) {
        this.assists = assists;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public int getTeam_tag() {
        return team_tag;
    }

    public void setTeam_tag(int team_tag) {
        this.team_tag = team_tag;
    }
}
