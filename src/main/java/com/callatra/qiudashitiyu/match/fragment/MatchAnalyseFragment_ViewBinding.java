/*
 * Binds MatchAnalyseFragment's views. Fifteen ids are resolved in the source view: fourteen are
 * cast through findViewAs to LinearLayout, RecyclerView or TextView, and include_empty is fetched
 * with findView. The fields fall into id groups: integral rank, history battles, recent results
 * with team 1 and team 2 lists, and schedule with team 1 and team 2 lists. unbind clears all
 * fifteen fields and the binder's target, and a second unbind throws IllegalStateException.
 */
package com.callatra.qiudashitiyu.match.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import viewbinding.ViewFinder;

public class MatchAnalyseFragment_ViewBinding implements Unbinder {
  private MatchAnalyseFragment target;

  /**
   * The fragment's fields are assigned directly. They must be accessible from this package and
   * declared with the types named in each lookup.
   */
  public MatchAnalyseFragment_ViewBinding(MatchAnalyseFragment target, View source) {
    this.target = target;

    target.linearLayout_analyse_integral_rank = ViewFinder.findViewAs(source, R.id.linearLayout_analyse_integral_rank, "field 'linearLayout_analyse_integral_rank'", LinearLayout.class);
    target.recyclerView_analyse_integral_rank = ViewFinder.findViewAs(source, R.id.recyclerView_analyse_integral_rank, "field 'recyclerView_analyse_integral_rank'", RecyclerView.class);
    target.linearLayout_analyse_history = ViewFinder.findViewAs(source, R.id.linearLayout_analyse_history, "field 'linearLayout_analyse_history'", LinearLayout.class);
    target.linearLayout_analyse_recent_result = ViewFinder.findViewAs(source, R.id.linearLayout_analyse_recent_result, "field 'linearLayout_analyse_recent_result'", LinearLayout.class);
    target.recyclerView_history_battle = ViewFinder.findViewAs(source, R.id.recyclerView_history_battle, "field 'recyclerView_history_battle'", RecyclerView.class);
    target.textView_history_match = ViewFinder.findViewAs(source, R.id.textView_history_match, "field 'textView_history_match'", TextView.class);
    target.textView_history_host_guest = ViewFinder.findViewAs(source, R.id.textView_history_host_guest, "field 'textView_history_host_guest'", TextView.class);
    target.recyclerView_recent_result_team_1 = ViewFinder.findViewAs(source, R.id.recyclerView_recent_result_team_1, "field 'recyclerView_recent_result_team_1'", RecyclerView.class);
    target.recyclerView_recent_result_team_2 = ViewFinder.findViewAs(source, R.id.recyclerView_recent_result_team_2, "field 'recyclerView_recent_result_team_2'", RecyclerView.class);
    target.textView_recent_result_match = ViewFinder.findViewAs(source, R.id.textView_recent_result_match, "field 'textView_recent_result_match'", TextView.class);
    target.textView_recent_result_host_guest = ViewFinder.findViewAs(source, R.id.textView_recent_result_host_guest, "field 'textView_recent_result_host_guest'", TextView.class);
    target.linearLayout_analyse_schedule = ViewFinder.findViewAs(source, R.id.linearLayout_analyse_schedule, "field 'linearLayout_analyse_schedule'", LinearLayout.class);
    target.recyclerView_analyse_schedule_team_1 = ViewFinder.findViewAs(source, R.id.recyclerView_analyse_schedule_team_1, "field 'recyclerView_analyse_schedule_team_1'", RecyclerView.class);
    target.recyclerView_analyse_schedule_team_2 = ViewFinder.findViewAs(source, R.id.recyclerView_analyse_schedule_team_2, "field 'recyclerView_analyse_schedule_team_2'", RecyclerView.class);
    // findView is called without a class argument, unlike the lines above, so no target type is
    // named for include_empty.
    target.include_empty = ViewFinder.findView(source, R.id.include_empty, "field 'include_empty'");
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the binder clear its own reference first and still null the
    // fragment's fields below.
    MatchAnalyseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor one for one. A view added to the binding needs a matching
    // line here, or the fragment keeps a reference to it after unbind.
    target.linearLayout_analyse_integral_rank = null;
    target.recyclerView_analyse_integral_rank = null;
    target.linearLayout_analyse_history = null;
    target.linearLayout_analyse_recent_result = null;
    target.recyclerView_history_battle = null;
    target.textView_history_match = null;
    target.textView_history_host_guest = null;
    target.recyclerView_recent_result_team_1 = null;
    target.recyclerView_recent_result_team_2 = null;
    target.textView_recent_result_match = null;
    target.textView_recent_result_host_guest = null;
    target.linearLayout_analyse_schedule = null;
    target.recyclerView_analyse_schedule_team_1 = null;
    target.recyclerView_analyse_schedule_team_2 = null;
    target.include_empty = null;
  }
}
