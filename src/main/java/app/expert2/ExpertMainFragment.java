/*
 * Shows five expert pages in a view pager, with a tab strip and a search entry. onViewCreated
 * binds the views, then setupContent fills the page list, attaches the adapter and tab strip, and
 * gives each tab a custom TextView. The fragment is its own tab listener, so updateTabStyle
 * restyles tabs on every selection change. An event with code 10013 jumps back to the first tab.
 * onVisible sends an analytics event and configures the status bar.
 */
package app.expert2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.feature.expert.ui.SearchExpertActivity;

import analytics.Analytics;
import base.BaseFragment;
import base.BasePresenter;
import base.EventMessage;
import app.binding.SearchTabBinding;
import app.recommend.ui.HighProfitExpertFragment;
import app.recommend.ui.HitRateExpertFragment;
import app.recommend.ui.LeagueExpertFragment;
import app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class ExpertMainFragment extends BaseFragment<BasePresenter> implements TabLayout.OnTabSelectedListener {
    SearchTabBinding binding;
    /**
     * Filled by initDataList. The adapter stores this same list, not a copy, so changing it
     * changes what the adapter reports.
     */
    private List pages = new ArrayList();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_main;
    }

    @Override
    protected void initData() {

    }


    /**
     * Serves fragments by position from the shared list; the count always equals the list size.
     */
    private class ExpertPagerAdapter extends FragmentPagerAdapter {
        private List items;

        public ExpertPagerAdapter(FragmentManager fm, List items) {
            super(fm);
            this.items = items;
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }

    private void bindViews(View view) {
        // 绑定根视图的第二个子视图
        binding = SearchTabBinding.bind(((ViewGroup) view).getChildAt(1));
        // The status bar is set not to fit system windows, so this margin keeps the tabs below it.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.tabLayout);
    }

    private void setupViewPager() {
        binding.viewPager.setAdapter(new ExpertPagerAdapter(getChildFragmentManager(), pages));
        // Keeps two pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(2);
        // Creates one tab per adapter page, which addTab later fetches by index; before this runs,
        // getTabAt would return null.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void initStatistics() {
        Analytics.onEvent(getContext(), "", null);
    }

    /**
     * update tab text style.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // Tabs without a custom view are skipped.
        TextView textView = (TextView) tab.getCustomView();
        if (textView != null) {
            float size = isSelected ? 18 : 16;
            int color = Color.parseColor(isSelected ? "" : "");
            Typeface typeface = isSelected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL);
            // applyDimension with COMPLEX_UNIT_PX returns the size unchanged, so the text ends up
            // 18sp when selected and 16sp otherwise.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    size, getResources().getDisplayMetrics()));
            textView.setTextColor(color);
            textView.setTypeface(typeface);
        }
    }

    private void addTab(int position, String title) {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
        tab.setCustomView(createTabView(title));
        // Each new tab starts in the unselected style; addTabs restyles tab 0 afterwards.
        onTabUnselected(tab);
    }

    private void initDataList() {
        // Clearing first stops repeated setup from duplicating pages.
        pages.clear();
        // 第一页和最后一页使用相同的 Fragment，只是 key 不同
        pages.add(ContinuedRedFragment.newInstance("red"));
        pages.add(new HighProfitExpertFragment());
        pages.add(new HitRateExpertFragment());
        pages.add(new LeagueExpertFragment());
        pages.add(ContinuedRedFragment.newInstance("fans"));
    }

    private void setup() {
        setupContent();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The five indices match the five pages added in initDataList.
     */
    private void addTabs() {
        addTab(0, "");
        addTab(1, "");
        addTab(2, "");
        addTab(3, "");
        addTab(4, "");

        binding.tabLayout.setTabIndicatorFullWidth(false);

        // 监听 Tab 的选择变化
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.viewPager.setCurrentItem(0);
        // Adding the listener does not report the tab that is already selected, so the first tab's
        // selected style is applied directly.
        onTabSelected(binding.tabLayout.getTabAt(0));
    }

    private TextView createTabView(String title) {
        TextView textView = new TextView(getContext());
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private void onRefreshEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 10013) {
            // Selecting through TabLayout also moves the pager and fires the selection callbacks
            // that restyle both tabs.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must exist before setup and bindClicks, which both use it.
        bindViews(view);
        setup();
        bindClicks();
    }

    private void setupContent() {
        initPages();
        setupViewPager();
        addTabs();
    }

    private void openSearch(View view) {
        ActivityNavigator.startActivityClass(requireActivity(), SearchExpertActivity.class, false);
    }

    private void initPages() {
        initDataList();
    }

    private void bindClicks() {
        // Tapping the search area opens SearchExpertActivity.
        binding.searchLayout.setOnClickListener(this::openSearch);
    }

    @Override
    protected void onEventMessage(EventMessage eventMessage) {
        super.onEventMessage(eventMessage);
        onRefreshEvent(eventMessage);
    }

    private void initImmersionBar() {
        // Dark status bar icons with content drawn under the bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        updateTabStyle(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onVisible() {
        super.onVisible();
        initStatistics();
        initImmersionBar();
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        updateTabStyle(tab, true);
    }
}
