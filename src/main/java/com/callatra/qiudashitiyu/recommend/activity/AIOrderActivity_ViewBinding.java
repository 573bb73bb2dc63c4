/*
 * Connects AIOrderActivity's annotated view fields and click handlers to views under a given root
 * view, and undoes that in unbind. The constructor looks each view up by id and casts it, then
 * wraps the three click targets in DebounceClickListener instances that call toPay, selectAliPay
 * and selectWechatPay. The clickable views are kept in fields so unbind can detach their listeners
 * later.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.DebounceClickListener;
import f1.ViewFinder;

public class AIOrderActivity_ViewBinding implements Unbinder {
    private AIOrderActivity target;

    /**
     * Held only so that unbind can remove the listeners set on these views.
     */
    private View viewConfirmOrder;
    private View viewAliPay;
    private View viewWechatPay;

    public AIOrderActivity_ViewBinding(final AIOrderActivity target, View source) {
        this.target = target;

        View view;
        target.textView_ai_total_price = ViewFinder.findRequiredViewAsType(source, R.id.textView_ai_total_price, "field 'textView_ai_total_price'", TextView.class);
        target.textView_ai_order_resource = ViewFinder.findRequiredViewAsType(source, R.id.textView_ai_order_resource, "field 'textView_ai_order_resource'", TextView.class);
        target.textView_ai_order_price = ViewFinder.findRequiredViewAsType(source, R.id.textView_ai_order_price, "field 'textView_ai_order_price'", TextView.class);
        target.radioButton_ai_pay_wechat = ViewFinder.findRequiredViewAsType(source, R.id.radioButton_pay_wechat, "field 'radioButton_ai_pay_wechat'", RadioButton.class);
        target.radioButton_ai_pay_ali = ViewFinder.findRequiredViewAsType(source, R.id.radioButton_pay_ali, "field 'radioButton_ai_pay_ali'", RadioButton.class);
        target.checkbox_ai_agreement = ViewFinder.findRequiredViewAsType(source, R.id.checkbox_ai_agreement, "field 'checkbox_ai_agreement'", CheckBox.class);
        target.textView_ai_agreement = ViewFinder.findRequiredViewAsType(source, R.id.textView_ai_agreement, "field 'textView_ai_agreement'", TextView.class);
        // Click targets are looked up as plain View, since only setOnClickListener is needed on
        // them; the description string names the method the id is bound for.
        view = ViewFinder.findRequiredView(source, R.id.textView_ai_confirm_order, "method 'toPay'");
        viewConfirmOrder = view;
        view.setOnClickListener(new DebounceClickListener() {
            @Override
            public void doClick(View v) {
                target.toPay();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.relativeLayout_ali_pay, "method 'selectAliPay'");
        viewAliPay = view;
        view.setOnClickListener(new DebounceClickListener() {
            @Override
            public void doClick(View v) {
                target.selectAliPay();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.relativeLayout_wechat_pay, "method 'selectWechatPay'");
        viewWechatPay = view;
        view.setOnClickListener(new DebounceClickListener() {
            @Override
            public void doClick(View v) {
                target.selectWechatPay();
            }
        });
    }

    @Override
    public void unbind() {
        AIOrderActivity target = this.target;
        // A second unbind throws because target is cleared on the first call. All view fields are
        // nulled and listeners removed, so the views no longer reach the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView_ai_total_price = null;
        target.textView_ai_order_resource = null;
        target.textView_ai_order_price = null;
        target.radioButton_ai_pay_wechat = null;
        target.radioButton_ai_pay_ali = null;
        target.checkbox_ai_agreement = null;
        target.textView_ai_agreement = null;

        viewConfirmOrder.setOnClickListener(null);
        viewConfirmOrder = null;
        viewAliPay.setOnClickListener(null);
        viewAliPay = null;
        viewWechatPay.setOnClickListener(null);
        viewWechatPay = null;
    }
}
