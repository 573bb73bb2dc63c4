/*
 * Draws solid-colour dividers between RecyclerView items. getItemOffsets reserves dividerSize
 * pixels below each item of a vertical LinearLayoutManager list, or to the right of each item
 * otherwise, and onDraw paints the divider into that gap, so both must use the same rule for which
 * items get one. The rule is a position limit: with showLastDivider false, the last adapter item
 * gets no divider. The Builder supplies defaults (1 px, black, no start or end padding, last
 * divider hidden) and builds the decoration with every setting fixed.
 */
package app.lineup.formation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {


    /**
     * 分割线尺寸
     */
    private int dividerSize;
    /**
     * 开始空隙
     */
    private int paddingStart;
    /**
     * 结束空隙
     */
    private int paddingEnd;
    /**
     * 是否显示最后一个分割线
     */
    private boolean showLastDivider;
    /**
     * 分割线
     */
    private Drawable divider;

    /**
     * Wraps the colour in one ColorDrawable whose bounds are reset for every divider drawn.
     */
    public DividerItemDecoration(int dividerSize, int paddingStart, int paddingEnd, int color, boolean showLastDivider) {
        this.dividerSize = dividerSize;
        this.showLastDivider = showLastDivider;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.divider = new ColorDrawable(color);
    }


    /**
     * 计算bounds并且绘制垂直分割线
     *
     * @param c      {@link Canvas}
     * @param parent {@link RecyclerView}
     */
    private void drawVerticalDividers(Canvas c, RecyclerView parent) {
        // Each divider spans the list's full padded height and sits just past the child's right
        // margin. It moves with the child's horizontal translation, so it follows animating items.
        // paddingStart and paddingEnd are not used here.
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + params.rightMargin
                    + Math.round(ViewCompat.getTranslationX(child));
            int right = left + dividerSize;
            // Positions below the limit get a divider. With 5 items and showLastDivider false the
            // limit is 4, so positions 0 to 3 get one and position 4 does not.
            if (parent.getChildAdapterPosition(child) < (showLastDivider ? parent.getAdapter().getItemCount() : parent.getAdapter().getItemCount() - 1)) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }


    /**
     * 计算bounds并且绘制水平分割线
     *
     * @param c      {@link Canvas}
     * @param parent {@link RecyclerView}
     */
    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        // The horizontal line is inset by the list's own padding plus paddingStart on the left and
        // paddingEnd on the right.
        int left = parent.getPaddingLeft() + paddingStart;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin
                    + Math.round(ViewCompat.getTranslationY(child));
            int bottom = top + dividerSize;
            if (parent.getChildAdapterPosition(child) < (showLastDivider ? parent.getAdapter().getItemCount() : parent.getAdapter().getItemCount() - 1)) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            } else {
                // Past the limit the bounds have zero height, so nothing visible is painted.
                divider.setBounds(left, top, right, top);
                divider.draw(c);
            }
        }
    }

    /**
     * 判断是否垂直方向
     *
     * @param parent {@link RecyclerView}
     * @return 是否
     */
    private boolean isVertical(RecyclerView parent) {
        // Any layout manager that is not a LinearLayoutManager, and any with horizontal
        // orientation, is treated as horizontal.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager &&
                ((LinearLayoutManager) layoutManager).getOrientation() ==
                        LinearLayoutManager.VERTICAL;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        // This must match the limit used in the draw methods. An item past it gets an empty
        // offset, so no gap is left where no divider is drawn.
        int itemCount = showLastDivider ? parent.getAdapter().getItemCount() : parent.getAdapter().getItemCount() - 1;
        if (isVertical(parent)) {
            if (parent.getChildAdapterPosition(view) < itemCount) {
                outRect.set(0, 0, 0, dividerSize);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {
            if (parent.getChildAdapterPosition(view) < itemCount) {
                outRect.set(0, 0, dividerSize, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A vertical list needs horizontal lines between rows, and a horizontal list needs
        // vertical lines between columns.
        if (isVertical(parent)) {
            drawHorizontalDividers(c, parent);
        } else {
            drawVerticalDividers(c, parent);
        }
    }


    public static class Builder {

        private Context context;
        private Resources resources;

        private int dividerSize;
        private int paddingStart;
        private int paddingEnd;
        private boolean showLastDivider;
        private int color;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();

            // Applying COMPLEX_UNIT_PX returns the value unchanged, so the default divider is 1
            // pixel on every screen density.
            dividerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1, context.getResources().getDisplayMetrics());
            paddingStart = 0;
            paddingEnd = 0;
            showLastDivider = false;
            color = Color.BLACK;
        }

        public DividerItemDecoration build() {
            return new DividerItemDecoration(dividerSize, paddingStart, paddingEnd, color, showLastDivider);
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setColorRes(@ColorRes int colorId) {
            return setColor(ContextCompat.getColor(context, colorId));
        }

        public Builder setPaddingStart(float padding) {
            // The value is taken as pixels and truncated, so 12.7f gives 12 with no density
            // scaling. Use setPaddingStartRes for a dp dimension.
            this.paddingStart = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, padding, resources.getDisplayMetrics());
            return this;
        }


        public Builder setPaddingStartRes(@DimenRes int resId) {
            this.paddingStart = resources.getDimensionPixelSize(resId);
            return this;
        }

        public Builder setPaddingRes(@DimenRes int resId) {
            // Sets the same resource size on both ends.
            return setPaddingStartRes(resId).setPaddingEndRes(resId);
        }

        public Builder setPaddingEnd(float padding) {
            // Also taken as pixels and truncated, like setPaddingStart.
            this.paddingEnd = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, padding, resources.getDisplayMetrics());
            return this;
        }

        public Builder setPaddingEndRes(@DimenRes int resId) {
            this.paddingEnd = resources.getDimensionPixelSize(resId);
            return this;
        }

        public Builder setShowLastDivider(boolean showLastDivider) {
            this.showLastDivider = showLastDivider;
            return this;
        }

        public Builder setDividerSizeRes(@DimenRes int resId) {
            // Replaces the 1 px default with the resource's size as given by
            // getDimensionPixelSize.
            dividerSize = resources.getDimensionPixelSize(resId);
            return this;
        }
    }
}
