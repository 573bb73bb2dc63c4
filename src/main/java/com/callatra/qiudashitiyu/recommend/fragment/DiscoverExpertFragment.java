/*
 * Shows up to seven recommended experts of one type in a four-column grid and opens an expert's
 * detail page on tap. initParams reads expertType from the arguments. initData sends a
 * RedManRequestBean with that type and is_red 0 to the presenter, which replies through
 * showRecommendExperts to fill expertItems. A tap one past the last expert posts event 10013
 * instead of opening a page.
 */
package com.callatra.qiudashitiyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.recommend.activity.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.recommend.bean.RecommendExpertResultBean;
import com.callatra.qiudashitiyu.recommend.bean.RedManRequestBean;

import eb.GridSpacingItemDecoration;

import fc.DiscoverExpertAdapter;

import hc.DiscoverExpertPresenter;

import ic.DiscoverExpertView;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import nc.Logger;

import pa.BaseFragment;
import pa.EventMessage;

public class DiscoverExpertFragment extends BaseFragment<DiscoverExpertPresenter> implements DiscoverExpertView {

    @BindView(R.id.recyclerView_discoverFragment_expert)
    public RecyclerView recyclerView_expert;

    private List<RecommendExpertResultBean.RecommendExpert> expertItems = new ArrayList<>();
    private DiscoverExpertAdapter expertAdapter;

    /**
     * Read from the "expertType" argument in initParams and sent with every request.
     */
    private int expertType;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover_expert;
    }

    @Override
    protected void initData() {
        loadRedManExperts();
    }

    @Override
    protected DiscoverExpertPresenter createPresenter() {
        return new DiscoverExpertPresenter(this);
    }

    @Override
    protected void initParams() {
        expertType = H2().getInt("expertType");
    }

    @Override
    protected void initView() {
        registerEvents = false;
        // Four columns with dp_7 spacing between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(C2(), 4);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration((int) d3().getDimension(R.dimen.dp_7));
        recyclerView_expert.addItemDecoration(itemDecoration);
        recyclerView_expert.setLayoutManager(gridLayoutManager);

        expertAdapter = new DiscoverExpertAdapter(R.layout.item_recyclerview_expert_1, expertItems);
        recyclerView_expert.setAdapter(expertAdapter);

        expertAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 baseQuickAdapter, View view, int i) {
                Logger.debug("onItemClick=" + i + expertItems.size());
                // A position equal to the list size is one past the last expert, e.g. 7 when seven
                // are shown; it posts code 10013 instead, so get(i) is never called out of range.
                if (i == expertItems.size()) {
                    // 更多
                    dg.c_2.c().j(new EventMessage(10013, null));
                } else {
                    ExpertDetailsActivity2.start(C2(), expertItems.get(i).getExpert_id(), 0);
                }


            }
        });

    }


    /**
     * 加载专家数据
     */
    private void loadRedManExperts() {
        // 从传入参数数获取
        RedManRequestBean request = new RedManRequestBean();
        request.setExpert_type(expertType);
        // is_red is always sent as 0 from this fragment.
        request.setIs_red(0);
        presenter.getRecommendExperts(request);
    }

    @Override
    public void showRecommendExperts(List<RecommendExpertResultBean.RecommendExpert> recommendExpertList) {
        // A null or empty reply keeps the experts already on screen.
        if (recommendExpertList != null && recommendExpertList.size() > 0) {
            expertItems.clear();

            List<RecommendExpertResultBean.RecommendExpert> list = new ArrayList<>();
            // Caps the grid at seven: ten results keep the first seven via subList, five keep all
            // five; addAll then copies the chosen elements into expertItems.
            if (recommendExpertList.size() > 7) {
                list = recommendExpertList.subList(0, 7);
            } else {
                list = recommendExpertList;
            }
            expertItems.addAll(list);
            expertAdapter.notifyDataSetChanged();
        }
    }


}
