package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * Holds typed references to the about-us screen (activity_aboutus): the version text and the ICP
 * filing link, under a LinearLayout root.
 */
public final class AboutUsBinding {
    private final LinearLayout rootView;

    public final TextView versionTextView;

    public final TextView beianButton;

    private AboutUsBinding(LinearLayout rootView, TextView versionTextView, TextView beianButton) {
        this.rootView = rootView;
        this.versionTextView = versionTextView;
        this.beianButton = beianButton;
    }

    /**
     * Both views are required. The first absent one stops the lookups, and its id is the one named
     * in the exception.
     */
    public static AboutUsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvVersion;
            TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
            if (versionTextView == null) {
                break missingId;
            }

            id = R.id.tvBeian;
            TextView beianButton = ViewBindings.findChildViewById(rootView, id);
            if (beianButton == null) {
                break missingId;
            }

            return new AboutUsBinding((LinearLayout) rootView, versionTextView, beianButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
