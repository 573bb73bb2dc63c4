/*
 * Coupon screen with three fixed tabs, unused, used and expired, each backed by a fragment in a
 * pager. It creates no presenter and its loadData is empty. The fragments are kept in one list,
 * and the pager adapter reads that list for its page count and pages.
 */
package com.callatra.qiudashitiyu.mine.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n_2;

import butterknife.BindView;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.mine.fragment.CouponExpiredFragment;
import com.callatra.qiudashitiyu.mine.fragment.CouponUnusedFragment;
import com.callatra.qiudashitiyu.mine.fragment.CouponUsedFragment;
import com.callatra.qiudashitiyu.weight.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import utils.ResUtils;

import mvp.BasePresenter;

/**
 * @Describe 优惠券
 */

public class CouponActivity extends BaseActivity {

    @BindView(R.id.tabLayout_coupon)
    public TabLayout tabLayout_coupon;
    @BindView(R.id.viewPager_coupon)
    public NoScrollViewPager viewPager_coupon;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The order here is the tab order: index 0 unused, 1 used and 2 expired, matching the titles
     * set in initView.
     */
    private void initFragments() {
        Fragment couponUnusedFragment = new CouponUnusedFragment();
        Fragment couponUsedFragment = new CouponUsedFragment();
        Fragment couponExpiredFragment = new CouponExpiredFragment();
        fragments.add(couponUnusedFragment);
        fragments.add(couponUsedFragment);
        fragments.add(couponExpiredFragment);
    }

    @Override
    protected void initView() {
        autoLoad = false;
        initFragments();
        viewPager_coupon.setAdapter(new CouponPagerAdapter(getSupportFragmentManager()));
        viewPager_coupon.setScroll(false);
        // The limit equals the fragment count, three, so every page stays in memory once it is
        // created.
        viewPager_coupon.setOffscreenPageLimit(fragments.size());
        viewPager_coupon.setCurrentItem(0);
        // setupWithViewPager creates one tab per pager page, so the getTabAt calls below must come
        // after it; each title is a string looked up by key and applied through q.
        tabLayout_coupon.setupWithViewPager(viewPager_coupon);
        tabLayout_coupon.setTabMode(TabLayout.MODE_FIXED);
        tabLayout_coupon.getTabAt(0).q(ResUtils.getString("weishiyong", this));
        tabLayout_coupon.getTabAt(1).q(ResUtils.getString("yishiyong", this));
        tabLayout_coupon.getTabAt(2).q(ResUtils.getString("yishixiao", this));
    }

    @Override
    public void hideLoading() {

    }

    private class CouponPagerAdapter extends n_2 {

        public CouponPagerAdapter(FragmentManager fm) {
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
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initTitle() {
        tvTitle.setText(getResources().getString(R.string.coupon));
    }

}
