/*
 * Binds a search tab screen rooted in a RelativeLayout: bind finds a background ImageView, a
 * search LinearLayout, a TabLayout and a ViewPager under the root, in that order, and stores them
 * with the cast root. The first lookup that returns null ends the search with a
 * NullPointerException naming that resource ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;

public final class SearchTabBinding {
  private final RelativeLayout rootView;

  public final ImageView bgImage;

  public final LinearLayout searchLayout;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  private SearchTabBinding(RelativeLayout rootView, ImageView bgImage, LinearLayout searchLayout,
      TabLayout tabLayout, ViewPager viewPager) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static SearchTabBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg1;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // viewPager with a capital P is a separate resource ID from the lower-case viewpager that
      // TabPagerBinding looks up.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SearchTabBinding((RelativeLayout) rootView, bgImage, searchLayout, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
