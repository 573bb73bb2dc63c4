/*
 * Lists the user's coupons in a pull-to-refresh RecyclerView. Loading goes through CouponPresenter
 * with a request whose status is always set to 2, both on the first data load and on every swipe
 * refresh. The presenter answers through showCoupons, showError or hideLoading, and each of these
 * stops the refresh spinner, so the indicator ends whichever way the request finishes. The
 * couponList field is handed to the adapter at construction and refilled in place.
 */
package app.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.UserCouponListRequestBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import base.BaseFragment;

import app.lineup.formation.SpacingItemDecoration;
import app.binding.CouponBinding;
import app.mine.CouponPresenter;
import app.mine.CouponView;
import app.adapter5.CouponAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment<CouponPresenter> implements CouponView, SwipeRefreshLayout.OnRefreshListener {

    private CouponAdapter adapter;
    private CouponBinding binding;
    private List couponList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initData() {
        loadCoupons();
    }

    @Override
    protected void initView(View view) {
        binding = CouponBinding.bind(rootView);
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Row spacing comes from the dp_7 dimension, truncated to whole pixels.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(R.dimen.dp_7)));
        adapter = new CouponAdapter(R.layout.item_recyclervew_coupon, couponList);
        binding.recyclerView.setAdapter(adapter);
        // The long-click handler returns false, so every long press is reported as not handled.
        adapter.setOnItemLongClickListener((adapter, itemView, position) -> ignoreItemClick(adapter, itemView, position));
        // This fragment is the refresh listener, so a swipe calls onRefresh and reloads.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    protected void setupViews() {

    }

    @Override
    protected void initListener() {

    }

    private static boolean ignoreItemClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public void showError(String title, String msg) {
        super.showError(title, msg);
        // SwipeRefreshLayout keeps spinning until told otherwise, so a failed load must stop it
        // here after the base class shows the error.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showCoupons(List coupons) {
        binding.refreshLayout.setRefreshing(false);
        // Non-empty results replace the list contents.
        if (null != coupons && !coupons.isEmpty()) {
            couponList.clear();
            couponList.addAll(coupons);
            adapter.notifyDataSetChanged();
        } else {
            // Null or empty results clear the list, and a newly inflated empty-state view is
            // installed on every such response before notifying.
            couponList.clear();
            View emptyView = View.inflate(getActivity(), R.layout.layout_coupon_empty, null);
            adapter.setEmptyView(emptyView);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        loadCoupons();
    }

    private void loadCoupons() {
        UserCouponListRequestBean requestBean = new UserCouponListRequestBean();
        // The same request with status 2 is built for the first load and for every refresh.
        requestBean.setStatus(2);
        presenter.loadCoupons(requestBean);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the swipe indicator when the base class hides its loading state.
        binding.refreshLayout.setRefreshing(false);
    }
}
