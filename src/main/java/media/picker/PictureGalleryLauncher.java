/*
 * Configures and launches the picture selector as a separate activity. The constructor creates a
 * SelectorConfig, registers it with PictureConfigHolder and stores the MIME type. Chained setters
 * then adjust the config, and some of them depend on the order in which they are called. start
 * checks its inputs, routes results to the callback and opens PictureSelectorSupporterActivity
 * with the style's enter animation.
 */
package media.picker;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import config.MediaType;
import config.PictureConfigHolder;
import config.SelectorConfig;
import media.picker2.ImageFolderLoader;
import media.picker2.ImageLoader;
import callback.OnResultCallback;
import app.util3.ClickGuard;

public final class PictureGalleryLauncher {
    private final PictureSelector holder;
    private final SelectorConfig config;

    public PictureGalleryLauncher(PictureSelector holder, int mimeType) {
        this.holder = holder;
        this.config = new SelectorConfig();
        PictureConfigHolder.getInstance().add(config);
        config.mimeType = mimeType;
        // Re-applies the config's default orientation through the setter, so an all-media MIME
        // type forces it to 0 from the start.
        setRequestedOrientation(config.requestedOrientation);
    }

    public PictureGalleryLauncher setImageFolderLoader(ImageFolderLoader loader) {
        config.imageFolderLoader = loader;
        config.useImageFolderLoader = true;
        return this;
    }

    public PictureGalleryLauncher setMaxCount(int maxCount) {
        // If select mode 1 is already set, any count becomes 1. For example, setSelectMode(1) then
        // setMaxCount(9) leaves maxCount at 1, while setMaxCount(9) followed by setSelectMode(2)
        // keeps 9.
        config.maxCount = (config.selectMode == 1 ? 1 : maxCount);
        return this;
    }

    public PictureGalleryLauncher setRequestedOrientation(int requestedOrientation) {
        // Checked against the MIME type fixed in the constructor: with MediaType.ofAll() every
        // requested orientation is stored as 0.
        config.requestedOrientation = (config.mimeType == MediaType.ofAll() ? 0 : requestedOrientation);
        return this;
    }

    public PictureGalleryLauncher setSelectMode(int selectMode) {
        config.selectMode = selectMode;
        // Leaving mode 1 does not restore an earlier count: setSelectMode(1) then setSelectMode(2)
        // keeps maxCount at 1 until setMaxCount is called again.
        config.maxCount = (selectMode == 1 ? 1 : config.maxCount);
        return this;
    }

    public PictureGalleryLauncher setImageEngine(ImageLoader engine) {
        config.imageEngine = engine;
        return this;
    }

    public void start(OnResultCallback resultCallback) {
        if (!ClickGuard.isFastClick()) {
            Activity activity = holder.getActivity();
            if (activity == null) {
                throw new NullPointerException("Activity cannot be null");
            }
            if (resultCallback == null) {
                throw new NullPointerException("OnResultCallbackListener cannot be null");
            }
            config.resultByCallback = true;
            config.resultByActivity = false;
            config.resultCallback = resultCallback;
            // An image engine is required for every MIME type except audio, and this is checked
            // only after the callback fields are set.
            if (config.imageEngine == null && config.mimeType != MediaType.ofAudio()) {
                throw new NullPointerException("imageEngine is null,Please implement ImageEngine");
            }
            activity.startActivity(new Intent(activity, PictureSelectorSupporterActivity.class));
            // The enter animation comes from config.style, while the exit animation is always the
            // library's fade-in.
            int enterAnim = config.style.getAnimationStyle().enterAnim;
            int exitAnim = R.anim.ps_anim_fade_in;
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
