/*
 * Lists free recommendation resources 15 per page, with pull-to-refresh, load-more and a subscribe
 * button for free resources. Each row also has links to the expert, a follow toggle, the match,
 * and the resource detail. initData fires three requests: page 1 of resources, the free bet, and
 * the subscription state. The presenter answers through onResourcesLoaded,
 * onSubscribeStatusLoaded, onTabNameChanged, onSubscribeToggled, onFollowResult, showError and
 * hideLoading. page is the page being asked for, and loadedPage is the last page that returned
 * rows; load-more is always based on loadedPage. Event code 10014 reruns all of initData.
 */
package app.recommend.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.match.ui.BasketballDetailActivity;
import com.callatra.qiudashitiyu.feature.match.ui.FootballDetailActivity;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;

import app.adapter.ResourceRateAdapter;
import base.BaseFragment;
import base.EventMessage;
import app.binding.SubscribeBinding;
import app.dialog.CommonDialog;
import app.dialog.ExpertNotificationDialog;
import app.dialog.OneKeyLoginHelper;
import org.greenrobot.eventbus.EventBus;
import analytics.Analytics;
import app.lineup.formation.ActionHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.recommend.presenter.FreeRecommendPresenter;
import app.util.ActivityNavigator;
import app.util.LoginSdkHelper;
import app.util.ToastUtil;
import app.view.FreeRecommendView;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费推荐资源列表
 */

public class FreeRecommendFragment extends BaseFragment<FreeRecommendPresenter> implements FreeRecommendView, SwipeRefreshLayout.OnRefreshListener {

    private SubscribeBinding binding;

    private ResourceRateAdapter adapter;
    /**
     * Backing list handed to the adapter in initView; rows change by mutating it and then
     * notifying the adapter.
     */
    private List<ResourceResult> resources = new ArrayList<>();

    /**
     * One-based page used only to build the offset of the next request and to decide replace
     * versus append in onResourcesLoaded.
     */
    private int page = 1;
    /**
     * Last page that returned rows, with 0 meaning none yet; only onResourcesLoaded advances it,
     * and only on a non-empty result.
     */
    private int loadedPage = 0;
    /**
     * Local copy of the subscription state: set by onSubscribeStatusLoaded and inverted by
     * onSubscribeToggled.
     */
    private boolean subscribed = false;
    /**
     * Null until onTabNameChanged runs; while it is empty, updateTabTitle keeps the subscribe
     * layout hidden.
     */
    private String tabName;


    private void handleSubscribeClick(){
        // A logged-out user gets the one-key login flow; the subscription is not changed.
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(getActivity());
            return;
        }
        // Subscribing and cancelling both end in presenter.subscribe(), so the same server call
        // toggles the state either way.
        if (subscribed) { // 已经订阅,点击取消订阅
            confirmCancelSubscribe();
        } else {  // 没订阅，点击订阅
            subscribe();
        }
    }

    @Override
    protected FreeRecommendPresenter createPresenter() {
        return new FreeRecommendPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_free;
    }


    @Override
    protected void initData() {
        page = 1;
        // These three requests are independent and report back through separate view callbacks.
        requestResources();
        presenter.getFreeBet();
        presenter.checkSubscribe();
    }

    @Override
    protected void initView(View view) {
        binding = SubscribeBinding.bind(rootView);

        // tabName is still null here, so this first call always hides the subscribe layout until
        // onTabNameChanged arrives.
        updateTabTitle();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ResourceRateAdapter(R.layout.item_recyclervew_recommend_resource, resources);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, childView, position) -> onItemChildClick(adapter, childView, position));
        adapter.setOnItemClickListener((adapter, itemView, position) -> openResourceDetail(adapter, itemView, position));
        adapter.setOnLoadMoreListener(() -> loadNextPage(), binding.recyclerView);

        binding.subscribeText.setOnClickListener(v -> onSubscribeButtonClick(v));
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onEventMessage(EventMessage event) {
        super.onEventMessage(event);
        // Unlike onRefresh, this code also reloads the free bet and the subscription state.
        if (event.getCode() == 10014) {
            initData();
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads only the resource list, not the free bet or the subscription
        // state.
        page = 1;
        requestResources();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // This runs after every request, so the refresh spinner always stops.
        binding.refreshLayout.setRefreshing(false);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Three child views are handled: the expert block opens the expert detail, the follow text
        // toggles the follow state, and the match block opens the match screen.
        if (view.getId() == R.id.layout_expert) {
            ExpertDetailsActivity2.start(getActivity(), resources.get(position).getExpert().getExpert_id(), 0);

        } else if (view.getId() == R.id.textView_follow) {
            toggleFollow(position);
        } else if (view.getId() == R.id.llyMatch) {
            openMatchDetail(position);
        }
    }

    private void incrementViewCount(ResourceResult clicked) {
        // The list may have been refreshed during the delay; if the item is no longer in it,
        // indexOf returns -1 and nothing is changed.
        int position = resources.indexOf(clicked);
        if (position < 0) {
            return;
        }
        clicked.setView_num(clicked.getView_num() + 1);
        adapter.notifyItemChanged(position);
    }

    private void openResourceDetail(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The detail screen receives only the resource id under the key "resource_id".
        bundle.putInt("resource_id", resources.get(position).getResource_id());
        ActivityNavigator.startActivityWithBundle(getActivity(), ResourceDetailsActivity.class, bundle, false);

        // The view count is bumped locally about 500 ms after the detail screen opens, without a
        // refetch. The item is the one captured at click time, found again in the list.
        ResourceResult clicked = resources.get(position);
        binding.recyclerView.postDelayed(() -> {
            incrementViewCount(clicked);
        }, 500);
    }

    private void loadNextPage() {
        // Example: with loadedPage 2 this asks for page 3. If page 3 fails or comes back empty,
        // loadedPage stays 2, so the next load-more asks for page 3 again.
        page = loadedPage + 1;
        requestResources();
    }

    private void onSubscribeButtonClick(View view) {
        handleSubscribeClick();
    }

    private void requestResources() {
        RecommendResourceRequestBean param = new RecommendResourceRequestBean();
        param.setIs_free(1);
        param.setMatch_type(0);
        // The offset below multiplies by the same 15, so both numbers must change together.
        param.setPagesize(15);
        param.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        param.setPlatform("1");
        // Offset counts rows, not pages. For example, page 1 gives offset 0 and page 3 gives
        // offset 30.
        param.setOffset((page - 1) * 15);

        presenter.getResources(param);
    }

    private void confirmCancelFollow(int position) {
        CommonDialog.getInstance().show(getContext(), 2, getString(R.string.tip), getString(R.string.are_you_cancel_follow), getString(R.string.cancel), getString(R.string.confirm), new CommonDialog.CommonDialogListener() {
            @Override
            public void onConfirm() {
                presenter.followExpert(resources.get(position).getExpert().getExpert_id(), position);
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void confirmCancelSubscribe() {
        // Confirming calls the same presenter.subscribe() as subscribing; onSubscribeToggled then
        // inverts the local flag.
        CommonDialog.getInstance().show(getContext(), 2, null, getString(R.string.subscribe_free_resource_cancel), getString(R.string.give_up), getString(R.string.cancel_subscribe), new CommonDialog.CommonDialogListener() {
            @Override
            public void onConfirm() {
                presenter.subscribe();
            }

            @Override
            public void cancel() {
            }
        });
    }

    private void updateSubscribeButton() {
        // Only the text, text color and background are switched; the click handler is the same in
        // both states.
        if (subscribed) {
            binding.subscribeText.setText(R.string.cancel_subscribe);
            binding.subscribeText.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.color_999999));
            binding.subscribeText.setBackgroundResource(R.drawable.shape_corners_3_stroke_d2d7dc);
        } else {
            binding.subscribeText.setText(R.string.subscribe_free_resource);
            binding.subscribeText.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.main_color));
            binding.subscribeText.setBackgroundResource(R.drawable.shape_corners_3_color_white_stroke_maincolor);
        }
    }

    private void updateTabTitle() {
        boolean showSubscribeLayout = false;
        // The layout is shown only when tabName is non-empty and the tab list config's show value
        // is 1. The label is a fixed prefix followed by tabName.
        if (!TextUtils.isEmpty(tabName)) {
            int show = UserManager.getInstence().getTabListConfig().getShow();
            showSubscribeLayout = (show == 1);
        }

        binding.subscribeLayout.setVisibility(showSubscribeLayout ? View.VISIBLE : View.GONE);
        if (showSubscribeLayout) {
            binding.subscribeContentText.setText("免费推荐近" + tabName);
        }
    }

    private void subscribe() {
        // When the login SDK is not available, a dialog offers to prepare it and no subscribe
        // request is sent. The user has to tap the button again afterwards.
        if (!LoginSdkHelper.isLoginSdkAvailable(getActivity())) {
            ExpertNotificationDialog.getInstance().show(getActivity(), new ExpertNotificationDialog.ExpertDialogListener() {
                @Override
                public void onConfirm() {
                    LoginSdkHelper.prepareLoginSdk(getActivity());
                }

                @Override
                public void cancel() {
                }
            });
            return;
        }
        presenter.subscribe();
    }

    private void toggleFollow(int position) {
        // 1. 收藏关注 要判断是否登录
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(getContext());
            return;
        }
        if (resources.get(position).getExpert().getIs_follow_expert() == 1) {
            confirmCancelFollow(position);
        } else {
            presenter.followExpert(resources.get(position).getExpert().getExpert_id(), position);
        }
    }

    private void openMatchDetail(int position) {
        List<ResourceResult.Schedule> schedule = resources.get(position).getSchedule();
        // Only the first schedule entry is used. match_type 1 opens the football detail screen and
        // any other value opens basketball. A null or empty schedule opens nothing.
        if (schedule != null && !schedule.isEmpty()) {
            Bundle bundle = new Bundle();
            // The match number is passed as a string by concatenating it with an empty string.
            bundle.putString("match_num", "" + schedule.get(0).getMatch_num());
            Class openClass = schedule.get(0).getMatch_type() == 1 ? FootballDetailActivity.class : BasketballDetailActivity.class;
            ActivityNavigator.startActivityWithBundle(requireContext(), openClass, bundle, false);
        }
    }

    @Override
    public void onSubscribeToggled() {
        // The flag is inverted locally rather than read back from the server; the success dialog
        // appears only when the new state is subscribed.
        subscribed = !subscribed;
        updateSubscribeButton();
        if (subscribed) {
            CommonDialog.getInstance().show(getContext(), 1, getString(R.string.subscribe_success), getString(R.string.subscribe_confirm), null, null, null);
        }
    }

    @Override
    public void showError(String code, String msg) {
        super.showError(code, msg);
        // The page is not stepped back here, because loadNextPage derives the next page from
        // loadedPage, which a failure never changes.
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    public void onTabNameChanged(String tabName) {
        this.tabName = tabName;
        // Re-evaluates the subscribe layout now that a tab name is known.
        updateTabTitle();
    }

    @Override
    public void onSubscribeStatusLoaded(boolean subscribed) {
        this.subscribed = subscribed;
        updateSubscribeButton();
    }

    @Override
    public void onFollowResult(int position) {
        // Same local inversion as in the expert list: 1 becomes 0 with the cancel toast, and 0
        // becomes 1 with the success toast and the daily prompt.
        if (resources.get(position).getExpert().getIs_follow_expert() == 1) {
            resources.get(position).getExpert().setIs_follow_expert(0);
            ToastUtil.showCenterToast(getContext(), getString(R.string.cancel_follow));
        } else {
            resources.get(position).getExpert().setIs_follow_expert(1);
            ToastUtil.showCenterToast(getContext(), getString(R.string.follow_success));
            ActionHelper.promptExpertDaily(getActivity());
        }

        adapter.notifyItemChanged(position);

        // This fragment reacts to 10014 by calling initData, so a follow change here reloads page
        // 1, the free bet and the subscription state. The expert list fragment also reloads on
        // 10014.
        EventBus.getDefault().post(new EventMessage(10014, null));
    }

    @Override
    public void onResourcesLoaded(List resourceList) {
        binding.refreshLayout.setRefreshing(false);
        if (resourceList != null && !resourceList.isEmpty()) {
            // Page 1 replaces the list and later pages append. An empty or null result clears
            // it only on page 1; otherwise it only ends load-more, so rows already shown remain.
            if (page == 1) {
                resources.clear();
            }
            resources.addAll(resourceList);
            // Recorded only after rows arrive, so a failed or empty page never advances the base
            // for load-more.
            loadedPage = page;
            adapter.notifyDataSetChanged();

            adapter.loadMoreComplete();
        } else {
            if (page == 1) {
                resources.clear();
                adapter.notifyDataSetChanged();
            }
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Logs an analytics event each time the fragment becomes visible.
        Analytics.onEvent(getContext(), "Free", null);
    }
}
