/*
 * Connects BindPhoneActivity's four annotated view fields to views found by id under a source
 * view, in the ButterKnife style. The constructor fills the fields and checks each view's type.
 * unbind() clears them and drops the target, and a second call throws.
 */
package com.callatra.qiudashitiyu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsator.sports.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing
        // from the layout or the view has a different type.
        target.edit_bindPhone_inputPhone = Utils.findRequiredViewAsType(source, R.id.edit_bindPhone_inputPhone, "field 'edit_bindPhone_inputPhone'", EditText.class);
        target.button_bindPhone_getVerificationCode = Utils.findRequiredViewAsType(source, R.id.button_bindPhone_getVerificationCode, "field 'button_bindPhone_getVerificationCode'", TextView.class);
        target.edit_bindPhone_inputVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_bindPhone_inputVerificationCode, "field 'edit_bindPhone_inputVerificationCode'", EditText.class);
        target.button_bindPhone = Utils.findRequiredViewAsType(source, R.id.button_bindPhone, "field 'button_bindPhone'", Button.class);
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // The cleared target marks the bindings as already released, so unbinding twice throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_bindPhone_inputPhone = null;
        target.button_bindPhone_getVerificationCode = null;
        target.edit_bindPhone_inputVerificationCode = null;
        target.button_bindPhone = null;
    }
}
