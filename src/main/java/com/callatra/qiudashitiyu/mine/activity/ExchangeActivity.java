/*
 * Exchange centre with two fixed tabs, coin exchange and coupon compose, each backed by a fragment
 * in a pager. initTitle reads the starting tab from the launching intent. initView builds the
 * pages, selects that tab and titles both tabs, and the pager adapter serves pages from the shared
 * fragments list.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n_2;

import butterknife.BindView;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.mine.fragment.ComposeFragment;
import com.callatra.qiudashitiyu.mine.fragment.ExchangeFragment;
import com.callatra.qiudashitiyu.weight.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import utils.ResUtils;

import mvp.BasePresenter;

/**
 * @Describe 兑换中心
 */

public class ExchangeActivity extends BaseActivity {

    @BindView(R.id.tabLayout_exchange_center)
    public TabLayout tabLayout_exchange_center;
    @BindView(R.id.viewPager_exchange_center)
    public NoScrollViewPager viewPager_exchange_center;
    private List<Fragment> fragments = new ArrayList<>();
    int initialTab;

    private void initFragments() {
        // Clearing first means a repeated call rebuilds the two fragments instead of adding a
        // third and fourth.
        if (fragments != null) {
            fragments.clear();
        }
        Fragment exchangeFragment = new ExchangeFragment();
        Fragment composeFragment = new ComposeFragment();
        fragments.add(exchangeFragment);
        fragments.add(composeFragment);
    }

    @Override
    protected void initTitle() {
        tvTitle.setText(getResources().getString(R.string.exchange_center));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing extras leave initialTab at 0, and a bundle without this key also gives 0,
            // the default of Bundle.getInt.
            initialTab = bundle.getInt("showExchangeFragment");
        }
    }

    @Override
    protected void initView() {
        autoLoad = false;
        initFragments();
        viewPager_exchange_center.setAdapter(new ExchangePagerAdapter(getSupportFragmentManager()));
        viewPager_exchange_center.setScroll(false);
        viewPager_exchange_center.setOffscreenPageLimit(fragments.size());
        // Selects the requested tab, 0 for exchange and 1 for compose, using whatever initialTab
        // holds when initView runs.
        viewPager_exchange_center.setCurrentItem(initialTab);
        tabLayout_exchange_center.setupWithViewPager(viewPager_exchange_center);
        tabLayout_exchange_center.setTabMode(TabLayout.MODE_FIXED);
        // Tabs exist only after setupWithViewPager, so the titles follow it: index 0 gets
        // jinbi_exchange and index 1 gets coupon_compose.
        tabLayout_exchange_center.getTabAt(0).q(ResUtils.getString("jinbi_exchange", this));
        tabLayout_exchange_center.getTabAt(1).q(ResUtils.getString("coupon_compose", this));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_center;
    }

    @Override
    protected void loadData() {

    }

    private class ExchangePagerAdapter extends n_2 {

        public ExchangePagerAdapter(FragmentManager fm) {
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
}
