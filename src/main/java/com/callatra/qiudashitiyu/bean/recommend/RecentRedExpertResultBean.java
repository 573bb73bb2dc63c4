/*
 * Two-level reply holder. The outer bean extends BaseBean, and its data field holds a nested
 * object whose own data field is the list of ExpertBean entries, so callers read
 * getData().getData().
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;
import base.BaseBean;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;

/**
 * Reply of an expert ranking route: data holds the page of experts.
 */
public class RecentRedExpertResultBean extends BaseBean {
    private RecentRedExpertResult data;

    public RecentRedExpertResult getData() {
        return data;
    }

    public void setData(RecentRedExpertResult data) {
        this.data = data;
    }

    public static class RecentRedExpertResult {
        /**
         * Stays null when the reply carries no list; nothing here defaults it to empty.
         */
        private List<ExpertBean> data;

        public List<ExpertBean> getData() {
            return data;
        }

        public void setData(List<ExpertBean> data) {
            this.data = data;
        }
    }
}
