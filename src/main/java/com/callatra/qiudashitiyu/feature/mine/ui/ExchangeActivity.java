/*
 * Hosts the gold exchange and compose fragments in a ViewPager with swiping turned off and two
 * fixed tabs. initListener reads the starting tab from the showExchangeFragment extra into
 * initialTab. initEvent builds the fragment list and the adapter, then opens the pager on whatever
 * initialTab holds at that moment. Page statistics are turned off for this activity.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import app.mine.fragment.ComposeFragment;
import app.mine.fragment.GoldExchangeFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;

import base.BasePresenter;

import app.binding.ExchangeCenterBinding;

import java.util.ArrayList;
import java.util.List;

public class ExchangeActivity extends BaseActivity {
    private ExchangeCenterBinding binding;
    private List fragments = new ArrayList<>();
    /**
     * Index of the page shown first. It stays 0 when there are no extras or the key is missing,
     * because Bundle.getInt returns 0 by default.
     */
    private int initialTab;

    //重载方法
    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_center;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.exchange_center));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            initialTab = extras.getInt("showExchangeFragment");
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void initEvent() {
        binding = ExchangeCenterBinding.bind(contentView);

        pageStatEnabled = false;

        initFragments();
        // 初始化ViewPager
        binding.viewPager.setAdapter(new ExchangePagerAdapter(getSupportFragmentManager()));
        binding.viewPager.setScroll(false);
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // The index is not checked here, and ViewPager clamps it to the pages that exist.
        binding.viewPager.setCurrentItem(initialTab);
        // 初始化TabLayout
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.getTabAt(0).setText(R.string.jinbi_exchange);
        binding.tabLayout.getTabAt(1).setText(R.string.coupon_compose);
    }

    // 初始化Fragment
    private void initFragments() {
        // Clearing first means a repeated call leaves exactly two fragments instead of adding
        // duplicates.
        if (fragments != null) {
            fragments.clear();
        }
        fragments.add(new GoldExchangeFragment());
        fragments.add(new ComposeFragment());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    //兑换中心PagerAdapter
    private class ExchangePagerAdapter extends FragmentPagerAdapter {

        public ExchangePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

}
