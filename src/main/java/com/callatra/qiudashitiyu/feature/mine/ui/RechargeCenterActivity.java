/*
 * Shows the user's coin balance and a grid of recharge packages, sends the chosen package and pay
 * method to RechargePresenter, then hands payment off to Alipay or WeChat. The presenter answers
 * through the RechargeView callbacks: showBuyConfigs fills the grid, showAlipayUrl or
 * showWechatUrl starts payment and stores orderNum, and showOrderInfo receives order-status
 * replies. After a payment returns, payHandler polls the order status once a second until a reply
 * says paid or three replies say otherwise. stopPayQuery then asks for fresh user info, and
 * onUserInfoLoaded closes the screen. The orderNum, waitingPayResult and queryCount fields carry
 * state between these steps.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.WxPayData;
import com.callatra.qiudashitiyu.bean.recommend.BuyConfigResultBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.util.ToastUtil;
import app.util.SystemInfo;
import app.util.DebugLog;
import app.util.ActivityNavigator;

import app.binding.VoucherCenterBinding;

import app.adapter.RechargeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.mine.RechargePresenter;
import app.mine.RechargeView;

import base.EventMessage;
import org.greenrobot.eventbus.EventBus;
import app.config.AppConfig;
import analytics.Analytics;
import app.dialog.OneKeyLoginHelper;
import pay.PayResult;
import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeCenterActivity extends BaseActivity<RechargePresenter> implements RechargeView {
    /**
     * True while a payment has been handed to Alipay or WeChat and no result has been handled yet.
     * The Alipay worker thread writes it and the main thread reads it, hence volatile. onResume
     * uses it to decide whether coming back to this screen should start a status poll.
     */
    volatile boolean waitingPayResult = false;
    public TextView tvBalance, tvPayExplain, tvBuyAgreement, tvAccount, tvActualPayment, tvSubmit;
    public RecyclerView rvRecharge;
    public RadioButton rbWechat, rbAlipay;
    public CheckBox cbAgreement;
    /**
     * After showBuyConfigs it holds the same package objects, in the same order, as the adapter's
     * data, so an adapter position can index this list directly in submitRecharge.
     */
    private List<BuyConfigResultBean.BuyConfig> configList = new ArrayList<>();
    private RechargeAdapter rechargeAdapter;
    /**
     * Order number of the payment in flight, taken from the Alipay biz_content or the WeChat pay
     * data; null until one of them arrives, and every poll queries this value.
     */
    private String orderNum = null;
    /**
     * Counts status replies that were not "paid". sendPayQuery resets it, so each poll run gets
     * its own three-miss cap.
     */
    private int queryCount = 0;

    /**
     * Replaces the package list and makes sure at least one package is enabled: if the loop
     * reaches the last item without finding enable == 1, the first item is enabled. For three
     * packages with enable 0, 0, 0, index 0 becomes enabled and its money is shown as the amount
     * to pay. A null or empty list leaves the grid and the price unchanged.
     */
    @Override
    public void showBuyConfigs(List<BuyConfigResultBean.BuyConfig> buyConfigs) {
        if (buyConfigs != null && buyConfigs.size() > 0) {
            configList.clear();
            configList.addAll(buyConfigs);
            for (int i = 0; i < buyConfigs.size(); i++) {
                BuyConfigResultBean.BuyConfig config = buyConfigs.get(i);
                if (config.getEnable() == 1) {
                    break;
                } else {
                    if (i == buyConfigs.size() - 1) {
                        buyConfigs.get(0).setEnable(1);
                    }
                }
            }
            // The adapter takes buyConfigs itself, while configList holds the same object
            // references, so the setEnable above is visible through both lists.
            rechargeAdapter.setNewData(buyConfigs);
            // Shows the price of the first enabled package, which is also the one submitRecharge
            // falls back to when nothing has been tapped.
            Iterator<BuyConfigResultBean.BuyConfig> it = rechargeAdapter.getData().iterator();
            while (it.hasNext()) {
                BuyConfigResultBean.BuyConfig config = it.next();
                if (config.getEnable() == 1) {
                    tvActualPayment.setText(config.getMoney() + "");
                    return;
                }
            }
        }
    }

    /**
     * Runs on the main thread and handles two message kinds: what 1 carries the Alipay result map
     * from the worker thread, and what 2 is one tick of the order-status poll.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The Alipay result has arrived, so onResume must not start a second poll for
                    // this payment.
                    waitingPayResult = false;
                    try {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        payResult.parse();
                        String resultStatus = payResult.getResultStatus();
                        DebugLog.logDebug("aliresult=" + payResult.toString());
                        DebugLog.logDebug("result=" + resultStatus);
                        // Only 9000 starts the order-status poll; 8000, 6001 and any other code
                        // just show a toast, so no balance refresh follows from them here.
                        switch (resultStatus) {
                            case "9000":
                                DebugLog.logDebug("switch success");
                                sendPayQuery(orderNum);
                                break;
                            case "8000":
                                ToastUtil.showShortToast(BaseApplication.getInstance(), "支付结果确认中,请耐心等待");
                                break;
                            case "6001":
                                ToastUtil.showShortToast(BaseApplication.getInstance(), "支付取消");
                                break;
                            default:
                                ToastUtil.showShortToast(BaseApplication.getInstance(), "支付失败");
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // Each tick asks the presenter for the status and schedules the next tick one
                    // second later. Polling continues until stopPayQuery removes the pending what
                    // 2 message or queryCount reaches 3.
                    if (queryCount < 3) {
                        String order_num = (String) msg.obj;
                        presenter.loadOrderStatus(order_num);
                        Message message = new Message();
                        message.what = 2;
                        message.obj = order_num;
                        payHandler.sendMessageDelayed(message, 1000);
                    }
                    break;
            }
        }
    };

    /**
     * Handles one order-status reply. Only code 200 with data.status 1 counts as paid; a non-200
     * code, another status or unparsable JSON each count as a miss, and the third miss stops
     * polling. For example, replies of status 0, status 0, then code 500 stop the poll on the
     * third reply, and stopPayQuery still reloads user info.
     */
    @Override
    public void showOrderInfo(String result) {
        try {
            JSONObject object = new JSONObject(result);
            int dataCode = object.getInt("code");
            if (dataCode == 200) {
                JSONObject data = object.getJSONObject("data");
                int status = data.getInt("status");
                if (status == 1) {
                    Analytics.onEvent(this, "__finish_payment", null);
                    ToastUtil.showShortToast(BaseApplication.getInstance(), "支付成功");
                    stopPayQuery();
                } else {
                    queryCount++;
                    if (queryCount == 3) {
                        stopPayQuery();
                    }
                }
            } else {
                queryCount++;
                if (queryCount == 3) {
                    stopPayQuery();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            queryCount++;
            if (queryCount == 3) {
                stopPayQuery();
            }
        }
    }

    /**
     * Resets the miss count before queuing the first tick, so the what 2 branch passes its
     * queryCount < 3 check even after an earlier run ended at three misses.
     */
    private void sendPayQuery(String order_num) {
        Message message = new Message();
        message.what = 2;
        message.obj = order_num;
        queryCount = 0;
        payHandler.sendMessage(message);
    }

    private void onSubmitClick(View view) {
        submitRecharge();
    }

    private void onAlipayClick(View view) {
        selectAlipay();
    }

    private void onWechatClick(View view) {
        selectWechat();
    }

    /**
     * Caches the views from the layout binding and wires the submit button and the two pay-method
     * rows. It must run before anything reads these fields, which is why initEvent calls it first.
     */
    private void bindViews() {
        VoucherCenterBinding binding = VoucherCenterBinding.bind(contentView);
        tvBalance = binding.accountBalanceText;  // balance amount
        rvRecharge = binding.rechargeRecyclerView;  // recharge list
        rbWechat = binding.payMethod.radioButtonWechat;   // wechat radio
        rbAlipay = binding.payMethod.radioButtonAli;   // alipay radio
        cbAgreement = binding.agreementCheckBox;        // agreement
        tvPayExplain = binding.payExplainText;       // payment disclaimer
        tvBuyAgreement = binding.agreementText;       // buy agreement
        tvAccount = binding.usernameText;       // buyer
        tvActualPayment = binding.needPayText;          // actual payment
        tvSubmit = binding.confirmText;           // submit
        tvSubmit.setOnClickListener(this::onSubmitClick);
        binding.payMethod.relativeLayoutAliPay.setOnClickListener(this::onAlipayClick);
        binding.payMethod.relativeLayoutWechatPay.setOnClickListener(this::onWechatClick);
    }

    /**
     * Removing what 2 messages cancels the next scheduled tick. The user-info reload that follows
     * leads to onUserInfoLoaded, which posts event 10037 and finishes this screen.
     */
    private void stopPayQuery() {
        payHandler.removeMessages(2);
        presenter.loadUserInfo();
    }

    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }


    /**
     * Called from the Alipay row click. Unchecking WeChat here keeps the two radio buttons
     * exclusive by hand.
     */
    public void selectAlipay() {
        rbWechat.setChecked(false);
        rbAlipay.setChecked(true);
    }

    public void selectWechat() {
        rbWechat.setChecked(true);
        rbAlipay.setChecked(false);
    }

    /**
     * Checks the form and asks the presenter to create an order. WeChat maps to payType 1 and
     * service type 3 and needs WeChat installed. Any other state, including neither button
     * checked, maps to Alipay with payType 2 and service type 6.
     */
    public void submitRecharge() {
        if (!cbAgreement.isChecked()) {
            ToastUtil.showCenterToast(this, "请先阅读并同意《给料用户购买协议》");
            return;
        }
        int payType;
        int paymentServiceType;
        if (rbWechat.isChecked()) {
            paymentServiceType = 3;
            payType = 1;
            if (!SystemInfo.isWeChatInstalled(this)) {
                ToastUtil.showCenterToast(this, this.getResources().getString(R.string.no_wx));
                return;
            }
        } else {
            payType = 2;
            paymentServiceType = 6;
        }
        int configId;
        // If no item was tapped, the first enabled config wins, the one whose price is shown. An
        // id of 0 counts as nothing chosen.
        if (rechargeAdapter.getSelectedPosition() == -1) {
            configId = 0;
            for (int i = 0; i < configList.size(); i++) {
                if (configList.get(i).getEnable() == 1) {
                    configId = configList.get(i).getId();
                    break;
                }
            }
            if (configId == 0) {
                ToastUtil.showCenterToast(this, "请选择充值项");
                return;
            }
        } else {
            configId = configList.get(rechargeAdapter.getSelectedPosition()).getId();
        }
        Analytics.onEvent(this, "__submit_payment", null);
        presenter.recharge(payType, paymentServiceType, configId);
        // Submit stays unclickable for 500 ms to absorb double taps; this delay is not tied to the
        // presenter's reply.
        tvSubmit.setClickable(false);
        tvSubmit.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvSubmit.setClickable(true);
            }
        }, 500);
    }

    /**
     * Receives the Alipay order string, takes the order number out of it, and runs the blocking
     * PayTask.payV2 on a new thread so the main thread is not blocked. The result comes back to
     * payHandler as a what 1 message.
     */
    @Override
    public void showAlipayUrl(String url) {
        final String alipayUrl = url;
        // 从 biz_content 中解析订单号
        String[] arr = alipayUrl.split("&");
        for (String str : arr) {
            if (str.startsWith("biz_content")) {
                try {
                    // substring(12) drops the 12-character prefix "biz_content=" before
                    // URL-decoding the JSON. If decoding or parsing fails, orderNum keeps its
                    // previous value and payment still starts.
                    String biz = URLDecoder.decode(str.substring(12), "UTF-8");
                    JSONObject object = new JSONObject(biz);
                    orderNum = object.getString("out_trade_no");
                } catch (UnsupportedEncodingException | JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeCenterActivity.this);
                Map<String, String> result = alipay.payV2(alipayUrl, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // Set just before the result is posted, so it is true only between payV2 returning
                // and payHandler handling the message.
                waitingPayResult = true;
                // Read once into a local because onDestroy may set payHandler to null while this
                // thread runs; a destroyed screen drops the result.
                Handler handler = payHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_center;
    }

    @Override
    protected void initView() {
        // tvBalance and tvAccount are assigned in bindViews, so this relies on initEvent having
        // run already; the package list arrives later through showBuyConfigs.
        presenter.loadBuyConfig();

        tvBalance.setText(UserManager.getInstence().getUserInfo().getVc_balance() + "");
        tvAccount.setText("当前账户:" + UserManager.getInstence().getUserInfo().getNick_name());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 8195 with pay_result true closes the recharge screen; other codes, a
        // false flag or a null intent are ignored.
        if (resultCode == 8195) {
            if (data != null) {
                boolean result = data.getBooleanExtra("pay_result", false);
                if (result) {
                    this.finish();
                }
            }
        }
    }

    /**
     * Clears every pending message, including scheduled poll ticks, and sets the handler to null
     * so the Alipay thread finds it null and drops its result.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payHandler != null) {
            payHandler.removeCallbacksAndMessages(null);
            payHandler = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the payment app starts one poll, but only if a hand-off is pending and
        // StringUtils.isEmpty(orderNum) is false.
        if (!StringUtils.isEmpty(orderNum) && waitingPayResult) {
            waitingPayResult = false;
            sendPayQuery(orderNum);
        }
    }

    /**
     * Drops the stored head_token and the cached user, broadcasts event 10001, and starts the
     * one-key login flow from this screen.
     */
    @Override
    public void onLoginExpired() {
        SPUtils.getInstance("sp_user_info").put("head_token", "");
        UserManager.getInstence().cleanUserInfo();
        EventBus.getDefault().post(new EventMessage(10001, null));
        OneKeyLoginHelper.getInstance().init(this);
    }

    @Override
    public void onUserInfoLoaded() {
        EventBus.getDefault().post(new EventMessage(10037, null));
        finish();
    }

    /**
     * Because fitsSystemWindows is false, content draws under the status bar, so the toolbar gets
     * a top margin equal to the status bar height.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.f0f1f5)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
    }

    @Override
    protected void initListener() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.f0f1f5));
        mainTitle.setText(getResources().getString(R.string.chongzhi));
        rightTitle.setText("明细");
        mainTitle.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.black));
        rightTitle.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.black));
        leftTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.g_ic_back_black), null, null, null);
        // The right title opens the cost history screen.
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startActivityClass(RechargeCenterActivity.this, CostHistoryActivity.class, true);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {
        bindViews();
        Analytics.onEvent(this, "Recharge", null);
        // Checking one button re-checks itself, which fires no further change, and unchecks the
        // other, whose listener ignores isChecked false. So the calls do not loop.
        rbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbWechat.setChecked(true);
                    rbAlipay.setChecked(false);
                }
            }
        });
        rbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbWechat.setChecked(false);
                    rbAlipay.setChecked(true);
                }
            }
        });
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(ContextCompat.getColor(RechargeCenterActivity.this, com.callatra.lib_base.R.color.color_ed3030));
                paint.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {

            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(ContextCompat.getColor(RechargeCenterActivity.this, com.callatra.lib_base.R.color.color_ed3030));
                paint.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {

            }
        };

        SpannableString spannableString1 = new SpannableString(getResources().getString(R.string.pay_explain));
        tvPayExplain.setText(spannableString1);
        tvPayExplain.setMovementMethod(LinkMovementMethod.getInstance());

        // Tapping the first part of the agreement text toggles the checkbox, the same as tapping
        // the box itself.
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (cbAgreement.isChecked()) {
                    cbAgreement.setChecked(false);
                } else {
                    cbAgreement.setChecked(true);
                }
            }
        };
        // Opens WebViewActivity with type 3, which falls to its purchase-agreement branch.
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(ContextCompat.getColor(RechargeCenterActivity.this, com.callatra.lib_base.R.color.main_color));
                paint.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                DebugLog.logWarning("click2");
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                ActivityNavigator.startActivityWithBundle(RechargeCenterActivity.this, WebViewActivity.class, bundle, false);
            }
        };

        SpannableString spannableString2 = new SpannableString(getResources().getString(R.string.buy_agreement));
        // Spans 0–6 and 7–17 are fixed character offsets into the buy_agreement string. The string
        // must be at least 17 characters long, or setSpan throws IndexOutOfBoundsException.
        spannableString2.setSpan(clickableSpan3, 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString2.setSpan(clickableSpan4, 7, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvBuyAgreement.setText(spannableString2);
        tvBuyAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // 非 vivo 渠道默认勾选协议
        if (!"vivo".equals(AppConfig.umengChannel)) {
            cbAgreement.setChecked(true);
        }
        // Three columns. The adapter starts on configList, which stays empty until showBuyConfigs
        // calls setNewData.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvRecharge.setLayoutManager(layoutManager);
        rechargeAdapter = new RechargeAdapter(R.layout.item_recyclerview_recharge, configList);
        rvRecharge.setAdapter(rechargeAdapter);
        // A tap records the position that submitRecharge then uses in place of the enabled-package
        // fallback, and shows that package's money as the amount to pay.
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemClick=" + position);
                rechargeAdapter.setSelectedPosition(position);
                tvActualPayment.setText(rechargeAdapter.getItem(position).getMoney() + "");

            }
        });
    }

    /**
     * Maps the server's WeChat pay data onto a PayReq and sends it through the app-wide WeChat
     * API. If the JSON parses to null, no request is sent and waitingPayResult and orderNum stay
     * as they were.
     */
    @Override
    public void showWechatUrl(String result) {
        WxPayData payData = GsonUtils.fromJson(result, WxPayData.class);
        PayReq payRequest = new PayReq();
        if (payData != null) {
            orderNum = payData.order_num;
            payRequest.appId = payData.appid;
            payRequest.partnerId = payData.partnerid;
            payRequest.prepayId = payData.prepayid;
            payRequest.packageValue = payData.packageX;
            payRequest.nonceStr = payData.noncestr;
            payRequest.timeStamp = payData.timestamp;
            payRequest.sign = payData.sign;
            BaseApplication.wxApi.sendReq(payRequest);
            waitingPayResult = true;
        }
    }

    @Override
    protected void onMessage(EventMessage message) {
        super.onMessage(message);
        // Event 10007 starts a poll for orderNum. Unlike onResume it does not check
        // waitingPayResult, so each arrival starts a fresh run with the miss count reset.
        if (10007 == message.getCode()) {
            waitingPayResult = false;
            sendPayQuery(orderNum);
        }
    }
}
