/*
 * Collects a FrameLayout, an ImageView, a TabLayout and a ViewPager from under a LinearLayout root
 * into final fields. bind checks the four ids in that order and returns an instance when all
 * exist. Otherwise it throws a NullPointerException naming the first absent id. It wires no
 * listeners between the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;

/**
 * View Binding类用于以类型安全的方式轻松地与视图交互。
 */
public final class SpecialFragmentBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView tabBackground;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private SpecialFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView tabBackground,
            @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.tabBackground = tabBackground;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SpecialFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Any null result breaks out of this block; id is reassigned before each lookup, so it
        // always names the view that failed.
        missingId: {
            id = R.id.frameLayout_specialFragment;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.imageView_specialFragment_tabBg;
            ImageView tabBackground = ViewBindings.findChildViewById(rootView, id);
            if (tabBackground == null) {
                break missingId;
            }

            // Example: with the frame and image present but no tab layout, the search stops here
            // and the message names tabLayout_specialFragment; the pager is never looked up.
            id = R.id.tabLayout_specialFragment;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager_specialFragment;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast runs after all four lookups, so a root of the wrong class surfaces
            // here as ClassCastException.
            return new SpecialFragmentBinding((LinearLayout) rootView, frameLayout, tabBackground,
                    tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
