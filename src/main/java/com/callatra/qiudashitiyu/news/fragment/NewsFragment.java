/*
 * Builds the news home screen: a tab strip over a swipeable pager, with one news-list page per tab
 * in UserManager's tab config. initData loads that config into newsTabs and calls setupTabs.
 * setupTabs fills fragments with one NewsOtherFragment per tab id, gives them to the pager adapter
 * and links the TabLayout to the pager. The tab strip takes its tabs from the adapter, so tab i,
 * page i and newsTabs entry i all describe the same channel. Tab selection keeps the pager in step
 * and swaps title colors, and the lifecycle overrides only log.
 */
package com.callatra.qiudashitiyu.news.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import views.BaseMvpView;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.news.bean.NewsTabResultBean;

import java.util.ArrayList;
import java.util.List;

import analytics.Analytics;

import util.Logger;

import base.BaseFragment;

import presenters.NewsPresenter;

/**
 * 功能描述：资讯首页
 */
public class NewsFragment extends BaseFragment<NewsPresenter> implements BaseMvpView {

    @BindView(R.id.tabLayout_newsFragment)
    public TabLayout tabLayout_newsFragment;
    @BindView(R.id.viewPager_newsFragment)
    public ViewPager viewPager_newsFragment;
    /**
     * Pages in tab order. TabPagerAdapter reads this same list, so it must be filled before the
     * adapter is set.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab config from UserManager, null until initData runs. A null value leaves fragments empty
     * and the pager with no pages.
     */
    private List<NewsTabResultBean.NewsTab> newsTabs = null;

    @Override
    protected void initView() {
        Logger.d("initView");
        initFlag = false;
    }

    @Override
    protected void initData() {
        Logger.d("initData");
        // A null data list is tolerated further on: createFragments then builds no pages and the
        // custom-view loop in setupTabs runs zero times.
        newsTabs = UserManager.getInstence().getNewsTabListConfig().getData();
        setupTabs();
    }

    @Override
    protected NewsPresenter createPresenter() {
        return new NewsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void readArguments() {

    }


    /**
     * Rebuilds fragments from scratch so a repeated setup does not stack duplicate pages. Each
     * page gets its tab's id as its cid argument; tabs with ids 3 and 7 give two pages that
     * request channels 3 and 7.
     */
    private void createFragments() {
        if (fragments != null) {
            fragments.clear();
        }
        if (newsTabs != null) {
            NewsOtherFragment fragment;
            for (int i = 0; i < newsTabs.size(); i++) {
                fragment = NewsOtherFragment.newInstance(newsTabs.get(i).getId());
                fragments.add(fragment);
            }
        }
    }

    /**
     * 生成 TabView
     */
    private View createTabView(int position) {
        // Tab i shows the title of newsTabs entry i, matching the page built from that entry.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_newsfragment, null);
        TextView textView = view.findViewById(R.id.tab_newsFragment_textview);
        textView.setText(newsTabs.get(position).getTitle());
        return view;
    }

    /**
     * 设置适配器和Tab头部
     */
    private void setupTabs() {
        createFragments();
        // The adapter must see the filled fragments list before setupWithViewPager, because the
        // tab strip creates one tab per adapter page.
        viewPager_newsFragment.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        viewPager_newsFragment.setCurrentItem(0);

        if (newsTabs == null) {
            viewPager_newsFragment.setOffscreenPageLimit(1);
        } else {
            viewPager_newsFragment.setOffscreenPageLimit(1);
        }

        tabLayout_newsFragment.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views below
        // must be applied after this call or they would be replaced.
        tabLayout_newsFragment.setupWithViewPager(viewPager_newsFragment);

        Logger.d("fragments=" + fragments.size() + ";" + tabLayout_newsFragment.getTabCount());
        // Looping over fragments rather than the tab count keeps index i valid for newsTabs in
        // createTabView, since both lists have the same size.
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = tabLayout_newsFragment.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        // The listener is added after tab 0 is already selected, so the first tab's selected color
        // is set by hand here.
        TabLayout.Tab firstTab = tabLayout_newsFragment.getTabAt(0);
        View view = firstTab != null ? firstTab.getCustomView() : null;
        if (null != view && view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextColor(Color.WHITE);
        }

        tabLayout_newsFragment.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                viewPager_newsFragment.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                if (null != view && view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTextColor(Color.WHITE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (null != view && view instanceof TextView) {
                    TextView textView = (TextView) view;
                    // Unselected titles get an opaque ARGB color, while selected ones are white.
                    textView.setTextColor(Color.parseColor("#FFC5A8A8"));
                }
            }
        });
    }


    // Adapter
    private class TabPagerAdapter extends androidx.fragment.app.n_2 {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Count and pages come straight from the outer fragments list, so they match the tabs
         * built in setupTabs.
         */
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Logger.d("BaseFragment=onCreateView");
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("BaseFragment=onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d("BaseFragment=onDestroyView");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d("BaseFragment=onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("BaseFragment=onResume");
    }
    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        // Sends the analytics event named Information each time the base class reports this
        // fragment as invisible.
        Analytics.onEvent(getContext(), "Information", null);
    }
}
