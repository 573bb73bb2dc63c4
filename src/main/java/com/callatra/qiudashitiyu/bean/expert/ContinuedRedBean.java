/*
 * Wraps a paged expert list: data holds the total count and one page of shared ExpertBean rows, so
 * the replies of both routes decode into the same shape.
 */
package com.callatra.qiudashitiyu.bean.expert;

import java.util.List;
import base.BaseBean;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;

/**
 * Reply of app/expert/redRecord and app/expert/searchExpert: a page of experts and the total found.
 */
public class ContinuedRedBean extends BaseBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * total counts across all pages, while the inner list holds only the current page;
         * comparing the two shows whether more pages remain.
         */
        private int total;
        private List<ExpertBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ExpertBean> getData() {
            return data;
        }

        public void setData(List<ExpertBean> data) {
            this.data = data;
        }
    }
}
