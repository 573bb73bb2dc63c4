/*
 * Lets the user pick a new avatar from a grid of grouped head images. initData asks the presenter
 * for the head settings, and the onHeadSettingsLoaded callback flattens each group into one header
 * entry followed by its avatars in the shared items list. That same list is what the adapter, the
 * span lookup and the click listener all read by position. Tapping a non-header cell sends the
 * chosen image URL to the presenter. onUserInfoModified then broadcasts an event and closes the
 * screen.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.HeadImageListBean;
import com.callatra.qiudashitiyu.bean.mine.HeadSettingListResultBean;

import org.greenrobot.eventbus.EventBus;

import app.binding.HeadImageSettingBinding;
import app.grid.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.DebugLog;

import base.EventMessage;

import app.adapter5.HeadImageAdapter;

import app.mine.UserInfoPresenter2;

import app.mine.UserInfoView2;

public class HeadSettingActivity extends BaseActivity<UserInfoPresenter2> implements UserInfoView2 {
    public RecyclerView recyclerView_headImageSetting;
    /**
     * Flat list shared by reference with the adapter, the span lookup and the click listener. It
     * is rebuilt in place, so all three always see the same positions.
     */
    private List<HeadImageListBean> items = new ArrayList<>();
    private HeadImageAdapter adapter;

    public void onNoData() {

    }

    @Override
    public void onHeadSettingsLoaded(List headListResult) {
        // An empty result returns early and leaves whatever grid is already shown untouched. The
        // raw List is cast unchecked to the group type.
        if (headListResult.size() > 0) {
            showHeadList((List<HeadSettingListResultBean.HeadListResult>) headListResult);
        }
    }

    @Override
    public void onUserInfoLoaded() {
    }

    @Override
    public void onUserInfoModified() {
        // Posts event code 10001 with no payload on the default bus before finishing.
        EventBus.getDefault().post(new EventMessage(10001, null));
        finish();
    }

    /**
     * Two groups of 3 and 2 avatars give 7 entries: header, 3 avatars, header, 2 avatars. The list
     * is cleared first, so a second load replaces the grid rather than appending to it.
     */
    private void showHeadList(List<HeadSettingListResultBean.HeadListResult> headListResults) {
        DebugLog.logDebug("setHeadList=" + headListResults.size());
        items.clear();
        for (int i = 0; i < headListResults.size(); i++) {
            items.add(new HeadImageListBean(true, headListResults.get(i).getType_name()));
            DebugLog.logDebug("setHeadList=" + headListResults.get(i).getAvatarList().size());
            for (HeadSettingListResultBean.HeadListResult.HeadResult result : headListResults.get(i).getAvatarList()) {
                items.add(new HeadImageListBean(result));
            }
        }
        // A full refresh is needed because the whole list was rebuilt.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_headsetting;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initEvent() {
        recyclerView_headImageSetting = HeadImageSettingBinding.bind(contentView).recyclerView;
        // The adapter gets the items instance itself, so the later clear and add calls in
        // showHeadList appear after notifyDataSetChanged.
        adapter = new HeadImageAdapter(R.layout.item_headimage_image, R.layout.item_headimage_head, items);
        recyclerView_headImageSetting.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        int spacing = (int) getResources().getDimension(R.dimen.dp_7);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(4, spacing, false);
        // section headers span the whole row of 4 columns
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For a header followed by 5 avatars, the header fills one row, four avatars fill
                // the next, and the fifth sits alone before the next header starts a new row.
                if (items.get(position).isHeader) return 4;
                else {
                    return 1;
                }
            }
        });
        recyclerView_headImageSetting.addItemDecoration(gridSpacingItemDecoration);
        recyclerView_headImageSetting.setLayoutManager(gridLayoutManager);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header cells ignore taps. An avatar tap keeps the current user's sex, passes
                // null for the first argument and sends the avatar URL.
                if (!items.get(position).isHeader)
                    presenter.modifyUserInfo(null, UserManager.getInstence().getUserInfo().getSex(), items.get(position).t.getUrl());
            }
        });
    }

    @Override
    protected void initData() {
        presenter.loadHeadSettings();
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.head_setting));
    }

    @Override
    protected UserInfoPresenter2 createPresenter() {
        return new UserInfoPresenter2(this);
    }

}
