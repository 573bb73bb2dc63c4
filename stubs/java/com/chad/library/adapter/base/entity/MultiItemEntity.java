/*
 * Stand-in for BRVAH 2.x (BaseRecyclerViewAdapterHelper 2.9.x; not served by any registry):
 * an item that tells BaseMultiItemQuickAdapter its view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
