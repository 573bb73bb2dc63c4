/*
 * Binds the news screen's tab strip, title label and page container under a LinearLayout root.
 * bind looks them up in that order and throws, naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;

public final class NewsFragmentBinding {
  private final LinearLayout rootView;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final ViewPager viewPager;

  private NewsFragmentBinding(LinearLayout rootView, TabLayout tabLayout, TextView titleText,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public static NewsFragmentBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // All three views are required, so a layout that lacks the tab layout fails here with its
      // id, even if the title and pager are present.
      id = R.id.tabLayout_newsFragment;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager_newsFragment;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Each failed lookup breaks out before this point, so all three references are non-null when
      // the binding is built.
      return new NewsFragmentBinding((LinearLayout) rootView, tabLayout, titleText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
