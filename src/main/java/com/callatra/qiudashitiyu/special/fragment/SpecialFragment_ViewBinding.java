/*
 * Binds the four views of SpecialFragment from the inflated layout by id and releases them in
 * unbind. Each lookup is given the field name, so a missing or wrongly typed view raises an error
 * that names the field. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.callatra.qiudashitiyu.special.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;

public class SpecialFragment_ViewBinding implements Unbinder {
    private SpecialFragment target;

    public SpecialFragment_ViewBinding(SpecialFragment target, View source) {
        this.target = target;

        target.frameLayout_specialFragment = Utils.findRequiredViewAsType(source, R.id.frameLayout_specialFragment,
                "field 'frameLayout_specialFragment'", FrameLayout.class);
        target.imageView_specialFragment_tabBg = Utils.findRequiredViewAsType(source, R.id.imageView_specialFragment_tabBg,
                "field 'imageView_specialFragment_tabBg'", ImageView.class);
        target.tabLayout_specialFragment = Utils.findRequiredViewAsType(source, R.id.tabLayout_specialFragment,
                "field 'tabLayout_specialFragment'", TabLayout.class);
        target.viewPager_specialFragment = Utils.findRequiredViewAsType(source, R.id.viewPager_specialFragment,
                "field 'viewPager_specialFragment'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SpecialFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The fragment's view fields are nulled after target is cleared, so the fragment holds no
        // views once bindings are released.
        this.target = null;

        target.frameLayout_specialFragment = null;
        target.imageView_specialFragment_tabBg = null;
        target.tabLayout_specialFragment = null;
        target.viewPager_specialFragment = null;
    }
}
