/*
 * Lists the user's collected resources in a paged RecyclerView. onResume resets to page 1 and asks
 * CollectedPresenter for it with a page size of 20. Reaching the list end fires the adapter's
 * load-more, which requests the next page. showCollected replaces the rows for page 1 and appends
 * them for later pages. It shows an empty layout when page 1 has no data and ends load-more when a
 * later page has none. Tapping a row opens resource details, and tapping its expert area opens the
 * expert page.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.mine.CollectedResultBean;
import com.callatra.qiudashitiyu.bean.mine.MyBuyListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;

import app.adapter.MultiTypeResourceAdapter;

import app.lineup.formation.DividerItemDecoration;

import app.util.ActivityNavigator;
import app.util.DebugLog;

import app.binding.CollectedBinding;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.mine.CollectedPresenter;
import app.mine.CollectedView;

public class CollectedActivity extends BaseActivity<CollectedPresenter> implements CollectedView {

    private CollectedBinding binding;
    private MultiTypeResourceAdapter adapter;
    /**
     * Passed to the adapter at creation and changed in place before each notifyDataSetChanged.
     * Both click handlers cast its entries to ResourceResult.
     */
    private List dataList = new ArrayList<>();
    /**
     * Page number of the latest request. A value of 1 means the reply replaces the rows instead of
     * extending them.
     */
    private int pageIndex;

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.layout_expert) {// 点击专家
            ExpertDetailsActivity2.start(CollectedActivity.this, ((ResourceResult) dataList.get(position)).getExpert().getExpert_id(),0);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DebugLog.logDebug("onItemClick=" + position);
        // Rows whose data_type is 1 do nothing on tap. Any other type opens
        // ResourceDetailsActivity with the resource_id in a bundle.
        if (((ResourceResult) dataList.get(position)).getData_type() != 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("resource_id", ((ResourceResult) dataList.get(position)).getResource_id());
            ActivityNavigator.startActivityWithBundle(CollectedActivity.this, ResourceDetailsActivity.class, bundle, false);
        }
    }

    private void loadNextPage() {
        // Pre-increment moves the counter before the request. With pageIndex 1 this asks for page
        // 2, and showCollected sees 2 when that reply arrives.
        loadPage(++pageIndex);
    }

    @Override
    protected CollectedPresenter createPresenter() {
        return new CollectedPresenter(this);
    }

    @Override
    public void showCollected(CollectedResultBean bean) {

        // An empty or null page is handled before anything is added. On page 1 it clears the old
        // rows and shows the empty layout; on later pages it marks that no more can load.
        if (null == bean.getData() || bean.getData().size() == 0) {
            if (pageIndex == 1) {
                dataList.clear();
                //设置空View
                View emptyView = LayoutInflater.from(CollectedActivity.this).inflate(R.layout.layout_collected_empty, null);
                adapter.setEmptyView(emptyView);
                adapter.notifyDataSetChanged();
            } else {//没有更多
                adapter.loadMoreEnd();
            }
            return;
        }

        // Only the first page drops old rows. For example, page 1 with 20 items gives 20 rows, and
        // then page 2 with 5 items gives 25.
        if (pageIndex == 1) {
            dataList.clear();
        }

        dataList.addAll(bean.getData());
        adapter.notifyDataSetChanged();
        adapter.loadMoreComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collected;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts again from page 1, so the list is rebuilt every time the screen comes
        // back to the front.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    private void loadPage(int page) {
        MyBuyListRequestBean requestBean = new MyBuyListRequestBean();
        // Platform is sent as the string 1, and each page holds 20 items.
        requestBean.setPlatform("1");
        requestBean.setPage(page);
        requestBean.setPagesize(20);
        presenter.loadCollected(requestBean);
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.collected));
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void initEvent() {
        binding = CollectedBinding.bind(contentView);

        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration decoration = new DividerItemDecoration.Builder(this)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingStartRes(R.dimen.dp_15)
                .setPaddingEndRes(R.dimen.dp_15)
                .setColorRes(com.callatra.lib_base.R.color.color_f5f5f5)
                .build();
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new MultiTypeResourceAdapter(dataList, null);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(this::onItemChildClick);

        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setEnableLoadMore(true);

        // Passing the RecyclerView lets the adapter notice when the end is reached and call
        // loadNextPage.
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
    }
}
