/*
 * Shows a tip popup with the count of new items, centred at the top of the anchor's window and
 * offset down by the dp_160 dimension. The static view and popup are reused and rebuilt only when
 * the context changes. A tap on the text calls the latest listener and dismisses.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;

public abstract class NewResourcePopup {

    static View contentView;
    private static PopupWindow popupWindow;
    /**
     * Replaced on every show. The click handler reads this field, so a tap always goes to the most
     * recent listener.
     */
    private static NewResourceListener listener;

    /**
     * @param anchor 锚点
     */
    public static void show(final Context context, final View anchor, int count, final NewResourceListener resourceListener) {
        listener = resourceListener;

        if (contentView == null || contentView.getContext() != context) {
            // The old popup belongs to the previous context's window, so it is dismissed before
            // the reference is dropped.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_newresource, null);
        }

        // 再创建PopupWindow
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView);
            // 设置宽度和高度
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // An empty background is set; on some platform versions a PopupWindow only closes on
            // outside taps when it has one.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置能否点击外面可关闭
            popupWindow.setOutsideTouchable(true);
        }

        TextView textView_resource = contentView.findViewById(R.id.textView_tips_newResource);
        textView_resource.setText("查看" + count + "条新方案");
        textView_resource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResourceClick();
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER, 0, (int) anchor.getResources().getDimension(R.dimen.dp_160));
    }

    public interface NewResourceListener {
        void onResourceClick();
    }
}
