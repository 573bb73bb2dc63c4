/*
 * Shows a football match's team statistics, a text commentary feed and an event timeline, with two
 * tab headers switching between the two live lists. setData seeds all three from the API result
 * and stores matchNum, the match status and the score. onEventMessage applies pushes for code
 * 10021 (commentary, prepended), 10020 (team stats, replaced) and 10018 (events, rebuilt), and
 * only when match_type is 1 and match_num matches. setEvents maps raw event types to display
 * categories and adds synthetic start and end entries, reading the status and score that setData
 * stored.
 */
package com.callatra.qiudashitiyu.match.fragment;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.match.bean.FootballEvents;
import com.callatra.qiudashitiyu.match.bean.FootballLiveInfoResultBean;
import com.callatra.qiudashitiyu.match.bean.Phrases;
import com.callatra.qiudashitiyu.match.bean.TeamStat;
import com.callatra.qiudashitiyu.match.bean.WebSocketFootballEventBean;
import com.callatra.qiudashitiyu.match.bean.WebSocketTeamStatBean;
import com.callatra.qiudashitiyu.match.bean.WebSocketTextLiveBean;

import eb.EventItemDecoration;

import java.util.ArrayList;
import java.util.List;

import ob.FootballEventAdapter;
import ob.TeamStatAdapter;
import ob.TextLiveAdapter;

import nc.Logger;

import pa.BaseFragment;
import pa.BasePresenter;
import pa.EventMessage;

/**
 * 球队技术统计
 */
public class FootballActualFragment extends BaseFragment {

    /**
     * setData fills "team_2" from team2Name and "team_1" from team1Name.
     */
    @BindView(R.id.textView_football_actual_team_2)
    public TextView textView_football_actual_team_2;
    @BindView(R.id.textView_football_actual_team_1)
    public TextView textView_football_actual_team_1;
    @BindView(R.id.recyclerView_football_team_stat)
    public RecyclerView recyclerView_football_team_stat;

    /**
     * Tab headers for commentary and events; their selected state marks the active tab.
     */
    @BindView(R.id.textView_football_actual_live_text)
    public TextView textView_football_actual_live_text;
    @BindView(R.id.textView_football_actual_live_event)
    public TextView textView_football_actual_live_event;
    @BindView(R.id.recyclerView_football_actual_live_text)
    public RecyclerView recyclerView_football_actual_live_text;
    @BindView(R.id.recyclerView_football_actual_live_event)
    public RecyclerView recyclerView_football_actual_live_event;


    /**
     * Each adapter is given one of the list fields below, and those lists are changed in place
     * before notifying.
     */
    private TeamStatAdapter teamStatAdapter;
    private TextLiveAdapter textLiveAdapter;
    private FootballEventAdapter eventAdapter;
    private List<TeamStat> teamStats = new ArrayList<>();
    private List<Phrases> textLives = new ArrayList<>();
    private List<FootballEvents> events = new ArrayList<>();

    private String matchNum;

    /**
     * Match status from setData; setEvents uses it to decide whether a synthetic end entry is
     * added.
     */
    private int matchStatus;
    /**
     * Score string from setData, copied onto the synthetic end entry.
     */
    private String scores;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_actual;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        isDataLoaded = false;
        // Starts on the events tab: the event header is selected and the commentary list is
        // hidden.
        textView_football_actual_live_event.setSelected(true);
        recyclerView_football_actual_live_text.setVisibility(View.GONE);

        // The two click handlers keep exactly one header selected and exactly one of the two live
        // lists visible.
        textView_football_actual_live_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView_football_actual_live_text.setSelected(true);
                textView_football_actual_live_event.setSelected(false);
                recyclerView_football_actual_live_event.setVisibility(View.GONE);
                recyclerView_football_actual_live_text.setVisibility(View.VISIBLE);
            }
        });
        textView_football_actual_live_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView_football_actual_live_text.setSelected(false);
                textView_football_actual_live_event.setSelected(true);
                recyclerView_football_actual_live_event.setVisibility(View.VISIBLE);
                recyclerView_football_actual_live_text.setVisibility(View.GONE);
            }
        });

        // 球队数据
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getHostContext(), 1);
        recyclerView_football_team_stat.setLayoutManager(gridLayoutManager);
        teamStatAdapter = new TeamStatAdapter(teamStats);
        recyclerView_football_team_stat.setAdapter(teamStatAdapter);

        // 文字直播
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getHostContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView_football_actual_live_text.setLayoutManager(linearLayoutManager);
        textLiveAdapter = new TextLiveAdapter(R.layout.item_recyclerview_football_textlive, textLives);
        recyclerView_football_actual_live_text.setAdapter(textLiveAdapter);

        // 事件直播
        LinearLayoutManager eventLayoutManager = new CustomLinearLayoutManager(getHostContext());

        // Uses the inherited context field to load the divider drawable for the event timeline's
        // item decoration.
        Drawable drawable = context.getDrawable(R.drawable.shape_event_decoration);
        recyclerView_football_actual_live_event.addItemDecoration(new EventItemDecoration(drawable));

        eventLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView_football_actual_live_event.setLayoutManager(eventLayoutManager);
        eventAdapter = new FootballEventAdapter(events);
        recyclerView_football_actual_live_event.setAdapter(eventAdapter);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void releaseData() {

    }

    @Override
    protected void onEventMessage(EventMessage message) {
        super.onEventMessage(message);
        // Commentary pushes are inserted at index 0 ahead of existing rows rather than replacing
        // them. Example: with 10 rows held and 2 pushed, the list becomes 12 rows, with the 2 new
        // ones on top in push order.
        if (message.getCode() == 10021) {
            // 足球赛事实况文字直播
            WebSocketTextLiveBean webSocketTextLiveBean = (WebSocketTextLiveBean) message.getData();
            if (webSocketTextLiveBean.getData() != null && webSocketTextLiveBean.getData().getMatch_type() == 1) {
                if (webSocketTextLiveBean.getData().getMatch_num().equals(matchNum)) {
                    if (webSocketTextLiveBean.getData().getData() != null && webSocketTextLiveBean.getData().getData().size() > 0) {
                        textLives.addAll(0, webSocketTextLiveBean.getData().getData());
                        textLiveAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (message.getCode() == 10020) {
            // 足球赛事球队技术统计
            WebSocketTeamStatBean webSocketTeamStatBean = (WebSocketTeamStatBean) message.getData();
            if (webSocketTeamStatBean.getData() != null && webSocketTeamStatBean.getData().getMatch_type() == 1) {
                if (webSocketTeamStatBean.getData().getMatch_num().equals(matchNum)) {
                    if (webSocketTeamStatBean.getData().getData() != null && webSocketTeamStatBean.getData().getData().size() > 0) {
                        setTeamStats(webSocketTeamStatBean.getData().getData());
                    }
                }
            }
        } else if (message.getCode() == 10018) {
            // 足球赛事比赛事件
            WebSocketFootballEventBean webSocketFootballEventBean = (WebSocketFootballEventBean) message.getData();
            if (webSocketFootballEventBean.getData() != null && webSocketFootballEventBean.getData().getMatch_type() == 1) {
                if (webSocketFootballEventBean.getData().getMatch_num().equals(matchNum)) {
                    if (webSocketFootballEventBean.getData().getData() != null && webSocketFootballEventBean.getData().getData().size() > 0) {
                        setEvents(webSocketFootballEventBean.getData().getData());
                    }
                }
            }
        }
    }

    /**
     * 接口返回 比赛数据/文字直播/事件数据
     *
     * @param matchNum
     * @param actual
     * @param match_status 比赛状态
     * @param score
     * @param team1Name
     * @param team2Name
     */
    public void setData(String matchNum, FootballLiveInfoResultBean.FootballLiveInfo actual, int match_status, String score, String team1Name, String team2Name) {
        // Status and score are stored before setEvents runs below, because setEvents reads them.
        this.matchNum = matchNum;
        this.matchStatus = match_status;
        this.scores = score;
        Logger.log("footballLiveinfosize=" + actual.getTeam_stat().size());
        textView_football_actual_team_1.setText(team1Name);
        textView_football_actual_team_2.setText(team2Name);

        // Team stats are replaced without an empty branch; an empty list leaves the table visible
        // with no rows.
        setTeamStats(actual.getTeam_stat());
        // 设置文字直播数据
        if (actual.getPhrases() != null && actual.getPhrases().size() > 0) {
            textLives.clear();
            textLives.addAll(actual.getPhrases());
            textLiveAdapter.notifyDataSetChanged();
        } else {
            View noDataView = LayoutInflater.from(getHostContext()).inflate(R.layout.layout_match_empty, null);
            textLiveAdapter.setEmptyView(noDataView);
        }
        // 设置事件直播
        if (actual.getEvents() != null && actual.getEvents().size() != 0) {
            setEvents(actual.getEvents());
        } else {
            View noDataView = LayoutInflater.from(getHostContext()).inflate(R.layout.layout_match_empty, null);
            eventAdapter.setEmptyView(noDataView);
        }

    }


    /**
     * 设置事件比赛数据
     *
     * @param events
     */
    private void setEvents(List<FootballEvents> events) {
        // Cleared first, so the result depends only on the argument and the stored status and
        // score.
        this.events.clear();

        for (int i = 0; i < events.size(); i++) {
            FootballEvents event = events.get(i);
            // Mapping: raw types 1 and 3 become category 1, 9 becomes 3, 23 becomes 2, and 18, 21
            // and 22 become 4; any other type keeps its existing category. The incoming objects
            // are modified and added to the list by reference.
            switch (event.getEvent_type()) {
                case 1:
                case 3:
                    event.setFootball_event_type(1);
                    break;
                case 9:
                    event.setFootball_event_type(3);
                    break;
                case 23:
                    event.setFootball_event_type(2);
                    break;
                case 21:
                case 22:
                case 18:
                    event.setFootball_event_type(4);
                    break;
                default:
                    break;
            }

            this.events.add(event);
        }

        // 补全开赛信息
        boolean hasFirstStart = false;
        boolean hasFirstEnd = false;
        // Scans the rebuilt list for type 1 (start) and type 3 (end) so that neither is added
        // twice.
        for (int i = 0; i < this.events.size(); i++) {
            if (this.events.get(i).getEvent_type() == 1) {
                hasFirstStart = true;
            }
            if (this.events.get(i).getEvent_type() == 3) {
                hasFirstEnd = true;
            }
        }

        if (hasFirstStart == false) {
            FootballEvents footballEvents = new FootballEvents();
            footballEvents.setEvent_type(1);
            footballEvents.setEvent_name("比赛开始");
            footballEvents.setFootball_event_type(1);
            // The synthetic start entry is appended at the end of the list, while the synthetic
            // end entry below is inserted at index 0.
            this.events.add(footballEvents);
        }

        // 补全比赛结束信息
        switch (matchStatus) {
            case 5:
            case 6:
            case 12:
            case 13:
            case 14:
            case 10:
            case 4:
            case 15:
                if (hasFirstEnd == false) {
                    FootballEvents footballEvents = new FootballEvents();
                    footballEvents.setEvent_type(3);
                    footballEvents.setEvent_name("比赛结束");
                    footballEvents.setScores_all(scores);
                    footballEvents.setFootball_event_type(1);
                    this.events.add(0, footballEvents);
                }
                break;
            default:
                break;
        }
        // A single notify is issued after all additions, so the adapter sees the finished list
        // once.
        eventAdapter.notifyDataSetChanged();
    }

    /**
     * 设置球队比赛数据
     *
     * @param teamStats
     */
    private void setTeamStats(List<TeamStat> teamStats) {
        // Replaces the rows in place; unlike the basketball version, it never hides the list when
        // the input is empty.
        this.teamStats.clear();
        this.teamStats.addAll(teamStats);
        teamStatAdapter.notifyDataSetChanged();
    }

}
