/*
 * Adds offsets to items in a grid of spanCount columns: column 0 gets the full left inset, the
 * first row gets a top inset and every item gets a bottom inset.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public EdgeGridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // Every item in column 0 gets a full left inset. Example with
        // spanCount 2 and spacing 20: position 0 gets left/right 20/10, position 1 gets 10/0,
        // position 2 gets 20/10.
        if (column == 0) {
            outRect.left = spacing - column * spacing / spanCount;
        } else {
            outRect.left = column * spacing / spanCount;
        }

        // The last column always gets a right inset of 0. For example, with spanCount 3 and
        // spacing 30, column 2 gives 30 − 3·30/3 = 0.
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
