/*
 * Fills HighProfitFragment's swipeRefreshLayout, rv and three header fields with the views of the
 * given ids when constructed. unbind clears them again.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.weight.ExpertRankTopView;

import f1.c_2;

public class HighProfitFragment_ViewBinding implements Unbinder {
    private HighProfitFragment target;

    public HighProfitFragment_ViewBinding(HighProfitFragment target, View source) {
        this.target = target;

        // Each lookup takes the view with the given id from source as the given class. The string
        // names the field being filled.
        target.swipeRefreshLayout = c_2.c(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rv = c_2.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topView1 = c_2.c(source, R.id.topView1, "field 'topView1'", ExpertRankTopView.class);
        target.topView2 = c_2.c(source, R.id.topView2, "field 'topView2'", ExpertRankTopView.class);
        target.topView3 = c_2.c(source, R.id.topView3, "field 'topView3'", ExpertRankTopView.class);
    }

    @Override
    public void unbind() {
        HighProfitFragment target = this.target;
        // A second call to unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.rv = null;
        target.topView1 = null;
        target.topView2 = null;
        target.topView3 = null;
    }
}
