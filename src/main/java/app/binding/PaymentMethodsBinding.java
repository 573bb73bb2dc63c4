/*
 * Holds the views of a payment-choice block under a LinearLayout root: an Alipay and a WeChat
 * radio button, each with its own RelativeLayout row. bind finds the four views by id in a fixed
 * order: both radio buttons first, then both rows. It stops at the first missing view and throws a
 * NullPointerException naming that resource. Nothing here links the radio buttons to each other,
 * so any exclusive selection must be handled by the caller.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.callatra.qiudashitiyu.R;

public final class PaymentMethodsBinding {
    private final LinearLayout rootView;

    public final RadioButton radioButtonAli;

    public final RadioButton radioButtonWechat;

    public final RelativeLayout relativeLayoutAliPay;

    public final RelativeLayout relativeLayoutWechatPay;

    private PaymentMethodsBinding(LinearLayout rootView, RadioButton radioButtonAli,
                                  RadioButton radioButtonWechat,
                                  RelativeLayout relativeLayoutAliPay,
                                  RelativeLayout relativeLayoutWechatPay) {
        this.rootView = rootView;
        this.radioButtonAli = radioButtonAli;
        this.radioButtonWechat = radioButtonWechat;
        this.relativeLayoutAliPay = relativeLayoutAliPay;
        this.relativeLayoutWechatPay = relativeLayoutWechatPay;
    }

    /**
     * Example: if both radio buttons exist but relativeLayout_ali_pay is absent, id is left at
     * that value and the message names it; the WeChat row is never checked.
     */
    public static PaymentMethodsBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.radioButton_pay_ali;
            RadioButton radioButtonAli = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButtonAli == null) {
                break missingId;
            }

            id = R.id.radioButton_pay_wechat;
            RadioButton radioButtonWechat = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButtonWechat == null) {
                break missingId;
            }

            id = R.id.relativeLayout_ali_pay;
            RelativeLayout relativeLayoutAliPay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutAliPay == null) {
                break missingId;
            }

            id = R.id.relativeLayout_wechat_pay;
            RelativeLayout relativeLayoutWechatPay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutWechatPay == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; otherwise
            // ClassCastException is thrown after all four lookups have passed.
            return new PaymentMethodsBinding((LinearLayout) rootView, radioButtonAli, radioButtonWechat,
                    relativeLayoutAliPay, relativeLayoutWechatPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
