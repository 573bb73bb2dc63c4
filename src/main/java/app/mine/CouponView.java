package app.mine;

import base.BaseView;

import java.util.List;

/**
 * Called only on code 200. Otherwise the view gets nothing.
 */
public interface CouponView extends BaseView {

    /**
     * 显示优惠券
     *
     * @param data 优惠券
     */
    void showCoupons(List data);
}
