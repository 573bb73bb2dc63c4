/*
 * Binds the team card layout by looking up two required children in order: the card count text,
 * then the RecyclerView. If either is absent, the lookups stop and a NullPointerException names
 * the missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * Binding of the team card screen (layout activity_my_team_card): the count of owned cards and the grid.
 */
public final class ActivityMyTeamCardBinding {
    private final LinearLayout rootView;

    public final TextView cardCount;

    public final RecyclerView recyclerView;

    private ActivityMyTeamCardBinding(LinearLayout rootView, TextView cardCount, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cardCount = cardCount;
        this.recyclerView = recyclerView;
    }

    /**
     * id always holds the last id looked up, so after a break it names the view that was missing.
     */
    public static ActivityMyTeamCardBinding bind(View rootView) {
        int id;
        // A break from this labeled block skips the constructor and goes to the throw. For
        // example, if cardCount is found but recyclerView is absent, the message names
        // recyclerView.
        missingId:
        {
            id = R.id.cardCount;
            TextView cardCount = ViewBindings.findChildViewById(rootView, id);
            if (cardCount == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new ActivityMyTeamCardBinding((LinearLayout) rootView, cardCount, recyclerView);
        }
        // getResourceName gives the full package:type/name form of the missing id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
