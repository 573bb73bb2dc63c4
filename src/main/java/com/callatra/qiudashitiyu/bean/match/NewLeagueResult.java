package com.callatra.qiudashitiyu.bean.match;

import java.util.List;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * This match_count is separate from the match_count on each LeagueData. Nothing here sums the
 * per-league values into it.
 */
public class NewLeagueResult {

    private List<NewLeague> data;
    private int match_count;

    public List<NewLeague> getData() {
        return data;
    }

    public int getMatch_count() {
        return match_count;
    }

    public void setData(List<NewLeague> data) {
        this.data = data;
    }

    public void setMatch_count(int match_count) {
        this.match_count = match_count;
    }

    /**
     * Has no no-arg constructor, so it can only be built as a header through (isHeader, header) or
     * as an item through (LeagueData). The LeagueData passed in goes to SectionEntity and is not
     * added to the data list.
     */
    public static class NewLeague extends SectionEntity {
       private String title;
       private List<LeagueData> data;

        public NewLeague(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public NewLeague(LeagueData data) {
            super(data);
        }

        public List<LeagueData> getData() {
            return data;
        }

        public String getTitle() {
            return title;
        }

        public void setData(List<LeagueData> data) {
            this.data = data;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Non-static inner class of NewLeagueResult, so building one needs an enclosing
     * NewLeagueResult instance even though NewLeague itself is static.
     */
    public class LeagueData {
        private String initial;
        private String league_num;
        private String league_short_name;
        private int match_count;

        public String getInitial() {
            return initial;
        }

        public String getLeague_num() {
            return league_num;
        }

        public String getLeague_short_name() {
            return league_short_name;
        }

        public int getMatch_count() {
            return match_count;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public void setLeague_num(String league_num) {
            this.league_num = league_num;
        }

        public void setLeague_short_name(String league_short_name) {
            this.league_short_name = league_short_name;
        }

        public void setMatch_count(int match_count) {
            this.match_count = match_count;
        }
    }
}
