package app.mine;

import com.callatra.qiudashitiyu.bean.recommend.BuyConfigResultBean;

import java.util.List;

import base.BaseView;

/**
 * The pay methods get the raw data string. showOrderInfo gets the whole unparsed reply whatever
 * its code, and onLoginExpired comes only from recharge.
 */
public interface RechargeView extends BaseView {

    /**
     * 已经获取到获取购买的列表
     *
     * @param dataBeans 购买配置列表
     */
    void showBuyConfigs(List<BuyConfigResultBean.BuyConfig> dataBeans);

    /**
     * 已经获取到更新后的用户信息
     */
    void onUserInfoLoaded();

    /**
     * token过期
     */
    void onLoginExpired();

    /**
     * 显示微信支付地址
     *
     * @param result 支付数据
     */
    void showWechatUrl(String result);

    /**
     * 显示支付宝支付地址
     *
     * @param result 支付数据
     */
    void showAlipayUrl(String result);

    /**
     * 显示订单信息
     *
     * @param result 订单信息
     */
    void showOrderInfo(String result);
}
