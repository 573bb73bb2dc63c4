/*
 * Shows a paged ranking of experts by hit rate, and a radio group picks a window of 5, 10 or 30
 * that is sent as tab_type. Tab change, pull-to-refresh and lazy load each reset pageNum to 1 and
 * call requestExperts, while load-more increments it. The presenter answers through
 * onExpertsLoaded or onRequestError. On page 1 the first three results fill the three
 * ExpertRankTopView headers and the rest fill experts, while later pages append. Follow taps from
 * list rows and from top views both go through onFollowClick to presenter.toggleFollow, and its
 * onFollowChanged callback uses positions -1 to -3 to address the top views.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.g_2;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.mine.bean.ExpertBean;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.bean.ExpertDetailsResult;
import com.callatra.qiudashitiyu.recommend.bean.HitRateExpertListRequestBean;
import com.callatra.qiudashitiyu.recommend.bean.HitRateExpertResultBean;
import com.callatra.qiudashitiyu.weight.ExpertRankTopView;

import eb.DividerDecoration;
import eb.FeedbackHelper;

import fc.ExpertAdapter2;

import hc.ExpertPresenter;

import ic.ExpertView;

import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;

import mc.Analytics;

import nc.Logger;
import nc.ToastUtil;

import pa.BaseFragment;
import pa.EventMessage;

import va.ConfirmDialog;
import va.LoginHelper;

/**
 * Serves as the presenter's ExpertView and as the swipe refresh listener, so network results and
 * the refresh gesture both arrive on this one object.
 */
public class HitRateFragment extends BaseFragment<ExpertPresenter> implements ExpertView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv)
    public RecyclerView recyclerView_expertList;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout refreshLayout_expertList;
    @BindView(R.id.rbHitRate10)
    public RadioButton rbHitRate10;
    @BindView(R.id.rbHitRate30)
    public RadioButton rbHitRate30;
    @BindView(R.id.rbHitRate5)
    public RadioButton rbHitRate5;

    @BindView(R.id.rgExpertList)
    public RadioGroup rgExpertList;
    @BindView(R.id.topView1)
    ExpertRankTopView topView1;
    @BindView(R.id.topView2)
    ExpertRankTopView topView2;
    @BindView(R.id.topView3)
    ExpertRankTopView topView3;
    private ExpertAdapter2 adapter;

    /**
     * Given to ExpertAdapter2 at construction and afterwards changed only in place (clear, addAll,
     * flag edits), each change followed by a notify call. After a page-1 load it starts at the
     * fourth-ranked expert, so list position 0 is rank 4.
     */
    private List<ExpertBean> experts = new ArrayList<>();
    /**
     * 1-based page index. Tab change, refresh and lazy load reset it to 1, and load-more
     * increments it. A failed load-more takes the increment back.
     */
    private int pageNum;
    /**
     * True while a load-more request is pending.
     */
    private boolean loadingMore;
    /**
     * Starts at 5 to match rbHitRate5, which initViews checks before the change listener exists.
     */
    private int tabType = 5;

    @Override
    protected ExpertPresenter createPresenter() {
        return new ExpertPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_continued_red;
    }

    @Override
    protected void initListeners() {

    }

    /**
     * position is a list row for adapter taps, or -1, -2 or -3 for the top views, and it passes
     * unchanged to toggleFollow so onFollowChanged knows what to update. A logged-out user is sent
     * to login and nothing is toggled.
     */
    private void onFollowClick(ExpertBean item, int position) {
        if (!UserManager.getInstence().userIsLogin()) {
            LoginHelper.getInstance().startLogin(context);
        } else {
            if (item.getIsFollowExpert() == 1) {
                // Only unfollowing asks for confirmation. Cancel does nothing, so the local flag
                // changes only when the presenter calls back.
                ConfirmDialog.getInstance().show(context, 2, d3().getString(R.string.tip),
                        d3().getString(R.string.are_you_cancel_follow), d3().getString(R.string.cancel),
                        d3().getString(R.string.confirm), new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void confirm() {
                                presenter.toggleFollow(item.getExpert_id(), position);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
            } else {
                presenter.toggleFollow(item.getExpert_id(), position);
            }
        }
    }

    /**
     * Flips the cached follow flag on the view's own expert, shows the matching toast and sends
     * the request for that expert id. For example, a flag of 1 becomes 0 and leads to
     * unfollowExpert, while a flag of 0 becomes 1 and also runs FeedbackHelper. refresh then
     * redraws the view from the changed bean.
     */
    private void toggleTopFollow(ExpertRankTopView topView) {
        ExpertBean item = topView.getExpert();
        if (item.getIsFollowExpert() == 1) {
            item.setIsFollowExpert(0);
            ToastUtil.show(context, d3().getString(R.string.cancel_follow));
            unfollowExpert(item.getExpert_id());
        } else {
            item.setIsFollowExpert(1);
            ToastUtil.show(context, d3().getString(R.string.follow_success));
            FeedbackHelper.perform(C2());
            followExpert(item.getExpert_id());
        }
        topView.refresh();
    }

    /**
     * Reads user id and identity from UserManager's current user info each time it is called.
     */
    private void unfollowExpert(int expert_id) {
        presenter.unfollow(UserManager.getInstence().getUserInfo().getUser_id(),
                UserManager.getInstence().getUserInfo().getIdentity(), expert_id);
    }

    private void followExpert(int expert_id) {
        presenter.follow(UserManager.getInstence().getUserInfo().getUser_id(),
                UserManager.getInstence().getUserInfo().getIdentity(), expert_id);
    }

    @Override
    protected void initViews() {
        rgExpertList.setVisibility(View.VISIBLE);
        // The listener is attached after this call, so this first check sends no request. lazyLoad
        // makes the first load.
        rgExpertList.check(R.id.rbHitRate5);
        rgExpertList.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to the window size. An unknown id keeps the previous
                // tabType but still reloads page 1.
                switch (checkedId) {
                    case R.id.rbHitRate5:
                        tabType = 5;
                        break;
                    case R.id.rbHitRate10:
                        tabType = 10;
                        break;
                    case R.id.rbHitRate30:
                        tabType = 30;
                        break;
                    default:
                        break;
                }
                // A tab switch restarts at page 1, so onExpertsLoaded replaces the list and the
                // top views instead of appending.
                pageNum = 1;
                Logger.log("requestResourceList=onTabSelected");
                requestExperts();
            }
        });

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(C2(), RecyclerView.VERTICAL, false);
        DividerDecoration dividerDecoration = new DividerDecoration.Builder2(C2())
                .setHeightRes(R.dimen.dp_0_5)
                .setColor(g_2.a("#E3E8EE"))
                .build();
        recyclerView_expertList.addItemDecoration(dividerDecoration);
        recyclerView_expertList.setLayoutManager(layoutManager);
        adapter = new ExpertAdapter2(R.layout.item_recyclervew_highprofit_expert, experts);
        recyclerView_expertList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.imageView_expert_follow) {
                    // Row positions are 0 or more, which keeps them apart from the -1 to -3 codes
                    // of the top views.
                    onFollowClick(adapter.A(position), position);
                }

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes experts, so on page 1 a tap on row 0 opens the fourth-ranked
                // expert.
                ExpertDetailsActivity2.start(C2(), experts.get(position).getExpert_id(), 0);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Logger.log("onLoadMoreRequested");
                // Incremented before the request so requestExperts asks for the next page.
                // loadingMore lets onRequestError undo this: on page 2 a load-more asks for 3, and
                // a failure returns pageNum to 2.
                pageNum++;
                loadingMore = true;
                requestExperts();
                Logger.log("requestResourceList=onLoadMoreRequested");
            }
        }, recyclerView_expertList);
        refreshLayout_expertList.setOnRefreshListener(this);

        // Each top view is switched to its hit-rate label once. bindTopViews later fills in the
        // data.
        topView1.showHitRateLabel();
        topView2.showHitRateLabel();
        topView3.showHitRateLabel();
    }

    /**
     * For event 10038 the payload is cast to ExpertDetailsResult, and its follow flag is copied
     * onto the expert with the same id. The top views are checked in rank order and the first
     * match returns; otherwise the list is scanned.
     */
    @Override
    protected void onEventMessage(EventMessage eventMessage) {
        super.onEventMessage(eventMessage);
        if (10038 == eventMessage.getCode()) {
            ExpertDetailsResult expertDetailsResult = (ExpertDetailsResult) eventMessage.getData();
            if (topView1.getExpert().getExpert_id() == expertDetailsResult.getExpert_id()) {
                topView1.getExpert().setIsFollowExpert(expertDetailsResult.getIsFollowExpert());
                topView1.refresh();
                return;
            }else if (topView2.getExpert().getExpert_id() == expertDetailsResult.getExpert_id()) {
                topView2.getExpert().setIsFollowExpert(expertDetailsResult.getIsFollowExpert());
                topView2.refresh();
                return;
            }else if (topView3.getExpert().getExpert_id() == expertDetailsResult.getExpert_id()) {
                topView3.getExpert().setIsFollowExpert(expertDetailsResult.getIsFollowExpert());
                topView3.refresh();
                return;
            }
            // Stops at the first row with a matching id. The index is not kept, so the whole list
            // is notified.
            for (ExpertBean item : adapter.t()) {
                if (item.getExpert_id() == expertDetailsResult.getExpert_id()) {
                    item.setIsFollowExpert(expertDetailsResult.getIsFollowExpert());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    protected void lazyLoad() {
        // pageNum starts at 0, so it must be set to 1 before this first fetch.
        pageNum = 1;
        requestExperts();
    }

    @Override
    public void onRefresh() {
        // Page 1 again, so the result replaces both the list and the top views.
        pageNum = 1;
        Logger.log("requestResourceList=onRefresh");
        requestExperts();
    }

    /**
     * Ends the spinner and calls adapter.R(), the same steps that onRequestError ends with.
     */
    @Override
    public void onLoadComplete() {
        super.onLoadComplete();
        refreshLayout_expertList.setRefreshing(false);
        adapter.R();
    }

    /**
     * Callback from the presenter after a follow toggle. Top views go to toggleTopFollow, which
     * also sends follow or unfollow. List rows flip their flag, toast and redraw one item. A
     * negative value other than -1 to -3 does nothing.
     */
    @Override
    public void onFollowChanged(int position) {
        // negative positions stand for the three top views
        if (position < 0) {
            if (position == -1) {
                toggleTopFollow(topView1);
            }
            if (position == -2) {
                toggleTopFollow(topView2);
            }
            if (position == -3) {
                toggleTopFollow(topView3);
            }
            return;
        }
        // For example, a row with flag 1 becomes 0 and shows cancel_follow, and a row with flag 0
        // becomes 1 and also runs FeedbackHelper.
        if (experts.get(position).getIsFollowExpert() == 1) {
            experts.get(position).setIsFollowExpert(0);
            ToastUtil.show(context, d3().getString(R.string.cancel_follow));
        } else {
            experts.get(position).setIsFollowExpert(1);
            ToastUtil.show(context, d3().getString(R.string.follow_success));
            FeedbackHelper.perform(C2());
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onRequestError(String code, String msg) {
        super.onRequestError(code, msg);
        // The page is rolled back only for a pending load-more above page 1, so a failed page-1
        // request leaves pageNum at 1.
        if (loadingMore && pageNum > 1) {
            pageNum--;
        }
        // Cleared on every error so that a later failure of a refresh or a tab change is not taken
        // as a load-more.
        loadingMore = false;
        refreshLayout_expertList.setRefreshing(false);
        adapter.R();
    }

    @Override
    public void onExpertsLoaded(HitRateExpertResultBean.HitRateExpertResult result) {
        refreshLayout_expertList.setRefreshing(false);
        // Cleared before branching so the flag reflects only a new request.
        loadingMore = false;
        // Null and empty data both end in the same adapter call and clear the old window on page 1.
        if (result.getData() == null) {
            clearFirstPage();
            adapter.P();
        } else if (result.getData().size() > 0) {
            // Page 1 replaces everything. For example, 12 results put ranks 1 to 3 in the top
            // views and 9 in experts, and with 3 or fewer results the list stays empty.
            if (pageNum == 1) {
                experts.clear();
                // the first three experts are shown in the top views, the rest in the list
                bindTopViews(result.getData());
                if (result.getData().size() > 3) {
                    experts.addAll(result.getData().subList(3, result.getData().size()));
                }
            }else {
                // Later pages append every result, with no split for the top views.
                experts.addAll(result.getData());
            }
            adapter.notifyDataSetChanged();
            // Data that is present leads to adapter.O(); null or empty data leads to adapter.P().
            adapter.O();
        } else {
            clearFirstPage();
            adapter.P();
        }
    }

    /**
     * Acts only on page 1. It empties the list and gives bindTopViews an empty list, which hides
     * all three top views. On later pages an empty result keeps what is already shown.
     */
    private void clearFirstPage() {
        if (pageNum == 1) {
            experts.clear();
            bindTopViews(new ArrayList<>());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads pageNum and tabType as they are when called, so callers set pageNum first. It does not
     * touch loadingMore.
     */
    private void requestExperts() {
        HitRateExpertListRequestBean requestBean = new HitRateExpertListRequestBean();
        requestBean.setPage(pageNum);
        requestBean.setTab_type(tabType);
        presenter.requestHitRateExperts(requestBean);
    }

    /**
     * The parameter shadows the experts field and is the raw page-1 result. Each top view is bound
     * only if a result exists for its rank, so with fewer than three results the remaining views
     * are hidden.
     */
    private void bindTopViews(List<ExpertBean> experts) {
        if (experts.size() > 0) {
            // Rank 1 uses index 0, and getBet_rate() is turned into text by string concatenation.
            topView1.setData(1, experts.get(0), experts.get(0).getBet_rate() + "");
            topView1.setVisibility(View.VISIBLE);
            // A new listener is set on every bind. Its onFollow passes -1, so the presenter's
            // callback comes back to topView1.
            topView1.setListener(new ExpertRankTopView.Listener() {
                @Override
                public void onClickListener(ExpertBean expert) {
                    ExpertDetailsActivity2.start(J2(), expert.getExpert_id(), 0);
                }

                @Override
                public void onFollow(ExpertBean expert) {
                    onFollowClick(expert, -1);
                }
            });
        } else {
            // GONE also takes the view out of the layout.
            topView1.setVisibility(View.GONE);
        }
        if (experts.size() > 1) {
            // Rank 2 uses index 1, and its follow code is -2.
            topView2.setData(2, experts.get(1), experts.get(1).getBet_rate() + "");
            topView2.setVisibility(View.VISIBLE);
            topView2.setListener(new ExpertRankTopView.Listener() {
                @Override
                public void onClickListener(ExpertBean expert) {
                    ExpertDetailsActivity2.start(J2(), expert.getExpert_id(), 0);
                }

                @Override
                public void onFollow(ExpertBean expert) {
                    onFollowClick(expert, -2);
                }
            });
        } else {
            topView2.setVisibility(View.GONE);
        }
        if (experts.size() > 2) {
            // Rank 3 uses index 2, and its follow code is -3.
            topView3.setData(3, experts.get(2), experts.get(2).getBet_rate() + "");
            topView3.setVisibility(View.VISIBLE);
            topView3.setListener(new ExpertRankTopView.Listener() {
                @Override
                public void onClickListener(ExpertBean expert) {
                    ExpertDetailsActivity2.start(J2(), expert.getExpert_id(), 0);
                }

                @Override
                public void onFollow(ExpertBean expert) {
                    onFollowClick(expert, -3);
                }
            });
        } else {
            topView3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        Logger.log("TESTVISIBLE HitRateFragment onInVisible");
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        Logger.log("TESTVISIBLE HitRateFragment onVisible");
        // A hit_rate analytics event is logged each time the fragment becomes visible.
        Analytics.logEvent(J2(), "hit_rate", null);
    }

}
