/*
 * Holds one line-up entry: a player's name, photo, position text and number, with a sort index, a
 * substitute flag and a team identifier. Members only store and return their fields.
 */
package com.callatra.qiudashitiyu.match.bean;

public class LineUp {


    private int sort;//排序序号
    private String pos;//阵容中的位置信息
    private String name;//球员名称
    private long player_num;//球员id
    private String photo;//球员头像
    /**
     * An int rather than a boolean, and the class fixes no meaning for its values and checks none.
     */
    private int is_substitute;
    /**
     * team_num is an int while player_num is a long; both read 0 when unset.
     */
    private int team_num;
    /**
     * Kept as a String, so text such as "07" is held unchanged rather than becoming 7.
     */
    private String shit_num;//号码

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
