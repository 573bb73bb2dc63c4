/*
 * Sets up a five-page expert screen: a ViewPager whose pages are held in the fragments list, and a
 * TabLayout bound to it. initView builds the pages through createFragments, hands them to
 * TabPagerAdapter through the child fragment manager, links the tabs, and then writes each tab's
 * title by index. The list order is shared between createFragments and those title calls, so
 * entries 0 to 4 of the list must line up with the titles set on tabs 0 to 4.
 */
package app.recommend.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;

import base.BaseFragment;
import base.BasePresenter;

import app.binding.ExpertBinding;

import java.util.ArrayList;
import java.util.List;

public class ExpertTabFragment extends BaseFragment {
    ExpertBinding binding;
    /**
     * List of page fragments that TabPagerAdapter reads; only createFragments fills it, in the
     * order the tab titles expect.
     */
    private List fragments = new ArrayList();

    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Serves pages straight from the fragments list, so getCount is 5 after createFragments. It
     * defines no page titles, which is why initView sets the tab text itself.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }
    }

    /**
     * Clearing first means a second initView call rebuilds the same five pages instead of
     * appending five more.
     */
    private void createFragments() {
        if (this.fragments != null) {
            this.fragments.clear();
        }
        ExpertListFragment2 recentRedFragment = new ExpertListFragment2();
        this.fragments.add(recentRedFragment);

        HighProfitExpertFragment highProfitExpertFragment = new HighProfitExpertFragment();
        this.fragments.add(highProfitExpertFragment);

        HitRateExpertFragment hitRateExpertFragment = new HitRateExpertFragment();
        this.fragments.add(hitRateExpertFragment);

        LeagueExpertFragment leagueExpertFragment = new LeagueExpertFragment();
        this.fragments.add(leagueExpertFragment);

        ExpertListFragment allExpertFragment = new ExpertListFragment();
        this.fragments.add(allExpertFragment);
    }

    @Override
    public void showError(String code, String errorMsg) {
        super.showError(code, errorMsg);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onVisible() {
    }

    @Override
    protected void initView(View view) {
        binding = ExpertBinding.bind(rootView);
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        loaded = false;
        this.createFragments();
        // The child fragment manager ties the pages to this fragment's lifecycle rather than to
        // the activity's.
        this.viewPager.setAdapter(new TabPagerAdapter(this.getChildFragmentManager()));
        this.viewPager.setCurrentItem(0);
        // With five pages, a limit of 4 keeps every page alive once created: from page 0, pages 1
        // to 4 are all retained.
        this.viewPager.setOffscreenPageLimit(4);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.setTabMode(TabLayout.MODE_AUTO);
        // Titles are set after setupWithViewPager, which builds the tabs from the adapter; each
        // index is null-checked, so a missing tab only goes without a title.
        if (this.tabLayout.getTabAt(0) != null) {
            this.tabLayout.getTabAt(0).setText(getString(R.string.recent_red));
        }
        if (this.tabLayout.getTabAt(1) != null) {
            this.tabLayout.getTabAt(1).setText(getString(R.string.high_profit));
        }
        if (this.tabLayout.getTabAt(2) != null) {
            this.tabLayout.getTabAt(2).setText(getString(R.string.hit_rate));
        }
        if (this.tabLayout.getTabAt(3) != null) {
            this.tabLayout.getTabAt(3).setText(getString(R.string.specialty_league));
        }
        if (this.tabLayout.getTabAt(4) != null) {
            this.tabLayout.getTabAt(4).setText(getString(R.string.all_expert));
        }
        // Selecting a tab moves the pager to the same index.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }
}
