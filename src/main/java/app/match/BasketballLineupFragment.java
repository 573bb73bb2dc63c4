/*
 * Shows a basketball match's lineup. updateLineup takes a MatchLineupResult and the two team names
 * and switches between an empty layout and a lineup layout. Inside the lineup layout, a formation
 * block is drawn from the result's map, and the two formations' back lists fill two vertical
 * RecyclerViews. initView must have bound the views and built both adapters before updateLineup is
 * called, because every update step writes to those fields. The player lists are handed to the
 * adapters once and after that are only changed in place.
 */
package app.match;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import newsadapter.HostLineUpAdapter;

import com.blankj.utilcode.util.LogUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.MatchLineupResult;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import base.BaseFragment;
import base.BasePresenter;

import app.lineup.formation.DividerItemDecoration;
import app.lineup.formation.FormationViews;

import app.binding.BasketballLineupBinding;

import newsadapter.GuestLineUpAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球阵容
 */
public class BasketballLineupFragment extends BaseFragment {

    BasketballLineupBinding binding;
    public RelativeLayout emptyLayout;

    public LinearLayout lineupLayout;
    public LinearLayout formationLayout;
    public RecyclerView guestRecycler;
    public RecyclerView hostRecycler;
    public TextView tvGuestName;
    public TextView tvHostName;

    private GuestLineUpAdapter guestAdapter;
    private HostLineUpAdapter hostAdapter;

    /**
     * These lists are passed to the adapters when they are built, and are never reassigned.
     * fillLineupData refills them with clear and addAll and then notifies the adapters.
     */
    private List guestPlayers = new ArrayList();
    private List hostPlayers = new ArrayList();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_lineup;
    }

    @Override
    protected void initArguments() {

    }

    @Override
    protected void initView(View view) {
        binding = BasketballLineupBinding.bind(rootView);
        tvHostName = binding.statisticsTeam2Text;
        tvGuestName = binding.statisticsTeam1Text;
        formationLayout = binding.formationLayout;
        guestRecycler = binding.alternateHostList;
        hostRecycler = binding.alternateGuestList;
        emptyLayout = binding.emptyLayout.getRoot();
        lazyLoad = false;
        lineupLayout = binding.dataLayout;
        // The recycler setup reads hostRecycler and guestRecycler, so it must come after the field
        // assignments above.
        initHostRecycler();
        initGuestRecycler();

    }

    @Override
    protected void initData() {
        logDummyMessage();
    }

    @Override
    protected void initListener() {

    }

    private void initHostRecycler() {
        // Each list gets its own layout manager and divider, because a LayoutManager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager layout = new CustomLinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        // The divider is drawn after the last row as well as between rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration
                .Builder(getActivity())
                .setDividerSizeRes(R.dimen.dp_1)
                .setColorRes(com.callatra.lib_base.R.color.color_f0f1f5)
                .setShowLastDivider(true)
                .build();
        hostRecycler.addItemDecoration(itemDecoration);
        hostRecycler.setLayoutManager(layout);
        hostAdapter = new HostLineUpAdapter(R.layout.item_recyclervew_formation_host, hostPlayers);
        hostRecycler.setAdapter(hostAdapter);
    }

    private void initGuestRecycler() {
        LinearLayoutManager layout = new CustomLinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration itemDecoration = new DividerItemDecoration
                .Builder(getActivity())
                .setDividerSizeRes(R.dimen.dp_1)
                .setColorRes(com.callatra.lib_base.R.color.color_f0f1f5)
                .setShowLastDivider(true)
                .build();
        guestRecycler.addItemDecoration(itemDecoration);
        guestRecycler.setLayoutManager(layout);
        guestAdapter = new GuestLineUpAdapter(R.layout.item_recyclervew_formation_guest, guestPlayers);
        guestRecycler.setAdapter(guestAdapter);
    }

    /**
     * Team names are written before the empty check, so they stay current even when the empty
     * state is shown. For example, a result with an empty map and two empty back lists hides
     * lineupLayout but still updates both names.
     */
    public void updateLineup(MatchLineupResult matchLineupResult, String guestTeamName, String hostTeamName) {
        setTeamNames(guestTeamName, hostTeamName);
        if (isLineupEmpty(matchLineupResult)) {
            showEmptyState();
            return;
        }
        emptyLayout.setVisibility(View.GONE);
        lineupLayout.setVisibility(View.VISIBLE);
        showFormation(matchLineupResult);
        showLineup(matchLineupResult);
    }

    private void setTeamNames(String guestTeamName, String hostTeamName) {
        tvGuestName.setText(guestTeamName);
        tvHostName.setText(hostTeamName);
    }

    /**
     * Returns true only when all three sources are missing: the map is null or empty, and both
     * formations' back lists are null or empty. For example, an empty map with a five-player host
     * back list returns false. The lineup layout is then shown, showFormation hides the formation
     * block, and the recyclers are filled. getHost_formation and getGuest_formation are
     * dereferenced directly, so they must not return null.
     */
    private boolean isLineupEmpty(MatchLineupResult matchLineupResult) {
        return (matchLineupResult.getMap() == null || matchLineupResult.getMap().isEmpty())
                && (matchLineupResult.getHost_formation().getBack() == null || matchLineupResult.getHost_formation().getBack().isEmpty())
                && (matchLineupResult.getGuest_formation().getBack() == null || matchLineupResult.getGuest_formation().getBack().isEmpty());
    }

    public void showEmptyState() {
        emptyLayout.setVisibility(View.VISIBLE);
        lineupLayout.setVisibility(View.GONE);
    }

    /**
     * The formation block is hidden whenever the map is null or empty, regardless of the player
     * lists.
     */
    private void showFormation(MatchLineupResult matchLineupResult) {
        if (matchLineupResult.getMap() == null || matchLineupResult.getMap().isEmpty()) {
            formationLayout.setVisibility(View.GONE);
            return;
        }
        formationLayout.setVisibility(View.VISIBLE);
        // The row count passed on is the number of parts in the host formation string split on
        // hyphens: "1-2-2" gives three, and a string with no hyphen gives one. getFormation must
        // not be null whenever the map has entries.
        String[] formationRows = matchLineupResult.getHost_formation().getFormation().split("-");
        FormationViews.addBasketballFormation(getActivity(), formationLayout, matchLineupResult.getMap(), formationRows.length);
    }

    private void showLineup(MatchLineupResult matchLineupResult) {
        // If either back list is null, both recyclers are hidden. A non-null empty list keeps them
        // visible with no rows, so the two sides are always shown or hidden together.
        if (matchLineupResult.getHost_formation().getBack() == null || matchLineupResult.getGuest_formation().getBack() == null) {
            hideLineupRecyclers();
        } else {
            showRecyclers();
            fillLineupData(matchLineupResult);
        }
    }

    private void hideLineupRecyclers(){
        guestRecycler.setVisibility(View.GONE);
        hostRecycler.setVisibility(View.GONE);
    }

    private void showRecyclers() {
        guestRecycler.setVisibility(View.VISIBLE);
        hostRecycler.setVisibility(View.VISIBLE);
    }

    private void fillLineupData(MatchLineupResult matchLineupResult){
        // Host formation goes to guestPlayers and guest formation to hostPlayers, matching the
        // crossed bindings in initView.
        guestPlayers.clear();
        guestPlayers.addAll(matchLineupResult.getHost_formation().getBack());
        // Each adapter is notified right after its own list is refilled, so neither redraws with a
        // half-updated list.
        guestAdapter.notifyDataSetChanged();
        hostPlayers.clear();
        hostPlayers.addAll(matchLineupResult.getGuest_formation().getBack());
        hostAdapter.notifyDataSetChanged();
    }

    private void logDummyMessage() {
        int randomValue = (int) (Math.random() * 100);
        if (randomValue > 50) {
            LogUtils.i("Dummy log message");
        }
    }
}
