/*
 * Connects FootballLineupFragment to its layout. The constructor resolves fourteen view ids in the
 * source view through ViewFinder, casts each to its field's declared type, and stores the results
 * in the fragment's public fields. The fragment's initViews reads the two RecyclerView fields, so
 * binding must happen before it. unbind nulls the same fields and the binder's own target, after
 * which showLineup and showMatchInfo would find null views. It can be called once.
 */
package com.callatra.qiudashitiyu.match.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import viewbinding.ViewFinder;

public class FootballLineupFragment_ViewBinding implements Unbinder {
  private FootballLineupFragment target;

  public FootballLineupFragment_ViewBinding(FootballLineupFragment target, View source) {
    this.target = target;

    target.linearLayout_football_lineup_formation = ViewFinder.findViewAs(source, R.id.linearLayout_football_lineup_formation, "field 'linearLayout_football_lineup_formation'", LinearLayout.class);
    target.linearLayout_football_lineup_info = ViewFinder.findViewAs(source, R.id.linearLayout_football_lineup_info, "field 'linearLayout_football_lineup_info'", LinearLayout.class);
    target.textView_football_lineup_formation_team_1 = ViewFinder.findViewAs(source, R.id.textView_football_lineup_formation_team_1, "field 'textView_football_lineup_formation_team_1'", TextView.class);
    target.textView_football_lineup_formation_team_2 = ViewFinder.findViewAs(source, R.id.textView_football_lineup_formation_team_2, "field 'textView_football_lineup_formation_team_2'", TextView.class);
    target.recyclerView_football_lineup_alternate_host = ViewFinder.findViewAs(source, R.id.recyclerView_football_lineup_alternate_host, "field 'recyclerView_football_lineup_alternate_host'", RecyclerView.class);
    target.recyclerView_football_lineup_alternate_guest = ViewFinder.findViewAs(source, R.id.recyclerView_football_lineup_alternate_guest, "field 'recyclerView_football_lineup_alternate_guest'", RecyclerView.class);
    target.layout_football_lineup_empty = ViewFinder.findViewAs(source, R.id.layout_football_lineup_empty, "field 'layout_football_lineup_empty'", RelativeLayout.class);
    target.linearLayout_football_lineup_data = ViewFinder.findViewAs(source, R.id.linearLayout_football_lineup_data, "field 'linearLayout_football_lineup_data'", LinearLayout.class);
    // The tv_gust_* fields are bound under the same spelling as their ids. Renaming a field in the
    // fragment needs the same change here and in unbind.
    target.tv_host_team_icon_2 = ViewFinder.findViewAs(source, R.id.tv_host_team_icon_2, "field 'tv_host_team_icon_2'", ImageView.class);
    target.tv_gust_team_icon_2 = ViewFinder.findViewAs(source, R.id.tv_gust_team_icon_2, "field 'tv_gust_team_icon_2'", ImageView.class);
    target.tv_host_team_name_2 = ViewFinder.findViewAs(source, R.id.tv_host_team_name_2, "field 'tv_host_team_name_2'", TextView.class);
    target.tv_gust_team_name_2 = ViewFinder.findViewAs(source, R.id.tv_gust_team_name_2, "field 'tv_gust_team_name_2'", TextView.class);
    target.tv_host_team_name_3 = ViewFinder.findViewAs(source, R.id.tv_host_team_name_3, "field 'tv_host_team_name_3'", TextView.class);
    target.tv_gust_team_name_3 = ViewFinder.findViewAs(source, R.id.tv_gust_team_name_3, "field 'tv_gust_team_name_3'", TextView.class);
  }

  @Override
  public void unbind() {
    FootballLineupFragment target = this.target;
    // target is read into a local and checked, and the binder's reference is cleared before the
    // fragment's fields. A repeated unbind therefore stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor one for one. A view added to the binding needs a matching
    // line here, or the fragment keeps a reference to it after unbind.
    target.linearLayout_football_lineup_formation = null;
    target.linearLayout_football_lineup_info = null;
    target.textView_football_lineup_formation_team_1 = null;
    target.textView_football_lineup_formation_team_2 = null;
    target.recyclerView_football_lineup_alternate_host = null;
    target.recyclerView_football_lineup_alternate_guest = null;
    target.layout_football_lineup_empty = null;
    target.linearLayout_football_lineup_data = null;
    target.tv_host_team_icon_2 = null;
    target.tv_gust_team_icon_2 = null;
    target.tv_host_team_name_2 = null;
    target.tv_gust_team_name_2 = null;
    target.tv_host_team_name_3 = null;
    target.tv_gust_team_name_3 = null;
  }
}
