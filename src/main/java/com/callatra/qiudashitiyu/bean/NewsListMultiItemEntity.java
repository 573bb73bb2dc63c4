package com.callatra.qiudashitiyu.bean;

import x2.a_2;

public class NewsListMultiItemEntity implements a_2 {
    /**
     * Always returns 0, so every instance reports the same item type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
