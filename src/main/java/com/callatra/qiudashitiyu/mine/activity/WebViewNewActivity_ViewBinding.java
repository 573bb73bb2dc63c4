/*
 * Fills and clears the tvPrivacyPolicy field of a WebViewNewActivity, which loadPolicyContent
 * writes its text into. The constructor finds the TextView by id in the source view, and unbind
 * sets the field back to null.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import bindutil.ViewFinder;

public class WebViewNewActivity_ViewBinding implements Unbinder {
    private WebViewNewActivity target;

    public WebViewNewActivity_ViewBinding(WebViewNewActivity target, View source) {
        this.target = target;
        target.tvPrivacyPolicy = ViewFinder.findRequiredViewAsType(source, R.id.tvPrivacyPolicy,
                "field 'tvPrivacyPolicy'", TextView.class);
    }

    @Override
    public void unbind() {
        WebViewNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before the field makes any later unbind throw.
        this.target = null;
        target.tvPrivacyPolicy = null;
    }
}
