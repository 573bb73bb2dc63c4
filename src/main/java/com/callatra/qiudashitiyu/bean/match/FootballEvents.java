/*
 * One row of a football event list, built for a multi-item list adapter. getItemType returns
 * football_event_type, which the adapter library uses to pick a row layout, and the EVENT_TYPE_*
 * constants are the values meant for that field. Implements Serializable, and every field is a
 * primitive or a String, so whole instances can go through Java serialization.
 */
package com.callatra.qiudashitiyu.bean.match;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FootballEvents implements MultiItemEntity, Serializable {

    /**
     * Intended values for football_event_type; the setter does not check against them, so
     * setFootball_event_type(3) makes getItemType return 3, equal to EVENT_TYPE_3, while an unset
     * field yields 0, which matches none of them.
     */
    public static final int EVENT_TYPE_1 = 1;
    public static final int EVENT_TYPE_2 = 2;
    public static final int EVENT_TYPE_3 = 3;
    public static final int EVENT_TYPE_4 = 4;

    /**
     * 球队相关字段
     */
    private long match_id;
    /**
     * match_num is a String while match_id is a long; nothing in this class relates the two.
     */
    private String match_num;
    private String guest_team_num; //客队球队ID
    private String host_team_num;   //主队ID
    private String guest_team_name; //客队
    private String host_team_name;  //主队
    private int sort;   //全文字赛事播报排序
    /**
     * Stored as String, so any numeric use needs parsing first, and a null or non-numeric value
     * would make that parse fail.
     */
    private String x;   //x->0-100 半场x: -0-50客队，50-100主队。 全场直播图: x为 -1客队 1主队
    private String y;   //球场图纵坐标，0-100
    /**
     * 赛事事件
     */
    private int time;   //事件发生时间
    private int football_event_type;    //列表条目类型，对应 EVENT_TYPE_*
    private long event_id; //定位球/点球/进球、红黄牌 事件id
    /**
     * Separate from football_event_type: the adapter's row type comes from football_event_type, so
     * changing event_type does not change which layout a row uses.
     */
    private int event_type;
    private String event_name;    //事件名字
    private int event_team; //归属哪个球队 0客队 1主队
    private int injury_time;  //加时
    /**
     * 进球
     */
    private int goal_type;  //进球类型
    private String goal_type_name;
    private long player_id;   //当时进球球员id
    private long ass_player_id;   //助攻id，没有则为0
    /**
     * 球员相关字段
     */
    private long ass_ass_player_id;
    private String player_name;
    private String player_photo;
    private String ass_player_name;
    private String ass_player_photo;
    private String team_id;

    private String team_name;
    private String scores;// 比分(0)
    private String scores_all; // 比分(0-1)

    /**
     * The multi-item adapter reads this value to choose the layout registered for it, so a value
     * with no registered layout leaves the row without a matching one.
     */
    @Override
    public int getItemType() {
        return football_event_type;
    }

    public long getAss_ass_player_id() {
        return ass_ass_player_id;
    }

    public long getAss_player_id() {
        return ass_player_id;
    }

    public String getAss_player_name() {
        return ass_player_name;
    }

    public String getAss_player_photo() {
        return ass_player_photo;
    }

    public long getEvent_id() {
        return event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public int getEvent_team() {
        return event_team;
    }

    public int getEvent_type() {
        return event_type;
    }

    /**
     * Returns the same field as getItemType, so the two always agree.
     */
    public int getFootball_event_type() {
        return football_event_type;
    }

    public int getGoal_type() {
        return goal_type;
    }

    public String getGoal_type_name() {
        return goal_type_name;
    }

    public String getGuest_team_name() {
        return guest_team_name;
    }

    public String getGuest_team_num() {
        return guest_team_num;
    }

    public String getHost_team_name() {
        return host_team_name;
    }

    public String getHost_team_num() {
        return host_team_num;
    }

    public int getInjury_time() {
        return injury_time;
    }

    public long getMatch_id() {
        return match_id;
    }

    public String getMatch_num() {
        return match_num;
    }

    public long getPlayer_id() {
        return player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public String getPlayer_photo() {
        return player_photo;
    }

    public String getScores_all() {
        return scores_all;
    }

    public String getScores() {
        return scores;
    }

    public int getSort() {
        return sort;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public int getTime() {
        return time;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public void setAss_ass_player_id(long ass_ass_player_id) {
        this.ass_ass_player_id = ass_ass_player_id;
    }

    public void setAss_player_id(long ass_player_id) {
        this.ass_player_id = ass_player_id;
    }

    public void setAss_player_name(String ass_player_name) {
        this.ass_player_name = ass_player_name;
    }

    public void setAss_player_photo(String ass_player_photo) {
        this.ass_player_photo = ass_player_photo;
    }

    public void setEvent_id(long event_id) {
        this.event_id = event_id;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setEvent_team(int event_team) {
        this.event_team = event_team;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public void setFootball_event_type(int football_event_type) {
        this.football_event_type = football_event_type;
    }

    public void setGoal_type(int goal_type) {
        this.goal_type = goal_type;
    }

    public void setGoal_type_name(String goal_type_name) {
        this.goal_type_name = goal_type_name;
    }

    public void setGuest_team_name(String guest_team_name) {
        this.guest_team_name = guest_team_name;
    }

    public void setGuest_team_num(String guest_team_num) {
        this.guest_team_num = guest_team_num;
    }

    public void setHost_team_name(String host_team_name) {
        this.host_team_name = host_team_name;
    }

    public void setHost_team_num(String host_team_num) {
        this.host_team_num = host_team_num;
    }

    public void setInjury_time(int injury_time) {
        this.injury_time = injury_time;
    }

    public void setMatch_id(long match_id) {
        this.match_id = match_id;
    }

    public void setMatch_num(String match_num) {
        this.match_num = match_num;
    }

    public void setPlayer_id(long player_id) {
        this.player_id = player_id;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public void setPlayer_photo(String player_photo) {
        this.player_photo = player_photo;
    }

    public void setScores_all(String scores_all) {
        this.scores_all = scores_all;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }

}
