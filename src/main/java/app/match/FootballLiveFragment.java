/*
 * Shows a football match's live page: team statistics, a text-live feed and an event timeline,
 * with two tabs that switch between the feed and the timeline. updateLiveInfo loads a full
 * snapshot and stores the match number, status and score string. onEventMessage then applies
 * pushed messages, accepting only those with match type 1 and the stored match number. Each
 * adapter is built in initView around a list owned here (teamStats, phrases, events), and updates
 * clear or extend those lists in place before notifying. Event lists go through applyEvents, which
 * classifies each event and adds any missing start and end entries using the stored status and
 * score.
 */
package app.match;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.FootballEvents;
import com.callatra.qiudashitiyu.bean.match.FootballLiveInfoResultBean;
import com.callatra.qiudashitiyu.bean.match.WebSocketFootballEventBean;
import com.callatra.qiudashitiyu.bean.match.WebSocketTeamStatBean;
import com.callatra.qiudashitiyu.bean.match.WebSocketTextLiveBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import base.BaseFragment;
import base.BasePresenter;
import base.EventMessage;

import app.binding.FootballLiveBinding;
import app.adapter4.FootballEventAdapter;
import app.adapter4.FootballStatAdapter;
import app.adapter4.TextLiveAdapter;
import app.lineup.formation.EventDecoration;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球赛事_直播Fragment
 */
public class FootballLiveFragment extends BaseFragment {

    FootballLiveBinding binding;
    // 比分
    public TextView scoreView;

    // 比赛时间
    public TextView timeView;

    // 球队统计列表
    public RecyclerView teamStatRecycler;

    // 文字直播栏目切换
    public TextView liveTab;

    // 赛况直播切换
    public TextView eventsTab;

    // 文字直播内容
    public RecyclerView phraseRecycler;

    // 事件列表
    public RecyclerView eventRecycler;

    // 比赛过程事件的列表
    private List<FootballEvents> events = new ArrayList<>();
    // 统计列表适配器
    private FootballStatAdapter teamStatAdapter;
    // 文字直播
    private TextLiveAdapter phraseAdapter;

    /**
     * Null until updateLiveInfo runs; until then pushed messages never match, because
     * String.equals(null) returns false.
     */
    private String matchNum;

    /**
     * Defaults to 0, which isLiveStatus treats as not live, so no synthetic end event is added
     * before updateLiveInfo sets it.
     */
    private int matchStatus;
    // 事件分类（football_event_type）
    private static final int PHASE_TYPE = 1;
    private static final int DATA_STATISTICS_TYPE = 2;
    private static final int OTHER_TYPE = 3;
    private static final int GOAL_TYPE = 4;

    /**
     * Text-live items shared with phraseAdapter. Snapshots replace them and pushes prepend to
     * them, so the most recently pushed items sit at the top.
     */
    private List phrases = new ArrayList<>();

    /**
     * 事件类型：1比赛开始 3比赛结束
     */
    private void setEvents(List<FootballEvents> list) {
        // Reuses the list object the adapter holds; each incoming event is classified before it is
        // added, and the incoming order is kept.
        events.clear();
        for (FootballEvents eventBean : list) {
            classifyEvent(eventBean);
            events.add(eventBean);
        }
    }

    /**
     * 根据事件类型对事件分类
     */
    private void classifyEvent(FootballEvents event) {
        // Only the listed event types get a category; any other type keeps whatever
        // football_event_type it already carried. Types 1 and 3 get PHASE_TYPE, the same value the
        // synthetic start and end events are given.
        switch (event.getEvent_type()) {
            case 1:
            case 3:
                event.setFootball_event_type(PHASE_TYPE);
                break;
            case 9:
                event.setFootball_event_type(OTHER_TYPE);
                break;
            case 18:
            case 21:
            case 22:
                event.setFootball_event_type(GOAL_TYPE);
                break;
            case 23:
                event.setFootball_event_type(DATA_STATISTICS_TYPE);
                break;
            default:
                break;
        }
    }

    /**
     * 更新事件列表
     */
    private void applyEvents(List<FootballEvents> list) {
        // The flags are computed on the received events before any synthetic entry is added.
        // Example: a live match (status 4) whose events are [type 18] becomes [end event, type 18,
        // start event], because neither type 1 nor type 3 was present.
        setEvents(list);
        boolean[] flags = findStartEndFlags();
        addMatchStartEvent(flags[0]);
        addMatchEndEvent(flags[1]);
        eventAdapter.notifyDataSetChanged();
    }

    /**
     * 更新球队统计列表
     */
    private void setTeamStats(List list) {
        // Used by both snapshots and pushed statistics; each call fully replaces the previous rows
        // instead of merging them.
        teamStats.clear();
        teamStats.addAll(list);
        teamStatAdapter.notifyDataSetChanged();
    }

    private List teamStats = new ArrayList<>();

    /**
     * 文字直播和赛况直播切换控制
     */
    private void switchTab(boolean showLive) {
        // true shows the text-live list and selects its tab; false shows the event list. The two
        // lists always have opposite visibility.
        liveTab.setSelected(showLive);
        eventsTab.setSelected(!showLive);
        eventRecycler.setVisibility(showLive ? View.GONE : View.VISIBLE);
        phraseRecycler.setVisibility(showLive ? View.VISIBLE : View.GONE);
    }

    /**
     * 如果没有比赛结束事件且处于直播状态，就在列表最前面添加比赛结束事件
     */
    private void addMatchEndEvent(boolean hasMatchEnd) {
        // The score on the synthetic end event is the scores string from the latest updateLiveInfo
        // call; pushed events do not change it.
        if (hasMatchEnd || !isLiveStatus()) {
            return;
        }

        FootballEvents matchEndEvent = new FootballEvents();
        matchEndEvent.setEvent_type(3);
        matchEndEvent.setEvent_name("比赛结束");
        matchEndEvent.setScores_all(scores);
        matchEndEvent.setFootball_event_type(1);
        events.add(0, matchEndEvent);
    }

    /**
     * 没有"比赛开始"事件时，在列表末尾添加一条
     */
    private void addMatchStartEvent(boolean hasMatchStart) {
        if (!hasMatchStart) {
            FootballEvents matchStartEvent = new FootballEvents();
            matchStartEvent.setEvent_type(1);
            matchStartEvent.setEvent_name("比赛开始");
            matchStartEvent.setFootball_event_type(1);
            events.add(matchStartEvent);
        }
    }

    /**
     * Returns {hasMatchStart, hasMatchEnd}, and applyEvents reads them in that order. Repeated
     * start or end events simply set the same flag again.
     */
    private boolean[] findStartEndFlags() {
        boolean hasMatchStart = false;
        boolean hasMatchEnd = false;
        for (FootballEvents eventBean : events) {
            if (eventBean.getEvent_type() == 1) {
                hasMatchStart = true;
            }
            //比赛结束
            if (eventBean.getEvent_type() == 3) {
                hasMatchEnd = true;
            }
        }
        return new boolean[]{hasMatchStart, hasMatchEnd};
    }

    // 比赛结束事件显示的比分
    private String scores;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_actual;
    }

    @Override
    protected void initView(View view) {
        binding = FootballLiveBinding.bind(rootView);
        scoreView = binding.textViewActualTeam2;
        timeView = binding.textViewActualTeam1;
        teamStatRecycler = binding.recyclerViewTeamStat;
        liveTab = binding.textViewActualLiveText;
        eventsTab = binding.textViewActualLiveEvent;
        phraseRecycler = binding.recyclerViewActualLiveText;
        eventRecycler = binding.recyclerViewActualLiveEvent;

        lazyLoad = false;
        initTabs();
        initTeamStatList();
        initPhraseList();
        initEventList();
    }


    private FootballEventAdapter eventAdapter;

    /**
     * 初始化比赛过程事件列表
     */
    private void initEventList() {
        //创建一个线性管理器
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        //设置列表为竖直状态
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        Drawable drawable = context.getDrawable(R.drawable.shape_event_decoration);
        eventRecycler.addItemDecoration(new EventDecoration(drawable));
        //RecyclerView中应用线性管理器
        eventRecycler.setLayoutManager(linearLayoutManager);
        eventAdapter = new FootballEventAdapter(events);
        eventRecycler.setAdapter(eventAdapter);
    }

    /**
     * 初始化文字直播和赛况直播TextView的点击效果
     */
    private void initTabs() {
        // The page starts on the event tab: the event list is visible and the text-live list is
        // hidden.
        switchTab(false);
        liveTab.setOnClickListener(this::onLiveTabClick);
        eventsTab.setOnClickListener(this::onEventsTabClick);
    }

    /**
     * 初始化球队统计列表
     */
    private void initTeamStatList() {
        //创建一个网格管理器
        GridLayoutManager statGridLayoutManager = new GridLayoutManager(getActivity(), 1);
        //RecyclerView中应用网格管理器
        teamStatRecycler.setLayoutManager(statGridLayoutManager);
        teamStatAdapter = new FootballStatAdapter(teamStats);
        teamStatRecycler.setAdapter(teamStatAdapter);
    }

    /**
     * 初始化文字直播列表
     */
    private void initPhraseList() {
        // 创建一个线性管理器
        LinearLayoutManager linearTextLiveManager = new CustomLinearLayoutManager(getActivity());
        // 设置列表为竖直状态
        linearTextLiveManager.setOrientation(RecyclerView.VERTICAL);
        //RecyclerView中应用线性管理器
        phraseRecycler.setLayoutManager(linearTextLiveManager);
        phraseAdapter = new TextLiveAdapter(R.layout.item_recyclerview_football_textlive, phrases);
        phraseRecycler.setAdapter(phraseAdapter);
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    protected void release() {
    }

    /**
     * 判断是否是直播状态
     */
    private boolean isLiveStatus() {
        // Live means matchStatus is one of the eight listed codes. Every other value, including
        // the default 0, is not live.
        switch (matchStatus) {
            case 4:
            case 5:
            case 6:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
                return true;
            default:
                return false;
        }
    }

    //点击文字直播触发这个事件
    private void onLiveTabClick(View view) {
        switchTab(true);
    }

    // 点击赛况直播触发这个事件
    private void onEventsTabClick(View view) {
        switchTab(false);
    }

    /**
     * Requires the adapters built in initView. The time and score arguments are shown as given,
     * while footballScores only feeds the synthetic end event. Null or empty phrases or events
     * leave the existing list untouched and only set an empty view.
     */
    public void updateLiveInfo(String matchNum, FootballLiveInfoResultBean.FootballLiveInfo footballLiveInfo, int footballStatus, String footballScores, String time, String score) {
        this.matchNum = matchNum;
        this.matchStatus = footballStatus;
        this.scores = footballScores;
        DebugLog.logDebug("footballLiveinfosize=" + footballLiveInfo.getTeam_stat().size());
        timeView.setText(time);
        scoreView.setText(score);
        setTeamStats(footballLiveInfo.getTeam_stat());

        if (footballLiveInfo.getPhrases() != null && footballLiveInfo.getPhrases().size() > 0) {
            phrases.clear();
            phrases.addAll(footballLiveInfo.getPhrases());
            phraseAdapter.notifyDataSetChanged();
        } else {
            // 文字直播没有数据时显示空布局
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_match_empty, null);
            // Inflated with no parent, so a new empty view is created each time a snapshot has no
            // phrases.
            phraseAdapter.setEmptyView(view);
        }

        if (footballLiveInfo.getEvents() != null && footballLiveInfo.getEvents().size() != 0) {
            applyEvents(footballLiveInfo.getEvents());
        } else {
            // 赛况直播没有数据时显示空布局
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_match_empty, null);
            eventAdapter.setEmptyView(view);
        }
    }

    @Override
    protected void onEventMessage(EventMessage message) {
        super.onEventMessage(message);
        // Each branch casts the payload to the bean for its code. It acts only when the match type
        // is 1, the match number equals the stored one and the item list is non-empty.
        if (message.getCode() == 10021) {
            WebSocketTextLiveBean webSocketTextLiveBean = (WebSocketTextLiveBean) message.getData();
            if (webSocketTextLiveBean.getData() != null) {
                if (webSocketTextLiveBean.getData().getMatch_type() == 1) {
                    if (webSocketTextLiveBean.getData().getMatch_num().equals(matchNum)) {
                        if (webSocketTextLiveBean.getData().getData() != null && webSocketTextLiveBean.getData().getData().size() > 0) {
                            // Pushed phrases go in at index 0 as one block, so they keep their own
                            // order ahead of the existing items.
                            phrases.addAll(0, webSocketTextLiveBean.getData().getData());
                            phraseAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (message.getCode() == 10020) {

            WebSocketTeamStatBean webSocketTeamStatBean = (WebSocketTeamStatBean) message.getData();
            if (webSocketTeamStatBean.getData() != null) {
                if (webSocketTeamStatBean.getData().getMatch_type() == 1) {
                    if (webSocketTeamStatBean.getData().getMatch_num().equals(matchNum)) {
                        if (webSocketTeamStatBean.getData().getData() != null && webSocketTeamStatBean.getData().getData().size() > 0) {
                            setTeamStats(webSocketTeamStatBean.getData().getData());
                        }
                    }
                }
            }
        } else if (message.getCode() == 10018) {
            //赛况直播事件
            WebSocketFootballEventBean footballEventBean = (WebSocketFootballEventBean) message.getData();
            if (footballEventBean.getData() != null) {
                if (footballEventBean.getData().getMatch_type() == 1) {
                    if (footballEventBean.getData().getMatch_num().equals(matchNum)) {
                        if (footballEventBean.getData().getData() != null && footballEventBean.getData().getData().size() > 0) {
                            // A pushed event list replaces the whole timeline through applyEvents,
                            // so it is reclassified and the start and end entries are re-added
                            // against the current status.
                            applyEvents(footballEventBean.getData().getData());
                        }
                    }
                }
            }
        }
    }
}
