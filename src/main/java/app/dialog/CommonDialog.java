/*
 * Shows a confirmation dialog through one shared instance. show copies its arguments into fields,
 * and createView turns them into a view. That view is wrapped in SafeDialog's default dialog,
 * which is tagged onto the view and stored in currentDialog. Type 2 gives a cancel and a confirm
 * button; any other type gives a single confirm button. Each button runs its callback method
 * first, then closes the dialog found through the view's tag.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;

/**
 * Singleton. Each show() overwrites the stored fields and currentDialog. Button handlers use
 * the callback and dialog of the show() call that built their view.
 */
public class CommonDialog {

    private Context context;
    private CommonDialogListener callback;

    /**
     * Only 2 selects the two-button row; every other value, such as 0 or 5, falls back to the
     * single-button row.
     */
    private int type;
    private String title;
    private String content;
    private String cancelText;
    private String confirmText;

    /**
     * Points at the most recently created dialog and is not cleared when that dialog closes.
     */
    public static Dialog currentDialog;

    public static CommonDialog getInstance() {
        return InstanceHolder.instance;
    }


    public static abstract class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final CommonDialog instance = new CommonDialog();
    }

    private View createView(final Context context) {
        final View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_commonview, null);
        final CommonDialogListener callback = this.callback;
        TextView textViewTitle = rootView.findViewById(R.id.textView_commonDialogView_title);
        TextView textViewContent = rootView.findViewById(R.id.textView_commonDialogView_content);

        RelativeLayout layoutType1 = rootView.findViewById(R.id.relativeLayout_commonDialogView_type_1);
        Button buttonType1Confirm = rootView.findViewById(R.id.button_type1_confirm);

        RelativeLayout layoutType2 = rootView.findViewById(R.id.relativeLayout_commonDialogView_type_2);
        Button buttonCancel = rootView.findViewById(R.id.button_cancel);
        Button buttonType2Confirm = rootView.findViewById(R.id.button_type2_confirm);

        // Example: type 2 shows the cancel and confirm row, while type 1 or type 7 shows only the
        // single confirm button.
        if (type == 1) {
            layoutType1.setVisibility(View.VISIBLE);
            layoutType2.setVisibility(View.GONE);
        } else if (type == 2) {
            layoutType1.setVisibility(View.GONE);
            layoutType2.setVisibility(View.VISIBLE);
        } else {
            layoutType1.setVisibility(View.VISIBLE);
            layoutType2.setVisibility(View.GONE);
        }

        // A null or empty title hides the title view instead of leaving a blank line.
        if (!TextUtils.isEmpty(title)) {
            textViewTitle.setText(title);
        } else {
            textViewTitle.setVisibility(View.GONE);
        }
        textViewContent.setText(content);
        // Null or empty labels keep the layout's default button texts. A confirm label is written
        // to both confirm buttons because only one of their rows is visible.
        if (!TextUtils.isEmpty(cancelText)) {
            buttonCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            buttonType2Confirm.setText(confirmText);
            buttonType1Confirm.setText(confirmText);
        }
        // The dialog closes even when no callback was given; with one, cancel runs before the
        // dismiss.
        buttonCancel.setOnClickListener(new View.OnClickListener() { // 取消
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.cancel();
                }
                // Any exception here, including a missing dialog, is caught and printed.
                try {
                    ((Dialog) rootView.getTag()).dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Both confirm buttons behave the same: onConfirm, then a dismiss through the tag.
        buttonType2Confirm.setOnClickListener(new View.OnClickListener() {  // 确定
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
                try {
                    ((Dialog) rootView.getTag()).dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        buttonType1Confirm.setOnClickListener(new View.OnClickListener() {  // 确定
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
                try {
                    ((Dialog) rootView.getTag()).dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return rootView;
    }

    /**
     * The fields must be assigned before createView runs, because it reads them rather than taking
     * parameters; they stay set after the call.
     */
    public void show(Context context, int type, String title, String content, String cancelText, String confirmText, CommonDialogListener callback) {
        this.context = context;
        this.callback = callback;
        this.type = type;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;

        SafeDialog.DialogBuilder builder = new SafeDialog.DialogBuilder(context);
        View contentView = createView(context);

        if (contentView != null) {
            builder.setContentView(contentView);
            currentDialog = builder.createDefaultDialog();
            // The button handlers find their dialog through this tag, so it is set before show and
            // is present for any click.
            contentView.setTag(currentDialog);
            // Not cancelable, so the back key leaves it open and only the buttons close it.
            currentDialog.setCancelable(false);
            if (!currentDialog.isShowing()) {
                currentDialog.show();
            }
        }
    }

    public interface CommonDialogListener {
        void onConfirm();

        void cancel();
    }
}
