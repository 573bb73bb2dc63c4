/*
 * Shows a hit-rate expert ranking: the first three experts of page 1 go into three top views, and
 * the rest, plus every later page, go into a paged RecyclerView list. A radio group picks tabType
 * (5, 10 or 30) and resets page, and requestExperts sends page and tabType to
 * HitRateExpertPresenter, whose results arrive in onHitRateExpertsLoaded or showError. Follow taps
 * from the list or the top views pass through followExpert, which needs a logged-in user, and
 * their result comes back through onFollowResult. Follow changes made elsewhere arrive as event
 * 10038 and are matched by expert id.
 */
package app.recommend.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertDetailsResult;
import com.callatra.qiudashitiyu.bean.recommend.HitRateExpertListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.HitRateExpertResultBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.common.weight.ExpertRankTopView;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;

import app.adapter.ExpertBetRateAdapter;
import analytics.Analytics;
import base.BaseFragment;
import base.EventMessage;
import app.binding.ExpertRankBinding;
import app.dialog.CommonDialog;
import app.dialog.OneKeyLoginHelper;
import app.lineup.formation.ActionHelper;
import app.lineup.formation.DividerItemDecoration;
import app.recommend.presenter.HitRateExpertPresenter;
import app.recommend.view.HitRateExpertView;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HitRateExpertFragment extends BaseFragment<HitRateExpertPresenter> implements HitRateExpertView, SwipeRefreshLayout.OnRefreshListener {

    private ExpertRankBinding binding;
    /**
     * Holds only the list rows; on page 1 it leaves out the three experts placed in the top views,
     * so list positions do not count them.
     */
    private List experts = new ArrayList();
    private ExpertBetRateAdapter adapter;
    /**
     * 1-based page number. It is reset to 1 on tab change, refresh and initData, raised by
     * loadNextPage, and lowered again when a load-more request fails.
     */
    private int page = 1;
    /**
     * Starts at 5 to match rbHitRate5, which initTabs checks without firing the listener.
     */
    private int tabType = 5;

    public HitRateExpertFragment() {
    }

    /**
     * Any other button id leaves tabType unchanged but still reloads page 1; this is the only path
     * that passes loading as true.
     */
    private void onHitRateTabChanged(RadioGroup radioGroup, int id) {
        if (id == R.id.rbHitRate5) {
            tabType = 5;
        } else if (id == R.id.rbHitRate10) {
            tabType = 10;
        } else if (id == R.id.rbHitRate30) {
            tabType = 30;
        }
        page = 1;
        requestExperts(true);
    }

    private void onFollowClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.imageView_expert_follow) {
            // Here position indexes experts directly, so it is never negative; negative positions
            // come only from the top views.
            ExpertBean expert = (ExpertBean) experts.get(position);
            followExpert(expert, position);
        }
    }

    private void onExpertItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExpertDetailsActivity2.start(getActivity(), ((ExpertBean) experts.get(position)).getExpert_id(), 0);
    }

    private void loadNextPage() {
        page++;
        requestExperts(false);
    }

    /**
     * Flips the flag locally instead of reading it from a result, then redraws the view. Following
     * also calls ActionHelper.promptExpertDaily; unfollowing does not.
     */
    private void toggleFollow(ExpertRankTopView view) {
        ExpertBean expert = view.getExpert();
        if (expert.getIsFollowExpert() == 1) {
            expert.setIsFollowExpert(0);
            ToastUtil.showCenterToast(getContext(), getString(R.string.cancel_follow));
        } else {
            expert.setIsFollowExpert(1);
            ToastUtil.showCenterToast(getContext(), getString(R.string.follow_success));
            ActionHelper.promptExpertDaily(getActivity());
        }
        view.refresh();
    }

    /**
     * Maps rank 1, 2 and 3 to the first, second and third top view and ignores any other rank. For
     * example, onFollowResult(-2) calls this with 2 and flips topViewSecond.
     */
    private void toggleTopExpert(int rank) {
        ExpertRankTopView view;
        if (rank != 1) {
            if (rank != 2) {
                if (rank != 3) {
                    view = null;
                } else {
                    view = binding.topViewThird;
                }
            } else {
                view = binding.topViewSecond;
            }
        } else {
            view = binding.topViewFirst;
        }
        if (view != null) {
            toggleFollow(view);
        }
    }

    private void requestExperts(boolean loading) {
        HitRateExpertListRequestBean request = new HitRateExpertListRequestBean();
        request.setPage(page);
        request.setTab_type(tabType);
        presenter.getHitRateExperts(request, loading);
    }

    /**
     * Each slot is filled only if the list has that many entries; otherwise it is hidden with
     * INVISIBLE so the layout keeps its space. An empty list hides all three.
     */
    private void bindTopExperts(List list) {
        if (list.size() > 0) {
            bindTopView(binding.topViewFirst, 1, (ExpertBean) list.get(0));
        } else {
            binding.topViewFirst.setVisibility(View.INVISIBLE);
        }
        if (list.size() > 1) {
            bindTopView(binding.topViewSecond, 2, (ExpertBean) list.get(1));
        } else {
            binding.topViewSecond.setVisibility(View.INVISIBLE);
        }
        if (list.size() > 2) {
            bindTopView(binding.topViewThird, 3, (ExpertBean) list.get(2));
        } else {
            binding.topViewThird.setVisibility(View.INVISIBLE);
        }
    }

    private void bindTopView(ExpertRankTopView view, int rank, ExpertBean bean) {
        view.setVisibility(View.VISIBLE);
        // The third argument is bet_rate turned into a string by concatenation.
        view.bind(rank, bean, "" + bean.getBet_rate());
        // The listener captures rank, so a follow tap on the rank-3 view sends position -3, and
        // the result later finds its way back to that same view.
        view.setListener(new ExpertRankTopView.OnExpertClickListener() {
            @Override
            public void onExpertClick(ExpertBean bean) {
                ExpertDetailsActivity2.start(getContext(), bean.getExpert_id(), 0);
            }

            @Override
            public void onFollowClick(ExpertBean bean) {
                // a negative position stands for the top view of that rank
                followExpert(bean, -rank);
            }
        });
    }

    /**
     * Asks for confirmation before unfollowing. Confirming sends the same presenter call used for
     * following, with the same position; cancelling does nothing.
     */
    private void confirmCancelFollow(ExpertBean expert, int position) {
        CommonDialog
                .getInstance()
                .show(getContext(), 2, getString(R.string.tip), getString(R.string.are_you_cancel_follow), getString(R.string.cancel), getString(R.string.confirm), new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        presenter.followExpert(expert.getExpert_id(), position);
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    /**
     * Unlike toggleFollow, this takes the follow flag from the result instead of flipping it.
     */
    private void applyFollowResult(ExpertRankTopView view, ExpertDetailsResult result) {
        view.getExpert().setIsFollowExpert(result.getIsFollowExpert());
        view.refresh();
    }

    /**
     * Without a login it starts the one-key login helper and sends nothing. Otherwise an expert
     * already followed goes through the confirm dialog, and one not followed is sent at once.
     */
    private void followExpert(ExpertBean bean, int position) {
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(getContext());
            return;
        }
        if (bean.getIsFollowExpert() == 1) {
            confirmCancelFollow(bean, position);
        } else {
            presenter.followExpert(bean.getExpert_id(), position);
        }
    }

    /**
     * Checks the three top views first and stops at the first id match. Only if none matches does
     * it search the list, updating the first matching row and redrawing the whole list.
     */
    private void onExpertDetailsResult(ExpertDetailsResult result) {
        if (binding.topViewFirst.getExpert().getExpert_id() == result.getExpert_id()) {
            applyFollowResult(binding.topViewFirst, result);
            return;
        }
        if (binding.topViewSecond.getExpert().getExpert_id() == result.getExpert_id()) {
            applyFollowResult(binding.topViewSecond, result);
            return;
        }
        if (binding.topViewThird.getExpert().getExpert_id() == result.getExpert_id()) {
            applyFollowResult(binding.topViewThird, result);
        } else {
            Iterator<ExpertBean> iterator = experts.iterator();
            while (iterator.hasNext()) {
                ExpertBean bean = iterator.next();
                if (bean.getExpert_id() == result.getExpert_id()) {
                    bean.setIsFollowExpert(result.getIsFollowExpert());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    private void initTabs() {
        this.binding.expertRadioGroup.setVisibility(View.VISIBLE);
        // The button is checked before the listener is attached, so the initial selection does not
        // call onHitRateTabChanged or send a request alongside initData.
        this.binding.expertRadioGroup.check(R.id.rbHitRate5);
        this.binding.expertRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onHitRateTabChanged(group, checkedId));
    }

    private void initRecycler() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration.Builder(getActivity())
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setColor(com.blankj.utilcode.util.ColorUtils.string2Int("#E3E8EE"))
                .build();
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ExpertBetRateAdapter(R.layout.item_recyclervew_highprofit_expert, experts);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onFollowClick(baseQuickAdapter, view, position));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onExpertItemClick(baseQuickAdapter, view, position));
        // Reaching the list end calls loadNextPage, which raises page before it requests.
        adapter.setOnLoadMoreListener(() -> loadNextPage(), binding.recyclerView);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void resetTopViews() {
        binding.topViewFirst.showHitRateLabel();
        binding.topViewSecond.showHitRateLabel();
        binding.topViewThird.showHitRateLabel();
    }

    @Override
    public void showError(String errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        // Only a failed load-more rolls page back, so the next attempt asks for the same page: a
        // failure on page 3 returns page to 2, and loadNextPage then asks for 3 again. A failed
        // page-1 load keeps page at 1.
        if (page > 1 && adapter.isLoading()) {
            page--;
        }
        // For any failed request, the refresh spinner stops and the load-more footer is marked as
        // failed.
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        Analytics.onEvent(getContext(), "hit_rate", null);
    }

    @Override // HitRateExpertView
    public void onFollowResult(int position) {
        // negative positions belong to the three top views
        if (position < 0) {
            toggleTopExpert(-position);
        } else {
            // Non-negative positions index experts. The flag is flipped locally and only that row
            // is redrawn.
            ExpertBean expert = (ExpertBean) experts.get(position);
            if (expert.getIsFollowExpert() == 1) {
                expert.setIsFollowExpert(0);
                ToastUtil.showCenterToast(getContext(), getString(R.string.cancel_follow));
            } else {
                expert.setIsFollowExpert(1);
                ToastUtil.showCenterToast(getContext(), getString(R.string.follow_success));
                ActionHelper.promptExpertDaily(getActivity());
            }
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_continued_red;
    }

    @Override
    protected void initData() {
        // Loads page 1 for the current tabType without the loading flag.
        page = 1;
        requestExperts(false);
    }

    @Override // HitRateExpertView
    public void onHitRateExpertsLoaded(HitRateExpertResultBean.HitRateExpertResult result) {
        binding.refreshLayout.setRefreshing(false);
        // A null or empty result ends paging. On page 1 it also clears the list and top views.
        if (result == null || result.getData() == null || result.getData().isEmpty()) {
            if (page == 1) {
                experts.clear();
                bindTopExperts(new ArrayList());
                adapter.notifyDataSetChanged();
            }
            adapter.loadMoreEnd();
            return;
        }
        // Page 1 is split: entries 0 to 2 go to the top views and the rest to the list. For
        // example, 10 results fill 3 top views and 7 rows through subList(3, 10); 2 results fill
        // two top views, hide the third and leave the list empty.
        if (page == 1) {
            experts.clear();
            bindTopExperts(result.getData());
            if (result.getData().size() > 3) {
                experts.addAll(result.getData().subList(3, result.getData().size()));
            }
        } else {
            // Later pages are appended whole, with no top-view split.
            experts.addAll(result.getData());
        }
        adapter.notifyDataSetChanged();
        adapter.loadMoreComplete();
    }

    @Override
    protected void initView(View view) {
        // The binding is built on the second child of rootView, so the layout must keep that child
        // at index 1.
        this.binding = ExpertRankBinding.bind(((android.view.ViewGroup) rootView).getChildAt(1));
        this.initTabs();
        this.initRecycler();
        this.resetTopViews();
    }

    /**
     * Does the same as initData. It is reached through the refresh listener registered in
     * initRecycler.
     */
    @Override
    public void onRefresh() {
        page = 1;
        requestExperts(false);
    }

    @Override
    protected void onEventMessage(EventMessage msg) {
        super.onEventMessage(msg);
        // Only code 10038 is handled, and its data is cast to ExpertDetailsResult.
        if (msg.getCode() == 10038) {
            onExpertDetailsResult((ExpertDetailsResult) msg.getData());
        }
    }

    @Override
    protected HitRateExpertPresenter createPresenter() {
        return new HitRateExpertPresenter(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner whenever loading is hidden.
        this.binding.refreshLayout.setRefreshing(false);
    }
}
