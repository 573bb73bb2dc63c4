/*
 * Hosts three coupon fragments in a ViewPager with swiping turned off, so only tab taps change the
 * page. initEvent fills the fragment list before creating the adapter that reads from it. The
 * offscreen limit equals the list size, so every page stays alive. Page statistics are turned off
 * for this activity through pageStatEnabled.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;

import base.BasePresenter;

import app.binding.CouponBinding2;

import app.mine.fragment.CouponFragment;
import app.mine.fragment.UnusedCouponFragment;
import app.mine.fragment.UsedCouponFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {
    private CouponBinding2 binding;
    /**
     * Its order fixes the pages: indexes 0, 1 and 2 match the three tab labels set in initEvent.
     */
    private List fragments = new ArrayList<>();

    // 初始化Fragment
    private void initFragments() {
        fragments.add(new UnusedCouponFragment());
        fragments.add(new UsedCouponFragment());
        fragments.add(new CouponFragment());
    }

    //重载方法
    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.coupon));
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void initEvent() {
        binding = CouponBinding2.bind(contentView);

        pageStatEnabled = false;

        // This must run before setAdapter, because the adapter's getCount and getItem read this
        // list.
        initFragments();
        // 初始化ViewPager
        binding.viewPager.setAdapter(new CouponPagerAdapter(getSupportFragmentManager()));
        binding.viewPager.setScroll(false);
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setCurrentItem(0);
        // 初始化TabLayout
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.getTabAt(0).setText(R.string.weishiyong);
        binding.tabLayout.getTabAt(1).setText(R.string.yishiyong);
        binding.tabLayout.getTabAt(2).setText(R.string.yishixiao);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    //优惠券PagerAdapter
    private class CouponPagerAdapter extends FragmentPagerAdapter {

        public CouponPagerAdapter(FragmentManager fm) {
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
