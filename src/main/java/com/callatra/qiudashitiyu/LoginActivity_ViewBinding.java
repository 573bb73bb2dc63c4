/*
 * Fills LoginActivity's view fields from a root view, wires the WeChat icon to wechatLogin, and
 * undoes both on unbind. The constructor looks up each id with Butter Knife's required-view
 * helpers, which fail on a missing view with a message naming the field or method. Only the WeChat
 * view is kept in a field, because unbind must detach the listener set on it. unbind can run once:
 * it clears the target, then every field, and a second call throws IllegalStateException.
 */
package com.callatra.qiudashitiyu;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.sports.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View wechatLoginView;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.edit_login_inputPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_inputPhone, "field 'edit_login_inputPhone'", EditText.class);
    target.imageView_inputPhone_delete = Utils.findRequiredViewAsType(source, R.id.imageView_inputPhone_delete, "field 'imageView_inputPhone_delete'", ImageView.class);
    target.textView_tips_phone = Utils.findRequiredViewAsType(source, R.id.textView_tips_phone, "field 'textView_tips_phone'", TextView.class);
    target.edit_login_inputVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_login_inputVerificationCode, "field 'edit_login_inputVerificationCode'", EditText.class);
    target.imageView_verificationCode_delete = Utils.findRequiredViewAsType(source, R.id.imageView_verificationCode_delete, "field 'imageView_verificationCode_delete'", ImageView.class);
    target.button_getVerificationCode = Utils.findRequiredViewAsType(source, R.id.button_getVerificationCode, "field 'button_getVerificationCode'", TextView.class);
    target.textView_tips_VerificationCode = Utils.findRequiredViewAsType(source, R.id.textView_tips_VerificationCode, "field 'textView_tips_VerificationCode'", TextView.class);
    target.button_register_login = Utils.findRequiredViewAsType(source, R.id.button_register_login, "field 'button_register_login'", TextView.class);
    target.imageView_otherLoginMethods_phone = Utils.findRequiredViewAsType(source, R.id.imageView_otherLoginMethods_phone, "field 'imageView_otherLoginMethods_phone'", ImageView.class);
    // ivBack is looked up without a type cast because the activity declares it as a plain View.
    target.ivBack = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.checkbox_agreement = Utils.findRequiredViewAsType(source, R.id.checkbox_agreement, "field 'checkbox_agreement'", CheckBox.class);
    target.textView_login_agreement = Utils.findRequiredViewAsType(source, R.id.textView_login_agreement, "field 'textView_login_agreement'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imageView_otherLoginMethods_wechat, "method 'wechatLogin'");
    wechatLoginView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so rapid taps call
    // wechatLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran. This guard rejects the repeat call before any field
    // is touched.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    target.edit_login_inputPhone = null;
    target.imageView_inputPhone_delete = null;
    target.textView_tips_phone = null;
    target.edit_login_inputVerificationCode = null;
    target.imageView_verificationCode_delete = null;
    target.button_getVerificationCode = null;
    target.textView_tips_VerificationCode = null;
    target.button_register_login = null;
    target.imageView_otherLoginMethods_phone = null;
    target.ivBack = null;
    target.checkbox_agreement = null;
    target.textView_login_agreement = null;

    // The listener is detached so the icon no longer calls into an activity whose fields are now
    // null.
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
  }
}
