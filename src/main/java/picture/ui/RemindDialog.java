/*
 * Centered message dialog whose only action is an OK button that dismisses it; the message text is
 * set once, in the constructor.
 */
package picture.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.luck.picture.lib.R;

public class RemindDialog extends Dialog implements View.OnClickListener {

    private final TextView okButton;

    private final TextView contentText;

    public RemindDialog(Context context, String content) {
        super(context, R.style.Picture_Theme_Dialog);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.ps_remind_dialog);
        okButton = findViewById(R.id.btnOk);
        contentText = findViewById(R.id.tv_content);
        contentText.setText(content);
        okButton.setOnClickListener(this);
        // Runs last, after the content is set, to size the window to its content, center it and
        // apply the dialog animation.
        setupWindow();
    }

    public static RemindDialog create(Context context, String content) {
        return new RemindDialog(context, content);
    }

    private void setupWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(R.style.PictureThemeDialogWindowStyle);
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // Only btnOk has this listener, so in practice every click here dismisses; clicks from
        // other views would be ignored.
        if (v.getId() == R.id.btnOk) {
            dismiss();
        }
    }
}
