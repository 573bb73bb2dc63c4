/*
 * Binds a LinearLayout root holding a list, its swipe-refresh container and a count text into
 * three public final fields. bind finds them in that order under the root and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding always has all
 * three set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class NoSpeakingListBinding {
    private NoSpeakingListBinding(LinearLayout root, RecyclerView recyclerView,
                                  SwipeRefreshLayout swipeRefresh, TextView noSpeakingCountText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.noSpeakingCountText = noSpeakingCountText;
    }

    private final LinearLayout root;

    public static NoSpeakingListBinding bind(View rootView) {

        int id;
        // Breaking out of this labeled block skips the return; id then still names the lookup that
        // failed.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tv_no_speaking_count;
            TextView noSpeakingCountText = ViewBindings.findChildViewById(rootView, id);
            if (noSpeakingCountText == null) {
                break missingId;
            }

            // Reached only when all three views exist; a root that is not a LinearLayout throws
            // ClassCastException.
            return new NoSpeakingListBinding((LinearLayout) rootView, recyclerView, swipeRefresh,
                    noSpeakingCountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Declared after bind, which Java allows; the constructor still assigns each of these once.
     */
    public final RecyclerView recyclerView;


    public final SwipeRefreshLayout swipeRefresh;


    public final TextView noSpeakingCountText;
}
