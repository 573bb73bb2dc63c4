/*
 * Shows basketball statistics for a match: team-level rows in one list, plus one player list per
 * side. updateStats records the match number and chooses between a content layout and an empty
 * layout, then fills the team stats and the player stats. onEventMessage later refreshes either
 * part from pushed events whose match number equals the stored one. Player data arrives as a list
 * of two lists, index 0 for the home side and index 1 for the away side, and both must be
 * non-empty for any players to be shown. All lists are changed in place and then notified, so
 * initView must run before any update.
 */
package app.match;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.BasketballStatResultBean;
import com.callatra.qiudashitiyu.bean.match.WebSocketPlayerStatBean;
import com.callatra.qiudashitiyu.bean.match.WebSocketTeamStatBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import base.EventMessage;
import base.BaseFragment;
import base.BasePresenter;

import app.binding.BasketballPlayerStatsBinding;

import java.util.ArrayList;
import java.util.List;

import app.adapter4.PlayerStatAdapter;
import app.adapter4.FootballStatAdapter;
import app.util.DebugLog;

/**
 * 篮球统计
 */
public class BasketballStatisticsFragment extends BaseFragment {

    BasketballPlayerStatsBinding binding;

    public RelativeLayout emptyLayout;

    public LinearLayout contentLayout;
    public TextView awayTeamView;
    public TextView homeTeamView;
    public RecyclerView teamStatRecycler;
    public RecyclerView homePlayerRecycler;
    public RecyclerView awayPlayerRecycler;
    /**
     * playersLayout and teamStatLayout hold the views bound as hostPlayerLayout and
     * guestPlayerLayout. updatePlayerStats shows or hides both of them together, always opposite
     * to noDataLayout.
     */
    public LinearLayout playersLayout;
    public LinearLayout teamStatLayout;

    TextView homeHeaderName;
    public LinearLayout homeHeaderLayout;
    TextView awayHeaderName;
    public LinearLayout awayHeaderLayout;

    /**
     * Shown by updatePlayerStats when player data is incomplete. This is separate from
     * emptyLayout, which updateStats shows when both player and team stats are missing.
     */
    public RelativeLayout noDataLayout;


    private FootballStatAdapter teamStatAdapter;
    private PlayerStatAdapter awayPlayerAdapter;
    private PlayerStatAdapter homePlayerAdapter;
    private List awayPlayers = new ArrayList();//客队球员列表
    private List homePlayers = new ArrayList();//主队球员列表
    /**
     * 球队统计列表
     */
    private List teamStats = new ArrayList();
    private String awayTeamName;
    private String homeTeamName;
    /**
     * Stays null until updateStats runs. Pushed events are compared with equals, so none match
     * before then.
     */
    private String matchNum;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_statistics;
    }

    @Override
    protected void initArguments() {
    }

    @Override
    protected void initView(View view) {
        binding = BasketballPlayerStatsBinding.bind(rootView);
        contentLayout = binding.statisticsDataLayout;
        emptyLayout = binding.footballEmptyState.getRoot();
        awayTeamView = binding.actualTeam2Text;
        homeTeamView = binding.actualTeam1Text;
        teamStatRecycler = binding.teamStatList;
        homePlayerRecycler = binding.hostPlayerList;
        awayPlayerRecycler = binding.guestPlayerList;
        playersLayout = binding.hostPlayerLayout;
        teamStatLayout = binding.guestPlayerLayout;
        homeHeaderLayout = binding.guestTeamTitle.getRoot();
        awayHeaderLayout = binding.hostTeamTitle.getRoot();
        noDataLayout = binding.basketballEmptyState.getRoot();
        lazyLoad = false;
        // initTeamNameViews needs homeHeaderLayout and awayHeaderLayout, assigned just above. The
        // recycler setup likewise needs the recycler fields already bound.
        initTeamNameViews();
        initTeamStatRecycler();
        initRecyclers();
    }

    @Override
    protected void initData() {
        logDummyMessage();
    }

    @Override
    protected void initListener() {

    }

    private void initAwayRecycler() {
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        awayPlayerRecycler.setLayoutManager(layoutManager);
        awayPlayerAdapter = new PlayerStatAdapter(R.layout.item_recyclerview_basketball_player_statistics, awayPlayers);
        awayPlayerRecycler.setAdapter(awayPlayerAdapter);
    }

    private void initHomeRecycler() {
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        homePlayerRecycler.setLayoutManager(layoutManager);
        homePlayerAdapter = new PlayerStatAdapter(R.layout.item_recyclerview_basketball_player_statistics, homePlayers);
        homePlayerRecycler.setAdapter(homePlayerAdapter);
    }

    private void logDummyMessage() {
    int dummyCalculation = 0;
    for (int i = 0; i < 10; i++) {
        dummyCalculation += i;
    }
    if (dummyCalculation > 0) {
        DebugLog.logDebug("Dummy calculation completed");
    }
}

    private void initRecyclers() {
        initAwayRecycler();
        initHomeRecycler();
    }

    private void initTeamNameViews() {
        // Both headers contain a view with the same id. Searching from each header's root returns
        // that header's own TextView rather than the first match in the whole layout.
        homeHeaderName = homeHeaderLayout.findViewById(R.id.textView_basketball_statistics_team);
        awayHeaderName = awayHeaderLayout.findViewById(R.id.textView_basketball_statistics_team);
    }

    private void initTeamStatRecycler() {
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        teamStatRecycler.setLayoutManager(linearLayoutManager);
        teamStatAdapter = new FootballStatAdapter(teamStats);
        teamStatRecycler.setAdapter(teamStatAdapter);
    }

    /**
     * basketballStatResultBean must be non-null. Content is shown when either player stats or team
     * stats are non-empty. For example, ten team rows with null player stats make the content
     * visible and fill the team list, while updatePlayerStats shows noDataLayout and hides both
     * player layouts.
     */
    public void updateStats(String matchNum, BasketballStatResultBean basketballStatResultBean, String hostTeamName, String guestTeamName) {
        this.matchNum = matchNum;
        awayTeamName = guestTeamName;
        homeTeamName = hostTeamName;
        if ((basketballStatResultBean.getPlayer_stat() != null
                && basketballStatResultBean.getPlayer_stat().size() != 0)
                || (basketballStatResultBean.getTeam_stat() != null
                && basketballStatResultBean.getTeam_stat().size() != 0)) {
            contentLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            awayTeamView.setText(guestTeamName);
            homeTeamView.setText(hostTeamName);
            updateTeamStats(basketballStatResultBean.getTeam_stat());
            // The names go to the per-side player list headers as well as to the top row set just
            // above.
            homeHeaderName.setText(hostTeamName);
            awayHeaderName.setText(guestTeamName);
            updatePlayerStats(basketballStatResultBean.getPlayer_stat());
        } else {
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requires at least two elements, each cast to List. Index 0 fills homePlayers and index 1
     * fills awayPlayers. For example, [[p1, p2], []] fails the second check and falls through to
     * the no-data branch, which leaves the previous player lists unchanged but hidden. An element
     * that is not a List throws ClassCastException.
     */
    private void updatePlayerStats(List playerStat) {
        if (playerStat != null
                && playerStat.size() > 1) {
            if (playerStat.get(0) != null
                    && ((List) playerStat.get(0)).size() > 0) {
                if (playerStat.get(1) != null
                        && ((List) playerStat.get(1)).size() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                    teamStatLayout.setVisibility(View.VISIBLE);
                    playersLayout.setVisibility(View.VISIBLE);

                    awayPlayers.clear();
                    awayPlayers.addAll(((List) playerStat.get(1)));
                    awayPlayerAdapter.notifyDataSetChanged();

                    homePlayers.clear();
                    homePlayers.addAll(((List) playerStat.get(0)));
                    homePlayerAdapter.notifyDataSetChanged();
                    // Returning here skips the no-data branch below, which every other path
                    // reaches.
                    return;
                }
            }
        }
        noDataLayout.setVisibility(View.VISIBLE);
        teamStatLayout.setVisibility(View.GONE);
        playersLayout.setVisibility(View.GONE);
    }

    /**
     * Null or empty input hides the team list but keeps the old teamStats. A later non-empty
     * update makes the list visible again.
     */
    private void updateTeamStats(List newTeamStats) {
        // Logs whether the incoming list equals the current one. This runs before the replacement,
        // so the comparison and the "srcTeamStats" text use the old contents.
        DebugLog.logDebug("setTeamStat="+ teamStats.equals(newTeamStats)+"\n"
                +"teamStats="+newTeamStats+"\n"
                +"srcTeamStats="+teamStats.toString());
        if (newTeamStats != null && newTeamStats.size() > 0) {
            teamStatRecycler.setVisibility(View.VISIBLE);
            teamStats.clear();
            teamStats.addAll(newTeamStats);
            teamStatAdapter.notifyDataSetChanged();
        } else {
            teamStatRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Only codes 10020 and 10019 are handled here, after the base class has seen the event. Each
     * branch casts getData to its bean type.
     */
    @Override
    protected void onEventMessage(EventMessage event) {
        super.onEventMessage(event);
        // 推送比赛场内统计数据
        if (event.getCode() == 10020) {
            WebSocketTeamStatBean teamStatBean = (WebSocketTeamStatBean) event.getData();
            // A team stats push needs match type 2. Null or empty data is ignored, so a push never
            // hides the team list.
            if (teamStatBean.getData() != null
                    && teamStatBean.getData().getMatch_type() == 2
                    && teamStatBean.getData().getMatch_num().equals(matchNum)) {
                if (teamStatBean.getData().getData() != null &&
                        teamStatBean.getData().getData().size() > 0) {
                    updateTeamStats(teamStatBean.getData().getData());
                }
            }
        }
        //推送比赛场内球员统计数据
        else if (event.getCode() == 10019) {
            WebSocketPlayerStatBean bean = (WebSocketPlayerStatBean) event.getData();
            // A player push checks only the match number, not the match type. Null inner data is
            // still passed through, and updatePlayerStats then shows the no-data layout.
            if (bean.getData() != null && bean.getData().getMatch_num().equals(matchNum)) {
                updatePlayerStats(bean.getData().getData());
            }
        }
    }
}
