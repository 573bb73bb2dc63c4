/*
 * Shows a list of leagues and, for the selected league, a list of experts whose follow state a
 * logged-in user can toggle from each row. Loading starts in initData with presenter.getLeagues.
 * showLeagues fills the league list and requests experts for the first league, and showExperts
 * then replaces the expert rows. Picking another league or pulling to refresh calls requestExperts
 * with that league's league_num. A follow tap stores the row's ExpertBean in pendingFollows before
 * presenter.changeFollow runs, and onFollowChanged later flips the flag on that stored object
 * rather than on whatever row now sits at the position.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.mine.bean.ExpertBean;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.bean.ExpertDetailsResult;
import com.callatra.qiudashitiyu.recommend.bean.LeagueResultBean;

import eb.DividerDecoration;
import eb.FeedbackHelper;

import fc.ExpertAdapter3;
import fc.LeagueAdapter;

import hc.LeagueExpertPresenter;

import ic.LeagueExpertView;

import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;

import nc.ToastUtil;

import pa.BaseFragment;
import pa.EventMessage;

import va.ConfirmDialog;
import va.LoginHelper;

/**
 * Implements the view interface handed to LeagueExpertPresenter in createPresenter; its
 * showLeagues, showExperts and onFollowChanged methods update the lists below.
 */
public class LeagueExpertFragment extends BaseFragment<LeagueExpertPresenter> implements LeagueExpertView,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView_league)
    public RecyclerView recyclerView_league;
    private LeagueAdapter leagueAdapter;
    /**
     * Backing list shared with leagueAdapter; it is only assigned in the constructor and later
     * cleared and refilled in place, so the adapter keeps seeing the same instance.
     */
    private List<LeagueResultBean.League> leagues;

    @BindView(R.id.recyclerView_league_expert)
    public RecyclerView recyclerView_league_expert;//赛事专家
    @BindView(R.id.refreshLayout_league_expert)
    public SwipeRefreshLayout refreshLayout_league_expert;//赛事专家

    private ExpertAdapter3 expertAdapter;
    /**
     * Backing list shared with expertAdapter, refilled in place by showExperts.
     */
    private List<ExpertBean> experts;
    /**
     * Keyed by row position; holds the expert that was at that row when a follow request was sent,
     * and onFollowChanged removes the entry. A second tap on the same row before the reply
     * overwrites the earlier entry.
     */
    private final SparseArray<ExpertBean> pendingFollows = new SparseArray<>();

    /**
     * Lists are created here so that the adapters built in initView wrap these same instances.
     */
    public LeagueExpertFragment() {
        leagues = new ArrayList<>();
        experts = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_league_expert;
    }

    @Override
    protected void initData() {
        // Only leagues are requested here; the first expert request follows from showLeagues.
        presenter.getLeagues();
    }

    @Override
    protected void initView() {
        refreshLayout_league_expert.setOnRefreshListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(C2());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_league.setLayoutManager(mLayoutManager);

        leagueAdapter = new LeagueAdapter(R.layout.item_league, leagues);
        recyclerView_league.setAdapter(leagueAdapter);

        leagueAdapter.setOnItemClickListener(new k4.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(k4.BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Tapping the league that is already selected sends no duplicate request.
                if (leagueAdapter.getSelectedPosition() == position) {
                    return;
                }
                leagueAdapter.setSelectedPosition(position);
                // position indexes leagues directly because leagueAdapter was built on that same
                // list.
                requestExperts(leagues.get(position).getLeague_num());
            }
        });


        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(C2());
        mLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        // Half-dp divider that is also drawn after the last expert row.
        DividerDecoration divider = new DividerDecoration.Builder2(C2())
                .sizeRes(R.dimen.dp_0_5)
                .showLastDivider(true)
                .colorRes(R.color.color_e3e3e3)
                .build();
        recyclerView_league_expert.addItemDecoration(divider);
        recyclerView_league_expert.setLayoutManager(mLayoutManager2);
        expertAdapter = new ExpertAdapter3(R.layout.item_recyclervew_highprofit_expert, experts);
        recyclerView_league_expert.setAdapter(expertAdapter);
        expertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(k4.BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ExpertDetailsActivity2.start(C2(), experts.get(position).getExpert_id(), 0);
            }
        });
        expertAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(k4.BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only the follow icon inside a row is handled; other child views are ignored
                // here.
                if (view.getId() == R.id.imageView_expert_follow) {
                    // A user who is not logged in is sent to login and no follow request is made.
                    if (!UserManager.getInstence().userIsLogin()) {
                        LoginHelper.getInstance().toLogin(activity);
                        return;
                    }
                    // Only unfollowing asks for confirmation; following is sent at once. The row
                    // position goes with the request, and onFollowChanged later updates the expert
                    // recorded for that position.
                    if (experts.get(position).getIsFollowExpert() == 1) {
                        ConfirmDialog.getInstance().show(activity, 2, d3().getString(R.string.tip), d3().getString(R.string.are_you_cancel_follow),
                                d3().getString(R.string.cancel), d3().getString(R.string.confirm),
                                new ConfirmDialog.ConfirmDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Recorded before the request so that onFollowChanged can
                                        // find this expert by the same position.
                                        pendingFollows.put(position, experts.get(position));
                                        presenter.changeFollow(experts.get(position).getExpert_id(), position);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                    } else {
                        pendingFollows.put(position, experts.get(position));
                        presenter.changeFollow(experts.get(position).getExpert_id(), position);
                    }

                }
            }
        });
    }


    @Override
    protected void onEvent(EventMessage event) {
        super.onEvent(event);
        // Event 10038 carries an ExpertDetailsResult; its follow flag is copied onto the first
        // listed expert with the same id, and nothing is redrawn when no row matches.
        if (10038 == event.getCode()) {
            ExpertDetailsResult expertDetailsBean = (ExpertDetailsResult) event.getData();
            List<ExpertBean> expertList = expertAdapter.getData();
            // The loop variable shadows the experts field, so inside the loop it means a single
            // ExpertBean.
            for (ExpertBean experts : expertList) {
                if (experts.getExpert_id() == expertDetailsBean.getExpert_id()) {
                    experts.setIsFollowExpert(expertDetailsBean.getIsFollowExpert());
                    expertAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    protected LeagueExpertPresenter createPresenter() {
        return new LeagueExpertPresenter(this);
    }

    @Override
    public void onRefresh() {
        // With no leagues there is nothing to reload, so the spinner is stopped here; otherwise
        // only showExperts would stop it.
        if (leagueAdapter == null || leagues == null || leagues.size() <= 0) {
            refreshLayout_league_expert.setRefreshing(false);
            return;
        }
        // Reloads experts for the league that is currently selected in leagueAdapter.
        requestExperts(leagues.get(leagueAdapter.getSelectedPosition()).getLeague_num());
    }

    @Override
    public void onFollowChanged(int position) {
        ExpertBean expert = pendingFollows.get(position);
        // Removing the entry right away means a repeated reply for the same position finds null
        // and changes nothing.
        pendingFollows.remove(position);
        if (expert == null) {
            return;
        }
        // Flips the flag on the stored object: 1 becomes 0 with the unfollow toast, and any other
        // value becomes 1 with the follow toast and the follow-success feedback.
        if (expert.getIsFollowExpert() == 1) {
            expert.setIsFollowExpert(0);
            ToastUtil.show(activity, d3().getString(R.string.cancel_follow));
        } else {
            expert.setIsFollowExpert(1);
            ToastUtil.show(activity, d3().getString(R.string.follow_success));
            FeedbackHelper.onFollowSuccess(C2());
        }
        // index is -1 when showExperts has replaced the list since the tap, and then no row is
        // redrawn.
        int index = experts.indexOf(expert);
        if (index >= 0) {
            expertAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void showExperts(List<ExpertBean> experts) {
        // Stops the spinner on every reply, whether or not the load came from a pull.
        refreshLayout_league_expert.setRefreshing(false);
        // Cleared even for a null or empty reply, so a league without experts shows an empty list.
        this.experts.clear();
        if (experts != null && experts.size() > 0) {
            this.experts.addAll(experts);
        }
        expertAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLeagues(List<LeagueResultBean.League> leagues) {
        this.leagues.clear();
        // For a null or empty league list no expert request is made, and the expert rows keep
        // their previous contents.
        if (leagues != null && leagues.size() > 0) {
            this.leagues.addAll(leagues);
            requestExperts(leagues.get(0).getLeague_num());
        }
        leagueAdapter.notifyDataSetChanged();
    }

    private void requestExperts(String leagueNum) {
        // Single place where expert loading reaches the presenter; both league selection and
        // refresh go through it.
        presenter.getLeagueExperts(leagueNum);
    }


    @Override
    protected void onFirstVisible() {

    }

}
