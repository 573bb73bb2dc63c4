/*
 * Holds one match's injury report: team ids and names, a price and a status code, several
 * free-text analyses, and per-team injury lists in the inner TeamList class. Odds data arrives as
 * a raw JSON string rather than parsed objects. Every accessor reads or writes one field directly,
 * with no validation.
 */
package com.callatra.qiudashitiyu.bean.match;

import java.util.List;

/**
 * 伤停病假的实体类（足球）
 */
public class InjuryResult {

    private int id;
    private String lottery_num;          //彩票编号
    /**
     * match_num and both team ids are longs, so ids beyond the int range fit without overflow.
     */
    private long match_num;             // 赛事编号
    private int match_type;               // 赛事种类 1:足球 2:篮球
    private long host_team;             //主队ID
    private long guest_team;             //客队ID
    private String host_team_name;       //主队名字
    private String guest_team_name;      //客队名字
    /**
     * Kept as text and never parsed here, so nothing enforces the noted format.
     */
    private String date;              //赛事日期 （YYYY-MM-dd）
    /**
     * Held as an int, so no fractional part can be stored.
     */
    private int price;                    //价格
    /**
     * Values outside 0 to 2 are stored as given, and an unset status reads 0.
     */
    private int status;                   //状态 0 不显示  1 已上架  2 已过期
    /**
     * Raw JSON text that has to be parsed separately before use; nothing here checks that it is
     * valid JSON or an array.
     */
    private String match_data;        //赔率（存为json数组）
    private String match_forecast;   //胜负情况
    private String injury_analysis;   //伤停情况分析
    private String away_team_analysis;  //客队分析
    private String home_team_analysis;  //主队分析
    private String home_news;          //主队新闻
    private String away_news;          //客队新闻
    /**
     * Null until setTeamList runs; each element is an inner TeamList bound to this InjuryResult.
     */
    private List<TeamList> teamList;        //伤停情况
    /**
     * Both timestamps are plain strings with no parsing or ordering check between them.
     */
    private String ctime;        //创建时间
    private String utime;        //更新时间

    public String getAway_news() {
        return away_news;
    }

    public String getAway_team_analysis() {
        return away_team_analysis;
    }

    public String getCtime() {
        return ctime;
    }

    public String getDate() {
        return date;
    }

    public long getGuest_team() {
        return guest_team;
    }

    public String getGuest_team_name() {
        return guest_team_name;
    }

    public String getHome_news() {
        return home_news;
    }

    public String getHome_team_analysis() {
        return home_team_analysis;
    }

    public long getHost_team() {
        return host_team;
    }

    public String getHost_team_name() {
        return host_team_name;
    }

    public int getId() {
        return id;
    }

    public String getInjury_analysis() {
        return injury_analysis;
    }

    public String getLottery_num() {
        return lottery_num;
    }

    public String getMatch_data() {
        return match_data;
    }

    public String getMatch_forecast() {
        return match_forecast;
    }

    public long getMatch_num() {
        return match_num;
    }

    public int getMatch_type() {
        return match_type;
    }

    public int getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public List<TeamList> getTeamList() {
        return teamList;
    }

    public String getUtime() {
        return utime;
    }

    public void setAway_news(String away_news) {
        this.away_news = away_news;
    }

    public void setAway_team_analysis(String away_team_analysis) {
        this.away_team_analysis = away_team_analysis;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGuest_team(long guest_team) {
        this.guest_team = guest_team;
    }

    public void setGuest_team_name(String guest_team_name) {
        this.guest_team_name = guest_team_name;
    }

    public void setHome_news(String home_news) {
        this.home_news = home_news;
    }

    public void setHome_team_analysis(String home_team_analysis) {
        this.home_team_analysis = home_team_analysis;
    }

    public void setHost_team(long host_team) {
        this.host_team = host_team;
    }

    public void setHost_team_name(String host_team_name) {
        this.host_team_name = host_team_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInjury_analysis(String injury_analysis) {
        this.injury_analysis = injury_analysis;
    }

    public void setLottery_num(String lottery_num) {
        this.lottery_num = lottery_num;
    }

    public void setMatch_data(String match_data) {
        this.match_data = match_data;
    }

    public void setMatch_forecast(String match_forecast) {
        this.match_forecast = match_forecast;
    }

    public void setMatch_num(long match_num) {
        this.match_num = match_num;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores the caller's list itself, so later changes to it show through getTeamList.
     */
    public void setTeamList(List<TeamList> teamList) {
        this.teamList = teamList;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    /**
     * Non-static inner class, so constructing it in Java needs an existing InjuryResult, as in
     * result.new TeamList().
     */
    public class TeamList {
        private String short_name;
        private String name;
        private String logo;
        /**
         * A long, the same type as host_team and guest_team, so the values compare directly
         * without conversion.
         */
        private long team_num;
        /**
         * Each inner list is read by position: player at index 0, position at 1, state at 2.
         * Nothing enforces a size of three, so reading index 2 of a shorter inner list throws
         * IndexOutOfBoundsException.
         */
        private List<List<String>> injury;   //具体内容，存放三个字符串，一个球员，一个位置，一个情况

        public List<List<String>> getInjury() {
            return injury;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getShort_name() {
            return short_name;
        }

        public long getTeam_num() {
            return team_num;
        }

        public void setInjury(List<List<String>> injury) {
            this.injury = injury;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setTeam_num(long team_num) {
            this.team_num = team_num;
        }

    }
}
