/*
 * Hosts five expert pages in a ViewPager under a tab bar: recent red, high profit, hit rate,
 * league and all experts. initView must build the fragment list before the adapter, attach the
 * tabs to the pager, and only then look up tabs 0 to 4. The reason is that the tabs come from the
 * adapter's page count. No presenter is created, and the pages load their own data.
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

import nc.ResUtils;

import pa.BaseFragment;
import pa.BasePresenter;

/**
 * @describe 专家榜
 */


public class ExpertFragment extends BaseFragment {

    @BindView(R.id.viewPager_expert)
    public ViewPager viewPager_expert;

    @BindView(R.id.tabLayout_expert)
    public TabLayout tabLayout_expert;

    /**
     * Page order here is the order of tabs 0 to 4, and the adapter serves pages by index from this
     * list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter for this container; the child pages each create their own.
        return null;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {
        registerEvents = false;
        // Must run before the adapter is set, since the adapter's page count is the size of this
        // list.
        initFragments();
        viewPager_expert.setAdapter(new ExpertPagerAdapter(I2()));
        viewPager_expert.setCurrentItem(0);
        // With five pages and a limit of 4, every other page stays loaded from any tab, so the
        // pages keep their lists when the user switches tabs.
        viewPager_expert.setOffscreenPageLimit(4);
        tabLayout_expert.setupWithViewPager(viewPager_expert);
        tabLayout_expert.setTabMode(TabLayout.MODE_AUTO);
        // Indices 0 to 4 follow the order in initFragments, and each tab gets the string found by
        // key through ResUtils. The lookups need the five tabs that setupWithViewPager creates
        // from the five-page adapter.
        tabLayout_expert.getTabAt(0).q(ResUtils.getString("recent_red", context));
        tabLayout_expert.getTabAt(1).q(ResUtils.getString("high_profit", context));
        tabLayout_expert.getTabAt(2).q(ResUtils.getString("hit_rate", context));
        tabLayout_expert.getTabAt(3).q(ResUtils.getString("specialty_league", context));
        tabLayout_expert.getTabAt(4).q(ResUtils.getString("all_expert", context));


        tabLayout_expert.addOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void H0(TabLayout.g_2 tab) {
                // Moves the pager to the page for tab.f(), keeping pager and tab bar in step.
                viewPager_expert.setCurrentItem(tab.f());
            }

            @Override
            public void W(TabLayout.g_2 tab) {

            }

            @Override
            public void Y0(TabLayout.g_2 tab) {

            }
        });
    }


    private void initFragments() {
        // Clearing first keeps exactly five pages if initView runs again; otherwise a second run
        // would append five more.
        if (fragments != null) {
            fragments.clear();
        }
        RecentRedExpertFragment recentRedExpertFragment = new RecentRedExpertFragment();
        fragments.add(recentRedExpertFragment);
        HighProfitFragment highProfitFragment = new HighProfitFragment();
        fragments.add(highProfitFragment);
        HitRateFragment hitRateFragment = new HitRateFragment();
        fragments.add(hitRateFragment);
        LeagueExpertFragment leagueExpertFragment = new LeagueExpertFragment();
        fragments.add(leagueExpertFragment);
        AllExpertFragment allExpertFragment = new AllExpertFragment();
        fragments.add(allExpertFragment);

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onError(String errorCode, String message) {
        super.onError(errorCode, message);

    }

    /**
     * Pages come from the outer fragments list, so the adapter's pages and count follow whatever
     * initFragments placed there.
     */
    private class ExpertPagerAdapter extends n_2 {


        public ExpertPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment u(int position) {
            return fragments.get(position);
        }

        @Override
        public int e() {
            return fragments.size();
        }
    }
}
