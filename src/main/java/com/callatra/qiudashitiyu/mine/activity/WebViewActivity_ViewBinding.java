/*
 * Fills and clears the linearLayout_webView field of a WebViewActivity. The constructor finds the
 * view by id in the source view as a LinearLayout, and unbind, which can be called once, sets the
 * field back to null.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import bindutil.ViewFinder;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;
        target.linearLayout_webView = ViewFinder.findRequiredViewAsType(source, R.id.linearLayout_webView,
                "field 'linearLayout_webView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.linearLayout_webView = null;
    }
}
