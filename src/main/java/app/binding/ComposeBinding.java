/*
 * Wraps a LinearLayout holding a RecyclerView and a TextView, each found by ID under the given
 * root, into public final fields. bind checks the RecyclerView first and the TextView second, and
 * throws a NullPointerException with the resource name of the first absent view, so a half-filled
 * binding is never returned.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class ComposeBinding {
    private ComposeBinding(LinearLayout root, RecyclerView composeRecycler, TextView composeTextContent) {
        this.root = root;
        this.composeRecycler = composeRecycler;
        this.composeTextContent = composeTextContent;
    }

    private final LinearLayout root;


    public final RecyclerView composeRecycler;


    public final TextView composeTextContent;

    public static ComposeBinding bind(View rootView) {


        int id;
        missingId:
        {
            id = R.id.recyclerView_compose;
            RecyclerView composeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (composeRecycler == null) {
                break missingId;
            }

            id = R.id.textView_compose_textContent;
            TextView composeTextContent = ViewBindings.findChildViewById(rootView, id);
            if (composeTextContent == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here instead.
            return new ComposeBinding((LinearLayout) rootView, composeRecycler, composeTextContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
