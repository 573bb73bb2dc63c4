/*
 * Drop-down picker for album folders: a popup with a RecyclerView of folders, fed by
 * AlbumFolderAdapter, over a dimmed background view. setFolders loads the list and caps its
 * height. showAsDropDown places the popup under an anchor, fades the background in and tags
 * folders that hold selected media. dismiss fades the background out and defers the real
 * dismissal. The dismissing flag, shared by dismiss, its posted runnable and showAsDropDown, stops
 * one close from running twice.
 */
package picture.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.adapter.AlbumFolderAdapter;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnAlbumItemClickListener;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.SdkVersionUtils;


import java.util.List;

public class FolderPopupWindow extends PopupWindow {
    private final Context context;
    private View backgroundView;

    private boolean dismissing = false;
    private OnPopupWindowListener dismissListener;
    private SelectorConfig selectorConfig;
    private RecyclerView folderListView;
    private int maxListHeight;
    private AlbumFolderAdapter folderAdapter;

    public FolderPopupWindow(Context context, SelectorConfig selectorConfig) {
        this.context = context;
        this.selectorConfig = selectorConfig;

        setContentView(LayoutInflater.from(context).inflate(R.layout.ps_window_folder, null));

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);

        update();

        // initViews needs the content view set above, since it finds the list and the background
        // inside it.
        initViews();
    }

    public static FolderPopupWindow create(Context context, SelectorConfig selectorConfig) {
        return new FolderPopupWindow(context, selectorConfig);
    }

    private void initViews() {
        // Height cap for long folder lists: 60 percent of the screen height, so a 2000 px screen
        // gives 1200 px.
        maxListHeight = (int) (DensityUtil.getScreenHeight(context) * 0.6);

        folderListView = getContentView().findViewById(R.id.folder_list);

        backgroundView = getContentView().findViewById(R.id.rootViewBg);

        folderListView.setLayoutManager(new WrapContentLinearLayoutManager(context));

        folderAdapter = new AlbumFolderAdapter(selectorConfig);
        folderListView.setAdapter(folderAdapter);

        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getContentView().findViewById(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Root clicks dismiss only when SdkVersionUtils.isMinM(); background clicks always
                // dismiss.
                if (SdkVersionUtils.isMinM()) {
                    dismiss();
                }
            }
        });
    }

    public void setFolders(List folders) {
        folderAdapter.setFolders(folders);
        folderAdapter.notifyDataSetChanged();
        // Nine or more folders pin the list to maxListHeight; eight or fewer wrap their content.
        // folders must be non-null, since size() is called on it.
        folderListView.getLayoutParams().height = (folders.size() > 8 ? maxListHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        // A second dismiss while the posted one is pending returns here, so onDismiss fires once
        // per close.
        if (dismissing) {
            return;
        }
        // Hide the background first, then dismiss on the next frame
        backgroundView.setAlpha(0.0f);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismissing = true;
        // The real PopupWindow dismiss runs later from the background view's queue, after the
        // alpha change; the flag is cleared only then.
        backgroundView.post(new Runnable() {
            @Override
            public void run() {
                FolderPopupWindow.super.dismiss();
                dismissing = false;
            }
        });
    }

    /**
     * Clears each folder's tag, then sets it again if a selected item's parent folder name matches
     * the folder name. A folder with bucket id -1 is tagged as soon as one item is selected. With
     * nothing selected, no folder is tagged.
     */
    public void refreshSelectedFolder() {
        List<LocalMediaFolder> folders = folderAdapter.getFolders();
        for (int i = 0; i < folders.size(); i++) {
            LocalMediaFolder folder = folders.get(i);
            folder.setSelectTag(false);
            folderAdapter.notifyItemChanged(i);
            // Indexes getSelectedResult() up to getSelectCount(), so the count must not exceed
            // that list's size.
            for (int j = 0; j < selectorConfig.getSelectCount(); j++) {
                LocalMedia localMedia = selectorConfig.getSelectedResult().get(j);
                if (TextUtils.equals(folder.getFolderName(), localMedia.getParentFolderName())
                        || folder.getBucketId() == -1) {
                    folder.setSelectTag(true);
                    folderAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public List getFolders() {
        return folderAdapter.getFolders();
    }

    public int getFirstFolderImageCount() {
        return getFolderCount() > 0
                ? getFolder(0).getFolderTotalNum() : 0;
    }

    /**
     * Returns null for an empty list or an index at or past the end; callers must pass a
     * non-negative index, since only the upper bound is checked.
     */
    public LocalMediaFolder getFolder(int index) {
        return folderAdapter.getFolders().size() > 0
                && index < folderAdapter.getFolders().size()
                ? (LocalMediaFolder) folderAdapter.getFolders().get(index) : null;
    }

    public int getFolderCount() {
        return folderAdapter.getFolders().size();
    }

    public void setOnItemClickListener(OnAlbumItemClickListener itemClickListener) {
        folderAdapter.setOnFolderClickListener(itemClickListener);
    }

    public void setOnPopupWindowListener(OnPopupWindowListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // With no folders the popup is not shown, and no listener call, fade or tag refresh
        // happens.
        if (getFolders() == null || getFolders().size() == 0) {
            return;
        }
        // On this branch the popup is placed by window coordinates: an anchor whose top is at y
        // 100 with height 56 puts the popup at y 156.
        if (SdkVersionUtils.isN()) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
        dismissing = false;
        if (dismissListener != null) {
            dismissListener.onShow();
        }
        // Fade the background in after a short delay
        backgroundView.animate().alpha(1.0f)
                .setDuration(250)
                .setStartDelay(250).start();
        refreshSelectedFolder();
    }

    public interface OnPopupWindowListener {
        void onDismiss();

        void onShow();
    }
}
