/*
 * Hosts the follow screen: a ViewPager with two pages, the followed-experts list and the
 * followed-resources list, each paired with a tab in a fixed TabLayout. The page fragments are
 * built in initView and served by a small pager adapter over the fragments list. The screen has no
 * presenter of its own and sends a page-view analytics event each time it becomes visible.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n_2;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import analytics.Analytics;

import util.ResUtils;

import base.BaseFragment;
import base.BasePresenter;

/**
 * 关注界面
 *
 */

public class FollowFragment extends BaseFragment {
    @BindView(R.id.tabLayout_follow)
    public TabLayout tabLayout_follow;
    @BindView(R.id.viewPager_follow)
    public ViewPager viewPager_follow;
    private List<Fragment> fragments = new ArrayList<>();
    private void initFragments() {
        // Clearing first keeps the list at two pages if initView runs again on this instance;
        // fresh fragments are created each time.
        if (fragments != null) fragments.clear();
        FollowExpertFragment followExpertfragment = new FollowExpertFragment(); // 关注达人
        fragments.add(followExpertfragment);
        FollowResourceFragment followResourcefragment = new FollowResourceFragment(); // 关注资源
        fragments.add(followResourcefragment);
    }

    /**
     * The adapter reads the outer fragments list directly, so its count and items follow whatever
     * initFragments last built.
     */
    private class FollowPagerAdapter extends n_2 {

        public FollowPagerAdapter(FragmentManager fm) {
            super(fm);
        }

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
    protected int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    protected void initView() {
        useEventBus = false;
        initFragments();
        viewPager_follow.setAdapter(new FollowPagerAdapter(I2()));
        viewPager_follow.setCurrentItem(0);
        // A limit of 2 exceeds the page count, so once both pages are created, neither is
        // destroyed while swiping between them.
        viewPager_follow.setOffscreenPageLimit(2);
        tabLayout_follow.setupWithViewPager(viewPager_follow);
        tabLayout_follow.setTabMode(TabLayout.MODE_FIXED);
        // Titles are looked up by resource name through ResUtils. This works only after
        // setupWithViewPager has created the two tabs, since getTabAt returns null for an index
        // with no tab.
        tabLayout_follow.getTabAt(0).q(ResUtils.getString("follow_expert", context));
        tabLayout_follow.getTabAt(1).q(ResUtils.getString("follow_resource", context));
        tabLayout_follow.addOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void Y0(TabLayout.Tab tab) {
            }

            @Override
            public void H0(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the index that tab.f() returns.
                viewPager_follow.setCurrentItem(tab.f());
            }

            @Override
            public void W(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this container sends no requests, and the request callbacks below only
        // delegate to BaseFragment.
        return null;
    }

    @Override
    public void onVisible() {
        // Each time the page becomes visible, an "attention" event with null parameters is sent
        // after BaseFragment's own handling.
        super.onVisible();

        //追踪页面浏览
        Analytics.onEvent(J2(), "attention", null);

    }

    @Override
    public void onRequestFinished() {
        super.onRequestFinished();
    }

    @Override
    public void onRequestError(String code, String msg) {
        super.onRequestError(code, msg);
    }
}
