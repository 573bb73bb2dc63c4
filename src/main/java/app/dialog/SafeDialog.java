/*
 * Provides a Dialog whose dismiss never throws, plus a builder that creates such dialogs with
 * preset themes, sizes and positions. Most factory methods wrap the view given to setContentView.
 * createConfirmDialog and createTipDialog instead inflate their own layouts, fill in title and
 * tips, and wire buttons to the listener interfaces declared here. Sizes are fractions of the
 * screen width in pixels, multiplied before the integer division. The button helpers close the
 * dialog before calling the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;

public class SafeDialog extends Dialog {

    public SafeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Exceptions from the platform dismiss are printed instead of thrown, so callers can dismiss
     * without their own guard.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface SingleActionListener {
        void onAction();
    }

    public interface DialogActionListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * Holds the context and an optional content view. Without setContentView, the view-based
     * factories give a dialog with no content; the confirm and tip factories ignore this view.
     */
    public static class DialogBuilder {
        private Context context;
        private View contentView;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * Full-width dialog anchored at the bottom, with height wrapping the content.
         */
        public SafeDialog build() {
            SafeDialog dialog = new SafeDialog(context, R.style.DialogTheme);
            if (contentView != null) {
                dialog.setContentView(contentView);
            }
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            return dialog;
        }

        /**
         * Width is three quarters of the screen, e.g. 1080 * 3 / 4 = 810 px. Touching outside
         * cancels without calling any listener. Cancel calls onCancel and confirm calls onConfirm,
         * so onClickListener must be non-null.
         */
        public SafeDialog createConfirmDialog(String title, CharSequence tips, final DialogActionListener onClickListener) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_common_confirm, null);
            SafeDialog dialog = new SafeDialog(context, com.callatra.lib_base.R.style.Dialog);
            dialog.setContentView(rootView);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.setCanceledOnTouchOutside(true);
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            TextView tvTips = rootView.findViewById(R.id.tv_tips);

            tvTitle.setText(title);
            tvTips.setText(tips);
            rootView.findViewById(R.id.button_cancel).setOnClickListener(v -> invokeFirstAction(dialog, onClickListener, v));
            rootView.findViewById(R.id.button_confirm).setOnClickListener(v -> invokeSecondAction(dialog, onClickListener, v));
            return dialog;
        }

        /**
         * Neither back nor an outside touch closes it; only the confirm button does, after which
         * onAction runs, so the listener must be non-null.
         */
        public SafeDialog createTipDialog(String title, CharSequence tips, final SingleActionListener onClickListener) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_common_tip, null);
            SafeDialog dialog = new SafeDialog(context, com.callatra.lib_base.R.style.Dialog);
            dialog.setContentView(rootView);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            TextView tvTips = rootView.findViewById(R.id.tv_tips);

            tvTitle.setText(title);
            tvTips.setText(tips);
            rootView.findViewById(R.id.button_confirm).setOnClickListener(v -> invokeSingleAction(dialog, onClickListener, v));
            return dialog;
        }


        /**
         * 宽高比为5:4
         */
        public SafeDialog createRatioDialog() {
            // For a 1080 px screen: 1080 * 2 / 3 = 720 px wide and 720 * 4 / 5 = 576 px high,
            // which is 5:4.
            SafeDialog dialog = new SafeDialog(context, R.style.DialogTheme);
            if (contentView != null) {
                dialog.setContentView(contentView);
            }
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            params.width = screenWidth * 2 / 3;
            params.height = params.width * 4 / 5;
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Three quarters of screen width, content height and the theme's default gravity; outside
         * touches do not close it. CommonDialog and ExpertNotificationDialog use this one.
         */
        public SafeDialog createDefaultDialog() {
            SafeDialog dialog = new SafeDialog(context, R.style.DialogTheme);
            if (contentView != null) {
                dialog.setContentView(contentView);
            }
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            params.width = screenWidth * 3 / 4;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * With bottom gravity, y lifts the dialog above the bottom edge by the dp_80 dimension.
         */
        public SafeDialog createBottomDialog() {
            SafeDialog dialog = new SafeDialog(context, R.style.WhiteTransparentDialogTheme);
            if (contentView != null) {
                dialog.setContentView(contentView);
            }
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.y = (int) context.getResources().getDimension(R.dimen.dp_80);
            return dialog;
        }

        /**
         * Pinned to the top at six sevenths of screen width: 1080 * 6 = 6480, and dividing by 7
         * truncates to 925 px.
         */
        public SafeDialog createTopDialog() {
            SafeDialog dialog = new SafeDialog(context, R.style.DialogTheme);
            if (contentView != null) {
                dialog.setContentView(contentView);
            }
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            params.width = screenWidth * 6 / 7;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.TOP;
            return dialog;
        }

        /**
         * Sized exactly like createDefaultDialog: three quarters of the screen width and content
         * height.
         */
        public SafeDialog createWideDialog() {
            SafeDialog dialog = new SafeDialog(context, R.style.DialogTheme);
            if (contentView != null) {
                dialog.setContentView(contentView);
            }
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            params.width = screenWidth * 3 / 4;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Fills the window in both directions, with outside-touch closing turned off.
         */
        public SafeDialog createFullScreenDialog() {
            SafeDialog dialog = new SafeDialog(context, R.style.DialogTheme);
            if (contentView != null) {
                dialog.setContentView(contentView);
            }
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Full width with content height, left at the theme's default gravity.
         */
        public SafeDialog createMatchWidthDialog() {
            SafeDialog dialog = new SafeDialog(context, R.style.DialogTheme);
            if (contentView != null) {
                dialog.setContentView(contentView);
            }
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Each helper dismisses first and then calls the listener; the view argument is not used.
         */
        private static void invokeSingleAction(SafeDialog dialog, SingleActionListener onClickListener, View view) {
            dialog.dismiss();
            onClickListener.onAction();
        }

        private static void invokeFirstAction(SafeDialog dialog, DialogActionListener onClickListener, View view) {
            dialog.dismiss();
            onClickListener.onCancel();
        }

        private static void invokeSecondAction(SafeDialog dialog, DialogActionListener onClickListener, View view) {
            dialog.dismiss();
            onClickListener.onConfirm();
        }
    }

}
