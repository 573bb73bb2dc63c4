/*
 * Shows the expert ranking for one league and lets a logged-in user follow or unfollow experts
 * from it. initData takes the league name and id from the launching Intent's extras and builds the
 * title; initViews wires the list and its adapter; loadData hands the id to
 * ExpertRankPresenter.loadExpertRank. Results arrive in showExpertRanks, which refills the experts
 * list the adapter displays. A follow tap passes through a login check and, for an expert already
 * followed, a confirm dialog before requestFollow. toggleFollow flips the local flag, sends the
 * follow or cancel request and refreshes that row.
 */
package com.callatra.qiudashitiyu.special.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.bean.special.LeagueExpertRankResultBean;

import dg.EventBus;

import eb.FeedbackHelper;

import java.util.ArrayList;
import java.util.List;

import jc.RankItemAdapter;

import k4.BaseQuickAdapter;

import kc.ExpertRankPresenter;

import lc.ExpertRankView;

import nc.ToastUtil;

import pa.EventMessage;

import va.ConfirmDialog;
import va.LoginHelper;

public class ExpertRankActivity extends BaseActivity<ExpertRankPresenter> implements ExpertRankView {

    @BindView(R.Ids.recyclerView_expert_rank)
    public RecyclerView recyclerView_expert_rank;
    private String leagueId;
    private RankItemAdapter expertAdapter;
    /**
     * The same list reference is handed to RankItemAdapter, so showExpertRanks and toggleFollow
     * change it in place rather than replacing it.
     */
    private List<LeagueExpertRankResultBean.LeagueExpertRank> experts = new ArrayList<>();

    private void initRecyclerView() {
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_expert_rank.setLayoutManager(customLinearLayoutManager);
        expertAdapter = new RankItemAdapter(R.layout.item_league_expert_rank, experts, true);
        recyclerView_expert_rank.setAdapter(expertAdapter);
        expertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check skips any position beyond the end of the current list.
                if (experts != null && experts.size() > position) {
                    ExpertDetailsActivity2.start(ExpertRankActivity.this, experts.get(position).getExpert_id(), 0);
                }
            }
        });

        expertAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the follow icon reacts; a click on any other child view, or at a position
                // past the end of the list, is ignored.
                if (view.getId() == R.Ids.imageView_item_league_expert_follow && experts != null && experts.size() > position) {
                    // A logged-out user is sent to login and no follow request is made.
                    if (!UserManager.getInstence().userIsLogin()) {
                        LoginHelper.getInstance().goToLogin(ExpertRankActivity.this);
                        return;
                    }
                    // Unfollowing needs confirmation but following does not; both paths pass the
                    // expert id and the row position to requestFollow.
                    if (experts.get(position).getIsFollowExpert() == 1) {
                        ConfirmDialog.getInstance().show(ExpertRankActivity.this, 2, getResources().getString(R.string.tip), getResources().getString(R.string.are_you_cancel_follow), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onConfirm() {
                                p.requestFollow(experts.get(position).getExpert_id(), position);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    } else {
                        p.requestFollow(experts.get(position).getExpert_id(), position);
                    }
                }
            }
        });

    }

    @Override
    public void showExpertRanks(List<LeagueExpertRankResultBean.LeagueExpertRank> list) {
        experts.clear();
        // A null or empty result leaves the list cleared and installs the empty layout, which this
        // code never removes later. This needs expertAdapter to exist, so initViews must have run
        // first.
        if (list != null && list.size() > 0) {
            experts.addAll(list);
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_match_empty, null);
            expertAdapter.setEmptyView(view);
        }
        expertAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Both extras are read as strings. A missing league_id leaves leagueId null, and that null
        // is what loadData then passes on.
        String name = bundle.getString("league_name");
        leagueId = bundle.getString("league_id");

        w.setText(name + "专家排行榜");
    }

    @Override
    public void toggleFollow(int position) {

        // The flag flips locally before cancelFollowRequest or followRequest is called, so the row
        // shows the new state right away. For example, a row with flag 1 becomes 0 and triggers
        // the cancel request.
        if (experts.get(position).getIsFollowExpert() == 1) {
            experts.get(position).setIsFollowExpert(0);
            ToastUtil.show(this, getResources().getString(R.string.cancel_follow));
            unfollowExpert(experts.get(position).getExpert_id());//取消关注

        } else {
            experts.get(position).setIsFollowExpert(1);
            ToastUtil.show(this, getResources().getString(R.string.follow_success));
            FeedbackHelper.playFollowFeedback(this);
            followExpert(experts.get(position).getExpert_id());//关注

        }
        expertAdapter.notifyItemChanged(position);
        // Posts an EventMessage with code 10014 and a null payload after every toggle, in either
        // direction, for EventBus subscribers.
        EventBus.getDefault().post(new EventMessage<>(10014, null));
    }

    //取消关注
    private void unfollowExpert(int expertId) {
        // Uses the logged-in user's id and identity from UserManager together with the expert id.
        p.cancelFollowRequest(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    //关注专家
    private void followExpert(int expertId) {
        p.followRequest(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    @Override
    public void onEmptyData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_rank;
    }

    @Override
    protected void loadData() {
        //初始化专家排行榜接口
        p.loadExpertRank(leagueId);
    }

    @Override
    protected void initViews() {
        initRecyclerView();

    }

    @Override
    protected ExpertRankPresenter createPresenter() {
        return new ExpertRankPresenter(this);
    }

}
