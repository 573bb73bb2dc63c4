/*
 * Shows one league's standings in a vertical list. newInstance stores the league id and match type
 * in the arguments, and initParams reads them back. initData asks StandingsPresenter to load
 * standings for that id, and the result comes in through showStandings. The adapter is built on
 * standingsList, so updates go through that list and notifyDataSetChanged.
 */
package com.callatra.qiudashitiyu.special.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.bean.special.StandingsResultBean;

import java.util.ArrayList;
import java.util.List;

import adapter.StandingsAdapter;

import contract.StandingsView;

import base.BaseFragment;

import presenter.StandingsPresenter;

/**
 * 精选-积分榜
 */
public class StandingsFragment extends BaseFragment<StandingsPresenter> implements StandingsView {

    @BindView(R.id.recyclerView_league_standings)
    public RecyclerView recyclerView_league_standings;

    private String leagueId; // 赛事ID
    private int matchType; // 赛事类型
    private StandingsAdapter adapter;

    private List<StandingsResultBean.StandingsResult> standingsList = new ArrayList<>();

    /**
     * The argument keys must match the ones read in initParams; arguments survive fragment
     * recreation, while plain constructor fields would not.
     */
    public static StandingsFragment newInstance(String leagueId, int matchType) {
        Bundle args = new Bundle();
        args.putString("league_id", leagueId);
        args.putInt("match_type", matchType);
        StandingsFragment fragment = new StandingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        refreshEnabled = false;
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(C2(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView_league_standings.setLayoutManager(layoutManager);
        // matchType is passed by value, so the adapter keeps whatever value the field holds at
        // this point.
        adapter = new StandingsAdapter(R.layout.item_recyclerview_standings, standingsList, matchType);
        recyclerView_league_standings.setAdapter(adapter);
    }

    @Override
    public void showStandings(List<StandingsResultBean.StandingsResult> list) {
        // The list is cleared first so a reload replaces rows instead of appending them; a null or
        // empty result leaves it empty and installs the empty-state layout.
        standingsList.clear();

        if (list != null && list.size() > 0) {
            standingsList.addAll(list);
        } else {
            View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_match_empty, null);
            adapter.setEmptyView(emptyView);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initParams() {
        leagueId = H2().getString("league_id");
        matchType = H2().getInt("match_type");
    }

    @Override
    protected StandingsPresenter createPresenter() {
        return new StandingsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_league_standings;
    }

    @Override
    protected void initData() {
        // Loads with the leagueId read from the arguments; the result is delivered through
        // showStandings.
        presenter.loadStandings(leagueId);
    }
}
