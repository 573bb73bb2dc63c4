/*
 * Tab bar that, as each tab is added, drops the tab's minimum width and its left and right padding
 * while keeping top and bottom padding. Tabs therefore take only the width of their content.
 */
package com.callatra.qiudashitiyu.common.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** TabLayout whose tabs have no minimum width, so short titles sit close together. */
public class MinSpacingTabLayout extends TabLayout {

    public MinSpacingTabLayout(Context context) {
        super(context);
    }

    public MinSpacingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinSpacingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        // This runs before super.addTab, so the tab view already has these values when the tab row
        // measures it.
        tab.view.setMinimumWidth(0);
        tab.view.setPadding(0, tab.view.getPaddingTop(), 0, tab.view.getPaddingBottom());
        super.addTab(tab, position, setSelected);
    }
}
