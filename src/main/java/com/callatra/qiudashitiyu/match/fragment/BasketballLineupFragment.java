/*
 * Shows a basketball match's lineup: two team names, an optional formation drawn by
 * FormationHelper, and two RecyclerViews listing each side's getBack() players. initView wires
 * each list to its adapter over hostLineups and guestLineups, which showLineup later refills in
 * place. showLineup shows the empty layout only when the map and both back lists are all null or
 * empty. Otherwise it shows the data block and decides separately whether the formation and the
 * back lists appear. initView must run before showLineup, because showLineup notifies the adapters
 * that initView creates.
 */
package com.callatra.qiudashitiyu.match.fragment;

import formation.GuestFormationAdapter;
import formation.HostFormationAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.match.bean.LineUp;
import com.callatra.qiudashitiyu.match.bean.MatchLineupResult;

import widget.DividerDecoration;
import widget.FormationHelper;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;
import base.BasePresenter;

public class BasketballLineupFragment extends BaseFragment {
    @BindView(R.id.textView_statistics_actual_team_2)
    public TextView textView_statistics_actual_team_2;
    @BindView(R.id.textView_statistics_actual_team_1)
    public TextView textView_statistics_actual_team_1;
    @BindView(R.id.linearLayout_basketball_lineup_formation)
    public LinearLayout linearLayout_basketball_lineup_formation;
    @BindView(R.id.recyclerView_basketball_lineup_alternate_host)
    public RecyclerView recyclerView_basketball_lineup_alternate_host;
    @BindView(R.id.recyclerView_basketball_lineup_alternate_guest)
    public RecyclerView recyclerView_basketball_lineup_alternate_guest;
    @BindView(R.id.layout_basketball_lineup_empty)
    public RelativeLayout layout_basketball_lineup_empty;
    @BindView(R.id.linearLayout_basketball_lineup_data)
    public LinearLayout linearLayout_basketball_lineup_data;

    /**
     * Although named guestAdapter, this is a HostFormationAdapter. It renders guestLineups in the
     * guest RecyclerView using the host item layout.
     */
    private HostFormationAdapter guestAdapter;
    /**
     * The mirror of guestAdapter: a GuestFormationAdapter over hostLineups, shown in the host
     * RecyclerView with the guest item layout.
     */
    private GuestFormationAdapter hostAdapter;
    /**
     * Both lineup lists are handed to adapters in initView and are afterwards only cleared and
     * refilled.
     */
    private List<LineUp> hostLineups = new ArrayList<>();
    private List<LineUp> guestLineups = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_lineup;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Clears the inherited autoLoad flag, since content arrives only through showLineup.
        autoLoad = false;
        LinearLayoutManager linearLayoutManagerHost = new CustomLinearLayoutManager(getContext());
        linearLayoutManagerHost.setOrientation(LinearLayoutManager.VERTICAL);
        // A 1dp divider, also drawn after the last row because showLastDivider is true.
        DividerDecoration dividerItemDecorationHost = new DividerDecoration.Builder(getContext())
            .heightRes(R.dimen.dp_1)
            .colorRes(R.color.color_f0f1f5).showLastDivider(true).build();
        // The manager and divider named Host go to the guest list, and those named Guest go to the
        // host list. Each RecyclerView still gets its own instance, because a LayoutManager can be
        // attached to only one RecyclerView.
        recyclerView_basketball_lineup_alternate_guest.addItemDecoration(dividerItemDecorationHost);
        recyclerView_basketball_lineup_alternate_guest.setLayoutManager(linearLayoutManagerHost);
        guestAdapter = new HostFormationAdapter(R.layout.item_recyclervew_formation_host, guestLineups);
        recyclerView_basketball_lineup_alternate_guest.setAdapter(guestAdapter);

        LinearLayoutManager linearLayoutManagerGuest = new CustomLinearLayoutManager(getContext());
        linearLayoutManagerGuest.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration dividerItemDecorationGuest = new DividerDecoration.Builder(getContext())
            .heightRes(R.dimen.dp_1)
            .colorRes(R.color.color_f0f1f5).showLastDivider(true).build();
        recyclerView_basketball_lineup_alternate_host.addItemDecoration(dividerItemDecorationGuest);
        recyclerView_basketball_lineup_alternate_host.setLayoutManager(linearLayoutManagerGuest);
        hostAdapter = new GuestFormationAdapter(R.layout.item_recyclervew_formation_guest, hostLineups);
        recyclerView_basketball_lineup_alternate_host.setAdapter(hostAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Requires matchLineupResult and both of its formation objects to be non-null. The team names
     * are set before any check, so they show even in the empty state.
     */
    public void showLineup(MatchLineupResult matchLineupResult, String hostTeam, String guestTeam) {
        textView_statistics_actual_team_2.setText(guestTeam);
        textView_statistics_actual_team_1.setText(hostTeam);
        // The empty state appears only when all three sources lack data. For example, an empty map
        // and empty host back list with five guest back players still shows the data block.
        if ((matchLineupResult.getMap() == null || matchLineupResult.getMap().size() == 0) && (matchLineupResult.getHost_formation().getBack() == null || matchLineupResult.getHost_formation().getBack().size() == 0) && (matchLineupResult.getGuest_formation().getBack() == null || matchLineupResult.getGuest_formation().getBack().size() == 0)) {
            layout_basketball_lineup_empty.setVisibility(View.VISIBLE);
            linearLayout_basketball_lineup_data.setVisibility(View.GONE);
        } else {
            layout_basketball_lineup_empty.setVisibility(View.GONE);
            linearLayout_basketball_lineup_data.setVisibility(View.VISIBLE);
            if (matchLineupResult.getMap() != null && matchLineupResult.getMap().size() > 0) {
                linearLayout_basketball_lineup_formation.setVisibility(View.VISIBLE);
                // The formation string is split on "-", and the part count becomes the row count:
                // "2-3" splits into two parts, so numbers is 2. This requires getFormation() to be
                // non-null whenever the map has entries.
                String[] split = matchLineupResult.getHost_formation().getFormation().split("-");
                int numbers = split.length;
                FormationHelper.showFormation(getContext(), linearLayout_basketball_lineup_formation, matchLineupResult.getMap(), numbers);
            } else {
                linearLayout_basketball_lineup_formation.setVisibility(View.GONE);
            }
            // Both back lists must be non-null for either list to show. If one is null, both
            // RecyclerViews hide even when the other has players, while an empty non-null list
            // still shows its RecyclerView with no rows.
            if (matchLineupResult.getHost_formation().getBack() != null && matchLineupResult.getGuest_formation().getBack() != null) {
                recyclerView_basketball_lineup_alternate_host.setVisibility(View.VISIBLE);
                recyclerView_basketball_lineup_alternate_guest.setVisibility(View.VISIBLE);
                // The lists are cleared and refilled in place because the adapters were built over
                // these same list instances.
                hostLineups.clear();
                hostLineups.addAll(matchLineupResult.getHost_formation().getBack());
                hostAdapter.notifyDataSetChanged();
                guestLineups.clear();
                guestLineups.addAll(matchLineupResult.getGuest_formation().getBack());
                guestAdapter.notifyDataSetChanged();
            } else {
                recyclerView_basketball_lineup_alternate_host.setVisibility(View.GONE);
                recyclerView_basketball_lineup_alternate_guest.setVisibility(View.GONE);
            }
        }
    }
}
