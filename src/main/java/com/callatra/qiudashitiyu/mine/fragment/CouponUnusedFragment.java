/*
 * Shows the coupons for request status 0 in a pull-to-refresh list, with a link to
 * ExchangeActivity. initData and onRefresh share loadUnusedCoupons. showCoupons refills the
 * coupons list in place, and on an empty result it also hides relativeLayout_coupon_tiyan. A row's
 * use button posts an EventMessage with code 10006 and then calls C2().finish(). The spinner is
 * stopped from showCoupons, hideLoading and onError.
 */
package com.callatra.qiudashitiyu.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.mine.activity.ExchangeActivity;
import com.callatra.qiudashitiyu.mine.bean.CouponBean;
import com.callatra.qiudashitiyu.mine.bean.UserCouponListRequestBean;

import widget.VerticalSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import util.IntentUtil;

import base.EventMessage;
import base.BaseFragment;

import adapter.CouponAdapter;

import presenter.CouponPresenter;

import view.CouponView;

/**
 * 未使用优惠券
 */
public class CouponUnusedFragment extends BaseFragment<CouponPresenter> implements CouponView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout_coupon)
    public SwipeRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView_coupon)
    public RecyclerView recyclerView_coupon;
    @BindView(R.id.relativeLayout_coupon_tiyan)
    public RelativeLayout relativeLayout_coupon_tiyan;

    private CouponAdapter adapter;
    /**
     * The same object the CouponAdapter constructor receives; it is only cleared and refilled,
     * never replaced.
     */
    private List<CouponBean.CouponBeanResult> coupons = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(C2());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        VerticalSpaceDecoration space = new VerticalSpaceDecoration((int) getResources().getDimension(R.dimen.dp_7));
        recyclerView_coupon.addItemDecoration(space);
        recyclerView_coupon.setLayoutManager(linearLayoutManager);

        adapter = new CouponAdapter(R.layout.item_recyclervew_coupon, coupons);
        recyclerView_coupon.setAdapter(adapter);
        adapter.g0(new b_2.f_2() {
            @Override
            public void a(b_2 adapter, View view, int position) {
                // Only the button_item_coupon_shiyong view acts. Taps on other row views do
                // nothing, and position is not used.
                if (view.getId() == R.id.button_item_coupon_shiyong) {
                    // 去使用
                    dg.c_2.c().j(new EventMessage<>(10006, null));
                    // Posting comes before finish(), so the event is sent before this screen
                    // starts closing.
                    C2().finish();
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        loadUnusedCoupons();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The spinner reset runs on every hideLoading call, alongside the base class's handling.
        smartRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(String errorCode, String msg) {
        super.onError(errorCode, msg);
        // Showing the error is left to the base class; this override only stops the spinner, so a
        // failed swipe does not keep spinning.
        smartRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showCoupons(List<CouponBean.CouponBeanResult> couponBeans) {
        smartRefreshLayout.setRefreshing(false);
        // A null or empty result clears coupons and passes a new empty layout
        // to b0.
        if (couponBeans != null && couponBeans.size() > 0) {
            // Clearing first makes each load a replacement, e.g. 4 old coupons plus a 1-item
            // result leave 1.
            coupons.clear();
            coupons.addAll(couponBeans);
            adapter.notifyDataSetChanged();
        } else {
            coupons.clear();
            adapter.notifyDataSetChanged();
            adapter.b0(View.inflate(C2(), R.layout.layout_coupon_empty, null));
            // relativeLayout_coupon_tiyan is hidden only when the result is null or empty.
            relativeLayout_coupon_tiyan.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.textView_unUsedCoupon_toExchange)
    public void toExchange() {
        // Opens ExchangeActivity through IntentUtil with a Bundle whose only entry is the int 1
        // under showExchangeFragment.
        Bundle bundle = new Bundle();
        bundle.putInt("showExchangeFragment",1);
        IntentUtil.startActivity(C2(), ExchangeActivity.class, bundle,false);
    }

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public void onRefresh() {
        loadUnusedCoupons();
    }

    /**
     * Shared by initData and onRefresh, so both send status 0; a fresh request object is built on
     * each call.
     */
    private void loadUnusedCoupons() {
        UserCouponListRequestBean requestBean = new UserCouponListRequestBean();
        requestBean.setStatus(0);
        presenter.getUserCouponList(requestBean);
    }

}
