package app.recommend.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.chat.ChatUnReadCountBean;
import base.BaseFragment;
import base.BasePresenter;
import base.EventMessage;

import ai.ui.AiMainFragment;

import app.binding.RecommendBinding;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the recommend tabs. Each tab's key picks the fragment built for it, and the position of a
 * tab in tabs is also its page and its TabLayout index.
 */
public class RecommendFragment extends BaseFragment {
    RecommendBinding binding;
    private List fragments = new ArrayList<>();

    private List<TabListResultBean.RecommendTopTab> tabs = null;

    /**
     * Set by createFragments to the index of the key-1 tab; stays 0 when no such tab exists.
     */
    private int selectedPosition = 0;//默认选中的位置

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recomment;
    }

    @Override
    protected void initData() {
        DebugLog.logDebug("initData");
        // The config's own list is appended to, so the football (key 8) and basketball (key 9)
        // tabs always come after the configured tabs.
        tabs = UserManager.getInstence().getTabListConfig().getTablist1();
        TabListResultBean.RecommendTopTab footballTab = new TabListResultBean.RecommendTopTab();
        footballTab.setKey(8);
        footballTab.setValue("足球");
        TabListResultBean.RecommendTopTab basketballTab = new TabListResultBean.RecommendTopTab();
        basketballTab.setKey(9);
        basketballTab.setValue("篮球");

        tabs.add(footballTab);
        tabs.add(basketballTab);
        // Must run after the two tabs are added, because the pages and the tab count are built
        // from this list.
        setupViewPager();
    }

    protected void setupExtra() {
    }

    protected void onDestroyExtra() {

    }

    @Override
    protected void initView(@Nullable View view) {
        binding = RecommendBinding.bind(rootView);
        lazyLoad = false;
        // The message entry is shown only when display equals 1.
        if(UserManager.getInstence().getTabListConfig().getDisplay()!=1){
            binding.messageLayout.setVisibility(View.GONE);
        }
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.titleLayout);
    }

    @Override
    protected void onEventMessage(EventMessage message) {
        super.onEventMessage(message);
        // Code 10010 carries a ChatUnReadCountBean. The badge shows only for a count above 0; zero
        // or a negative count hides it.
        if (message.getCode() == 10010) {
            //显示多少条没有读消息
            ChatUnReadCountBean unReadCountBean = (ChatUnReadCountBean) message.getData();
            int count = unReadCountBean.getMsgCount();
            if (count > 0) {
                binding.messageCount.setVisibility(View.VISIBLE);
                binding.messageCount.setText(count + "");
            } else {
                binding.messageCount.setVisibility(View.GONE);
            }
        }else if(10013==message.getCode()){
            //选中专家方案tab及其第4个子tab
            for (int i = 0; i < tabs.size(); i++) {
                // Key 5 maps to ExpertTabFragment in createFragments, which is what makes the cast
                // below valid. getTabAt(3) is the fourth sub-tab.
                if (tabs.get(i).getKey() == 5) {
                    //找到专家方案的位置
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(i));
                    ExpertTabFragment fragment = (ExpertTabFragment) fragments.get(i);
                    fragment.tabLayout.selectTab(fragment.tabLayout.getTabAt(3));
                }
            }
        }
    }

    /**
     * An out-of-range position gives a null tab, so the call does nothing.
     */
    public void selectTab(int position) {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
        if (tab != null)
            tab.select();
    }

    /**
     * 创建fragment
     */
    private void createFragments() {
        // Rebuilt from scratch, so fragments holds only the pages for the current tabs.
        if (fragments != null) fragments.clear();
        // Pages line up with tabs only while every key has a case below. A key without a case adds
        // no page, so every later page shifts down one index.
        for (int i = 0; i < tabs.size(); i++) {
            switch (tabs.get(i).getKey()) {
                case 1:
                    //默认选中
                    selectedPosition = i;
                    fragments.add(new DiscoverFragment());
                    break;

                case 2:
                    fragments.add(new FreeRecommendFragment());
                    break;
                case 3:                       //直播
                    fragments.add(new VideoLivingFragment());
                    break;
                case 4:                      //高收益
                    fragments.add(new HighProfitResourceFragment());
                    break;

                case 5:                      //专家方案列表
                    fragments.add(new ExpertTabFragment());
                    break;
                case 6:
                    //我关注的
                    fragments.add(new FollowResourceFragment());
                    break;
                case 7:                      //AI系列
                    fragments.add(new AiMainFragment());
                    break;
                case 8:                      //足球
                    // The argument chooses the sport: 1 for football here, 2 for basketball below.
                    fragments.add(RecommendExpertResourceFragment.newInstance(1));
                    break;
                case 9:                      //篮球
                    fragments.add(RecommendExpertResourceFragment.newInstance(2));
                    break;
            }
        }
    }

    /**
     * Builds the unselected look. highlightTab and unhighlightTab later restyle the same TextView.
     */
    private View createTabView(int i) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.tab_recommendfragment, null);
        TextView tab_title = tabView.findViewById(R.id.tab_recommendFragment_textview);
        // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so this sets 16sp.
        tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
        tab_title.setTextColor(Color.parseColor("#666666"));
        tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//正常字体
        // Only the key-5 tab shows the extra view, and its title moves right by dp_16.
        if (tabs.get(i).getKey() == 5) {
            tabView.findViewById(R.id.view_recommendFragment_tab).setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_16), 0, 0, 0);
            tab_title.setLayoutParams(layoutParams);
        }
        tab_title.setText(tabs.get(i).getValue());
        return tabView;
    }

    private void setupViewPager() {
        createFragments();
        binding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        binding.viewPager.setCurrentItem(selectedPosition);
        // The limit equals the tab count, so every page stays attached once created.
        binding.viewPager.setOffscreenPageLimit(tabs.size());//预加载多少个fragment
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after it.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(createTabView(i));
            }
        }
        // highlightTab needs the custom view set above. The listener is added after this call, so
        // the first selection is styled here by hand.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(selectedPosition);
        binding.imageBg.setVisibility(View.VISIBLE);
        highlightTab(tab);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                highlightTab(tab);
                if (tab.getPosition() == tabs.size()) {
                    binding.imageBg.setVisibility(View.GONE);
                } else {
                    // The background image shows only on the key-1 tab.
                    switch (tabs.get(tab.getPosition()).getKey()) {
                        case 1:
                            binding.imageBg.setVisibility(View.VISIBLE);
                            break;
                        default:
                            binding.imageBg.setVisibility(View.GONE);
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                unhighlightTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    //选中变大，红色，加粗
    private void highlightTab(TabLayout.Tab selectedTab) {
        // Relies on the root of tab_recommendfragment being a LinearLayout, as created by
        // createTabView.
        TextView selectedview = ((LinearLayout) selectedTab.getCustomView()).findViewById(R.id.tab_recommendFragment_textview);
        // 18 px passed through applyDimension stays 18, so the selected title is 18sp, against
        // 16sp for the others.
        selectedview.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18, getResources().getDisplayMetrics()));
        selectedview.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.main_red));
        selectedview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗字体

    }

    //取消加粗
    private void unhighlightTab(TabLayout.Tab unselectedTab) {
        TextView unselectedview = ((LinearLayout) unselectedTab.getCustomView()).findViewById(R.id.tab_recommendFragment_textview);
        unselectedview.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
        unselectedview.setTextColor(Color.parseColor("#666666"));
        unselectedview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//正常字体
    }

    // ViewPager适配器
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from fragments, not tabs, so a tab key without a case produces no
            // page.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

    }

}
