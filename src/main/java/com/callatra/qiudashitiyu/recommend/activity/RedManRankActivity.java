/*
 * Shows a ranking screen with two vertical lists, experts and resources, filled by
 * RedManRankPresenter through the RedManRankView callbacks. Loading starts in initData, on
 * pull-to-refresh and on two event codes; these paths call loadRankList with pageIndex, and all
 * but the 10001 path clear presenter data first. The presenter answers through showExpertList and
 * showResourceList. The two activity lists are handed to the adapters once and afterwards only
 * changed in place, each change followed by a notify call. Follow taps go from an expert row to
 * the presenter, which reports back by position through onFollowChanged. The refresh spinner stops
 * in showExpertList, stopRefreshing or onRequestError.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alsator.sports.R;
import com.google.android.material.appbar.AppBarLayout;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.recommend.bean.RedManRankResultBean;
import com.callatra.qiudashitiyu.recommend.bean.RedManResourceResultBean;

import common.DividerDecoration;
import common.FeedbackHelper;

import adapter.RecommendResourceAdapter;
import adapter.RedManExpertAdapter;

import presenter.RedManRankPresenter;

import contract.RedManRankView;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import analytics.Analytics;

import util.DateUtil;
import util.DeviceUtils;
import util.IntentUtil;
import util.Logger;
import util.ToastUtil;

import event.EventMessage;

import dialog.ConfirmDialog;
import dialog.LoginHelper;
import dialog.ShareDialog;

/**
 * Acts as both the presenter's view and the pull-to-refresh listener; the listener is registered
 * in initRecyclerViews.
 */
public class RedManRankActivity extends BaseActivity<RedManRankPresenter> implements RedManRankView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These six fields are filled from the layout by RedManRankActivity_ViewBinding and set back
     * to null by its unbind, so they are only usable while bound.
     */
    @BindView(R.id.refreshLayout_redManeRank)
    public SwipeRefreshLayout refreshLayout_redManeRank;
    @BindView(R.id.appBar_redmanrank)
    public AppBarLayout appBar_redmanrank;
    @BindView(R.id.textView_redManRank_date)
    public TextView textView_redManRank_date;
    @BindView(R.id.textView_redManRank_update)
    public TextView textView_redManRank_update;
    @BindView(R.id.recyclerView_redManRank_expert)
    public RecyclerView recyclerView_redManRank_expert;
    @BindView(R.id.recyclerView_redManRank_resource)
    public RecyclerView recyclerView_redManRank_resource;

    private RecommendResourceAdapter resourceAdapter;
    private RedManExpertAdapter expertAdapter;

    /**
     * Page number sent with every loadRankList call; when it is 1, showResourceList replaces the
     * resource list instead of appending to it. The refresh and 10001 paths set it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Both lists are given to their adapters in initRecyclerViews and from then on are changed
     * only through clear, addAll or element setters, each followed by a notify call, so the
     * positions the callbacks receive index straight into them.
     */
    private List<RedManResourceResultBean.ResourceResult> resourceList = new ArrayList<>();
    private List<RedManRankResultBean.RedManRankExpert> expertList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redmanrank;
    }

    @Override
    protected RedManRankPresenter createPresenter() {
        return new RedManRankPresenter(this);
    }

    @Override
    protected void initData() {
        // The label is the formatted current time joined directly to the rank string with no
        // separator; it is set only here, so a refresh does not update it.
        textView_redManRank_date.setText(DateUtil.formatDate(System.currentTimeMillis()) + getResources().getString(R.string.red_man_rank));
        // Clearing comes before the request, the same order used by onRefresh and by the 10014
        // event.
        clearPresenterData();
        requestRankData();
    }

    @Override
    protected void initTitleBar() {
        titleView.setText(getResources().getString(R.string.radman));
        //分享按钮
        Drawable share_drawble = getResources().getDrawable(R.drawable.icon_share_2);
        shareButton.setImageDrawable(share_drawble);
        shareButton.setVisibility(View.GONE);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The share image is built in three steps: a screenshot of the activity, a bitmap
                // rendered from an ImageView holding icon_share_bottom_1 that is never attached to
                // the window, and a merge of the two.
                Bitmap bitmap = DeviceUtils.screenshot(RedManRankActivity.this);
                ImageView sourceImage = new ImageView(RedManRankActivity.this);
                sourceImage.setImageResource(R.drawable.icon_share_bottom_1);
                sourceImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Bitmap sourceBitmap = DeviceUtils.viewToBitmap(RedManRankActivity.this, sourceImage);

                Bitmap saveBitmap = DeviceUtils.mergeBitmaps(bitmap, sourceBitmap);

                ShareDialog shareDialog = new ShareDialog();
                shareDialog.show(RedManRankActivity.this, saveBitmap, new ShareDialog.ShareDialogListener() {
                    @Override
                    public void onShare() {
                        // recordShare runs only from the dialog's onShare callback, not when the
                        // dialog merely opens.
                        presenter.recordShare();
                    }
                });
            }
        });
    }

    @Override
    protected void initRecyclerViews() {
        refreshLayout_redManeRank.setOnRefreshListener(this);

        // 监听AppBar是否在顶部
        appBar_redmanrank.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // AppBarLayout reports an offset of 0 when fully expanded and a negative value as
                // it collapses, so refresh is allowed only at the top; otherwise a downward drag
                // meant to expand the bar would start a refresh.
                if (i >= 0) {
                    refreshLayout_redManeRank.setEnabled(true); // 滑动到顶部后启用下拉刷新
                } else {
                    refreshLayout_redManeRank.setEnabled(false);
                }
            }
        });

        //红人榜滚榜的配置
        LinearLayoutManager layoutManager_expert = new CustomLinearLayoutManager(this);
        layoutManager_expert.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration divider_expert = new DividerDecoration.Builder(this)
                .size(R.dimen.dp_0_5)
                .color(R.color.color_f5f5f5)
                .build();
        recyclerView_redManRank_expert.addItemDecoration(divider_expert);
        recyclerView_redManRank_expert.setLayoutManager(layoutManager_expert);
        // The adapter receives expertList itself, which is why the field is only ever changed in
        // place.
        expertAdapter = new RedManExpertAdapter(R.layout.item_recyclervew_red_man_rank_expert, expertList);
        recyclerView_redManRank_expert.setAdapter(expertAdapter);

        expertAdapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 adapter, View view, int position) {

                // Only taps on the follow icon are handled here; taps on other child ids are
                // ignored.
                if (view.getId() == R.id.imageView_expert_follow) {

                    // A user who is not logged in is sent to login and nothing reaches the
                    // presenter, so the follow flag stays as it was.
                    if (!UserManager.getInstence().userIsLogin()) {
                        LoginHelper.getInstance().goToLogin(RedManRankActivity.this);
                        return;
                    }

                    // A flag of 1 means already followed, so unfollowing asks for confirmation
                    // first while following goes straight to the presenter. Both paths send the
                    // same followExpert call, and onFollowChanged picks the new state by flipping
                    // the current flag.
                    if (expertList.get(position).getIsFollowExpert() == 1) {

                        ConfirmDialog.getInstance().show(RedManRankActivity.this, 2,
                                RedManRankActivity.this.getResources().getString(R.string.tip),
                                RedManRankActivity.this.getResources().getString(R.string.are_you_cancel_follow),
                                RedManRankActivity.this.getResources().getString(R.string.cancel),
                                RedManRankActivity.this.getResources().getString(R.string.confirm),
                                new ConfirmDialog.ConfirmDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The expert id is read from expertList when the user
                                        // confirms, not when the dialog opened.
                                        presenter.followExpert(expertList.get(position).getExpert_id(), position);
                                    }

                                    // Cancelling leaves both the flag and the list untouched.
                                    @Override
                                    public void cancel() {

                                    }
                                });
                    } else {
                        presenter.followExpert(expertList.get(position).getExpert_id(), position);
                    }
                }
            }
        });

        expertAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {
                // The row callback opens the details of the expert at that position, by expert_id.
                ExpertDetailsActivity2.start(RedManRankActivity.this, expertList.get(position).getExpert_id(), 0);
            }
        });

        //线报的配置
        LinearLayoutManager layoutManager_resource = new CustomLinearLayoutManager(this);
        layoutManager_resource.setOrientation(LinearLayoutManager.VERTICAL);
        // This is the same thin divider as the expert list, but it is inset by dp_15 on both
        // sides.
        DividerDecoration divider_resource = new DividerDecoration.Builder(this)
                .size(R.dimen.dp_0_5)
                .marginStart(R.dimen.dp_15)
                .marginEnd(R.dimen.dp_15)
                .color(R.color.color_f5f5f5)
                .build();
        recyclerView_redManRank_resource.addItemDecoration(divider_resource);
        recyclerView_redManRank_resource.setLayoutManager(layoutManager_resource);
        resourceAdapter = new RecommendResourceAdapter(R.layout.item_recyclervew_recommend_resource, resourceList);
        recyclerView_redManRank_resource.setAdapter(resourceAdapter);

        resourceAdapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 adapter, View view, int position) {

                // Only the expert area of a resource row is handled here, opening that author's
                // details; other child ids are ignored.
                if (view.getId() == R.id.layout_expert) {
                    ExpertDetailsActivity2.start(RedManRankActivity.this, resourceList.get(position).getExpert_id(), 0);
                }
            }
        });

        resourceAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {
                Logger.debug("onItemClick=" + position);
                Bundle bundle = new Bundle();
                // ResourceDetailsActivity receives the id in the bundle under the key resource_id.
                bundle.putInt("resource_id", resourceList.get(position).getResource_id());
                IntentUtil.startActivity(RedManRankActivity.this, ResourceDetailsActivity.class, bundle, false);
            }
        });
        resourceAdapter.c0(false);
    }

    @Override
    protected void handleEvent(EventMessage eventMessage) {
        super.handleEvent(eventMessage);
        // Every code reaches super.handleEvent first. 10014 clears presenter data and requests
        // with the current pageIndex, while 10001 resets pageIndex to 1 but keeps presenter data.
        int mEventCode = eventMessage.getCode();
        if (10014 == mEventCode) {
            clearPresenterData();
            requestRankData();
        } else if (10001 == mEventCode) {//支付成功,会触发该事件
            Logger.info("方案支付成功后,会触发该事件");
            pageIndex = 1;
            requestRankData();
        }
    }

    @Override
    public void onRefresh() {

        // 下拉刷新
        clearPresenterData();
        // Resetting to page 1 makes showResourceList replace the list rather than append to it.
        pageIndex = 1;
        requestRankData();
    }


    @Override
    public void showResourceList(List<RedManResourceResultBean.ResourceResult> resourceList) {

        // A null or empty result leaves resourceList unchanged. For example, with pageIndex 1 and
        // 5 items the list is cleared and then holds those 5, while any other pageIndex appends
        // the 5 to what is already there. The spinner is not stopped here.
        if (resourceList != null && resourceList.size() > 0) {
            if (pageIndex == 1) {
                this.resourceList.clear();
            }
            this.resourceList.addAll(resourceList);
            resourceAdapter.notifyDataSetChanged();
            resourceAdapter.O();
        } else {
            resourceAdapter.P();
        }
    }

    @Override
    public void showExpertList(List<RedManRankResultBean.RedManRankExpert> expertList) {

        // The spinner stops first, so it stops even when the result is empty.
        refreshLayout_redManeRank.setRefreshing(false);
        Logger.debug("sendRedManRankExpertList=" + expertList.size());
        // The expert list is always replaced whole, never appended, whatever pageIndex is. The
        // update label takes create_time from the first item, so an empty result leaves the label
        // showing its previous text.
        if (expertList.size() > 0) {
            this.expertList.clear();
            this.expertList.addAll(expertList);
            this.expertAdapter.notifyDataSetChanged();
            textView_redManRank_update.setText("更新于" + expertList.get(0).getCreate_time());
        } else {
            this.expertList.clear();
            this.expertAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFollowChanged(int position) {

        // The flag is flipped locally instead of reloading: 1 becomes 0 with a cancel toast, and
        // any other value becomes 1 with a success toast and follow feedback. For example, an
        // expert at position 2 with flag 0 becomes 1, and only row 2 is redrawn.
        if (expertList.get(position).getIsFollowExpert() == 1) {
            expertList.get(position).setIsFollowExpert(0);
            ToastUtil.showToast(this, getResources().getString(R.string.cancel_follow));
        } else {
            expertList.get(position).setIsFollowExpert(1);
            ToastUtil.showToast(this, getResources().getString(R.string.follow_success));

            FeedbackHelper.showFollowSuccess(this);
        }
        expertAdapter.notifyItemChanged(position);
    }

    @Override
    public void stopRefreshing() {
        refreshLayout_redManeRank.setRefreshing(false);
    }

    @Override
    public void onRequestError(String errorMsg, String errorCode) {
        super.onRequestError(errorMsg, errorCode);
        // The base handler runs first; the spinner is then stopped so a failed refresh does not
        // keep spinning.
        refreshLayout_redManeRank.setRefreshing(false);
    }

    private void clearPresenterData() {
        presenter.clearData();
    }

    /**
     * This call always sends the current pageIndex, so callers that reset the page set it before
     * calling here.
     */
    private void requestRankData() {
        presenter.loadRankList(pageIndex);
    }

    @Override
    protected void onResume() {
        // The analytics event below fires on every resume, including returns from the detail
        // screens opened here.
        super.onResume();
        //当前页面被打开的次数统计
        Analytics.onEvent(this, "excellent_expert", null);
    }
}
