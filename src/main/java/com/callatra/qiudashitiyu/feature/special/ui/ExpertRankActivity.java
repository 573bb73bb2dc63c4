/*
 * Shows a league's expert ranking and lets the user follow or unfollow experts from it.
 * initListener reads the league id and name from the intent, initEvent builds the adapter over
 * expertList, and initView asks the presenter for the ranking, which returns through
 * showLeagueExperts. leagueId is set only in initListener and the adapter only in initEvent, so
 * both must run before that load and its reply. A follow tap passes a login check, and a
 * confirmation when unfollowing, then calls presenter.followExpert, whose onFollowed callback
 * updates the row locally.
 */
package com.callatra.qiudashitiyu.feature.special.ui;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.special.LeagueExpertRankResultBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter2.LeagueExpertRankAdapter;
import app.binding.RecyclerBinding;
import app.dialog.CommonDialog;
import app.dialog.OneKeyLoginHelper;
import org.greenrobot.eventbus.EventBus;
import base.EventMessage;
import app.league.ExpertView;
import app.league.FollowExpertPresenter;
import app.lineup.formation.ActionHelper;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ExpertRankActivity
 * 联赛专家排行榜
 */
public class ExpertRankActivity extends BaseActivity<FollowExpertPresenter> implements ExpertView {

    private RecyclerBinding binding;

    /**
     * The adapter holds this same list object, so it is only cleared and refilled in place and
     * never reassigned.
     */
    List expertList = new ArrayList();
    private LeagueExpertRankAdapter adapter;
    private String leagueId;

    @Override
    protected FollowExpertPresenter createPresenter() {
        return new FollowExpertPresenter(this);
    }

    @Override
    public void showLeagueExperts(List list) {
        // Clearing first means a null or empty reply also removes old rows, and the empty layout
        // is shown in their place.
        expertList.clear();
        if (list == null || list.isEmpty()) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_match_empty, null);
            adapter.setEmptyView(emptyView);
        } else {
            expertList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The argument is a list index, not an expert id. followExpert is called with the row
     * position as its second argument, and that position is passed back to this method. The local
     * follow flag flips before the reply request with the real expert_id. Event 10014 is posted on
     * every toggle.
     */
    @Override
    public void onFollowed(int position) {
        // Flag 1 becomes 0 and sends the unfollow auto-reply. Any other value becomes 1, sends the
        // follow auto-reply and shows the daily prompt.
        if (((LeagueExpertRankResultBean.LeagueExpertRank) expertList.get(position)).getIsFollowExpert() == 1) {
            ((LeagueExpertRankResultBean.LeagueExpertRank) expertList.get(position)).setIsFollowExpert(0);
            ToastUtil.showShortToast(this, getString(R.string.cancel_follow));

            requestUnfollow(((LeagueExpertRankResultBean.LeagueExpertRank) expertList.get(position)).getExpert_id());
        } else {
            ((LeagueExpertRankResultBean.LeagueExpertRank) expertList.get(position)).setIsFollowExpert(1);
            ToastUtil.showShortToast(this, getString(R.string.follow_success));
            ActionHelper.promptExpertDaily(this);

            requestFollow(((LeagueExpertRankResultBean.LeagueExpertRank) expertList.get(position)).getExpert_id());
        }
        // Only this row is rebound.
        adapter.notifyItemChanged(position);
        EventBus.getDefault().post(new EventMessage(10014, null));
    }

    /**
     * 关注专家成功后调用
     */
    private void requestFollow(int expertId) {
        // Reads user_id and identity from the current user, so it needs a logged-in user. The
        // click handler checks login before any follow request is made.
        presenter.followExpertAutoReplyOnly(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    /**
     * 取消关注专家成功后调用
     */
    private void requestUnfollow(int expertId) {
        // Calls followExpertAutoReply, not the Only variant that requestFollow uses.
        presenter.followExpertAutoReply(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_rank;
    }

    @Override
    protected void initView() {
        // leagueId is null here unless initListener has already run.
        presenter.loadExpertsByLeague(leagueId);
    }

    @Override
    protected void initListener() {
        BaseBundle bundle = getIntent().getExtras();

        String leagueName = bundle.getString("league_name");
        leagueId = bundle.getString("league_id");

        mainTitle.setText(leagueName + "专家排行榜");
    }

    @Override
    protected void initEvent() {
        binding = RecyclerBinding.bind(contentView);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager mLinearLayoutManager = new CustomLinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 设置 recyclerview 布局方式为竖直
        binding.recyclerView.setLayoutManager(mLinearLayoutManager);

        adapter = new LeagueExpertRankAdapter(R.layout.item_league_expert_rank, expertList, true);
        binding.recyclerView.setAdapter(adapter);
        // 给整个条目设置点击事件
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // The bounds check skips a position left over from before the list was cleared and
            // refilled.
            if (expertList != null && expertList.size() > position) {
                ExpertDetailsActivity2.start(this, ((LeagueExpertRankResultBean.LeagueExpertRank) expertList.get(position)).getExpert_id(), 0);
            }
        });
        // 给关注按钮设置点击事件
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // Of the row's child views, only the follow icon is handled.
            if (view.getId() != R.id.imageView_item_league_expert_follow) {
                return;
            }
            if (expertList == null || expertList.size() <= position) {
                return;
            }
            // A logged-out user gets the one-key login flow, and no follow request is sent.
            if (!UserManager.getInstence().userIsLogin()) {
                OneKeyLoginHelper.getInstance().init(this);
                return;
            }
            // Unfollowing asks for confirmation, while following is sent at once. Both pass the
            // row position so that onFollowed can find the row again.
            if (((LeagueExpertRankResultBean.LeagueExpertRank) expertList.get(position)).getIsFollowExpert() == 1) {
                CommonDialog.getInstance().show(this, 2, getString(R.string.tip), getString(R.string.are_you_cancel_follow), getString(R.string.cancel), getString(R.string.confirm), new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        presenter.followExpert(((LeagueExpertRankResultBean.LeagueExpertRank) expertList.get(position)).getExpert_id(), position);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            } else {
                presenter.followExpert(((LeagueExpertRankResultBean.LeagueExpertRank) expertList.get(position)).getExpert_id(), position);
            }
        });
    }

    @Override
    public void hideLoading() {

    }
}
