/*
 * Holds a list of per-month statistic rows, each a DataDTO of plain int counters plus a month
 * label, on top of whatever BaseBean carries. The outer bean only wraps the list. Callers read
 * rows through getData and then each row's getters, and nothing here computes or checks totals.
 * All state is the fields themselves, filled through setters, so an unset list stays null and
 * unset counters stay 0.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import base.BaseBean;

import java.util.List;

public class ChartBean extends BaseBean {
    /**
     * Null until setData is called. setData keeps the caller's list reference, so later changes to
     * that list show through getData.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows can be created without an enclosing ChartBean instance.
     */
    public static class DataDTO {
        private int black;
        /**
         * Held as an int, not a string or long, so values above 2,147,483,647 cannot be stored.
         */
        private int create_time;
        private int expert_id;
        private int go;
        private int hit;
        private int id;
        /**
         * The only text field in a row. No format is checked; it holds whatever the setter was
         * given, or null.
         */
        private String month;
        private int race;
        private int reac;
        private int red;
        private int total;

        public int getBlack() {
            return black;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getExpert_id() {
            return expert_id;
        }

        public int getGo() {
            return go;
        }

        public int getHit() {
            return hit;
        }

        public int getId() {
            return id;
        }

        public String getMonth() {
            return month;
        }

        public int getRace() {
            return race;
        }

        public int getReac() {
            return reac;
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

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setExpert_id(int expert_id) {
            this.expert_id = expert_id;
        }

        public void setGo(int go) {
            this.go = go;
        }

        public void setHit(int hit) {
            this.hit = hit;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setRace(int race) {
            this.race = race;
        }

        public void setReac(int reac) {
            this.reac = reac;
        }

        public void setRed(int red) {
            this.red = red;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
