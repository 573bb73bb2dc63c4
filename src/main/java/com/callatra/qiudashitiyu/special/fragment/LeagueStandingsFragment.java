/*
 * Shows a tabbed standings screen for a fixed set of leagues. initData builds the league list, and
 * when it is non-empty setupViewPager creates one StandingsFragment per entry, hands them to the
 * ViewPager through LeagueTabPagerAdapter and links the TabLayout to the pager. Tab titles come
 * from the league names. The selected tab's title is rebuilt as bold text and a deselected one as
 * normal text. The fragments list is shared by initFragments and the adapter, so it is filled
 * before the adapter is set.
 */
package com.callatra.qiudashitiyu.special.fragment;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.bean.special.LeagueTabResultBean;

import java.util.ArrayList;
import java.util.List;

import util.Logger;

import base.BaseFragment;
import base.BasePresenter;
import mvp.BaseMvpView;

public class LeagueStandingsFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>(); // 存放Tab对应的fragment队列
    /**
     * Stays null until initData runs; initFragments and setupViewPager read it without a null
     * check, so they run only after initData has filled it.
     */
    private List<LeagueTabResultBean.LeagueTabResult> tabResults = null; // 存放Tab对应数据列表

    /**
     * Rebuilds the fragment list so index i matches tabResults index i, which the adapter and the
     * tab titles both rely on; the numeric id is passed as a string, e.g. 21 becomes "21".
     */
    private void initFragments() {
        if (fragments != null) {
            fragments.clear();
        }
        for (int i = 0; i < tabResults.size(); i++) {
            StandingsFragment fragment = StandingsFragment.newInstance(tabResults.get(i).getId() + "", tabResults.get(i).getMatch_type());
            fragments.add(fragment);
        }
    }

    private void setupViewPager() {
        initFragments();
        viewPager.setAdapter(new LeagueTabPagerAdapter(I2()));
        viewPager.setCurrentItem(0);
        // The limit equals the tab count, so with five tabs every standings page stays alive and
        // switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(tabResults.size());
        tabLayout.setTabMode(2);
        tabLayout.setupWithViewPager(viewPager);

        // Titles are set after setupWithViewPager because the tabs exist only once the pager is
        // linked; tab i gets the name of tabResults entry i.
        for (int i = 0; i < tabResults.size(); i++) {
            tabLayout.getTabAt(i).setText(tabResults.get(i).getLeague_name());
        }

        // The first tab was selected before the listener below is added, so no selection callback
        // bolds it; it is bolded by hand here.
        highlightTab(tabLayout.getTabAt(0));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 设置当前点击的tab
                viewPager.setCurrentItem(tab.getPosition());
                highlightTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            /**
             * 取消选中的tab
             * @param tab 选中的状态已经取消的tab
             */
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Counterpart of highlightTab: it rebuilds the title as a fresh SpannableString
                // with a NORMAL style span, which drops the bold span from the earlier selection.
                if (tab != null && tab.getText() != null) {
                    String tabText = tab.getText().toString().trim();
                    SpannableString ss = new SpannableString(tabText);
                    StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                    ss.setSpan(styleSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(ss);
                }
            }
        });
    }

    /**
     * Replaces the tab's text with a bold copy whose span covers the whole trimmed title, e.g. a
     * two-character name gets a span over [0, 2); tabs without text are left unchanged.
     */
    private void highlightTab(TabLayout.Tab tab) {
        if (tab != null && tab.getText() != null) {
            String tabText = tab.getText().toString().trim();
            SpannableString ss = new SpannableString(tabText);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            ss.setSpan(styleSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tab.setText(ss);
        }
    }

    @Override
    protected BasePresenter<BaseMvpView> createPresenter() {
        // No presenter is created because this screen builds its data locally in initData.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_league_standings_main;
    }

    @Override
    protected void initView() {
        refreshEnabled = false;
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    protected void initData() {
        // 联赛TAB标及其积分榜数据
        tabResults = new ArrayList<>();
        // Fixed league entries in tab order, each with an id, a display name and match type 1; the
        // id is the league each StandingsFragment loads.
        tabResults.add(new LeagueTabResultBean.LeagueTabResult(21, "德甲", 1));
        tabResults.add(new LeagueTabResultBean.LeagueTabResult(9, "英超", 1));
        tabResults.add(new LeagueTabResultBean.LeagueTabResult(20, "法甲", 1));
        tabResults.add(new LeagueTabResultBean.LeagueTabResult(3, "西甲", 1));
        tabResults.add(new LeagueTabResultBean.LeagueTabResult(15, "意甲", 1));

        Logger.log("initData special tabListSize=" + tabResults.size());

        // The guard keeps setupViewPager from running with no tabs, where there would be no first
        // tab to highlight.
        if (tabResults.size() > 0) {
            setupViewPager();
        }
    }

    @Override
    protected void initParams() {

    }


    /**
     * Pager adapter over the shared fragments list; its two overrides return the list size and the
     * fragment at a given position.
     */
    private class LeagueTabPagerAdapter extends androidx.fragment.app.n_2 {

        public LeagueTabPagerAdapter(FragmentManager fm) {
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
