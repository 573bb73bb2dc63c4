/*
 * Binds ChartReportActivity's edit_text field and routes taps on btn_commit to commit(); unbind()
 * undoes both and may run only once.
 */
package com.callatra.qiudashitiyu.chat.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.sports.R;

public class ChartReportActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind(); a null value marks the bindings as already cleared.
     */
    private ChartReportActivity target;

    /**
     * Kept so unbind() can remove the click listener from the same view.
     */
    private View commitButton;

    public ChartReportActivity_ViewBinding(final ChartReportActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view is not an EditText, naming the
        // field in the message.
        target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
        commitButton = view;
        // The debouncing listener ignores taps that follow too quickly after one another, so a
        // double tap calls commit() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commit();
            }
        });
    }

    @Override
    public void unbind() {
        ChartReportActivity target = this.target;
        // A second unbind() call fails here instead of running again on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_text = null;

        commitButton.setOnClickListener(null);
        commitButton = null;
    }
}
