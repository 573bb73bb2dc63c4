/*
 * Shows a drop-down filter menu to the left of and below an anchor view, with five rows reported
 * as states 1 to 5. The league, yazhi and size rows report their state with 0 and close the menu.
 * The information and resource rows act as a pair of toggles: screenId says which one is currently
 * selected, and their left icons are set from it before showing. Click listeners are attached
 * again on every show, so they capture the current context, screenId and listener. Each row tap
 * calls FilterListener, when one is given, before dismissing.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;

import app.util.DensityUtil;

/**
 * The view and popup are static, so there is one shared popup, built with the caller's context and
 * reused by later calls from the same context. A call from another context builds them again.
 */
public abstract class MatchScreenPopup {

    /**
     * Works together with popupWindow: when a new view is inflated, popupWindow is cleared so that
     * a new popup wraps it.
     */
    static View contentView;
    private static PopupWindow popupWindow;

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
     * from its minimum size first.
     */
    private static void setDrawableLeft(Context context, TextView textView, int drawableId) {
        Drawable drawable = context.getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * @param anchor   锚点
     * @param screenId 当前选中项：1 为 information，2 为 resource，其余为未选中
     */
    public static void show(final Context context, final View anchor, int gravity, final int screenId, final FilterListener listener) {
        // The view is inflated again only on first use or when the context differs from the one it
        // was built with.
        if (contentView == null || contentView.getContext() != context) {
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_match_screen, null);
            popupWindow = null;
        }

        // 再创建PopupWindow
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView);
            // 设置宽度和高度
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置能否点击外面可关闭
            popupWindow.setOutsideTouchable(true);
        }

        LinearLayout linearLayout_league = contentView.findViewById(R.id.linearLayout_match_screen_league);
        LinearLayout linearLayout_yazhi = contentView.findViewById(R.id.linearLayout_match_screen_yazhi);
        LinearLayout linearLayout_size = contentView.findViewById(R.id.linearLayout_match_screen_size);
        LinearLayout linearLayout_information = contentView.findViewById(R.id.linearLayout_match_screen_information);
        LinearLayout linearLayout_resource = contentView.findViewById(R.id.linearLayout_match_screen_resource);
        final TextView textView_information = contentView.findViewById(R.id.textView_match_screen_information);
        final TextView textView_resource = contentView.findViewById(R.id.textView_match_screen_resource);

        // 根据当前选中项设置左侧图标
        if (screenId == 1) {
            setDrawableLeft(context, textView_information, R.drawable.g_icon_match_screen_selected);
            setDrawableLeft(context, textView_resource, R.drawable.g_icon_match_screen_unselected);
        } else if (screenId == 2) {
            setDrawableLeft(context, textView_information, R.drawable.g_icon_match_screen_unselected);
            setDrawableLeft(context, textView_resource, R.drawable.g_icon_match_screen_selected);
        } else {
            setDrawableLeft(context, textView_information, R.drawable.g_icon_match_screen_unselected);
            setDrawableLeft(context, textView_resource, R.drawable.g_icon_match_screen_unselected);
        }

        // The league, yazhi and size rows report states 1, 2 and 3 with a second value of 0, and
        // do not touch the toggle icons.
        linearLayout_league.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFilterSelected(1, 0);
                }
                popupWindow.dismiss();
            }
        });

        linearLayout_yazhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFilterSelected(2, 0);
                }
                popupWindow.dismiss();
            }
        });

        linearLayout_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFilterSelected(3, 0);
                }
                popupWindow.dismiss();
            }
        });

        linearLayout_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping information while it is already selected (screenId 1) clears both icons
                // and reports (4, 0). Otherwise it selects information and reports (4, 1).
                int value = 1;
                if (screenId == 1) {
                    setDrawableLeft(context, textView_resource, R.drawable.g_icon_match_screen_unselected);
                    setDrawableLeft(context, textView_information, R.drawable.g_icon_match_screen_unselected);
                    value = 0;
                } else {
                    setDrawableLeft(context, textView_resource, R.drawable.g_icon_match_screen_unselected);
                    setDrawableLeft(context, textView_information, R.drawable.g_icon_match_screen_selected);
                }
                if (listener != null) {
                    listener.onFilterSelected(4, value);
                }
                popupWindow.dismiss();
            }
        });

        linearLayout_resource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for resource: with screenId 2 it clears both and reports (5, 0);
                // otherwise it reports (5, 2). The value uses the same numbering as screenId.
                int value = 2;
                if (screenId == 2) {
                    setDrawableLeft(context, textView_resource, R.drawable.g_icon_match_screen_unselected);
                    setDrawableLeft(context, textView_information, R.drawable.g_icon_match_screen_unselected);
                    value = 0;
                } else {
                    setDrawableLeft(context, textView_resource, R.drawable.g_icon_match_screen_selected);
                    setDrawableLeft(context, textView_information, R.drawable.g_icon_match_screen_unselected);
                }
                if (listener != null) {
                    listener.onFilterSelected(5, value);
                }
                popupWindow.dismiss();
            }
        });

        // A PopupWindow that is already showing ignores a new show call, so it is dismissed first
        // to reappear at the current anchor.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The x offset of minus 83dp, converted to pixels, moves the popup left of the anchor's
        // left edge.
        int width = DensityUtil.dp2px(83.0f);
        popupWindow.showAsDropDown(anchor, -width, 0);
    }

    /**
     * state is the tapped row, 1 to 5. selfState is 0 for rows 1 to 3; for rows 4 and 5 it is the
     * new selection (1 or 2) or 0 when the row was toggled off.
     */
    public interface FilterListener {
        void onFilterSelected(int state, int selfState);
    }

}
