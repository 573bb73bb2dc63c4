/*
 * Linear layout manager that catches any IndexOutOfBoundsException thrown while laying out
 * children and prints its stack trace instead of crashing. It also turns off predictive item
 * animations.
 */
package com.callatra.qiudashitiyu.common.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that survives the "Inconsistency detected" IndexOutOfBoundsException
 * RecyclerView throws when the adapter data changes during a layout pass.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When the exception is caught, this layout pass stops partway, so rows may stay as they
        // were until another layout happens.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning false keeps RecyclerView from running the pre-layout pass used for predictive
     * animations, which removes one layout pass that reads item positions.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
