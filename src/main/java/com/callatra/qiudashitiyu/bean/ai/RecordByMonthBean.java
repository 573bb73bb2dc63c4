/*
 * Lists a model's monthly records; each DataDTO holds one month label and four int counters
 * (total, red, black, race) that this class neither checks nor relates to each other.
 */
package com.callatra.qiudashitiyu.bean.ai;

import java.util.List;
import base.BaseBean;

/**
 * Reply of app/ai/leagueRecordByMonth: a model's record per month.
 */
public class RecordByMonthBean extends BaseBean {
    /**
     * Null until setData is called.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Every counter is a plain int, so a month without a value reads 0 rather than null, and
     * nothing here keeps any sum of the counters equal to total.
     */
    public static class DataDTO {
        private String month;
        private int total;
        private int red;
        private int black;
        private int race;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getRed() {
            return red;
        }

        public void setRed(int red) {
            this.red = red;
        }

        public int getBlack() {
            return black;
        }

        public void setBlack(int black) {
            this.black = black;
        }

        public int getRace() {
            return race;
        }

        public void setRace(int race) {
            this.race = race;
        }
    }
}
