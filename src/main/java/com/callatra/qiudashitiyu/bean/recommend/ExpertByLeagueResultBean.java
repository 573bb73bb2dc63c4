package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;
import base.BaseBean;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;

/**
 * Reply of app/expert/getLeagueByExpertRank: the experts ranked in one league.
 */
public class ExpertByLeagueResultBean extends BaseBean {
    private List<ExpertBean> data;

    public List<ExpertBean> getData() {
        return data;
    }

    public void setData(List<ExpertBean> data) {
        this.data = data;
    }
}
