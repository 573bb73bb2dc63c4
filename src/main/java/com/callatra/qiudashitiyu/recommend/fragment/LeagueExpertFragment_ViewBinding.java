/*
 * Fills the three view fields of LeagueExpertFragment from the inflated layout by id, and clears
 * them again on unbind.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.Utils;

public class LeagueExpertFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the binding as already cleared.
   */
  private LeagueExpertFragment target;

  public LeagueExpertFragment_ViewBinding(LeagueExpertFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to be present and casts it to the field's type; the quoted
    // text names the field in the failure message.
    target.recyclerView_league = Utils.findRequiredViewAsType(source, R.id.recyclerView_league, "field 'recyclerView_league'", RecyclerView.class);
    target.recyclerView_league_expert = Utils.findRequiredViewAsType(source, R.id.recyclerView_league_expert, "field 'recyclerView_league_expert'", RecyclerView.class);
    target.refreshLayout_league_expert = Utils.findRequiredViewAsType(source,R.id.refreshLayout_league_expert, "field 'refreshLayout_league_expert'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeagueExpertFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_league = null;
    target.recyclerView_league_expert = null;
    target.refreshLayout_league_expert = null;
  }
}
