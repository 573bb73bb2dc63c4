/*
 * Holds typed references to the tab strip and the non-scrolling pager found under a RelativeLayout
 * root. bind looks each child up by resource id in a fixed order. Only when both are found does it
 * cast the root and build the holder; otherwise it throws an error naming the first id it could
 * not find.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.common.weight.NoScrollViewPager;

public final class ExchangeCenterBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ExchangeCenterBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ExchangeCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so breaking out of this block leaves it equal to the
    // id of the view that was not found.
    missingId: {
      id = R.id.tabLayout_exchange_center;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager_exchange_center;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ExchangeCenterBinding((RelativeLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
