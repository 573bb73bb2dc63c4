/*
 * Draws a thin vertical line, centred in the list width, between consecutive rows. getItemOffsets
 * opens a gap of the divider's intrinsic height above every item except adapter position 0. onDraw
 * fills that gap under each visible child except the last one on screen.
 */
package app.lineup.formation;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;

public class EventDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;

    public EventDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int adapterPosition = parent.getChildAdapterPosition(view);
        if (adapterPosition == 0) return;
        outRect.top = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(@NonNull Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The line is twice the dp_0_5 dimension wide. With a 1080 px list and a 1.5 px dimension,
        // left is (int)(540 - 1.5) = 538 and right is (int)(541.5) = 541.
        int left = (int) (parent.getWidth() / 2 - parent.getContext().getResources().getDimension(R.dimen.dp_0_5));
        int right = (int) (parent.getWidth() / 2 + parent.getContext().getResources().getDimension(R.dimen.dp_0_5));

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
