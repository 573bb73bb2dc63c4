/*
 * Binds OrderActivity's public view fields by resource id, and wires the confirm button and both
 * payment rows to toPay, selectAliPay and selectWechatPay through debouncing click listeners. Each
 * lookup passes a description naming the field or method it serves. unbind reverses every step,
 * nulling the fields it set and detaching the three listeners, and may run only once per binding.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.DebouncingOnClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.alsator.sports.R;

/**
 * 订单
 */
public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private OrderActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View viewConfirmOrder;

  private View viewAliPay;

  private View viewWechatPay;

  /**
   * source must contain every id listed below, because each lookup is the required kind.
   */
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.textView_total_price = ViewFinder.findRequiredViewAsType(source, R.id.textView_total_price, "field 'textView_total_price'", TextView.class);
    target.textView_order_resource = ViewFinder.findRequiredViewAsType(source, R.id.textView_order_resource, "field 'textView_order_resource'", TextView.class);
    target.textView_order_price = ViewFinder.findRequiredViewAsType(source, R.id.textView_order_price, "field 'textView_order_price'", TextView.class);
    target.textView_order_discount = ViewFinder.findRequiredViewAsType(source, R.id.textView_order_discount, "field 'textView_order_discount'", TextView.class);
    target.textView_account_balance = ViewFinder.findRequiredViewAsType(source, R.id.textView_account_balance, "field 'textView_account_balance'", TextView.class);
    target.linearLayout_balance_insufficient = ViewFinder.findRequiredViewAsType(source, R.id.linearLayout_balance_insufficient, "field 'linearLayout_balance_insufficient'", LinearLayout.class);
    target.textView_insufficient_balance = ViewFinder.findRequiredViewAsType(source, R.id.textView_insufficient_balance, "field 'textView_insufficient_balance'", TextView.class);
    target.recyclerView_recharge = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView_recharge, "field 'recyclerView_recharge'", RecyclerView.class);
    target.radioButton_pay_wechat = ViewFinder.findRequiredViewAsType(source, R.id.radioButton_pay_wechat, "field 'radioButton_pay_wechat'", RadioButton.class);
    target.radioButton_pay_ali = ViewFinder.findRequiredViewAsType(source, R.id.radioButton_pay_ali, "field 'radioButton_pay_ali'", RadioButton.class);
    target.checkbox_order_agreement = ViewFinder.findRequiredViewAsType(source, R.id.checkbox_order_agreement, "field 'checkbox_order_agreement'", CheckBox.class);
    target.textView_pay_explain = ViewFinder.findRequiredViewAsType(source, R.id.textView_pay_explain, "field 'textView_pay_explain'", TextView.class);
    target.textView_order_agreement = ViewFinder.findRequiredViewAsType(source, R.id.textView_order_agreement, "field 'textView_order_agreement'", TextView.class);
    // The listener's doClick forwards to the activity method after DebouncingOnClickListener has
    // filtered the click.
    view = ViewFinder.findRequiredView(source, R.id.textView_confirm_order, "method 'toPay'");
    viewConfirmOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPay();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.relativeLayout_ali_pay, "method 'selectAliPay'");
    viewAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAliPay();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.relativeLayout_wechat_pay, "method 'selectWechatPay'");
    viewWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectWechatPay();
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_total_price = null;
    target.textView_order_resource = null;
    target.textView_order_price = null;
    target.textView_order_discount = null;
    target.textView_account_balance = null;
    target.linearLayout_balance_insufficient = null;
    target.textView_insufficient_balance = null;
    target.recyclerView_recharge = null;
    target.radioButton_pay_wechat = null;
    target.radioButton_pay_ali = null;
    target.checkbox_order_agreement = null;
    target.textView_pay_explain = null;
    target.textView_order_agreement = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable.
    viewConfirmOrder.setOnClickListener(null);
    viewConfirmOrder = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewWechatPay.setOnClickListener(null);
    viewWechatPay = null;
  }
}
