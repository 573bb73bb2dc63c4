/*
 * Binds HitRateFragment's view fields: the constructor fills all nine bound fields with
 * Utils.c(source, id, description, type), and unbind sets the same nine to null. unbind clears
 * target first, so a second call throws IllegalStateException.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.weight.ExpertRankTopView;

import f1.Utils;

public class HitRateFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private HitRateFragment target;

    public HitRateFragment_ViewBinding(HitRateFragment target, View source) {
        this.target = target;

        // Each id here must match the fragment's @BindView annotation for the same field.
        target.refreshLayout_expertList = Utils.c(source,
                R.id.swipeRefreshLayout, "field 'refreshLayout_expertList'", SwipeRefreshLayout.class);
        target.recyclerView_expertList = Utils.c(source,
                R.id.rv, "field 'recyclerView_expertList'", RecyclerView.class);
        target.rgExpertList = Utils.c(source,
                R.id.rgExpertList, "field 'rgExpertList'", RadioGroup.class);
        target.rbHitRate5 = Utils.c(source,
                R.id.rbHitRate5, "field 'rbHitRate5'", RadioButton.class);
        target.rbHitRate10 = Utils.c(source,
                R.id.rbHitRate10, "field 'rbHitRate10'", RadioButton.class);
        target.rbHitRate30 = Utils.c(source,
                R.id.rbHitRate30, "field 'rbHitRate30'", RadioButton.class);
        target.topView1 = Utils.c(source, R.id.topView1, "field 'topView1'", ExpertRankTopView.class);
        target.topView2 = Utils.c(source, R.id.topView2, "field 'topView2'", ExpertRankTopView.class);
        target.topView3 = Utils.c(source, R.id.topView3, "field 'topView3'", ExpertRankTopView.class);
    }

    @Override
    public void unbind() {
        HitRateFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are set to null so the check above rejects any later call.
        this.target = null;

        target.refreshLayout_expertList = null;
        target.recyclerView_expertList = null;
        target.rgExpertList = null;
        target.rbHitRate5 = null;
        target.rbHitRate10 = null;
        target.rbHitRate30 = null;
        target.topView1 = null;
        target.topView2 = null;
        target.topView3 = null;

    }
}
