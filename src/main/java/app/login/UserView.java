/*
 * Declares the callbacks UserPresenter invokes: signature data, the coupon list, and notice that a
 * user-info reply was handled.
 */
package app.login;

import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.OnlinePackageCouponResultBean;

import base.BaseView;

import java.util.List;

public interface UserView extends BaseView {

    void showAutograph(AutographResultBean resultBean);

    void showCoupons(List<OnlinePackageCouponResultBean.OnlinePackageCoupon> coupons);

    void onUserInfoUpdated();
}
