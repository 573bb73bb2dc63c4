/*
 * Shows a paged, pull-to-refresh ranking of experts. The first three experts of page 1 go into
 * three ExpertRankTopView headers and the rest go into a RecyclerView. loadData, onRefresh and the
 * load-more callback all set page and call requestExpertList. The presenter answers through
 * onExpertListResult, onError or onNetworkError, and each of these stops the refresh spinner and
 * clears loadingMore. Follow taps from rows or headers go through confirmFollowExpert, and
 * onFollowChanged and onEvent keep the follow flags of headers and rows up to date.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.mine.bean.ExpertBean;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.bean.ExpertDetailsResult;
import com.callatra.qiudashitiyu.recommend.bean.ExpertListRequestBean;
import com.callatra.qiudashitiyu.recommend.bean.HighProfitExpertResultBean;
import com.callatra.qiudashitiyu.weight.ExpertRankTopView;

import common.DividerDecoration;
import common.FeedbackHelper;

import presenter.HighProfitPresenter;

import adapter.ExpertAdapter;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import analytics.Analytics;

import utils.Logger;
import utils.ToastUtil;

import base.BaseFragment;
import base.EventMessage;

import dialog.ConfirmDialog;
import dialog.LoginHelper;

import contract.HighProfitView;

public class HighProfitFragment extends BaseFragment<HighProfitPresenter> implements HighProfitView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.topView1)
    ExpertRankTopView topView1;
    @BindView(R.id.topView2)
    ExpertRankTopView topView2;
    @BindView(R.id.topView3)
    ExpertRankTopView topView3;
    /**
     * Page number of the latest request, starting at 1. It is raised before a load-more request
     * and lowered again if that request fails.
     */
    private int page;
    private ExpertAdapter adapter;
    /**
     * Backing list shared with the adapter. It never holds the first three experts of page 1,
     * because those go to the headers, but it does hold the rest of page 1 and every later page.
     */
    private List<ExpertBean> expertList = new ArrayList<>();
    /**
     * True from a load-more request until its reply or failure, so the error handlers know whether
     * page must be stepped back.
     */
    private boolean loadingMore;

    @Override
    protected HighProfitPresenter createPresenter() {
        return new HighProfitPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_continued_red;
    }

    @Override
    protected void loadData() {
        // Resetting page to 1 makes onExpertListResult treat the reply as a fresh first page,
        // replacing both the headers and the list.
        page = 1;
        requestExpertList();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(C2());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerDecoration itemDecoration = new DividerDecoration.Builder(C2())
                .sizeRes(R.dimen.dp_0_5)
                .color(ColorUtils.string2Int("#E3E8EE"))
                .build();
        rv.addItemDecoration(itemDecoration);
        rv.setLayoutManager(layoutManager);
        // The adapter works on expertList itself, so later changes to that list appear after a
        // notify call.
        adapter = new ExpertAdapter(R.layout.item_recyclervew_highprofit_expert, expertList);
        rv.setAdapter(adapter);
        adapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 adapter, View view, int position) {
                // Only taps on the follow icon are handled here; taps on other child views of a
                // row are ignored.
                if (view.getId() == R.id.imageView_expert_follow) {
                    confirmFollowExpert(((ExpertBean) HighProfitFragment.this.adapter.A(position)), position);
                }
            }
        });
        adapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {
                ExpertDetailsActivity2.start(C2(), expertList.get(position).getExpert_id(), 0);
            }
        });
        adapter.c0(true);
        adapter.j0(new b_2.i_2() {
            @Override
            public void a() {
                // Page is raised before the request so that requestExpertList asks for the next
                // page. For example, page goes from 2 to 3 and the load fails, and the error
                // handler puts it back to 2.
                page++;
                loadingMore = true;
                Logger.log("onLoadMoreRequested=" + page);
                requestExpertList();
            }
        }, rv);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Each header gets showRateLabel as soon as the views are bound, before any data arrives.
        topView1.showRateLabel();
        topView2.showRateLabel();
        topView3.showRateLabel();
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestExpertList();
    }

    @Override
    public void onNetworkError() {
        super.onNetworkError();
        // Only a failed load-more rolls page back, and only while it is above 1. A failed refresh
        // keeps page at 1.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        adapter.R();
    }

    @Override
    public void onFollowChanged(int position) {
        // negative positions stand for the three top views
        if (position < 0) {
            // -1, -2 and -3 match the positions that bindTopViews passes to confirmFollowExpert
            // for the first, second and third header.
            if (position == -1) {
                toggleTopViewFollow(topView1);
            }
            if (position == -2) {
                toggleTopViewFollow(topView2);
            }
            if (position == -3) {
                toggleTopViewFollow(topView3);
            }
        } else {
            // For a list row the flag is flipped locally, a toast is shown and the row is redrawn.
            // The header path in toggleTopViewFollow also sends a follow or unfollow report.
            if (expertList.get(position).getIsFollowExpert() == 1) {
                expertList.get(position).setIsFollowExpert(0);
                ToastUtil.show(mContext, d3().getString(R.string.cancel_follow));
            } else {
                expertList.get(position).setIsFollowExpert(1);
                ToastUtil.show(mContext, d3().getString(R.string.follow_success));

                FeedbackHelper.perform(C2());
            }
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onExpertListResult(HighProfitExpertResultBean.HighProfitExpertResult expertResult) {
        swipeRefreshLayout.setRefreshing(false);
        loadingMore = false;
        // A null or empty first page clears the list and hides all three headers, because
        // bindTopViews sets each header to GONE when given an empty list.
        if (page == 1 && (expertResult.getData() == null || expertResult.getData().isEmpty())) {
            expertList.clear();
            bindTopViews(new ArrayList<ExpertBean>());
            adapter.notifyDataSetChanged();
        }
        if (expertResult.getData() == null) {
            adapter.P();
        } else {
            if (expertResult.getData().size() > 0) {
                // On page 1 the headers take the first three experts and the list gets the rest.
                // For example, 5 results put indices 0 to 2 in the headers and 3 and 4 in the
                // list, while 3 or fewer results leave the list empty. Later pages are appended
                // whole.
                if (page == 1) {
                    expertList.clear();
                    bindTopViews(expertResult.getData());
                    if (expertResult.getData().size() > 3) {
                        expertList.addAll(expertResult.getData().subList(3, expertResult.getData().size()));
                    }
                } else {
                    expertList.addAll(expertResult.getData());
                }
                adapter.notifyDataSetChanged();
                adapter.O();
            } else {
                adapter.P();
            }
        }

    }

    @Override
    public void onError(String errorcode, String msg) {
        super.onError(errorcode, msg);
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        adapter.R();
    }

    @Override
    protected void onEvent(EventMessage event) {
        super.onEvent(event);
        // Events with code 10038 carry an ExpertDetailsResult. Its follow flag is copied onto the
        // first expert with the same expert_id, checking the headers in order before the list
        // rows.
        if (10038 == event.getCode()) {
            ExpertDetailsResult resultBean = (ExpertDetailsResult) event.getData();
            if (topView1.getExpert().getExpert_id() == resultBean.getExpert_id()) {
                topView1.getExpert().setIsFollowExpert(resultBean.getIsFollowExpert());
                topView1.refresh();
            } else if (topView2.getExpert().getExpert_id() == resultBean.getExpert_id()) {
                topView2.getExpert().setIsFollowExpert(resultBean.getIsFollowExpert());
                topView2.refresh();
            } else if (topView3.getExpert().getExpert_id() == resultBean.getExpert_id()) {
                topView3.getExpert().setIsFollowExpert(resultBean.getIsFollowExpert());
                topView3.refresh();
            } else {
                // The rows returned by adapter.t() are searched in order, and the loop stops at
                // the first match.
                List<ExpertBean> expertBeanList = adapter.t();
                ExpertBean expertItem = null;
                for (ExpertBean item : expertBeanList) {
                    if (item.getExpert_id() == resultBean.getExpert_id()) {
                        expertItem = item;
                        break;
                    }
                }
                if (expertItem != null) {
                    expertItem.setIsFollowExpert(resultBean.getIsFollowExpert());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * A user who is not logged in gets the login prompt and no request is made. An unfollow needs
     * confirmation in a dialog, while a follow goes straight to the presenter. position is a row
     * index, or -1 to -3 for a header.
     */
    private void confirmFollowExpert(final ExpertBean expert, final int position) {
        if (!UserManager.getInstence().userIsLogin()) {
            LoginHelper.getInstance().showLogin(mContext);
            return;
        }
        if (expert.getIsFollowExpert() == 1) {
            ConfirmDialog.getInstance().show(mContext, 2, d3().getString(R.string.tip), d3().getString(R.string.are_you_cancel_follow),
                    d3().getString(R.string.cancel), d3().getString(R.string.confirm),
                    new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void cancel() {
                        }

                        @Override
                        public void onConfirm() {
                            mPresenter.toggleFollow(expert.getExpert_id(), position);
                        }
                    });
        } else {
            mPresenter.toggleFollow(expert.getExpert_id(), position);
        }
    }

    /**
     * Flips the header expert's follow flag locally, shows the matching toast and sends a follow
     * or unfollow report for the current user. The header is then redrawn. FeedbackHelper is
     * called only on a new follow.
     */
    private void toggleTopViewFollow(ExpertRankTopView topView) {
        ExpertBean expert = topView.getExpert();
        if (expert.getIsFollowExpert() == 1) {
            expert.setIsFollowExpert(0);
            ToastUtil.show(mContext, d3().getString(R.string.cancel_follow));
            requestUnfollow(expert.getExpert_id());
        } else {
            expert.setIsFollowExpert(1);
            ToastUtil.show(mContext, d3().getString(R.string.follow_success));

            FeedbackHelper.perform(C2());
            requestFollow(expert.getExpert_id());
        }
        topView.refresh();
    }

    /**
     * Both report methods read the user id and identity from UserManager at the moment they are
     * called.
     */
    private void requestUnfollow(int expertId) {
        mPresenter.reportUnfollow(UserManager.getInstence().getUserInfo().getUser_id(),
                UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    private void requestFollow(int expertId) {
        mPresenter.reportFollow(UserManager.getInstence().getUserInfo().getUser_id(),
                UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    /**
     * Only the page number is set on the request bean before it is handed to the presenter.
     */
    private void requestExpertList() {
        ExpertListRequestBean bean = new ExpertListRequestBean();
        bean.setPage(page);
        mPresenter.getExpertList(bean);
    }

    /**
     * Header i (1 to 3) is shown only when the list has at least i entries. It then gets rank i,
     * that expert and its profit_all as text; otherwise it is hidden. With 2 experts, headers 1
     * and 2 show and header 3 is GONE. Tapping a header opens the expert's details, and a follow
     * tap passes -1, -2 or -3 on to confirmFollowExpert.
     */
    private void bindTopViews(List<ExpertBean> list) {
        if (list.size() > 0) {
            topView1.setVisibility(View.VISIBLE);
            topView1.setData(1, list.get(0), String.format("%s", list.get(0).getProfit_all()));
            topView1.setListener(new ExpertRankTopView.Listener() {
                @Override
                public void onClickListener(ExpertBean bean) {
                    ExpertDetailsActivity2.start(J2(), bean.getExpert_id(), 0);
                }

                @Override
                public void onFollow(ExpertBean bean) {
                    confirmFollowExpert(bean, -1);
                }
            });
        } else {
            topView1.setVisibility(View.GONE);
        }
        if (list.size() > 1) {
            topView2.setVisibility(View.VISIBLE);
            topView2.setData(2, list.get(1), String.format("%s", list.get(1).getProfit_all()));
            topView2.setListener(new ExpertRankTopView.Listener() {
                @Override
                public void onClickListener(ExpertBean bean) {
                    ExpertDetailsActivity2.start(J2(), bean.getExpert_id(), 0);
                }

                @Override
                public void onFollow(ExpertBean bean) {
                    confirmFollowExpert(bean, -2);
                }
            });
        } else {
            topView2.setVisibility(View.GONE);
        }
        if (list.size() > 2) {
            topView3.setVisibility(View.VISIBLE);
            topView3.setData(3, list.get(2), String.format("%s", list.get(2).getProfit_all()));
            topView3.setListener(new ExpertRankTopView.Listener() {
                @Override
                public void onClickListener(ExpertBean bean) {
                    ExpertDetailsActivity2.start(J2(), bean.getExpert_id(), 0);
                }

                @Override
                public void onFollow(ExpertBean bean) {
                    confirmFollowExpert(bean, -3);
                }
            });
        } else {
            topView3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Logs the high_profit analytics event every time the fragment becomes visible.
        Analytics.onEvent(J2(), "high_profit", null);
    }
}
