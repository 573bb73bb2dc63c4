/*
 * Binds a LinearLayout-rooted layout to its TabLayout and its NoScrollViewPager. bind looks up
 * both children by id, one after the other, and builds the holder only when both are found.
 * Otherwise it throws, naming the resource of the first id that came back null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.common.weight.NoScrollViewPager;

public final class CouponBinding2 {

    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Private, so the only instances are those bind returns, and bind passes both views only after
     * checking them for null.
     */
    private CouponBinding2(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static CouponBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.tabLayout_coupon;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager_coupon;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new CouponBinding2((LinearLayout) rootView, tabLayout, viewPager);
        }
        // getResourceName returns a package:type/entry string, so an absent tab strip gives a
        // message ending in id/tabLayout_coupon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
