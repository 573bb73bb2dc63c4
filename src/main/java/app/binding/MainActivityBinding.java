/*
 * Wraps the main screen layout, whose RelativeLayout root holds a TabLayout and a
 * NoScrollViewPager. The bind method casts the root first, then requires both children by id, and
 * throws a NullPointerException naming whichever one is missing.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.common.weight.NoScrollViewPager;

public final class MainActivityBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout mainLayout;

  public final TabLayout tabLayout;

  public final NoScrollViewPager viewPager;

  private MainActivityBinding(RelativeLayout rootView, RelativeLayout mainLayout, TabLayout tabLayout,
      NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static MainActivityBinding bind(View rootView) {
    // The cast happens before any lookup. A root of another type throws ClassCastException before
    // either child id is checked.
    RelativeLayout mainLayout = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.tabLayout_mainActivity;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager_mainActivity;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // mainLayout is passed for both the root and the public mainLayout field, so both hold the
      // same view.
      return new MainActivityBinding(mainLayout, mainLayout, tabLayout, viewPager);
    }
    // This is reached only after a break, with id set to the tab or pager id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
