/*
 * Shows the pre-match analysis screen for one match: league ranking, head-to-head history, each
 * side's recent results and each side's upcoming fixtures. Arguments give the match number and
 * type, initViews builds one header-plus-list per section, and setTeamNames stores the display
 * names and sends the first load request. The presenter's results arrive through
 * showAnalyzeResult, which passes each section of the response to a render method. Each render
 * method copies rows into a list that an adapter already holds, then notifies that adapter. The
 * four filter toggles and the follow icons on fixture rows send new requests, and follow replies
 * come back through updateFollowState.
 */
package com.callatra.qiudashitiyu.match.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.match.bean.MatchAnalyzeResult;

import dg.EventBus;

import eb.DividerDecoration;
import eb.FeedbackHelper;

import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;

import mc.Analytics;

import nc.DateUtil;
import nc.Logger;
import nc.ToastUtil;

import ob.AnalyzeMatchResultAdapter;
import ob.AnalyzeRankAdapter;
import ob.AnalyzeScheduleAdapter;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import pa.BaseFragment;
import pa.EventMessage;

import qb.MatchAnalysePresenter;

import rb.MatchAnalyseView;

import va.LoginHelper;

/**
 * Implements MatchAnalyseView, so the presenter built in createPresenter reports back by calling
 * showAnalyzeResult and updateFollowState on this instance.
 */
public class MatchAnalyseFragment extends BaseFragment<MatchAnalysePresenter> implements MatchAnalyseView {


    /**
     * Placeholder that showAnalyzeResult shows for a null response and hides for any other
     * response.
     */
    @BindView(R.id.include_empty)
    public View include_empty;
    @BindView(R.id.textView_history_match)
    public TextView textView_history_match;
    @BindView(R.id.textView_history_host_guest)
    public TextView textView_history_host_guest;
    @BindView(R.id.recyclerView_analyse_schedule_team_1)
    public RecyclerView recyclerView_analyse_schedule_team_1;
    @BindView(R.id.recyclerView_analyse_schedule_team_2)
    public RecyclerView recyclerView_analyse_schedule_team_2;
    /**
     * Bit flags for the head-to-head request: 1 when the match toggle is selected, 2 when the
     * host/guest toggle is selected, so the range is 0 to 3. A value of 0 also tells renderHistory
     * to hide an empty history section.
     */
    int historyFilter = 0;
    /**
     * Same encoding as historyFilter, built from the two recent-result toggles.
     */
    int recentFilter = 0;


    /**
     * Team-name labels in the two fixture list headers. The setup methods assign them and
     * renderSchedule fills them.
     */
    private TextView scheduleHostTeamNameView, scheduleGuestTeamNameView;

    /**
     * Read from the "match_num" argument and sent with every load request.
     */
    private String matchNum;
    private String hostTeamName;
    /**
     * Display names and history titles set by setTeamNames. The render methods read them, so they
     * stay null until that call.
     */
    private String guestTeamName;
    private String hostHistoryTitle;
    private String guestHistoryTitle;
    /**
     * A value of 1 selects the goal/corner headers and a flag of true for the row adapters. Any
     * other value selects the alternative headers, hides the corner column and puts guest data
     * first in the rank, recent and fixture lists.
     */
    private int matchType;

    /**
     * The bundle keys here must match the keys that readArguments reads back.
     */
    public static MatchAnalyseFragment newInstance(String matchNum, int matchType) {
        Bundle args = new Bundle();
        args.putString("match_num", matchNum);
        args.putInt("match_type", matchType);
        MatchAnalyseFragment fragment = new MatchAnalyseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 发送给后台去拉取数据
     * 对战信息
     * 最近战绩
     */
    private void applyFilters() {
        // Reads the selected state of both history toggles and encodes it. Host/guest alone gives
        // 2, match alone gives 1, both give 3 and neither gives 0.
        if (textView_history_host_guest.isSelected() && textView_history_match.isSelected()) {
            historyFilter = 3;
        } else if (textView_history_host_guest.isSelected() && !textView_history_match.isSelected()) {
            historyFilter = 2;
        } else if (!textView_history_host_guest.isSelected() && textView_history_match.isSelected()) {
            historyFilter = 1;
        } else {
            historyFilter = 0;
        }

        // Same mapping for the recent-result toggles, so both filters go in one request. A click
        // on any toggle reloads every section.
        if (textView_recent_result_host_guest.isSelected() && textView_recent_result_match.isSelected()) {
            recentFilter = 3;
        } else if (textView_recent_result_host_guest.isSelected() && !textView_recent_result_match.isSelected()) {
            recentFilter = 2;
        } else if (!textView_recent_result_host_guest.isSelected() && textView_recent_result_match.isSelected()) {
            recentFilter = 1;
        } else {
            recentFilter = 0;
        }
        // Uses the presenter that createPresenter supplied, and needs the toggles bound by
        // initViews. Calling this before the views exist would fail on the isSelected calls.
        presenter.loadAnalyzeData(matchNum, matchType, recentFilter, historyFilter);
    }


    //region 近期积分排名
    @BindView(R.id.recyclerView_analyse_integral_rank)
    public RecyclerView recyclerView_analyse_integral_rank;
    @BindView(R.id.linearLayout_analyse_integral_rank)
    public LinearLayout linearLayout_analyse_integral_rank;
    /**
     * The adapter shares rankTeams by reference, so renderRank changes that same list and then
     * notifies the adapter. Replacing the list would leave the adapter with the old one.
     */
    private AnalyzeRankAdapter rankAdapter;
    /**
     * Holds zero or two rows: host and guest in an order set by matchType.
     */
    private List<MatchAnalyzeResult.RankTeam> rankTeams = new ArrayList<>();

    /**
     * Builds the rank table header and list. The column headings depend on matchType, and the
     * header goes in as an adapter header view, so data rows start at adapter position 1.
     */
    private void setupRankList() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_analyze_rank_head, null);
        TextView textView_head_wdl = headView.findViewById(R.id.textView_head_wdl);
        TextView textView_head_gfg = headView.findViewById(R.id.textView_head_gfg);
        TextView textView_head_score = headView.findViewById(R.id.textView_head_score);
        // Type 1 shows win/draw/loss, goals and points columns. Other types show win/loss, a
        // second points-style column and a percentage.
        if (matchType == 1) {
            textView_head_wdl.setText(getResources().getString(R.string.wdl));
            textView_head_gfg.setText(getResources().getString(R.string.gfg));
            textView_head_score.setText(getResources().getString(R.string.score));
        } else {
            textView_head_wdl.setText(getResources().getString(R.string.wl));
            textView_head_gfg.setText(getResources().getString(R.string.gfg_2));
            textView_head_score.setText(getResources().getString(R.string.percent));
        }

        // Every list here uses the same vertical CustomLinearLayoutManager and an inset divider.
        // CustomLinearLayoutManager's code is not in this file.
        LinearLayoutManager newAnalyze_linearLayoutManager = new CustomLinearLayoutManager(getContext());
        newAnalyze_linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerDecoration.Builder(getContext())
                .heightRes(R.dimen.dp_0_5)
                .marginStart(getResources().getDimension(R.dimen.dp_16))
                .marginEnd(getResources().getDimension(R.dimen.dp_16))
                .colorRes(R.color.color_e3e8ee)
                .build();
        recyclerView_analyse_integral_rank.addItemDecoration(dividerItemDecoration);
        recyclerView_analyse_integral_rank.setLayoutManager(newAnalyze_linearLayoutManager);
        // matchType is also passed to the adapter, so the row layout can change with the same type
        // as the header.
        rankAdapter = new AnalyzeRankAdapter(R.layout.item_recyclerview_analyze_rank, rankTeams, matchType);
        rankAdapter.addHeaderView(headView);
        recyclerView_analyse_integral_rank.setAdapter(rankAdapter);
    }
    //endregion


    //region 两队对战历史
    @BindView(R.id.recyclerView_history_battle)
    public RecyclerView recyclerView_history_battle;
    @BindView(R.id.linearLayout_analyse_history)
    public LinearLayout linearLayout_analyse_history;
    /**
     * Header views that renderHistory fills with the team name and the colored record line.
     * setupHistoryList assigns them.
     */
    private TextView historyTeamNameView, historyDescView;

    private AnalyzeMatchResultAdapter historyAdapter;
    private List<MatchAnalyzeResult.Matches> historyMatches = new ArrayList<>();

    /**
     * Builds the head-to-head list. Its header layout is the same one the two recent-result lists
     * use. Each call inflates its own copy, so the three headers are separate views.
     */
    private void setupHistoryList() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_analyze_match_result_head, null);
        TextView corner = headView.findViewById(R.id.textView_analyze_match_result_corner);
        TextView score = headView.findViewById(R.id.textView_analyze_match_result_score);
        historyDescView = headView.findViewById(R.id.textView_analyze_match_result_des);

        historyTeamNameView = headView.findViewById(R.id.textView_analyze_match_result_teamName);
        TextView team_1 = headView.findViewById(R.id.textView_analyze_match_result_team_1);
        TextView team_2 = headView.findViewById(R.id.textView_analyze_match_result_team_2);

        // Both branches set the same host and guest column labels. Only the score heading and the
        // corner column depend on the type, and the corner column is hidden for any type other
        // than 1.
        if (matchType == 1) {
            score.setText(getResources().getString(R.string.goal));
            team_1.setText(getResources().getString(R.string.team_host));
            team_2.setText(getResources().getString(R.string.team_guest));
        } else {
            score.setText(getResources().getString(R.string.score));
            team_1.setText(getResources().getString(R.string.team_host));
            team_2.setText(getResources().getString(R.string.team_guest));
            corner.setVisibility(View.GONE);
        }

        LinearLayoutManager newAnalyze_linearLayoutManager = new CustomLinearLayoutManager(getContext());
        newAnalyze_linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerDecoration.Builder(getContext())
                .heightRes(R.dimen.dp_0_5)
                .marginStart(getResources().getDimension(R.dimen.dp_16))
                .marginEnd(getResources().getDimension(R.dimen.dp_16))
                .colorRes(R.color.color_e3e8ee)
                .build();
        recyclerView_history_battle.addItemDecoration(dividerItemDecoration);
        recyclerView_history_battle.setLayoutManager(newAnalyze_linearLayoutManager);
        // The boolean passed to AnalyzeMatchResultAdapter is simply matchType == 1.
        if (matchType == 1) {
            historyAdapter = new AnalyzeMatchResultAdapter(R.layout.item_recyclerview_analyze_match_result, historyMatches, true);
        } else {
            historyAdapter = new AnalyzeMatchResultAdapter(R.layout.item_recyclerview_analyze_match_result, historyMatches, false);
        }
        historyAdapter.addHeaderView(headView);
        recyclerView_history_battle.setAdapter(historyAdapter);
    }
    //endregion

    //region 最近战绩
    @BindView(R.id.recyclerView_recent_result_team_1)
    public RecyclerView recyclerView_recent_result_team_1;
    @BindView(R.id.recyclerView_recent_result_team_2)
    public RecyclerView recyclerView_recent_result_team_2;
    @BindView(R.id.linearLayout_analyse_recent_result)
    public LinearLayout linearLayout_analyse_recent_result;
    @BindView(R.id.textView_recent_result_host_guest)
    public TextView textView_recent_result_host_guest;
    @BindView(R.id.textView_recent_result_match)
    public TextView textView_recent_result_match;
    /**
     * Header views for the first recent-results list, filled by renderRecent.
     */
    private TextView recentHostTeamNameView, recentHostDescView;

    private AnalyzeMatchResultAdapter recentHostAdapter;
    private List<MatchAnalyzeResult.Matches> recentHostMatches = new ArrayList<>();

    /**
     * Builds the first recent-results list, with the same header logic as setupHistoryList. It
     * shows whichever team renderRecent picks as teamOne.
     */
    private void setupRecentHostList() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_analyze_match_result_head, null);
        TextView corner = headView.findViewById(R.id.textView_analyze_match_result_corner);
        TextView score = headView.findViewById(R.id.textView_analyze_match_result_score);
        recentHostDescView = headView.findViewById(R.id.textView_analyze_match_result_des);

        recentHostTeamNameView = headView.findViewById(R.id.textView_analyze_match_result_teamName);
        TextView team_1 = headView.findViewById(R.id.textView_analyze_match_result_team_1);
        TextView team_2 = headView.findViewById(R.id.textView_analyze_match_result_team_2);

        if (matchType == 1) {
            score.setText(getResources().getString(R.string.goal));
            team_1.setText(getResources().getString(R.string.team_host));
            team_2.setText(getResources().getString(R.string.team_guest));
        } else {
            score.setText(getResources().getString(R.string.score));
            team_1.setText(getResources().getString(R.string.team_host));
            team_2.setText(getResources().getString(R.string.team_guest));
            corner.setVisibility(View.GONE);
        }

        LinearLayoutManager newAnalyze_linearLayoutManager = new CustomLinearLayoutManager(getContext());
        newAnalyze_linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerDecoration.Builder(getContext())
                .heightRes(R.dimen.dp_0_5)
                .marginStart(getResources().getDimension(R.dimen.dp_16))
                .marginEnd(getResources().getDimension(R.dimen.dp_16))
                .colorRes(R.color.color_e3e8ee)
                .build();
        recyclerView_recent_result_team_1.addItemDecoration(dividerItemDecoration);
        recyclerView_recent_result_team_1.setLayoutManager(newAnalyze_linearLayoutManager);
        if (matchType == 1) {
            recentHostAdapter = new AnalyzeMatchResultAdapter(R.layout.item_recyclerview_analyze_match_result, recentHostMatches, true);
        } else {
            recentHostAdapter = new AnalyzeMatchResultAdapter(R.layout.item_recyclerview_analyze_match_result, recentHostMatches, false);
        }
        recentHostAdapter.addHeaderView(headView);
        recyclerView_recent_result_team_1.setAdapter(recentHostAdapter);
    }

    /**
     * Header views for the second recent-results list.
     */
    private TextView recentGuestTeamNameView, recentGuestDescView;

    private AnalyzeMatchResultAdapter recentGuestAdapter;
    private List<MatchAnalyzeResult.Matches> recentGuestMatches = new ArrayList<>();

    /**
     * Builds the second recent-results list. It mirrors setupRecentHostList but uses its own
     * header, list and adapter.
     */
    private void setupRecentGuestList() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_analyze_match_result_head, null);
        TextView corner = headView.findViewById(R.id.textView_analyze_match_result_corner);
        TextView score = headView.findViewById(R.id.textView_analyze_match_result_score);
        recentGuestDescView = headView.findViewById(R.id.textView_analyze_match_result_des);

        recentGuestTeamNameView = headView.findViewById(R.id.textView_analyze_match_result_teamName);
        TextView team_1 = headView.findViewById(R.id.textView_analyze_match_result_team_1);
        TextView team_2 = headView.findViewById(R.id.textView_analyze_match_result_team_2);

        if (matchType == 1) {
            score.setText(getResources().getString(R.string.goal));
            team_1.setText(getResources().getString(R.string.team_host));
            team_2.setText(getResources().getString(R.string.team_guest));
        } else {
            score.setText(getResources().getString(R.string.score));
            team_1.setText(getResources().getString(R.string.team_host));
            team_2.setText(getResources().getString(R.string.team_guest));
            corner.setVisibility(View.GONE);
        }

        LinearLayoutManager newAnalyze_linearLayoutManager = new CustomLinearLayoutManager(getContext());
        newAnalyze_linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerDecoration.Builder(getContext())
                .heightRes(R.dimen.dp_0_5)
                .marginStart(getResources().getDimension(R.dimen.dp_16))
                .marginEnd(getResources().getDimension(R.dimen.dp_16))
                .colorRes(R.color.color_e3e8ee)
                .build();
        recyclerView_recent_result_team_2.addItemDecoration(dividerItemDecoration);
        recyclerView_recent_result_team_2.setLayoutManager(newAnalyze_linearLayoutManager);
        if (matchType == 1) {
            recentGuestAdapter = new AnalyzeMatchResultAdapter(R.layout.item_recyclerview_analyze_match_result, recentGuestMatches, true);
        } else {
            recentGuestAdapter = new AnalyzeMatchResultAdapter(R.layout.item_recyclerview_analyze_match_result, recentGuestMatches, false);
        }
        recentGuestAdapter.addHeaderView(headView);
        recyclerView_recent_result_team_2.setAdapter(recentGuestAdapter);
    }
    //endregion

    //region 赛程安排
    @BindView(R.id.linearLayout_analyse_schedule)
    public LinearLayout linearLayout_analyse_schedule;

    /**
     * Fixture adapters. Their follow-icon handlers tag requests with 1 for the first list and 2
     * for the second, and updateFollowState uses that tag to pick the list.
     */
    private AnalyzeScheduleAdapter scheduleHostAdapter, scheduleGuestAdapter;
    private List<MatchAnalyzeResult.Matches> scheduleHostMatches = new ArrayList<>();
    private List<MatchAnalyzeResult.Matches> scheduleGuestMatches = new ArrayList<>();

    /**
     * Builds the first fixtures list and its follow-icon handler. The fixture header always shows
     * host/guest labels, whatever the match type.
     */
    private void setupScheduleHostList() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_analyze_schedule_head, null);
        scheduleHostTeamNameView = headView.findViewById(R.id.textView_analyze_schedule_teamName);
        TextView team_1 = headView.findViewById(R.id.textView_analyze_schedule_team_1);
        TextView team_2 = headView.findViewById(R.id.textView_analyze_schedule_team_2);

        team_1.setText(getResources().getString(R.string.team_host));
        team_2.setText(getResources().getString(R.string.team_guest));

        LinearLayoutManager newAnalyze_linearLayoutManager = new CustomLinearLayoutManager(getContext());
        newAnalyze_linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerDecoration.Builder(getContext())
                .heightRes(R.dimen.dp_0_5)
                .marginStart(getResources().getDimension(R.dimen.dp_16))
                .marginEnd(getResources().getDimension(R.dimen.dp_16))
                .colorRes(R.color.color_e3e8ee)
                .build();
        recyclerView_analyse_schedule_team_1.addItemDecoration(dividerItemDecoration);
        recyclerView_analyse_schedule_team_1.setLayoutManager(newAnalyze_linearLayoutManager);
        if (matchType == 1) {
            scheduleHostAdapter = new AnalyzeScheduleAdapter(R.layout.item_recyclerview_analyze_schedule, scheduleHostMatches, true);
        } else {
            scheduleHostAdapter = new AnalyzeScheduleAdapter(R.layout.item_recyclerview_analyze_schedule, scheduleHostMatches, false);
        }
        // A row tap only writes a log line. Following is handled by the child-click listener
        // below.
        scheduleHostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.log("TESTITEMCLICK=" + position);
            }
        });

        // The handler acts only on the follow icon. A logged-in user sends a follow request, and
        // any other user is sent to the login flow.
        scheduleHostAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.log("onItemChildClick=" + position);
                int id = view.getId();
                if (id == R.id.imageView_item_analyze_schedule_collected) {
                    if (UserManager.getInstence().userIsLogin()) {
                        // position comes from the click, and it is checked against the current
                        // list size before get() so that an out-of-range position sends nothing.
                        if (scheduleHostMatches != null && scheduleHostMatches.size() > position) {
                            // The match time is parsed and formatted again by DateUtil before it
                            // is sent. The literal 1 marks this as the first fixtures list, and
                            // position goes along so the reply can find the row.
                            presenter.followMatch(matchType, scheduleHostMatches.get(position).getMatch_id(),
                                    DateUtil.formatTime(DateUtil.parseTime(scheduleHostMatches.get(position).getMatch_time())), 1, position);
                        }
                    } else {
                        LoginHelper.getInstance().startLogin(getContext());
                    }
                }
            }
        });
        scheduleHostAdapter.addHeaderView(headView);
        recyclerView_analyse_schedule_team_1.setAdapter(scheduleHostAdapter);
    }

    /**
     * Builds the second fixtures list. It has the same header and follow handling as
     * setupScheduleHostList, but it sets no row-tap listener.
     */
    private void setupScheduleGuestList() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_analyze_schedule_head, null);
        scheduleGuestTeamNameView = headView.findViewById(R.id.textView_analyze_schedule_teamName);
        TextView team_1 = headView.findViewById(R.id.textView_analyze_schedule_team_1);
        TextView team_2 = headView.findViewById(R.id.textView_analyze_schedule_team_2);
        team_1.setText(getResources().getString(R.string.team_host));
        team_2.setText(getResources().getString(R.string.team_guest));

        LinearLayoutManager newAnalyze_linearLayoutManager = new CustomLinearLayoutManager(getContext());
        newAnalyze_linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerDecoration.Builder(getContext())
                .marginStart(getResources().getDimension(R.dimen.dp_16))
                .marginEnd(getResources().getDimension(R.dimen.dp_16))
                .colorRes(R.color.color_e3e8ee)
                .build();
        recyclerView_analyse_schedule_team_2.addItemDecoration(dividerItemDecoration);
        recyclerView_analyse_schedule_team_2.setLayoutManager(newAnalyze_linearLayoutManager);
        if (matchType == 1) {
            scheduleGuestAdapter = new AnalyzeScheduleAdapter(R.layout.item_recyclerview_analyze_schedule, scheduleGuestMatches, true);
        } else {
            scheduleGuestAdapter = new AnalyzeScheduleAdapter(R.layout.item_recyclerview_analyze_schedule, scheduleGuestMatches, false);
        }
        // Same follow-icon rules as the first list, applied to scheduleGuestMatches.
        scheduleGuestAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.imageView_item_analyze_schedule_collected) {
                    if (UserManager.getInstence().userIsLogin()) {
                        if (scheduleGuestMatches != null && scheduleGuestMatches.size() > position) {
                            // Tag 2 sends the reply to the else branch of updateFollowState.
                            presenter.followMatch(matchType, scheduleGuestMatches.get(position).getMatch_id(),
                                    DateUtil.formatTime(DateUtil.parseTime(scheduleGuestMatches.get(position).getMatch_time())), 2, position);
                        }
                    } else {
                        LoginHelper.getInstance().startLogin(getContext());
                    }
                }
            }
        });
        scheduleGuestAdapter.addHeaderView(headView);
        recyclerView_analyse_schedule_team_2.setAdapter(scheduleGuestAdapter);
    }
    //endregion

    @Override
    protected void initViews() {
        lazyLoad = false;
        // The header TextViews that the render methods write to come from these setup calls, so
        // the calls must finish before any result is rendered.
        setupRankList();
        setupHistoryList();
        setupRecentHostList();
        setupRecentGuestList();
        setupScheduleHostList();
        setupScheduleGuestList();

        // Each toggle flips its own selected state and then rebuilds both filters. A click
        // therefore sends a new request with the history and recent filters together.
        textView_history_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (textView_history_match.isSelected()) {
                    textView_history_match.setSelected(false);
                } else {
                    textView_history_match.setSelected(true);
                }
                applyFilters();
            }
        });
        textView_history_host_guest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (textView_history_host_guest.isSelected()) {
                    textView_history_host_guest.setSelected(false);
                } else {
                    textView_history_host_guest.setSelected(true);
                }
                applyFilters();
            }
        });

        textView_recent_result_host_guest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (textView_recent_result_host_guest.isSelected()) {
                    textView_recent_result_host_guest.setSelected(false);
                } else {
                    textView_recent_result_host_guest.setSelected(true);
                }
                applyFilters();
            }
        });
        textView_recent_result_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (textView_recent_result_match.isSelected()) {
                    textView_recent_result_match.setSelected(false);
                } else {
                    textView_recent_result_match.setSelected(true);
                }
                applyFilters();
            }
        });
    }

    /**
     * Left empty. The first load comes from setTeamNames, which calls applyFilters.
     */
    @Override
    protected void initData() {
    }

    /**
     * type 1 selects the first fixtures list and any other value selects the second. The row's
     * is_attention flag is flipped locally between 1 and 0, a success toast is shown for the new
     * state, and the changed row is redrawn.
     */
    @Override
    public void updateFollowState(int type, int position) {
        if (type == 1) {
            // The list may be refilled between the tap and the reply, so the position is checked
            // against its current size first.
            if (position >= scheduleHostMatches.size()) {
                return;
            }
            // Example: a row with is_attention 1 becomes 0 and shows the cancel toast. Any other
            // value becomes 1, shows the follow toast and logs a "subscribe_match" event.
            if (scheduleHostMatches.get(position).getIs_attention() == 1) {
                scheduleHostMatches.get(position).setIs_attention(0);
                ToastUtil.show(getContext(), context.getResources().getString(R.string.match_cancel_follow_success));
            } else {
                scheduleHostMatches.get(position).setIs_attention(1);
                ToastUtil.show(getContext(), context.getResources().getString(R.string.match_follow_success));
                // The analytics event is sent only when a follow is added, never when one is
                // removed.
                Analytics.onEvent(getContext(), "subscribe_match", null);
            }
            // +1 skips the header row
            scheduleHostAdapter.notifyItemChanged(position + 1);

        } else {
            // Same size guard as the first list. The reply may refer to a row that has since been
            // replaced.
            if (position >= scheduleGuestMatches.size()) {
                return;
            }
            if (scheduleGuestMatches.get(position).getIs_attention() == 1) {
                scheduleGuestMatches.get(position).setIs_attention(0);
                ToastUtil.show(getContext(), context.getResources().getString(R.string.match_cancel_follow_success));
            } else {
                scheduleGuestMatches.get(position).setIs_attention(1);
                ToastUtil.show(getContext(), context.getResources().getString(R.string.match_follow_success));
                Analytics.onEvent(getContext(), "subscribe_match", null);
            }
            // Same header offset as the first list.
            scheduleGuestAdapter.notifyItemChanged(position + 1);
        }

        // Both list branches reach this broadcast. An out-of-range position returns early and
        // skips it.
        EventBus.getDefault().post(new EventMessage<>(10016, null));
        // Runs after every follow change that reaches this point.
        FeedbackHelper.perform(getContext());
    }

    @Override
    public void showAnalyzeResult(MatchAnalyzeResult data) {
        // A null response only shows the placeholder. Sections rendered earlier keep their
        // visibility and data.
        if (data == null) {
            include_empty.setVisibility(View.VISIBLE);
            return;
        }
        include_empty.setVisibility(View.GONE);

        // Each render method decides on its own whether its section is visible. One empty section
        // does not hide the others.
        renderRank(data);

        renderHistory(data);

        renderRecent(data.getRecent());

        renderSchedule(data.getLater());
    }

    /**
     * Shows the head-to-head section when the meeting block has at least one match. The header
     * gets the team name and the record line, the adapter gets the team title, and the shared list
     * is replaced.
     */
    private void renderHistory(MatchAnalyzeResult data) {
        MatchAnalyzeResult.RecentResult history = data.getMeeting();
        if (history != null && history.getMatches() != null && history.getMatches().size() > 0) {
            linearLayout_analyse_history.setVisibility(View.VISIBLE);
            // Type 1 labels the header with the host name and title. Other types use the guest
            // name and title.
            if (matchType == 1) {
                fillStatText(historyTeamNameView, historyDescView, hostTeamName, data.getMeeting().getStat());
                historyAdapter.setTeamTitle(hostHistoryTitle);
            } else {
                fillStatText(historyTeamNameView, historyDescView, guestTeamName, data.getMeeting().getStat());
                historyAdapter.setTeamTitle(guestHistoryTitle);
            }
            // The list is cleared and refilled in place because historyAdapter holds this same
            // list object.
            historyMatches.clear();
            historyMatches.addAll(history.getMatches());
            historyAdapter.notifyDataSetChanged();
        } else {
            // With no matches and no filter, the section is hidden. With a filter on, it stays
            // visible with an empty placeholder, so the user can see the filtered result is empty.
            if (historyFilter == 0) {
                linearLayout_analyse_history.setVisibility(View.GONE);
                return;
            } else {
                linearLayout_analyse_history.setVisibility(View.VISIBLE);
                historyMatches.clear();
                // A new empty view is inflated and set on each empty filtered result.
                View emptyView = getLayoutInflater().inflate(R.layout.layout_content_empty, null);
                historyAdapter.setEmptyView(emptyView);
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets the team name and builds the record line: the match count, then win, draw and loss
     * counts after their labels. The win, draw and loss numbers each get a foreground color.
     * getWin, getDraw and getLoss return strings, since their lengths are used as span lengths.
     */
    private void fillStatText(TextView teamName, TextView desc, String hostTeamName, MatchAnalyzeResult.Stat stat) {
        teamName.setText(hostTeamName);
        StringBuffer sb = new StringBuffer();
        // Each buffer is the one before it plus one value and the next label, so each buffer's
        // length is where the next number starts. Example: a match_count of "10" with wins "6",
        // draws "2" and losses "2" gives sb a length of 7, sbw 9 and sbd 11. The spans then cover
        // [7,8), [9,10) and [11,12).
        sb.append(" 共" + stat.getMatch_count() + "场 胜");
        StringBuffer sbw = new StringBuffer();
        sbw.append(sb + stat.getWin() + "平");
        StringBuffer sbd = new StringBuffer();
        sbd.append(sbw + stat.getDraw() + "负");
        StringBuffer sbl = new StringBuffer();
        sbl.append(sbd + stat.getLoss());
        // SpannableStringBuilder copies the characters of sbl. The spans below are measured
        // against that copy.
        SpannableStringBuilder style = new SpannableStringBuilder(sbl);
        ForegroundColorSpan fcsRed = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ed3030));
        ForegroundColorSpan fcsGreen = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ed3030));
        ForegroundColorSpan fcsRed2 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ed3030));
        ForegroundColorSpan fcsRed3 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ed3030));
        ForegroundColorSpan fcsRed4 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_3571f8));
        ForegroundColorSpan fcsRed5 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_29983b));

        // Only three spans are applied. The win number uses color_ed3030, the draw number
        // color_3571f8 and the loss number color_29983b.
        style.setSpan(fcsRed, sb.length(), sb.length() + stat.getWin().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(fcsRed4, sbw.length(), sbw.length() + stat.getDraw().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(fcsRed5, sbd.length(), sbd.length() + stat.getLoss().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        desc.setText(style);
    }

    /**
     * Shows the rank table only when both the host and guest entries of the rank block are JSON
     * objects. Any other shape, a parse error or a null rank block hides the section.
     */
    private void renderRank(MatchAnalyzeResult data) {
        MatchAnalyzeResult.Rank rank = data.getRank();
        if (rank != null) {
            // The bean is turned into JSON with Gson and read back with org.json, so each side's
            // value can be checked for type before it is converted into a RankTeam.
            String source = GsonUtils.toJson(rank);
            Logger.log("sendAnalyzeData=" + source);
            try {
                JSONObject jo = new JSONObject(source);
                // getString throws JSONException when a key is absent. The catch then hides the
                // section.
                String host = jo.getString("host");
                // For an object value, getString gives its JSON text. nextValue turns that text
                // back into a JSONObject, while a JSON null or a plain value gives a different
                // type and fails the instanceof check below.
                Object hostRank = new JSONTokener(host).nextValue();
                String guest = jo.getString("guest");
                Object guestRank = new JSONTokener(guest).nextValue();
                // Both sides must pass. If only one side is an object, the whole section is hidden
                // rather than shown as one row.
                if (hostRank instanceof JSONObject && guestRank instanceof JSONObject) {
                    linearLayout_analyse_integral_rank.setVisibility(View.VISIBLE);
                    rankTeams.clear();
                    MatchAnalyzeResult.RankTeam hostTeam = GsonUtils.fromJson(String.valueOf(hostRank), MatchAnalyzeResult.RankTeam.class);
                    MatchAnalyzeResult.RankTeam guestTeam = GsonUtils.fromJson(String.valueOf(guestRank), MatchAnalyzeResult.RankTeam.class);
                    // Type 1 lists the host first. Other types list the guest first, matching the
                    // swap in renderRecent and renderSchedule.
                    if (matchType == 1) {
                        rankTeams.add(hostTeam);
                        rankTeams.add(guestTeam);
                    } else {
                        rankTeams.add(guestTeam);
                        rankTeams.add(hostTeam);
                    }
                    rankAdapter.notifyDataSetChanged();
                } else {
                    linearLayout_analyse_integral_rank.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                linearLayout_analyse_integral_rank.setVisibility(View.GONE);
            }
        } else {
            linearLayout_analyse_integral_rank.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the recent-results section and decides each team's list on its own. A team with no
     * matches has only its list hidden. The section is hidden when both lists end up hidden or
     * when the whole block is null.
     */
    private void renderRecent(MatchAnalyzeResult.MatchResult data) {
        if (data != null) {
            linearLayout_analyse_recent_result.setVisibility(View.VISIBLE);
            MatchAnalyzeResult.RecentResult teamOne = null;
            MatchAnalyzeResult.RecentResult teamTwo = null;
            // teamOne always goes to the first list and header and teamTwo to the second. Only the
            // choice of source changes with matchType.
            if (matchType == 1) {
                teamOne = data.getHost();
                teamTwo = data.getGuest();
            } else {
                teamOne = data.getGuest();
                teamTwo = data.getHost();
            }

            // A team with a null or empty match list has only its list hidden. In that case its
            // header text and rows keep whatever the last render left.
            if (teamOne != null && teamOne.getMatches() != null && teamOne.getMatches().size() > 0) {
                recyclerView_recent_result_team_1.setVisibility(View.VISIBLE);
                fillStatText(recentHostTeamNameView, recentHostDescView, hostTeamName, teamOne.getStat());
                recentHostMatches.clear();
                recentHostMatches.addAll(teamOne.getMatches());
                recentHostAdapter.setTeamTitle(hostHistoryTitle);
                recentHostAdapter.notifyDataSetChanged();
            } else {
                recyclerView_recent_result_team_1.setVisibility(View.GONE);
            }
            if (teamTwo != null && teamTwo.getMatches() != null && teamTwo.getMatches().size() > 0) {
                recyclerView_recent_result_team_2.setVisibility(View.VISIBLE);
                fillStatText(recentGuestTeamNameView, recentGuestDescView, guestTeamName, teamTwo.getStat());
                recentGuestMatches.clear();
                recentGuestMatches.addAll(teamTwo.getMatches());
                recentGuestAdapter.setTeamTitle(guestHistoryTitle);
                recentGuestAdapter.notifyDataSetChanged();
            } else {
                recyclerView_recent_result_team_2.setVisibility(View.GONE);
            }
            // The section check reads the two visibilities set just above. So it hides the section
            // only when both teams had nothing to show in this render.
            if (recyclerView_recent_result_team_1.getVisibility() == View.GONE && recyclerView_recent_result_team_2.getVisibility() == View.GONE) {
                linearLayout_analyse_recent_result.setVisibility(View.GONE);
            }
        } else {
            linearLayout_analyse_recent_result.setVisibility(View.GONE);

        }
    }

    /**
     * Same structure as renderRecent, for fixtures. Each side is a plain list, and the header only
     * gets a team name, with no record line.
     */
    private void renderSchedule(MatchAnalyzeResult.Later data) {
        if (data != null) {
            linearLayout_analyse_schedule.setVisibility(View.VISIBLE);
            List<MatchAnalyzeResult.Matches> teamOne = null;
            List<MatchAnalyzeResult.Matches> teamTwo = null;
            if (matchType == 1) {
                teamOne = data.getHost();
                teamTwo = data.getGuest();
            } else {
                teamOne = data.getGuest();
                teamTwo = data.getHost();
            }

            // The list is refilled in place because the follow handlers and updateFollowState
            // index into scheduleHostMatches by position.
            if (teamOne != null && teamOne.size() > 0) {
                recyclerView_analyse_schedule_team_1.setVisibility(View.VISIBLE);
                scheduleHostTeamNameView.setText(hostTeamName);
                scheduleHostMatches.clear();
                scheduleHostMatches.addAll(teamOne);
                scheduleHostAdapter.notifyDataSetChanged();
            } else {
                recyclerView_analyse_schedule_team_1.setVisibility(View.GONE);
            }
            if (teamTwo != null && teamTwo.size() > 0) {
                recyclerView_analyse_schedule_team_2.setVisibility(View.VISIBLE);
                scheduleGuestTeamNameView.setText(guestTeamName);
                scheduleGuestMatches.clear();
                scheduleGuestMatches.addAll(teamTwo);
                scheduleGuestAdapter.notifyDataSetChanged();
            } else {
                recyclerView_analyse_schedule_team_2.setVisibility(View.GONE);
            }
            // Hides the fixtures section only when both lists were hidden in this render.
            if (recyclerView_analyse_schedule_team_1.getVisibility() == View.GONE && recyclerView_analyse_schedule_team_2.getVisibility() == View.GONE) {
                linearLayout_analyse_schedule.setVisibility(View.GONE);
            }
        } else {
            linearLayout_analyse_schedule.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the four display strings and sends the first load request. Call it after initViews,
     * because applyFilters reads the toggles. The render methods use these strings, so they are
     * set before the request goes out.
     */
    public void setTeamNames(String hostTeamTitle, String hostTeamName, String guestTeamTitle, String guestTeamName) {
        this.hostTeamName = hostTeamName;
        this.guestTeamName = guestTeamName;
        this.hostHistoryTitle = hostTeamTitle;
        this.guestHistoryTitle = guestTeamTitle;
        // Every later reload also goes through applyFilters, from the toggle listeners, and reuses
        // these stored names.
        applyFilters();
    }

    @Override
    protected void readArguments() {
        // Reads the keys that newInstance writes. If match_type is missing, getInt returns 0,
        // which takes the non-1 branches everywhere.
        matchNum = getArguments().getString("match_num");
        matchType = getArguments().getInt("match_type");
    }

    @Override
    protected MatchAnalysePresenter createPresenter() {
        // The presenter gets this fragment as its MatchAnalyseView, and that is how results reach
        // showAnalyzeResult and updateFollowState.
        return new MatchAnalysePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // The @BindView fields in this class are looked up in this layout.
        return R.layout.fragment_match_analyse;
    }
}
