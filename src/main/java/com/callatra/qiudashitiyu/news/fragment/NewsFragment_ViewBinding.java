/*
 * Fills a NewsFragment's tab strip and pager fields from its root view by layout id, and sets them
 * back to null on unbind. Unbinding drops the stored target, so a second call to unbind throws
 * IllegalStateException instead of clearing again.
 */
package com.callatra.qiudashitiyu.news.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;

import f1.c_2;

public class NewsFragment_ViewBinding implements Unbinder {

    private NewsFragment fragmentBinder;

    public NewsFragment_ViewBinding(NewsFragment target, View view) {
        this.fragmentBinder = target;
        target.tabLayout_newsFragment = c_2.c(view, R.id.tabLayout_newsFragment, "field 'tabLayout_newsFragment'", TabLayout.class);
        target.viewPager_newsFragment = c_2.c(view, R.id.viewPager_newsFragment, "field 'viewPager_newsFragment'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NewsFragment fragment = this.fragmentBinder;
        // A null target means unbind has already run for this binding.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragmentBinder = null;
            fragment.tabLayout_newsFragment = null;
            fragment.viewPager_newsFragment = null;
        }
    }
}
