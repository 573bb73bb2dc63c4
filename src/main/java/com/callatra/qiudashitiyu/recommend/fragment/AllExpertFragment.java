/*
 * Shows experts grouped under titles in a pull-to-refresh list with a side index, and lets a
 * logged-in user follow or unfollow each one. loadExperts asks the presenter for page 1, and the
 * presenter answers through showAllExperts. That method flattens each group into one header row
 * plus its expert rows in expertItems, and copies the titles into navigationTitles for the index
 * view. Touching an index entry finds the matching header with findHeaderPosition and scrolls it
 * to the top. A follow tap goes to the presenter's toggleFollow, after which onFollowResult flips
 * the stored flag, calls follow or cancelFollow, redraws the row and posts event 10014.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.bean.AllExpertResult;
import com.callatra.qiudashitiyu.recommend.bean.ExpertListRequestBean;
import com.callatra.qiudashitiyu.weight.CustomLetterNavigationView;

import eb.DividerDecoration;
import eb.FeedbackHelper;

import fc.AllExpertAdapter;

import hc.AllExpertPresenter;

import ic.AllExpertView;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import mc.Analytics;

import nc.Logger;
import nc.ToastUtil;

import pa.BaseFragment;
import pa.EventMessage;

import va.ConfirmDialog;
import va.LoginHelper;

/**
 * @describe 全部专家
 */


public class AllExpertFragment extends BaseFragment<AllExpertPresenter> implements AllExpertView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout_expertList)
    public SwipeRefreshLayout refreshLayout_expertList;

    @BindView(R.id.recyclerView_expertList)
    public RecyclerView recyclerView_expertList;

    @BindView(R.id.indexView_allExpert)
    public CustomLetterNavigationView indexView_allExpert;

    /**
     * One flat list of header rows (isHeader true, title in header) and expert rows (expert in t);
     * positions from the adapter callbacks index straight into it.
     */
    private List<AllExpertResult> expertItems = new ArrayList<>();
    /**
     * Group titles in response order, one per header row, handed to the index view.
     */
    private List<String> navigationTitles = new ArrayList<>();
    private AllExpertAdapter expertAdapter;

    /**
     * Assigned after the index listener is registered; the listener reads it only when the index
     * is touched, by which time initView has finished.
     */
    private CustomLinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_list;
    }

    @Override
    protected void initData() {
        loadExperts();
    }

    @Override
    protected AllExpertPresenter createPresenter() {
        return new AllExpertPresenter(this);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {
        // Pull-to-refresh calls onRefresh, which reloads the whole list.
        refreshLayout_expertList.setOnRefreshListener(this);
        indexView_allExpert.setVisibility(View.VISIBLE);

        indexView_allExpert.setOnNavigationScrollerListener(new CustomLetterNavigationView.OnNavigationScrollerListener() {

            @Override
            public void onScroll(String name, int index) {
                // For example, rows [A-header, e1, B-header, e2] and name "B" give 2; a title with
                // no header gives -1 and nothing scrolls.
                int position = findHeaderPosition(name);
                if (position != -1) {
                    // 移动到顶部
                    layoutManager.scrollToPositionWithOffset(position, 0);
                    // Resets stack-from-end so rows lay out from the top edge after the jump and
                    // the header stays at the top.
                    layoutManager.setStackFromEnd(false);
                }
            }

            @Override
            public void onDown() {
                // Swipe refresh is off while a finger is on the index, so a vertical drag there
                // cannot start a reload; onUp turns it back on.
                refreshLayout_expertList.setEnabled(false);
            }

            @Override
            public void onUp() {
                refreshLayout_expertList.setEnabled(true);
            }
        });

        layoutManager = new CustomLinearLayoutManager(C2());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerDecoration allExpertDecoration = new DividerDecoration.Builder(C2()).size(R.dimen.dp_0_5).color(R.color.color_f5f5f5).build();
        recyclerView_expertList.addItemDecoration(allExpertDecoration);

        recyclerView_expertList.setLayoutManager(layoutManager);

        // The adapter gets expertItems; showAllExperts refills that same list object and then
        // calls notifyDataSetChanged.
        expertAdapter = new AllExpertAdapter(R.layout.item_recyclervew_all_expert, R.layout.item_all_expert_head, expertItems);
        recyclerView_expertList.setAdapter(expertAdapter);

        // Acts only on the follow icon: header rows are ignored, logged-out users are sent to
        // login, a followed expert needs a confirm dialog first, and an unfollowed one goes
        // straight to toggleFollow.
        expertAdapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 baseQuickAdapter, View view, final int position) {
                Logger.debug("onItemChildClick=" + position);
                switch (view.getId()) {
                    case R.id.imageView_expert_follow:
                        // Header rows carry only a title and no expert in t.
                        if (expertItems.get(position).isHeader) {
                            return;
                        }
                        if (!UserManager.getInstence().userIsLogin()) {
                            LoginHelper.getInstance().startLogin(context);
                            return;
                        }

                        final AllExpertResult.AllExpert expert = expertItems.get(position).t;
                        // A flag of 1 is the followed state, the same test onFollowResult uses to
                        // pick the direction.
                        if (expert.getIsFollowExpert() == 1) {
                            ConfirmDialog.getInstance().show(context, 2, d3().getString(R.string.tip), d3().getString(R.string.are_you_cancel_follow), d3().getString(R.string.cancel), d3().getString(R.string.confirm), new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void cancel() {
                                }

                                @Override
                                public void confirm() {
                                    presenter.toggleFollow(expert.getExpert_id(), position);
                                }
                            });
                        } else {
                            presenter.toggleFollow(expert.getExpert_id(), position);
                        }
                        break;
                }
            }
        });

        expertAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 baseQuickAdapter, View view, int i) {
                // Header rows have no expert to open.
                if (expertItems.get(i).isHeader) {
                    return;
                }
                ExpertDetailsActivity2.start(C2(), expertItems.get(i).t.getExpert_id(), 0);
            }
        });

    }

    @Override
    protected void onEvent(EventMessage event) {
        super.onEvent(event);
        int eventCode = event.getCode();
        // Reloads on code 10001 or 10014; 10014 is also the code onFollowResult posts.
        if (10001 == eventCode || 10014 == eventCode) {
            loadExperts();
        }
    }

    @Override
    public void onRefresh() {
        Logger.debug("onRefreshonRefreshonRefresh");
        loadExperts();
    }

    /**
     * 加载专家
     */
    private void loadExperts() {
        // Always page 1; each load replaces the whole list rather than appending pages.
        ExpertListRequestBean request = new ExpertListRequestBean();
        request.setPage(1);
        presenter.getExpertList(request);
    }

    @Override
    public void showAllExperts(List<AllExpertResult> allExpertResultList) {
        // Stops the spinner whether the load came from pull-to-refresh, initData or an event.
        refreshLayout_expertList.setRefreshing(false);
        // Both lists are cleared so a reload replaces rows instead of adding a second copy.
        expertItems.clear();
        navigationTitles.clear();
        // Example: groups A with [e1, e2] and B with [e3] give expertItems [A-head, e1, e2,
        // B-head, e3] and navigationTitles [A, B].
        for (int i = 0; i < allExpertResultList.size(); i++) {

            //添加组分类字头
            expertItems.add(new AllExpertResult(true, allExpertResultList.get(i).getTitle()));
            navigationTitles.add(allExpertResultList.get(i).getTitle());
            for (AllExpertResult.AllExpert allExpert : allExpertResultList.get(i).getData()) {
                expertItems.add(new AllExpertResult(allExpert));
            }

        }

        indexView_allExpert.setNavigationContentList(navigationTitles);
        expertAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String eventCode, String errorMsg) {
        super.onError(eventCode, errorMsg);
        // Without this, a failed load would leave the refresh spinner turning.
        refreshLayout_expertList.setRefreshing(false);
    }

    /**
     * 查找头部index
     *
     * @return 查询失败返回-1
     */
    public int findHeaderPosition(String select) {
        // Scans only header rows and returns the first title match; an empty list gives -1, and
        // select must not be null since equals is called on it.
        int index = 0;
        for (int i = 0; i < expertItems.size(); i++) {
            if (expertItems.get(i).isHeader) {
                Logger.debug("select=" + expertItems.get(i).toString());
                if (select.equals(expertItems.get(i).header)) {
                    index = i;
                    return index;
                }
            }
        }
        return -1;
    }

    @Override
    public void onFollowResult(int position) {

        // Called by the presenter with the position that was passed to toggleFollow, which must
        // still be an expert row; the current flag decides the direction, so 1 becomes 0 plus
        // cancelFollowExpert, and anything else becomes 1 plus feedback and followExpert.
        if (expertItems.get(position).t.getIsFollowExpert() == 1) {
            expertItems.get(position).t.setIsFollowExpert(0);
            ToastUtil.show(context, d3().getString(R.string.cancel_follow));
            cancelFollowExpert(expertItems.get(position).t.getExpert_id());

        } else {
            expertItems.get(position).t.setIsFollowExpert(1);
            ToastUtil.show(context, d3().getString(R.string.follow_success));
            FeedbackHelper.trigger(C2());
            followExpert(expertItems.get(position).t.getExpert_id());
        }
        // Only the changed row is redrawn, not the whole list.
        expertAdapter.notifyItemChanged(position);
        // Posts code 10014, one of the two codes that onEvent answers with a reload.
        dg.c_2.c().j(new EventMessage(10014, null));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner when the base loading state ends.
        refreshLayout_expertList.setRefreshing(false);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        Logger.debug("TESTVISIBLE AllExpertFragment onInVisible");
    }

    @Override
    public void onVisible() {
        super.onVisible();
        Logger.debug("TESTVISIBLE AllExpertFragment onVisible");
        // Logs "all_experts" each time the fragment becomes visible, not only on first show.
        Analytics.logEvent(J2(), "all_experts", null);
    }

    /**
     * 取消关注专家
     *
     * @param expertId 选中专家id
     */
    private void cancelFollowExpert(int expertId) {
        // Needs a logged-in user for getUserInfo; the click path checks login before any follow
        // call.
        presenter.cancelFollow(UserManager.getInstence().getUserInfo().getUser_id(),
                UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }

    /**
     * 关注专家
     *
     * @param expertId 选中专家id
     */
    private void followExpert(int expertId) {
        presenter.follow(UserManager.getInstence().getUserInfo().getUser_id(),
                UserManager.getInstence().getUserInfo().getIdentity(), expertId);
    }
}
