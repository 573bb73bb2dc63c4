/*
 * Holds one DataDTO with three int totals for an expert; the data object of the reply maps
 * straight onto it.
 */
package com.callatra.qiudashitiyu.bean.expert;

import base.BaseBean;

/**
 * Reply of app/expert/getExpertRecordTotal: an expert's totals (resources sent, red, races).
 */
public class ExpertTotalBean extends BaseBean {
    /**
     * Null until setData is called, so check getData before reading the totals.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * All three counters stay 0 until set, so an unset figure reads 0 rather than null.
         */
        private int total;
        private int red;
        private int race;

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

        public int getRace() {
            return race;
        }

        public void setRace(int race) {
            this.race = race;
        }
    }
}
