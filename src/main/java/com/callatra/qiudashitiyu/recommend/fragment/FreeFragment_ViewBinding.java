/*
 * Connects FreeFragment's layout views to its public fields, and routes clicks on the subscribe
 * button to subscribe through a debouncing listener. The constructor looks up each required view
 * in the source view. The button is found once and serves both as the textView_subsribe field and
 * as the click source. unbind clears every field, removes the listener and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.DebouncingOnClickListener;
import f1.Utils;

public class FreeFragment_ViewBinding implements Unbinder {
  private FreeFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the button.
   */
  private View subscribeView;

  public FreeFragment_ViewBinding(final FreeFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout_freeResourceFragment = Utils.findRequiredViewAsType(source, R.id.refreshLayout_freeResourceFragment, "field 'refreshLayout_freeResourceFragment'", SwipeRefreshLayout.class);
    target.recyclerView_freeResource = Utils.findRequiredViewAsType(source, R.id.recyclerView_freeResource, "field 'recyclerView_freeResource'", RecyclerView.class);
    target.textView_subscribe_context = Utils.findRequiredViewAsType(source, R.id.textView_subscribe_context, "field 'textView_subscribe_context'", TextView.class);
    // The lookup and the cast are split so that a single view lookup fills the field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.textView_subsribe, "field 'textView_subsribe' and method 'subscribe'");
    target.textView_subsribe = Utils.castView(view, R.id.textView_subsribe, "field 'textView_subsribe'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.subscribe();
      }
    });
    target.relativeLayout_subscribe = Utils.findRequiredViewAsType(source, R.id.relativeLayout_subscribe, "field 'relativeLayout_subscribe'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FreeFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeat unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_freeResourceFragment = null;
    target.recyclerView_freeResource = null;
    target.textView_subscribe_context = null;
    target.textView_subsribe = null;
    target.relativeLayout_subscribe = null;

    // Removing the listener stops later clicks from calling subscribe on a fragment whose fields
    // are now null.
    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
