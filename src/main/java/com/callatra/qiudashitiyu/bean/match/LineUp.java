/*
 * Plain holder for one player row of a lineup, pairing text fields with numeric ids and an int
 * is_substitute code. Each accessor reads or writes its field directly, with no checks.
 */
package com.callatra.qiudashitiyu.bean.match;

public class LineUp {

    /**
     * Stored as an int code rather than a boolean, so any value is accepted and an unset field
     * reads 0.
     */
    private int is_substitute;
    private String name;
    private String photo;
    /**
     * player_num is a long while team_num below is an int; InjuryResult.TeamList keeps team_num as
     * a long, so comparing the two widens this int.
     */
    private long player_num;
    private String pos;
    private String shit_num;
    /**
     * Defaults to 0; nothing in this class orders lineup rows by it.
     */
    private int sort;
    private int team_num;

    public int getIs_substitute() {
        return is_substitute;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public long getPlayer_num() {
        return player_num;
    }

    public String getPos() {
        return pos;
    }

    public String getShit_num() {
        return shit_num;
    }

    public int getSort() {
        return sort;
    }

    public int getTeam_num() {
        return team_num;
    }

    public void setIs_substitute(int is_substitute) {
        this.is_substitute = is_substitute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPlayer_num(long player_num) {
        this.player_num = player_num;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setShit_num(String shit_num) {
        this.shit_num = shit_num;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTeam_num(int team_num) {
        this.team_num = team_num;
    }
}
