/*
 * Shows the transaction history and the current balance. pageIndex counts the pages already
 * received, and initView requests page pageIndex + 1 for the user from UserManager. Both
 * pull-to-refresh and load-more reuse initView. showCostHistory replaces the rows when pageIndex
 * is 0 and appends them otherwise. It then advances pageIndex, or ends load-more if the reply is
 * the last page. The nested adapter draws each record with a type icon and colors chosen from its
 * model code.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.CostHistory;
import com.callatra.qiudashitiyu.bean.mine.CostHistoryResponse;

import app.binding.CostHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.mine.CostHistoryPresenter;
import app.mine.CostHistoryView;

/**
 * description: 交易记录
 */
public class CostHistoryActivity extends BaseActivity<CostHistoryPresenter> implements CostHistoryView {

    private CostHistoryBinding binding;
    private CostHistoryAdapter adapter;
    /**
     * Pages loaded so far. A value of 0 means the next reply is the first page and replaces the
     * list.
     */
    private int pageIndex = 0;

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRefresh() {
        // Load-more is turned back on and the counter reset, so the request asks for page 1 and
        // its reply replaces the rows.
        adapter.setEnableLoadMore(true);
        pageIndex = 0;
        initView();
    }

    private void onLoadMore() {
        initView();
    }

    @Override
    protected CostHistoryPresenter createPresenter() {
        return new CostHistoryPresenter(this);
    }

    @Override
    public void showCostHistory(CostHistoryResponse.DataBean dataBean) {
        // For example, with pageIndex 0 page 1 is requested. Its reply replaces the rows and, if
        // it is not the last page, pageIndex becomes 1. The next load-more then requests page 2,
        // and that reply is appended.
        if (pageIndex == 0) {
            // Only a first-page reply stops the refresh spinner.
            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.setNewData(dataBean.list);
        } else {
            adapter.loadMoreComplete();
            adapter.addData(dataBean.list);
        }
        // On the last page pageIndex stays unchanged and load-more is marked finished.
        if (dataBean.isLastPage) {
            adapter.loadMoreEnd();
        } else {
            pageIndex++;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost_history;
    }

    @Override
    protected void initView() {
        // The user id is sent as a string, and the page number is one past the pages already
        // received.
        presenter.loadCostHistory(UserManager.getInstence().getUserInfo().getUser_id() + "", pageIndex + 1);
    }

    @Override
    protected void initListener() {
        toolbar.setVisibility(View.GONE);
        mainTitle.setText("交易记录");
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void initEvent() {
        binding = CostHistoryBinding.bind(contentView);
        // The toolbar is hidden in initListener, so the custom title bar is pushed below the
        // status bar here.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleLayout);
        binding.imageViewBack.setOnClickListener(this::onBackClick);
        // The balance is read once from UserManager when the screen is set up, and the history
        // replies do not change it.
        binding.textViewAccount.setText(UserManager.getInstence().getUserInfo().getVc_balance() + "");
        binding.recyclerViewCostHistory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CostHistoryAdapter(new ArrayList<>());
        binding.recyclerViewCostHistory.setAdapter(adapter);

        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        adapter.setOnLoadMoreListener(this::onLoadMore, binding.recyclerViewCostHistory);
    }

    static class CostHistoryAdapter extends BaseQuickAdapter<CostHistory, BaseViewHolder> {

        public CostHistoryAdapter(List<CostHistory> data) {
            super(R.layout.item_cost_history, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CostHistory item) {
            bindCostItem(helper, item);
        }

        protected void bindCostItem(BaseViewHolder helper, CostHistory item) {

            // Positive amounts get a plus sign, so 50 becomes +50 followed by the currency string.
            // Negative amounts keep their own minus sign, and 0 shows with no sign.
            helper.setText(R.id.tvType, item.modelStr)
                    .setText(R.id.tvData, item.createTimeFormat)
                    .setText(R.id.tvCost, (item.vcAmount > 0 ? "+" : "") + item.vcAmount + mContext.getResources().getString(R.string.liaodou));

            TextView tvIcon = helper.getView(R.id.tvIcon);
            TextView tvCost = helper.getView(R.id.tvCost);
            TextView tvDou = helper.getView(R.id.tvDou);

            // The model codes are 10 for top-up, 11 for refund and 20 for spending. Any other code
            // clears the icon and restores the layout's colors.
            switch (item.model) {
                case 10://充值:
                    // Each case sets the background, text and colors together, because a recycled
                    // holder keeps whatever the previous record set.
                    tvIcon.setBackgroundResource(R.drawable.bg_cost_charge);
                    tvIcon.setTextColor(Color.parseColor("#F1331D"));
                    tvCost.setTextColor(Color.parseColor("#F1331D"));
                    tvDou.setTextColor(Color.parseColor("#F1331D"));
                    tvIcon.setText("充");
                    break;
                case 11://退款:
                    tvIcon.setBackgroundResource(R.drawable.bg_cost_back);
                    tvIcon.setTextColor(Color.parseColor("#FF9000"));
                    tvCost.setTextColor(Color.parseColor("#FF9000"));
                    tvDou.setTextColor(Color.parseColor("#FF9000"));
                    tvIcon.setText("还");
                    break;
                case 20://支出:
                    tvIcon.setBackgroundResource(R.drawable.bg_cost_pay);
                    tvIcon.setTextColor(Color.parseColor("#1F3550"));
                    tvCost.setTextColor(Color.parseColor("#1F3550"));
                    tvDou.setTextColor(Color.parseColor("#1F3550"));
                    tvIcon.setText("消");
                    break;
                default:
                    int plain = mContext.getResources().getColor(com.callatra.lib_base.R.color.color_333333);
                    tvIcon.setBackgroundResource(0);
                    tvIcon.setText("");
                    tvCost.setTextColor(plain);
                    tvDou.setTextColor(plain);
                    break;
            }
        }
    }
}
