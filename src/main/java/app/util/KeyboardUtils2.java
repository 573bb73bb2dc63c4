/*
 * Hides or shows the soft keyboard through the system InputMethodManager; the two static methods
 * work independently and share no state.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public abstract class KeyboardUtils2
{
    /**
     * 关闭软件盘
     */
    public static void hideKeyboard(Activity activity)
    {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View                  view;
        // peekDecorView returns null until the window's decor view exists; in that case there is
        // no window token to pass, so nothing is hidden.
        view = activity.getWindow().peekDecorView();
        if (view != null)
        {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 打开软件盘
     */
    public static void showKeyboard(EditText editText, Context context)
    {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean shown = imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        // toggleSoftInput flips the current state, so it is used only when
        // showSoftInput did not handle the request.
        if (!shown)
        {
            // HIDE_IMPLICIT_ONLY is the hide flag the toggle applies if it closes the keyboard
            // instead of opening it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}
