/*
 * Lists the user's unused coupons with swipe-to-refresh, and closes the screen from a coupon's use
 * button after posting event 10006. initView binds the layout, builds the adapter over the coupons
 * list, and wires both the refresh gesture and the link that opens the exchange screen. initData
 * and onRefresh both go through requestUnusedCoupons, whose result arrives in showCoupons, where
 * the list is replaced and the header is rebuilt. The screen depends on initView having set up
 * binding and adapter before any presenter callback arrives.
 */
package app.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.UserCouponListRequestBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.mine.ui.ExchangeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter5.CouponAdapter;
import base.BaseFragment;
import base.EventMessage;
import app.binding.CouponBinding;
import app.lineup.formation.SpacingItemDecoration;
import app.mine.CouponPresenter;
import app.mine.CouponView;
import org.greenrobot.eventbus.EventBus;
import app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class UnusedCouponFragment extends BaseFragment<CouponPresenter> implements CouponView, SwipeRefreshLayout.OnRefreshListener {

    private CouponBinding binding;
    // 数据源
    private List coupons = new ArrayList<>();
    private CouponAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initData() {
        requestUnusedCoupons();
    }

    @Override
    protected void onFirstVisible() {
    }

    protected void initView() {

    }

    /**
     * 请求未使用的优惠券
     */
    private void requestUnusedCoupons() {
        UserCouponListRequestBean requestBean = new UserCouponListRequestBean();
        // Status 0 is what this screen sends, while the used-coupon screen sends 1 through the
        // same presenter call.
        requestBean.setStatus(0);
        presenter.loadCoupons(requestBean);
    }

    @Override
    public void showCoupons(List coupons) {
        binding.refreshLayout.setRefreshing(false);
        // Removing headers first in both branches stops empty-state headers from piling up across
        // repeated refreshes.
        adapter.removeAllHeaderView();
        if (coupons == null || coupons.isEmpty()) {
            // An empty or null result clears the entries already in the list and also hides
            // tiyanLayout.
            this.coupons.clear();
            adapter.notifyDataSetChanged();
            adapter.addHeaderView(View.inflate(getActivity(), R.layout.layout_coupon_empty, null));
            binding.tiyanLayout.setVisibility(View.GONE);
        } else {
            // 刷新数据
            this.coupons.clear();
            this.coupons.addAll(coupons);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String errCode, String hint) {
        super.showError(errCode, hint);
        // The spinner is stopped on failure as well, so a failed pull-to-refresh does not leave it
        // running.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void initView(View view) {
        binding = CouponBinding.bind(rootView);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.recyclerView.setLayoutManager(layoutManager);
        // Spacing between rows is 7dp, converted to whole pixels by the cast.
        int dividerSize = (int) getResources().getDimension(R.dimen.dp_7);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(dividerSize));
        adapter = new CouponAdapter(R.layout.item_recyclervew_coupon, coupons);

        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, childView, position) -> onCouponButtonClick(adapter, childView,
                position));

        binding.refreshLayout.setOnRefreshListener(this);

        // The text link opens ExchangeActivity with the int extra showExchangeFragment set to 1.
        binding.unusedCouponText.setOnClickListener(v -> openExchange(v));
    }

    /**
     * 打开兑换页面
     */
    private void openExchange(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("showExchangeFragment", 1);
        ActivityNavigator.startActivityWithBundle(getActivity(), ExchangeActivity.class,bundle, false);
    }

    private void onCouponButtonClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the use button reacts. The event is posted before finish() while the activity still
        // exists, and getActivity() must not be null at that moment.
        if (view.getId() == R.id.button_item_coupon_shiyong) {
            // 发送事件通知后关闭当前页面
            EventBus.getDefault().post(new EventMessage(10006, null));
            getActivity().finish();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh repeats the same status-0 request, and its result replaces the whole list in
        // showCoupons.
        requestUnusedCoupons();
    }

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The spinner is also stopped here, in showCoupons and in showError, so any of these
        // callbacks ends the refresh state.
        binding.refreshLayout.setRefreshing(false);
    }
}
