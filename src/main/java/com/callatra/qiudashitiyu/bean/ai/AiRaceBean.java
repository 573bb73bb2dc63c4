/*
 * Wraps the chart reply as a list of month-and-count pairs, one DataDTO per month, kept in the
 * order the list holds them.
 */
package com.callatra.qiudashitiyu.bean.ai;

import java.util.List;
import base.BaseBean;

/**
 * Reply of app/ai/modelRace: a model's races per month (the chart).
 */
public class AiRaceBean extends BaseBean {
    /**
     * Null until setData is called; an empty list leaves no months to plot.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String month;
        private int race;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public int getRace() {
            return race;
        }

        public void setRace(int race) {
            this.race = race;
        }
    }
}
