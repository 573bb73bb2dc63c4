/*
 * Shows the user's balance and a paged, pull-to-refresh list of transactions loaded through
 * CostHistoryPresenter. pageIndex counts the pages already shown. A refresh resets it to 0,
 * loadData asks for page pageIndex + 1, and showCostHistory replaces or appends rows and advances
 * the index unless the reply is the last page. CostHistoryAdapter colours each row by its model
 * code.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.mine.bean.CostHistory;
import com.callatra.qiudashitiyu.mine.bean.CostHistoryResponse;

import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;
import k4.BaseViewHolder;

import presenters.CostHistoryPresenter;
import views.CostHistoryView;

public class CostHistoryActivity extends BaseActivity<CostHistoryPresenter> implements CostHistoryView {

    @BindView(R.id.rvCostHistory)
    public RecyclerView rvCostHistory;
    @BindView(R.id.tvAccount)
    public TextView tvAccount;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Pages already loaded; 0 also tells showCostHistory that the reply is a refresh. Trace: after
     * a refresh it is 0, so page 1 is requested; a reply that is not the last page sets it to 1,
     * and the next load asks for page 2.
     */
    int pageIndex = 0;
    CostHistoryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost_history;
    }

    @Override
    protected CostHistoryPresenter createPresenter() {
        return new CostHistoryPresenter(this);
    }

    @Override
    public void showCostHistory(CostHistoryResponse.DataBean data) {
        // A first-page reply stops the refresh spinner and passes the list to f0; any later page
        // goes through O and then f.
        if (pageIndex == 0) {
            //下拉刷新列表
            swipeRefreshLayout.setRefreshing(false);
            adapter.f0(data.list);
        } else {
            //加载更多
            adapter.O();
            adapter.f(data.list);
        }
        // On the last page P is called and pageIndex is left as it is.
        if (data.isLastPage) {
            //没有更多数据
            adapter.P();
        } else {
            pageIndex += 1;
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void loadData() {
        // Sends the user id as a string together with a one-based page number.
        presenter.getCostHistory(UserManager.getInstence().getUserInfo().getUser_id() + "", pageIndex + 1);
    }

    @Override
    protected void initTitle() {
        // Hides the base title bar and wires the layout's own back button to onBackPressed.
        titleBar.setVisibility(View.GONE);
        tvTitle.setText("交易记录");

        com.blankj.utilcode.util.f_2.a(findViewById(R.id.lyTitle));

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initView() {
        // The balance is read once from the cached user info when the view is built and is not
        // refreshed with the list.
        tvAccount.setText("" + UserManager.getInstence().getUserInfo().getVc_balance());
        rvCostHistory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CostHistoryAdapter(new ArrayList<>());
        rvCostHistory.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets pageIndex to 0 before loading, so the reply goes through the
                // first-page branch of showCostHistory.
                adapter.c0(true);
                pageIndex = 0;
                loadData();
            }
        });
        // Load-more requests fetch the next page using the current pageIndex.
        adapter.j0(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void a() {
                loadData();
            }
        }, rvCostHistory);
    }

    static class CostHistoryAdapter extends BaseQuickAdapter<CostHistory, BaseViewHolder> {
        @Override
        protected void convert(BaseViewHolder helper, final CostHistory item) {
            // The amount gets a plus sign only when positive: 50 shows "+50" followed by the
            // liaodou string, -20 shows "-20" and 0 shows "0".
            helper.k(R.id.tvType, item.modelStr)
                    .k(R.id.tvData, item.createTimeFormat)
                    .k(R.id.tvCost, (item.vcAmount > 0 ? "+" : "") + item.vcAmount + w.getResources().getString(R.string.liaodou));
            TextView tvIcon = (TextView) helper.e(R.id.tvIcon);
            TextView tvCost = (TextView) helper.e(R.id.tvCost);
            TextView tvDou = (TextView) helper.e(R.id.tvDou);
            // Rows are recycled, so the first time a view is bound its layout colours are saved in
            // its tag; the default case below restores them after an earlier row has tinted the
            // view.
            if (tvCost.getTag() == null) tvCost.setTag(tvCost.getTextColors());
            if (tvDou.getTag() == null) tvDou.setTag(tvDou.getTextColors());
            // Only models 10, 11 and 20 set an icon label and colours. Any other value clears the
            // icon and restores the layout's text colours.
            switch (item.model) {
                case 10:
                    tvIcon.setBackgroundResource(R.drawable.bg_cost_charge);
                    tvIcon.setTextColor(Color.parseColor("#F1331D"));
                    tvCost.setTextColor(Color.parseColor("#F1331D"));
                    tvDou.setTextColor(Color.parseColor("#F1331D"));
                    tvIcon.setText("充");
                    break;
                case 11:
                    tvIcon.setBackgroundResource(R.drawable.bg_cost_back);
                    tvIcon.setTextColor(Color.parseColor("#FF9000"));
                    tvCost.setTextColor(Color.parseColor("#FF9000"));
                    tvDou.setTextColor(Color.parseColor("#FF9000"));
                    tvIcon.setText("还");
                    break;
                case 20:
                    tvIcon.setBackgroundResource(R.drawable.bg_cost_pay);
                    tvIcon.setTextColor(Color.parseColor("#1F3550"));
                    tvCost.setTextColor(Color.parseColor("#1F3550"));
                    tvDou.setTextColor(Color.parseColor("#1F3550"));
                    tvIcon.setText("消");
                    break;
                default:
                    tvIcon.setBackgroundResource(0);
                    tvIcon.setText("");
                    tvCost.setTextColor((ColorStateList) tvCost.getTag());
                    tvDou.setTextColor((ColorStateList) tvDou.getTag());
                    break;
            }

        }

        /**
         * Every row inflates item_cost_history; the activity creates the adapter with an empty
         * list.
         */
        public CostHistoryAdapter(List<CostHistory> data) {
            super(R.layout.item_cost_history, data);
        }
    }


}
