/*
 * Wraps a Dialog that is built on first show from a vertical panel holding a spinner and a label,
 * all made in code. The label, cancellable flag and dim amount are kept in fields, so they can be
 * set before the dialog exists and are applied on each show. The label and cancellable flag also
 * apply at once to a dialog already built. isActive guards show, so nothing is shown for a
 * finishing or destroyed Activity.
 */
package com.callatra.qiudashitiyu.common.weight.progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Plain loading dialog: a spinner with an optional label on a dark rounded panel.
 * Built in code, so it needs no layout. Setters return this so calls can be chained.
 */
public class LoadingDialog {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private Context mContext;
    private Dialog mDialog;
    /**
     * Created in createDialog and null until the first show, which is why setLabel checks it.
     */
    private TextView mLabelView;
    private String mLabel;
    private boolean mCancellable = true;
    /**
     * At 0 the screen behind is not dimmed unless setDimAmount is called before show.
     */
    private float mDimAmount = 0f;

    public LoadingDialog(Context context) {
        mContext = context;
    }

    public LoadingDialog setStyle(Style style) {
        return this;
    }

    public LoadingDialog setLabel(String label) {
        mLabel = label;
        if (mLabelView != null) {
            mLabelView.setText(label);
            // A null or empty label hides the text view, leaving only the spinner on the panel.
            mLabelView.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public LoadingDialog setCancellable(boolean cancellable) {
        mCancellable = cancellable;
        if (mDialog != null) {
            mDialog.setCancelable(cancellable);
        }
        return this;
    }

    public LoadingDialog setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public LoadingDialog show() {
        if (!isActive()) {
            return this;
        }
        // Built once and reused, so later shows keep the same views.
        if (mDialog == null) {
            mDialog = createDialog();
        }
        // Pushes the stored label into the label view, which may not have existed when setLabel
        // was first called.
        setLabel(mLabel);
        mDialog.setCancelable(mCancellable);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dim amount is applied only here, so changing it while the dialog shows takes
            // effect at the next show.
            lp.dimAmount = mDimAmount;
            window.setAttributes(lp);
        }
        // Keeps repeated calls from showing the dialog twice.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /** False once the screen the dialog belongs to is finishing or destroyed. */
    public boolean isActive() {
        // For an Activity, it is false once the Activity is finishing or destroyed, since showing
        // a dialog on such a window can fail; any other non-null context counts as active.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return mContext != null;
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private Dialog createDialog() {
        int padding = dp(20);
        LinearLayout panel = new LinearLayout(mContext);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B0000000"));
        background.setCornerRadius(dp(10));
        panel.setBackground(background);
        panel.addView(new ProgressBar(mContext), new LinearLayout.LayoutParams(dp(40), dp(40)));
        mLabelView = new TextView(mContext);
        mLabelView.setTextColor(Color.WHITE);
        mLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelParams.topMargin = dp(8);
        panel.addView(mLabelView, labelParams);

        Dialog dialog = new Dialog(mContext);
        // No title bar; together with the transparent window background below, only the rounded
        // panel stays visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
        return dialog;
    }

    /**
     * Converts dp to pixels with the context's display density and truncates: at density 2, dp(20)
     * is 40.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }
}
