/*
 * Shows a prompt to turn on expert push notifications, with a close icon and an open button, and
 * logs an analytics event on each show. Close calls cancel and open calls onConfirm on the stored
 * callback, then each dismisses currentDialog. Unlike CommonDialog, the handlers read the
 * singleton's fields at click time, so the latest show decides which callback and dialog they use.
 * A dismiss listener clears both fields once the current dialog closes.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;

import analytics.Analytics;

/**
 * 开启专家消息推送弹窗
 */

public class ExpertNotificationDialog {

    /**
     * Holds the application context of the last show, not the caller's context.
     */
    private Context context;
    private ExpertDialogListener callback;

    public static Dialog currentDialog;

    public static ExpertNotificationDialog getInstance() {
        return ExpertNotificationDialog.InstanceHolder.instance;
    }


    public static abstract class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final ExpertNotificationDialog instance = new ExpertNotificationDialog();
    }


    private View createView(final Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_message_notification_expert, null);
        ImageView close = rootView.findViewById(R.id.imageView_notification_expert_close);
        TextView open = rootView.findViewById(R.id.textView_open_expert_notification);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read when the click happens: a null callback is skipped and the
                // dialog still closes.
                if (callback != null) {
                    callback.cancel();
                }
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
        });
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
        });
        return rootView;
    }

    public void show(Context context, ExpertDialogListener callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;

        // 埋点
        Analytics.onEvent(context, "push_permission_expert", null);

        // The dialog is built with the caller's context; only the stored field uses the
        // application context.
        SafeDialog.DialogBuilder builder = new SafeDialog.DialogBuilder(context);
        View contentView = createView(context);

        if (contentView != null) {
            builder.setContentView(contentView);
            currentDialog = builder.createDefaultDialog();
            // Not cancelable by back; only the two buttons close it.
            currentDialog.setCancelable(false);
            currentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The identity check stops a late dismiss of an earlier dialog from clearing
                    // the fields of one shown after it.
                    if (currentDialog == dialog) {
                        currentDialog = null;
                        ExpertNotificationDialog.this.callback = null;
                    }
                }
            });
            if (!currentDialog.isShowing()) {
                currentDialog.show();
            }
        }
    }

    public interface ExpertDialogListener {
        void onConfirm();

        void cancel();
    }
}
