/*
 * Lists resource items for one match, paged through a CaseResourcePresenter. newInstance stores
 * the match type and match number as arguments, and initArguments reads them back.
 * refreshResources resets to page 1 and asks the presenter for the first 20 items. The adapter's
 * load-more callback runs onLoadMore, which advances the page and requests the next 20.
 * onResourceListLoaded receives each page, replaces or extends the adapter's backing list, and
 * reports the load-more state back to the adapter.
 */
package app.match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.common.weight.CustomLoadMoreView;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;

import app.adapter.MultiTypeResourceAdapter;

import app.binding.FootballResourceBinding;

import base.BaseFragment;

import app.util.ActivityNavigator;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.match.mvp.CaseResourcePresenter;
import app.match.mvp.CaseResourceView;

/**
 * 足球赛事页，咨询
 */
public class FootballResourceFragment extends BaseFragment<CaseResourcePresenter> implements CaseResourceView {

    FootballResourceBinding binding;
    public RecyclerView recyclerView;

    private int matchType;
    private String matchNum;
    private MultiTypeResourceAdapter resourceAdapter;
    private List resources = new ArrayList();

    /**
     * Starts at 0. refreshResources sets it to 1 and each load-more adds one, and requests use
     * offset (pageIndex - 1) * 20. If load-more fires before any refresh, pageIndex becomes 1 and
     * the offset is 0.
     */
    private int pageIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_resource;
    }

    @Override
    protected void initArguments() {
        // getArguments must be non-null, which newInstance ensures. Missing keys yield 0 for the
        // type and null for the number.
        matchType = getArguments().getInt("match_type");
        matchNum = getArguments().getString("match_num");
    }

    @Override
    protected void initView(View view) {
        binding = FootballResourceBinding.bind(rootView);
        recyclerView = binding.resourceList;
        lazyLoad = false;
        initRecyclerView();
        initAdapter();
        // The empty view is registered once at setup, and the adapter shows it while resources has
        // no items.
        showEmptyView();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    private void showEmptyView() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_match_empty, null);
        resourceAdapter.setEmptyView(emptyView);
    }

    private void initAdapter() {
        // The adapter receives the resources list here, and onResourceListLoaded later updates
        // that same list object in place.
        resourceAdapter = new MultiTypeResourceAdapter(resources, null);
        recyclerView.setAdapter(resourceAdapter);
        resourceAdapter.setOnItemChildClickListener(this::onExpertClick);
        resourceAdapter.setOnItemClickListener(this::onItemClick);
        resourceAdapter.setEnableLoadMore(true);
        resourceAdapter.setLoadMoreView(new CustomLoadMoreView());
        resourceAdapter.setOnLoadMoreListener(this::onLoadMore, recyclerView);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The adapter position is used directly as an index into resources, so rows and list items
     * must line up one to one. Only the child view layout_expert reacts; the expert id comes from
     * that item's expert object and is passed on with 0.
     */
    private void onExpertClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.layout_expert) {
            ExpertDetailsActivity2.start(getActivity(), ((ResourceResult) (resources.get(position))).getExpert().getExpert_id(), 0);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DebugLog.logDebug("onItemClick=" + position);
        // Items whose data type is 1 are not opened. Any other type opens ResourceDetailsActivity
        // with the item's resource_id in a bundle.
        if (((ResourceResult) (resources.get(position))).getData_type() != 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("resource_id", ((ResourceResult) (resources.get(position))).getResource_id());
            ActivityNavigator.startActivityWithBundle(getActivity(), ResourceDetailsActivity.class, bundle, false);
        }
    }

    private void onLoadMore() {
        pageIndex++;
        DebugLog.logDebug("onLoadMoreRequested=" + pageIndex);
        requestResources();
    }

    public static FootballResourceFragment newInstance(int matchType, String matchNum) {
        Bundle arg = new Bundle();
        arg.putInt("match_type", matchType);
        arg.putString("match_num", matchNum);
        FootballResourceFragment fragment = new FootballResourceFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected CaseResourcePresenter createPresenter() {
        return new CaseResourcePresenter(this);
    }

    private void requestResources() {
        // Example: page 1 gives offset 0 and page 3 gives offset 40. The page size of 20 is fixed
        // both here and in the limit argument.
        int offset = (this.pageIndex - 1) * 20;
        presenter.loadResourceList(this.matchType, this.matchNum, offset, 20);
    }

    /**
     * 刷新资料讯息
     */
    public void refreshResources() {
        this.pageIndex = 1;
        requestResources();
    }

    /**
     * 请求讯息回调
     */
    @Override
    public void onResourceListLoaded(List resultList) {
        // A null result only ends loading more; the list is left as it is and the adapter is not notified.
        if (resultList == null) {
            resourceAdapter.loadMoreEnd();
        } else {
            if (resultList.size() > 0) {
                // Only the first page replaces the list and later pages append; a page-1 result
                // with no items clears the old items.
                if (pageIndex == 1) {
                    resources.clear();
                }
                resources.addAll(resultList);
                resourceAdapter.notifyDataSetChanged();
                resourceAdapter.loadMoreComplete();
            } else {
                // An empty later page keeps the earlier items and ends paging. On page 1 the items
                // are cleared instead, so the registered empty view appears.
                if (pageIndex == 1) {
                    resources.clear();
                }
                resourceAdapter.notifyDataSetChanged();
                resourceAdapter.loadMoreEnd();
            }
        }
    }
}
