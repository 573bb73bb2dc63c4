/*
 * Builds the news screen: a tab strip over a ViewPager with one NewsListFragment per configured
 * news category. initData reads the category list from UserManager into tabs, and setupTabs
 * creates the fragments and the adapter, links the tab strip to the pager, and replaces each tab
 * with a custom view. tabs is shared by fillTabFragments and createTabView, so tab i and page i
 * both come from entry i. Selecting a tab moves the pager to that tab and recolors the tab labels.
 */
package app.news;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.NewsFragmentBinding;
import app.util.DebugLog;

import mvp.NewsTabPresenter;
import mvp.NewsTabView;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.news.NewsTabResultBean;

import base.BaseFragment;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

public class NewsTabFragment extends BaseFragment<NewsTabPresenter> implements NewsTabView {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * A raw list that only ever holds NewsListFragment instances. TabPagerAdapter casts its
     * entries back to Fragment.
     */
    private List tabFragments = new ArrayList();
    private List<NewsTabResultBean.NewsTab> tabs = null;
    NewsFragmentBinding binding;

    /**
     * The list is cleared first, so calling setupTabs again rebuilds it instead of appending. For
     * example, tabs with ids 3 and 5 give two list fragments with cid 3 and cid 5. Null tabs leave
     * the list empty.
     */
    private void fillTabFragments() {
        if (tabFragments != null) {
            tabFragments.clear();
        }

        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++)
            {
                NewsListFragment newsFragment = NewsListFragment.newInstance(tabs.get(i).getId());
                tabFragments.add(newsFragment);
            }
        }

    }

    /**
     * Position 0 always shows the fixed label, and position p shows the title of tabs[p], whose
     * page it heads. Any position above 0 needs tabs to be non-null with more than p entries.
     */
    private View createTabView(final int position) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.tab_newsfragment, null);
        TextView tv = tabView.findViewById(R.id.tab_newsFragment_textview);
        if (position == 0) {
            tv.setText("热门");
        } else {
            tv.setText(tabs.get(position).getTitle());
        }
        return tabView;
    }

    private void setupTabs() {
//		更新数据
        fillTabFragments();
        // The adapter must be set after fillTabFragments, because getCount reads tabFragments.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        viewPager.setCurrentItem(0);
        if (tabs == null) {
            // Both branches keep one page on each side of the current page alive.
            viewPager.setOffscreenPageLimit(1);
        } else {
            viewPager.setOffscreenPageLimit(1);
        }
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // This creates one tab per adapter page. The loop below then replaces each tab's content
        // with the inflated custom view.
        tabLayout.setupWithViewPager(viewPager);
        DebugLog.logDebug("fragments="+tabFragments.size()+";"+tabLayout.getTabCount());
        for (int i = 0; i < tabFragments.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        // Only a custom view that is itself a TextView changes color. The first tab starts white,
        // and the listener below switches colors on selection.
        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
        View view = firstTab != null ? firstTab.getCustomView() : null;
        if (null != view) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(Color.WHITE);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (null != view) {
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(Color.parseColor("#FFC5A8A8"));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                if (null != view) {
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(Color.WHITE);
                    }
                }
            }
        });

    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        Analytics.onEvent(getContext(), "Information", null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initData() {
        // If the config has no data, tabs is null, and the pager and tab strip end up with zero
        // pages.
        tabs = UserManager.getInstence().getNewsTabListConfig().getData();
        setupTabs();

    }

    @Override
    protected void initArguments() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View rootView) {
        binding = NewsFragmentBinding.bind(this.rootView);

        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        // BaseFragment registers every page with EventBus itself; this page handles no messages.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected NewsTabPresenter createPresenter() {
        return new NewsTabPresenter(this);
    }

    /**
     * The pages are exactly tabFragments, in order, so a change to that list needs a new adapter
     * or a data-set notification before the pager shows it.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {


        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public Fragment getItem(int pos) {
            return (Fragment) tabFragments.get(pos);
        }

    }


}
