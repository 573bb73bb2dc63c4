/*
 * Binds a recharge screen rooted in a RelativeLayout: bind finds an agreement CheckBox, an
 * included payment-method view bound through PaymentMethodsBinding, a recharge LinearLayout and
 * RecyclerView, and six TextViews for balance, confirm, pay explanation, agreement, amount due and
 * username. Each lookup runs in a fixed order under the same root and stops at the first null,
 * which becomes a NullPointerException naming that resource ID. The nested binding is exposed as
 * payMethod, so callers reach its views through it rather than through this holder.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class VoucherCenterBinding {
  private final RelativeLayout rootView;

  public final CheckBox agreementCheckBox;

  /**
   * Holds the nested binding for the included payment-method view, not the view itself.
   */
  public final PaymentMethodsBinding payMethod;

  public final LinearLayout rechargeLayout;

  public final RecyclerView rechargeRecyclerView;

  public final TextView accountBalanceText;

  public final TextView confirmText;

  public final TextView payExplainText;

  public final TextView agreementText;

  public final TextView needPayText;

  public final TextView usernameText;

  private VoucherCenterBinding(RelativeLayout rootView, CheckBox agreementCheckBox,
      PaymentMethodsBinding payMethod, LinearLayout rechargeLayout,
      RecyclerView rechargeRecyclerView, TextView accountBalanceText, TextView confirmText,
      TextView payExplainText, TextView agreementText, TextView needPayText,
      TextView usernameText) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.payMethod = payMethod;
    this.rechargeLayout = rechargeLayout;
    this.rechargeRecyclerView = rechargeRecyclerView;
    this.accountBalanceText = accountBalanceText;
    this.confirmText = confirmText;
    this.payExplainText = payExplainText;
    this.agreementText = agreementText;
    this.needPayText = needPayText;
    this.usernameText = usernameText;
  }

  public static VoucherCenterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox_vouchercenter_agreement;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.include_pay_method;
      // The raw included view is kept only long enough to bind it; the holder stores the resulting
      // binding.
      View payMethod = ViewBindings.findChildViewById(rootView, id);
      if (payMethod == null) {
        break missingId;
      }
      // This nested bind runs before the recharge lookups, so a missing child inside the included
      // view throws from PaymentMethodsBinding with its own ID first, even if later views here are
      // missing too.
      PaymentMethodsBinding payMethodBinding = PaymentMethodsBinding.bind(payMethod);

      id = R.id.llyPay;
      LinearLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_recharge;
      RecyclerView rechargeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView_account_balance;
      TextView accountBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceText == null) {
        break missingId;
      }

      id = R.id.textView_confirm_vouchercenter;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.textView_pay_explain;
      TextView payExplainText = ViewBindings.findChildViewById(rootView, id);
      if (payExplainText == null) {
        break missingId;
      }

      id = R.id.textView_vouchercenter_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tvNeedPay;
      TextView needPayText = ViewBindings.findChildViewById(rootView, id);
      if (needPayText == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // The root cast comes after all ten lookups and the nested bind, so a wrong root type raises
      // ClassCastException only once every view is present.
      return new VoucherCenterBinding((RelativeLayout) rootView, agreementCheckBox, payMethodBinding,
          rechargeLayout, rechargeRecyclerView, accountBalanceText, confirmText, payExplainText,
          agreementText, needPayText, usernameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
