/*
 * Binds ExpertFragment's tab layout and view pager fields to the views with matching ids under the
 * root view, and nulls both on unbind. initView uses these fields, so binding must come first.
 * unbind works once: a second call finds target null and throws.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;

import f1.ViewFinder;

public class ExpertFragment_ViewBinding implements Unbinder {
  private ExpertFragment target;

  public ExpertFragment_ViewBinding(ExpertFragment target, View source) {
    this.target = target;
    target.tabLayout_expert = 
      ViewFinder.findViewAsType(source, R.id.tabLayout_expert, "field 'tabLayout_expert'", TabLayout.class);
    target.viewPager_expert = 
      ViewFinder.findViewAsType(source, R.id.viewPager_expert, "field 'viewPager_expert'", ViewPager.class);
  }
  @Override
  public void unbind() {
    ExpertFragment expertFragment = this.target;
    if (expertFragment == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    expertFragment.tabLayout_expert = null;
    expertFragment.viewPager_expert = null;
  }
}
