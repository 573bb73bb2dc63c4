/*
 * Bottom-anchored dialog offering photo, video or cancel. Clicks on the three text views go to
 * onClick, which reports photo as position 0 and video as position 1 to the item listener and then
 * dismisses. onDismiss then tells the dismiss listener whether the close counted as a cancel. The
 * window is made transparent and untitled before the layout is inflated, and it is sized to the
 * full real screen width at the bottom in onStart.
 */
package picture.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.luck.picture.lib.utils.DensityUtil;

import com.luck.picture.lib.R;

import com.luck.picture.lib.interfaces.OnItemClickListener;

public class CameraSelectDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Starts true and is passed on as isCancel. Only a photo or video click with a listener set
     * clears it, so cancel, a back press or a click with no listener all report a cancel.
     */
    private boolean shouldNotifyDismiss = true;
    private OnDismissListener dismissListener;
    private OnItemClickListener listener;

    private void setWindowLayout() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(DensityUtil.getRealScreenWidth(getContext()), WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.PictureThemeDialogFragmentAnim);
            }
        }
    }

    public static CameraSelectDialogFragment newInstance() {
        return new CameraSelectDialogFragment();
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnCameraSelectListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (listener != null) {
            if (id == R.id.ps_tv_photo) {
                this.listener.onItemClick(v, 0);
                shouldNotifyDismiss = false;

            } else if (id == R.id.ps_tv_video) {
                this.listener.onItemClick(v, 1);
                shouldNotifyDismiss = false;

            }
        }

        // Every click, cancel included, closes the dialog; state loss is allowed, so a click after
        // the host has saved its state does not throw.
        this.dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // requestWindowFeature has to run before any content is added to the window, so it
            // comes before inflation.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        return inflater.inflate(R.layout.ps_dialog_camera_selected, container);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismissed(shouldNotifyDismiss, dialog);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the width, the bottom gravity and the animation are applied
        // again each time the dialog becomes visible.
        setWindowLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView ps_tv_photo = view.findViewById(R.id.ps_tv_photo);
        TextView ps_tv_video = view.findViewById(R.id.ps_tv_video);
        TextView ps_tv_cancel = view.findViewById(R.id.ps_tv_cancel);
        ps_tv_video.setOnClickListener(this);
        ps_tv_photo.setOnClickListener(this);
        ps_tv_cancel.setOnClickListener(this);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Replaces the default show: the fragment is added and committed with
        // commitAllowingStateLoss, so showing it after the state is saved does not throw
        // IllegalStateException.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public interface OnDismissListener {
        void onDismissed(boolean isCancel, DialogInterface dialog);
    }
}
