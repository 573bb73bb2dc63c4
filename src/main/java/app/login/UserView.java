package app.login;

import com.callatra.qiudashitiyu.bean.AutographResultBean;

import base.BaseView;

import java.util.List;

/**
 * Unlike the other callbacks, onUserInfoUpdated fires for any parsed reply.
 */
public interface UserView extends BaseView {

    void showAutograph(AutographResultBean resultBean);

    void showCoupons(List coupons);

    void onUserInfoUpdated();
}
