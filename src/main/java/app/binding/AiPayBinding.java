/*
 * Looks up the pay dialog's seven views once, in the constructor, so callers read ready fields
 * instead of searching the view tree; bind is the only way to get one, and getRoot gives back the
 * view it was made from.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;

/** Typed references to the views of dialog_ai_pay (AiPayDialog). The ids are the field names. */
public final class AiPayBinding {
    private final View rootView;

    public final CheckBox agreementCheck;
    public final TextView agreementText;
    public final TextView balanceText;
    public final TextView priceText;
    public final View cancelButton;
    public final View closeButton;
    public final View confirmButton;

    private AiPayBinding(View rootView) {
        this.rootView = rootView;
        // findViewById gives null for an id it does not find, and nothing here checks it, so a
        // missing view only shows up later as a null field.
        this.agreementCheck = rootView.findViewById(R.id.agreementCheck);
        this.agreementText = rootView.findViewById(R.id.agreementText);
        this.balanceText = rootView.findViewById(R.id.balanceText);
        this.priceText = rootView.findViewById(R.id.priceText);
        this.cancelButton = rootView.findViewById(R.id.cancelButton);
        this.closeButton = rootView.findViewById(R.id.closeButton);
        this.confirmButton = rootView.findViewById(R.id.confirmButton);
    }

    public View getRoot() {
        return rootView;
    }

    public static AiPayBinding bind(View rootView) {
        return new AiPayBinding(rootView);
    }
}
