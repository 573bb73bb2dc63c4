/*
 * Wraps a LinearLayout-rooted layout whose single required child is the TextView with id
 * textView_follow. bind finds that child, casts the root and returns the holder, or throws a
 * NullPointerException naming that id when it is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class FollowBinding {

    private final LinearLayout rootView;

    @NonNull
    public final TextView follow;

    private FollowBinding(@NonNull LinearLayout rootView, @NonNull TextView follow) {
        this.rootView = rootView;
        this.follow = follow;
    }

    @NonNull
    public static FollowBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup in the block, the id reported on failure can only be
        // textView_follow.
        missingId: {
            id = R.id.textView_follow;
            TextView follow = ViewBindings.findChildViewById(rootView, id);
            if (follow == null) {
                break missingId;
            }

            return new FollowBinding((LinearLayout) rootView, follow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
