/*
 * Binds recyclerView_expert_rank on an ExpertRankActivity by looking it up by id in the given
 * source view as a RecyclerView. unbind nulls that field and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package com.callatra.qiudashitiyu.special.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.Utils;

public class ExpertRankActivity_ViewBinding implements Unbinder {
  private ExpertRankActivity target;

  public ExpertRankActivity_ViewBinding(ExpertRankActivity target, View source) {
    this.target = target;

    target.recyclerView_expert_rank = Utils.findRequiredViewAsType(source, R.Ids.recyclerView_expert_rank, "field 'recyclerView_expert_rank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpertRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_expert_rank = null;
  }
}
