/*
 * Carries one football match event: the players involved, both teams, the score text, the match
 * time and the position. It doubles as a list item, because getItemType returns
 * football_event_type, so code that reads items through MultiItemEntity sees that value as the
 * item type. Every other member only stores or returns its field. football_event_type is set only
 * through its setter and never from the other fields, so the caller must assign it before the
 * object is used as a list item.
 */
package com.callatra.qiudashitiyu.match.bean;

import java.io.Serializable;

import entity.MultiItemEntity;

public class FootballEvents implements MultiItemEntity, Serializable {

    /**
     * Item-type values 1 to 4 offered for football_event_type. Nothing in this class assigns or
     * checks them, and a football_event_type that is never set stays 0, which is none of them.
     */
    public static final int EVENT_TYPE_1 = 1;
    public static final int EVENT_TYPE_2 = 2;
    public static final int EVENT_TYPE_3 = 3;
    public static final int EVENT_TYPE_4 = 4;

    /**
     * IDs are long primitives, so when unset they read 0, while the name and photo Strings beside
     * them read null. Test for absence according to the kind of value.
     */
    private long ass_ass_player_id;//助攻助攻球员ID
    private long ass_player_id;//助攻球员ID
    private String ass_player_name;//助攻球员名称
    private String ass_player_photo;//助攻球员头像
    private long event_id;//事件Id
    private String event_name;//事件名称
    private int event_team;//主客队
    private int event_type;//事件周期
    private int goal_type;//进球类型
    private String goal_type_name;//进球类型名称
    private String guest_team_name;//客队名称
    /**
     * Team identifiers are Strings, unlike the long player IDs and match_id, so compare them with
     * equals, not ==.
     */
    private String guest_team_num;//客队id
    private String host_team_name;//主队名称
    private String host_team_num;//主队id
    /**
     * Plain int that reads 0 when unset. It is kept apart from time, and nothing here combines the
     * two.
     */
    private int injury_time;
    private long match_id;//赛事Id
    private String match_num;//赛事id
    private long player_id;//球员ID
    private String player_name;//球员名称
    private String player_photo;//球员头像
    /**
     * scores and scores_all are free-form Strings; this class imposes no format on them and does
     * no parsing.
     */
    private String scores;// 主客队比分
    private String scores_all;
    /**
     * Plain int order key. This class neither sorts by it nor compares events.
     */
    private int sort;
    private String team_id;//球队id
    private String team_name;//球队名称
    private int time;//所处比赛时间
    /**
     * Coordinates are kept as Strings, so any numeric use must parse them and handle null.
     */
    private String x;//坐标X
    private String y;//坐标Y

    // 同时作为列表项类型
    private int football_event_type;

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

    /**
     * Returns football_event_type directly, so its setter is the only way to change an event's
     * item type. For example, setFootball_event_type(EVENT_TYPE_2) makes this return 2.
     */
    @Override
    public int getItemType() {
        return football_event_type;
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

    public String getScores() {
        return scores;
    }

    public String getScores_all() {
        return scores_all;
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

    /**
     * Accepts any int; values outside 1 to 4 are stored unchanged.
     */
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

    public void setScores(String scores) {
        this.scores = scores;
    }

    public void setScores_all(String scores_all) {
        this.scores_all = scores_all;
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
