/*
 * Connects WeChatPayActivity to its layout: the constructor looks up the WebView container by id
 * into linearLayout_webView, and unbind clears it, throwing on a second call.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.c_2;

public class WeChatPayActivity_ViewBinding implements Unbinder {
  private WeChatPayActivity target;

  public WeChatPayActivity_ViewBinding(WeChatPayActivity target, View source) {
    this.target = target;

    target.linearLayout_webView = c_2.c(source, R.id.linearLayout_webView, "field 'linearLayout_webView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WeChatPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout_webView = null;
  }
}
