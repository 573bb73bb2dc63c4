/*
 * Shows one league's standings as a list of groups, each group row holding its own nested list of
 * team rows. newInstance stores the league id and match type in the arguments, initArguments reads
 * them back, and initView builds the outer adapter over the shared standingsRows list. initData
 * asks the presenter to load the standings, and the result comes back through showStandings, the
 * StandingsView callback, which refills standingsRows and refreshes the adapter. For each group,
 * convert sets up the nested RecyclerView with a header and a team adapter chosen by match type: 1
 * selects the column set with draws, goals and points, and any other value selects the one with a
 * win percentage.
 */
package app.adapter2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.special.StandingsResultBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import base.BaseFragment;
import binding.LeagueStandingsBinding;
import app.league.StandingsPresenter;
import app.league.StandingsView;
import app.util.ImageLoader;
import app.lineup.formation.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The presenter is created with this fragment as its StandingsView, so loaded data returns through
 * showStandings.
 */
public class LeagueStandingsFragment extends BaseFragment<StandingsPresenter> implements StandingsView {

    LeagueStandingsBinding binding;

    public RecyclerView recyclerView;
    private StandingsAdapter adapter;

    /**
     * Filled only from the arguments in initArguments and then passed unchanged to
     * presenter.loadStandings.
     */
    private String leagueId;
    /**
     * Read from the arguments and handed to StandingsAdapter, where the value 1 selects the
     * football layout and anything else the basketball one.
     */
    private int matchType;
    /**
     * This one list instance is shared with the adapter for the fragment's lifetime, so it is
     * cleared and refilled in place and never reassigned.
     */
    private List<StandingsResultBean.StandingsResult> standingsRows = new ArrayList<>();

    /**
     * The values go into the arguments Bundle so they are restored when the fragment is recreated.
     * The keys must match initArguments.
     */
    public static LeagueStandingsFragment newInstance(String leagueId, int matchType) {
        LeagueStandingsFragment fragment = new LeagueStandingsFragment();

        Bundle args = new Bundle();
        args.putString("league_id", leagueId);
        args.putInt("match_type", matchType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initArguments() {
        // getInt falls back to 0 when the key is absent, and 0 takes the basketball branch in
        // StandingsAdapter.convert.
        leagueId = getArguments().getString("league_id");
        matchType = getArguments().getInt("match_type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_league_standings;
    }

    @Override
    protected void initData() {
        // Only starts the load here; the rows reach the screen later, when showStandings is
        // called.
        presenter.loadStandings(leagueId);
    }

    protected void onRefresh() {

    }

    @Override
    protected void initView(View view) {
        binding = LeagueStandingsBinding.bind(rootView);
        recyclerView = binding.recyclerView;
        lazyLoad = false;
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter keeps matchType as it is at this moment, so initArguments must already have
        // run. standingsRows is the same list that showStandings refills.
        adapter = new StandingsAdapter(R.layout.item_recyclerview_standings, standingsRows, matchType);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected StandingsPresenter createPresenter() {
        return new StandingsPresenter(this);
    }

    @Override
    public void showStandings(List list) {
        // Clearing first means an empty or null result leaves no stale groups from an earlier
        // load.
        standingsRows.clear();
        if (list != null && list.size() > 0) {
            // addAll copies the elements into the shared list, so the adapter sees them without
            // being given a new list.
            standingsRows.addAll(list);
        } else {
            // On a null or empty result, layout_match_empty is inflated afresh on every call and
            // passed to setEmptyView.
            View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_match_empty, null);
            adapter.setEmptyView(emptyView);
        }
        // Called on both branches, so the adapter redraws either the new groups or, with the list
        // now empty, the empty view.
        adapter.notifyDataSetChanged();
    }

    /**
     * Outer adapter with one row per group; each row owns a nested RecyclerView that lists that
     * group's teams.
     */
    public static class StandingsAdapter extends BaseQuickAdapter<StandingsResultBean.StandingsResult, BaseViewHolder> {
        /**
         * Fixed when the adapter is constructed; later changes to the fragment's matchType do not
         * reach it.
         */
        private int matchType;

        public StandingsAdapter(int layoutResId, List<StandingsResultBean.StandingsResult> data, int matchType) {
            super(layoutResId, data);
            this.matchType = matchType;
        }

        /**
         * Every call builds a new header view and a new FootballStandingsAdapter, replacing
         * whatever adapter the recycled nested list held before.
         */
        private void setupFootballRows(RecyclerView recyclerView, List<StandingsResultBean.Standings> data) {
            View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_league_standings_football_head, null);
            FootballStandingsAdapter adapter = new FootballStandingsAdapter(R.layout.item_recyclerview_league_standings_football, data);
            adapter.addHeaderView(headerView);
            recyclerView.setAdapter(adapter);
        }

        /**
         * Same as setupFootballRows, but with the basketball header and row layouts.
         */
        private void setupBasketballRows(RecyclerView recyclerView, List<StandingsResultBean.Standings> data) {
            View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_league_standings_basketball_head, null);
            BasketballStandingsAdapter adapter = new BasketballStandingsAdapter(R.layout.item_recyclerview_league_standings_basketball, data);
            adapter.addHeaderView(headerView);
            recyclerView.setAdapter(adapter);
        }

        @Override
        protected void convert(BaseViewHolder helper, StandingsResultBean.StandingsResult item) {
            helper.setText(R.id.textView_item_standings_groupName, item.getGroup_name());
            // Row views are recycled, so this nested RecyclerView may already carry an adapter,
            // layout manager and divider from an earlier group.
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView_litem_league_standings);
            CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            // The count check keeps a recycled row from gaining a second divider each time it is
            // bound; without it, divider lines would stack up as the user scrolls.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(
                        new DividerItemDecoration.Builder(mContext)
                                .setDividerSizeRes(R.dimen.dp_0_5)
                                .setPaddingStartRes(R.dimen.dp_15)
                                .setPaddingEndRes(R.dimen.dp_15)
                                .setColorRes(com.callatra.lib_base.R.color.color_eeeeee)
                                .build());
            }
            // A fresh layout manager is attached on every bind, replacing the one left by the
            // previous group.
            recyclerView.setLayoutManager(linearLayoutManager);
            if (matchType == 1) {
                setupFootballRows(recyclerView, item.getData());
            } else {
                setupBasketballRows(recyclerView, item.getData());
            }
        }

        /**
         * Row adapter for the football table: rank, logo, name, played, won, drawn, lost, goals,
         * points.
         */
        public static class FootballStandingsAdapter extends BaseQuickAdapter<StandingsResultBean.Standings, BaseViewHolder> {
            public FootballStandingsAdapter(int layoutResId, List<StandingsResultBean.Standings> data) {
                super(layoutResId, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, StandingsResultBean.Standings item) {
                // Prefixing "" turns the int into a String, so the text overload of setText is
                // used and the number is not treated as a resource id.
                helper.setText(R.id.textView_item_standings_rank, "" + item.getRank());
                ImageView imageView_item_standings_team_logo = (ImageView) helper.getView(R.id.imageView_item_standings_team_logo);
                ImageLoader.loadTeamHead(mContext, item.getLogo(), imageView_item_standings_team_logo);
                helper.setText(R.id.textView_item_standings_team_name, item.getName());

                helper.setText(R.id.textView_item_standings_team_match, "" + item.getMatch());
                helper.setText(R.id.textView_item_standings_team_victory, "" + item.getWin());
                helper.setText(R.id.textView_item_standings_team_draw, "" + item.getDraw());
                helper.setText(R.id.textView_item_standings_team_defeat, "" + item.getLoss());
                // The two numbers are joined with a slash, so a goal value of 30 and a fumble
                // value of 12 display as "30/12".
                helper.setText(R.id.textView_item_standings_team_goal, item.getGoal() + "/" + item.getFumble());
                helper.setText(R.id.textView_item_standings_team_integral, "" + item.getPoint());
            }
        }

        /**
         * Row adapter for the basketball table: the football columns without draws, goals and
         * points, plus a percentage column.
         */
        public static class BasketballStandingsAdapter extends BaseQuickAdapter<StandingsResultBean.Standings, BaseViewHolder> {
            public BasketballStandingsAdapter(int layoutResId, List<StandingsResultBean.Standings> data) {
                super(layoutResId, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, StandingsResultBean.Standings item) {
                helper.setText(R.id.textView_item_standings_rank, "" + item.getRank());
                ImageView imageView_item_standings_team_logo = (ImageView) helper.getView(R.id.imageView_item_standings_team_logo);
                ImageLoader.loadTeamHead(mContext, item.getLogo(), imageView_item_standings_team_logo);
                helper.setText(R.id.textView_item_standings_team_name, item.getName());

                helper.setText(R.id.textView_item_standings_team_match, "" + item.getMatch());
                helper.setText(R.id.textView_item_standings_team_victory, "" + item.getWin());
                helper.setText(R.id.textView_item_standings_team_defeat, "" + item.getLoss());
                // The win percentage is printed as returned with "%" appended, so 62.5 shows as
                // "62.5%".
                helper.setText(R.id.textView_item_standings_team_winningProbabilit, item.getWin_per() + "%");
            }
        }
    }
}
