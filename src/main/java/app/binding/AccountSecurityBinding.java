package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * Holds typed references to the account and security screen (activity_account_security): bound
 * phone, WeChat bind text, the third-party accounts block and the cancel-account row, under a
 * LinearLayout root.
 */
public final class AccountSecurityBinding {
    private final LinearLayout rootView;

    public final TextView phoneText;

    public final TextView wechatBindText;

    public final LinearLayout thirdPartyLayout;

    public final RelativeLayout removeAccountLayout;

    private AccountSecurityBinding(LinearLayout rootView, TextView phoneText, TextView wechatBindText,
            LinearLayout thirdPartyLayout, RelativeLayout removeAccountLayout) {
        this.rootView = rootView;
        this.phoneText = phoneText;
        this.wechatBindText = wechatBindText;
        this.thirdPartyLayout = thirdPartyLayout;
        this.removeAccountLayout = removeAccountLayout;
    }

    /**
     * All four views are required. The first absent one stops the lookups, and its id is the one
     * named in the exception.
     */
    public static AccountSecurityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvPhone;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.tvWechatBind;
            TextView wechatBindText = ViewBindings.findChildViewById(rootView, id);
            if (wechatBindText == null) {
                break missingId;
            }

            id = R.id.lyThirdParty;
            LinearLayout thirdPartyLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdPartyLayout == null) {
                break missingId;
            }

            id = R.id.lyRemoveAccount;
            RelativeLayout removeAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (removeAccountLayout == null) {
                break missingId;
            }

            return new AccountSecurityBinding((LinearLayout) rootView, phoneText, wechatBindText,
                    thirdPartyLayout, removeAccountLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
