/*
 * Holds one match's injury and analysis record: match and team identifiers, free-text news and
 * analysis for each side, a forecast, a price, a status and timestamps. It also holds a list of
 * TeamList entries, each carrying that team's injury rows. Members only store and return their
 * fields. Nothing parses the date or time Strings or checks that teamList agrees with host_team
 * and guest_team.
 */
package com.callatra.qiudashitiyu.match.bean;

import java.util.List;

public class InjuryResult {

    /**
     * id is an int, while match_num and the team identifiers are longs. Unset primitives read 0
     * and unset Strings read null.
     */
    private int id;
    private long match_num;
    private String lottery_num;
    /**
     * date, ctime and utime are kept as the raw Strings given, so comparing or ordering them needs
     * parsing first.
     */
    private String date;
    private long host_team;
    private String host_team_name;
    private long guest_team;
    private String guest_team_name;
    /**
     * Free-text Strings, null until set, with no length or content checks.
     */
    private String home_news;
    private String away_news;
    private String home_team_analysis;
    private String away_team_analysis;
    private String injury_analysis;
    private String match_data;
    private String match_forecast;
    /**
     * price and status are ints with no range checks and read 0 when unset.
     */
    private int price;
    private String ctime;
    private String utime;
    private int status;
    private int match_type;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through here.
     * The field is null until setTeamList is called.
     */
    private List<TeamList> teamList;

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

    public void setTeamList(List<TeamList> teamList) {
        this.teamList = teamList;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    /**
     * Non-static inner class, so each TeamList needs an enclosing InjuryResult to be created.
     * team_num is a long, like host_team and guest_team.
     */
    public class TeamList {

        private String name;
        private String short_name;
        private long team_num;
        private String logo;
        /**
         * Each inner list is one row of Strings. No row length or column meaning is fixed here, so
         * readers must check each row's size before indexing into it.
         */
        private List<List<String>> injury;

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
