/*
 * Holds direct references to the views of an order layout whose root is a RelativeLayout, so
 * callers read fields instead of repeating lookups. The static bind method finds each required
 * child by id in a fixed order and wraps the included payment subtree in its own binding. Only
 * after every lookup succeeds does it call the private constructor, so it never returns a partly
 * filled object.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class AiOrderBinding {
  private final RelativeLayout rootView;

  public final CheckBox aiAgreementCheckBox;

  /**
   * Not a view but a nested binding built from the included layout, so the payment views are
   * reached through this object rather than directly.
   */
  public final PaymentMethodsBinding payMethodBinding;

  public final TextView agreementText;

  public final TextView confirmOrderText;

  public final TextView orderPriceText;

  public final TextView orderResourceText;

  public final TextView totalPriceText;

  private AiOrderBinding(RelativeLayout rootView, CheckBox aiAgreementCheckBox,
      PaymentMethodsBinding payMethodBinding, TextView agreementText,
      TextView confirmOrderText, TextView orderPriceText,
      TextView orderResourceText, TextView totalPriceText) {
    this.rootView = rootView;
    this.aiAgreementCheckBox = aiAgreementCheckBox;
    this.payMethodBinding = payMethodBinding;
    this.agreementText = agreementText;
    this.confirmOrderText = confirmOrderText;
    this.orderPriceText = orderPriceText;
    this.orderResourceText = orderResourceText;
    this.totalPriceText = totalPriceText;
  }

  public static AiOrderBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The id variable is declared outside the labeled block so the throw below can still read it.
    // Each break leaves it holding the id of the lookup that failed.
    missingId: {
      id = R.id.checkbox_ai_agreement;
      CheckBox aiAgreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (aiAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.include_ai_pay_method;
      View payMethodBinding = ViewBindings.findChildViewById(rootView, id);
      if (payMethodBinding == null) {
        break missingId;
      }
      // Runs only after the include is found. Any exception from the nested bind passes straight
      // out of this method, since nothing here catches it.
      PaymentMethodsBinding binding_payMethodBinding = PaymentMethodsBinding.bind(payMethodBinding);

      id = R.id.textView_ai_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.textView_ai_confirm_order;
      TextView confirmOrderText = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderText == null) {
        break missingId;
      }

      id = R.id.textView_ai_order_price;
      TextView orderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceText == null) {
        break missingId;
      }

      id = R.id.textView_ai_order_resource;
      TextView orderResourceText = ViewBindings.findChildViewById(rootView, id);
      if (orderResourceText == null) {
        break missingId;
      }

      id = R.id.textView_ai_total_price;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      // The root cast comes last, after all children are found. A root that is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view message.
      return new AiOrderBinding((RelativeLayout) rootView, aiAgreementCheckBox,
          binding_payMethodBinding, agreementText, confirmOrderText, orderPriceText,
          orderResourceText, totalPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
