/*
 * Connects RechargeCenterActivity to its layout. The constructor looks up each view by id in
 * source, stores it in the matching public field of the target, and attaches click listeners that
 * call toPay, selectAliPay or selectWechatPay. The three clicked views are also kept here so
 * unbind can detach their listeners. unbind clears every field it set plus the target reference,
 * and a second call throws IllegalStateException.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.DebouncingListener;
import f1.ViewFinder;

public class RechargeCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RechargeCenterActivity target;

  /**
   * The view7f fields hold the confirm button, the WeChat row and the Alipay row, so unbind can
   * remove the listener set on each.
   */
  private View view7f0900b0;

  private View view7f090208;

  private View view7f090209;

  public RechargeCenterActivity_ViewBinding(final RechargeCenterActivity target, View source) {
    this.target = target;

    View view;
    target.textView_account_balance = ViewFinder.findRequiredViewAsType(source, R.id.textView_account_balance, "field 'textView_account_balance'", TextView.class);
    target.recyclerView_recharge = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView_recharge, "field 'recyclerView_recharge'", RecyclerView.class);
    target.radioButton_pay_wechat = ViewFinder.findRequiredViewAsType(source, R.id.radioButton_pay_wechat, "field 'radioButton_pay_wechat'", RadioButton.class);
    target.radioButton_pay_ali = ViewFinder.findRequiredViewAsType(source, R.id.radioButton_pay_ali, "field 'radioButton_pay_ali'", RadioButton.class);
    target.checkbox_vouchercenter_agreement = ViewFinder.findRequiredViewAsType(source, R.id.checkbox_vouchercenter_agreement, "field 'checkbox_vouchercenter_agreement'", CheckBox.class);
    target.textView_pay_explain = ViewFinder.findRequiredViewAsType(source, R.id.textView_pay_explain, "field 'textView_pay_explain'", TextView.class);
    target.textView_vouchercenter_agreement = ViewFinder.findRequiredViewAsType(source, R.id.textView_vouchercenter_agreement, "field 'textView_vouchercenter_agreement'", TextView.class);
    target.tvUsername = ViewFinder.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvNeedPay = ViewFinder.findRequiredViewAsType(source, R.id.tvNeedPay, "field 'tvNeedPay'", TextView.class);
    // The confirm view is looked up once and serves both as the textView_confirm_vouchercenter
    // field and as the toPay click target; castView types that same View for the field.
    view = ViewFinder.findRequiredView(source, R.id.textView_confirm_vouchercenter, "field 'textView_confirm_vouchercenter' and method 'toPay'");
    target.textView_confirm_vouchercenter = ViewFinder.castView(view, R.id.textView_confirm_vouchercenter, "field 'textView_confirm_vouchercenter'", TextView.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
    // Taps anywhere on the Alipay row, not just its radio button, call selectAliPay; the WeChat
    // row below works the same way with selectWechatPay.
    view = ViewFinder.findRequiredView(source, R.id.relativeLayout_ali_pay, "method 'selectAliPay'");
    view7f090209 = view;
    view.setOnClickListener(new DebouncingListener() {
      @Override
      public void doClick(View p0) {
        target.selectAliPay();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.relativeLayout_wechat_pay, "method 'selectWechatPay'");
    view7f090208 = view;
    view.setOnClickListener(new DebouncingListener() {
      @Override
      public void doClick(View p0) {
        target.selectWechatPay();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; removing the listeners next
    // stops those views from calling into the old target.
    target.textView_account_balance = null;
    target.recyclerView_recharge = null;
    target.radioButton_pay_wechat = null;
    target.radioButton_pay_ali = null;
    target.checkbox_vouchercenter_agreement = null;
    target.textView_pay_explain = null;
    target.textView_vouchercenter_agreement = null;
    target.tvUsername = null;
    target.tvNeedPay = null;
    target.textView_confirm_vouchercenter = null;

    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f090208.setOnClickListener(null);
    view7f090208 = null;
  }
}
