/*
 * Looks up the four views of a phone-binding screen under a LinearLayout root and keeps them in
 * final fields. The private constructor leaves the static bind method as the only way to build an
 * instance. bind checks each id in a fixed order, stops at the first one that is absent, and
 * throws with that id's resource name. The root is cast only after every lookup succeeds.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * View Binding类用于以类型安全的方式轻松地与视图交互。
 */
public final class BindPhoneBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button bindPhoneButton;

    @NonNull
    public final TextView verificationCodeText;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText verificationCodeInput;

    private BindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button bindPhoneButton,
            @NonNull TextView verificationCodeText, @NonNull EditText phoneInput,
            @NonNull EditText verificationCodeInput) {
        this.rootView = rootView;
        this.bindPhoneButton = bindPhoneButton;
        this.verificationCodeText = verificationCodeText;
        this.phoneInput = phoneInput;
        this.verificationCodeInput = verificationCodeInput;
    }

    @NonNull
    public static BindPhoneBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup just returned null.
        int id;
        missingId: {
            id = R.id.button_bindPhone;
            Button bindPhoneButton = ViewBindings.findChildViewById(rootView, id);
            if (bindPhoneButton == null) {
                break missingId;
            }

            id = R.id.button_bindPhone_getVerificationCode;
            TextView verificationCodeText = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeText == null) {
                break missingId;
            }

            id = R.id.edit_bindPhone_inputPhone;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.edit_bindPhone_inputVerificationCode;
            EditText verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeInput == null) {
                break missingId;
            }

            // The cast to LinearLayout runs last, so a root of another class passes every lookup
            // and then fails here with ClassCastException.
            return new BindPhoneBinding((LinearLayout) rootView, bindPhoneButton,
                    verificationCodeText, phoneInput, verificationCodeInput);
        }
        // Example: if the phone field is absent, id still equals R.id.edit_bindPhone_inputPhone,
        // so the message ends with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
