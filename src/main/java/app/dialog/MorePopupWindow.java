/*
 * Shows a full-width menu popup just above an anchor view and turns taps on its four rows into
 * Action values for a listener. The live row's label and action both follow liveStatus: 0 or 2
 * means start and 1 means close. Any other value leaves the label as laid out, and tapping the row
 * then only closes the popup. Only the live row dismisses the popup itself; the other three leave
 * it open.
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

public class MorePopupWindow {
    public enum Action{
        USER_MANAGER,
        SETTING,
        PLAN,
        CLOSE_LIVE,
        START_LIVE,
    }
    static View moreView;
    private PopupWindow popupWindow;

    private int height;
    private int width;
    private int liveStatus;
    private ActionListener listener;
    private static void onUserManagerClick(final ActionListener listener,View v){

        if (null != listener) {
            listener.onAction(Action.USER_MANAGER);
        }

    }
    private static void onSettingClick(final ActionListener listener,View v){
        if (null != listener) {
            listener.onAction(Action.SETTING);
        }
    }
    private static void onPlanClick(final ActionListener listener,View v){
        if (null != listener) {
            listener.onAction(Action.PLAN);

        }
    }
    /**
     * Dismisses before notifying, so the popup closes even when the listener is null or the status
     * matches no case.
     */
    private void onStartOrCloseClick(final ActionListener listener, int liveStatus, View v){

        dismiss();

        if (null != listener) {

            switch (liveStatus) {
                case 0:
                case 2:
                    listener.onAction(Action.START_LIVE);
                    break;
                case 1:
                    listener.onAction(Action.CLOSE_LIVE);
                    break;
                default:
                    break;
            }
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void show(Context context, View decorView,int parentId,
                     final int liveStatus,final  ActionListener listener) {

        this.liveStatus = liveStatus;
       this. listener = listener;
        // A new view and PopupWindow are built on every call, and dismiss reaches only the most
        // recent popupWindow.
        moreView = LayoutInflater.from(context).inflate(R.layout.layout_pop_bottom_more, null);
        moreView.findViewById(R.id.rl_user_manager).setOnClickListener(v -> {

            onUserManagerClick(listener,v);

        });
        moreView.findViewById(R.id.rl_setting).setOnClickListener(v -> {
            onSettingClick(listener,v);
        });

        moreView.findViewById(R.id.rl_plan).setOnClickListener(v -> {

            onPlanClick(listener,v);
        });
        TextView tv_start_or_close_live = moreView.findViewById(R.id.tv_start_or_close_live);


        switch (liveStatus) {
            case 0:
            case 2:
                tv_start_or_close_live.setText("开启直播");
                break;
            case 1:
                tv_start_or_close_live.setText("关闭直播");
                break;
            default:
                break;
        }
        moreView.findViewById(R.id.rl_start_or_close_live).setOnClickListener(v -> {

            onStartOrCloseClick(listener, liveStatus, v);
        });

        popupWindow = new PopupWindow(moreView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the popup closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.bottom_in_top_out);

        // Measured with UNSPECIFIED specs to get the content's natural height before the popup is
        // laid out, because that height is needed to place it.
        moreView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        height = moreView.getMeasuredHeight();
        width = moreView.getMeasuredWidth();

        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            decorView.getLocationOnScreen(location);
            // Sets the popup's top at x 0 and height + 2 pixels above the anchor's top. For
            // example, an anchor top at 1800 and a 400-pixel menu give y = 1398, so the menu ends
            // 2 pixels above the anchor.
            popupWindow.showAtLocation(decorView, Gravity.NO_GRAVITY, 0, location[1] - height - 2);
        }

    }

    public interface ActionListener{
        void onAction( Action action);
    }

}
