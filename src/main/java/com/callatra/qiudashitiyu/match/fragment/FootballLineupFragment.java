/*
 * Shows a match lineup: starting formations drawn by FormationHelper, host and guest substitutes
 * in two RecyclerViews, and team logos and names. initViews must run before showLineup, because it
 * creates the adapters over hostLineups and guestLineups, which showLineup then refills in place.
 * showLineup and showMatchInfo receive already-loaded data from outside, and the fragment has no
 * presenter. Visibility switches between the empty layout and the data layout, and within the data
 * layout the formation and substitute sections are hidden when they have nothing to show.
 */
package com.callatra.qiudashitiyu.match.fragment;

import adapter.GuestFormationAdapter;
import adapter.HostFormationAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.match.bean.LineUp;
import com.callatra.qiudashitiyu.match.bean.MatchLineupResult;
import com.callatra.qiudashitiyu.match.bean.NewMatch;

import matchview.FormationHelper;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;
import base.BaseFragment;
import base.BasePresenter;

public class FootballLineupFragment extends BaseFragment {

    @BindView(R.id.linearLayout_football_lineup_formation)
    public LinearLayout linearLayout_football_lineup_formation;
    @BindView(R.id.linearLayout_football_lineup_info)
    public LinearLayout linearLayout_football_lineup_info;
    @BindView(R.id.textView_football_lineup_formation_team_1)
    public TextView textView_football_lineup_formation_team_1;
    @BindView(R.id.textView_football_lineup_formation_team_2)
    public TextView textView_football_lineup_formation_team_2;
    @BindView(R.id.recyclerView_football_lineup_alternate_host)
    public RecyclerView recyclerView_football_lineup_alternate_host;
    @BindView(R.id.recyclerView_football_lineup_alternate_guest)
    public RecyclerView recyclerView_football_lineup_alternate_guest;
    @BindView(R.id.layout_football_lineup_empty)
    public RelativeLayout layout_football_lineup_empty;
    @BindView(R.id.linearLayout_football_lineup_data)
    public LinearLayout linearLayout_football_lineup_data;
    @BindView(R.id.tv_host_team_icon_2)
    public ImageView tv_host_team_icon_2;
    @BindView(R.id.tv_gust_team_icon_2)
    public ImageView tv_gust_team_icon_2;
    @BindView(R.id.tv_host_team_name_2)
    public TextView tv_host_team_name_2;
    @BindView(R.id.tv_gust_team_name_2)
    public TextView tv_gust_team_name_2;
    @BindView(R.id.tv_host_team_name_3)
    public TextView tv_host_team_name_3;
    @BindView(R.id.tv_gust_team_name_3)
    public TextView tv_gust_team_name_3;

    /**
     * Both adapters are built once in initViews over the two lists below and are notified after
     * those lists change.
     */
    private HostFormationAdapter hostAdapter;
    private GuestFormationAdapter guestAdapter;
    //主场支援球员
    private List<LineUp> hostLineups = new ArrayList<>();
    //客场支援球员
    private List<LineUp> guestLineups = new ArrayList<>();

    @Override
    protected void initViews() {
        isLoaded = false;

        // A RecyclerView layout manager can be attached to only one RecyclerView. Host and guest
        // therefore get separate vertical CustomLinearLayoutManager instances.
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getBaseActivity());
        customLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView_football_lineup_alternate_host.setLayoutManager(customLinearLayoutManager);
        // The adapter is given hostLineups itself, and showLineup clears and refills this same
        // list. The field must therefore keep pointing at the same list object across updates.
        hostAdapter = new HostFormationAdapter(R.layout.item_recyclervew_formation_host, hostLineups);
        recyclerView_football_lineup_alternate_host.setAdapter(hostAdapter);

        CustomLinearLayoutManager guestLayoutManager = new CustomLinearLayoutManager(getBaseActivity());
        guestLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView_football_lineup_alternate_guest.setLayoutManager(guestLayoutManager);
        guestAdapter = new GuestFormationAdapter(R.layout.item_recyclervew_formation_guest, guestLineups);
        recyclerView_football_lineup_alternate_guest.setAdapter(guestAdapter);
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
    protected void initData() {

    }

    @Override
    protected void readArguments() {

    }

    /**
     * Expects lineup and both its host and guest formations to be non-null. The empty layout
     * appears only when the position map is null or empty and both substitute lists are null or
     * empty. Example: an empty map with two host substitutes and a null guest list still shows the
     * data layout.
     */
    public void showLineup(MatchLineupResult lineup) {

        if ((null == lineup.getMap() || lineup.getMap().size() == 0) &&
                ((null == lineup.getHost_formation().getBack() || lineup.getHost_formation().getBack().size() == 0) &&
                        (null == lineup.getGuest_formation().getBack() || lineup.getGuest_formation().getBack().size() == 0))) {
            layout_football_lineup_empty.setVisibility(View.VISIBLE);
            linearLayout_football_lineup_data.setVisibility(View.GONE);
        } else {
            layout_football_lineup_empty.setVisibility(View.GONE);
            linearLayout_football_lineup_data.setVisibility(View.VISIBLE);
            if (null != lineup.getMap() && lineup.getMap().size() > 0) {
                linearLayout_football_lineup_info.setVisibility(View.VISIBLE);
                linearLayout_football_lineup_formation.setVisibility(View.VISIBLE);
                textView_football_lineup_formation_team_1.setText(lineup.getHost_formation().getFormation());
                textView_football_lineup_formation_team_2.setText(lineup.getGuest_formation().getFormation());
                // The row count comes from the host formation only: "4-4-2" splits on "-" into
                // three parts, so row is 3. The guest formation string is displayed but not used
                // for rows.
                String[] split = lineup.getHost_formation().getFormation().split("-");
                int row = split.length;
                FormationHelper.fillFormation(getBaseActivity(), linearLayout_football_lineup_formation, lineup.getMap(), row);
            } else {
                linearLayout_football_lineup_info.setVisibility(View.GONE);
                linearLayout_football_lineup_formation.setVisibility(View.GONE);
            }

            // Substitutes are shown for both sides or for neither. If either list is null, both
            // RecyclerViews are hidden; in the example above, the data layout then shows no
            // substitutes. Empty but non-null lists keep both views visible with no rows.
            if (null == lineup.getHost_formation().getBack() || null == lineup.getGuest_formation().getBack()) {
                recyclerView_football_lineup_alternate_host.setVisibility(View.GONE);
                recyclerView_football_lineup_alternate_guest.setVisibility(View.GONE);
            } else {
                recyclerView_football_lineup_alternate_host.setVisibility(View.VISIBLE);
                recyclerView_football_lineup_alternate_guest.setVisibility(View.VISIBLE);
                // Clearing before addAll replaces the previous players instead of appending to
                // them. notifyDataSetChanged then makes each adapter redraw from its refilled
                // list.
                hostLineups.clear();
                hostLineups.addAll(lineup.getHost_formation().getBack());
                hostAdapter.notifyDataSetChanged();
                guestLineups.clear();
                guestLineups.addAll(lineup.getGuest_formation().getBack());
                guestAdapter.notifyDataSetChanged();
            }
        }
    }

    //设置主队和客队的图标及名字
    public void showMatchInfo(NewMatch data) {
        // Each team name is written to two text views, the _2 pair and the _3 pair. data must be
        // non-null.
        ImageLoader.load(getBaseActivity(), data.getHost_team_logo(), tv_host_team_icon_2);
        ImageLoader.load(getBaseActivity(), data.getGuest_team_logo(), tv_gust_team_icon_2);
        tv_host_team_name_2.setText(data.getHost_team_name());
        tv_gust_team_name_2.setText(data.getGuest_team_name());
        tv_host_team_name_3.setText(data.getHost_team_name());
        tv_gust_team_name_3.setText(data.getGuest_team_name());
    }
}
