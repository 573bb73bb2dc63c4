/*
 * Hosts the featured section. It reads the league tab list from UserManager's config, creates one
 * LeagueFragment per entry and shows them in a pager linked to a scrollable TabLayout. Each tab
 * uses an inflated custom view that carries the league name. Selecting a tab moves the pager,
 * enlarges the tab text and reloads the header background from the selected league's cover.
 * onFragmentResume reloads the cover as well. initView sizes the header to include the status bar
 * height and moves the tab row below the bar.
 */
package com.callatra.qiudashitiyu.special.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.special.LeagueTabResultBean;

import java.util.ArrayList;
import java.util.List;

import util.Logger;

import base.BaseFragment;
import base.BasePresenter;
import mvp.BaseMvpView;

/**
 * Description : 精选 fragment
 */
public class SpecialFragment extends BaseFragment {

    @BindView(R.id.tabLayout_specialFragment)
    public TabLayout tabLayout_specialFragment;
    @BindView(R.id.viewPager_specialFragment)
    public ViewPager viewPager_specialFragment;
    @BindView(R.id.imageView_specialFragment_tabBg)
    public ImageView imageView_specialFragment_tabBg;
    @BindView(R.id.frameLayout_specialFragment)
    public FrameLayout frameLayout_specialFragment;

    private List<Fragment> fragments = new ArrayList<>(); // 存放Tab对应的fragment队列
    /**
     * Filled from UserManager in initData; refreshTabCover checks it for null, while the other
     * methods assume it is already set.
     */
    private List<LeagueTabResultBean.LeagueTabResult> tabResults = null; // 存放Tab对应数据列表


    /**
     * Creates one LeagueFragment per tab entry in the same order, so pager position i shows league
     * i.
     */
    private void initFragments() {
        if (fragments != null) {
            fragments.clear();
        }
        for (int i = 0; i < tabResults.size(); i++) {
            LeagueFragment fragment = LeagueFragment.newInstance(tabResults.get(i));
            fragments.add(fragment);
        }
    }


    /**
     * Inflates a new tab view for each call and writes the league name at that position into its
     * text view.
     */
    private View createTabView(int position) { // 自定义标签样式
        View view = LayoutInflater.from(context).inflate(R.layout.tab_newsfragment, null);
        TextView textView = view.findViewById(R.id.tab_newsFragment_textview);
        textView.setText(tabResults.get(position).getLeague_name());
        return view;
    }

    private void setupViewPager() {
        initFragments();
        viewPager_specialFragment.setAdapter(new SpecialTabPagerAdapter(I2()));
        viewPager_specialFragment.setCurrentItem(0);
        // The limit equals the league count, so every league page is kept in memory and keeps its
        // state when the user switches tabs.
        viewPager_specialFragment.setOffscreenPageLimit(tabResults.size());
        tabLayout_specialFragment.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout_specialFragment.setupWithViewPager(viewPager_specialFragment);
        Logger.log("fragments=" + fragments.size() + ";" + tabLayout_specialFragment.getTabCount());
        // The loop is bounded by the fragment count, and null tabs are skipped, so the loop does
        // not fail if a tab slot is empty.
        for (int ii = 0; ii < fragments.size(); ii++) {
            TabLayout.Tab tab = tabLayout_specialFragment.getTabAt(ii);
            if (tab != null) {
                tab.setCustomView(createTabView(ii));
            }
        }

        // The first tab is selected before the listener is added, so its size is set here
        // directly; the size applies only if the custom view itself is a TextView.
        View tabFirstView = tabLayout_specialFragment.getTabAt(0).getCustomView();
        //设置tab文字大小
        if (tabFirstView != null && tabFirstView instanceof TextView) {
            ((TextView) tabFirstView).setTextSize(19);
        }

        tabLayout_specialFragment.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 设置当前点击的tab
                viewPager_specialFragment.setCurrentItem(tab.getPosition());
                View tabView = tab.getCustomView();
                //设置tab文字大小
                if (tabView != null && tabView instanceof TextView) {
                    ((TextView) tabView).setTextSize(19);
                }
                refreshTabCover();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // A deselected tab goes back to size 14, against 19 when selected.
                View tabView = tab.getCustomView();
                //设置tab文字大小
                if (tabView != null && tabView instanceof TextView) {
                    ((TextView) tabView).setTextSize(14);
                }
            }
        });

        // Loads the cover for the tab selected at start, since no selection callback has run for
        // it.
        refreshTabCover();
    }

    /**
     * 修改tabbar 封面
     */
    private void refreshTabCover() {
        // Returns early when the views are unbound or there are no leagues, so onFragmentResume
        // can call it before data has loaded.
        if (tabLayout_specialFragment == null || tabResults == null || tabResults.size() == 0) {
            return;
        }
        int selectPage = tabLayout_specialFragment.getSelectedTabPosition();
        // The selected position must be below the list size before tabResults is indexed with it.
        if (selectPage < tabResults.size()) {
            util.ImageLoader.loadImage(context, tabResults.get(selectPage).getCover(), imageView_specialFragment_tabBg);


            com.gyf.immersionbar.i_2
                    .r0(this)
                    .R();
            com.gyf.immersionbar.i_2
                    .r0(this)
                    .j(false)
                    .E();


        }
    }

    @Override
    protected void initView() {
        refreshEnabled = false;
        // The header height is the status bar height plus the dp_55 dimension in pixels, e.g. a 72
        // px bar and a 165 px dimension give 237 px; the tab row gets a top margin of the same bar
        // height so it sits below the bar.
        int top = BarUtils.getStatusBarHeight();
        // The casts require the frame layout's parent to be a LinearLayout and the tab layout's
        // parent to be a FrameLayout; any other parent in the layout throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout_specialFragment.getLayoutParams();
        layoutParams.height = (int) (top + getResources().getDimension(R.dimen.dp_55));
        frameLayout_specialFragment.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) tabLayout_specialFragment.getLayoutParams();
        layoutParams2.setMargins(0, top, 0, 0);
        tabLayout_specialFragment.setLayoutParams(layoutParams2);
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        if (C3()) {
            com.gyf.immersionbar.i_2
                    .r0(this)
                    .R();
            com.gyf.immersionbar.i_2
                    .r0(this)
                    .f0(R.color.main_color)
                    .i0(false)
                    .j(true)
                    .E();
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Reloads the selected league's cover each time the fragment resumes.
        refreshTabCover();
    }

    @Override
    protected void initData() {
        // Expects the config and its data list to be non-null; an empty list leaves the pager and
        // the tabs unset.
        tabResults = UserManager.getInstence().getLeagueTabListConfig().getData();
        Logger.log("initData special tabListSize=" + tabResults.size());
        if (tabResults.size() > 0) {
            setupViewPager();
        }
    }

    @Override
    protected BasePresenter<BaseMvpView> createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sepcial;
    }

    @Override
    protected void initParams() {
    }

    /**
     * Pager adapter over the shared fragments list: the count and each page come straight from
     * that list.
     */
    private class SpecialTabPagerAdapter extends androidx.fragment.app.n_2 {

        public SpecialTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int e() {
            return fragments.size();
        }

        @Override
        public Fragment u(int position) {
            return fragments.get(position);
        }


    }
}
