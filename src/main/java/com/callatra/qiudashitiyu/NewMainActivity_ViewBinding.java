/*
 * Binds the activity's tab bar and pager fields to their views by id, and on unbind sets both
 * fields back to null. Butter Knife's findRequiredViewAsType fails when the view is missing or has
 * another type.
 */
package com.callatra.qiudashitiyu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.weight.NoScrollViewPager;

public class NewMainActivity_ViewBinding implements Unbinder {
    private NewMainActivity target;

    public NewMainActivity_ViewBinding(NewMainActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_mainActivity, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_mainActivity, "field 'viewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        NewMainActivity target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
