/*
 * Keeps one shared instance that shows a text message in a dialog built by createTopDialog. The
 * dialog cannot be cancelled by the user, so it stays up until dismissDialog is called. Each show
 * replaces the static reference with the new dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;

public class TopPermissionDialog {

    public static Dialog dialog;
    private Context context;
    private String content;

    public static TopPermissionDialog getInstance() {
        return TopPermissionHolder.INSTANCE;
    }

    private View createView(final Context context, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_top_permission, null);
        TextView tv_content = view.findViewById(R.id.textView_dialog_top_content);
        tv_content.setText(content);
        return view;
    }

    /**
     * Dismisses the most recently created dialog and does nothing if none has been created. The
     * reference is kept afterwards.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show(final Context context, String content) {
        this.context = context;
        this.content = content;
        SafeDialog.DialogBuilder builder = new SafeDialog.DialogBuilder(context);
        View v = createView(context, content);
        if (v != null) {
            builder.setContentView(v);
            dialog = builder.createTopDialog();
            dialog.setCancelable(false);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public static abstract class TopPermissionHolder {

        public static final TopPermissionDialog INSTANCE = new TopPermissionDialog();
    }
}
