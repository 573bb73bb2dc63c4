/*
 * Adds vertical gaps between RecyclerView items: each item gets spacing below it, and the item at
 * adapter position 0 also gets the same gap above.
 */
package app.lineup.formation;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call clears the rect, so left and right stay 0 and only these assignments add
        // offsets.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = spacing;

        // Only the first item also gets spacing above it
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing;
        }
    }
}
