/*
 * A DialogFragment base that subclasses fill in with a layout id, a gravity, a width and a
 * bindView step. onCreateView strips the title and inflates the layout. onViewCreated passes the
 * inflated view to bindView. onStart then sets the window's background, gravity, width and
 * wrap-content height, once the dialog has its window.
 */
package app.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment base: inflates getLayoutId(), hands the view to bindView, and places the window
 * with getGravity() and getWidth() (height wraps the content).
 */
public abstract class BaseDialog extends DialogFragment {

    public abstract int getGravity();

    /**
     * Written into WindowManager.LayoutParams.width, so it is a pixel size or a constant such as
     * MATCH_PARENT.
     */
    public abstract int getWidth();

    public abstract int getLayoutId();

    /**
     * Called once per created view, after inflation, with the root returned by onCreateView.
     */
    public abstract void bindView(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog can be null when the fragment is not shown as a dialog. The title feature must
        // be removed before the dialog's content is set.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // attachToRoot is false because the fragment machinery adds the view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then. Without a window, nothing is
        // changed.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own background visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = getGravity();
            lp.width = getWidth();
            // Height always wraps the content, whatever the layout's root declares.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
