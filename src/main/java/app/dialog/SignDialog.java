/*
 * Fills a fresh sign-in dialog with two rewards each time show is called; the one shared instance
 * keeps no state, so calls don't affect each other.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.SignListResultBean;

/**
 * Shown after signing in: today's reward and tomorrow's.
 */
public class SignDialog {

    public static SignDialog getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The JVM creates the instance once, when getInstance first loads this holder class.
     */
    private static class SingletonHolder {
        private static final SignDialog instance = new SignDialog();
    }

    public void show(Context context, SignListResultBean.SignListResult selectedSign, SignListResultBean.SignListResult nextSign) {
        // Inflated without a parent, since setContentView places it in the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sign, null);
        ((TextView) view.findViewById(R.id.textView_sign_reward)).setText(context.getString(R.string.sign_reward, selectedSign.getReward()));
        ((TextView) view.findViewById(R.id.textView_sign_next)).setText(context.getString(R.string.sign_next, nextSign.getReward()));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        // The confirm button closes only the dialog made in this call, which the lambda captures.
        view.findViewById(R.id.textView_sign_confirm).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
