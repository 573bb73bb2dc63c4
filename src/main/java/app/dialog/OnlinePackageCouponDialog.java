/*
 * Keeps one shared instance that shows a full-width coupon image dialog which the user cannot
 * cancel. show stores the context, listener and coupon and builds the view. It then dismisses any
 * dialog still showing and stores the new one in the static field. The close and image taps only
 * forward the coupon to the listener and do not dismiss, so closing is left to the listener.
 * onDismiss clears the static dialog and the stored references, but only for the dialog that is
 * current.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.OnlinePackageCouponResultBean;

import app.util.DebugLog;
import app.util.ImageLoader;

public class OnlinePackageCouponDialog implements DialogInterface.OnDismissListener {

    /**
     * Null before the first show and after the current dialog is dismissed; getDialog returns it
     * as is.
     */
    public static Dialog dialog;
    private Context context;
    private CouponActionListener listener;
    private OnlinePackageCouponResultBean.OnlinePackageCoupon coupon;

    public static OnlinePackageCouponDialog getInstance() {
        return CouponDialogHolder.INSTANCE;
    }


    public static Dialog getDialog() {
        return dialog;
    }

    /**
     * Reads the coupon and listener fields, so show must assign them before calling this.
     */
    private View createView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_online_package, null);
        ImageView iv = view.findViewById(R.id.imageView_onlinePackage_dialog);
        ImageView iv_close = view.findViewById(R.id.imageView_onlinePackage_close_dialog);

        ImageLoader.loadImage(context, coupon.getImg(), iv);
        Glide.with(context).load(coupon.getImg()).into(iv);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseClick(coupon);
                }
            }
        });


        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageClick(coupon);
                }
            }
        });
        return view;
    }

    public void show(final Context context, OnlinePackageCouponResultBean.OnlinePackageCoupon coupon, CouponActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.coupon = coupon;
        SafeDialog.DialogBuilder builder = new SafeDialog.DialogBuilder(context);
        View v = createView(context);
        if (v != null) {
            builder.setContentView(v);
            // The replaced dialog's dismiss callback may arrive after the new dialog is stored.
            // The identity check in onDismiss keeps that late callback from clearing the new
            // dialog's state.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = builder.createMatchWidthDialog();
            dialog.setOnDismissListener(this);
            // Back presses and outside taps do not close it; only code, such as the listener, can.
            dialog.setCancelable(false);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DebugLog.logDebug("onDismiss");
        if (dialog == OnlinePackageCouponDialog.dialog) {
            OnlinePackageCouponDialog.dialog = null;
            this.context = null;
            this.listener = null;
        }
    }


    public interface CouponActionListener {
        void onCloseClick(OnlinePackageCouponResultBean.OnlinePackageCoupon coupon);

        void onImageClick(OnlinePackageCouponResultBean.OnlinePackageCoupon coupon);
    }

    /**
     * The instance is created the first time getInstance touches this holder class.
     */
    public static abstract class CouponDialogHolder {

        public static final OnlinePackageCouponDialog INSTANCE = new OnlinePackageCouponDialog();
    }
}
