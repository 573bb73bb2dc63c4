/*
 * Fills the refresh layout, recycler and relative layout fields of CouponUnusedFragment from its
 * root view by id, and sends taps on textView_unUsedCoupon_toExchange to toExchange. unbind clears
 * the fields and removes that click listener.
 */
package com.callatra.qiudashitiyu.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.b_2;
import f1.c_2;

public class CouponUnusedFragment_ViewBinding implements Unbinder {
    private CouponUnusedFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View viewSource;

    public CouponUnusedFragment_ViewBinding(final CouponUnusedFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = c_2.c(source, R.id.refreshLayout_coupon, "field 'smartRefreshLayout'",SwipeRefreshLayout.class);
        target.recyclerView_coupon = c_2.c(source, R.id.recyclerView_coupon, "field 'recyclerView_coupon'", RecyclerView.class);
        target.relativeLayout_coupon_tiyan = c_2.c(source, R.id.relativeLayout_coupon_tiyan, "field 'relativeLayout_coupon_tiyan'", RelativeLayout.class);
        viewSource = c_2.b(source, R.id.textView_unUsedCoupon_toExchange, "method 'toExchange'");
        // The listener calls the constructor's final target directly, not the field. Without the
        // removal in unbind, it would still reach the fragment afterwards.
        viewSource.setOnClickListener(new b_2() {
            @Override
            public void b(View view) {
                target.toExchange();
            }
        });
    }

    @Override
    public void unbind() {
        CouponUnusedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView_coupon = null;
        target.relativeLayout_coupon_tiyan = null;

        // Removing the listener drops the reference that the anonymous b_2 holds to the fragment.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
