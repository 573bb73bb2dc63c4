/*
 * Binds the injury fragment's six views. The constructor looks up each id in the source view
 * through ViewFinder, typed to the field's class, and writes the result into the fragment's public
 * field. unbind drops those references and the binder's own target, and it may run once.
 */
package com.callatra.qiudashitiyu.match.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import viewbinding.ViewFinder;

public class FootballInformationFragment_ViewBinding implements Unbinder {
  private FootballInformationFragment target;

  public FootballInformationFragment_ViewBinding(FootballInformationFragment target, View source) {
    this.target = target;

    // Each lookup passes the id, a description naming the field and the expected class. The
    // fragment's fields are assigned directly, so they must stay accessible from this package, as
    // the public @BindView fields are.
    target.linearLayout_football_information_data = ViewFinder.findViewAs(source, R.id.linearLayout_football_information_data, "field 'linearLayout_football_information_data'", LinearLayout.class);
    target.layout_football_information_empty = ViewFinder.findViewAs(source, R.id.layout_football_information_empty, "field 'layout_football_information_empty'", RelativeLayout.class);
    target.textView_football_information_injury_analysis = ViewFinder.findViewAs(source, R.id.textView_football_information_injury_analysis, "field 'textView_football_information_injury_analysis'", TextView.class);
    target.layout_football_injury_hostTeam = ViewFinder.findViewAs(source, R.id.layout_football_injury_hostTeam, "field 'layout_football_injury_hostTeam'", LinearLayout.class);
    target.layout_football_injury_guestTeam = ViewFinder.findViewAs(source, R.id.layout_football_injury_guestTeam, "field 'layout_football_injury_guestTeam'", LinearLayout.class);
    target.imageView_football_injury_empty = ViewFinder.findViewAs(source, R.id.imageView_football_injury_empty, "field 'imageView_football_injury_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    FootballInformationFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout_football_information_data = null;
    target.layout_football_information_empty = null;
    target.textView_football_information_injury_analysis = null;
    target.layout_football_injury_hostTeam = null;
    target.layout_football_injury_guestTeam = null;
    target.imageView_football_injury_empty = null;
  }
}
