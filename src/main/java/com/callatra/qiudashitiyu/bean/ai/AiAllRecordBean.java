/*
 * Holds a BaseBean response whose data is a list of per-league rows. Each row has counts named
 * race, red, black and total, plus two league-name fields. Values are only stored; nothing is
 * computed from them.
 */
package com.callatra.qiudashitiyu.bean.ai;

import base.BaseBean;

import java.util.List;

public class AiAllRecordBean extends BaseBean {


    /**
     * Null until setData runs. getData returns this same list, not a copy, so changes made through
     * it show up in this bean.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }


    public static class DataDTO {

        /**
         * leagueName and league_name are separate fields with their own accessors. Setting one
         * leaves the other unchanged, so a reader must use whichever one its source fills.
         */
        private String leagueName;
        private int league_id;
        private int black;
        private int race;
        private int red;
        private String league_name;
        /**
         * Stored as given; nothing here derives it from red, black or race.
         */
        private int total;

        public int getBlack() {
            return black;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public int getLeague_id() {
            return league_id;
        }

        public String getLeague_name() {
            return league_name;
        }

        public int getRace() {
            return race;
        }

        public int getRed() {
            return red;
        }

        public int getTotal() {
            return total;
        }

        public void setBlack(int black) {
            this.black = black;
        }

        public void setLeagueName(String leagueName) {
            this.leagueName = leagueName;
        }

        public void setLeague_id(int league_id) {
            this.league_id = league_id;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public void setRace(int race) {
            this.race = race;
        }

        public void setRed(int red) {
            this.red = red;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

}
