/*
 * Holds the analysis result for one match as a tree of plain holder objects that have getters and
 * setters and no logic. The top level has four parts: guest and host lists under later, a meeting
 * part with a match list and a Stat, a rank pair, and recent results with one RecentResult per
 * side. Matches is the row type used by every list, and Stat keeps its summary values as strings.
 * All nested types are inner (non-static) classes, so creating any of them needs an enclosing
 * MatchAnalyzeResult instance.
 */
package com.callatra.qiudashitiyu.bean.match;

import java.util.List;

public class MatchAnalyzeResult {

    /**
     * Two Matches lists, one for the guest side and one for the host side. The field is null until
     * setLater is called.
     */
    private Later later;
    /**
     * Uses the same RecentResult type as each side of recent, so code that reads a match list with
     * its Stat works on both meeting and recent data.
     */
    private RecentResult meeting;
    private Rank rank;
    /**
     * Despite its type name, MatchResult here is a guest/host pair of RecentResult values, not a
     * single match row.
     */
    private MatchResult recent;

    public Later getLater() {
        return later;
    }

    public RecentResult getMeeting() {
        return meeting;
    }

    public Rank getRank() {
        return rank;
    }

    public MatchResult getRecent() {
        return recent;
    }

    public void setLater(Later later) {
        this.later = later;
    }

    public void setMeeting(RecentResult meeting) {
        this.meeting = meeting;
    }

    public void setRank(Rank rank) {
        this.rank = rank;
    }

    public void setRecent(MatchResult recent) {
        this.recent = recent;
    }

    /**
     * Either list may be null if its setter was never called, so check it before iterating.
     */
    public class Later {
        private List<Matches> guest;
        private List<Matches> host;

        public List<Matches> getGuest() {
            return guest;
        }

        public List<Matches> getHost() {
            return host;
        }

        public void setGuest(List<Matches> guest) {
            this.guest = guest;
        }

        public void setHost(List<Matches> host) {
            this.host = host;
        }
    }

    /**
     * Pairs a list of Matches with a Stat summary. meeting uses it directly, and MatchResult holds
     * two of them, one for each side.
     */
    public class RecentResult {
        private List<Matches> matches;
        private Stat stat;

        public List<Matches> getMatches() {
            return matches;
        }

        public Stat getStat() {
            return stat;
        }

        public void setMatches(List<Matches> matches) {
            this.matches = matches;
        }

        public void setStat(Stat stat) {
            this.stat = stat;
        }
    }

    /**
     * Both sides are typed Object, so the setters accept any value and readers must check the
     * runtime type before casting.
     */
    public class Rank {
        private Object guest;
        private Object host;

        public Object getGuest() {
            return guest;
        }

        public Object getHost() {
            return host;
        }

        public void setGuest(Object guest) {
            this.guest = guest;
        }

        public void setHost(Object host) {
            this.host = host;
        }
    }

    /**
     * Each getter returns a RecentResult that has its own matches list and its own Stat. The guest
     * and host sides share no state.
     */
    public class MatchResult {
        private RecentResult guest;
        private RecentResult host;

        public RecentResult getGuest() {
            return guest;
        }

        public RecentResult getHost() {
            return host;
        }

        public void setGuest(RecentResult guest) {
            this.guest = guest;
        }

        public void setHost(RecentResult host) {
            this.host = host;
        }
    }

    /**
     * Describes one standings row. Every field is a String, including rank and total_score, so
     * numeric sorting or comparison must parse the values first and must handle null for unset
     * fields.
     */
    public class RankTeam {
        private String gfg;
        private String matchs;
        private String name;
        private String rank;
        private String total_score;
        private String wdl;
        private String win_rate;

        public String getGfg() {
            return gfg;
        }

        public String getMatchs() {
            return matchs;
        }

        public String getName() {
            return name;
        }

        public String getRank() {
            return rank;
        }

        public String getTotal_score() {
            return total_score;
        }

        public String getWdl() {
            return wdl;
        }

        public String getWin_rate() {
            return win_rate;
        }

        public void setGfg(String gfg) {
            this.gfg = gfg;
        }

        public void setMatchs(String matchs) {
            this.matchs = matchs;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public void setWdl(String wdl) {
            this.wdl = wdl;
        }

        public void setWin_rate(String win_rate) {
            this.win_rate = win_rate;
        }
    }

    /**
     * Holds the summary values for one RecentResult, all as Strings. Parse them before doing
     * arithmetic, and expect null for any value that was never set.
     */
    public class Stat {
        private String draw;
        private String loss;
        private String match_count;
        private String win;
        private String win_rate;
        private String overunder_win_rate;
        private String handicap_win_rate;

        public String getDraw() {
            return draw;
        }

        public String getHandicap_win_rate() {
            return handicap_win_rate;
        }

        public String getLoss() {
            return loss;
        }

        public String getMatch_count() {
            return match_count;
        }

        public String getOverunder_win_rate() {
            return overunder_win_rate;
        }

        public String getWin() {
            return win;
        }

        public String getWin_rate() {
            return win_rate;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public void setHandicap_win_rate(String handicap_win_rate) {
            this.handicap_win_rate = handicap_win_rate;
        }

        public void setLoss(String loss) {
            this.loss = loss;
        }

        public void setMatch_count(String match_count) {
            this.match_count = match_count;
        }

        public void setOverunder_win_rate(String overunder_win_rate) {
            this.overunder_win_rate = overunder_win_rate;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public void setWin_rate(String win_rate) {
            this.win_rate = win_rate;
        }
    }


    /**
     * One match row, used by every Matches list in this class. The int fields (days, team ids,
     * is_attention, league_id, sport_type) read 0 when unset, and the String fields read null.
     */
    public class Matches {
        private String corner;
        private String date;
        private int days;
        private String guest_half;
        private String guest_score;
        /**
         * guest_score and guest_score_all are stored separately, so setting one never updates the
         * other. The same holds for the host pair.
         */
        private String guest_score_all;
        private String guest_team_alias;
        private int guest_team_id;
        private String handicap;
        private String handicap_result;
        private String host_half;
        private String host_score;
        private String host_score_all;
        private String host_team_alias;
        private int host_team_id;
        /**
         * Stored as an int rather than a boolean, so callers see whatever number was set, or 0 if
         * none was.
         */
        private int is_attention;
        private String league_alias;
        private int league_id;
        /**
         * match_id is a String while the team and league ids are ints, so compare it with equals,
         * not ==.
         */
        private String match_id;
        private String match_time;
        private String overunder;
        private String overunder_result;
        private String result;
        private int sport_type;

        public String getCorner() {
            return corner;
        }

        public String getDate() {
            return date;
        }

        public int getDays() {
            return days;
        }

        public String getGuest_half() {
            return guest_half;
        }

        public String getGuest_score() {
            return guest_score;
        }

        public String getGuest_score_all() {
            return guest_score_all;
        }

        public String getGuest_team_alias() {
            return guest_team_alias;
        }

        public int getGuest_team_id() {
            return guest_team_id;
        }

        public String getHandicap() {
            return handicap;
        }

        public String getHandicap_result() {
            return handicap_result;
        }

        public String getHost_half() {
            return host_half;
        }

        public String getHost_score() {
            return host_score;
        }

        public String getHost_score_all() {
            return host_score_all;
        }

        public String getHost_team_alias() {
            return host_team_alias;
        }

        public int getHost_team_id() {
            return host_team_id;
        }

        public int getIs_attention() {
            return is_attention;
        }

        public String getLeague_alias() {
            return league_alias;
        }

        public int getLeague_id() {
            return league_id;
        }

        public String getMatch_id() {
            return match_id;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getOverunder() {
            return overunder;
        }

        public String getOverunder_result() {
            return overunder_result;
        }

        public String getResult() {
            return result;
        }

        public int getSport_type() {
            return sport_type;
        }

        public void setCorner(String corner) {
            this.corner = corner;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setGuest_half(String guest_half) {
            this.guest_half = guest_half;
        }

        public void setGuest_score(String guest_score) {
            this.guest_score = guest_score;
        }

        public void setGuest_score_all(String guest_score_all) {
            this.guest_score_all = guest_score_all;
        }

        public void setGuest_team_alias(String guest_team_alias) {
            this.guest_team_alias = guest_team_alias;
        }

        public void setGuest_team_id(int guest_team_id) {
            this.guest_team_id = guest_team_id;
        }

        public void setHandicap(String handicap) {
            this.handicap = handicap;
        }

        public void setHandicap_result(String handicap_result) {
            this.handicap_result = handicap_result;
        }

        public void setHost_half(String host_half) {
            this.host_half = host_half;
        }

        public void setHost_score(String host_score) {
            this.host_score = host_score;
        }

        public void setHost_score_all(String host_score_all) {
            this.host_score_all = host_score_all;
        }

        public void setHost_team_alias(String host_team_alias) {
            this.host_team_alias = host_team_alias;
        }

        public void setHost_team_id(int host_team_id) {
            this.host_team_id = host_team_id;
        }

        public void setIs_attention(int is_attention) {
            this.is_attention = is_attention;
        }

        public void setLeague_alias(String league_alias) {
            this.league_alias = league_alias;
        }

        public void setLeague_id(int league_id) {
            this.league_id = league_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public void setOverunder(String overunder) {
            this.overunder = overunder;
        }

        public void setOverunder_result(String overunder_result) {
            this.overunder_result = overunder_result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSport_type(int sport_type) {
            this.sport_type = sport_type;
        }
    }
}
