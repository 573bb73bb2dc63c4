/*
 * Shows a confirm-order screen for a resource passed in the launching intent, lets the user pick
 * WeChat or Alipay, and asks OrderPayPresenter to create the payment; the presenter then calls
 * back into startWeChatPay or startAlipayPay. WeChat hands off to WeChatPayActivity and comes back
 * through onActivityResult, while Alipay runs PayTask on a worker thread and posts its result map
 * to the main-thread handler. On a success status the handler polls the presenter for order status
 * once a second, and onOrderStatusResult closes the screen on a paid status or after three unpaid
 * answers. outTradeNo, queryCount and pollCount are shared by these paths, and finishPayment stops
 * polling before closing.
 */
package com.callatra.qiudashitiyu.feature.ai.ui;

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
import android.widget.CompoundButton;

import com.alipay.sdk.app.PayTask;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.feature.mine.ui.WebViewActivity;
import com.callatra.qiudashitiyu.feature.recommend.ui.WeChatPayActivity;

import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.SystemInfo;
import app.util.ToastUtil;

import app.binding.AiOrderBinding;

import app.recommend.presenter.OrderPayPresenter;

import base.EventMessage;

import contract.OrderPayView;

import analytics.Analytics;

import pay.PayResult;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AIOrderActivity extends BaseActivity<OrderPayPresenter> implements OrderPayView {



    /**
     * Filled from the intent extras in initListener; the price is shown with a yuan suffix in two
     * places and the id is what createPayment receives.
     */
    private int resourcePrice;
    private int resourceId;
    private String resourceTitle;
    private AiOrderBinding binding;

    /**
     * Merchant order number taken from the Alipay order string; it is the value polled after an
     * Alipay success or an event 10007, and stays null if no biz_content parameter parses.
     */
    private String outTradeNo = null;
    /**
     * Counts order-status answers that were not a paid status, summed over every poll loop; only
     * the two increments in onOrderStatusResult change it, so the third such answer in total
     * closes the screen and also stops the poll loop from rescheduling.
     */
    private int queryCount = 0;
    /**
     * Counts poll ticks sent in the current loop; the loop stops rescheduling once this is 3.
     */
    private int pollCount = 0;

    @Override
    public void startWeChatPay(String wxpay) {
        try {
            JSONObject jsonObject = new JSONObject(wxpay);
            String mweb_url = jsonObject.getString("mweb_url");
            String orderNum = jsonObject.getString("order_num");

            Bundle bundle = new Bundle();
            bundle.putInt("pay_type", 1);
            bundle.putString("pay_url", mweb_url);
            bundle.putString("order_num", orderNum);
            ActivityNavigator.startActivityForResult(this, WeChatPayActivity.class, bundle, 4099, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startAlipayPay(final String orderInfo) {
        // 遍历拿到支付宝的订单号
        String[] result = orderInfo.split("&");
        for (String param : result) {
            if (param.startsWith("biz_content")) {
                try {
                    // Only the first biz_content parameter is used; substring(12) skips the eleven
                    // letters of biz_content plus the equals sign before URL-decoding the JSON
                    // value.
                    String realJson = URLDecoder.decode(param.substring(12), "UTF-8");
                    JSONObject jsonObject = new JSONObject(realJson);
                    outTradeNo = jsonObject.getString("out_trade_no");
                } catch (UnsupportedEncodingException | JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        // The Alipay call runs on a new thread, and its result map reaches the main thread through
        // handler as message 1.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AIOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // The field is read once into a local because onDestroy sets handler to null; if
                // the screen is already gone the result is dropped.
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
    protected int getLayoutId() {
        return R.layout.activity_ai_order;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        // binding is created here and read by initEvent, so this method must run before it.
        binding = app.binding.AiOrderBinding.bind(contentView);
        mainTitle.setText(getResources().getString(R.string.confirm_order));
        // getExtras() is used without a check, so the launcher must supply the extras; a missing
        // int extra reads as 0.
        Bundle bundle = getIntent().getExtras();
        resourceId = bundle.getInt("resource_id");
        resourceTitle = bundle.getString("resource_title");
        resourcePrice = bundle.getInt("resource_price");

        binding.orderPriceText.setText(resourcePrice + "元");
        binding.orderResourceText.setText("（7天）" + resourceTitle);
        binding.totalPriceText.setText(resourcePrice + "元");


    }

    @Override
    protected OrderPayPresenter createPresenter() {
        return new OrderPayPresenter(this);
    }

    @Override
    protected void initEvent() {



        Analytics.onEvent(this,"Recharge",null);


        // Each listener acts only when its button becomes checked and then forces the other off,
        // keeping the two methods mutually exclusive; the row clicks below reuse the same select
        // methods.
        binding.payMethodBinding.radioButtonWechat.setOnCheckedChangeListener(this::onWeChatCheckedChanged);
        binding.payMethodBinding.radioButtonAli.setOnCheckedChangeListener(this::onAlipayCheckedChanged);

        // The first span toggles the agreement checkbox and the second opens WebViewActivity with
        // type 3; the offsets 0-6 and 7-18 index into the buy_agreement string, so changing that
        // text means changing these ranges.
        SpannableString str = new SpannableString(getResources().getString(R.string.buy_agreement));
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                binding.aiAgreementCheckBox.setChecked(!binding.aiAgreementCheckBox.isChecked());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

        }, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                ActivityNavigator.startActivityWithBundle(AIOrderActivity.this, WebViewActivity.class, bundle, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(androidx.core.content.ContextCompat.getColor(AIOrderActivity.this, com.callatra.lib_base.R.color.color_666666));
                ds.setUnderlineText(false);
            }
        }, 7, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.agreementText.setText(str);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // Starts checked, so submitPayment passes its agreement check unless the user unticks it.
        binding.aiAgreementCheckBox.setChecked(true);


        // The confirm-order text submits payment through onAgreementClick.
        binding.confirmOrderText.setOnClickListener(this::onAgreementClick);
        binding.payMethodBinding.relativeLayoutAliPay.setOnClickListener(this::onAlipayClick);
        binding.payMethodBinding.relativeLayoutWechatPay.setOnClickListener(this::onWeChatClick);
    }

    private void onWeChatCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectWeChat();
        }
    }

    private void onAlipayCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectAlipay();
        }
    }

    private void onAgreementClick(View view) {
        submitPayment();
    }

    private void onAlipayClick(View view) {
        selectAlipay();
    }

    private void onWeChatClick(View view) {
        selectWeChat();
    }

    /*finish支付页面*/
    private void finishPayment() {
        // Removes pending poll messages so no further order query fires, posts event 10008 on
        // EventBus, then closes the screen. Called on a paid status, on the third unpaid answer,
        // or when WeChatPayActivity reports success.
        if (handler != null) {
            handler.removeMessages(2);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(10008, null));
        finish();
    }


    private void selectAlipay() {
        binding.payMethodBinding.radioButtonWechat.setChecked(false);
        binding.payMethodBinding.radioButtonAli.setChecked(true);
    }


    private void selectWeChat() {
        binding.payMethodBinding.radioButtonWechat.setChecked(true);
        binding.payMethodBinding.radioButtonAli.setChecked(false);
    }

    @Override
    public void onOrderStatusResult(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            int code = jsonObject.getInt("code");
            // A non-200 code and a non-1 order_status count the same way: three such answers raise
            // queryCount to 1, 2, 3 and the third closes the screen. A JSON error is only printed
            // and not counted.
            if (code == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                int orderStatus = data.getInt("order_status");
                if (orderStatus == 1) {
                    ToastUtil.showShortToast(BaseApplication.getInstance(), "支付成功");
                    Analytics.onEvent(this,"AI__finish_payment",null);
                    finishPayment();
                } else {
                    queryCount++;
                    if (queryCount == 3) {
                        finishPayment();
                    }
                }
            } else {
                queryCount++;
                if (queryCount == 3) {
                    finishPayment();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /* 购买 */
    private void submitPayment() {
        // Payment stops here with a toast when the agreement is unticked.
        if (!binding.aiAgreementCheckBox.isChecked()) {
            ToastUtil.showCenterToast(this, "请先阅读并同意《给料用户购买协议》");
            return;
        }

        int payType;
        int paymentMethod;
        // WeChat is used only when its button is checked and the app is installed; any other
        // state, including neither button checked, goes to Alipay. The pair 1/10 or 2/6 is passed
        // unchanged to the presenter.
        boolean isChecked = binding.payMethodBinding.radioButtonWechat.isChecked();
        if (isChecked) {
            if (!SystemInfo.isWeChatInstalled(this)) {
                ToastUtil.showCenterToast(this, getResources().getString(R.string.no_wx));
                return;
            }
            payType = 1;
            paymentMethod = 10;
        } else {
            payType = 2;
            paymentMethod = 6;
        }
        Analytics.onEvent(this,"__submit_payment",null);
        presenter.createPayment(payType, paymentMethod, resourceId);
    }


    /**
     * Main-thread handler with two message kinds: 1 carries the Alipay result map and 2 carries an
     * order number to poll. onDestroy clears and nulls it.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int what = msg.what;
            if (what == 1) {
                try {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    DebugLog.logDebug("aliresult=" + payResult.toString());
                    DebugLog.logDebug("result=" + resultStatus);
                    // Only the success status starts order polling; every other status just shows
                    // a toast and leaves the screen open.
                    switch (resultStatus) {
                        // 判断resultStatus 为9000则代表支付成功
                        case "9000":
                            // 此处需去检验服务器订单的状态
                            queryOrderStatus(outTradeNo);
                            break;
                        case "8000":
                            ToastUtil.showShortToast(BaseApplication.getInstance(), "支付结果确认中,请耐心等待");
                            break;
                        case "6001":
                            ToastUtil.showShortToast(BaseApplication.getInstance(), "支付取消");
                            break;
                        default:
                            // 判断resultStatus 为非9000则代表可能支付失败
                            ToastUtil.showShortToast(BaseApplication.getInstance(), "支付失败");
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (what == 2) {
                // Each tick sends one query and schedules the next a second later, so one loop
                // sends three queries (pollCount 0 to 3) and stops earlier once three unpaid
                // answers have arrived; finishPayment removes the pending tick.
                if (queryCount < 3 && pollCount < 3) {
                    pollCount++;
                    String orderNum = (String) msg.obj;
                    presenter.queryOrder(orderNum);
                    // 每隔一秒重新查询一次
                    Message message = new Message();
                    message.what = 2;
                    message.obj = orderNum;
                    handler.sendMessageDelayed(message, 1000);
                }
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying pay_result true closes the screen; any other return leaves it
        // open.
        if (resultCode == 8195 && data != null) {
            boolean payResult = data.getBooleanExtra("pay_result", false);
            if (payResult) {
                finishPayment();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending message ends the poll loop, and nulling the field makes a late
        // Alipay thread drop its result.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void hideLoading() {

    }

    private void queryOrderStatus(String tradeNo) {
        // Resetting pollCount lets each call start a fresh loop of up to three queries, unless
        // queryCount has already reached three.
        pollCount = 0;
        Message message = new Message();
        message.what = 2;
        message.obj = tradeNo;
        handler.sendMessage(message);
    }


    @Override
    protected void onMessage(EventMessage event) {
        super.onMessage(event);
        // Event 10007 restarts polling for the stored Alipay order number.
        if (10007 == event.getCode()) {
            queryOrderStatus(outTradeNo);
        }
    }
}
