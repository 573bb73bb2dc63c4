/*
 * Shows purchased items as tabs over a ViewPager that holds one PurchasedFragment page titled
 * "专家方案". initEvent binds the views. setupTabs then fills the fragment list, hands it to
 * PageAdapter and links the tabs to the pager. The view callbacks showBuyList and hideLoading do
 * nothing here.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import app.mine.fragment.PurchasedFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;

import app.binding.TabPagerBinding;
import app.mine.BuyListPresenter;
import app.mine.BuyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购
 */
public class PurchasedActivity extends BaseActivity<BuyListPresenter> implements BuyListView {

    TabPagerBinding binding;

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected BuyListPresenter createPresenter() {
        return new BuyListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchased;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.purchased));
    }

    @Override
    protected void initEvent() {
        binding = TabPagerBinding.bind(contentView);
        setupTabs();
    }

    private void setupTabs() {
        loadFragments();
        binding.viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setCurrentItem(0);
        // Tabs are built from the adapter, which supplies no page titles. The first tab's text is
        // therefore set afterwards.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.getTabAt(0).setText("专家方案");
    }

    private void loadFragments() {
        // Cleared first so a second setup does not add a duplicate page.
        fragments.clear();

        fragments.add(new PurchasedFragment());
    }

    @Override
    public void showBuyList(List list) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Keeps the list it is given rather than a copy. Page count and pages follow that list, and
     * items are cast to Fragment on read.
     */
    private class PageAdapter extends FragmentPagerAdapter {

        private List fragments;

        public PageAdapter(FragmentManager fm, List fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }
    }
}
