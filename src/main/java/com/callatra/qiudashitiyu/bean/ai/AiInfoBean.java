/*
 * Holds the decoded model-info reply in one data object: the model's display fields plus two
 * counter blocks of one shared type, one for the whole record and one for yesterday. A reader goes
 * from data to getTotalData or getYesterDay, then to total, red and race. Each of those object
 * steps is null until set, so each needs a check before use.
 */
package com.callatra.qiudashitiyu.bean.ai;

import base.BaseBean;

/**
 * Reply of app/ai/getModelInfo: one AI model (id 1 or 2) with its overall and yesterday's record.
 */
public class AiInfoBean extends BaseBean {
    /**
     * Null until setData is called, so check getData before reading any field through it.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private int id;
        private String logo;
        private String title;
        private String desc;
        /**
         * Both counter blocks share TotalDTO, so a field added to TotalDTO shows up in the overall
         * and the yesterday figures alike.
         */
        private TotalDTO totalData;
        private TotalDTO yesterDay;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public TotalDTO getTotalData() {
            return totalData;
        }

        public void setTotalData(TotalDTO totalData) {
            this.totalData = totalData;
        }

        public TotalDTO getYesterDay() {
            return yesterDay;
        }

        public void setYesterDay(TotalDTO yesterDay) {
            this.yesterDay = yesterDay;
        }

        public static class TotalDTO {
            /**
             * These int counters stay 0 until set, so a 0 cannot tell a real zero from a value
             * that was never filled in.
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
}
