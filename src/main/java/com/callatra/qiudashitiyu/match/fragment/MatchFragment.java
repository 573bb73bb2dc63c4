/*
 * Runs the match screen, which has two views: a score view that lists football or basketball
 * matches grouped under date headers, and a resource view (rvRes/srRes) with its own paged list.
 * Tab selections, the filter dialogs and the stored "sp_other_info" keys set tabType, matchType,
 * leagueType, filterType and pageNo. requestMatchList turns that state into a request to the
 * presenter. The presenter answers through onMatchListLoaded and onFollowListLoaded, which rebuild
 * matchSections, one list shared by the football and basketball adapters. Events posted elsewhere
 * (code 10001, 10015, 10016, live score pushes) either reload the list or patch rows in place. Tab
 * and sport changes, resume and pause emit paired Analytics page start and end calls.
 */
package com.callatra.qiudashitiyu.match.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.f_2;
import com.alsator.sports.R;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.match.activity.BasketballDetailActivity;
import com.callatra.qiudashitiyu.match.activity.FootballDetailActivity;
import com.callatra.qiudashitiyu.match.bean.MatchResRequestBean;
import com.callatra.qiudashitiyu.match.bean.MatchResourceResultBean;
import com.callatra.qiudashitiyu.match.bean.NewMatch;
import com.callatra.qiudashitiyu.match.bean.NewMatchListRequestBean;
import com.callatra.qiudashitiyu.match.bean.NewMatchListResult;
import com.callatra.qiudashitiyu.match.bean.NewMatchListSection;
import com.callatra.qiudashitiyu.match.bean.WebSocketMatchBean;
import com.callatra.qiudashitiyu.recommend.activity.ResourceDetailsActivity;

import eb.DividerDecoration;
import eb.FeedbackHelper;

import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;

import m4.MultiItemEntity;

import mc.Analytics;

import nc.IntentUtil;
import nc.Logger;
import nc.ToastUtil;

import ob.MatchListAdapter;
import ob.MatchResultAdapter;

import pa.BaseFragment;
import pa.EventMessage;

import qb.MatchPresenter;

import ta.ChannelUtil;

import va.IndexFilterDialog;
import va.LeagueFilterDialog;
import va.LoginHelper;
import va.ScreenPopup;

/**
 * Serves as the view for MatchPresenter, which createPresenter builds with this fragment. The
 * fragment itself is the selection listener for tabBall only; tabLayout_match gets a separate
 * anonymous listener in initView.
 */
public class MatchFragment extends BaseFragment<MatchPresenter>
        implements TabLayout.OnTabSelectedListener, rb.MatchView, SwipeRefreshLayout.OnRefreshListener {
    
    @BindView(R.id.llyContainer)
    public View llyContainer;
    @BindView(R.id.recyclerView_matchList)
    public RecyclerView recyclerView_matchList;
    @BindView(R.id.refreshLayout_matchList)
    public SwipeRefreshLayout refreshLayout_matchList;
    @BindView(R.id.tabLayout_match)
    public TabLayout tabLayout_match;
    /**
     * Sport tabs: position 0 is football and position 1 is basketball. Both the score view and the
     * resource view read this selection.
     */
    @BindView(R.id.tabBall)
    public TabLayout tabBall;
    @BindView(R.id.imageView_match_rightScreen)
    public ImageView imageView_match_rightScreen;

    @BindView(R.id.rvRes)
    public RecyclerView rvRes;    // 方案版
    @BindView(R.id.srRes)
    public SwipeRefreshLayout srRes;    // 方案版刷新
    /**
     * Tapping it runs changePage, which swaps between the score view and the resource view.
     */
    @BindView(R.id.tvMatchChange)
    public TextView tvMatchChange;

    /**
     * Count badge inside the custom follow tab. onFollowListLoaded fills it whether or not the
     * follow tab is selected.
     */
    private TextView followCountView;
    /**
     * Both adapters are built over the same matchSections list. Only the adapter currently set on
     * recyclerView_matchList must be notified, and switching sport clears the list before the
     * adapter is swapped.
     */
    private MatchListAdapter footballAdapter, basketballAdapter;
    /**
     * True while the resource view is shown. Only changePage flips it, and H0 and
     * updateScreenButton branch on it.
     */
    boolean isResultMode = false;
    MatchResultAdapter resultAdapter;
    /**
     * Number of resource pages loaded so far. requestResultList asks for resultPage + 1, and
     * onResultListLoaded increments it after each load.
     */
    int resultPage = 0;

    /**
     * 1 result, 2 immediate, 3 schedule, 4 follow, the same mapping buildTrackKey uses for
     * analytics keys.
     */
    private int tabType;// 赛事tab类型
    /**
     * 1 football, 2 basketball. It also goes into the request as match_type and into followMatch's
     * sport argument.
     */
    private int matchType = 1;// 赛事类型
    /**
     * requestMatchList maps 1 to has_information and 2 to has_cases; any other value sends both as
     * 0. The screen popup's options 4 and 5 set it from the chosen id.
     */
    private int filterType;// 有情报和有方案的筛选
    /**
     * Passed to IndexFilterDialog as the current choice. requestMatchList does not read this
     * field; it reads the stored index_* key for the current tab instead.
     */
    private int indexType = 0;
    /**
     * Tab to return to when the follow tab is chosen while logged out. It starts at 1 to match the
     * initial selection in initView.
     */
    private int lastTabIndex = 1;
    private int leagueType = 2;
    /**
     * Page sent to the server in pages of 15. The value 1 makes onMatchListLoaded replace the
     * list; higher values make it append.
     */
    private int pageNo = 1; //当前分页，默认为1
    /**
     * Flattened list of date headers and match rows. A header comes right before the first match
     * of each new date. Adapter positions index straight into it.
     */
    private List<NewMatchListSection> matchSections = new ArrayList<>();

    @Override
    protected MatchPresenter createPresenter() {
        // The presenter keeps this fragment as its view and reports results through the on...
        // callbacks below.
        return new MatchPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        f_2.a(llyContainer);
        showTitleBar = false;
        titleBar.setVisibility(View.GONE);

        // The adapters must exist before any tab handler runs. Every handler path ends in
        // requestMatchList, which touches both adapters when the follow tab is selected.
        initMatchList();

        tabLayout_match.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Text tabs take positions 0 to 3 and the custom follow tab takes position 4. The tab
        // switch below and updateScreenButton depend on this order, so inserting or moving a tab
        // means updating both.
        addMatchTab(0, j3(R.string.match_result));
        addMatchTab(1, j3(R.string.sell_fast));
        addMatchTab(2, j3(R.string.immediate));
        addMatchTab(3, j3(R.string.schedule));

        // 设置关注的tab样式
        View view = LayoutInflater.from(context).inflate(R.layout.layout_match_tab_follow, null);
        followCountView = view.findViewById(R.id.textView_match_tab_follow_num);
        tabLayout_match.addTab(tabLayout_match.newTab().n(view));

        // Set by hand because the selectTab call on the next line runs before the listener is
        // attached, so no handler fires for it. tabType 2, lastTabIndex 1 and the styling applied
        // here must stay consistent with each other.
        tabType = 2;// 默认筛选：即时
        tabLayout_match.selectTab(tabLayout_match.getTabAt(1));
        updateScreenButton();
        styleSelectedTab(tabLayout_match.getTabAt(1));
        tabLayout_match.setTabIndicatorFullWidth(false);

        tabLayout_match.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void W(TabLayout.Tab tab) {
            }

            @Override
            public void Y0(TabLayout.Tab tab) {
                // 取消选中
                if (tab == null) return;
                TextView textView;
                // Position 4 holds the follow tab's layout, so the label is found by id. The other
                // tabs' custom views are TextViews and are cast directly.
                if (tab.f() == 4) {
                    textView = tab.d().findViewById(R.id.textView_match_tab_follow);
                } else {
                    textView = (TextView) tab.d();
                }
                // applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so 14 comes
                // back as 14 and the text size becomes 14sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX
                        , 14, d3().getDisplayMetrics()));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(Color.parseColor("#666666"));

            }

            @Override
            public void H0(TabLayout.Tab tab) {
                // 选中
                switch (tab.f()) {
                    case 0:
                        styleSelectedTab(tab);

                        // The old key is ended before tabType changes and the new key is started
                        // after, so every Analytics onPageStart has a matching onPageEnd.
                        trackTabHidden(matchType, tabType);
                        tabType = 1;//赛果
                        trackTabShown(matchType, tabType);

                        // 每个 tab 记录各自的筛选
                        if (matchType == 1) {
                            // resetFilterSettings writes -1 under this key, so after a reset the
                            // leagueType sent to the server depends on what this read returns.
                            leagueType = SPUtils.e("sp_other_info").g("football_league_result_type");
                        } else {
                            leagueType = SPUtils.e("sp_other_info").g("basketball_league_result_type");
                        }
                        break;
                    case 1:
                        styleSelectedTab(tab);

                        trackTabHidden(matchType, tabType);
                        tabType = 2;//即时
                        trackTabShown(matchType, tabType);

                        leagueType = 2;
                        break;
                    case 2:
                        styleSelectedTab(tab);

                        trackTabHidden(matchType, tabType);
                        tabType = 2;//即时
                        trackTabShown(matchType, tabType);

                        // 每个 tab 记录各自的筛选
                        if (matchType == 1) {
                            leagueType = SPUtils.e("sp_other_info").g("football_league_immediate_type");
                        } else {
                            leagueType = SPUtils.e("sp_other_info").g("basketball_league_immediate_type");
                        }
                        break;
                    case 3:
                        styleSelectedTab(tab);

                        trackTabHidden(matchType, tabType);
                        tabType = 3;//赛程
                        trackTabShown(matchType, tabType);

                        // 每个 tab 记录各自的筛选
                        if (matchType == 1) {
                            leagueType = SPUtils.e("sp_other_info").g("football_league_schedle_type");
                        } else {
                            leagueType = SPUtils.e("sp_other_info").g("basketball_league_schedle_type");
                        }
                        break;
                    case 4:
                        // The follow label is styled before the login check. If selection is then
                        // reverted, the other handler's tab.f()==4 branch turns it back to normal
                        // style.
                        TextView textView = tab.d().findViewById(R.id.textView_match_tab_follow);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX
                                , 14, d3().getDisplayMetrics()));
                        textView.setTextColor(Color.parseColor("#333333"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tabBall.setTabIndicatorFullWidth(false);

                        // 用户未登录，不可选中
                        if (!UserManager.getInstence().userIsLogin()) {
                            LoginHelper.getInstance().showLoginDialog(C2());
                            tabLayout_match.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tabLayout_match.selectTab(tabLayout_match.getTabAt(lastTabIndex));
                                }
                            }, 500);
                            return;
                        }

                        trackTabHidden(matchType, tabType);
                        tabType = 4;//关注
                        trackTabShown(matchType, tabType);
                        break;
                }

                // Every accepted tab change restarts paging at page 1 before requesting.
                pageNo = 1;
                requestMatchList();

                updateScreenButton();
                // Recorded only on paths that did not return early, so a reverted follow selection
                // never becomes the tab to restore.
                lastTabIndex = tabLayout_match.getSelectedTabPosition();
            }
        });

        // Sport tabs are appended in call order, so football is position 0 and basketball is
        // position 1, as H0 and requestResultList expect.
        addBallTab(0, "足球");
        addBallTab(1, "篮球");
        tabBall.addOnTabSelectedListener(this);
        // Called directly because adding the listener does not fire for the existing selection.
        // When tab.f() is 0, switchToFootball returns at once (matchType starts at 1), so in
        // practice this applies the selected styling.
        H0(tabBall.getTabAt(0));

        rvRes.setLayoutManager(new LinearLayoutManager(J2()));
        resultAdapter = new MatchResultAdapter(new ArrayList<>());
        rvRes.setAdapter(resultAdapter);
        // Each load-more asks for page resultPage + 1; onResultListLoaded then appends and
        // increments resultPage.
        resultAdapter.j0(new BaseQuickAdapter.RequestLoadMoreListener(){
            @Override
            public void a() {
                requestResultList();
            }
        }, rvRes);

        srRes.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void J1() {
                // Setting resultPage to 0 makes the request ask for page 1 and makes
                // onResultListLoaded replace the list instead of appending.
                resultPage = 0;
                requestResultList();
            }
        });

        resultAdapter.h0(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void O0(BaseQuickAdapter adapter, View view, int position) {
                // Item type 1 rows are cast to Match and open a match detail page; type 2 rows are
                // cast to Resource and open ResourceDetailsActivity.
                MultiItemEntity entity = resultAdapter.A(position);
                if (entity.getItemType() == 1) {
                    // 如果为隐藏模式，且来源确实是 OPPO 渠道，不给进入详情页
                    if (UserManager.getInstence().getTabListConfig().getDisplay() == 0 && "oppo".equals(ChannelUtil.channel)) {
                        return;
                    }

                    MatchResourceResultBean.MatchResourceBean.Match match = (MatchResourceResultBean.MatchResourceBean.Match )entity;
                    Bundle bundle = new Bundle();
                    // match_num is turned into a String by concatenation, so the detail page
                    // receives the same "match_num" string key the score list sends.
                    bundle.putString("match_num", match.match_num+"");

                    // The detail page is picked from tabBall, not matchType. In the resource view
                    // H0 does not call the switch methods, so matchType can lag behind tabBall.
                    if (tabBall.getSelectedTabPosition() == 0) {
                        IntentUtil.startActivity(C2(), FootballDetailActivity.class, bundle, false);
                    }
                    if (tabBall.getSelectedTabPosition() == 1) {
                        IntentUtil.startActivity(C2(), BasketballDetailActivity.class, bundle, false);
                    }
                }

                if (entity.getItemType() == 2) {
                   MatchResourceResultBean.MatchResourceBean.Match.Resource resource = (MatchResourceResultBean.MatchResourceBean.Match.Resource) entity;
                    Bundle bundle = new Bundle();
                    bundle.putInt("resource_id", resource.resource_id);
                    IntentUtil.startActivity(C2(), ResourceDetailsActivity.class, bundle, false);
                }
            }
        });
    }
    
    private void initMatchList() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(C2(), RecyclerView.VERTICAL, false);
        // Six-dp divider (dp_6 dimension) placed between rows of the match list.
        DividerDecoration matchesListDivider = new DividerDecoration.Builder(C2())
                .sizeResId(R.dimen.dp_6)
                .color(com.blankj.utilcode.util.g_2.a("#F3F4F6"))
                .build();

        recyclerView_matchList.addItemDecoration(matchesListDivider);
        recyclerView_matchList.setLayoutManager(layoutManager);

        // 初始化足球列表
        footballAdapter = new MatchListAdapter(R.layout.item_recyclerview_football, R.layout.item_matchlist_head, matchSections);
        footballAdapter.h0(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void O0(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes matchSections directly, headers included, so taps on date
                // headers are ignored.
                if (!matchSections.get(position).isHeader) {
                    if (UserManager.getInstence().getTabListConfig().getDisplay() == 0 && "oppo".equals(ChannelUtil.channel)) {
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("match_num", matchSections.get(position).t.getMatch_num());
                    IntentUtil.startActivity(C2(), FootballDetailActivity.class, bundle, false);
                }
            }
        });


        footballAdapter.g0(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                // Only the collect icon reacts. A logged-in user triggers followMatch; otherwise
                // the login dialog opens.
                if (view.getId() == R.id.imageView_item_football_collected) {
                    if (UserManager.getInstence().userIsLogin()) {
                        // Arguments: sport code 1, match number, the date and schedule hour joined
                        // by one space, and the row position. The position is what onFollowChanged
                        // later receives to flip that row.
                        presenter.followMatch(1, matchSections.get(position).t.getMatch_num(),
                                matchSections.get(position).t.getDate() + " " + matchSections.get(position).t.getSchedule_hour(), position);
                    } else {
                        LoginHelper.getInstance().showLoginDialog(C2());
                    }
                }
            }
        });
        footballAdapter.c0(true); // 设置上拉加载更多
        footballAdapter.j0(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void a() {
                // pageNo moves to the next page before the request, so onMatchListLoaded sees
                // pageNo > 1 and appends instead of replacing.
                pageNo = ++pageNo;
                requestMatchList();
            }
        }, recyclerView_matchList);

        // 初始化篮球列表
        basketballAdapter = new MatchListAdapter(R.layout.item_recyclerview_basketball, R.layout.item_matchlist_head, matchSections);
        basketballAdapter.h0(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void O0(BaseQuickAdapter adapter, View view, int position) {
                // Header rows are skipped; a match row opens BasketballDetailActivity with its
                // match_num.
                if (!matchSections.get(position).isHeader) {
                    Bundle bundle = new Bundle();
                    bundle.putString("match_num", matchSections.get(position).t.getMatch_num());
                    IntentUtil.startActivity(C2(), BasketballDetailActivity.class, bundle, false);
                }
            }
        });
        basketballAdapter.g0(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.imageView_item_basketball_collected) {
                    if (UserManager.getInstence().userIsLogin()) {
                        // Same follow call as football, with sport code 2.
                        presenter.followMatch(2, matchSections.get(position).t.getMatch_num(),
                                matchSections.get(position).t.getDate() + " " + matchSections.get(position).t.getSchedule_hour(), position);
                    } else {
                        LoginHelper.getInstance().showLoginDialog(C2());
                    }
                }
            }
        });
        basketballAdapter.c0(true); // 设置上拉加载更多
        basketballAdapter.j0(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void a() {
                pageNo = ++pageNo;
                requestMatchList();
            }
        }, recyclerView_matchList);

        // 设置默认的adapter
        recyclerView_matchList.setAdapter(footballAdapter);

        // A pull on the score list calls J1, which reloads page 1.
        refreshLayout_matchList.setOnRefreshListener(this);
    }

    /**
     * The view argument is not read; it lets the method serve as the guide's OK click handler
     * through a lambda.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Filter button rules: hidden throughout the resource view, and hidden on tabs 1 and 4 of the
     * score view; shown on tabs 0, 2 and 3. Called after every tab change and every view toggle.
     */
    private void updateScreenButton() {
        if (isResultMode) {
            imageView_match_rightScreen.setVisibility(View.GONE);
        } else {
            if (tabLayout_match.getSelectedTabPosition() == 1
                    || tabLayout_match.getSelectedTabPosition() == 4) {
                imageView_match_rightScreen.setVisibility(View.GONE);
            } else {
                imageView_match_rightScreen.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void loadData() {
        // Loads the match list and the follow list together so the follow tab's badge has a count
        // from the start.
        requestMatchList();
        requestFollowList();
    }

    @Override
    protected void onEventReceived(EventMessage message) {
        super.onEventReceived(message);
        int code = message.getCode();
        // 10001: refresh the badge. On the follow tab, selecting tab 1 fires the tab listener,
        // which resets pageNo and requests, so only the other branch requests directly.
        if (code == 10001) {
            requestFollowList();
            if (tabType == 4) {
                tabLayout_match.selectTab(tabLayout_match.getTabAt(1));
            } else {
                pageNo = 1;
                requestMatchList();
            }
        } else if (10015 == code) {
            // 只刷新列表显示
            if (matchType == 1) {
                footballAdapter.notifyDataSetChanged();
            } else {
                basketballAdapter.notifyDataSetChanged();
            }
        } else if (10016 == code) {
            // 重新加载列表
            pageNo = 1;
            requestMatchList();
            if (tabType != 4) {
                requestFollowList();
            }
        } else if (code == 10022) {
            // 刷新比分等信息
            WebSocketMatchBean webSocketScoreBean = (WebSocketMatchBean) message.getData();
            if (webSocketScoreBean != null && webSocketScoreBean.getData() != null) {
                if (webSocketScoreBean.getData().getMatch_type() == matchType) {
                    // 刷新比分、信息
                    for (int i = 0; i < matchSections.size(); i++) {
                        // Headers are skipped, and each row whose match_num equals the pushed one
                        // is updated. Because adapter positions equal list indexes,
                        // notifyItemChanged(i) redraws exactly that row.
                        if (!matchSections.get(i).isHeader && matchSections.get(i).t.getMatch_num().equals(webSocketScoreBean.getData().getData().getMatch_num())) {
                            if (matchType == 1) {
                                // Football rows take the full score, half, corner, red and yellow
                                // cards of both sides, running time, result and status.
                                matchSections.get(i).t.setScore_all(webSocketScoreBean.getData().getData().getScore_all());
                                matchSections.get(i).t.setHalf(webSocketScoreBean.getData().getData().getHalf());
                                matchSections.get(i).t.setCorner(webSocketScoreBean.getData().getData().getCorner());
                                matchSections.get(i).t.setHost_red(webSocketScoreBean.getData().getData().getHost_red());
                                matchSections.get(i).t.setHost_yellow(webSocketScoreBean.getData().getData().getHost_yellow());
                                matchSections.get(i).t.setGuest_red(webSocketScoreBean.getData().getData().getGuest_red());
                                matchSections.get(i).t.setGuest_yellow(webSocketScoreBean.getData().getData().getGuest_yellow());
                                matchSections.get(i).t.setTime_running(webSocketScoreBean.getData().getData().getTime_running());
                                matchSections.get(i).t.setResult(webSocketScoreBean.getData().getData().getResult());
                                matchSections.get(i).t.setStatus(webSocketScoreBean.getData().getData().getStatus());
                                footballAdapter.notifyItemChanged(i);
                            } else {
                                // Basketball rows take total and add scores for both sides, Ascore
                                // and Bscore (set through a NewMatch cast), running time, result
                                // and status.
                                matchSections.get(i).t.setGuest_score_all(webSocketScoreBean.getData().getData().getGuest_score_all());
                                matchSections.get(i).t.setHost_score_all(webSocketScoreBean.getData().getData().getHost_score_all());
                                matchSections.get(i).t.setHost_score_add(webSocketScoreBean.getData().getData().getHost_score_add());
                                matchSections.get(i).t.setGuest_score_add(webSocketScoreBean.getData().getData().getGuest_score_add());
                                ((NewMatch) matchSections.get(i).t).setAscore(webSocketScoreBean.getData().getData().getAscore());
                                ((NewMatch) matchSections.get(i).t).setBscore(webSocketScoreBean.getData().getData().getBscore());
                                matchSections.get(i).t.setTime_running(webSocketScoreBean.getData().getData().getTime_running());
                                matchSections.get(i).t.setResult(webSocketScoreBean.getData().getData().getResult());
                                matchSections.get(i).t.setStatus(webSocketScoreBean.getData().getData().getStatus());
                                basketballAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFollowChanged(int position) {
        // On the follow tab the list is rebuilt from the server: requestMatchList sends tabType 4
        // to requestFollowList instead of toggling the row locally.
        if (tabType == 4) {
            requestMatchList();
        } else {
            requestFollowList();
            // Local toggle: is_attention 1 becomes 0 with the "cancelled" toast; any other value
            // becomes 1 with the "followed" toast and a subscribe_match event. The follow list is
            // also refetched to update the badge.
            if (matchSections.get(position).t.getIs_attention() == 1) {
                matchSections.get(position).t.setIs_attention(0);
                ToastUtil.show(C2(), context.getResources().getString(R.string.match_cancel_follow_success));
            } else {
                matchSections.get(position).t.setIs_attention(1);
                ToastUtil.show(C2(), context.getResources().getString(R.string.match_follow_success));

                Analytics.onEvent(C2(), "subscribe_match", null);
            }
            if (matchType == 1) {
                footballAdapter.notifyItemChanged(position);
            } else {
                basketballAdapter.notifyItemChanged(position);
            }
            // Runs after either direction of the toggle, but not on the follow tab path.
            FeedbackHelper.show(C2());
        }
    }

    @Override
    public void Q3() {
        // The filter state and stored filter keys are reset before the superclass Q3 runs.
        resetFilterSettings();
        super.Q3();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar styling through ImmersionBar, reapplied on each resume.
        ImmersionBar.p0(C2()).i0(true).j(false).E();
        if (matchType == 1) {
            // One list-view event per resume, chosen by the sport on screen.
            Analytics.onEvent(C2(), "SoccerList", null);
        }else{
            Analytics.onEvent(C2(), "BasketballList", null);
        }
        // Paired with trackTabHidden in onPause, so the current tab's page key spans each
        // resume-to-pause interval.
        trackTabShown(matchType, tabType);

        // The guide is shown when SPUtils.d().b returns false for KEY_MATCH_RES_GUIDE, and t is
        // then called with true under the same key.
        if (!SPUtils.d().b("KEY_MATCH_RES_GUIDE")) {
            showResGuide();
            SPUtils.d().t("KEY_MATCH_RES_GUIDE", true);
        }
    }

    private void showResGuide() {
        View popTab = LayoutInflater.from(C2()).inflate(R.layout.view_match_res_guide, null);
        Dialog dialog = new Dialog(C2());
        dialog.setContentView(popTab);
        // -1 for both width and height is MATCH_PARENT, so the guide fills the window over a
        // transparent background.
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Back and outside taps do not close it; the tvOK click handler dismisses it.
        dialog.setCancelable(false);

        popTab.findViewById(R.id.tvOK).setOnClickListener(v -> dismissDialog(dialog, v));
        ImmersionBar.q0(C2(), dialog).E();

        dialog.show();

        f_2.a(popTab.findViewById(R.id.llyGuide));
    }

    /**
     * 切换RecyclerView
     * type1：足球
     * type2：篮球
     */
    public void switchToFootball() {
        // Returns early when football is already shown. This makes the initial H0 call and
        // changePage's resync do nothing when no sport change is needed.
        if (matchType == 1) {
            return;
        }

        // The shared list is cleared before the adapter swap, so the new adapter never draws the
        // other sport's rows. The filters are then reset and page 1 plus the follow list are
        // requested.
        matchSections.clear();
        recyclerView_matchList.setAdapter(footballAdapter);
        matchType = 1;
        pageNo = 1;

        resetFilterSettings();

        requestMatchList();
        requestFollowList();

        Logger.log("type1=" + matchType);

        // The same tabType is ended under the basketball key and started under the football key.
        trackTabHidden(2, tabType);
        trackTabShown(1, tabType);
    }

    /**
     * 切换RecyclerView
     * type1：足球
     * type2：篮球
     */
    public void switchToBasketball() {
        // Mirror of switchToFootball for basketball: it returns early when matchType is already 2.
        if (matchType == 2) {
            return;
        }

        matchSections.clear();
        recyclerView_matchList.setAdapter(basketballAdapter);
        matchType = 2;
        pageNo = 1;

        resetFilterSettings();

        requestMatchList();
        requestFollowList();

        Logger.log("type2=" + matchType);

        // Ends the football key and starts the basketball key for the unchanged tabType.
        trackTabHidden(1, tabType);
        trackTabShown(2, tabType);
    }

    /**
     * In-memory defaults are restored: leagueType 1, indexType 0, filterType 0. The keys written
     * below are the same ones that requestMatchList and the tab handler read back.
     */
    private void resetFilterSettings() {
        leagueType = 1;
        indexType = 0;
        filterType = 0;

        SPUtils spUtils = SPUtils.e("sp_other_info");
        // -1 is neither 1 nor 3, so if this value is read back, requestMatchList takes its league
        // branch and sends index_type 0.
        spUtils.n("index_result", -1);
        spUtils.n("index_immediate", -1);
        spUtils.n("index_schedle", -1);

        spUtils.r("football_league_result", "");
        spUtils.r("football_league_immediate", "");
        spUtils.r("football_league_schedle", "");

        spUtils.r("football_yazhi_result", "");
        spUtils.r("football_yazhi_immediate", "");
        spUtils.r("football_yazhi_schedle", "");

        spUtils.r("football_size_result", "");
        spUtils.r("football_size_immediate", "");
        spUtils.r("football_size_schedle", "");

        spUtils.r("basketball_league_result", "");
        spUtils.r("basketball_league_immediate", "");
        spUtils.r("basketball_league_schedle", "");

        // These league type keys are the ones read into leagueType when tab 0, 2 or 3 is selected.
        spUtils.n("football_league_result_type", -1);
        spUtils.n("football_league_immediate_type", -1);
        spUtils.n("football_league_schedle_type", -1);
        spUtils.n("basketball_league_result_type", -1);
        spUtils.n("basketball_league_immediate_type", -1);
        spUtils.n("basketball_league_schedle_type", -1);
    }

    @Override
    public void J1() {
        pageNo = 1;
        requestMatchList();
    }

    @Override
    public void onFollowListLoaded(List<NewMatch> newMatchList) {
        // Stops the refresh indicator here too, because a refresh on the follow tab ends in this
        // callback, not in onMatchListLoaded.
        refreshLayout_matchList.setRefreshing(false);

        // The badge shows only for a logged-in user with at least one followed match; otherwise it
        // is hidden.
        if (UserManager.getInstence().userIsLogin() && newMatchList != null && newMatchList.size() != 0) {
            followCountView.setVisibility(View.VISIBLE);
            followCountView.setText(newMatchList.size() + "");
        } else {
            followCountView.setVisibility(View.GONE);
        }

        // Off the follow tab only the badge changes; the list on screen stays as it is.
        if (tabType != 4) {
            return;
        }

        if (matchType == 1) {
            if (newMatchList != null && newMatchList.size() != 0) {
                matchSections.clear();
                for (int i = 0; i < newMatchList.size(); i++) {
                    if (matchSections.size() > 0) {
                        // Grouping example: dates A, A, B produce [header A, m1, m2, header B,
                        // m3]. A header is added only when the date differs from the last row's.
                        if (!matchSections.get(matchSections.size() - 1).t.getDate().equals(newMatchList.get(i).getDate())) {
                            matchSections.add(new NewMatchListSection(true, newMatchList.get(i).getDate()));
                        }
                    } else {
                        matchSections.add(new NewMatchListSection(true, newMatchList.get(i).getDate()));
                    }

                    matchSections.add(new NewMatchListSection(newMatchList.get(i)));
                }
                footballAdapter.notifyDataSetChanged();
                footballAdapter.O();
            } else {
                // Empty follow list: the rows are cleared and an empty view is shown, whose button
                // returns to tab 1 through the tab listener.
                matchSections.clear();
                View emptyView = LayoutInflater.from(C2()).inflate(R.layout.layout_follow_match_empty, null);
                View tvFollow = emptyView.findViewById(R.id.textView_match_empty_follow);
                tvFollow.setVisibility(View.VISIBLE);
                tvFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tabLayout_match.selectTab(tabLayout_match.getTabAt(1));
                    }
                });

                footballAdapter.b0(emptyView);
                footballAdapter.notifyDataSetChanged();
            }
        } else {
            // Same rebuild as the football branch, but it notifies the basketball adapter.
            if (newMatchList != null && newMatchList.size() != 0) {
                matchSections.clear();
                for (int i = 0; i < newMatchList.size(); i++) {
                    if (matchSections.size() > 0) {
                        if (!matchSections.get(matchSections.size() - 1).t.getDate().equals(newMatchList.get(i).getDate())) {
                            matchSections.add(new NewMatchListSection(true, newMatchList.get(i).getDate()));
                        }
                    } else {
                        matchSections.add(new NewMatchListSection(true, newMatchList.get(i).getDate()));
                    }

                    matchSections.add(new NewMatchListSection(newMatchList.get(i)));
                }
                basketballAdapter.notifyDataSetChanged();
                basketballAdapter.O();
            } else {
                matchSections.clear();
                View emptyView = LayoutInflater.from(C2()).inflate(R.layout.layout_follow_match_empty, null);
                View tvFollow = emptyView.findViewById(R.id.textView_match_empty_follow);
                tvFollow.setVisibility(View.VISIBLE);
                tvFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tabLayout_match.selectTab(tabLayout_match.getTabAt(1));
                    }
                });

                basketballAdapter.b0(emptyView);
                basketballAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 请求赛事列表
     */
    private void requestMatchList() {
        Logger.log("requestMatchList=" + tabType);

        // The follow tab is not paged from here: c0(false) is called on both adapters and the
        // follow list is requested. onMatchListLoaded calls c0(true) again when a non-empty page
        // arrives.
        if (tabType == 4) {
            basketballAdapter.c0(false);
            footballAdapter.c0(false);
            requestFollowList();
        } else {
            NewMatchListRequestBean newMatchListRequestBean = new NewMatchListRequestBean();
            newMatchListRequestBean.setMatch_type(matchType);
            newMatchListRequestBean.setTab_type(tabType);
            newMatchListRequestBean.setLeague_type(leagueType);
            // filterType 1 sends has_information=1, 2 sends has_cases=1, and anything else sends
            // both as 0.
            if (filterType == 1) {
                newMatchListRequestBean.setHas_information(1);
                newMatchListRequestBean.setHas_cases(0);
            } else if (filterType == 2) {
                newMatchListRequestBean.setHas_information(0);
                newMatchListRequestBean.setHas_cases(1);
            } else {
                newMatchListRequestBean.setHas_information(0);
                newMatchListRequestBean.setHas_cases(0);
            }
            newMatchListRequestBean.setPage(pageNo);
            // Fixed page size of 15 matches per request.
            newMatchListRequestBean.setPage_num(15);

            if (matchType == 1) {
                int tabType = this.tabType;
                // 赛果
                if (tabType == 1) {
                    // Football reads the index type stored for the current tab. 1 picks the yazhi
                    // key, 3 picks the size key, and any other value sends index_type 0 and the
                    // stored league filter.
                    int indexType = SPUtils.e("sp_other_info").g("index_result");
                    newMatchListRequestBean.setIndex_type(indexType);

                    // Example: tabType 2 with index_immediate stored as 3 sends indexs from
                    // football_size_immediate and an empty league_num.
                    if (indexType == 1) {
                        newMatchListRequestBean.setIndexs(SPUtils.e("sp_other_info").k("football_yazhi_result"));
                        newMatchListRequestBean.setLeague_num("");
                    }
                    else if (indexType == 3) {
                        newMatchListRequestBean.setIndexs(SPUtils.e("sp_other_info").k("football_size_result"));
                        newMatchListRequestBean.setLeague_num("");
                    }
                    else {
                        newMatchListRequestBean.setIndex_type(0);
                        newMatchListRequestBean.setIndexs("");
                        newMatchListRequestBean.setLeague_num(SPUtils.e("sp_other_info").k("football_league_result"));
                    }
                }
                // 即时
                else if (tabType == 2) {
                    int indexType = SPUtils.e("sp_other_info").g("index_immediate");
                    newMatchListRequestBean.setIndex_type(indexType);

                    if (indexType == 1) {
                        newMatchListRequestBean.setIndexs(SPUtils.e("sp_other_info").k("football_yazhi_immediate"));
                        newMatchListRequestBean.setLeague_num("");
                    }
                    else if (indexType == 3) {
                        newMatchListRequestBean.setIndexs(SPUtils.e("sp_other_info").k("football_size_immediate"));
                        newMatchListRequestBean.setLeague_num("");
                    }
                    else {
                        newMatchListRequestBean.setIndex_type(0);
                        newMatchListRequestBean.setIndexs("");
                        newMatchListRequestBean.setLeague_num(SPUtils.e("sp_other_info").k("football_league_immediate"));
                    }
                }
                // 赛程
                else if (tabType == 3) {
                    int indexType = SPUtils.e("sp_other_info").g("index_schedle");
                    newMatchListRequestBean.setIndex_type(indexType);

                    if (indexType == 1) {
                        newMatchListRequestBean.setIndexs(SPUtils.e("sp_other_info").k("football_yazhi_schedle"));
                        newMatchListRequestBean.setLeague_num("");
                    }
                    else if (indexType == 3) {
                        newMatchListRequestBean.setIndexs(SPUtils.e("sp_other_info").k("football_size_schedle"));
                        newMatchListRequestBean.setLeague_num("");
                    }
                    else {
                        newMatchListRequestBean.setIndex_type(0);
                        newMatchListRequestBean.setIndexs("");
                        newMatchListRequestBean.setLeague_num(SPUtils.e("sp_other_info").k("football_league_schedle"));
                    }
                } else {
                    newMatchListRequestBean.setLeague_num("");
                    newMatchListRequestBean.setIndexs("");
                }
            } else {
                // Basketball has no index filter, so only the stored league filter for the tab is
                // sent and indexs is always empty.
                int tabType = this.tabType;
                // 赛果
                if (tabType == 1) {
                    newMatchListRequestBean.setLeague_num(SPUtils.e("sp_other_info").k("basketball_league_result"));
                }
                // 即时
                else if (tabType == 2) {
                    newMatchListRequestBean.setLeague_num(SPUtils.e("sp_other_info").k("basketball_league_immediate"));
                }
                // 赛程
                else if (tabType == 3) {
                    newMatchListRequestBean.setLeague_num(SPUtils.e("sp_other_info").k("basketball_league_schedle"));
                } else {
                    newMatchListRequestBean.setLeague_num("");
                }
                newMatchListRequestBean.setIndexs("");
            }
            presenter.getMatchList(newMatchListRequestBean);
        }
    }

    private void requestFollowList() {
        // The follow list is per sport, so switching sport refetches it for the badge count.
        presenter.getFollowList(matchType);
    }

    @Override
    public void onMatchListLoaded(NewMatchListResult newMatchListResult) {
        // Stops the score list's refresh indicator for both successful and empty replies.
        refreshLayout_matchList.setRefreshing(false);
        if (matchType == 1) {
            if (newMatchListResult != null && newMatchListResult.getData() != null && newMatchListResult.getData().size() != 0) {
                // Page 1 replaces the rows; later pages append. Grouping compares with the last
                // existing row, so when a page continues the previous date no second header is
                // added.
                if (pageNo == 1) {
                    matchSections.clear();
                }

                for (int i = 0; i < newMatchListResult.getData().size(); i++) {
                    if (matchSections.size() > 0) {
                        if (!matchSections.get(matchSections.size() - 1).t.getDate().equals(newMatchListResult.getData().get(i).getDate())) {
                            matchSections.add(new NewMatchListSection(true, newMatchListResult.getData().get(i).getDate()));
                        }
                    } else {
                        matchSections.add(new NewMatchListSection(true, newMatchListResult.getData().get(i).getDate()));
                    }

                    matchSections.add(new NewMatchListSection(newMatchListResult.getData().get(i)));
                }
                // Counterpart to requestMatchList's c0(false) on the follow tab; called whenever a
                // non-empty page arrives.
                footballAdapter.c0(true);
                footballAdapter.notifyDataSetChanged();
                footballAdapter.O();
            } else {
                // An empty reply on page 1 clears the list and shows the empty layout; on a later
                // page only P() is called.
                if (pageNo == 1) {
                    matchSections.clear();
                    View emptyView = LayoutInflater.from(C2()).inflate(R.layout.layout_match_empty, null);
                    footballAdapter.b0(emptyView);
                    footballAdapter.notifyDataSetChanged();
                } else {
                    footballAdapter.P();
                }
            }
        } else {
            if (newMatchListResult != null && newMatchListResult.getData() != null && newMatchListResult.getData().size() != 0) {
                if (pageNo == 1) {
                    matchSections.clear();
                }

                for (int i = 0; i < newMatchListResult.getData().size(); i++) {
                    if (matchSections.size() > 0) {
                        if (!matchSections.get(matchSections.size() - 1).t.getDate().equals(newMatchListResult.getData().get(i).getDate())) {
                            matchSections.add(new NewMatchListSection(true, newMatchListResult.getData().get(i).getDate()));
                        }
                    } else {
                        matchSections.add(new NewMatchListSection(true, newMatchListResult.getData().get(i).getDate()));
                    }

                    matchSections.add(new NewMatchListSection(newMatchListResult.getData().get(i)));
                }
                basketballAdapter.c0(true);
                basketballAdapter.notifyDataSetChanged();
                basketballAdapter.O();
            } else {
                if (pageNo == 1) {
                    matchSections.clear();
                    View emptyView = LayoutInflater.from(C2()).inflate(R.layout.layout_match_empty, null);
                    basketballAdapter.b0(emptyView);
                    basketballAdapter.notifyDataSetChanged();
                } else {
                    basketballAdapter.P();
                }
            }
        }
    }

    /**
     * The tab is appended at the end, so the order of calls in initView sets its position.
     */
    private void addMatchTab(int position, String title) {
        TextView item = new TextView(J2());
        item.setText(title);
        item.setGravity(Gravity.CENTER);
        tabLayout_match.addTab(tabLayout_match.newTab().n(item));
    }

    private void addBallTab(int position, String title) {
        TextView item = new TextView(J2());
        item.setText(title);
        item.setGravity(Gravity.CENTER);
        tabBall.addTab(tabBall.newTab().n(item));
    }

    /**
     * Casts the custom view to TextView, so it is used only for tabs 0 to 3. The follow tab is
     * styled separately by id.
     */
    private void styleSelectedTab(TabLayout.Tab selectedTab) {
        TextView selectedTextView = (TextView) selectedTab.d();
        selectedTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX
                , 14, d3().getDisplayMetrics()));
        selectedTextView.setTextColor(Color.parseColor("#333333"));
        selectedTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void H0(TabLayout.Tab tab) {
        // In the resource view a ball tab change reloads resources for that sport; the match list
        // is swapped when the score view comes back (changePage).
        if (isResultMode) {
            resultPage = 0;
            requestResultList();
        } else {
            // tab.f() 0 switches the list to football and 1 to basketball; each switch returns
            // early if that sport is already shown.
            if (tab.f()==0) {
                switchToFootball();
            }
            if (tab.f()==1) {
                switchToBasketball();
            }
        }

        // The sport label is styled at 18, larger than the 14 used on the match tabs. Y0 sets the
        // label back to 16 with normal weight.
        TextView textView = (TextView) tab.d();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX
                , 18, d3().getDisplayMetrics()));
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tabBall.setTabIndicatorFullWidth(false);

    }

    @Override
    public void W(TabLayout.Tab tab) {
    }

    @Override
    public void Y0(TabLayout.Tab tab) {
        // Resets the sport label to 16, normal weight and grey #666666.
        TextView textView = (TextView) tab.d();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX
                , 16, d3().getDisplayMetrics()));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setTextColor(Color.parseColor("#666666"));
        tabBall.setTabIndicatorFullWidth(false);
    }

    @OnClick(R.id.imageView_match_rightScreen)
    public void showScreen() {
        // With the tab config display at 0, the league dialog opens directly; otherwise the screen
        // popup offers league, two index types and two content filters.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 0) {
            LeagueFilterDialog.getInstance().showDialog(C2(), matchType, tabType, new LeagueFilterDialog.OnLeagueSelectedListener() {
                @Override
                public void onLeagueSelected(int episodeId, String text) {
                    pageNo = 1;
                    leagueType = episodeId;
                    indexType = 0;
                    if (tabType == 1) {
                        SPUtils.e("sp_other_info").n("index_result", 0);
                    } else if (tabType == 2) {
                        SPUtils.e("sp_other_info").n("index_immediate", 0);
                    } else if (tabType == 3) {
                        SPUtils.e("sp_other_info").n("index_schedle", 0);
                    }
                    requestMatchList();
                }
            });
        } else {
            ScreenPopup.show(C2(), imageView_match_rightScreen, matchType, filterType, new ScreenPopup.OnScreenSelectedListener() {
                @Override
                public void onSelected(int selectType, int id) {
                    Logger.log("selectType=" + selectType + "；" + id);

                    // selectType 1 is the league dialog, 2 and 3 are index dialogs for index types
                    // 1 and 3, and 4 and 5 set filterType.
                    switch (selectType) {
                        // 赛事
                        case 1:
                            LeagueFilterDialog.getInstance().showDialog(C2(), matchType, tabType, new LeagueFilterDialog.OnLeagueSelectedListener() {
                                @Override
                                public void onLeagueSelected(int episodeId, String text) {
                                    pageNo = 1;
                                    leagueType = episodeId;
                                    indexType = 0;
                                    if (tabType == 1) {
                                        SPUtils.e("sp_other_info").n("index_result", 0);
                                    } else if (tabType == 2) {
                                        SPUtils.e("sp_other_info").n("index_immediate", 0);
                                    } else if (tabType == 3) {
                                        SPUtils.e("sp_other_info").n("index_schedle", 0);
                                    }
                                    requestMatchList();
                                }
                            });
                            break;
                        case 2:
                            IndexFilterDialog.getInstance().showDialog(C2(), matchType, 1, indexType, tabType, new IndexFilterDialog.OnIndexSelectedListener() {
                                @Override
                                public void onIndexSelected(String value) {
                                    // A non-empty value stores index 1 for the current tab, so
                                    // requestMatchList sends the yazhi key. An empty value stores
                                    // 0, which falls back to the league filter. leagueType resets
                                    // to 1 either way.
                                    pageNo = 1;
                                    indexType = 1;
                                    leagueType = 1;
                                    if (TextUtils.isEmpty(value)) {
                                        if (tabType == 1) {
                                            SPUtils.e("sp_other_info").n("index_result", 0);
                                        } else if (tabType == 2) {
                                            SPUtils.e("sp_other_info").n("index_immediate", 0);
                                        } else if (tabType == 3) {
                                            SPUtils.e("sp_other_info").n("index_schedle", 0);
                                        }
                                    } else {
                                        if (tabType == 1) {
                                            SPUtils.e("sp_other_info").n("index_result", 1);
                                        } else if (tabType == 2) {
                                            SPUtils.e("sp_other_info").n("index_immediate", 1);
                                        } else if (tabType == 3) {
                                            SPUtils.e("sp_other_info").n("index_schedle", 1);
                                        }
                                    }
                                    requestMatchList();
                                }
                            });
                            break;
                        case 3:
                            IndexFilterDialog.getInstance().showDialog(C2(), matchType, 3, indexType, tabType, new IndexFilterDialog.OnIndexSelectedListener() {
                                @Override
                                public void onIndexSelected(String value) {
                                    // Same as the index 1 case, but storing 3 so that
                                    // requestMatchList sends the stored size key.
                                    pageNo = 1;
                                    indexType = 3;
                                    leagueType = 1;
                                    if (TextUtils.isEmpty(value)) {
                                        if (tabType == 1) {
                                            SPUtils.e("sp_other_info").n("index_result", 0);
                                        } else if (tabType == 2) {
                                            SPUtils.e("sp_other_info").n("index_immediate", 0);
                                        } else if (tabType == 3) {
                                            SPUtils.e("sp_other_info").n("index_schedle", 0);
                                        }
                                    } else {
                                        if (tabType == 1) {
                                            SPUtils.e("sp_other_info").n("index_result", 3);
                                        } else if (tabType == 2) {
                                            SPUtils.e("sp_other_info").n("index_immediate", 3);
                                        } else if (tabType == 3) {
                                            SPUtils.e("sp_other_info").n("index_schedle", 3);
                                        }
                                    }
                                    requestMatchList();
                                }
                            });
                            break;
                        case 4:
                        case 5:
                            // The popup's id becomes filterType directly; requestMatchList treats
                            // only 1 and 2 specially.
                            filterType = id;
                            pageNo = 1;
                            requestMatchList();
                            break;
                    }
                }
            });
        }
    }

    @OnClick(R.id.tvMatchChange)
    public void changePage() {
        // The branch uses the old mode, the flag is flipped afterwards, and updateScreenButton
        // runs last so it sees the new mode.
        if (isResultMode) {
            tvMatchChange.setText("方案版");
            tabLayout_match.setVisibility(View.VISIBLE);
            refreshLayout_matchList.setVisibility(View.VISIBLE);//列表布局
            srRes.setVisibility(View.GONE);
            // The match list follows the ball tab, which may have changed in the resource view.
            if (tabBall.getSelectedTabPosition() == 0) {
                // Each switch method returns early if that sport is already shown, so coming back
                // with the same sport does not reload the list.
                switchToFootball();
            }
            if (tabBall.getSelectedTabPosition() == 1) {
                switchToBasketball();
            }
        } else {
            tvMatchChange.setText("比分版");
            tabLayout_match.setVisibility(View.GONE);
            refreshLayout_matchList.setVisibility(View.GONE);//列表布局
            srRes.setVisibility(View.VISIBLE);

            // Entering the resource view starts again at page 1 for the sport selected in tabBall.
            resultPage = 0;
            requestResultList();
        }

        isResultMode = !isResultMode;
        updateScreenButton();
    }

    @Override
    public void onResultListLoaded(List<MultiItemEntity> list) {
        // resultPage 0 means a first load or a refresh: the items are replaced through f0 and the
        // srRes indicator is stopped. Otherwise the page is appended through f, then O() is
        // called, and P() is called when the page is empty.
        if (resultPage == 0) {
            srRes.setRefreshing(false);
            resultAdapter.f0(list);
        } else {
            resultAdapter.f(list);
            resultAdapter.O();
            if (list.size() == 0) {
                resultAdapter.P();
            }
        }
        // Example: a refresh sets 0 and asks for page 1, this sets 1, and the next load-more asks
        // for page 2.
        resultPage++;
    }

    private void requestResultList() {
        MatchResRequestBean resRequestBean = new MatchResRequestBean();
        // Sport code comes from tabBall: position 0 gives 1, and any other position gives 2.
        resRequestBean.match_type = (tabBall.getSelectedTabPosition() == 0 ? 1 : 2);
        resRequestBean.page = resultPage + 1;
        presenter.getMatchResources(resRequestBean);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page key started in onResume, so the time on the current tab is closed when the
        // fragment pauses.
        trackTabHidden(matchType, tabType);
    }

    /**
     * Sport prefix plus tab suffix. Example: matchType 2 and tabType 3 give "Basketballschedule";
     * a tabType outside 1 to 4 leaves only "Football" or "Basketball".
     */
    private String buildTrackKey(int matchType, int tabType) {
        String key;
        if (matchType == 1) {
            key = "Football";
        } else {
            key = "Basketball";
        }
        if (tabType == 1) {
            key += "result";
        } else if (tabType == 2) {
            key += "immediate";
        } else if (tabType == 3) {
            key += "schedule";
        } else if (tabType == 4) {
            key += "follow";
        }
        return key;
    }

    private void trackTabHidden(int matchType, int tabType) {
        String key = buildTrackKey(matchType, tabType);
        // Always called with the old sport and tab before they change, so the key matches the one
        // trackTabShown started.
        Analytics.onPageEnd(key);
        Logger.log("UMText fragment onInvisible=" + key+";"+matchType+";"+tabType+";");
    }

    private void trackTabShown(int matchType, int tabType) {
        String key = buildTrackKey(matchType, tabType);
        // Starts the page key for the sport and tab now on screen; called on resume and after each
        // tab or sport change.
        Analytics.onPageStart(key);
        Logger.log("UMText fragment onVisible=" + key+";"+matchType+";"+tabType+";");
    }
}
