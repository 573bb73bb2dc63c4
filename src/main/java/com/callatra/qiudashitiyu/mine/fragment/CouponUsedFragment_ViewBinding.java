/*
 * Fills CouponUsedFragment's refresh layout and coupon list fields from c_2.c lookups on the
 * source view, and unbind later sets both back to null.
 */
package com.callatra.qiudashitiyu.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.c_2;

public class CouponUsedFragment_ViewBinding implements Unbinder {

    /**
     * Held only so unbind can reach the fragment; it is null once unbind has run.
     */
    private CouponUsedFragment target;

    public CouponUsedFragment_ViewBinding(CouponUsedFragment target, View source) {
        this.target = target;
        target.smartRefreshLayout = c_2.c(source, R.Ids.refreshLayout_coupon,
                "field 'smartRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView_coupon = c_2.c(source, R.Ids.recyclerView_coupon, "field 'recyclerView_coupon'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CouponUsedFragment target = this.target;
        // unbind may run only once: target is cleared first, so a second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView_coupon = null;
    }
}
