package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.mine.bean.HeadSettingListResultBean;

import dg.c_2;

import eb.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import nc.Logger;

import pa.EventMessage;

import sb.HeadImageAdapter;

import vb.HeadSettingPresenter;

import wb.HeadSettingView;

import xb.HeadListItem;

/**
 * Avatar picker. The grid shows one full-width header per group, followed by that group's images.
 */
public class HeadSettingActivity extends BaseActivity<HeadSettingPresenter> implements HeadSettingView {
    @BindView
    public RecyclerView recyclerView_headImageSetting;
    private List<HeadListItem> items = new ArrayList<>();
    private HeadImageAdapter adapter;

    @Override
    public void onNoData() {

    }

    @Override
    public void onHeadListLoaded(List<HeadSettingListResultBean.HeadListResult> headListResult) {
        // An empty result leaves the grid as it was, and onNoData() does nothing either. A null
        // list would throw here.
        if (headListResult.size() > 0) {
            showHeadList(headListResult);
        }
    }

    @Override
    public void onHeadSaved() {
        // Posts an event with code 10001 and no payload before closing. Any subscriber has to
        // match this code.
        c_2.c().j(new EventMessage<>(10001, null));
        finish();
    }

    private void showHeadList(List<HeadSettingListResultBean.HeadListResult> headListResults) {
        Logger.log("setHeadList=" + headListResults.size());
        // The adapter and the span lookup both read this same list object, so it is refilled in
        // place rather than replaced. For example, groups with 3 and 5 avatars give 10 items:
        // header, 3 images, header, 5 images.
        items.clear();
        for (int i = 0; i < headListResults.size(); i++) {
            items.add(new HeadListItem(true, headListResults.get(i).getType_name()));
            Logger.log("setHeadList=" + headListResults.get(i).getAvatarList().size());
            for (HeadSettingListResultBean.HeadListResult.HeadResult result : headListResults.get(i).getAvatarList()) {
                items.add(new HeadListItem(result));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_headsetting;
    }

    @Override
    protected void initViews() {
        adapter = new HeadImageAdapter(R.layout.item_headimage_image, R.layout.item_headimage_head, items);
        recyclerView_headImageSetting.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // The dp_7 dimension is read in pixels and truncated to an int.
        int rightSpace = (int) getResources().getDimension(R.dimen.dp_7);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(rightSpace);
        // section headers span the whole row of 4 columns
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers take all 4 spans; each image takes 1. The position indexes items, so it
                // must match what the adapter shows.
                if (items.get(position).isHeader) return 4;
                else {
                    return 1;
                }
            }
        });
        recyclerView_headImageSetting.addItemDecoration(gridSpacingItemDecoration);
        recyclerView_headImageSetting.setLayoutManager(gridLayoutManager);

        adapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {
                // Header taps are ignored. For an image, the current sex is sent unchanged along
                // with the new avatar URL.
                if (!items.get(position).isHeader)
                    presenter.updateUserInfo(null, UserManager.getInstence().getUserInfo().getSex(), items.get(position).t.getUrl());
            }
        });
    }

    @Override
    protected void loadData() {
        presenter.getHeadList();
    }

    @Override
    public void hideLoading() {
        presenter.onLoadingHidden();
    }

    @Override
    protected void initTitle() {
        titleView.setText(getResources().getString(R.string.head_setting));
    }

    @Override
    protected HeadSettingPresenter createPresenter() {
        return new HeadSettingPresenter(this);
    }

}
