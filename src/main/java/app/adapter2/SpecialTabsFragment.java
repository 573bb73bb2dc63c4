/*
 * Builds a scrollable tab strip over a cover image, with one LeagueFragment page per league entry
 * taken from the league tab config in UserManager. setupTabs creates the pages, links the pager
 * and TabLayout, and gives each tab a custom view from tab_newsfragment. Its listener switches the
 * text size between 19 for the selected tab and 14 for the others, and reloads the cover.
 * updateCoverAndStatusBar loads the selected league's cover and sets ImmersionBar not to fit
 * system windows, so the cover runs under the status bar. onInvisible switches to a colored,
 * fitting status bar, and onVisible applies the cover state again. initView sizes the header to
 * include the status-bar strip.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.special.LeagueTabResultBean;

import base.BaseFragment;
import base.BasePresenter;
import app.binding.SpecialFragmentBinding;
import app.util.DebugLog;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SpecialTabsFragment extends BaseFragment {

    SpecialFragmentBinding binding;
    public FrameLayout headerContainer;
    public ImageView coverImage;
    public TabLayout tabLayout;

    public ViewPager viewPager;

    private List<Fragment> tabFragments = new ArrayList<>();

    /**
     * Assigned in initData from the user config, and indexed by tab position in createTabView and
     * updateCoverAndStatusBar.
     */
    private List<LeagueTabResultBean.LeagueTabResult> tabResults = null;


    private void populateFragments() {
        if (tabFragments != null) {
            tabFragments.clear();
        }

        for (int i = 0; i < tabResults.size(); i++) {
            // Each page receives its whole LeagueTabResult entry rather than separate id and type
            // values.
            LeagueFragment fragment = LeagueFragment.newInstance(tabResults.get(i));
            tabFragments.add(fragment);
        }
    }

    private View createTabView(int position) {
        // The league name goes into a custom view, so this tab's title comes from the view and not
        // from tab text.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_newsfragment, null);
        TextView text_view = view.findViewById(R.id.tab_newsFragment_textview);
        text_view.setText(tabResults.get(position).getLeague_name());
        return view;
    }

    private void setupTabs() {
        populateFragments();

        SpecialTabPagerAdapter pagerAdapter = new SpecialTabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(tabResults.size());
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
        // Logs the page count next to the tab count that setupWithViewPager produced, so the two
        // can be compared.
        DebugLog.logDebug("fragments=" + tabFragments.size() + ";" + tabLayout.getTabCount());

        for (int i = 0; i < tabFragments.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Tabs are made from the adapter's count, so the two loops line up; the null check
            // skips any index that has no tab.
            if (tab != null) tab.setCustomView(createTabView(i));
        }

        // Safe to index 0 here because setupTabs runs only when tabResults is not empty.
        View selectedTabView = tabLayout.getTabAt(0).getCustomView();
        // The size changes only when the custom view itself is a TextView; otherwise the tab keeps
        // its layout's text size.
        if (selectedTabView != null && selectedTabView instanceof TextView) {
            TextView tv = (TextView) selectedTabView;
            tv.setTextSize(19);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                View tabView = tab.getCustomView();
                if (tabView != null && tabView instanceof TextView) {
                    TextView tv = (TextView) tabView;
                    tv.setTextSize(19);
                }
                // Every selection reloads the cover for the new position and resets the status
                // bar.
                updateCoverAndStatusBar();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null && tabView instanceof TextView) {
                    TextView tv = (TextView) tabView;
                    tv.setTextSize(14);
                }
            }
        });
        // Called once at the end so the first tab's cover appears before any selection event.
        updateCoverAndStatusBar();
    }

    private void updateCoverAndStatusBar() {
        if (tabLayout != null && tabResults != null && tabResults.size() != 0) {
            int selectedTab = tabLayout.getSelectedTabPosition();
            // A position past the end of tabResults is skipped, so no cover is loaded for it.
            if (selectedTab < tabResults.size()) {
                ImageLoader.loadImage(context, tabResults.get(selectedTab).getCover(), coverImage);
                // The reset clears earlier ImmersionBar settings, such as the status-bar color set
                // in onInvisible, before the see-through setup is applied.
                ImmersionBar.with(this).reset();
                ImmersionBar.with(this)
                        .fitsSystemWindows(false)
                        .init();
            }
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Only while the fragment is still resumed does this restore the main-color status bar
        // with system-window fitting turned on.
        if (isResumed()) {
            ImmersionBar.with(this).reset();
            ImmersionBar.with(this)
                    .statusBarColor(com.callatra.lib_base.R.color.main_color)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();

        // Applies the cover and see-through status bar again, undoing what onInvisible set.
        updateCoverAndStatusBar();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sepcial;
    }

    @Override
    protected void initData() {
        UserManager userManager = UserManager.getInstence();
        // The list comes straight from the stored config; the size is read on the next line, so
        // getData must return a non-null list.
        tabResults = userManager.getLeagueTabListConfig().getData();
        DebugLog.logDebug("initData special tabListSize=" + tabResults.size());
        // With no entries, no tabs or pages are created and the cover is never loaded.
        if (tabResults.size() > 0) {
            setupTabs();
        }
    }

    @Override
    protected void initArguments() {

    }

    protected void onRefresh() {

    }

    @Override
    protected void initView(View view) {
        binding = SpecialFragmentBinding.bind(rootView);
        headerContainer = binding.frameLayout;
        coverImage = binding.tabBackground;
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        lazyLoad = false;

        // statusBarHeight both enlarges the header and pushes the tabs down by the same amount, so the
        // cover extends across that top strip while the tabs sit below it. For example, 72 plus
        // dp_55 resolving to 165.0 gives a height of 237 and a top margin of 72.
        int statusBarHeight = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();

        // The header height adds the status-bar height to dp_55, so the cover fills the strip
        // behind the status bar as well.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) headerContainer.getLayoutParams();
        linearParams.height = (int) (statusBarHeight + getResources().getDimension(R.dimen.dp_55));
        headerContainer.setLayoutParams(linearParams);

        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) tabLayout.getLayoutParams();
        // Only the top margin is set, which places the tabs just below the status bar inside the
        // taller header.
        frameParams.setMargins(0, statusBarHeight, 0, 0);
        tabLayout.setLayoutParams(frameParams);
    }


    /**
     * Serves pages by position from tabFragments; populateFragments must fill that list before
     * this adapter is attached.
     */
    private class SpecialTabPagerAdapter extends FragmentPagerAdapter {
        public SpecialTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }
    }

}
