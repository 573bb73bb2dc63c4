package media.picker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.R;

import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * fragment util
 */
public abstract class FragmentUtils {
    public static void addFragment(FragmentActivity fragmentActivity, String tag, Fragment fragment) {
        // Does nothing when ActivityCompatHelper.checkFragmentNonExits rejects this activity and tag.
        if (ActivityCompatHelper.checkFragmentNonExits(fragmentActivity, tag)) {
            FragmentManager fm = fragmentActivity.getSupportFragmentManager();
            fm.beginTransaction()
                    .add(R.id.fragment_container, fragment, tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Unlike addFragment, this skips the checkFragmentNonExits check and targets
     * android.R.id.content. The tag also serves as the back stack name.
     */
    public static void addFragmentToContent(FragmentManager fm, String tag, Fragment fragment) {
        fm.beginTransaction()
                .add(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }
}
