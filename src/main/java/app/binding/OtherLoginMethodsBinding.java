/*
 * Holds the views of the alternative-login block: a phone icon, a WeChat icon, a RelativeLayout
 * container and a caption TextView, under a RelativeLayout root. bind looks them up by id in that
 * order, each time setting id just before the lookup. The labeled block is left at the first null,
 * so the error names only the first missing view even if later ones are also absent.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;

public final class OtherLoginMethodsBinding {
    private final RelativeLayout rootView;

    public final ImageView imageViewPhone;

    public final ImageView imageViewWechat;

    public final RelativeLayout relativeLayoutOtherLoginMethods;

    public final TextView textViewOtherLoginMethods;

    private OtherLoginMethodsBinding(RelativeLayout rootView,
                                     ImageView imageViewPhone,
                                     ImageView imageViewWechat,
                                     RelativeLayout relativeLayoutOtherLoginMethods,
                                     TextView textViewOtherLoginMethods) {
        this.rootView = rootView;
        this.imageViewPhone = imageViewPhone;
        this.imageViewWechat = imageViewWechat;
        this.relativeLayoutOtherLoginMethods = relativeLayoutOtherLoginMethods;
        this.textViewOtherLoginMethods = textViewOtherLoginMethods;
    }

    /**
     * Example: if the phone icon is found but the WeChat icon is not, the loop exits with id equal
     * to imageView_otherLoginMethods_wechat, and the thrown message names that resource. The
     * container and caption are never looked up.
     */
    public static OtherLoginMethodsBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.imageView_otherLoginMethods_phone;
            ImageView imageViewPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewPhone == null) {
                break missingId;
            }

            id = R.id.imageView_otherLoginMethods_wechat;
            ImageView imageViewWechat = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewWechat == null) {
                break missingId;
            }

            // This container is found by id among the root's descendants, so it is a separate view
            // from the root and the two fields can differ.
            id = R.id.relativeLayout_otherLoginMethods;
            RelativeLayout relativeLayoutOtherLoginMethods = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutOtherLoginMethods == null) {
                break missingId;
            }

            id = R.id.textView_other_login_methods;
            TextView textViewOtherLoginMethods = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewOtherLoginMethods == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new OtherLoginMethodsBinding((RelativeLayout) rootView, imageViewPhone,
                    imageViewWechat, relativeLayoutOtherLoginMethods, textViewOtherLoginMethods);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
