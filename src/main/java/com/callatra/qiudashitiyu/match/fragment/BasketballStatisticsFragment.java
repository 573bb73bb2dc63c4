/*
 * Shows a basketball match's technical statistics as a team-stat list plus separate host and guest
 * player lists, and switches between data views and empty placeholders. initViews gives each of
 * the three RecyclerViews an adapter built on one of this fragment's list fields, and setTeamStats
 * and setPlayerStats refill those same list instances before notifying. setData seeds the page
 * from the initial result bean and stores matchNum. onEventMessage then applies pushed updates for
 * codes 10020 (team) and 10019 (players), but only when the pushed match_num equals that stored
 * matchNum. In its non-empty branch, setData uses adapters that initViews creates, so initViews
 * has to run first.
 */
package com.callatra.qiudashitiyu.match.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.match.bean.BasketballStatResultBean;
import com.callatra.qiudashitiyu.match.bean.PlayerStat;
import com.callatra.qiudashitiyu.match.bean.TeamStat;
import com.callatra.qiudashitiyu.match.bean.WebSocketPlayerStatBean;
import com.callatra.qiudashitiyu.match.bean.WebSocketTeamStatBean;

import java.util.ArrayList;
import java.util.List;

import nc.Logger;

import ob.PlayerStatAdapter;
import ob.TeamStatAdapter;

import pa.BaseFragment;
import pa.BasePresenter;
import pa.EventMessage;

/**
 * 篮球赛事技术统计
 */
public class BasketballStatisticsFragment extends BaseFragment {

    /**
     * Outer container for all statistics; setData hides it only when both player and team stats
     * are null or empty.
     */
    @BindView(R.id.linearLayout_basketball_statistics_data)
    public LinearLayout linearLayout_basketball_statistics_data;

    /**
     * Placeholder that setData shows in place of the data container when there are no statistics
     * at all.
     */
    @BindView(R.id.layout_football_statistics_empty)
    public RelativeLayout layout_football_statistics_empty;
    /**
     * setData puts hostTeamName here, so "team_2" is the host side.
     */
    @BindView(R.id.textView_statistics_actual_team_2)
    public TextView textView_statistics_actual_team_2;
    /**
     * setData puts guestTeamName here, so "team_1" is the guest side.
     */
    @BindView(R.id.textView_statistics_actual_team_1)
    public TextView textView_statistics_actual_team_1;
    @BindView(R.id.recyclerView_basketball_statistics_hostPlayer)
    public RecyclerView recyclerView_basketball_statistics_hostPlayer;
    @BindView(R.id.recyclerView_basketball_statistics_guestPlayer)
    public RecyclerView recyclerView_basketball_statistics_guestPlayer;
    /**
     * Host player block; setPlayerStats hides it, together with the guest block, whenever the
     * player data is incomplete.
     */
    @BindView(R.id.linearLayout_basketball_statistics_hostTeamPalyer)
    public LinearLayout linearLayout_basketball_statistics_hostTeamPalyer;
    @BindView(R.id.linearLayout_basketball_statistics_guestTeamPalyer)
    public LinearLayout linearLayout_basketball_statistics_guestTeamPalyer;
    /**
     * Title row for the guest player table; initViews looks up its inner team-name text view by
     * id.
     */
    @BindView(R.id.layout_basketball_player_statistics_guestTeam_title)
    public LinearLayout layout_basketball_player_statistics_guestTeam_title;
    @BindView(R.id.layout_basketball_player_statistics_hostTeam_title)
    public LinearLayout layout_basketball_player_statistics_hostTeam_title;
    /**
     * Player-section placeholder that setPlayerStats shows whenever either team's player list is
     * missing or empty.
     */
    @BindView(R.id.layout_basketball_player_statistics_empty)
    public RelativeLayout layout_basketball_player_statistics_empty;
    /**
     * Not bound by annotation; initViews finds these two inside the title rows.
     */
    TextView guestTeamTitleText;
    TextView hostTeamTitleText;
    @BindView(R.id.recyclerView_basketball_team_stat)
    public RecyclerView recyclerView_basketball_team_stat;

    /**
     * The host and guest player adapters share one item layout and differ only in the list they
     * are given.
     */
    private PlayerStatAdapter hostPlayerAdapter;
    private PlayerStatAdapter guestPlayerAdapter;
    /**
     * These list instances are handed to the adapters in initViews; they are refilled in place
     * with clear/addAll rather than reassigned.
     */
    private List<PlayerStat> guestPlayers = new ArrayList<>();
    private List<PlayerStat> hostPlayers = new ArrayList<>();

    private TeamStatAdapter teamStatAdapter;
    /**
     * Backing list of teamStatAdapter, kept as the same instance for the same reason as the player
     * lists.
     */
    private List<TeamStat> teamStats = new ArrayList<>();

    /**
     * Match identifier from setData; each pushed message is compared against it before it is
     * applied.
     */
    private String matchNum;
    private String guestTeamName;
    private String hostTeamName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_statistics;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        // Resets the inherited isDataLoaded flag each time the views are set up.
        isDataLoaded = false;
        // Both title rows contain a view with the same id, so each lookup has to be scoped to its
        // own title container rather than to the fragment root.
        guestTeamTitleText = (TextView) layout_basketball_player_statistics_guestTeam_title.findViewById(R.id.textView_basketball_statistics_team);
        hostTeamTitleText = (TextView) layout_basketball_player_statistics_hostTeam_title.findViewById(R.id.textView_basketball_statistics_team);

        // 球队数据
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getHostContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView_basketball_team_stat.setLayoutManager(linearLayoutManager);
        // The adapter receives the teamStats field itself, so later clear/addAll calls on that
        // field followed by notifyDataSetChanged update what is shown.
        teamStatAdapter = new TeamStatAdapter(teamStats);
        recyclerView_basketball_team_stat.setAdapter(teamStatAdapter);

        // 客队球员数据
        LinearLayoutManager guestPlayerLayoutManager = new CustomLinearLayoutManager(getHostContext());
        guestPlayerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView_basketball_statistics_guestPlayer.setLayoutManager(guestPlayerLayoutManager);
        guestPlayerAdapter = new PlayerStatAdapter(R.layout.item_recyclerview_basketball_player_statistics, guestPlayers);
        recyclerView_basketball_statistics_guestPlayer.setAdapter(guestPlayerAdapter);

        // 主队球员数据
        LinearLayoutManager hostPlayerLayoutManager = new CustomLinearLayoutManager(getHostContext());
        hostPlayerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView_basketball_statistics_hostPlayer.setLayoutManager(hostPlayerLayoutManager);
        hostPlayerAdapter = new PlayerStatAdapter(R.layout.item_recyclerview_basketball_player_statistics, hostPlayers);
        recyclerView_basketball_statistics_hostPlayer.setAdapter(hostPlayerAdapter);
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
        // Code 10020 carries team stats for either sport; match_type 2 is accepted here, while the
        // football fragment accepts match_type 1 for the same code.
        if (message.getCode() == 10020) {
            // 篮球赛事球队技术统计
            WebSocketTeamStatBean webSocketTeamStatBean = (WebSocketTeamStatBean) message.getData();
            if (webSocketTeamStatBean.getData() != null && webSocketTeamStatBean.getData().getMatch_type() == 2) {
                if (webSocketTeamStatBean.getData().getMatch_num().equals(matchNum)) {
                    // Only non-empty pushes are applied, so an empty team-stat push leaves the
                    // current table in place instead of letting setTeamStats hide it.
                    if (webSocketTeamStatBean.getData().getData() != null && webSocketTeamStatBean.getData().getData().size() > 0) {
                        setTeamStats(webSocketTeamStatBean.getData().getData());
                    }
                }
            }
        } else if (message.getCode() == 10019) {
            // 篮球赛事球员技术统计
            WebSocketPlayerStatBean webSocketPlayerStatBean = (WebSocketPlayerStatBean) message.getData();
            if (webSocketPlayerStatBean.getData() != null) {
                if (webSocketPlayerStatBean.getData().getMatch_num().equals(matchNum)) {
                    setPlayerStats(webSocketPlayerStatBean.getData().getData());
                }
            }
        }
    }


    /**
     * Picks the whole-page empty state only when both lists are null or empty; otherwise each
     * section decides its own visibility. Example: 5 team rows and a null player_stat show the
     * data container with the team list and the player placeholder.
     */
    public void setData(String matchNum, BasketballStatResultBean basketballStatResultBean, String guestTeamName, String hostTeamName) {
        this.matchNum = matchNum;
        this.hostTeamName = hostTeamName;
        this.guestTeamName = guestTeamName;
        if ((basketballStatResultBean.getPlayer_stat() == null || basketballStatResultBean.getPlayer_stat().size() == 0)
                && (basketballStatResultBean.getTeam_stat() == null || basketballStatResultBean.getTeam_stat().size() == 0)) {
            linearLayout_basketball_statistics_data.setVisibility(View.GONE);
            layout_football_statistics_empty.setVisibility(View.VISIBLE);
        } else {
            linearLayout_basketball_statistics_data.setVisibility(View.VISIBLE);
            layout_football_statistics_empty.setVisibility(View.GONE);
            textView_statistics_actual_team_2.setText(hostTeamName);
            textView_statistics_actual_team_1.setText(guestTeamName);

            // Team names are set before the lists are filled; both calls only touch views and
            // adapters created in initViews.
            setTeamStats(basketballStatResultBean.getTeam_stat());
            guestTeamTitleText.setText(guestTeamName);
            hostTeamTitleText.setText(hostTeamName);

            setPlayerStats(basketballStatResultBean.getPlayer_stat());
        }
    }


    /**
     * 设置球队比赛数据
     *
     * @param teamStats
     */
    private void setTeamStats(List<TeamStat> teamStats) {
        // Logs whether the incoming list equals the current one, along with both contents; the
        // result does not affect what follows.
        Logger.log("setTeamStat=" + this.teamStats.equals(teamStats) + "\nteamStats=" + teamStats + "\nsrcTeamStats=" + this.teamStats.toString());
        // Null or empty input hides the team list but does not clear teamStats, so the earlier
        // rows stay in memory.
        if (teamStats != null && teamStats.size() > 0) {
            recyclerView_basketball_team_stat.setVisibility(View.VISIBLE);
            this.teamStats.clear();
            this.teamStats.addAll(teamStats);
            teamStatAdapter.notifyDataSetChanged();
        } else {
            recyclerView_basketball_team_stat.setVisibility(View.GONE);
        }

    }


    /**
     * Expects at least two sub-lists: index 0 is the host team and index 1 is the guest team, and
     * both must be non-null and non-empty. Example: [[5 host players], []] shows the placeholder,
     * hides both blocks and leaves both player lists unchanged.
     */
    private void setPlayerStats(List<List<PlayerStat>> playerStats) {
        if (playerStats != null && playerStats.size() > 1 && playerStats.get(0) != null
                && playerStats.get(0).size() > 0
                && playerStats.get(1) != null
                && playerStats.get(1).size() > 0) {
            layout_basketball_player_statistics_empty.setVisibility(View.GONE);
            linearLayout_basketball_statistics_guestTeamPalyer.setVisibility(View.VISIBLE);
            linearLayout_basketball_statistics_hostTeamPalyer.setVisibility(View.VISIBLE);

            guestPlayers.clear();
            // Index 1 goes to the guest adapter and index 0 to the host adapter, the opposite of
            // list order.
            guestPlayers.addAll(playerStats.get(1));
            guestPlayerAdapter.notifyDataSetChanged();
            hostPlayers.clear();
            hostPlayers.addAll(playerStats.get(0));
            hostPlayerAdapter.notifyDataSetChanged();
        } else {
            layout_basketball_player_statistics_empty.setVisibility(View.VISIBLE);
            linearLayout_basketball_statistics_guestTeamPalyer.setVisibility(View.GONE);
            linearLayout_basketball_statistics_hostTeamPalyer.setVisibility(View.GONE);
        }

    }


}
