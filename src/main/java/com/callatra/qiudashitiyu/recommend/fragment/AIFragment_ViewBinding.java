/*
 * Connects AIFragment to its layout. The constructor finds each required view by id in the given
 * root, casts it into the fragment's matching field, and attaches debounced click listeners to
 * three views that forward to toPay, follow and showRule. Those three views are kept so that
 * unbind can detach their listeners. unbind then nulls every field and the target. A second unbind
 * throws, because target is already null.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.sports.R;
import com.google.android.material.appbar.AppBarLayout;

public class AIFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as its already-cleared check.
   */
  private AIFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * linearLayout_activate_ai.
   */
  private View activateAiView;

  private View followView;

  /**
   * textView_open_rule has no fragment field, so this is the only reference held to it.
   */
  private View showRuleView;

  /**
   * A missing id or wrong view type throws, with the quoted description naming the field or method
   * involved. The fragment parameter is final so the anonymous listeners can call it.
   */
  public AIFragment_ViewBinding(final AIFragment fragment, View source) {
    this.target = fragment;

    fragment.appBar_ai = Utils.findRequiredViewAsType(source, R.id.appBar_ai, "field 'appBar_ai'", AppBarLayout.class);
    fragment.refreshLayout_ai = Utils.findRequiredViewAsType(source, R.id.refreshLayout_ai, "field 'refreshLayout_ai'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    View view = Utils.findRequiredView(source, R.id.linearLayout_activate_ai, "field 'linearLayout_activate_ai' and method 'toPay'");
    fragment.linearLayout_activate_ai = Utils.castView(view, R.id.linearLayout_activate_ai, "field 'linearLayout_activate_ai'", LinearLayout.class);
    activateAiView = view;
    // The debouncing listener lets through one click and drops rapid repeats, so a double tap does
    // not start the order screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.toPay();
      }
    });
    fragment.textView_aiExpert_name = Utils.findRequiredViewAsType(source, R.id.textView_aiExpert_name, "field 'textView_aiExpert_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_follow, "field 'textView_follow' and method 'follow'");
    fragment.textView_follow = Utils.castView(view, R.id.textView_follow, "field 'textView_follow'", TextView.class);
    followView = view;
    // Routes taps to follow(), which handles the login check and confirmation itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.follow();
      }
    });
    fragment.textView_aiExpert_description = Utils.findRequiredViewAsType(source, R.id.textView_aiExpert_description, "field 'textView_aiExpert_description'", TextView.class);
    fragment.textView_item_profit = Utils.findRequiredViewAsType(source, R.id.textView_item_profit, "field 'textView_item_profit'", TextView.class);
    fragment.textView_item_rate_profit = Utils.findRequiredViewAsType(source, R.id.textView_item_rate_profit, "field 'textView_item_rate_profit'", TextView.class);
    fragment.textView_item_profit_rate = Utils.findRequiredViewAsType(source, R.id.textView_item_profit_rate, "field 'textView_item_profit_rate'", TextView.class);
    fragment.textView_item_fit = Utils.findRequiredViewAsType(source, R.id.textView_item_fit, "field 'textView_item_fit'", TextView.class);
    fragment.textView_item_rate_fit = Utils.findRequiredViewAsType(source, R.id.textView_item_rate_fit, "field 'textView_item_rate_fit'", TextView.class);
    fragment.textView_item_fit_rate = Utils.findRequiredViewAsType(source, R.id.textView_item_fit_rate, "field 'textView_item_fit_rate'", TextView.class);
    fragment.textView_item_max_red = Utils.findRequiredViewAsType(source, R.id.textView_item_max_red, "field 'textView_item_max_red'", TextView.class);
    fragment.textView_item_max_red_text = Utils.findRequiredViewAsType(source, R.id.textView_item_max_red_text, "field 'textView_item_max_red_text'", TextView.class);
    fragment.recyclerView_today_calculate = Utils.findRequiredViewAsType(source, R.id.recyclerView_today_calculate, "field 'recyclerView_today_calculate'", RecyclerView.class);
    fragment.recyclerView_history_calculate = Utils.findRequiredViewAsType(source, R.id.recyclerView_history_calculate, "field 'recyclerView_history_calculate'", RecyclerView.class);
    fragment.textView_ai_price = Utils.findRequiredViewAsType(source, R.id.textView_ai_price, "field 'textView_ai_price'", TextView.class);
    // Only a click method is bound here, with no field assignment.
    view = Utils.findRequiredView(source, R.id.textView_open_rule, "method 'showRule'");
    showRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.showRule();
      }
    });
  }

  /**
   * Clears target before nulling fields, so a repeat call fails at the check instead of touching
   * the fragment again.
   */
  @Override
  public void unbind() {
    AIFragment fragment = this.target;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment holds no view references once its views are gone;
    // using them after this throws NullPointerException.
    fragment.appBar_ai = null;
    fragment.refreshLayout_ai = null;
    fragment.linearLayout_activate_ai = null;
    fragment.textView_aiExpert_name = null;
    fragment.textView_follow = null;
    fragment.textView_aiExpert_description = null;
    fragment.textView_item_profit = null;
    fragment.textView_item_rate_profit = null;
    fragment.textView_item_profit_rate = null;
    fragment.textView_item_fit = null;
    fragment.textView_item_rate_fit = null;
    fragment.textView_item_fit_rate = null;
    fragment.textView_item_max_red = null;
    fragment.textView_item_max_red_text = null;
    fragment.recyclerView_today_calculate = null;
    fragment.recyclerView_history_calculate = null;
    fragment.textView_ai_price = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping it reachable.
    activateAiView.setOnClickListener(null);
    activateAiView = null;
    followView.setOnClickListener(null);
    followView = null;
    showRuleView.setOnClickListener(null);
    showRuleView = null;
  }
}
