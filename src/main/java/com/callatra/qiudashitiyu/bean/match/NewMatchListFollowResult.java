/*
 * Unlike the BaseBean replies, this class extends nothing and wraps only the data list of NewMatch
 * rows.
 */
package com.callatra.qiudashitiyu.bean.match;

import java.util.List;

/**
 * The followed matches (app/match/getAttentionList), as {data:[NewMatch]}.
 */
public class NewMatchListFollowResult {
    private List<NewMatch> data;

    public List<NewMatch> getData() {
        return data;
    }

    public void setData(List<NewMatch> data) {
        this.data = data;
    }
}
