/*
 * Lists the user's used coupons with swipe-to-refresh. The flow is the same as the unused-coupon
 * screen, but the request sends status 1 and rows have no click action. initView binds the layout
 * and builds the adapter over the coupons list; initData and onRefresh both call
 * requestUsedCoupons, and showCoupons replaces the list and rebuilds the empty header. The refresh
 * spinner is stopped in showCoupons, showError and hideLoading.
 */
package app.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.UserCouponListRequestBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter5.CouponAdapter;
import base.BaseFragment;
import app.binding.CouponBinding;
import app.lineup.formation.SpacingItemDecoration;
import app.mine.CouponPresenter;
import app.mine.CouponView;

import java.util.ArrayList;
import java.util.List;

public class UsedCouponFragment extends BaseFragment<CouponPresenter> implements CouponView, SwipeRefreshLayout.OnRefreshListener {

    private CouponBinding binding;
    // 数据源
    private List coupons = new ArrayList<>();
    /**
     * Created in initView over the coupons list, so showCoupons must not run before initView.
     */
    private CouponAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initData() {
        requestUsedCoupons();
    }

    @Override
    protected void onFirstVisible() {

    }

    protected void initView() {

    }

    private void requestUsedCoupons() {
        UserCouponListRequestBean requestBean = new UserCouponListRequestBean();
        // Status 1 is what this screen sends, while the unused-coupon screen sends 0 through the
        // same presenter call.
        requestBean.setStatus(1);
        presenter.loadCoupons(requestBean);
    }

    @Override
    public void showCoupons(List coupons) {
        binding.refreshLayout.setRefreshing(false);
        // Unlike the unused list, the empty branch leaves tiyanLayout visible. It clears the
        // entries already shown.
        if (coupons == null || coupons.isEmpty()) {
            adapter.removeAllHeaderView();
            this.coupons.clear();
            adapter.notifyDataSetChanged();
            adapter.addHeaderView(View.inflate(getActivity(), R.layout.layout_coupon_empty, null));
        } else {
            // Headers are cleared in both branches so that a previous empty-state header is gone
            // before real rows are shown.
            adapter.removeAllHeaderView();
            // 刷新数据
            this.coupons.clear();
            this.coupons.addAll(coupons);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String errCode, String hint) {
        super.showError(errCode, hint);
        // Also ends the refresh when the request fails, matching hideLoading and showCoupons.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void initView(View view) {
        binding = CouponBinding.bind(rootView);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.recyclerView.setLayoutManager(layoutManager);
        int dividerSize = (int) getResources().getDimension(R.dimen.dp_7);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(dividerSize));
        adapter = new CouponAdapter(R.layout.item_recyclervew_coupon, coupons);

        binding.recyclerView.setAdapter(adapter);
        // The long-click handler returns false, so a long-press is not consumed and no action
        // follows.
        adapter.setOnItemLongClickListener((adapter, itemView, position) -> ignoreItemClick(adapter, itemView, position));

        binding.refreshLayout.setOnRefreshListener(this);

    }

    private static boolean ignoreItemClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public void onRefresh() {
        // A refresh repeats the same status-1 request, and showCoupons replaces everything shown.
        requestUsedCoupons();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stopping the spinner here as well as in showCoupons and showError means whichever
        // callback arrives ends the refresh.
        binding.refreshLayout.setRefreshing(false);
    }
}
