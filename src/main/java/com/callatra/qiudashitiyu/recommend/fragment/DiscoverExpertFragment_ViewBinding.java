/*
 * Binds DiscoverExpertFragment's grid RecyclerView to the view with id
 * recyclerView_discoverFragment_expert under the root view and nulls it on unbind. unbind works
 * once: a second call finds target null and throws IllegalStateException.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.ViewFinder;

public class DiscoverExpertFragment_ViewBinding implements Unbinder {
  private DiscoverExpertFragment target;

  public DiscoverExpertFragment_ViewBinding(DiscoverExpertFragment target, View source) {
    this.target = target;
    target.recyclerView_expert = 
      ViewFinder.findViewAsType(source, R.id.recyclerView_discoverFragment_expert, "field 'recyclerView_expert'", RecyclerView.class);
  }
  @Override
  public void unbind() {
    DiscoverExpertFragment discoverExpertFragment = this.target;
    if (discoverExpertFragment == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    discoverExpertFragment.recyclerView_expert = null;
  }
}
