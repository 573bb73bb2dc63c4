/*
 * Scroll view that sizes the comment list found among its inflated children. On each measure pass,
 * it sets that list's height to the height this view last measured, then measures normally.
 */
package com.callatra.qiudashitiyu.common.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;

public class CustomNestedScrollView extends NestedScrollView {

    private RecyclerView commentList;

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain this id, since onMeasure reads the list's layout params without
        // a null check.
        commentList = findViewById(R.id.recyclerView_comment);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the comment list takes the scroll view's last measured height
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) commentList.getLayoutParams();
        // Measured height still holds the previous pass's result, so on the first pass it is zero.
        // The cast also requires the list's parent to be a LinearLayout.
        params.height = getMeasuredHeight();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
