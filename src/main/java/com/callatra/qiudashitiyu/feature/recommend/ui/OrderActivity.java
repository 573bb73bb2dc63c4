/*
 * Confirms the purchase of a priced resource paid in the app's virtual currency, with an optional
 * coupon. It shows the price, discount and balance, and when the balance falls short it asks the
 * presenter for recharge options, which appear in a three-column grid. toPay picks a payment
 * channel and a recharge item, then asks the presenter for either a pay order or a credit order.
 * Alipay, WeChat, event 10007, onResume and onOrderCreated all lead to startOrderCheck, whose
 * handler loop queries the order once a second until a paid status arrives or three checks fail.
 * finishOrderCheck then stops the loop and refreshes user info. outTradeNo, isPaying and
 * checkOrderCount are shared by the payment callbacks, onResume and the polling loop.
 */
package com.callatra.qiudashitiyu.feature.recommend.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.feature.mine.ui.WebViewActivity;
import com.callatra.qiudashitiyu.bean.mine.CouponBean;
import com.callatra.qiudashitiyu.bean.mine.WxPayData;
import com.callatra.qiudashitiyu.bean.recommend.BuyConfigResultBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import androidx.core.content.ContextCompat;

import app.adapter.RechargeAdapter;
import app.binding.OrderConfirmBinding;
import app.config.AppConfig;

import analytics.Analytics;

import com.chad.library.adapter.base.BaseQuickAdapter;

import contract.OrderView;

import base.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dialog.OneKeyLoginHelper;

import org.json.JSONException;
import org.json.JSONObject;

import pay.PayResult;

import app.recommend.presenter.OrderPresenter;

import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.SystemInfo;
import app.util.ToastUtil;

/**
 * 订单页
 */
public class OrderActivity extends BaseActivity<OrderPresenter> implements OrderView {

    /**
     * Views below are assigned in bindViews from OrderConfirmBinding.
     */
    public TextView textView_total_price;              // 总价格
    public TextView textView_order_resource;           // 方案名称
    public TextView textView_order_price;              // 方案原价
    public TextView textView_order_discount;           // 方案折扣
    public TextView textView_account_balance;          // 帐户余额
    public LinearLayout linearLayout_balance_insufficient;  // 余额不足
    public TextView textView_insufficient_balance;     // 差额
    public RecyclerView recyclerView_recharge;         // 充值列表
    public RadioButton radioButton_pay_wechat;         // 微信支付
    public RadioButton radioButton_pay_ali;            // 支付宝支付
    public CheckBox checkbox_order_agreement;          // 同意协议
    public TextView textView_pay_explain;
    public TextView textView_order_agreement;

    private RechargeAdapter rechargeAdapter;
    private String resourceTitle;
    private int price;
    private int resourceId;
    private int livingRoomId;
    /**
     * Set once an external payment app has been launched and its outcome not yet checked. It is
     * written on the Alipay worker thread and read on the main thread, hence volatile; onResume,
     * event 10007 and the Alipay result message each clear it before polling.
     */
    private volatile boolean isPaying = false;
    /**
     * setBuyConfigs clears and refills this same list in place, then notifies the adapter built
     * over it, so toPay indexes it by the adapter's selected position.
     */
    private List<BuyConfigResultBean.BuyConfig> buyConfigs = new ArrayList<>();
    /**
     * Order number for status polling, taken from the Alipay order string or the WeChat response;
     * it stays null until one of them supplies it.
     */
    private String outTradeNo = null;
    /**
     * Coupon from the intent extras; null means no discount and a coupon id of 0 in toPay.
     */
    private CouponBean.CouponBeanResult coupon;
    /**
     * Counts polling results that were not a paid status; polling stops once it reaches 3. Only
     * increments appear here, so one activity instance gets three such results in total.
     */
    private int checkOrderCount = 0;
    /**
     * -1 when the extra is absent; forwarded to order creation, and value 11 also makes
     * startOrderCheck post event 10035.
     */
    private int orderType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    /**
     * 显示订单价格、折扣与余额
     */
    private void updateTotalPrice() {
        // With a coupon, the total is price minus the discount, floored at zero: price 100 with
        // discount 30 shows 70, and discount 120 shows 0. The discount string is parsed with
        // Integer.valueOf, so it must be numeric.
        if (coupon != null) {

            int totalPrice = price - Integer.valueOf(coupon.getDiscount()) >= 0 ? price - Integer.valueOf(coupon.getDiscount()) : 0;
            textView_total_price.setText(totalPrice + getResources().getString(R.string.liaodou));
            textView_order_discount.setText("-" + coupon.getDiscount() + getResources().getString(R.string.liaodou));

            // The shortfall uses the unfloored difference. With price 100, discount 30 and balance
            // 50, the presenter is asked for recharge options covering 20 and the shortfall layout
            // is shown, which later makes toPay request a pay order.
            if (UserManager.getInstence().getUserInfo().getVc_balance() < price - Integer.valueOf(coupon.getDiscount())) {
                presenter.getBuyConfig(price - Integer.valueOf(coupon.getDiscount()) - UserManager.getInstence().getUserInfo().getVc_balance());
                linearLayout_balance_insufficient.setVisibility(View.VISIBLE);
            }
        } else {
            textView_total_price.setText(price + getResources().getString(R.string.liaodou));
            textView_order_discount.setText(0 + getResources().getString(R.string.liaodou));
            // Without a coupon the shortfall is price minus balance; 100 with a balance of 40 asks
            // for options covering 60. The layout is only ever made visible here, so its initial
            // layout visibility decides the sufficient-balance case.
            if (UserManager.getInstence().getUserInfo().getVc_balance() < price) {
                linearLayout_balance_insufficient.setVisibility(View.VISIBLE);
                presenter.getBuyConfig(price - UserManager.getInstence().getUserInfo().getVc_balance());
            }
        }
        textView_order_resource.setText(resourceTitle);
        textView_order_price.setText(price + getResources().getString(R.string.liaodou));
        textView_account_balance.setText(UserManager.getInstence().getUserInfo().getVc_balance() + getResources().getString(R.string.liaodou));
    }

    @Override
    protected void initView() {
        // Relies on initListener having read the extras and initEvent having bound the views
        // first, since updateTotalPrice reads both.
        updateTotalPrice();
    }

    /**
     * Fills the public view fields from the binding of contentView and wires the confirm button
     * and both payment rows; every method that touches these fields must run after this.
     */
    private void bindViews() {
        OrderConfirmBinding binding = OrderConfirmBinding.bind(contentView);
        textView_total_price = binding.totalPriceText;
        textView_order_resource = binding.orderResourceText;
        textView_order_price = binding.orderPriceText;
        textView_order_discount = binding.orderDiscountText;
        textView_account_balance = binding.accountBalanceText;
        linearLayout_balance_insufficient = binding.insufficientBalanceLayout;
        textView_insufficient_balance = binding.insufficientBalanceText;
        recyclerView_recharge = binding.rechargeList;
        radioButton_pay_wechat = binding.payMethod.radioButtonWechat;
        radioButton_pay_ali = binding.payMethod.radioButtonAli;
        checkbox_order_agreement = binding.agreementCheckBox;
        textView_pay_explain = binding.payExplainText;
        textView_order_agreement = binding.orderAgreementText;
        binding.confirmOrderText.setOnClickListener(v -> toPay());
        binding.payMethod.relativeLayoutAliPay.setOnClickListener(v -> selectAliPay());
        binding.payMethod.relativeLayoutWechatPay.setOnClickListener(v -> selectWechatPay());
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.confirm_order));

        // The extras bundle is dereferenced without a null check, so the screen must be started
        // with extras. Missing int keys read as 0, a missing orderType as -1, and a missing coupon
        // as null.
        Bundle bundle = getIntent().getExtras();
        resourceId = bundle.getInt("resource_id");
        resourceTitle = bundle.getString("resource_title");
        coupon = (CouponBean.CouponBeanResult) bundle.getSerializable("resource_discount");
        price = bundle.getInt("resource_price");
        // 0 means the order did not come from a live room; toPay records a room action only for
        // non-zero ids.
        livingRoomId = bundle.getInt("living_room_id");
        orderType = bundle.getInt("orderType", -1);
    }

    @Override
    protected void initEvent() {
        // Must come first: every listener below is attached to fields it assigns.
        bindViews();
        Analytics.onEvent(OrderActivity.this, "Recharge", null);
        // Checking one radio button unchecks the other. The nested setChecked(false) reaches the
        // other listener with false, which it ignores, so the calls do not loop.
        radioButton_pay_wechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    radioButton_pay_wechat.setChecked(true);
                    radioButton_pay_ali.setChecked(false);
                }
            }
        });
        radioButton_pay_ali.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    radioButton_pay_wechat.setChecked(false);
                    radioButton_pay_ali.setChecked(true);
                }
            }
        });

        // Two clickable spans over fixed character ranges: 0 to 6 toggles the checkbox and 7 to 16
        // opens the web page with type 3. The string must be at least 16 characters long, or
        // setSpan throws.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.buy_agreement));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (checkbox_order_agreement.isChecked()) {
                    checkbox_order_agreement.setChecked(false);
                } else {
                    checkbox_order_agreement.setChecked(true);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(OrderActivity.this, R.color.color_999999));
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                ActivityNavigator.startActivityWithBundle(OrderActivity.this, WebViewActivity.class, bundle, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(OrderActivity.this, R.color.color_999999));
                ds.setUnderlineText(false);
            }
        }, 7, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView_order_agreement.setText(spannableString);
        // Without LinkMovementMethod the spans would not receive clicks.
        textView_order_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        // The agreement starts checked for every channel except this one, where the user must tick
        // it before toPay proceeds.
        if (!"vivo".equals(AppConfig.umengChannel)) {
            checkbox_order_agreement.setChecked(true);
        }

        // The adapter stores the tapped position; toPay treats -1 from getSelectedPosition as no
        // selection.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView_recharge.setLayoutManager(gridLayoutManager);
        rechargeAdapter = new RechargeAdapter(R.layout.item_recyclerview_recharge, buyConfigs);
        recyclerView_recharge.setAdapter(rechargeAdapter);

        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemClick=" + position);
                rechargeAdapter.setSelectedPosition(position);
            }
        });
    }

    @Override
    protected void onMessage(EventMessage event) {
        super.onMessage(event);
        // The flag is cleared before polling so a later onResume does not start a second loop for
        // the same payment.
        if (10007 == event.getCode()) {
            isPaying = false;
            // 查询订单
            startOrderCheck(outTradeNo);
        }
    }

    /**
     * 订单查询结果
     */
    @Override
    public void onCheckOrderResult(String json) {
        DebugLog.logDebug("TEXT==checkOrder==removeMessages2==" + json);
        // Expects code and data.status; code 200 with status 1 is paid, and its is_first and
        // resource_type are passed on. Any other status, any other code or a JSON error each count
        // as one failed check, and the third ends polling with zeros.
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                JSONObject dataJson = jsonObject.getJSONObject("data");
                int status = dataJson.getInt("status");
                if (status == 1) {
                    Analytics.onEvent(OrderActivity.this, "__finish_payment", null);
                    ToastUtil.showShortToast(BaseApplication.getContext(), "支付成功");
                    finishOrderCheck(dataJson.getInt("is_first"), dataJson.getInt("resource_type"));
                } else {
                    checkOrderCount++;
                    if (checkOrderCount == 3) {
                        finishOrderCheck(0, 0);
                    }
                }
            } else {
                checkOrderCount++;
                if (checkOrderCount == 3) {
                    finishOrderCheck(0, 0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            checkOrderCount++;
            if (checkOrderCount == 3) {
                finishOrderCheck(0, 0);
            }
        }
    }

    @Override
    public void onUserInfoRefreshed(int is_first, int resourceType) {
        // Returns is_first and the resource type to the caller under result code 8193, posts event
        // 10037, then closes.
        Intent intent = new Intent();
        intent.putExtra("isFirstBuy", is_first);
        intent.putExtra("resource_type", resourceType);
        setResult(8193, intent);
        EventBus.getDefault().post(new EventMessage<>(10037, null));
        finish();
    }

    @Override
    public void startAliPay(String orderStr) {
        // 截取outTradeNo方便支付完成后查询订单状态
        String tradeNo;
        // The order string is a list of &-separated key=value pairs. The biz_content value starts
        // at index 12, right after the 11-character key and its '=', and is URL-encoded JSON whose
        // out_trade_no is kept for polling. On a decode or parse error, outTradeNo keeps its
        // previous value.
        String[] strings = orderStr.split("&");
        for (String bizContent : strings) {
            if (bizContent.startsWith("biz_content")) {
                try {
                    String decode = URLDecoder.decode(bizContent.substring(12), "UTF-8");
                    JSONObject jsonObject = new JSONObject(decode);
                    tradeNo = jsonObject.getString("out_trade_no");
                    outTradeNo = tradeNo;
                } catch (UnsupportedEncodingException | JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        final String orderInfo = orderStr;   // 订单信息
        // PayTask.payV2 blocks until the payment app returns, so it runs on a new thread and hands
        // its result map to the main thread as message 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // A null handler means onDestroy has run, so no payment is started.
                if (handler == null) {
                    return;
                }
                PayTask alipay = new PayTask(OrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // Set before the result is posted, so the handler's clearing always comes after.
                isPaying = true;
                // Reading the field once into a local means the null check and the send use the
                // same reference even if onDestroy nulls the field in between.
                Handler h = handler;
                if (h != null) {
                    h.sendMessage(msg);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 8195 && data != null) {
            boolean pay_result = data.getBooleanExtra("pay_result", false);
            if (pay_result) {
                setResult(8193);
                finish();
            }
        }
    }

    /**
     * Main-thread handler with two message kinds: 1 carries the Alipay result map, and 2 carries
     * an order number and drives the polling loop.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        // Cleared first so onResume will not poll again for this payment; in this
                        // branch only status 9000 starts polling.
                        isPaying = false;

                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        payResult.parse();
                        String resultStatus = payResult.getResultStatus();
                        DebugLog.logDebug("aliresult=" + payResult.toString());
                        DebugLog.logDebug("result=" + resultStatus);

                        switch (resultStatus) {
                            // resultStatus 为“9000”代表支付成功
                            case "9000":
                                DebugLog.logDebug("switch success");
                                startOrderCheck(outTradeNo);
                                break;
                            // Statuses other than 9000 show a toast only and never query the
                            // order.
                            case "8000":
                                ToastUtil.showShortToast(BaseApplication.getContext(), "支付结果确认中,请耐心等待");
                                break;
                            case "6001":
                                ToastUtil.showShortToast(BaseApplication.getContext(), "支付取消");
                                break;
                            default:
                                // 其他值判断为支付失败
                                ToastUtil.showShortToast(BaseApplication.getContext(), "支付失败");
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 2:
                    // 查询后台订单状态
                    if (checkOrderCount < 3) {
                        String orderNum = (String) msg.obj;
                        presenter.queryOrder(orderNum);
                        Message message = new Message();
                        message.what = 2;
                        message.obj = orderNum;
                        handler.sendMessageDelayed(message, 1000);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 开始订单查询
     */
    private void startOrderCheck(String orderNum) {
        // Sends message 2 without delay, so the first query goes out on the next pass of the main
        // loop. For order type 11 it also posts event 10035 with resourceId, whatever the payment
        // outcome.
        if (handler == null) {
            return;
        }
        Message message = new Message();
        message.what = 2;
        message.obj = orderNum;
        handler.sendMessage(message);
        if (orderType == 11) {
            EventBus.getDefault().post(new EventMessage<>(10035, resourceId));
        }
    }

    /**
     * 完成订单查询
     */
    private void finishOrderCheck(int is_first, int resourceType) {
        // Removing pending message 2 ends the polling loop before user info is refreshed; is_first
        // and resourceType are handed to the presenter unchanged.
        if (handler != null) {
            handler.removeMessages(2);
        }
        presenter.refreshUserInfo(is_first, resourceType);
    }

    public void selectAliPay() {
        radioButton_pay_wechat.setChecked(false);
        radioButton_pay_ali.setChecked(true);
    }

    public void selectWechatPay() {
        radioButton_pay_wechat.setChecked(true);
        radioButton_pay_ali.setChecked(false);
    }

    public void toPay() {
        // Checks run in order, the agreement first and then, for WeChat, whether the app is
        // installed; either failure returns before any order is requested.
        if (!checkbox_order_agreement.isChecked()) {
            ToastUtil.showToast(this, "请先阅读并同意《星途用户购买协议》", Toast.LENGTH_LONG);
            return;
        }

        // The channel codes and pay sources are paired: WeChat sends 1 and 3, Alipay 2 and 6.
        // Alipay is chosen whenever WeChat is not checked.
        int paymentChannel = 0;        // 支付渠道 微信支付宝
        int paySource;
        if (radioButton_pay_wechat.isChecked()) {
            if (!SystemInfo.isWeChatInstalled(this)) {
                ToastUtil.showToast(this, getResources().getString(R.string.no_wx), Toast.LENGTH_LONG);
                return;
            }
            paymentChannel = 1;    // 微信
            paySource = 3;
        } else {
            paymentChannel = 2;    // 支付宝
            paySource = 6;
        }

        // With no grid selection, the loop keeps overwriting, so the last enabled config wins.
        // Enabled flags 0, 1, 1 pick the third id, and with none enabled the id stays 0.
        int buyConfigId = 0;   // 充值配置id
        if (rechargeAdapter.getSelectedPosition() == -1) {
            for (int i = 0; i < buyConfigs.size(); i++) {
                if (buyConfigs.get(i).getEnable() == 1) {
                    buyConfigId = buyConfigs.get(i).getId();
                }
            }
        } else {
            buyConfigId = buyConfigs.get(rechargeAdapter.getSelectedPosition()).getId();
        }

        int couponId = 0;
        if (coupon != null) {
            couponId = coupon.getId();
        }

        Analytics.onEvent(OrderActivity.this, "__submit_payment", null);

        // 余额不足时需选择充值项
        if (linearLayout_balance_insufficient.getVisibility() == View.VISIBLE) {
            // Id 0 blocks a pay order, but the credit order below is sent even with id 0.
            if (buyConfigId == 0) {
                ToastUtil.showToast(this,"请选择充值项", Toast.LENGTH_LONG);
                return;
            }
            presenter.createPayOrder(paymentChannel, paySource, buyConfigId, resourceId, couponId, orderType);
        } else {
            presenter.createCreditOrder(paySource, buyConfigId, resourceId, couponId, orderType);
        }

        // Recorded right after the order request, without waiting for the order to be created.
        if (livingRoomId != 0) {
            // 来自直播间时
            presenter.recordRoomAction(livingRoomId, 7);
        }
    }

    @Override
    public void startWechatPay(String respString) {
        // Copies the response fields into a PayReq and sends it through the app-wide API. isPaying
        // is set only after sending, so onResume on return from WeChat polls with order_num; a
        // null parse result sends nothing.
        WxPayData payData = GsonUtils.fromJson(respString, WxPayData.class);

        PayReq request = new PayReq();
        if (payData != null) {
            outTradeNo = payData.order_num;

            request.appId = payData.appid;
            request.partnerId = payData.partnerid;
            request.prepayId = payData.prepayid;
            request.packageValue = payData.packageX;
            request.nonceStr = payData.noncestr;
            request.timeStamp = payData.timestamp;
            request.sign = payData.sign;
            BaseApplication.wxApi.sendReq(request);
            isPaying = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing queued messages stops polling and drops any pending Alipay result. The null
        // field is what the Alipay worker and startOrderCheck test before posting.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 查询订单
        if (!StringUtils.isEmpty(outTradeNo) && isPaying) {
            isPaying = false;
            startOrderCheck(outTradeNo);
        }
    }

    @Override
    public void onLogout() {
        // The token is cleared before the user info, and the logout event is posted before
        // the login prompt opens.
        SPUtils.getInstance("sp_user_info").put("head_token", "");
        UserManager.getInstence().cleanUserInfo();
        EventBus.getDefault().post(new EventMessage<>(10001, null));
        OneKeyLoginHelper.getInstance().init(this);
    }

    @Override
    public void setBuyConfigs(List buy_configs) {
        // A null or empty list is ignored, so the earlier options stay shown. The raw list's
        // elements are assumed to be BuyConfig when added.
        if (buy_configs != null && buy_configs.size() > 0) {
            buyConfigs.clear();
            buyConfigs.addAll(buy_configs);
            rechargeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onOrderCreated(String orderNum) {
        // Polls right away with the number the presenter returns, without setting isPaying, so
        // onResume will not start a second loop for it.
        startOrderCheck(orderNum);
    }
}
