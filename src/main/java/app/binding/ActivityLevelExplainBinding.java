/*
 * Binds the level explanation layout by finding its one required TextView under a LinearLayout
 * root. It throws NullPointerException, naming the resource, when the view is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * Binding of the expert level explanation screen (layout activity_level_explain): its text.
 */
public final class ActivityLevelExplainBinding {
    /**
     * Kept as the LinearLayout passed to bind; the cast there assumes the layout's root is one.
     */
    private final LinearLayout rootView;

    public final TextView explainText;

    private ActivityLevelExplainBinding(LinearLayout rootView, TextView explainText) {
        this.rootView = rootView;
        this.explainText = explainText;
    }

    /**
     * With only one view to find, the id is used directly rather than tracked through a labeled
     * block.
     */
    public static ActivityLevelExplainBinding bind(View rootView) {
        TextView explainText = ViewBindings.findChildViewById(rootView, R.id.explainText);
        if (explainText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.explainText)));
        }
        return new ActivityLevelExplainBinding((LinearLayout) rootView, explainText);
    }
}
