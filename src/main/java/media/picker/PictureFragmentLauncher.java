/*
 * Builds and shows the picture selector as a fragment in the host activity. The constructor
 * creates a fresh SelectorConfig, registers it with PictureConfigHolder and fixes fragment-mode
 * defaults. start then checks its inputs, routes results to the callback and adds a
 * PictureConstants.newInstance() fragment over android.R.id.content. Any fragment already under
 * PictureConstants.TAG is removed first.
 */
package media.picker;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import picture.PictureConstants;
import config.PictureConfigHolder;
import config.SelectorConfig;
import media.picker2.ImageFolderLoader;
import callback.OnResultCallback;
import app.util3.ClickGuard;

public final class PictureFragmentLauncher {
    private final PictureSelector holder;
    private final SelectorConfig config;

    public PictureFragmentLauncher(PictureSelector holder, int mimeType) {
        this.holder = holder;
        this.config = new SelectorConfig();
        // add is called once per builder at construction, whether or not start is ever called.
        PictureConfigHolder.getInstance().add(config);
        config.mimeType = mimeType;
        config.fragmentMode = true;
        config.displayTimeAxis = false;
        config.previewFullScreen = false;
        config.previewZoomEffect = false;
        config.clickSound = false;
    }

    /**
     * Setting a loader also turns on useImageFolderLoader; the two fields are set together.
     */
    public PictureFragmentLauncher setImageFolderLoader(ImageFolderLoader loader) {
        config.imageFolderLoader = loader;
        config.useImageFolderLoader = true;
        return this;
    }

    public void start(OnResultCallback resultCallback) {
        // When ClickGuard reports a fast click, start does nothing at all: no checks run, no
        // callback is stored and no fragment is shown.
        if (!ClickGuard.isFastClick()) {
            Activity activity = holder.getActivity();
            // The activity comes from PictureSelector's SoftReference and can be null if it has
            // been cleared.
            if (activity == null) {
                throw new NullPointerException("Activity cannot be null");
            }
            if (resultCallback == null) {
                throw new NullPointerException("OnResultCallbackListener cannot be null");
            }
            config.resultByCallback = true;
            config.resultByActivity = false;
            config.resultCallback = resultCallback;
            FragmentManager fm = null;
            // An activity that is not a FragmentActivity leaves fm null, which makes start throw
            // below.
            if (activity instanceof FragmentActivity) {
                fm = ((FragmentActivity) activity).getSupportFragmentManager();
            }
            if (fm == null) {
                throw new NullPointerException("FragmentManager cannot be null");
            }
            Fragment pictureSelectorFragment;
            String tag = PictureConstants.TAG;
            // The old fragment is removed in its own transaction before the new one is added, so
            // only one fragment with this tag is added by start.
            if ((pictureSelectorFragment = fm.findFragmentByTag(tag)) != null) {
                fm.beginTransaction().remove(pictureSelectorFragment).commitAllowingStateLoss();
            }

            FragmentUtils.addFragmentToContent(fm, tag, PictureConstants.newInstance());
        }
    }
}
