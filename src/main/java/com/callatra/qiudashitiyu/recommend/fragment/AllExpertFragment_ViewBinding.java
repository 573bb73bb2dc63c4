/*
 * Binds AllExpertFragment's refresh layout, list and index view fields to the views with matching
 * ids under the root view, and nulls them on unbind. The constructor needs the fragment's layout
 * already inflated under source. unbind works once: a second call finds target null and throws.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.weight.CustomLetterNavigationView;

import f1.ViewFinder;

public class AllExpertFragment_ViewBinding implements Unbinder {
  private AllExpertFragment target;

  public AllExpertFragment_ViewBinding(AllExpertFragment target, View source) {
    this.target = target;
    target.refreshLayout_expertList = 
      ViewFinder.findViewAsType(source, R.id.refreshLayout_expertList, "field 'refreshLayout_expertList'", SwipeRefreshLayout.class);
    target.recyclerView_expertList = 
      ViewFinder.findViewAsType(source, R.id.recyclerView_expertList, "field 'recyclerView_expertList'", RecyclerView.class);
    target.indexView_allExpert = 
      ViewFinder.findViewAsType(source, R.id.indexView_allExpert, "field 'indexView_allExpert'", CustomLetterNavigationView.class);
  }
  @Override
  public void unbind() {
    AllExpertFragment allExpertFragment = this.target;
    if (allExpertFragment == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    // Dropping these references means any later use of the fields sees null instead of views from
    // a destroyed layout.
    allExpertFragment.refreshLayout_expertList = null;
    allExpertFragment.recyclerView_expertList = null;
    allExpertFragment.indexView_allExpert = null;
  }
}
