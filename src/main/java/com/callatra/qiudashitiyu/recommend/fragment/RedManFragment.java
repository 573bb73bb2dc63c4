/*
 * Shows experts fetched through RedManPresenter in a four-column grid, at most seven at a time,
 * and opens either an expert's details or the ranking screen on tap. initView sets up the grid and
 * an ExpertAdapter over expertList, initData sends the request, and the presenter answers through
 * showExperts. showExperts refills expertList and notifies the adapter. The fragment and the
 * adapter share one expertList instance, so that list is changed in place and never replaced.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.activity.RedManRankActivity;
import com.callatra.qiudashitiyu.recommend.bean.RedManRequestBean;
import com.callatra.qiudashitiyu.recommend.bean.RedManResultBean;

import decoration.GridSpacingItemDecoration;

import expertlist.ExpertAdapter;

import expertpresenter.RedManPresenter;

import expertview.RedManView;

import java.util.ArrayList;
import java.util.List;

import quickadapter.BaseQuickAdapter;

import util.IntentUtil;
import util.Logger;

import base.BaseFragment;

/**
 * 红人榜
 */
public class RedManFragment extends BaseFragment<RedManPresenter> implements RedManView {

    @BindView(R.id.recyclerView_discoverFragment_expert)
    public RecyclerView recyclerView_expert;

    /**
     * Same instance the adapter displays; reassigning it instead of clearing and refilling would
     * leave the adapter on the old list.
     */
    private List<RedManResultBean.RedManResult> expertList = new ArrayList<>();
    private ExpertAdapter expertAdapter;

    @Override
    protected RedManPresenter createPresenter() {
        return new RedManPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover_expert;
    }

    @Override
    protected void initView() {
        lazyLoaded = false;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityContext(), 4);//设置屏幕一行显示几列
        /**
         *参数1：列间距
         */
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(((int) getResources().getDimension(R.dimen.dp_7)));
        // getDimension returns pixels as a float, so dp_7 is truncated to whole pixels for the
        // column spacing.
        recyclerView_expert.addItemDecoration(gridSpacingItemDecoration);
        recyclerView_expert.setLayoutManager(gridLayoutManager);

        expertAdapter = new ExpertAdapter(R.layout.item_recyclerview_expert_1, expertList);
        recyclerView_expert.setAdapter(expertAdapter);
        expertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.log("onItemClick=" + (position) + expertList.size());
                // A position equal to expertList.size() is one past the last expert and is handled
                // as the entry to RedManRankActivity; with 7 experts, positions 0 to 6 open
                // details and 7 opens the ranking.
                if (position == expertList.size()) {
                    IntentUtil.startActivity(getActivityContext(), RedManRankActivity.class, false);
                }else{
                    ExpertDetailsActivity2.start(getActivityContext(),expertList.get(position).getExpert_id(),0);
                }
            }
        });
    }

    @Override
    protected void initData() {
        requestExperts();
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * The request asks for expert_type 0 with is_red set to 1; the result comes back through
     * showExperts.
     */
    private void requestExperts() {
        RedManRequestBean expertRequest = new RedManRequestBean();
        expertRequest.setExpert_type(0);
        expertRequest.setIs_red(1);
        presenter.fetchExperts(expertRequest);
    }

    @Override
    public void showExperts(List<RedManResultBean.RedManResult> expertList) {
        // A null or empty result leaves the experts already on screen unchanged.
        if (expertList != null && expertList.size() > 0) {
            this.expertList.clear();
            // Caps the list at seven: 10 results copy items 0 to 6 via subList, while 5 results
            // are all added.
            if (expertList.size() > 7) {
                this.expertList.addAll(expertList.subList(0, 7));//最多显示7个专家
            } else {
                this.expertList.addAll(expertList);
            }
            expertAdapter.notifyDataSetChanged();
        }
    }
}
