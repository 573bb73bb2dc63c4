/*
 * Builds a fixed-width tab strip with one LeagueStandingsFragment page per league, taken from a
 * hard-coded list of five entries that all have match type 1. initData fills tabResults and calls
 * setupTabs. setupTabs creates the pages, attaches a pager adapter that reads tabFragments, links
 * the TabLayout to the ViewPager, writes the tab titles and bolds the first tab. A selection
 * listener then moves the pager and swaps the styling between bold and normal. initView has to
 * bind tabLayout and viewPager before initData runs, because setupTabs uses both.
 */
package app.adapter2;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.special.LeagueTabResultBean;

import base.BaseFragment;
import base.BasePresenter;
import app.binding.TabPagerBinding;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class LeagueTabsFragment extends BaseFragment {

    TabPagerBinding binding;
    public TabLayout tabLayout;

    public ViewPager viewPager;

    private List<Fragment> tabFragments = new ArrayList<>();

    /**
     * Stays null until initData runs, and setupTabs and populateFragments both read its size.
     */
    private List<LeagueTabResultBean.LeagueTabResult> tabResults = null;


    /**
     * Produces one page per tabResults entry, in the same order, so tab index i and page index i
     * refer to the same league.
     */
    private void populateFragments() {
        if (tabFragments != null) {
            tabFragments.clear();
        }

        for (int i = 0; i < tabResults.size(); i++) {
            // The numeric id is turned into a String to match LeagueStandingsFragment.newInstance.
            LeagueStandingsFragment fragment = LeagueStandingsFragment.newInstance("" + tabResults.get(i).getId(), tabResults.get(i).getMatch_type());
            tabFragments.add(fragment);
        }
    }

    private void setupTabs() {
        populateFragments();

        LeagueTabPagerAdapter pagerAdapter = new LeagueTabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // A limit equal to the tab count keeps every league's page alive, so switching tabs does
        // not rebuild its standings list.
        viewPager.setOffscreenPageLimit(tabResults.size());
        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        // setupWithViewPager recreates the tabs from the adapter, which has no page titles, so the
        // loop below writes the titles afterward.
        tabLayout.setupWithViewPager(viewPager);


        for (int i = 0; i < tabResults.size(); i++) {
            tabLayout.getTabAt(i).setText(tabResults.get(i).getLeague_name());
        }


        // The first tab is styled by hand because the listener is added only below and would miss
        // the initial selection.
        highlightTab(tabLayout.getTabAt(0));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());

                highlightTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Resets the tab to normal weight by replacing its text with a span over the whole
                // trimmed title.
                if (tab != null && tab.getText() != null) {
                    String title = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(title);
                    spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }
            }
        });

    }

    /**
     * Same replacement as onTabUnselected but with a bold span; trimming the title means
     * surrounding spaces are dropped from the shown text.
     */
    private void highlightTab(TabLayout.Tab tab) {
        if (tab != null && tab.getText() != null) {
            String title = tab.getText().toString().trim();
            SpannableString spannableString = new SpannableString(title);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tab.setText(spannableString);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the data is built locally in initData.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_league_standings_main;
    }

    @Override
    protected void initData() {
        // Each entry holds an id, a display name and a match type, which become the page arguments
        // and tab titles.
        tabResults = new ArrayList<>();
        tabResults.add(new LeagueTabResultBean.LeagueTabResult(21,"德甲",1));
        tabResults.add(new LeagueTabResultBean.LeagueTabResult(9,"英超",1));
        tabResults.add(new LeagueTabResultBean.LeagueTabResult(20,"法甲",1));
        tabResults.add(new LeagueTabResultBean.LeagueTabResult(3,"西甲",1));
        tabResults.add(new LeagueTabResultBean.LeagueTabResult(15,"意甲",1));
        DebugLog.logDebug("initData special tabListSize=" + tabResults.size());
        // With an empty list, setupTabs is skipped and the pager stays without an adapter.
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
        binding = TabPagerBinding.bind(rootView);
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        lazyLoad = false;
    }


    /**
     * Serves pages straight from tabFragments, so that list must be filled before this adapter is
     * set on the pager.
     */
    private class LeagueTabPagerAdapter extends FragmentPagerAdapter {
        public LeagueTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return tabFragments.get(i);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }
    }

}
