/*
 * Bottom-anchored dialog for writing a comment or a reply. The send button stays disabled until
 * the field holds text, and a tap passes the trimmed text to the listener without closing the
 * dialog. A non-empty replyTo puts the addressee into the hint. The soft keyboard is requested
 * while the view is built and hidden again on dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import app.util.DebugLog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.callatra.qiudashitiyu.R;

public class CommentInputDialog extends Dialog {

    private String replyTo;
    private EditText inputEdit;
    private ImageView sendButton;
    private CommentSendListener listener;
    private Context context;
    View rootView;

    public interface CommentSendListener {
        void onSend(String text);
    }

    /**
     * context, replyTo and listener are assigned before setContentView because createContentView
     * reads all three.
     */
    public CommentInputDialog(Context context, int theme, String replyTo, CommentSendListener listener) {
        super(context, theme);
        this.context = context;
        this.replyTo = replyTo;
        this.listener = listener;
        setCancelable(true);
        setContentView(createContentView());
        // The window's attributes are set to full width, content height and bottom gravity.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
    }

    private View createContentView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_comment_input, null);
        inputEdit = rootView.findViewById(R.id.edit_comment_input);
        sendButton = rootView.findViewById(R.id.button_comment_send);
        // Starts disabled; the TextWatcher below enables it once the field has any character.
        sendButton.setEnabled(false);
        if (!TextUtils.isEmpty(replyTo)) {
            inputEdit.setHint("回复" + replyTo + ":");
        }
        KeyboardUtils.showSoftInput(inputEdit);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DebugLog.logDebug("onClick" + inputEdit.getText().toString().trim());
                // listener is called without a null check, so the constructor must receive a
                // non-null one.
                listener.onSend(inputEdit.getText().toString().trim());

            }
        });

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length counts whitespace, so typing three spaces enables the button, yet onSend
                // then receives an empty string after trim.
                if (inputEdit.getText().length() > 0) {
                    sendButton.setEnabled(true);
                } else {
                    sendButton.setEnabled(false);
                }
            }
        });

        return rootView;
    }

    @Override
    public void dismiss() {
        DebugLog.logDebug("CommentInputDialog dismiss");
        // Hiding the keyboard here covers every way the dialog closes, since cancel also ends in
        // dismiss.
        KeyboardUtils.hideSoftInput(inputEdit);
        super.dismiss();
    }
}
