/*
 * Connects the tvFollow view to ExpertDetailsActivity2.follow when constructed, and removes that
 * click listener in unbind.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import android.view.View;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.b_2;
import f1.c_2;

public class ExpertDetailsActivity2_ViewBinding implements Unbinder {
  private ExpertDetailsActivity2 target;

  private View followView;

  public ExpertDetailsActivity2_ViewBinding(final ExpertDetailsActivity2 target, View source) {
    this.target = target;

    View view;
    view = c_2.b(source, R.id.tvFollow, "method 'follow'");
    followView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.follow();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    followView.setOnClickListener(null);
    followView = null;
  }
}
