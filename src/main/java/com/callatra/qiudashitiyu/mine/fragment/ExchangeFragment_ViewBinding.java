/*
 * Assigns ExchangeFragment's offer list and gold text fields through c_2.c on the source view, and
 * nulls both on unbind.
 */
package com.callatra.qiudashitiyu.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.c_2;

public class ExchangeFragment_ViewBinding implements Unbinder {

    /**
     * Kept only for unbind, and null once the bindings are cleared.
     */
    private ExchangeFragment target;

    public ExchangeFragment_ViewBinding(ExchangeFragment target, View source) {
        this.target = target;
        target.recyclerView_exchange = c_2.c(source, R.Ids.recyclerView_exchange,
                "field 'recyclerView_exchange'", RecyclerView.class);
        target.textView_exchange_jinbi = c_2.c(source, R.Ids.textView_exchange_jinbi,
                "field 'textView_exchange_jinbi'", TextView.class);
    }

    @Override
    public void unbind() {
        ExchangeFragment target = this.target;
        // target is cleared before the fields, so a repeated unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_exchange = null;
        target.textView_exchange_jinbi = null;
    }
}
