/*
 * Screen that lists the individual matches behind one month or one league of an expert's record,
 * with a summary line above the list. The type extra picks the mode: with "my", month holds a
 * month value; with "lszj", it holds a league id. initData and pull to refresh each make two
 * presenter calls: loadMonthTotal feeds showTotal and loadMonthList feeds showMonthList. The list
 * pages through page, which load-more increments and refresh resets to 1. Tapping a match opens
 * ResourceDetailsActivity with that match's resource_id.
 */
package com.callatra.qiudashitiyu.expert.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.recommend.activity.ResourceDetailsActivity;
import com.callatra.qiudashitiyu.recommend.bean.ExpertLeagueRecordBean;
import com.callatra.qiudashitiyu.worldcup.bean.ExpertTotalBean;
import com.callatra.qiudashitiyu.worldcup.bean.ExpertTotalListBean;

import contract.ExpertStatisticView;

import databinding.ExpertMonthStatisticBinding;

import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import monthadapter.ExpertMonthAdapter;

import presenter.ExpertStatisticPresenter;

import util.IntentUtil;

/*
月场次列表
lszj 联赛战绩
my 每月战绩
*/
public class ExpertMonthStatisticActivity extends BaseActivity<ExpertStatisticPresenter> implements ExpertStatisticView {
    private String name ;  //联赛名字  --- 月战绩
    private String month;  //联赛id  --- 年月份
    private String type; //my/lszj
    private int expertId;
    /**
     * Packs the four values into extras that readIntentExtras reads back; month is a string in
     * both modes.
     */
    public static void start(Context context,String type,int expertId,String name,String month) {
        Intent intent = new Intent(context, ExpertMonthStatisticActivity.class);
        intent.putExtra("expert_id", expertId);
        intent.putExtra("name", name);
        intent.putExtra("month", month);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    ExpertMonthStatisticBinding binding;
    @Override
    protected void initData() {
        // page is still 1 here, so the first list request asks for page 1.
        presenter.loadMonthTotal(type,expertId,month);
        presenter.loadMonthList(type,expertId,month,page);
    }
    @Override
    protected void readIntentExtras() {
         name = getIntent().getStringExtra("name");
         month = getIntent().getStringExtra("month");
         type = getIntent().getStringExtra("type");
         expertId = getIntent().getIntExtra("expert_id", -1);
        Log.e("sjh", "month:" + month);

        // Any type other than "my" gets the league title. type must be non-null at this point
        // because equals is called on it.
        if (type.equals("my")) {
            // Takes the last two characters of month as the month number; for example, "202006"
            // gives "06". month needs at least two characters.
            String substring = month.substring(month.length() - 2, month.length());
            tvTitle.setText(name + substring + "月战绩统计");
        } else {
            tvTitle.setText(name + "联赛战绩统计");
        }

    }

    @Override
    protected void initView() {
        binding = ExpertMonthStatisticBinding.bind(((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0));
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerDecoration decor = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dp_0_5)
                .setColor(R.color.color_e3e3e3)
                .build();
        binding.recyclerView.addItemDecoration(decor);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter holds records, so showMonthList edits that list in place.
        adapter = new ExpertMonthAdapter(records);
        binding.recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page advances before the request, so after the first load the next call asks for
                // page 2. showMonthList then appends, because page is no longer 1.
                page++;
                presenter.loadMonthList(type,expertId,month,page);
            }
        }, binding.recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Only the tapped match's resource_id is put in the bundle.
                bundle.putInt("resource_id",records.get(position).getResource_id());
                IntentUtil.startActivity(ExpertMonthStatisticActivity.this, ResourceDetailsActivity.class, bundle, false);
            }
        });
        // This view shows when records is empty, for example after a page-1 result with no rows.
        addEmptyView(ExpertMonthStatisticActivity.this,adapter);
        // Refresh goes through loadData so that the page counter is reset before reloading.
        binding.refreshLayout.setOnRefreshListener(() -> ExpertMonthStatisticActivity.this.loadData());
    }

    private void addEmptyView(Context context, BaseQuickAdapter adapter) {
        View emptyView = View.inflate(context, R.layout.layout_empty_team_point_record, null);
        adapter.setEmptyView(emptyView);
    }

    private void loadData() {
        // 下拉刷新从第一页重新加载
        page = 1;
        // The total is reloaded too, so the summary line stays in step with the list.
        presenter.loadMonthTotal(type,expertId,month);
        presenter.loadMonthList(type,expertId,month,page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_month_statistic;
    }

    @Override
    protected ExpertStatisticPresenter createPresenter() {
        return new ExpertStatisticPresenter(this);
    }

    @Override
    public void showRecords(List<ExpertLeagueRecordBean.DataDTO> dataList) {

    }
    private ExpertMonthAdapter adapter;

    /**
     * Page counter shared by initData, load-more and refresh; showMonthList reads it to choose
     * between replacing and appending.
     */
    private int page =1;
    private List<ExpertTotalListBean.DataDTO> records = new ArrayList<>();

    @Override
    public void showMonthList(List<ExpertTotalListBean.DataDTO> dataList) {
        // dataList is used without a null check, so the presenter must pass a list, possibly an
        // empty one.
        Log.e("sjh","list_net:"+dataList.size());
        binding.refreshLayout.setRefreshing(false);
        // Only the first page replaces the list; later pages are appended.
        if (page == 1) {
            records.clear();
        }
        records.addAll(dataList);
        adapter.notifyDataSetChanged();
        Log.e("sjh","dataListSize:"+records.size());

        // 满一页(20条)时可能还有更多
        if (dataList.size() == 20) {
            adapter.loadMoreComplete();
        } else {
            // Fewer than 20 rows, including 0, ends load-more; for example, a page of 7 rows stops
            // further requests.
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onNoData() {

    }

    @Override
    public void showTotal(ExpertTotalBean.DataDTO data) {
        // Either of the two responses can stop the refresh spinner, because refresh fires both
        // requests.
        binding.refreshLayout.setRefreshing(false);
        // The summary shows the matches posted and the matches hit, built from total and red; race
        // fills the second text view.
        binding.tvHitCount.setText("发"+data.getTotal()+"场中"+data.getRed()+"场");
        binding.tvRaceCount.setText(data.getRace()+"场");
    }
}
