/*
 * Shows the coupons for request status 2 in a pull-to-refresh list. initData and onRefresh both
 * call loadExpiredCoupons, so the first load and every swipe send the same request. showCoupons
 * refills the shared coupons list in place. The refresh spinner is stopped in showCoupons,
 * hideLoading and onError alike, so it stops whichever of these is called.
 */
package com.callatra.qiudashitiyu.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.mine.bean.CouponBean;
import com.callatra.qiudashitiyu.mine.bean.UserCouponListRequestBean;

import widget.VerticalSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import k4.b_2;

import base.BaseFragment;

import adapter.CouponAdapter;

import presenter.CouponPresenter;

import view.CouponView;

/**
 * 已过期优惠券
 */
public class CouponExpiredFragment extends BaseFragment<CouponPresenter> implements CouponView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout_coupon)
    public SwipeRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView_coupon)
    public RecyclerView recyclerView_coupon;

    private CouponAdapter adapter;
    /**
     * The same list object passed to the CouponAdapter constructor; it is cleared and refilled,
     * never reassigned.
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
        adapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {

            }
        });

        adapter.i0(new b_2.h_2() {
            @Override
            public boolean a(b_2 adapter, View view, int position) {
                return false;
            }
        });
        // This fragment is the refresh listener, so a swipe lands in onRefresh.
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        loadExpiredCoupons();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stopping the spinner here, as well as in showCoupons and onError, keeps a swipe from
        // spinning on after the request ends.
        smartRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(String errorCode, String msg) {
        super.onError(errorCode, msg);
        // The base class handles the error itself; this override only adds the spinner reset.
        smartRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showCoupons(List<CouponBean.CouponBeanResult> couponBeans) {
        // The spinner stops before the list is touched, on both the filled and the empty branch.
        smartRefreshLayout.setRefreshing(false);
        // A null or empty result clears the old items in coupons and passes a newly
        // inflated empty layout to b0, and each empty response inflates a fresh view.
        if (couponBeans != null && couponBeans.size() > 0) {
            // Clearing first replaces the contents rather than appending, e.g. 3 earlier coupons
            // followed by a 2-item result leave exactly 2.
            coupons.clear();
            coupons.addAll(couponBeans);
            adapter.notifyDataSetChanged();
        } else {
            coupons.clear();
            adapter.notifyDataSetChanged();
            adapter.b0(View.inflate(C2(), R.layout.layout_coupon_empty, null));
        }
    }

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public void onRefresh() {
        loadExpiredCoupons();
    }

    /**
     * Builds a new request object on each call, so no state carries over between loads.
     */
    private void loadExpiredCoupons() {
        UserCouponListRequestBean requestBean = new UserCouponListRequestBean();
        requestBean.setStatus(2);
        presenter.getUserCouponList(requestBean);
    }
}
