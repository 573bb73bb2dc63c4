/*
 * Adds spacing pixels on all four sides of every item. Neighbours each contribute their own side,
 * so items end up 2 x spacing apart (20 px for spacing 10) while the list edges get a single
 * spacing.
 */
package app.lineup.formation;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration{
    int spacing; // 间隔像素
    public SpaceItemDecoration2(int spacing) {
        this.spacing = spacing;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // all have 上下左右边间距
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        outRect.top = spacing;
    }
}
