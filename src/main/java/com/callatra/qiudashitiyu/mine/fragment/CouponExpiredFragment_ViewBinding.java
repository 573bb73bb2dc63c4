/*
 * Fills the refresh layout and recycler fields of CouponExpiredFragment from its root view, and
 * clears them on unbind.
 */
package com.callatra.qiudashitiyu.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.c_2;

public class CouponExpiredFragment_ViewBinding implements Unbinder {
    private CouponExpiredFragment target;

    public CouponExpiredFragment_ViewBinding(CouponExpiredFragment target, View source) {
        this.target = target;

        // Both lookups use the ids named in the fragment's @BindView annotations, passing c_2.c
        // the root view, the id, a description and the class.
        target.smartRefreshLayout = c_2.c(source, R.id.refreshLayout_coupon, "field 'smartRefreshLayout'",SwipeRefreshLayout.class);
        target.recyclerView_coupon = c_2.c(source, R.id.recyclerView_coupon, "field 'recyclerView_coupon'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CouponExpiredFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView_coupon = null;
    }
}
