package com.callatra.qiudashitiyu.recommend.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.chat.activity.ChatMessageCentreActivity;
import com.callatra.qiudashitiyu.chat.bean.ChatUnReadCountBean;

import java.util.ArrayList;
import java.util.List;

import util.IntentUtil;
import util.Logger;

import base.BaseFragment;
import base.BasePresenter;
import base.EventMessage;

/**
 * 推荐
 *
 */

public class RecommendFragment extends BaseFragment {
    @BindView(R.id.imageView_bg)
    ImageView imageView_bg;

    @BindView(R.id.tabLayout_recommentFragment)
    public TabLayout tabLayout_recommentFragment;

    @BindView(R.id.viewPager_recommentFragment)
    public ViewPager viewPager_recommentFragment;

    @BindView(R.id.relativeLayout_recommentMessage)
    public RelativeLayout relativeLayout_recommentMessage;

    @BindView(R.id.tipNumberView_messageCount)
    public TextView tipNumberView_messageCount;

    @BindView(R.id.llyTitle)
    public View llyTitle;

    private List<Fragment> fragments = new ArrayList<>();

    private List<TabListResultBean.RecommendTopTab> tabs = null;

    private int discoverTabIndex = 0;

    /**
     * Builds one page per tab, in tab order. Keys outside 1 to 9 add no page, so pages line up
     * with tabs only while every key is known. discoverTabIndex records the key-1 tab and keeps
     * its old value if there is none.
     */
    private void createFragments() {
        if (fragments != null) {
            fragments.clear();
        }
        for (int i = 0; i < tabs.size(); i++) {
            switch (tabs.get(i).getKey()) {
                case 1:
                    discoverTabIndex = i;
                    DiscoverFragment discoverFragment = new DiscoverFragment();
                    fragments.add(discoverFragment);
                    break;
                case 2:
                    FreeFragment expertRecommendFragment = new FreeFragment();
                    fragments.add(expertRecommendFragment);
                    break;
                case 3:
                    RecentRedResourceFragment redFragment = new RecentRedResourceFragment();
                    fragments.add(redFragment);
                    break;
                case 4:
                    HighProfitResourceFragment highProfitResourceFragment = new HighProfitResourceFragment();
                    fragments.add(highProfitResourceFragment);
                    break;
                case 5:
                    ExpertFragment expertFragment = new ExpertFragment();
                    fragments.add(expertFragment);
                    break;
                case 6:
                    FollowResourceFragment followResourceFragment = new FollowResourceFragment();
                    fragments.add(followResourceFragment);
                    break;
                case 7:
                    AIFragment aiFragment = new AIFragment();
                    fragments.add(aiFragment);
                    break;
                case 8:
                    fragments.add(RecommendExpertResFragment.newInstance(1));
                    break;
                case 9:
                    fragments.add(RecommendExpertResFragment.newInstance(2));
                    break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private View createTabView(int pos) {
        View v = LayoutInflater.from(context).inflate(R.layout.tab_recommendfragment, null);
        TextView textView = v.findViewById(R.id.tab_recommendFragment_textview);
        // Converting 16 from px to px returns 16 unchanged, so the label is 16sp. highlightTab
        // uses 18sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // The key-5 tab shows an extra view and puts a 16dp left margin on its label.
        if (tabs.get(pos).getKey() == 5) {
            v.findViewById(R.id.view_recommendFragment_tab).setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) getResources().getDimension(R.dimen.dp_16), 0, 0, 0);
            textView.setLayoutParams(params);
        }
        textView.setText(tabs.get(pos).getValue());
        return v;
    }

    private void setupViewPager() {
        createFragments();

        viewPager_recommentFragment.setAdapter(new TabPagerAdapter(I2()));
        // This is set before the listener is added, so the first selection fires nothing. That is
        // why the starting tab is highlighted by hand below.
        viewPager_recommentFragment.setCurrentItem(discoverTabIndex);
        // Keeping every page alive lets the 10013 handler reach ExpertFragment's tabLayout_expert
        // even if that page was never shown.
        viewPager_recommentFragment.setOffscreenPageLimit(tabs.size());

        tabLayout_recommentFragment.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout_recommentFragment.setupWithViewPager(viewPager_recommentFragment);

        // Custom views are set after setupWithViewPager, because that call rebuilds the tabs from
        // the adapter and would drop views set earlier.
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = tabLayout_recommentFragment.getTabAt(i);
            if (tab != null)
                tab.setCustomView(createTabView(i));
        }

        TabLayout.Tab firstTab = tabLayout_recommentFragment.getTabAt(discoverTabIndex);
        imageView_bg.setVisibility(View.VISIBLE);
        highlightTab(firstTab);
        tabLayout_recommentFragment.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager_recommentFragment.setCurrentItem(tab.getPosition());
                highlightTab(tab);
                if (tab.getPosition() == tabs.size()) {
                    imageView_bg.setVisibility(View.GONE);
                } else if (tabs.get(tab.getPosition()).getKey() == 1) {
                    imageView_bg.setVisibility(View.VISIBLE);
                } else {
                    imageView_bg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                resetTab(tab);
            }
        });
    }

    private void highlightTab(TabLayout.Tab tab) {
        // This relies on the custom view from createTabView, whose root is cast to LinearLayout.
        LinearLayout layout = (LinearLayout) tab.getCustomView();
        TextView textView = layout.findViewById(R.id.tab_recommendFragment_textview);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18, getResources().getDisplayMetrics()));
        textView.setTextColor(getResources().getColor(R.color.main_red));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void resetTab(TabLayout.Tab tab) {
        LinearLayout layout = (LinearLayout) tab.getCustomView();
        TextView textView = layout.findViewById(R.id.tab_recommendFragment_textview);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Pages come from the prebuilt fragments list, so the page count follows fragments, not tabs.
     */
    private class TabPagerAdapter extends androidx.fragment.app.n_2 {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recomment;
    }

    @Override
    protected void initTitle() {
        com.blankj.utilcode.util.f_2.a(llyTitle);
    }

    @Override
    protected void initView() {
        lazyLoad = false;
        // The message entry shows only when the config's display flag is 1.
        if (UserManager.getInstence().getTabListConfig().getDisplay() != 1) {
            relativeLayout_recommentMessage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onEventMessage(EventMessage eventMessage) {
        super.onEventMessage(eventMessage);
        if (eventMessage.getCode() == 10010) {
            // 未读消息
            ChatUnReadCountBean bean = (ChatUnReadCountBean) eventMessage.getData();
            if (bean.getMsgCount() > 0) {
                tipNumberView_messageCount.setVisibility(View.VISIBLE);
                tipNumberView_messageCount.setText(bean.getMsgCount() + "");
            } else {
                tipNumberView_messageCount.setVisibility(View.GONE);
            }
        } else if (10013 == eventMessage.getCode()) {
            // 选中"专家"菜单
            for (int i = 0; i < tabs.size(); i++) {
                // Selects each key-5 tab, then inner tab 3 of its ExpertFragment. The cast holds
                // because createFragments puts an ExpertFragment at every key-5 position.
                if (tabs.get(i).getKey() == 5) {
                    tabLayout_recommentFragment.selectTab(tabLayout_recommentFragment.getTabAt(i));
                    ExpertFragment expertFragment = (ExpertFragment) fragments.get(i);
                    expertFragment.tabLayout_expert.selectTab(expertFragment.tabLayout_expert.getTabAt(3));
                }
            }
        }
    }

    @Override
    protected void initData() {
        Logger.log("initData");
        // Keys 8 and 9 are added after the configured tabs. createFragments turns them into the
        // football and basketball RecommendExpertResFragment pages.
        tabs = UserManager.getInstence().getTabListConfig().getTablist1();
        // 手动添加足球和篮球标签
        TabListResultBean.RecommendTopTab expertTab1 = new TabListResultBean.RecommendTopTab();
        expertTab1.setKey(8);
        expertTab1.setValue("足球");
        TabListResultBean.RecommendTopTab expertTab2 = new TabListResultBean.RecommendTopTab();
        expertTab2.setKey(9);
        expertTab2.setValue("篮球");
        tabs.add(expertTab1);
        tabs.add(expertTab2);
        // The two extra tabs must be in tabs before this, since both the pages and the tab views
        // are built from that list.
        setupViewPager();
    }

    @OnClick
    public void toMessage() {
        IntentUtil.startActivity(C2(), ChatMessageCentreActivity.class, true);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
