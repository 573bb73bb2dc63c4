/*
 * Assigns the tab layout and pager fields of CouponActivity from a root view and clears them on
 * unbind.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.weight.NoScrollViewPager;

import f1.c_2;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // Each field receives the result of c_2.c for its id, along with a description and the
    // expected class.
    target.tabLayout_coupon = c_2.c(source, R.id.tabLayout_coupon, "field 'tabLayout_coupon'", TabLayout.class);
    target.viewPager_coupon = c_2.c(source, R.id.viewPager_coupon, "field 'viewPager_coupon'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout_coupon = null;
    target.viewPager_coupon = null;
  }
}
