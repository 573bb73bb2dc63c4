/*
 * Shows a match's lineup: a formation diagram drawn on the pitch plus the two teams' player lists,
 * or an empty layout when neither exists. initView binds the views and builds both RecyclerViews
 * around the hostPlayers and guestPlayers lists, so bindLineupResult must run after it.
 * bindLineupResult chooses between the empty and data states, then bindLineup draws the pitch from
 * the position map and showLineup refills the lists. bindMatchInfo fills team logos and names on
 * its own and can run before or after the lineup once initView is done.
 */
package app.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import newsadapter.HostLineUpAdapter;
import newsadapter.GuestLineUpAdapter;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.MatchLineupResult;
import com.callatra.qiudashitiyu.bean.match.NewMatch;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import base.BaseFragment;
import base.BasePresenter;

import app.lineup.formation.FormationViews;

import app.util.ImageLoader;

import app.binding.FootballLineupBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球赛事_阵容Fragment
 */
public class FootballLineupFragment extends BaseFragment {

    FootballLineupBinding binding;
    // 阵容图片
    public LinearLayout pitchContainer;

    // 数据布局
    public LinearLayout matchInfoLayout;

    /**
     * Holds the two formation texts; it is shown and hidden together with pitchContainer.
     */
    public LinearLayout formationContainer;

    // 主队阵容排版
    public TextView hostFormationText;

    //客队阵容排版
    public TextView guestFormationText;

    // 主队球员列表
    public RecyclerView hostPlayerRecycler;

    // 客队球员列表
    public RecyclerView guestPlayerRecycler;

    // 阵容为空时的布局
    public RelativeLayout emptyLineupLayout;

    // 主队队标
    public ImageView hostLogo;

    // 客队队标
    public ImageView guestLogo;

    // 主队队名
    public TextView hostNameText;

    // 客队队名
    public TextView guestNameText;

    // 主队队名（阵容图）
    public TextView hostNameOnPitch;

    // 客队队名（阵容图）
    public TextView guestNameOnPitch;

    private HostLineUpAdapter hostAdapter;
    private GuestLineUpAdapter guestAdapter;
    /**
     * Handed to the adapters when they are created and refilled in place, so replacing these
     * references would leave the adapters drawing the old lists.
     */
    private List hostPlayers = new ArrayList<>();
    private List guestPlayers = new ArrayList<>();


    /**
     * 隐藏球员列表
     */
    private void hideLineupLists() {
        hostPlayerRecycler.setVisibility(View.GONE);
        guestPlayerRecycler.setVisibility(View.GONE);
    }

    /**
     * 初始化客队球员列表
     */
    private void initGuestList() {
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        guestPlayerRecycler.setLayoutManager(linearLayoutManager);
        guestAdapter = new GuestLineUpAdapter(R.layout.item_recyclervew_formation_guest, guestPlayers);
        guestPlayerRecycler.setAdapter(guestAdapter);
    }

    /**
     * Same setup as initGuestList, using the host item layout and hostPlayers.
     */
    private void initHostList() {
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        hostPlayerRecycler.setLayoutManager(linearLayoutManager);
        hostAdapter = new HostLineUpAdapter(R.layout.item_recyclervew_formation_host, hostPlayers);
        hostPlayerRecycler.setAdapter(hostAdapter);
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_lineup;
    }

    @Override
    protected void initView(View view) {
        binding = FootballLineupBinding.bind(rootView);
        pitchContainer = binding.lineupFormation;
        formationContainer = binding.lineupInfo;
        hostFormationText = binding.formationTeam1;
        guestFormationText = binding.formationTeam2;
        hostPlayerRecycler = binding.alternateHostList;
        guestPlayerRecycler = binding.alternateGuestList;
        emptyLineupLayout = binding.emptyState.getRoot();
        matchInfoLayout = binding.lineupData;
        hostLogo = binding.hostTeamIcon2;
        guestLogo = binding.guestTeamIcon;
        hostNameText = binding.hostTeamName2;
        guestNameText = binding.guestTeamName2;
        hostNameOnPitch = binding.hostTeamName3;
        guestNameOnPitch = binding.guestTeamName3;

        lazyLoad = false;
        initHostList();
        initGuestList();
    }


    /**
     * The data branch explicitly hides the empty layout again, so a result with data that arrives
     * after showEmptyLineup restores the data view.
     */
    public void bindLineupResult(MatchLineupResult result) {
        if (isLineupEmpty(result)) {
            showEmptyLineup();
        } else {
            emptyLineupLayout.setVisibility(View.GONE);
            matchInfoLayout.setVisibility(View.VISIBLE);
            bindLineup(result);
            showLineup(result);
        }
    }

    /**
     * Empty only when all three parts are missing: no position map, and neither the host nor the
     * guest back list has entries. Any one of them present, for example a map with null back
     * lists, takes the data branch.
     */
    private boolean isLineupEmpty(MatchLineupResult result) {
        return (result.getMap() == null || result.getMap().isEmpty())
                && (result.getHost_formation().getBack() == null || result.getHost_formation().getBack().isEmpty())
                && (result.getGuest_formation().getBack() == null || result.getGuest_formation().getBack().isEmpty());
    }

    private void bindLineup(MatchLineupResult result) {

        if (result.getMap() != null && !result.getMap().isEmpty()) {

            formationContainer.setVisibility(View.VISIBLE);
            pitchContainer.setVisibility(View.VISIBLE);
            hostFormationText.setText(result.getHost_formation().getFormation());
            guestFormationText.setText(result.getGuest_formation().getFormation());

            // The row count is the number of dash-separated parts of the host formation, for
            // example "4-4-2" gives 3 rows. Only the host formation sets it; the guest formation
            // is displayed but not used for the layout.
            String[] formationRows = result.getHost_formation().getFormation().split("-");
            FormationViews.addFormation(getActivity(), pitchContainer, result.getMap(), formationRows.length);

        } else {
            formationContainer.setVisibility(View.GONE);
            pitchContainer.setVisibility(View.GONE);
        }
    }

    private void showLineup(MatchLineupResult result) {

        // Both lists are shown or hidden together. If either team's back list is null, neither
        // list appears; an empty but non-null list still shows its RecyclerView with no rows.
        if (result.getHost_formation().getBack() == null ||
                result.getGuest_formation().getBack() == null) {

            hideLineupLists();
            return;
        }

        showListViews();
        fillPlayerLists(result);
    }

    private void showListViews() {
        hostPlayerRecycler.setVisibility(View.VISIBLE);
        guestPlayerRecycler.setVisibility(View.VISIBLE);
    }

    private void fillPlayerLists(MatchLineupResult result) {

        // clear plus addAll keeps the same list objects the adapters were built with, and
        // notifyDataSetChanged then redraws each list.
        hostPlayers.clear();
        hostPlayers.addAll(result.getHost_formation().getBack());
        hostAdapter.notifyDataSetChanged();

        guestPlayers.clear();
        guestPlayers.addAll(result.getGuest_formation().getBack());
        guestAdapter.notifyDataSetChanged();
    }

    /**
     * Uses only the match argument and touches only the logo and name views.
     */
    public void bindMatchInfo(NewMatch match) {

        ImageLoader.loadImage(getActivity(), match.getHost_team_logo(), hostLogo);
        ImageLoader.loadImage(getActivity(), match.getGuest_team_logo(), guestLogo);

        hostNameText.setText(match.getHost_team_name());
        guestNameText.setText(match.getGuest_team_name());

        hostNameOnPitch.setText(match.getHost_team_name());
        guestNameOnPitch.setText(match.getGuest_team_name());
    }

    /**
     * Public way into the empty state; bindLineupResult reverses both visibilities when data
     * arrives.
     */
    public void showEmptyLineup() {
        emptyLineupLayout.setVisibility(View.VISIBLE);
        matchInfoLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    protected void release() {
    }
}
