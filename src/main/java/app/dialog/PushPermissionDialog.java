/*
 * Shows a dialog that asks the user to enable push notifications, logs an event when shown and
 * when the open button is tapped, and passes the choice to a listener. show() builds the view,
 * creates the dialog and stores it as the view's tag, which both button handlers read back to
 * dismiss it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;

import analytics.Analytics;

public class PushPermissionDialog {
    public static Dialog dialog;
    private PushPermissionListener listener;
    private Context context;

    public abstract static class SingletonHolder {
        public static final PushPermissionDialog INSTANCE = new PushPermissionDialog();
    }

    public static PushPermissionDialog getInstance() {
        return PushPermissionDialog.SingletonHolder.INSTANCE;
    }

    /**
     * Both handlers take the dialog from root's tag, so show() must set that tag before any click.
     */
    private View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_notification_match, null);
        final View root = view;
        ImageView closeImageView = view.findViewById(R.id.imageView_notification_expert_close);
        TextView openTextView = view.findViewById(R.id.textView_open_expert_notification);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener a click only dismisses the dialog, and the open event is logged
                // only when a listener is present.
                if (listener != null) {
                    listener.cancel();
                }
                ((Dialog) root.getTag()).dismiss();
            }
        });
        openTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    Analytics.onEvent(context, "push_permission_start_click", null);
                    listener.onOpenClick();
                }
                ((Dialog) root.getTag()).dismiss();
            }
        });
        return view;
    }

    public void show(Context c, PushPermissionDialog.PushPermissionListener listener) {
        this.context = c;
        this.listener = listener;
        Analytics.onEvent(context, "push_permission_start", null);
        SafeDialog.DialogBuilder builder = new SafeDialog.DialogBuilder(c);
        View view = createView(c);
        if (view != null) {
            builder.setContentView(view);
            dialog = builder.createDefaultDialog();
            view.setTag(dialog);
            // Not cancelable, so the dialog closes only through the two buttons.
            dialog.setCancelable(false);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public interface PushPermissionListener {
        void onOpenClick();

        void cancel();
    }
}
