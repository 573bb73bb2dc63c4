/*
 * Gathers the login screen's inputs, buttons, tips, back arrow and an included block of other
 * login methods into public final fields. bind looks up each ID under the given root in a fixed
 * order and stops at the first absent one with a NullPointerException naming it. The included
 * block is first found as a plain View and then handed to OtherLoginMethodsBinding.bind, whose
 * result is stored as a nested binding rather than a view. Only after every step succeeds is the
 * root cast to LinearLayout and the private constructor called.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class LoginBinding {
    private LoginBinding(LinearLayout root, TextView getCodeButton, TextView registerLoginButton, CheckBox agreementCheckBox, EditText phoneInput, EditText verificationCodeInput, ImageView phoneDeleteImage, ImageView verificationCodeDeleteImage, OtherLoginMethodsBinding thirdLogin, ImageView backImage, TextView agreementText, TextView phoneTipText, TextView verificationCodeTipText) {
        this.root = root;
        this.getCodeButton = getCodeButton;
        this.registerLoginButton = registerLoginButton;
        this.agreementCheckBox = agreementCheckBox;
        this.phoneInput = phoneInput;
        this.verificationCodeInput = verificationCodeInput;
        this.phoneDeleteImage = phoneDeleteImage;
        this.verificationCodeDeleteImage = verificationCodeDeleteImage;
        this.thirdLogin = thirdLogin;
        this.backImage = backImage;
        this.agreementText = agreementText;
        this.phoneTipText = phoneTipText;
        this.verificationCodeTipText = verificationCodeTipText;
    }

    private final LinearLayout root;


    /**
     * Stored as a TextView although its ID starts with button_, so the layout may use a TextView
     * or any subclass, Button included, under that ID.
     */
    public final TextView getCodeButton;


    public final TextView registerLoginButton;


    public final CheckBox agreementCheckBox;


    public final EditText phoneInput;


    public final EditText verificationCodeInput;


    public final ImageView phoneDeleteImage;


    public final ImageView verificationCodeDeleteImage;


    /**
     * A nested binding object, not a View; the included layout's views are reached through it.
     */
    public final OtherLoginMethodsBinding thirdLogin;


    public final ImageView backImage;


    public final TextView agreementText;


    public final TextView phoneTipText;


    public final TextView verificationCodeTipText;

    public static LoginBinding bind(View rootView) {


        // Holds the current lookup's ID, so the error path names whichever view was missing.
        int id;
        // A break jumps past the return to the error path. Lookups follow the order written here,
        // so if both inputs were missing the phone input would be named, not the verification code
        // input.
        missingId:
        {
            id = R.id.button_getVerificationCode;
            TextView getCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (getCodeButton == null) {
                break missingId;
            }

            id = R.id.button_register_login;
            TextView registerLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (registerLoginButton == null) {
                break missingId;
            }

            id = R.id.checkbox_agreement;
            CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckBox == null) {
                break missingId;
            }

            id = R.id.edit_login_inputPhone;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.edit_login_inputVerificationCode;
            EditText verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeInput == null) {
                break missingId;
            }

            id = R.id.imageView_inputPhone_delete;
            ImageView phoneDeleteImage = ViewBindings.findChildViewById(rootView, id);
            if (phoneDeleteImage == null) {
                break missingId;
            }

            id = R.id.imageView_verificationCode_delete;
            ImageView verificationCodeDeleteImage = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeDeleteImage == null) {
                break missingId;
            }

            // The include is located as a plain View first, so that its absence takes the same
            // break path as any other missing view.
            View includeThirdLogin;
            id = R.id.include_third_login;
            includeThirdLogin = ViewBindings.findChildViewById(rootView, id);
            if (includeThirdLogin == null) {
                break missingId;
            }
            // Runs only once the include was found; from here on, thirdLogin is whatever the
            // nested bind returns for that subtree.
            OtherLoginMethodsBinding thirdLogin = OtherLoginMethodsBinding.bind(includeThirdLogin);

            id = R.id.ivBack;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.textView_login_agreement;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.textView_tips_phone;
            TextView phoneTipText = ViewBindings.findChildViewById(rootView, id);
            if (phoneTipText == null) {
                break missingId;
            }

            id = R.id.textView_tips_VerificationCode;
            TextView verificationCodeTipText = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeTipText == null) {
                break missingId;
            }

            // All twelve lookups passed; rootView is cast, not searched, and must be a
            // LinearLayout.
            return new LoginBinding((LinearLayout) rootView, getCodeButton, registerLoginButton, agreementCheckBox, phoneInput, verificationCodeInput, phoneDeleteImage, verificationCodeDeleteImage, thirdLogin, backImage, agreementText, phoneTipText, verificationCodeTipText);
        }
        // For example, a missing ivBack produces a message ending in id/ivBack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
