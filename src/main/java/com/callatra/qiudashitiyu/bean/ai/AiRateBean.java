/*
 * Carries one DataDTO per model, matched to a model by id, with rate and rateType both kept as
 * text.
 */
package com.callatra.qiudashitiyu.bean.ai;

import java.util.List;
import base.BaseBean;

/**
 * Reply of app/ai/getAiRate: the hit rate shown for each model.
 */
public class AiRateBean extends BaseBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * id is the key that matches a row to a model; two rows with the same id are not merged
         * here.
         */
        private int id;
        /**
         * rate is a String, not a number, so it is shown as given, and any arithmetic on it needs
         * parsing first.
         */
        private String rate;
        private String rateType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getRateType() {
            return rateType;
        }

        public void setRateType(String rateType) {
            this.rateType = rateType;
        }
    }
}
