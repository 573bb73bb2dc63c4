/*
 * Paged response holding per-league rows for an expert, on top of whatever BaseBean carries. pages
 * and total sit beside the data list. Each DataDTO row pairs a league's id, name, logo and color
 * with int counters and a month label. Nothing here computes pages or totals or ties them to the
 * list size; the values are only what the setters received.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import base.BaseBean;

import java.util.List;

/**
 * 专家联赛（心水联赛）统计接口返回实体
 */

public class ExpertLeagueRecordBean extends BaseBean {

    /**
     * Not tied to the list length. A total of 0 with a non-empty list, or the reverse, is not
     * rejected here.
     */
    private int pages;
    private int total;
    /**
     * Null until setData is called. The setter keeps the caller's reference.
     */
    private List<ExpertLeagueRecordBean.DataDTO> data;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ExpertLeagueRecordBean.DataDTO> getData() {
        return data;
    }

    public void setData(List<ExpertLeagueRecordBean.DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested like ChartBean.DataDTO and shares most of its counter fields. It adds
     * league_id, league_name, logo and color and has no race field.
     */
    public static class DataDTO {

        private int black;
        /**
         * Free text. No format is checked.
         */
        private String color;
        /**
         * An int here, as in ChartBean.DataDTO.
         */
        private int create_time;
        private int expert_id;
        private int go;
        private int hit;
        private int id;
        private int league_id;
        private String league_name;
        /**
         * Stored as the given text. This class neither loads nor validates it.
         */
        private String logo;
        private String month;
        private int reac;
        private int red;
        private int total;

        public int getBlack() {
            return black;
        }

        public void setBlack(int black) {
            this.black = black;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getExpert_id() {
            return expert_id;
        }

        public void setExpert_id(int expert_id) {
            this.expert_id = expert_id;
        }

        public int getGo() {
            return go;
        }

        public void setGo(int go) {
            this.go = go;
        }

        public int getHit() {
            return hit;
        }

        public void setHit(int hit) {
            this.hit = hit;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLeague_id() {
            return league_id;
        }

        public void setLeague_id(int league_id) {
            this.league_id = league_id;
        }

        public String getLeague_name() {
            return league_name;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public int getReac() {
            return reac;
        }

        public void setReac(int reac) {
            this.reac = reac;
        }

        public int getRed() {
            return red;
        }

        public void setRed(int red) {
            this.red = red;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
