/*
 * Holds six views found under a LinearLayout root: a background ImageView, two RelativeLayouts, a
 * TipNumberView, and a TabLayout with a ViewPager. bind checks each id in a fixed order and throws
 * on the first one it cannot find. Nothing here joins the tabs to the pager or sets any view's
 * content.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.common.weight.TipNumberView;

/**
 * View Binding类用于以类型安全的方式轻松地与视图交互。
 */
public final class RecommendBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final RelativeLayout messageLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Typed as TipNumberView, so the view under this id must be that class or a subclass.
     */
    @NonNull
    public final TipNumberView messageCount;

    @NonNull
    public final ViewPager viewPager;

    private RecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBg,
            @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout messageLayout,
            @NonNull TabLayout tabLayout, @NonNull TipNumberView messageCount,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.imageBg = imageBg;
        this.titleLayout = titleLayout;
        this.messageLayout = messageLayout;
        this.tabLayout = tabLayout;
        this.messageCount = messageCount;
        this.viewPager = viewPager;
    }

    @NonNull
    public static RecommendBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup below assigns id first, so whichever check breaks out leaves the matching id
        // for the error message.
        missingId: {
            id = R.id.imageView_bg;
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            // A view of another class under llyTitle raises ClassCastException on this assignment
            // rather than the missing-view exception.
            id = R.id.llyTitle;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout_recommentMessage;
            RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout_recommentFragment;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Example: if every earlier view exists but this one does not, the exception names
            // tipNumberView_messageCount.
            id = R.id.tipNumberView_messageCount;
            TipNumberView messageCount = ViewBindings.findChildViewById(rootView, id);
            if (messageCount == null) {
                break missingId;
            }

            id = R.id.viewPager_recommentFragment;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting the root is the last step; a root that is not a LinearLayout fails only
            // after all six lookups succeed.
            return new RecommendBinding((LinearLayout) rootView, imageBg, titleLayout,
                    messageLayout, tabLayout, messageCount, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
