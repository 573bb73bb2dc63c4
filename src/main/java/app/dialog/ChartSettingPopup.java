/*
 * Shows a small drop-down menu under an anchor view with one report row. Tapping the row passes
 * index 0 to the listener from the latest show call, then closes the menu. The content view and
 * popup are built on the first show and reused afterwards, while the click handler is rebound on
 * every call.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.DensityUtil;

import com.callatra.qiudashitiyu.R;

public class ChartSettingPopup {

    private PopupWindow popupWindow;
    /**
     * Inflated with the context of the first show and kept for every later show, even when a
     * different context is passed.
     */
    View contentView = null;

    public void show(Context context, View rootView, final OnItemSelectListener listener) {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_chart_setting, null);
        }
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
        }

        LinearLayout llReport = contentView.findViewById(R.id.ll_report);
        TextView tvReport = contentView.findViewById(R.id.tv_report);

        llReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelected(0);
                }
                popupWindow.dismiss();
            }
        });
        // A visible popup is closed first so it can be shown again at the new anchor.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The x offset moves the menu left by 20 dp converted to pixels; the y offset moves it
        // down by 60 raw pixels.
        popupWindow.showAsDropDown(rootView, -DensityUtil.dp2px(20.0F), 60);
    }

    public interface OnItemSelectListener {
        void onSelected(int index);
    }
}
