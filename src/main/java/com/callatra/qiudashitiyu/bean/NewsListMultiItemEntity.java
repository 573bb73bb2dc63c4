/*
 * Reports item type 0 for every instance, so all instances share one view type.
 */
package com.callatra.qiudashitiyu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewsListMultiItemEntity implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
