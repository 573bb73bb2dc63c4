/*
 * Callbacks from CouponPresenter2: the coupon list on success, and completed user refreshes.
 */
package app.mine;

import java.util.List;

import base.BaseView;

public interface CouponView2 extends BaseView
{
    void onCouponsLoaded(List userCouponBeanList);

    void onUserInfoRefreshed();
}
