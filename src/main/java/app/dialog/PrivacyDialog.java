/*
 * Shows a consent dialog that cannot be cancelled. Its body text has two tappable ranges, each
 * opening a web page screen with a type value, and two buttons that report confirm or cancel to a
 * callback. show stores the context and callback in the shared singleton, builds the view and a
 * default dialog through SafeDialog, and shows it. The exit button dismisses before calling
 * cancel, while confirm calls onConfirm before dismissing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.feature.mine.ui.WebViewActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.WebViewNewActivity;

import app.config.AppConfig;
import app.util.ActivityNavigator;

import androidx.core.content.ContextCompat;

public class PrivacyDialog {

    private Context context;

    /**
     * Static and replaced on every show. The button handlers dismiss whichever dialog is stored
     * here.
     */
    public static Dialog dialog;

    private PrivacyCallback callback;

    public static PrivacyDialog getInstance() {
        return SingletonHolder.instance;
    }

    public static abstract class SingletonHolder {
        public static final PrivacyDialog instance = new PrivacyDialog();
    }

    private View createContentView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_service_privacy, null);
        TextView content = rootView.findViewById(R.id.textView_service_privacy_content);
        TextView exitTv = rootView.findViewById(R.id.textView_exit_app);
        TextView confirm = rootView.findViewById(R.id.textView_service_privacy_confirm);

        SpannableString spannableString = new SpannableString(context.getResources().getString(R.string.service_privacy_content));
        // The span ranges are fixed character offsets into the string resource: 20 to 30 and 31 to
        // 41, with the end index exclusive. Changing that text means updating these numbers, and a
        // string shorter than 41 characters makes setSpan throw.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // One specific channel value opens WebViewNewActivity through its start helper.
                // Every other channel passes the same type in a Bundle to WebViewActivity.
                if ("vivo".equals(AppConfig.umengChannel)) {
                    WebViewNewActivity.start(context, 2);
                } else {
                    Bundle bundle =new Bundle();
                    bundle.putInt("type", 2);
                    ActivityNavigator.startActivityWithBundle(context, WebViewActivity.class, bundle, false);
                }
            }

            // Overrides ClickableSpan's default link look: the text is drawn in color_ef4c4c and
            // the underline is removed.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context,com.callatra.lib_base.R.color.color_ef4c4c));
                ds.setUnderlineText(false);
            }
        }, 20, 30, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if ("vivo".equals(AppConfig.umengChannel)) {
                    WebViewNewActivity.start(context, 1);
                } else {
                Bundle bundle =new Bundle();
                bundle.putInt("type",1);
                ActivityNavigator.startActivityWithBundle(context, WebViewActivity.class,bundle,false);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context,com.callatra.lib_base.R.color.color_ef4c4c));
                ds.setUnderlineText(false);
            }
        }, 31, 41, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);



        content.setText(spannableString);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        content.setMovementMethod(LinkMovementMethod.getInstance());



        exitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(callback != null)
                    callback.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callback != null)
                    callback.onConfirm();
                dialog.dismiss();



            }
        });


        return rootView;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show(Context context, PrivacyCallback callback) {
        this.context = context;
        this.callback = callback;
        SafeDialog.DialogBuilder builder = new SafeDialog.DialogBuilder(context);
        View content = createContentView(context);
        if (content != null) {
            builder.setContentView(content);
            dialog = builder.createDefaultDialog();
            // Blocks the back key and outside touches, so only the exit and confirm buttons close
            // the dialog.
            dialog.setCancelable(false);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

    }

    public interface PrivacyCallback{
        void  onConfirm();
        void  cancel();
    }

}
