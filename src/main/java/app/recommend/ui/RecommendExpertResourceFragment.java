/*
 * Builds an expert-resource page for one match type, with three parts: a horizontal strip of up to
 * seven red men, a hot-match banner of up to five items, and a paged list of resources.
 * newInstance stores the match type in the arguments, and initView reads it into matchType.
 * initData sends three requests through HotMatchPresenter, which answers through onRedMenLoaded,
 * onBannersLoaded and onResourcesLoaded. Pull-to-refresh reruns initData, and reaching the list
 * end requests the next page of 20. Taps open expert, resource or match detail screens, while the
 * more entry and the more layout post event 10013.
 */
package app.recommend.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.HotmatchResultBean;
import com.callatra.qiudashitiyu.bean.recommend.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.RedManRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.RedManResultBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.match.ui.BasketballDetailActivity;
import com.callatra.qiudashitiyu.feature.match.ui.FootballDetailActivity;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import app.adapter.HotMatchBannerAdapter;
import app.adapter.MultiTypeResourceAdapter;
import app.adapter.RedManAdapter;
import app.binding.DiscoverFragmentBinding;
import app.recommend.presenter.HotMatchPresenter;
import app.util.ActivityNavigator;

import base.BaseFragment;
import base.EventMessage;

import app.recommend.view.HotMatchView;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendExpertResourceFragment extends BaseFragment<HotMatchPresenter> implements HotMatchView {

    private DiscoverFragmentBinding binding;
    /**
     * Resource rows for all loaded pages; page 1 replaces them and later pages append to them.
     */
    private List resources = new ArrayList();
    private List redMen = new ArrayList();
    private MultiTypeResourceAdapter resourceAdapter;
    private RedManAdapter redManAdapter;
    /**
     * 1-based page number; requestResources turns it into an offset.
     */
    private int page = 1;
    /**
     * A value of 1 picks the football title and detail screen; any other value takes the other
     * branch.
     */
    private int matchType;
    private HotMatchBannerAdapter bannerAdapter;

    private void onResourceChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.layout_expert) {
            // The expert area opens that resource's expert; the match area opens the first
            // scheduled match, if there is one.
            ExpertDetailsActivity2.start(requireContext(), ((ResourceResult) resources.get(position)).getExpert().getExpert_id(), 0);
        } else if (view.getId() == R.id.llyMatch) {
            openFirstSchedule(position);
        }
    }

    /**
     * Looks the clicked object up again because the list may have been reloaded during the delay.
     * If it is gone (indexOf gives -1), nothing changes; otherwise its view_num goes up by 1 and
     * only that row is redrawn.
     */
    private void incrementViewCount(ResourceResult clicked) {
        int position = resources.indexOf(clicked);
        if (position < 0) {
            return;
        }
        clicked.setView_num(clicked.getView_num() + 1);
        resourceAdapter.notifyItemChanged(position);
    }

    private void onResourceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items with data_type 1 do nothing on tap; all others open ResourceDetailsActivity with
        // their resource_id.
        if (((ResourceResult) resources.get(position)).getData_type() != 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("resource_id", ((ResourceResult) resources.get(position)).getResource_id());
            ActivityNavigator.startActivityWithBundle(getActivity(), ResourceDetailsActivity.class, bundle, false);
            ResourceResult clicked = (ResourceResult) resources.get(position);
            // The view count is raised locally 500 ms later, after the detail screen has been
            // started.
            binding.recyclerView.postDelayed(() -> incrementViewCount(clicked), 500L);
        }
    }

    private void loadNextResourcePage() {
        page++;
        requestResources();
    }


    /**
     * Static and ignores the view; it posts event 10013 with no data.
     */
    private static void openMessageCenter(View view) {
        EventBus.getDefault().post(new EventMessage(10013, null));
    }

    private void openMatchDetail(HotmatchResultBean.HotMatchResult result, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("match_num", result.getMatch_num());
        // match_type 1 opens the football detail screen; any other value opens the basketball one.
        Class<?> cls = result.getMatch_type() == 1 ? FootballDetailActivity.class : BasketballDetailActivity.class;
        ActivityNavigator.startActivityWithBundle(getActivity(), cls, bundle, false);
    }

    public static RecommendExpertResourceFragment newInstance(int matchType) {
        Bundle args = new Bundle();
        args.putInt("type", matchType);
        RecommendExpertResourceFragment fragment = new RecommendExpertResourceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void requestRedMen() {
        RedManRequestBean request = new RedManRequestBean();
        request.setExpert_type(matchType);
        request.setIs_red(0);
        presenter.getRedMen(request);
    }

    private void requestResources() {
        RecommendResourceRequestBean request = new RecommendResourceRequestBean();
        request.setIs_free(0);
        request.setMatch_type(matchType);
        request.setPagesize(20);
        request.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        request.setPlatform("1");
        // The offset counts whole pages of 20: page 1 gives 0 and page 3 gives 40.
        request.setOffset((page - 1) * 20);
        presenter.getResources(request);
    }

    private void openFirstSchedule(int position) {
        // Only the first schedule entry is opened; a null or empty schedule does nothing.
        List schedule = ((ResourceResult) resources.get(position)).getSchedule();
        if (schedule == null || schedule.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        // match_num is passed as a string, converted by concatenation.
        bundle.putString("match_num", "" + ((ResourceResult.Schedule) schedule.get(0)).getMatch_num());
        Class<?> cls = ((ResourceResult.Schedule) schedule.get(0)).getMatch_type() == 1 ? FootballDetailActivity.class : BasketballDetailActivity.class;
        ActivityNavigator.startActivityWithBundle(requireContext(), cls, bundle, false);
    }

    private void initRedMenList() {
        // A horizontal layout puts the red men side by side in one strip.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.redManRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter shares the redMen list, so onRedMenLoaded edits it in place and then only
        // notifies.
        redManAdapter = new RedManAdapter(redMen);
        binding.redManRecyclerView.setAdapter(redManAdapter);
        redManAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onRedMenClick(baseQuickAdapter, view, position));
    }

    private void initResourceList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter shares the resources list, so onResourcesLoaded changes it in place and then
        // notifies.
        resourceAdapter = new MultiTypeResourceAdapter(resources);
        binding.recyclerView.setAdapter(resourceAdapter);
        resourceAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onResourceChildClick(baseQuickAdapter, view, position));
        resourceAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onResourceItemClick(baseQuickAdapter, view, position));
        resourceAdapter.setOnLoadMoreListener(() -> loadNextResourcePage(), binding.recyclerView);
    }


    private void onRedMenClick(BaseQuickAdapter adapter, View view, int position) {
        // the item after the last expert is the trailing "more" entry
        if (position == redMen.size()) {
            EventBus.getDefault().post(new EventMessage(10013, null));
        } else {
            ExpertDetailsActivity2.start(getActivity(), ((RedManResultBean.RedManResult) redMen.get(position)).getExpert_id(), 0);
        }
    }

    @Override
    public void onBannersLoaded(List list) {
        if (list == null || list.isEmpty()) {
            binding.hotMatchLayout.setVisibility(View.GONE);
            return;
        }
        binding.hotMatchLayout.setVisibility(View.VISIBLE);
        // At most five banners are shown: 8 matches become subList(0, 5), while 3 matches are all
        // kept. A null or empty list hides the whole hot-match block.
        List subList = list.size() >= 5 ? list.subList(0, 5) : list;
        // A new adapter and banner listener are made on every load.
        bannerAdapter = new HotMatchBannerAdapter(subList, getActivity());
        binding.hotMatchBanner.setAdapter(bannerAdapter, false).setIndicator(new RectangleIndicator(getActivity())).isAutoLoop(false).setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        binding.hotMatchNumText.setText("今日" + bannerAdapter.getRealCount() + "场");
        bannerAdapter.setOnBannerListener((result, position) -> openMatchDetail((HotmatchResultBean.HotMatchResult) result, position));
    }

    @Override
    public void onResourcesLoaded(List resources) {
        binding.refreshLayout.setRefreshing(false);
        // A null or empty page ends paging; on page 1 it also clears the list.
        if (resources == null || resources.isEmpty()) {
            if (page == 1) {
                this.resources.clear();
                resourceAdapter.notifyDataSetChanged();
            }
            resourceAdapter.loadMoreEnd();
            return;
        }
        if (page == 1) {
            this.resources.clear();
        }
        // Each later page is appended to the rows already loaded.
        this.resources.addAll(resources);
        resourceAdapter.notifyDataSetChanged();
        resourceAdapter.loadMoreComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_expert_resource;
    }

    @Override
    protected void initData() {
        requestRedMen();
        // Page is set to 1 before requesting resources, so a refresh always restarts the list at
        // offset 0.
        page = 1;
        requestResources();
        this.presenter.getHotMatches(matchType);
    }

    @Override
    protected void initView(View view) {
        binding = DiscoverFragmentBinding.bind(rootView);
        // The arguments must hold "type", as newInstance sets it.
        matchType = getArguments().getInt("type");
        binding.topListTitleText.setText(matchType == 1 ? "足球专家" : "篮球专家");
        initRedMenList();
        initResourceList();
        // The more layout posts the same event as the trailing more entry in the red men strip.
        binding.moreLayout.setOnClickListener(v -> openMessageCenter(v));
        // Pull-to-refresh reruns initData and reloads all three sections; in this class only
        // onResourcesLoaded stops the spinner.
        binding.refreshLayout.setOnRefreshListener(this::initData);
    }

    @Override
    public void onRedMenLoaded(List redMen) {
        // Unlike resources, a null or empty answer keeps the current red men instead of clearing
        // them.
        if (redMen == null || redMen.isEmpty()) {
            return;
        }
        this.redMen.clear();
        // The strip is capped at seven: 10 results keep the first 7.
        List subList = redMen.size() > 7 ? redMen.subList(0, 7) : redMen;
        this.redMen.addAll(subList);
        redManAdapter.notifyDataSetChanged();
    }

    @Override
    protected HotMatchPresenter createPresenter() {
        return new HotMatchPresenter(this);
    }
}
