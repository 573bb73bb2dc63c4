/*
 * Entry point for the picture selector. of wraps a FragmentActivity and hands out fragment or
 * gallery builders, which read the activity back through getActivity when they start.
 * buildResultIntent packs a selection into an Intent under the "extra_result_media" key.
 */
package media.picker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public final class PictureSelector {
    /**
     * A SoftReference lets the activity be cleared under memory pressure, so getActivity may
     * return null; both launchers check for that in start.
     */
    private final SoftReference activityRef;
    private final SoftReference fragmentRef;

    private PictureSelector(Activity activity) {
        this(activity, null);
    }

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activityRef = new SoftReference<>(activity);
        this.fragmentRef = new SoftReference<>(fragment);
    }

    public static PictureSelector of(FragmentActivity activity) {
        return new PictureSelector(activity);
    }

    public static Intent buildResultIntent(ArrayList selectResult) {

        return new Intent().putParcelableArrayListExtra("extra_result_media", selectResult);
    }

    Activity getActivity() {
        return (Activity) activityRef.get();
    }

    /**
     * Each call creates a new builder with its own SelectorConfig.
     */
    public PictureFragmentLauncher newFragmentBuilder(int mimeType) {
        return new PictureFragmentLauncher(this, mimeType);
    }

    public PictureGalleryLauncher newGalleryBuilder(int mimeType) {
        return new PictureGalleryLauncher(this, mimeType);
    }
}
