/*
 * Binds activity_webview_new by finding one required TextView under the tvPrivacyPolicy id, with
 * the root held as a LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * Holds the text view of activity_webview_new (privacy policy / user agreement as HTML text), under
 * a LinearLayout root.
 */
public final class ActivityWebviewNewBinding {
    private final LinearLayout rootView;

    public final TextView contentText;

    private ActivityWebviewNewBinding(LinearLayout rootView, TextView contentText) {
        this.rootView = rootView;
        this.contentText = contentText;
    }

    /**
     * There is only one lookup, so a plain null check replaces the labeled block the other
     * bindings use.
     */
    public static ActivityWebviewNewBinding bind(View rootView) {
        int id = R.id.tvPrivacyPolicy;
        TextView contentText = ViewBindings.findChildViewById(rootView, id);
        if (contentText == null) {
            // The resource name is fetched only on this failure path, giving the full
            // package:type/name in the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityWebviewNewBinding((LinearLayout) rootView, contentText);
    }
}
