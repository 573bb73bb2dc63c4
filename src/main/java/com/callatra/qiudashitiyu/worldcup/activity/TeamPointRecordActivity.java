/*
 * Shows a paged list of team value changes, with pull-to-refresh and load-more. initView sets up
 * the list and requests the first page. Refresh and load-more both go through loadPage, which
 * tracks pageNum and asks the presenter. The presenter answers through showRecords and ends each
 * request with hideLoading. A refresh asked for while a load-more is pending is held in
 * refreshPending and replayed from hideLoading, so pageNum is not reset under a request still in
 * flight.
 */
package com.callatra.qiudashitiyu.worldcup.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsator.sports.R;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.bean.recommend.ExpertLeagueRecordBean;
import com.callatra.qiudashitiyu.bean.expert.ExpertTotalBean;
import com.callatra.qiudashitiyu.bean.expert.ExpertTotalListBean;
import com.callatra.qiudashitiyu.bean.expert.TeamPointRecordResultBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityTeamPointRecordBinding;

import app.lineup.formation.DividerItemDecoration;

import app.worldcup.TeamPointRecordPresenter;

import app.worldcup.TeamPointRecordView;

public class TeamPointRecordActivity extends BaseActivity<TeamPointRecordPresenter>
        implements TeamPointRecordView {

    ActivityTeamPointRecordBinding binding;
    PointRecordAdapter adapter;
    /**
     * Holds the page last requested, counting from 1. showRecords reads it to decide whether to
     * clear the list, so it must still match the request being answered.
     */
    private int pageNum;

    /**
     * Set when a refresh is asked for while a load-more request is still pending; the refresh is
     * sent once that request ends, answered or failed.
     */
    private boolean refreshPending;

    /** True from sending a load-more request until it ends. */
    private boolean loadingMore;

    /**
     * Shared with the adapter by reference; showRecords clears it or appends to it in place.
     */
    private List<TeamPointRecordResultBean.Data.PointRecord> records = new ArrayList<>();

    @Override
    protected TeamPointRecordPresenter createPresenter() {
        return new TeamPointRecordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_point_record;
    }

    /**
     * Nothing happens here. The first request is made at the end of initView, after the adapter
     * and listeners exist.
     */
    @Override
    protected void initData() {
    }

    protected void initTitle() {
        mainTitle.setText("球队值记录");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
        initTitle();
        binding = ActivityTeamPointRecordBinding.bind(
                ((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0));

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_world_cup_theme)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_world_cup_theme));

        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration.Builder(this).setDividerSizeRes(R.dimen.dp_0_5).setColorRes(R.color.color_e3e3e3).build();
        binding.recyclerView.addItemDecoration(dividerDecoration);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new PointRecordAdapter(records);
        binding.recyclerView.setAdapter(adapter);

        // Pull-to-refresh goes through onRefresh, not straight to loadPage, so that a pending
        // load-more can defer it.
        binding.refreshLayout.setOnRefreshListener(() -> {
            onRefresh();
        });

        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadPage(false);
            }
        }, binding.recyclerView);

        addEmptyView(this, adapter);

        loadPage(true);
    }

    private void addEmptyView(Context context, BaseQuickAdapter adapter) {
        View emptyView = View.inflate(context, R.layout.layout_empty_team_point_record, null);
        adapter.setEmptyView(emptyView);
    }

    /**
     * A refresh resets pageNum to 1, while a load-more advances it before sending, so after pages
     * 1 and 2 a load-more asks for page 3. Only a load-more sets loadingMore, and onRefresh checks
     * that flag.
     */
    private void loadPage(boolean isRefresh) {
        if (isRefresh) pageNum = 1;
        else pageNum++;
        loadingMore = !isRefresh;

        presenter.loadRecords(pageNum);
    }

    private void onRefresh() {
        // Suppose page 3 is pending and the refresh ran now. pageNum would become 1, and the late
        // page-3 answer would then be handled in showRecords as page 1, clearing the list.
        // Deferring avoids this.
        if (loadingMore) {
            refreshPending = true;
            return;
        }
        loadPage(true);
    }

    /**
     * Every request ends here, answered or failed.
     */
    @Override
    public void hideLoading() {
        loadingMore = false;
        // The queued refresh is sent only after loadingMore is cleared, so it goes out as an
        // ordinary refresh.
        if (refreshPending) {
            refreshPending = false;
            loadPage(true);
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showRecords(TeamPointRecordResultBean.Data page) {
        // Stops the refresh spinner for both kinds of load, since showRecords answers both.
        binding.refreshLayout.setRefreshing(false);
        if (pageNum == 1) {
            records.clear();
        }
        records.addAll(page.getData());
        adapter.notifyDataSetChanged();
        // A page shorter than per_page is taken as the last one. With per_page 20, a page of 7
        // items ends load-more, while exactly 20 items leaves it on. A full final page therefore
        // leads to one more request.
        if (page.getData().size() < page.getPer_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showExpertTotalList(List<ExpertTotalListBean.DataDTO> list) {

    }

    @Override
    public void showExpertTotal(ExpertTotalBean.DataDTO dto) {

    }

    @Override
    public void showLeagueRecords(List<ExpertLeagueRecordBean.DataDTO> list) {

    }

    static public class PointRecordAdapter extends BaseQuickAdapter<TeamPointRecordResultBean.Data.PointRecord, BaseViewHolder> {

        /**
         * Gains are drawn in the first color and losses in the second; both are parsed once per
         * adapter.
         */
        int redColor = Color.parseColor("#9A1132");
        int blueColor = Color.parseColor("#1783B6");
        public PointRecordAdapter(List<TeamPointRecordResultBean.Data.PointRecord> items) {
            super(R.layout.item_rv_team_point_record, items);
        }

        @Override
        protected void convert(BaseViewHolder holder, TeamPointRecordResultBean.Data.PointRecord item) {

            TextView tv_name  = holder.getView(R.id.tv_name);
            TextView tv_change_point  = holder.getView(R.id.tv_change_point);
            TextView tv_time  = holder.getView(R.id.tv_time);
            TextView tv_current_point  = holder.getView(R.id.tv_current_point);

            tv_name.setText(item.getSource_type_name());
            // Type 0 is shown as a gain, with a plus sign in red; every other type is shown with a
            // minus sign in blue. A value of 50 reads "+50球队值" or "-50球队值".
            if (item.getType() == 0){
                tv_change_point.setText("+" + item.getTeam_values() + "球队值");
                tv_change_point.setTextColor(redColor);
            }else {
                tv_change_point.setText("-" + item.getTeam_values() + "球队值");
                tv_change_point.setTextColor(blueColor);
            }
            tv_time.setText(formatTime(item.getCreate_time()));
            tv_current_point.setText(item.getTotal() + "球队值");
        }

        /**
         * Parses the text with the first pattern and re-emits the same fields with the second, so
         * "06月14日20:30" becomes "06/14 20:30". Text that does not match throws ParseException,
         * which is printed, and the row shows an empty string.
         */
        String formatTime(String time){
            SimpleDateFormat inputFormat = new SimpleDateFormat("MM月dd日mm:ss");
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd mm:ss");
            String s = "";
            try {
                s = outputFormat.format(inputFormat.parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return s;
        }

    }
}
