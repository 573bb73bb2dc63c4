/*
 * Shows purchased items in a tab layout backed by a ViewPager. initView binds PurchasedBinding to
 * the first child of frame_content, then setupViewPager fills the fragment list, attaches an
 * adapter over that list, selects page 0 and links the tabs to the pager. The list holds one
 * PurchasedFragment, and the first tab is given the string 专家方案 through r.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n_2;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.mine.bean.MyBuyListResultBean;

import java.util.ArrayList;
import java.util.List;

import databinding.PurchasedBinding;

import fragment.PurchasedFragment;

import presenter.PurchasedPresenter;

import view.PurchasedView;

/**
 * 我的已购
 */
public class PurchasedActivity extends BaseActivity<PurchasedPresenter> implements PurchasedView {

    private List<Fragment> fragments = new ArrayList<>();
    PurchasedBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchased;
    }

    @Override
    protected PurchasedPresenter createPresenter() {
        return new PurchasedPresenter(this);
    }

    @Override
    protected void initTitle() {
        titleView.setText(getResources().getString(R.string.purchased));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Expects frame_content to already hold the activity's content as its child at index 0,
        // because the binding is built on that child.
        binding = PurchasedBinding.bind(((FrameLayout) findViewById(R.id.frame_content))
                .getChildAt(0));
        setupViewPager();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetBuyList(List<MyBuyListResultBean.MyBuyList> listResultBeans) {

    }

    private void setupViewPager() {
        loadFragments();
        binding.viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // getTabAt(0) is used without a null check, which relies on loadFragments having added at
        // least one fragment.
        binding.tabLayout.getTabAt(0).r("专家方案");
    }

    private void loadFragments() {
        // Clearing first keeps repeated calls from stacking duplicate fragments in the shared
        // list.
        fragments.clear();

        PurchasedFragment purchasedFragment = new PurchasedFragment();
        fragments.add(purchasedFragment);
    }

    /**
     * The adapter holds the same list object as the activity. u returns the fragment at a
     * position, and e reports the list size at the time it is called.
     */
    private class FragmentListAdapter extends n_2 {

        private List<Fragment> fragments;

        public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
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
