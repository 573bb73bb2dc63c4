/*
 * Wraps a view that is itself a LinearLayout and exposes it as contentView, with no child lookups.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutBinding {
    private final LinearLayout rootView;

    public final LinearLayout contentView;

    private LinearLayoutBinding(LinearLayout rootView, LinearLayout contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    public static LinearLayoutBinding bind(View root) {
        // A null root fails at once with a named message; a root that is not a LinearLayout throws
        // ClassCastException at the cast.
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout contentView = (LinearLayout) root;
        return new LinearLayoutBinding(contentView, contentView);
    }
}
