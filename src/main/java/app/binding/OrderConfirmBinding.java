/*
 * Collects widgets from under a RelativeLayout root: an agreement check box, a nested
 * payment-method section, a balance-warning layout, a recharge list and nine text views. bind
 * looks them up in a fixed order. It hands the view with id include_pay_method to
 * PaymentMethodsBinding.bind and stores the nested binding that call returns instead of the view.
 * The first absent id stops the lookups and is reported by resource name. The root is cast to
 * RelativeLayout only after everything is found.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * View Binding类用于以类型安全的方式轻松地与视图交互。
 */
public final class OrderConfirmBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox agreementCheckBox;

    /**
     * Holds the nested binding built from the view with id include_pay_method, not that view
     * itself.
     */
    @NonNull
    public final PaymentMethodsBinding payMethod;

    @NonNull
    public final LinearLayout insufficientBalanceLayout;

    @NonNull
    public final RecyclerView rechargeList;

    @NonNull
    public final TextView accountBalanceText;

    @NonNull
    public final TextView confirmOrderText;

    @NonNull
    public final TextView insufficientBalanceText;

    @NonNull
    public final TextView orderAgreementText;

    @NonNull
    public final TextView orderDiscountText;

    @NonNull
    public final TextView orderPriceText;

    @NonNull
    public final TextView orderResourceText;

    @NonNull
    public final TextView payExplainText;

    @NonNull
    public final TextView totalPriceText;

    /**
     * Takes fourteen arguments by position; since most are TextViews, swapping two of them at the
     * call in bind would still compile and mislabel the fields.
     */
    private OrderConfirmBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox agreementCheckBox, @NonNull PaymentMethodsBinding payMethod,
            @NonNull LinearLayout insufficientBalanceLayout, @NonNull RecyclerView rechargeList,
            @NonNull TextView accountBalanceText, @NonNull TextView confirmOrderText,
            @NonNull TextView insufficientBalanceText, @NonNull TextView orderAgreementText,
            @NonNull TextView orderDiscountText, @NonNull TextView orderPriceText,
            @NonNull TextView orderResourceText, @NonNull TextView payExplainText,
            @NonNull TextView totalPriceText) {
        this.rootView = rootView;
        this.agreementCheckBox = agreementCheckBox;
        this.payMethod = payMethod;
        this.insufficientBalanceLayout = insufficientBalanceLayout;
        this.rechargeList = rechargeList;
        this.accountBalanceText = accountBalanceText;
        this.confirmOrderText = confirmOrderText;
        this.insufficientBalanceText = insufficientBalanceText;
        this.orderAgreementText = orderAgreementText;
        this.orderDiscountText = orderDiscountText;
        this.orderPriceText = orderPriceText;
        this.orderResourceText = orderResourceText;
        this.payExplainText = payExplainText;
        this.totalPriceText = totalPriceText;
    }

    @NonNull
    public static OrderConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Every break leaves id set to the lookup that just failed, and the code after the block
        // turns it into the exception message.
        missingId: {
            id = R.id.checkbox_order_agreement;
            CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckBox == null) {
                break missingId;
            }

            id = R.id.include_pay_method;
            // Looked up as a plain View because it is passed on whole rather than used as a
            // specific widget.
            View payMethod = ViewBindings.findChildViewById(rootView, id);
            if (payMethod == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception from the nested bind propagates
            // out of this method and the views after it are never searched for.
            PaymentMethodsBinding binding_payMethod = PaymentMethodsBinding.bind(payMethod);

            // Example: if the check box and payment section are found but this layout is missing,
            // id equals R.id.linearLayout_balance_insufficient when the block is left, and the
            // message names it.
            id = R.id.linearLayout_balance_insufficient;
            LinearLayout insufficientBalanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (insufficientBalanceLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView_recharge;
            RecyclerView rechargeList = ViewBindings.findChildViewById(rootView, id);
            if (rechargeList == null) {
                break missingId;
            }

            // The nine TextView lookups from here on differ only in id; each must resolve to a
            // TextView or a subclass, or the cast on assignment throws ClassCastException.
            id = R.id.textView_account_balance;
            TextView accountBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (accountBalanceText == null) {
                break missingId;
            }

            id = R.id.textView_confirm_order;
            TextView confirmOrderText = ViewBindings.findChildViewById(rootView, id);
            if (confirmOrderText == null) {
                break missingId;
            }

            id = R.id.textView_insufficient_balance;
            TextView insufficientBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (insufficientBalanceText == null) {
                break missingId;
            }

            id = R.id.textView_order_agreement;
            TextView orderAgreementText = ViewBindings.findChildViewById(rootView, id);
            if (orderAgreementText == null) {
                break missingId;
            }

            id = R.id.textView_order_discount;
            TextView orderDiscountText = ViewBindings.findChildViewById(rootView, id);
            if (orderDiscountText == null) {
                break missingId;
            }

            id = R.id.textView_order_price;
            TextView orderPriceText = ViewBindings.findChildViewById(rootView, id);
            if (orderPriceText == null) {
                break missingId;
            }

            id = R.id.textView_order_resource;
            TextView orderResourceText = ViewBindings.findChildViewById(rootView, id);
            if (orderResourceText == null) {
                break missingId;
            }

            id = R.id.textView_pay_explain;
            TextView payExplainText = ViewBindings.findChildViewById(rootView, id);
            if (payExplainText == null) {
                break missingId;
            }

            id = R.id.textView_total_price;
            TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceText == null) {
                break missingId;
            }

            // Argument order here must match the constructor's parameter order; binding_payMethod
            // goes in the payMethod slot.
            return new OrderConfirmBinding((RelativeLayout) rootView, agreementCheckBox,
                    binding_payMethod, insufficientBalanceLayout, rechargeList, accountBalanceText,
                    confirmOrderText, insufficientBalanceText, orderAgreementText,
                    orderDiscountText, orderPriceText, orderResourceText, payExplainText,
                    totalPriceText);
        }
        // Reached only through a break, since the block's single other exit is the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
