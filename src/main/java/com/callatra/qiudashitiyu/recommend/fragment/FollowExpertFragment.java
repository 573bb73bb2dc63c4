/*
 * Shows two expert lists inside a swipe-refresh layout. The first holds the experts the logged-in
 * user follows, loaded ten at a time with load-more paging. The second is a hot-expert list,
 * fetched when the user is logged out or follows nobody. Requests go through FollowExpertPresenter
 * and return through the FollowExpertView callbacks, which fill the lists, switch between the
 * followed, empty and not-logged-in layouts, and stop the refresh spinner. The page, isAttendPage1
 * and isLoading fields are shared by initData, handleEvent, onRefresh, the load-more listener and
 * the callbacks. A full reload resets page and isAttendPage1, and load-more advances page. Both
 * adapters are created in initView and used by the load callbacks.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.bean.FollowExpertResultBean;
import com.callatra.qiudashitiyu.recommend.bean.HotExpertResultBean;
import com.callatra.qiudashitiyu.recommend.bean.MyFollowExpertListRequestBean;

import ui.DividerDecoration;
import ui.FeedbackHelper;

import adapter.FollowExpertAdapter;
import adapter.HotExpertAdapter;

import presenter.FollowExpertPresenter;
import contract.FollowExpertView;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import util.Logger;
import util.ToastUtil;

import base.BaseFragment;
import base.EventMessage;

import dialog.ConfirmDialog;
import dialog.LoginHelper;

import dg.c_2;

/**
 * 关注达人-达人列表fragment
 *
 */

public class FollowExpertFragment extends BaseFragment<FollowExpertPresenter> implements FollowExpertView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These views are assigned by FollowExpertFragment_ViewBinding from the ids in the annotations
     * and set back to null by its unbind, so they hold views only between binding and unbind.
     */
    @BindView(R.id.refreshLayout_follow_expert)
    public SwipeRefreshLayout refreshLayout_follow_expert;
    @BindView(R.id.linearLayout_no_follow_expert)
    public LinearLayout linearLayout_no_follow_expert;
    @BindView(R.id.linearLayout_follow_expert)
    public LinearLayout linearLayout_follow_expert;
    @BindView(R.id.layout_no_followExpert)
    public LinearLayout layout_no_followExpert;
    @BindView(R.id.layout_no_login)
    public LinearLayout layout_no_login;
    @BindView(R.id.recyclerView_hotExpert)
    public RecyclerView recyclerView_hotExpert;
    @BindView(R.id.recyclerView_followExpert)
    public RecyclerView recyclerView_followExpert;

    /**
     * True until a non-empty first page is shown. Together with page == 1, it decides whether
     * onFollowExpertsLoaded replaces the list or appends to it. Every full reload sets it back to
     * true.
     */
    private boolean isAttendPage1 = true;
    /**
     * One-based page number sent with the next followed-expert request. Load-more increments it,
     * and a failed paged request decrements it again.
     */
    private int page = 1;

    private FollowExpertAdapter followExpertAdapter;
    private HotExpertAdapter hotExpertAdapter;
    /**
     * The fragment edits these lists in place and then calls notifyDataSetChanged on the matching
     * adapter. Positions passed to the item listeners and to onFollowResult index into them.
     */
    private List<FollowExpertResultBean.FollowExpert> followExperts = new ArrayList<>();
    private List<HotExpertResultBean.HotExpert> hotExperts = new ArrayList<>();
    /**
     * Set when a followed-expert request is sent and cleared by the finish, error and loaded
     * callbacks. While it is set, refresh and load-more send nothing.
     */
    private boolean isLoading = false;


    @Override
    protected FollowExpertPresenter createPresenter() {
        return new FollowExpertPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_expert;
    }

    @Override
    protected void initView() {
        // For a logged-out user, the empty container with the login layout is shown; the lists are
        // still set up so the hot list can fill later.
        if (!UserManager.getInstence().userIsLogin()) showNotLoginState();
        initFollowExpertList();
        initHotExpertList();
        refreshLayout_follow_expert.setOnRefreshListener(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // A logged-in user starts a full reload from page 1; otherwise only the hot-expert list is
        // requested.
        if (UserManager.getInstence().userIsLogin()) {
            isAttendPage1 = true;
            page = 1;
            Logger.d("TEST=initData request");
            requestFollowExperts();
        } else {
            showLoginPrompt();
        }
    }

    @Override
    protected void handleEvent(EventMessage event) {
        super.handleEvent(event);
        int code = event.getCode();
        // Codes 10001 and 10014 both lead to a page-1 reload; 10014 is also the code
        // onFollowResult sends through c_2.c().j. If the user is not logged in by then, the layout
        // switches to the not-logged-in state and the hot list is fetched.
        if (10001 == code || 10014 == code) {
            Logger.d("TEST=LOGIN_SUCCESS request" + code);
            if (UserManager.getInstence().userIsLogin()) {
                Logger.d("TEST=LOGIN_SUCCESS request");
                isAttendPage1 = true;
                page = 1;
                requestFollowExperts();
            } else {
                showNotLoginState();
                showLoginPrompt();
            }
        }
    }

    /**
     * Pull-to-refresh restarts at page 1. If a request is already running, this refresh is
     * skipped, and the spinner stops when the running request ends.
     */
    @Override
    public void onRefresh() {
        if (UserManager.getInstence().userIsLogin()) {
            if (isLoading) return;
            isAttendPage1 = true;
            page = 1;
            Logger.d("TEST=onRefresh request");
            requestFollowExperts();
        } else {
            showLoginPrompt();
        }
    }

    @Override
    public void onRequestFinished() {
        super.onRequestFinished();
        // Clearing the flag and the spinner after any request lets a later refresh or load-more
        // send again.
        isLoading = false;
        refreshLayout_follow_expert.setRefreshing(false);
    }

    @Override
    public void onRequestError(String code, String msg) {
        super.onRequestError(code, msg);
        // Only a failed load-more rolls the page back, not a failed page-1 load. If page 3 fails,
        // page returns to 2, and the next load-more asks for 3 again. The adapter's O() is called
        // on this path, as it is after a successful page.
        if (isLoading && page > 1) {
            page--;
            followExpertAdapter.O();
        }
        isLoading = false;
        refreshLayout_follow_expert.setRefreshing(false);
    }

    @Override
    public void onFollowExpertsLoaded(List<FollowExpertResultBean.FollowExpert> results) {
        isLoading = false;
        refreshLayout_follow_expert.setRefreshing(false);
        Logger.d("TEST=expertList=" + results);
        // On a non-empty result, the first page after a reload replaces the list and shows the
        // followed layout, and later pages append. Example: a reload gets 10 rows, which replace
        // the list, and isAttendPage1 becomes false. Page 2 then returns 4 more, and the list
        // grows to 14.
        if (results != null && results.size() > 0) {
            if (isAttendPage1 && page == 1) {
                Logger.d("TEST=addfirst");
                showFollowExperts();
                followExperts.clear();
                followExperts.addAll(results);
                followExpertAdapter.notifyDataSetChanged();
                followExpertAdapter.O();
                isAttendPage1 = false;
            } else {
                Logger.d("TEST=addall");
                followExperts.addAll(results);
                followExpertAdapter.notifyDataSetChanged();
                followExpertAdapter.O();
            }
        } else {
            // On an empty first page, the list is cleared, the no-follow layout is shown and hot
            // experts are fetched. On a later page, nothing is added and the adapter's P() is
            // called.
            if (isAttendPage1 && page == 1) {
                Logger.d("TEST=isReqPage1FollowExpert");
                followExperts.clear();
                followExpertAdapter.notifyDataSetChanged();
                showNoFollowState();
                showLoginPrompt();
            } else {
                Logger.d("TEST=!!isReqPage1FollowExpert");
                followExpertAdapter.P();
            }
        }
    }

    @Override
    public void onHotExpertsLoaded(List<HotExpertResultBean.HotExpert> results) {
        refreshLayout_follow_expert.setRefreshing(false);
        // A null or empty hot list leaves the previous rows in place.
        if (results != null && results.size() > 0) {
            hotExperts.clear();
            hotExperts.addAll(results);
            hotExpertAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFollowResult(int followPosition, boolean isFollow) {
        Logger.d("TEST=folowExpertSuccess=" + followPosition + ";" + followExperts.size());
        // isFollow tells which list followPosition indexes: true for the followed list and false
        // for the hot list, matching the third argument each item listener passes to
        // presenter.followExpert. An is_follow_expert of 1 at this point leads to the cancel toast
        // and reportUnfollow. Any other value leads to the success toast, reportFollow and
        // FeedbackHelper.
        if (isFollow) {
            if (followExperts.get(followPosition).getIs_follow_expert() == 1) {
                ToastUtil.show(context, d3().getString(R.string.cancel_follow));
                cancelFollow(followExperts.get(followPosition).getExpert_id());
            } else {
                ToastUtil.show(context, d3().getString(R.string.follow_success));
                follow(followExperts.get(followPosition).getExpert_id());
                FeedbackHelper.show(C2());
            }
        } else {
            if (hotExperts.get(followPosition).getIs_follow_expert() == 1) {
                ToastUtil.show(context, d3().getString(R.string.cancel_follow));
                cancelFollow(hotExperts.get(followPosition).getExpert_id());
            } else {
                ToastUtil.show(context, d3().getString(R.string.follow_success));
                follow(hotExperts.get(followPosition).getExpert_id());
                FeedbackHelper.show(C2());
            }
        }
        // Sent after either branch with code 10014, the same code that handleEvent answers with a
        // page-1 reload.
        c_2.c().j(new EventMessage<>(10014, null));
    }

    private void requestFollowExperts() {
        // Nothing is sent while another request runs, so overlapping refresh and load-more
        // triggers cannot request pages at the same time.
        if (!isLoading) {
            isLoading = true;
            MyFollowExpertListRequestBean requestBean = new MyFollowExpertListRequestBean();
            requestBean.setExpert_platform(1);
            // The user id is read from UserManager's user info. The page value the caller left in
            // the field is sent as is, with a page size of 10.
            requestBean.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
            requestBean.setPage(page);
            requestBean.setPagesize(10);
            presenter.getFollowExpertList(requestBean);
        }
    }

    /**
     * 初始化已关注的达人列表
     */
    private void initFollowExpertList() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(C2());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerDecoration itemDecoration = new DividerDecoration.Builder(C2()).sizeRes(R.dimen.dp_0_5).colorRes(R.color.color_f5f5f5).build();
        recyclerView_followExpert.addItemDecoration(itemDecoration);
        recyclerView_followExpert.setLayoutManager(linearLayoutManager);
        followExpertAdapter = new FollowExpertAdapter(R.layout.item_recyclervew_follow_expert, followExperts);
        recyclerView_followExpert.setAdapter(followExpertAdapter);
        // Tapping a row opens the detail screen for the expert at that position in followExperts.
        followExpertAdapter.h0(new b_2.g_2() {  // 达人主页
            @Override
            public void O0(b_2 baseQuickAdapter, View view, int position) {
                ExpertDetailsActivity2.start(C2(), followExperts.get(position).getExpert_id(), 0);
            }
        });
        followExpertAdapter.c0(true);
        followExpertAdapter.j0(new b_2.i_2() {
            @Override
            public void a() {
                // While a request is in flight, the adapter's O() is called and no page is
                // requested, so repeated scroll triggers cannot advance page twice.
                if (isLoading) {
                    followExpertAdapter.O();
                    return;
                }
                // More is requested only when the last completely visible row comes before the
                // last item. Example: with 11 items and row 9 the last fully visible, 9 < 10, so
                // page is incremented and fetched. If row 10 is fully visible, P() is called
                // instead.
                boolean lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition() < followExpertAdapter.getItemCount() - 1;
                if (lastVisibleItemPosition) {
                    page++;
                    Logger.d("TEST=onLoadMoreRequested request");
                    requestFollowExperts();
                } else {
                    followExpertAdapter.P();
                }
            }
        }, recyclerView_followExpert);
        followExpertAdapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 baseQuickAdapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.imageView_expert_follow:
                        // Unfollowing needs confirmation in a dialog; following goes straight to
                        // the presenter. The captured position comes back in onFollowResult with
                        // isFollow true.
                        if (followExperts.get(position).getIs_follow_expert() == 1) {
                            ConfirmDialog.getInstance().show(context, 2, d3().getString(R.string.tip), d3().getString(R.string.are_you_cancel_follow), d3().getString(R.string.cancel), d3().getString(R.string.confirm), new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onConfirm() {
                                    presenter.followExpert(followExperts.get(position).getExpert_id(), position, true);
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                        } else {
                            presenter.followExpert(followExperts.get(position).getExpert_id(), position, true);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 初始化全部热门达人列表
     */
    private void initHotExpertList() {
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(C2());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerDecoration itemDecoration = new DividerDecoration.Builder(C2()).sizeRes(R.dimen.dp_0_5).colorRes(R.color.color_f5f5f5).build();
        recyclerView_hotExpert.addItemDecoration(itemDecoration);
        recyclerView_hotExpert.setLayoutManager(linearLayoutManager);
        hotExpertAdapter = new HotExpertAdapter(R.layout.item_recyclervew_all_expert, hotExperts);
        recyclerView_hotExpert.setAdapter(hotExpertAdapter);
        hotExpertAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 baseQuickAdapter, View view, int position) {
                ExpertDetailsActivity2.start(C2(), hotExperts.get(position).getExpert_id(), 0);
            }
        });
        // The hot list passes false to c0 where the followed list passes true, and no load-more
        // listener is set on it.
        hotExpertAdapter.c0(false);
        hotExpertAdapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 baseQuickAdapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.imageView_expert_follow:
                        // The hot list is also shown to logged-out users, so its follow button
                        // opens login instead of calling the presenter.
                        if (!UserManager.getInstence().userIsLogin()) {
                            LoginHelper.getInstance().showLogin(context);
                        } else {
                            if (hotExperts.get(position).getIs_follow_expert() == 1) {

                                ConfirmDialog.getInstance().show(context, 2, d3().getString(R.string.tip), d3().getString(R.string.are_you_cancel_follow), d3().getString(R.string.cancel), d3().getString(R.string.confirm), new ConfirmDialog.ConfirmDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        presenter.followExpert(hotExperts.get(position).getExpert_id(), position, false);
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                });
                            } else {

                                presenter.followExpert(hotExperts.get(position).getExpert_id(), position, false);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showFollowExperts() {
        linearLayout_no_follow_expert.setVisibility(View.GONE);
        linearLayout_follow_expert.setVisibility(View.VISIBLE);
    }

    /**
     * Both empty states share the no-follow container and differ only in which inner layout is
     * visible.
     */
    private void showNoFollowState() {
        linearLayout_no_follow_expert.setVisibility(View.VISIBLE);
        linearLayout_follow_expert.setVisibility(View.GONE);
        layout_no_followExpert.setVisibility(View.VISIBLE);
        layout_no_login.setVisibility(View.GONE);
    }

    private void showNotLoginState() {
        linearLayout_no_follow_expert.setVisibility(View.VISIBLE);
        linearLayout_follow_expert.setVisibility(View.GONE);
        layout_no_followExpert.setVisibility(View.GONE);
        layout_no_login.setVisibility(View.VISIBLE);
    }

    private void cancelFollow(int expertId) {
        // Both report helpers send the current user's id and identity with the expert id;
        // onFollowResult calls them after showing its toast.
        presenter.reportUnfollow(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    private void follow(int expertId) {
        presenter.reportFollow(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    @OnClick(R.id.textView_follow_not_login)
    public void toLogin() {
        LoginHelper.getInstance().showLogin(context);
    }

    /**
     * Requests five hot experts. It is called for logged-out users and after an empty first page.
     */
    private void showLoginPrompt() {
        presenter.getHotExpertList(5);
    }
}
