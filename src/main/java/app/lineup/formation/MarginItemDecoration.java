/*
 * Spaces a horizontal row of items with edgeSpacing at both ends of the list and spacing between
 * items. It uses the adapter's item count from the RecyclerView state.
 */
package app.lineup.formation;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MarginItemDecoration extends RecyclerView.ItemDecoration{
    int spacing; // 间隔像素
    int edgeSpacing;
    public MarginItemDecoration(int spacing, int edgeSpacing) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With 3 items, spacing 8 and edgeSpacing 16: item 0 gets left 16 and right 8, item 1 gets
        // right 8, and item 2 gets right 16. A single item gets 16 on both sides.
        if (parent.getChildAdapterPosition(view) == 0){ // 第一个item左右都边间距
            outRect.left = edgeSpacing;
            outRect.right = state.getItemCount() == 1 ? edgeSpacing : spacing;
        } else if (parent.getChildAdapterPosition(view) == state.getItemCount() -1){ // 最后一个item右边间距
            outRect.right = edgeSpacing;
        } else { // 中间的item 右边间距
            outRect.right = spacing;
        }
    }
}
