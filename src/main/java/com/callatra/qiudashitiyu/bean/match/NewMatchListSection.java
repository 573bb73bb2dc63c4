package com.callatra.qiudashitiyu.bean.match;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A list row that is either a header carrying a text label or one wrapped NewMatch.
 */
public  class NewMatchListSection extends SectionEntity {

    public NewMatchListSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public NewMatchListSection(NewMatch t) {
        super(t);
    }
}
