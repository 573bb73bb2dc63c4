/*
 * Assigns the tab layout and pager fields of ExchangeActivity from a root view and clears them on
 * unbind.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.weight.NoScrollViewPager;

import f1.c_2;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  public ExchangeActivity_ViewBinding(ExchangeActivity target, View source) {
    this.target = target;

    // Each field receives the result of c_2.c for its id, along with a description and the
    // expected class.
    target.tabLayout_exchange_center = c_2.c(source, R.id.tabLayout_exchange_center, "field 'tabLayout_exchange_center'", TabLayout.class);
    target.viewPager_exchange_center = c_2.c(source, R.id.viewPager_exchange_center, "field 'viewPager_exchange_center'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ExchangeActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout_exchange_center = null;
    target.viewPager_exchange_center = null;
  }
}
