/*
 * Finds a commit button and a text field under a LinearLayout root and keeps them, with the root,
 * in final fields; bind builds the instance or throws naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * View Binding类用于以类型安全的方式轻松地与视图交互。
 */
public final class CommitBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button commitButton;

    @NonNull
    public final EditText editText;

    private CommitBinding(@NonNull LinearLayout rootView, @NonNull Button commitButton,
            @NonNull EditText editText) {
        this.rootView = rootView;
        this.commitButton = commitButton;
        this.editText = editText;
    }

    @NonNull
    public static CommitBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw below; the return runs only
        // when both views are found.
        missingId: {
            id = R.id.btn_commit;
            Button commitButton = ViewBindings.findChildViewById(rootView, id);
            if (commitButton == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, after both
            // lookups.
            return new CommitBinding((LinearLayout) rootView, commitButton, editText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
