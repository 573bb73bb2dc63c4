/*
 * Shows football or basketball match lists under five top tabs, plus a second list of paid
 * "scheme" resources that replaces them when scheme mode is on. Tab, refresh, load-more and filter
 * actions build requests that go to the presenter. The results come back through the MatchView
 * callbacks onMatchListLoaded, onAttentionListLoaded and onResourceListLoaded, which rebuild or
 * extend the shared matchList. Both sport adapters read that one list. The current sport, tab and
 * page live in fields, while the index and league filters live in the "sp_other_info" preferences,
 * which requestMatchList reads on every call. Live score events patch rows in place without a new
 * request.
 */
package app.match;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.match.MatchResRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchResourceResultBean;
import com.callatra.qiudashitiyu.bean.match.NewMatch;
import com.callatra.qiudashitiyu.bean.match.NewMatchListRequestBean;
import com.callatra.qiudashitiyu.bean.match.NewMatchListResult;
import com.callatra.qiudashitiyu.bean.match.NewMatchListSection;
import com.callatra.qiudashitiyu.bean.match.WebSocketMatchBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.match.ui.BasketballDetailActivity;
import com.callatra.qiudashitiyu.feature.match.ui.BasketballSettingActivity;
import com.callatra.qiudashitiyu.feature.match.ui.FootballDetailActivity;
import com.callatra.qiudashitiyu.feature.match.ui.FootballSettingActivity;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;

import base.BaseFragment;
import base.EventMessage;

import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.dialog.SafeDialog;
import app.util.ToastUtil;

import app.binding.MatchListBinding;

import java.util.ArrayList;
import java.util.List;

import app.dialog.IndexScreenDialog;
import app.dialog.LeagueScreenDialog;
import app.dialog.OneKeyLoginHelper;
import app.dialog.MatchScreenPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.match.mvp.MatchListPresenter;
import app.match.mvp.MatchView;
import app.config.AppConfig;
import app.lineup.formation.ActionHelper;
import app.lineup.formation.DividerItemDecoration;
import app.adapter4.MatchListAdapter;
import app.adapter4.MatchResourceAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import analytics.Analytics;

/**
 * 赛程/赛果
 */
public class MatchFragment extends BaseFragment<MatchListPresenter> implements MatchView, SwipeRefreshLayout.OnRefreshListener, TabLayout.OnTabSelectedListener {

    /**
     * Badge inside the custom follow tab; onAttentionListLoaded sets it to the number of followed
     * matches, or hides it when the user is logged out or the list is empty.
     */
    private TextView followCountView;                 // 关注赛程数量
    MatchListBinding binding;
    /**
     * Adapter for the scheme-mode list; its rows are MultiItemEntity items, where type 1 is a
     * match and type 2 is a resource.
     */
    MatchResourceAdapter resourceAdapter;
    public ImageView filterButton;                     // 筛选按钮
    public TabLayout mainTabLayout;                    // 赛果/即时/赛程/关注 等 tabs
    public SwipeRefreshLayout footballRefresh;
    /**
     * footballRecycler hosts both sport lists: switching sport only swaps the adapter on this one
     * RecyclerView, so the layout manager and divider are shared.
     */
    public RecyclerView footballRecycler, resourceRecycler;

    /**
     * Both adapters are built over the same matchList object, so clearing or appending to
     * matchList changes whichever adapter is attached; that is why every sport switch clears the
     * list first.
     */
    private MatchListAdapter footballAdapter;         // 足球赛程adapter
    private MatchListAdapter basketballAdapter;       // 篮球赛程adapter

    /**
     * Flipped only by toggleSchemeMode; while true, selecting a sport tab reloads resources
     * instead of match lists and the filter button stays hidden.
     */
    boolean schemeMode = false;     // true推荐方案模式 | false显示比分模式
    public TabLayout typeTabLayout;
    public SwipeRefreshLayout resourceRefresh;
    /**
     * Counts resource pages already received, not the page being requested: requests ask for
     * resourcePage + 1 and onResourceListLoaded increments it, so after the first load it is 1 and
     * the next load-more asks for page 2.
     */
    int resourcePage = 0;
    public TextView switchModeText;
    public View toolbarView;

    /**
     * Also rewritten by requestResources from the sport tab (position 0 gives 1, anything else 2),
     * so it tracks the sport tab in both modes.
     */
    private int matchType = 1;                        // 1足球，2篮球
    /**
     * Holds a mainTabLayout position (0 to 4), not a tabType; it is used to jump back when the
     * follow tab is picked while logged out.
     */
    private int lastTabIndex = 1;                     // 上次选中的 tab 位置
    /**
     * Set by the main tab listener: position 0 gives 1, positions 1 and 2 both give 2, position 3
     * gives 3 and position 4 gives 4. requestMatchList treats 4 as the followed list.
     */
    private int tabType;                              // 1赛果 2即时 3赛程 4关注
    /**
     * Sent as league_type. Selecting a tab reloads it from the stored "_type" key for the sport
     * and tab, except position 1, which forces 2. The resets in this class set it to 1, and
     * clearFilterSettings writes -1 into the stored keys.
     */
    private int leagueType = 2;                       // 联赛类型
    /**
     * Passed to IndexScreenDialog as the current choice; showResultDialog sets it to the dialog's
     * index (1 or 3), and the resets set it back to 0.
     */
    private int selectedIndex = 0;                    // 选中的指数类型
    /**
     * One-based page of the match list: 1 means replace matchList, a larger value means append. It
     * is advanced only by the load-more listeners and reset to 1 by every refresh, filter or tab
     * change.
     */
    private int pageNum = 1;                          // 分页页号
    /**
     * Set from popup choices 4 and 5; requestMatchList maps 1 to "has information", 2 to "has
     * cases" and any other value to no such filter.
     */
    private int filterType;                           // 1有资讯 2有方案，其他为全部

    /**
     * Holds NewMatchListSection entries: date header rows and match rows. Each run of matches with
     * the same date follows a header. Adapter positions index straight into this list, so every
     * element must be a NewMatchListSection for the casts in the click and event handlers.
     */
    private List matchList = new ArrayList();         // 赛程列表数据（含日期分组头）

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match;
    }

    //------------------------------------------------------- helpers ------------------------------------------------------------

    /** 添加主Tab */
    private void addMatchTypeTab(int position, String text) {
        // A plain TextView is used as the custom view because styleSelectedTab and the unselect
        // listener cast getCustomView() straight to TextView.
        TextView textView = new TextView(getContext());

        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        mainTabLayout.addTab(mainTabLayout.newTab().setCustomView(textView));
    }

    /** 添加球类Tab */
    private void addSportTab(int position, String text) {
        TextView textView = new TextView(getContext());

        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // applyDimension from COMPLEX_UNIT_PX returns the value unchanged, so this sets 16sp,
        // which matches the unselected size used in onTabUnselected.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
        typeTabLayout.addTab(typeTabLayout.newTab().setCustomView(textView));
    }

    /** 统计用的页面名称 */
    private String buildAnalyticsName(int matchTypeParam, int tabTypeParam) {
        // Builds the analytics page name as a sport prefix plus a tab suffix; for example,
        // matchType 2 and tabType 3 give "Basketballschedule". Any matchType other than 1 counts
        // as basketball, and a tabType outside 1 to 4 leaves only the sport name.
        String name;
        if (matchTypeParam == 1) {
            name = "Football";
        } else {
            name = "Basketball";
        }
        switch (tabTypeParam) {
            case 1: {
                name = name + "result";
                break;
            }
            case 2: {
                name = name + "immediate";
                break;
            }
            case 3: {
                name = name + "schedule";
                break;
            }
            case 4: {
                name = name + "follow";
                break;
            }
        }
        return name;
    }

    /** 筛选弹窗选项回调 */
    private void onPopupItemSelected(int type, int selected) {
        // Routes MatchScreenPopup choices: 1 opens the league dialog, 2 and 3 open the index
        // dialog with index 1 or 3 (the index types requestMatchList knows), and 4 and 5 store the
        // selected value as filterType and reload from page 1. Any other type does nothing.
        switch (type) {
            case 1: {
                showOddsDialog();
                break;
            }
            case 2: {
                showResultDialog(1);
                break;
            }
            case 3: {
                showResultDialog(3);
                break;
            }
            case 4:
            case 5: {
                filterType = selected;
                pageNum = 1;
                requestMatchList();
                break;
            }
        }
    }

    //---------------------------------------------------- setup recyclerview --------------------------------------------------

    private void setupRecyclerViews() {

        // 构建线性布局
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // One layout manager and one divider are installed here and kept for both sports, since
        // showFootballList and showBasketballList only swap the adapter.
        DividerItemDecoration itemDecoration = new DividerItemDecoration.Builder(getActivity())
                .setDividerSizeRes(R.dimen.dp_6)
                .setColor(ColorUtils.string2Int("#F3F4F6"))
                .build();
        footballRecycler.addItemDecoration(itemDecoration);
        footballRecycler.setLayoutManager(linearLayoutManager);

        // 构建足球列表 Adapter
        footballAdapter = new MatchListAdapter(R.layout.item_recyclerview_football, R.layout.item_matchlist_head, matchList);
        footballAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows are not clickable; position is used directly as an index into
                // matchList, which is the adapter's own data list.
                if (!((NewMatchListSection) matchList.get(position)).isHeader) {
                    //足球详情

                    if (UserManager.getInstence().getTabListConfig().getDisplay() == 0 && "oppo".equals(AppConfig.umengChannel)) //该渠道下不进入详情
                        return;

                    // The detail screen receives the match only through the "match_num" string.
                    Bundle bundle = new Bundle();
                    bundle.putString("match_num", ((NewMatchListSection) matchList.get(position)).t.getMatch_num());
                    ActivityNavigator.startActivityWithBundle(getActivity(), FootballDetailActivity.class, bundle, false);
                }
            }
        });
        footballAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Following needs a login: a logged-out user gets the one-key login flow and
                    // nothing is sent. Otherwise the request carries sport 1, the match number, a
                    // "date hour" time string and the row position, so onFollowChanged can update
                    // that row.
                    case R.id.imageView_item_football_collected: {
                        if (!UserManager.getInstence().userIsLogin()) {
                            OneKeyLoginHelper.getInstance().init(getActivity());
                            return;
                        }
                        //关注足球赛程
                        presenter.followMatch(1, ((NewMatchListSection) matchList.get(position)).t.getMatch_num(),
                                ((NewMatchListSection) matchList.get(position)).t.getDate() + " " +
                                        ((NewMatchListSection) matchList.get(position)).t.getSchedule_hour(), position);
                        break;
                    }
                }
            }
        });
        // Load more advances pageNum before requesting; onMatchListLoaded then appends, or calls
        // loadMoreEnd when the new page is empty.
        footballAdapter.setEnableLoadMore(true);//开启自动加载功能
        footballAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                requestMatchList();
            }
        }, footballRecycler);

        // 构建篮球列表 Adapter
        basketballAdapter = new MatchListAdapter(R.layout.item_recyclerview_basketball, R.layout.item_matchlist_head, matchList);
        // Same row rules as the football adapter, but it opens the basketball detail screen.
        basketballAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!((NewMatchListSection) matchList.get(position)).isHeader) {
                    //篮球详情
                    Bundle bundle = new Bundle();
                    bundle.putString("match_num", ((NewMatchListSection) matchList.get(position)).t.getMatch_num());
                    ActivityNavigator.startActivityWithBundle(getActivity(), BasketballDetailActivity.class, bundle, false);
                }
            }
        });
        basketballAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Same login check and follow request as football, with sport 2.
                    case R.id.imageView_item_basketball_collected:
                        if (!UserManager.getInstence().userIsLogin()) {
                            OneKeyLoginHelper.getInstance().init(getActivity());
                            return;
                        }
                        //关注篮球赛程
                        presenter.followMatch(2, ((NewMatchListSection) matchList.get(position)).t.getMatch_num(),
                                ((NewMatchListSection) matchList.get(position)).t.getDate() + " " +
                                        ((NewMatchListSection) matchList.get(position)).t.getSchedule_hour(), position);
                        break;
                }
            }
        });
        basketballAdapter.setEnableLoadMore(true);  //开启自动加载功能
        basketballAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                requestMatchList();
            }
        }, footballRecycler);

        //默认使用足球列表适配器
        footballRecycler.setAdapter(footballAdapter);

        //刷新功能
        footballRefresh.setOnRefreshListener(this);
    }

    //---------------------------------------------------- ui interactions -----------------------------------------------------

    /** 显示联赛筛选对话框 */
    private void showOddsDialog() {
        // The callback does not read leagueId or leagueName: after resetting, requestMatchList
        // builds the league filter from the stored preference keys.
        LeagueScreenDialog.getInstance().show(getActivity(), matchType, tabType, (leagueId, leagueName) -> {
            //重置分页
            resetFilters();

            //重新请求赛程
            requestMatchList();
        });
    }

    /** 显示筛选弹窗 */
    private void showSettingPopup() {
        // The popup receives the current sport and filterType so it can show the active choice;
        // its result goes to onPopupItemSelected.
        MatchScreenPopup.show(getActivity(), filterButton, matchType, filterType, (type, selected) -> {
            onPopupItemSelected(type, selected);
        });
    }

    //------------------------------------------------------ data flow ----------------------------------------------------------

    /** 重置分页与联赛/指数筛选 */
    private void resetFilters() {
        // Only the current tab's index key is cleared (set to 0 through saveIndexType), so the
        // next request falls back to the league filter with index_type 0.
        pageNum = 1;
        leagueType = 1;
        selectedIndex = 0;
        saveIndexType(0);
    }

    /** 清空所有赛程/赔率过滤器 */
    private void clearFilterSettings() {
        // Resets the in-memory filters and writes -1 or "" into every index, league, yazhi, size
        // and league-type key for both sports and all three list tabs. It runs on each sport
        // switch and in onDestroy, so filters never carry from one sport to the other. Afterwards
        // the index keys read -1, which requestMatchList treats as "no index filter".
        selectedIndex = 0;
        leagueType = 1;
        filterType = 0;
        SPUtils.getInstance("sp_other_info").put("index_result", -1);
        SPUtils.getInstance("sp_other_info").put("index_immediate", -1);
        SPUtils.getInstance("sp_other_info").put("index_schedle", -1);
        SPUtils.getInstance("sp_other_info").put("football_league_result", "");
        SPUtils.getInstance("sp_other_info").put("football_league_immediate", "");
        SPUtils.getInstance("sp_other_info").put("football_league_schedle", "");
        SPUtils.getInstance("sp_other_info").put("football_yazhi_result", "");
        SPUtils.getInstance("sp_other_info").put("football_yazhi_immediate", "");
        SPUtils.getInstance("sp_other_info").put("football_yazhi_schedle", "");
        SPUtils.getInstance("sp_other_info").put("football_size_result", "");
        SPUtils.getInstance("sp_other_info").put("football_size_immediate", "");
        SPUtils.getInstance("sp_other_info").put("football_size_schedle", "");
        SPUtils.getInstance("sp_other_info").put("basketball_league_result", "");
        SPUtils.getInstance("sp_other_info").put("basketball_league_immediate", "");
        SPUtils.getInstance("sp_other_info").put("basketball_league_schedle", "");
        SPUtils.getInstance("sp_other_info").put("football_league_result_type", -1);
        SPUtils.getInstance("sp_other_info").put("football_league_immediate_type", -1);
        SPUtils.getInstance("sp_other_info").put("football_league_schedle_type", -1);
        SPUtils.getInstance("sp_other_info").put("basketball_league_result_type", -1);
        SPUtils.getInstance("sp_other_info").put("basketball_league_immediate_type", -1);
        SPUtils.getInstance("sp_other_info").put("basketball_league_schedle_type", -1);
    }

    /** 请求过滤后的比赛列表 */
    private void requestMatchList() {
        // The followed list (tab 4) has no paging: load-more is turned off on both adapters, and
        // the list comes from loadAttentionList, which is handled in onAttentionListLoaded.
        DebugLog.logDebug("requestMatchList=" + tabType);
        if (tabType == 4) {
            //关注赛程
            basketballAdapter.setEnableLoadMore(false);
            footballAdapter.setEnableLoadMore(false);

            // 加载关注的赛程
            requestMatchCount();
        } else {
            //非关注赛程
            NewMatchListRequestBean bean = new NewMatchListRequestBean();
            bean.setMatch_type(matchType);
            bean.setTab_type(tabType);
            bean.setLeague_type(leagueType);

            // filterType 1 sends information only, 2 sends cases only, and any other value,
            // including the 0 set by clearFilterSettings, sends both flags as 0.
            if (filterType == 1) {
                bean.setHas_information(1);
                bean.setHas_cases(0);
            } else if (filterType == 2) {
                bean.setHas_information(0);
                bean.setHas_cases(1);
            } else {
                bean.setHas_information(0);
                bean.setHas_cases(0);
            }

            // Fixed page size of 15; pageNum selects the page.
            bean.setPage(pageNum);
            bean.setPage_num(15);
            if (matchType == 1) {
                //请求足球赛程
                if (tabType == 1) {
                    //赛果
                    int indexType = SPUtils.getInstance("sp_other_info").getInt("index_result");
                    bean.setIndex_type(indexType);
                    if (indexType == 1) {
                        bean.setIndexs(SPUtils.getInstance("sp_other_info").getString("football_yazhi_result"));
                        bean.setLeague_num("");
                    } else if (indexType == 3) {
                        bean.setIndexs(SPUtils.getInstance("sp_other_info").getString("football_size_result"));
                        bean.setLeague_num("");
                    } else {
                        bean.setIndex_type(0);
                        bean.setIndexs("");
                        bean.setLeague_num(SPUtils.getInstance("sp_other_info").getString("football_league_result"));
                    }
                } else if (tabType == 2) {
                    //即时
                    int indexType = SPUtils.getInstance("sp_other_info").getInt("index_immediate");
                    bean.setIndex_type(indexType);
                    if (indexType == 1) {
                        bean.setIndexs(SPUtils.getInstance("sp_other_info").getString("football_yazhi_immediate"));
                        bean.setLeague_num("");
                    } else if (indexType == 3) {
                        bean.setIndexs(SPUtils.getInstance("sp_other_info").getString("football_size_immediate"));
                        bean.setLeague_num("");
                    } else {
                        bean.setIndex_type(0);
                        bean.setIndexs("");
                        bean.setLeague_num(SPUtils.getInstance("sp_other_info").getString("football_league_immediate"));
                    }
                } else if (tabType == 3) {
                    //赛程
                    int indexType = SPUtils.getInstance("sp_other_info").getInt("index_schedle");
                    bean.setIndex_type(indexType);
                    if (indexType == 1) {
                        bean.setIndexs(SPUtils.getInstance("sp_other_info").getString("football_yazhi_schedle"));
                        bean.setLeague_num("");
                    } else if (indexType == 3) {
                        bean.setIndexs(SPUtils.getInstance("sp_other_info").getString("football_size_schedle"));
                        bean.setLeague_num("");
                    } else {
                        bean.setIndex_type(0);
                        bean.setIndexs("");
                        bean.setLeague_num(SPUtils.getInstance("sp_other_info").getString("football_league_schedle"));
                    }
                } else {
                    //其他
                    bean.setLeague_num("");
                    // A tabType outside 1 to 3 clears both filters and leaves index_type unset.
                    bean.setIndexs("");
                }
            } else {
                //请求篮球赛程
                if (tabType == 1) {
                    //赛果
                    bean.setLeague_num(SPUtils.getInstance("sp_other_info").getString("basketball_league_result"));
                } else if (tabType == 2) {
                    //即时
                    bean.setLeague_num(SPUtils.getInstance("sp_other_info").getString("basketball_league_immediate"));
                } else if (tabType == 3) {
                    //赛程
                    bean.setLeague_num(SPUtils.getInstance("sp_other_info").getString("basketball_league_schedle"));
                } else {
                    //其他
                    bean.setLeague_num("");
                }
                // Basketball requests never carry index strings or index_type; only the league
                // list for the current tab is sent.
                bean.setIndexs("");
            }
            // The response arrives asynchronously in onMatchListLoaded, which reads the current
            // pageNum and matchType to decide whether to replace or append.
            presenter.loadMatchList(bean);
        }
    }

    /** 加载关注赛程 */
    private void requestMatchCount() {
        // The result goes to onAttentionListLoaded, which always updates the follow badge and,
        // only on tab 4, rebuilds matchList.
        presenter.loadAttentionList(matchType);
    }

    @Override
    protected MatchListPresenter createPresenter() {
        return new MatchListPresenter(this);
    }

    //------------------------------------------------------ trigger methods ----------------------------------------------------------

    private void requestResources() {
        MatchResRequestBean requestBody = new MatchResRequestBean();
        // Resources follow the sport tab directly: position 0 gives football (1), anything else
        // basketball (2); the field is updated too.
        matchType = typeTabLayout.getSelectedTabPosition() == 0 ? 1 : 2;
        requestBody.match_type = matchType;
        // Asks for the page after the last one received, so it starts at page 1 when resourcePage
        // is 0.
        requestBody.page = resourcePage + 1;
        presenter.loadMatchResources(requestBody);
    }

    //------------------------------------------------------- UI updating ------------------------------------------------------------

    private void styleSelectedTab(TabLayout.Tab tab) {
        // Works only for tabs whose custom view is a TextView (positions 0 to 3); the follow tab's
        // inner TextView is styled separately in the listener.
        TextView textView = (TextView) tab.getCustomView();

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, getResources().getDisplayMetrics()));
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void updateFilterVisibility() {
        // The filter button is hidden in scheme mode and on tab positions 1 and 4, and shown on 0,
        // 2 and 3; it must be re-run after every tab or mode change.
        if (schemeMode || mainTabLayout.getSelectedTabPosition() == 1 || mainTabLayout.getSelectedTabPosition() == 4) {
            filterButton.setVisibility(View.GONE);
        } else {
            filterButton.setVisibility(View.VISIBLE);
        }
    }

    private static void dismissGuide(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /** 显示方案版引导 */
    private void showGuideDialog() {
        // Builds a full-screen, transparent, non-cancelable dialog that only the tvOK button
        // closes.
        View guideView = LayoutInflater.from(getActivity()).inflate(R.layout.view_match_res_guide, null);
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(guideView);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(com.callatra.lib_base.R.color.transparent);
        dialog.setCancelable(false);
        guideView.findViewById(R.id.tvOK).setOnClickListener(v -> dismissGuide(dialog, v));
        ImmersionBar.with(getActivity(), dialog).init();
        dialog.show();
        // The status-bar margin is added after show(), once the dialog window and immersion setup
        // exist.
        BarUtils.addMarginTopEqualStatusBarHeight(guideView.findViewById(R.id.llyGuide));
    }

    /** 显示赛事指数对话框 */
    private void showResultDialog(int index) {
        // An empty action stores 0 for the current tab's index key, which removes the index
        // filter; otherwise it stores this dialog's index. selectedIndex takes the index either
        // way. For example, index 3 with a non-empty action stores 3, and the football request
        // then sends the matching size string.
        IndexScreenDialog.getInstance().show(getActivity(), matchType, index, selectedIndex, tabType, (action) -> {
            //选择指数
            //重置分页
            pageNum = 1;

            //重新请求赛程
            selectedIndex = index;
            leagueType = 1;
            saveIndexType(TextUtils.isEmpty(action) ? 0 : index);
            requestMatchList();
        });
    }

    /** 保存选中的指数类型 */
    private void saveIndexType(int type) {
        // Only tabs 1 to 3 have an index key; tabType 4 leaves the key empty, so nothing is
        // stored.
        String key = "";
        switch (tabType) {
            case 1: {
                key = "index_result";
                break;
            }
            case 2: {
                key = "index_immediate";
                break;
            }
            case 3: {
                key = "index_schedle";
                break;
            }
        }
        if (!key.isEmpty()) {
            SPUtils.getInstance("sp_other_info").put(key, type);
        }
    }

    private void trackPageHidden(int matchTypeParam, int tabTypeParam) {
        // Closes the analytics page for the given sport and tab and writes a matching debug line.
        Analytics.onPageEnd(buildAnalyticsName(matchTypeParam, tabTypeParam));
        DebugLog.logDebug("UMText fragment " + "onInvisible=" + buildAnalyticsName(matchTypeParam, tabTypeParam) + ";" + matchTypeParam + ";" + tabTypeParam + ";");
    }

    private void trackPageShown(int matchTypeParam, int tabTypeParam) {
        // Opens the analytics page; each call is meant to follow a trackPageHidden for the
        // previous sport or tab.
        Analytics.onPageStart(buildAnalyticsName(matchTypeParam, tabTypeParam));
        DebugLog.logDebug("UMText fragment " + "onVisible=" + buildAnalyticsName(matchTypeParam, tabTypeParam) + ";" + matchTypeParam + ";" + tabTypeParam + ";");
    }

    //------------------------------------------------------ callback handlers --------------------------------------------------------

    @Override
    public void onFollowChanged(int position) {
        // On the follow tab the row may have to disappear, so the whole followed list is reloaded.
        // Elsewhere the badge count is refreshed and is_attention at that position is flipped
        // locally.
        if (tabType == 4) {
            //重新加載
            requestMatchList();
        } else {
            requestMatchCount();

            //切换关注状态
            if (((NewMatchListSection) matchList.get(position)).t.getIs_attention() == 1) {
                ((NewMatchListSection) matchList.get(position)).t.setIs_attention(0);
                ToastUtil.showCenterToast(getActivity(), context.getResources().getString(R.string.match_cancel_follow_success));
            } else {
                ((NewMatchListSection) matchList.get(position)).t.setIs_attention(1);
                showFollowMatchDialog();
                Analytics.onEvent(getActivity(), "subscribe_match", null);
            }

            //刷新表格
            if (matchType == 1) {
                // Only the changed row is redrawn, in whichever adapter matches the current sport.
                footballAdapter.notifyItemChanged(position);
            } else {
                basketballAdapter.notifyItemChanged(position);
            }

            // 通知关注变化
            ActionHelper.promptMatchNotify(getActivity());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Listener for the sport tabs only (registered on typeTabLayout): the unselected sport
        // label goes back to 16sp, normal weight and grey.
        TextView textView = (TextView) tab.getCustomView();

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setTextColor(Color.parseColor("#666666"));
        typeTabLayout.setTabIndicatorFullWidth(false);
    }

    /** 切换方案版/比分版 */
    public void toggleSchemeMode() {
        // The branches test the mode being left: leaving scheme mode shows the match list and
        // reloads the selected sport, while entering it shows the resource list and loads resource
        // page 1. The label shows the mode that the next tap switches to.
        if (schemeMode) {
            switchModeText.setText("方案版");
            mainTabLayout.setVisibility(View.VISIBLE);
            footballRefresh.setVisibility(View.VISIBLE);
            resourceRefresh.setVisibility(View.GONE);
            if (typeTabLayout.getSelectedTabPosition() == 0)
                showFootballList();
            if (typeTabLayout.getSelectedTabPosition() == 1)
                showBasketballList();
        } else {
            switchModeText.setText("比分版");
            mainTabLayout.setVisibility(View.GONE);
            footballRefresh.setVisibility(View.GONE);
            resourceRefresh.setVisibility(View.VISIBLE);
            resourcePage = 0;
            requestResources();
        }

        // The flag flips only after the branches, so they saw the previous mode.
        schemeMode = !schemeMode;
        updateFilterVisibility();
    }

    /**
     * A sport switch clears the shared list, swaps the adapter, resets paging and all stored
     * filters, then requests the list and the follow count; analytics closes football and opens
     * basketball.
     */
    public void showBasketballList() {
        matchList.clear();
        footballRecycler.setAdapter(basketballAdapter);
        matchType = 2;
        pageNum = 1;
        clearFilterSettings();
        requestMatchList();
        requestMatchCount();
        DebugLog.logDebug("type2=" + matchType);
        trackPageHidden(1, tabType);
        trackPageShown(2, tabType);
    }

    /**
     * Mirror of showBasketballList for football, with the analytics pair the other way round.
     */
    public void showFootballList() {
        matchList.clear();
        footballRecycler.setAdapter(footballAdapter);
        matchType = 1;
        pageNum = 1;
        clearFilterSettings();
        requestMatchList();
        requestMatchCount();
        DebugLog.logDebug("type1=" + matchType);
        trackPageHidden(2, tabType);
        trackPageShown(1, tabType);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onInvisible() {
        // Closes the analytics page of the current sport and tab when the base fragment reports it
        // as hidden.
        super.onInvisible();
        trackPageHidden(matchType, tabType);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Dark status-bar icons; the content is not padded for the status bar, which is why
        // initView adds a top margin to the toolbar.
        ImmersionBar.with(getActivity()).statusBarDarkFont(true).fitsSystemWindows(false).init();
        if (matchType == 1) {
            Analytics.onEvent(getActivity(), "SoccerList", null);
        } else {
            Analytics.onEvent(getActivity(), "BasketballList", null);
        }
        trackPageShown(matchType, tabType);

        // 付费用户可显示新功能 & 显示新功能的引导
        if (UserManager.getInstence().isCanPay()) {
            switchModeText.setVisibility(View.VISIBLE);
            if (!SPUtils.getInstance().getBoolean("KEY_MATCH_RES_GUIDE")) {
                showGuideDialog();
                SPUtils.getInstance().put("KEY_MATCH_RES_GUIDE", true);
            }
        } else {
            switchModeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttentionListLoaded(List list) {
        // Ends any pull-to-refresh. The badge shows the count (three followed matches show "3")
        // and is hidden when the user is logged out or the list is null or empty.
        footballRefresh.setRefreshing(false);
        if (!UserManager.getInstence().userIsLogin() || list == null || list.size() == 0) {
            followCountView.setVisibility(View.GONE);
        } else {
            followCountView.setVisibility(View.VISIBLE);
            followCountView.setText(list.size() + "");
        }

        // The list is rebuilt only when the follow tab is current; on other tabs this callback
        // updates just the badge.
        if (tabType != 4)
            return;

        if (matchType == 1) {
            //足球
            if (list != null && !(list.size() == 0)) {
                // Groups by date: a header is added when the list is empty or when the last match
                // row's date differs from the next match's date. Each pass ends with a match row,
                // so the last element is never a header. Dates A, A, B give header A, m1, m2,
                // header B, m3; equal dates that are not next to each other get separate headers.
                matchList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (matchList.size() > 0) {
                        if (!((NewMatchListSection) matchList.get(matchList.size() - 1)).t.getDate().equals(((NewMatch) list.get(i)).getDate())) {
                            matchList.add(new NewMatchListSection(true, ((NewMatch) list.get(i)).getDate()));
                        }
                    } else {
                        matchList.add(new NewMatchListSection(true, ((NewMatch) list.get(i)).getDate()));
                    }
                    matchList.add(new NewMatchListSection(((NewMatch) list.get(i))));
                }
                footballAdapter.notifyDataSetChanged();
                // The follow list is not paged, so load-more is only marked complete here.
                footballAdapter.loadMoreComplete();
            } else {
                matchList.clear();
                // The empty view's button selects tab position 1, whose listener then loads that
                // list.
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_follow_match_empty, null);
                View followView = emptyView.findViewById(R.id.textView_match_empty_follow);
                followView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    mainTabLayout.selectTab(mainTabLayout.getTabAt(1));
                                                }
                                            }

                );
                footballAdapter.setEmptyView(emptyView);
                footballAdapter.notifyDataSetChanged();
            }
        } else {
            //篮球
            if (list != null && !(list.size() == 0)) {
                matchList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (matchList.size() > 0) {
                        if (!((NewMatchListSection) matchList.get(matchList.size() - 1)).t.getDate().equals(((NewMatch) list.get(i)).getDate())) {
                            matchList.add(new NewMatchListSection(true, ((NewMatch) list.get(i)).getDate()));
                        }
                    } else {
                        matchList.add(new NewMatchListSection(true, ((NewMatch) list.get(i)).getDate()));
                    }
                    matchList.add(new NewMatchListSection(((NewMatch) list.get(i))));
                }
                basketballAdapter.notifyDataSetChanged();
                basketballAdapter.loadMoreComplete();
            } else {
                matchList.clear();
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_follow_match_empty, null);
                View followView = emptyView.findViewById(R.id.textView_match_empty_follow);
                // Same grouping and empty handling as football; here the follow button in the
                // empty view is also made visible.
                followView.setVisibility(View.VISIBLE);
                followView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainTabLayout.selectTab(mainTabLayout.getTabAt(1));
                    }
                });
                basketballAdapter.setEmptyView(emptyView);
                basketballAdapter.notifyDataSetChanged();
            }
        }
    }

    /** 球类Tab选中 */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // In scheme mode a sport tab reloads resource page 1, and requestResources derives
        // matchType from the selected position. Otherwise it runs the full sport switch for the
        // selected position.
        if (schemeMode) {
            resourcePage = 0;
            requestResources();
        } else {
            if (tab.getPosition() == 0)
                showFootballList();

            if (tab.getPosition() == 1)
                showBasketballList();
        }

        TextView textView = (TextView) tab.getCustomView();
        // The selected sport label is 18sp, bold and dark, against 16sp when unselected.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18, getResources().getDisplayMetrics()));
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        typeTabLayout.setTabIndicatorFullWidth(false);
    }

    protected void initAdapters() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(View view) {
        binding = MatchListBinding.bind(rootView);
        // Every view field is bound here, so other methods assume initView has already run.
        filterButton = binding.rightScreenImage;
        mainTabLayout = binding.matchTabs;
        footballRefresh = binding.matchRefreshLayout;
        footballRecycler = binding.matchList;
        typeTabLayout = binding.ballTabs;
        resourceRecycler = binding.resultList;
        resourceRefresh = binding.resultRefreshLayout;
        switchModeText = binding.matchChangeText;

        // Offsets the toolbar by the status-bar height, because onVisible turns fitsSystemWindows
        // off.
        BarUtils.addMarginTopEqualStatusBarHeight(toolbarView = binding.container);

        loaded = false;

        // RecyclerView
        setupRecyclerViews();

        // setupRecyclerViews must run before the tabs are added, since tab selection and
        // requestMatchList use both adapters.
        mainTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The main tab positions are 0 result, 1 sell_fast, 2 immediate, 3 schedule and 4 follow;
        // the listener below maps these positions to tabType.
        addMatchTypeTab(0, getString(R.string.match_result));
        addMatchTypeTab(1, getString(R.string.sell_fast));
        addMatchTypeTab(2, getString(R.string.immediate));
        addMatchTypeTab(3, getString(R.string.schedule));

        //关注标签
        View followTab = LayoutInflater.from(context).inflate(R.layout.layout_match_tab_follow, null);
        followCountView = (TextView) followTab.findViewById(R.id.textView_match_tab_follow_num);
        mainTabLayout.addTab(mainTabLayout.newTab().setCustomView(followTab));

        //默认即时
        tabType = 2;
        // This selection happens before the listener is attached, so it requests nothing and logs
        // no analytics; tabType is set by hand and the tab is styled below.
        mainTabLayout.selectTab(mainTabLayout.getTabAt(1));

        updateFilterVisibility();
        styleSelectedTab(mainTabLayout.getTabAt(1));
        mainTabLayout.setTabIndicatorFullWidth(false);
        mainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView;
                switch (tab.getPosition()) {
                    case 0: {
                        // Each case closes analytics for the old tab, sets tabType, opens the new
                        // tab, then loads leagueType from the stored "_type" key for the sport and
                        // tab.
                        styleSelectedTab(tab);
                        trackPageHidden(matchType, tabType);
                        tabType = 1;
                        trackPageShown(matchType, tabType);
                        if (matchType == 1)
                            leagueType = SPUtils.getInstance("sp_other_info").getInt("football_league_result_type");
                        else
                            leagueType = SPUtils.getInstance("sp_other_info").getInt("basketball_league_result_type");
                        break;
                    }
                    case 1: {
                        styleSelectedTab(tab);
                        trackPageHidden(matchType, tabType);
                        tabType = 2;
                        trackPageShown(matchType, tabType);
                        // Position 1 always uses league type 2 instead of a stored value.
                        leagueType = 2;
                        break;
                    }
                    case 2: {
                        styleSelectedTab(tab);
                        trackPageHidden(matchType, tabType);
                        // Position 2 shares tabType 2 with position 1 but takes its league type
                        // from the stored immediate key.
                        tabType = 2;
                        trackPageShown(matchType, tabType);
                        if (matchType == 1)
                            leagueType = SPUtils.getInstance("sp_other_info").getInt("football_league_immediate_type");
                        else
                            leagueType = SPUtils.getInstance("sp_other_info").getInt("basketball_league_immediate_type");
                        break;
                    }
                    case 3: {
                        styleSelectedTab(tab);
                        trackPageHidden(matchType, tabType);
                        tabType = 3;
                        trackPageShown(matchType, tabType);
                        if (matchType == 1)
                            leagueType = SPUtils.getInstance("sp_other_info").getInt("football_league_schedle_type");
                        else
                            leagueType = SPUtils.getInstance("sp_other_info").getInt("basketball_league_schedle_type");
                        break;
                    }
                    case 4: {
                        //点击关注
                        textView = (TextView) tab.getCustomView().findViewById(R.id.textView_match_tab_follow);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, getResources().getDisplayMetrics()));
                        textView.setTextColor(Color.parseColor("#333333"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        typeTabLayout.setTabIndicatorFullWidth(false);
                        // A logged-out user starts the login flow, and after 500 ms the tab jumps
                        // back to lastTabIndex. The early return skips the request and leaves
                        // lastTabIndex unchanged.
                        if (!UserManager.getInstence().userIsLogin()) {
                            OneKeyLoginHelper.getInstance().init(getActivity());
                            mainTabLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //选择上一次的位置
                                    mainTabLayout.selectTab(mainTabLayout.getTabAt(lastTabIndex));
                                }
                            }, 500);
                            return;
                        } else {
                            trackPageHidden(matchType, tabType);
                            tabType = 4;
                            trackPageShown(matchType, tabType);
                        }
                        break;
                    }
                }
                // Every allowed tab change reloads page 1, updates the filter button and records
                // the position for the follow-tab fallback.
                pageNum = 1;
                requestMatchList();
                updateFilterVisibility();
                lastTabIndex = mainTabLayout.getSelectedTabPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The unselected main tab goes back to 14sp, normal weight and grey; the follow
                // tab's label is found inside its layout.
                if (tab == null) {
                    return;
                }

                TextView textView = null;
                if (tab.getPosition() == 4) {
                    textView = (TextView) tab.getCustomView().findViewById(R.id.textView_match_tab_follow);
                } else {
                    textView = (TextView) tab.getCustomView();
                }

                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, getResources().getDisplayMetrics()));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(Color.parseColor("#666666"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // TabLayout selects the first tab as soon as it is added, before this listener exists. The
        // direct onTabSelected call is what styles the football tab and loads its list on start.
        addSportTab(0, "足球");
        addSportTab(1, "篮球");
        typeTabLayout.addOnTabSelectedListener(this);
        onTabSelected(typeTabLayout.getTabAt(0));

        // Resource list paging is driven by resourcePage: load-more requests the next page, and
        // pull-to-refresh resets to page 1.
        resourceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        resourceAdapter = new MatchResourceAdapter(new ArrayList<>());
        resourceRecycler.setAdapter(resourceAdapter);
        resourceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestResources();
            }
        }, resourceRecycler);
        resourceRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resourcePage = 0;
                requestResources();
            }
        });
        resourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 1 rows open the match detail for the selected sport tab, under the same
                // display flag and channel check as the match list. Type 2 rows open the resource
                // detail by resource_id.
                MultiItemEntity entity = resourceAdapter.getItem(position);
                if (entity.getItemType() == 1) {

                    //比赛详情
                    if (UserManager.getInstence().getTabListConfig().getDisplay() == 0 && "oppo".equals(AppConfig.umengChannel)) //该渠道下不进入详情
                        return;

                    MatchResourceResultBean.MatchResourceBean.Match match = (MatchResourceResultBean.MatchResourceBean.Match) entity;
                    Bundle bundle = new Bundle();
                    // match_num is turned into a string so the detail screens get the same
                    // "match_num" string extra as from the match list.
                    bundle.putString("match_num", "" + match.match_num);
                    if (typeTabLayout.getSelectedTabPosition() == 0) {
                        //足球详情
                        ActivityNavigator.startActivityWithBundle(getActivity(), FootballDetailActivity.class, bundle, false);
                    }
                    if (typeTabLayout.getSelectedTabPosition() == 1) {
                        //篮球详情
                        ActivityNavigator.startActivityWithBundle(getActivity(), BasketballDetailActivity.class, bundle, false);
                    }
                }
                if (entity.getItemType() == 2) {
                    MatchResourceResultBean.MatchResourceBean.Match.Resource resource = (MatchResourceResultBean.MatchResourceBean.Match.Resource) entity;
                    Bundle bundle = new Bundle();
                    bundle.putInt("resource_id", resource.resource_id);
                    ActivityNavigator.startActivityWithBundle(getActivity(), ResourceDetailsActivity.class, bundle, false);
                }
            }
        });

        binding.matchChangeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSchemeMode();
            }
        });

        binding.rightScreenImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDataButtonClick();
            }
        });

        binding.matchSettingImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSettings();
            }
        });
    }

    /** 筛选按钮被点击 */
    public void onDataButtonClick() {
        // When the display flag is 0, the filter button opens the league dialog directly;
        // otherwise it shows the popup with all filter options.
        if (UserManager.getInstence().getTabListConfig().getDisplay() == 0) {
            showOddsDialog();
            return;
        }

        //其他功能
        showSettingPopup();
    }

    @Override
    protected void initData() {
        // Requests the current tab's list and the follow count for the badge.
        requestMatchList();
        requestMatchCount();
    }

    /** 打开设置页面 */
    public void openSettings() {
        // Settings need a login; the settings screen opened matches the current sport.
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(getActivity());
            return;
        }

        if (matchType == 1) {
            //足球设置
            ActivityNavigator.startActivityClass(getActivity(), FootballSettingActivity.class, false);
        } else {
            //篮球设置
            ActivityNavigator.startActivityClass(getActivity(), BasketballSettingActivity.class, false);
        }
    }

    @Override
    public void onResourceListLoaded(List list) {
        // Page 0 (a refresh) replaces the data and stops the spinner; a later page appends, and an
        // empty page ends load-more. For example, a refresh leaves resourcePage at 1, and if the
        // next page comes back empty, loadMoreEnd is called and resourcePage becomes 2.
        if (resourcePage == 0) {
            resourceRefresh.setRefreshing(false);
            resourceAdapter.setNewData(list);
        } else {
            resourceAdapter.addData(list);
            resourceAdapter.loadMoreComplete();
            if (list.size() == 0) {
                resourceAdapter.loadMoreEnd();
            }
        }
        resourcePage++;
    }

    /** 逻辑事件监听 */
    @Override
    protected void onEventMessage(EventMessage eventMessage) {
        super.onEventMessage(eventMessage);
        int eventCode = eventMessage.getCode();
        // Code 10001 refreshes the badge. On the follow tab it switches to position 1, whose
        // listener reloads; elsewhere it reloads page 1 directly.
        if (eventCode == 10001) {
            requestMatchCount();

            if (tabType == 4) {
                //关注页切回默认tab
                mainTabLayout.selectTab(mainTabLayout.getTabAt(1));
            } else {
                pageNum = 1;
                requestMatchList();
            }
        } else if (10015 == eventCode) {
            // Code 10015 only redraws the current adapter from the data already held in matchList.
            if (matchType == 1) {
                footballAdapter.notifyDataSetChanged();
            } else {
                basketballAdapter.notifyDataSetChanged();
            }
        } else if (10016 == eventCode) {
            // Code 10016 reloads page 1. The count is requested separately only off the follow
            // tab, because there requestMatchList already loads the followed list.
            pageNum = 1;
            requestMatchList();
            if (tabType != 4)
                requestMatchCount();
        } else if (eventCode == 10022) {
            //动态改变比分信息
            WebSocketMatchBean bean = (WebSocketMatchBean) eventMessage.getData();
            // Code 10022 carries a live score update. Updates for the other sport are ignored;
            // otherwise every match row with the same match_num gets the sport-specific score
            // fields copied in and is redrawn on its own.
            if (bean != null && bean.getData() != null) {
                if (bean.getData().getMatch_type() == matchType) {
                    for (int i = 0; i < matchList.size(); i++) {
                        if (!((NewMatchListSection) matchList.get(i)).isHeader && ((NewMatchListSection) matchList.get(i)).t.getMatch_num().equals(bean.getData().getData().getMatch_num())) {
                            if (matchType == 1) {
                                //更新足球

                                ((NewMatchListSection) matchList.get(i)).t.setScore_all(bean.getData().getData().getScore_all());
                                ((NewMatchListSection) matchList.get(i)).t.setHalf(bean.getData().getData().getHalf());
                                ((NewMatchListSection) matchList.get(i)).t.setCorner(bean.getData().getData().getCorner());
                                ((NewMatchListSection) matchList.get(i)).t.setHost_red(bean.getData().getData().getHost_red());
                                ((NewMatchListSection) matchList.get(i)).t.setHost_yellow(bean.getData().getData().getHost_yellow());
                                ((NewMatchListSection) matchList.get(i)).t.setGuest_red(bean.getData().getData().getGuest_red());
                                ((NewMatchListSection) matchList.get(i)).t.setGuest_yellow(bean.getData().getData().getGuest_yellow());
                                ((NewMatchListSection) matchList.get(i)).t.setTime_running(bean.getData().getData().getTime_running());
                                ((NewMatchListSection) matchList.get(i)).t.setResult(bean.getData().getData().getResult());
                                ((NewMatchListSection) matchList.get(i)).t.setStatus(bean.getData().getData().getStatus());
                                footballAdapter.notifyItemChanged(i);
                            } else {
                                //更新篮球
                                ((NewMatchListSection) matchList.get(i)).t.setGuest_score_all(bean.getData().getData().getGuest_score_all());
                                ((NewMatchListSection) matchList.get(i)).t.setHost_score_all(bean.getData().getData().getHost_score_all());
                                ((NewMatchListSection) matchList.get(i)).t.setHost_score_add(bean.getData().getData().getHost_score_add());
                                ((NewMatchListSection) matchList.get(i)).t.setGuest_score_add(bean.getData().getData().getGuest_score_add());
                                ((NewMatchListSection) matchList.get(i)).t.setAscore(bean.getData().getData().getAscore());
                                ((NewMatchListSection) matchList.get(i)).t.setBscore(bean.getData().getData().getBscore());
                                ((NewMatchListSection) matchList.get(i)).t.setTime_running(bean.getData().getData().getTime_running());
                                ((NewMatchListSection) matchList.get(i)).t.setResult(bean.getData().getData().getResult());
                                ((NewMatchListSection) matchList.get(i)).t.setStatus(bean.getData().getData().getStatus());
                                basketballAdapter.notifyItemChanged(i);
                            }

                        }

                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stored filters are wiped when the fragment is destroyed, so a new instance starts
        // unfiltered.
        clearFilterSettings();
        super.onDestroy();
    }

    /** First follow: a tip dialog; later follows: a toast (as BaseActivity.showFollowMatchDialog). */
    private void showFollowMatchDialog() {
        // After the first follow only a toast is shown; the first follow sets the flag and shows
        // the tip dialog.
        if (UserManager.getInstence().isShowFollowMatchDialog()) {
            ToastUtil.showShortToast(getActivity(), getResources().getString(R.string.follow_success));
        } else {
            UserManager.getInstence().setFollowMatchDialogState(true);
            new SafeDialog.DialogBuilder(getActivity())
                    .createTipDialog("关注成功", "您已订阅本场比赛实时动态，场上消息绝不错过。您也可通过比分推送开关调整自定义事件", () -> {
                    })
                    .show();
        }
    }

    /** 刷新操作 */
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1; on the follow tab requestMatchList sends this to the
        // followed-list request instead.
        pageNum = 1;
        requestMatchList();
    }

    @Override
    public void onMatchListLoaded(NewMatchListResult result) {
        // An empty or null result on page 1 clears the list and shows the empty view; an empty
        // later page ends load-more. Otherwise page 1 clears the list, and rows are appended with
        // date headers.
        footballRefresh.setRefreshing(false);

        if (matchType == 1) {
            //足球

            if (result == null || result.getData() == null || result.getData().size() == 0) {
                if (pageNum == 1) {
                    matchList.clear();
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_match_empty, null);
                    footballAdapter.setEmptyView(emptyView);
                    footballAdapter.notifyDataSetChanged();
                } else {
                    footballAdapter.loadMoreEnd();
                }
                return;
            } else {
                //第一页时清空列表
                if (pageNum == 1) {
                    matchList.clear();
                }
            }

            // Grouping continues from the existing last row, so a date that spans a page boundary
            // gets no second header. If page 1 ends with date D and page 2 starts with D, the new
            // rows join D's group.
            for (int i = 0; i < result.getData().size(); i++) {
                if (matchList.size() > 0) {
                    if (!((NewMatchListSection) matchList.get(matchList.size() - 1)).t.getDate().equals(result.getData().get(i).getDate())) {
                        matchList.add(new NewMatchListSection(true, result.getData().get(i).getDate()));
                    }
                } else {
                    matchList.add(new NewMatchListSection(true, result.getData().get(i).getDate()));
                }
                matchList.add(new NewMatchListSection(result.getData().get(i)));
            }

            //重置加載更多狀態
            footballAdapter.setEnableLoadMore(true);
            // Load-more is turned on again here because the follow tab turns it off on both
            // adapters.
            footballAdapter.notifyDataSetChanged();
            footballAdapter.loadMoreComplete();
        } else {
            //篮球

            if (result == null || result.getData() == null || result.getData().size() == 0) {
                if (pageNum == 1) {
                    matchList.clear();
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_match_empty, null);
                    basketballAdapter.setEmptyView(emptyView);
                    basketballAdapter.notifyDataSetChanged();
                } else {
                    basketballAdapter.loadMoreEnd();
                }
                return;
            } else {
                //第一页时清空列表
                if (pageNum == 1) {
                    matchList.clear();
                }
            }

            for (int i = 0; i < result.getData().size(); i++) {
                if (matchList.size() > 0) {
                    // Same date grouping across pages as football: a header is added only when the
                    // date differs from the last existing row.
                    if (!((NewMatchListSection) matchList.get(matchList.size() - 1)).t.getDate().equals(result.getData().get(i).getDate())) {
                        matchList.add(new NewMatchListSection(true, result.getData().get(i).getDate()));
                    }
                } else {
                    matchList.add(new NewMatchListSection(true, result.getData().get(i).getDate()));
                }
                matchList.add(new NewMatchListSection(result.getData().get(i)));
            }

            //重置加載更多狀態
            basketballAdapter.setEnableLoadMore(true);
            basketballAdapter.notifyDataSetChanged();
            basketballAdapter.loadMoreComplete();
        }
    }

}
