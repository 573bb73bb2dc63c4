/*
 * Binds an already-inflated layout whose root is a LinearLayout to typed references for a back
 * image, a title bar, a cost-history list, a refresh container and an account text view. The
 * static bind method looks up each child by id. The private constructor only stores what bind
 * found, so bind is the only way to get an instance. It either returns a binding whose five public
 * views are all non-null or throws.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class CostHistoryBinding {
    /**
     * Holds the argument of bind once it has been cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView imageViewBack;

    public final ConstraintLayout titleLayout;

    public final RecyclerView recyclerViewCostHistory;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView textViewAccount;

    private CostHistoryBinding(LinearLayout rootView, ImageView imageViewBack,
            ConstraintLayout titleLayout, RecyclerView recyclerViewCostHistory,
            SwipeRefreshLayout swipeRefreshLayout, TextView textViewAccount) {
        this.rootView = rootView;
        this.imageViewBack = imageViewBack;
        this.titleLayout = titleLayout;
        this.recyclerViewCostHistory = recyclerViewCostHistory;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewAccount = textViewAccount;
    }

    public static CostHistoryBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below it. id is
        // reassigned before each search, so at the break it holds exactly the id that came back
        // null.
        missingId: {
            id = R.id.ivBack;
            ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.lyTitle;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.rvCostHistory;
            RecyclerView recyclerViewCostHistory = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCostHistory == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvAccount;
            TextView textViewAccount = ViewBindings.findChildViewById(rootView, id);
            if (textViewAccount == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout. Any other root type throws
            // ClassCastException here, and only after all five lookups have succeeded.
            return new CostHistoryBinding((LinearLayout) rootView, imageViewBack, titleLayout,
                    recyclerViewCostHistory, swipeRefreshLayout, textViewAccount);
        }
        // Reached only through a break. For example, if ivBack is found but lyTitle is not, id is
        // R.id.lyTitle and the message names that resource. When several views are absent, only
        // the first in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
