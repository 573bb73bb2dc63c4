/*
 * Shows a confirm-order screen for one resource passed in the launching intent, lets the user pick
 * WeChat or Alipay and accept an agreement, then asks the presenter to create an order. For
 * Alipay, the order string goes to PayTask on a worker thread and its result is posted back
 * through the handler, where a success result starts polling. Polling is a chain of delayed
 * messages on that same handler, each asking the presenter for the order status, while
 * onOrderStatus counts unpaid replies in retryCount. For WeChat, a pay URL opens
 * WeChatPayActivity, and its result or a 10007 event ends or starts the same flow.
 * closeAfterPayment stops polling, posts an event and finishes the page.
 */
package com.callatra.qiudashitiyu.recommend.activity;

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
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.mine.activity.WebViewActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import dg.EventBus;
import hc.AIOrderPresenter;
import ic.AIOrderView;
import mc.Analytics;
import nc.IntentUtil;
import nc.Logger;
import nc.DeviceUtils;
import nc.ToastUtil;
import oa.PayResult;
import pa.EventMessage;
import t.ColorUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下单界面
 */

public class AIOrderActivity extends BaseActivity<AIOrderPresenter> implements AIOrderView {

    @BindView(R.id.textView_ai_total_price)
    public TextView textView_ai_total_price;
    @BindView(R.id.textView_ai_order_resource)
    public TextView textView_ai_order_resource;
    @BindView(R.id.textView_ai_order_price)
    public TextView textView_ai_order_price;
    @BindView(R.id.radioButton_pay_wechat)
    public RadioButton radioButton_ai_pay_wechat;
    @BindView(R.id.radioButton_pay_ali)
    public RadioButton radioButton_ai_pay_ali;
    @BindView(R.id.checkbox_ai_agreement)
    public CheckBox checkbox_ai_agreement;
    @BindView(R.id.textView_ai_agreement)
    public TextView textView_ai_agreement;

    /**
     * Id, title and price of the item being bought, read from the intent extras in initView; the
     * price is shown with 元 appended and the id is sent with createOrder.
     */
    private int resourceId;
    private String resourceTitle;
    private int resourcePrice;
    /**
     * Trade number taken from the Alipay order string in onAliPayOrder; it stays null until then
     * and is what each polling start passes to queryOrderStatus.
     */
    private String outTradeNo = null;
    /**
     * Count of order-status replies that were not a confirmed payment; polling stops re-posting
     * once it reaches 3, and onOrderStatus closes the page exactly when it hits 3.
     */
    private int retryCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleView.setText(getResources().getString(R.string.confirm_order));

        // Requires extras holding resource_id, resource_title and resource_price; getInt yields 0
        // for a missing key, so a missing price shows as 0元.
        Bundle bundle = getIntent().getExtras();
        resourceId = bundle.getInt("resource_id");
        resourceTitle = bundle.getString("resource_title");
        resourcePrice = bundle.getInt("resource_price");

        textView_ai_total_price.setText(resourcePrice + "元");
        textView_ai_order_resource.setText("（7天）" + resourceTitle);
        textView_ai_order_price.setText(resourcePrice + "元");
    }

    @Override
    protected void initListeners() {
        Analytics.trackEvent(this, "Recharge", null);
        // The two listeners keep the buttons exclusive by hand: checking one unchecks the other,
        // and the other's listener then sees isChecked false and does nothing, so the calls do not
        // loop.
        radioButton_ai_pay_wechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioButton_ai_pay_wechat.setChecked(true);
                    radioButton_ai_pay_ali.setChecked(false);
                }
            }
        });

        radioButton_ai_pay_ali.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioButton_ai_pay_wechat.setChecked(false);
                    radioButton_ai_pay_ali.setChecked(true);
                }
            }
        });
        // The first span (characters 0 to 6) toggles the agreement checkbox and drops the
        // underline; the second (characters 7 to 18) opens WebViewActivity with type 3 in grey.
        // Both ranges depend on the length of the buy_agreement string.
        SpannableString spanableInfo = new SpannableString(getResources().getString(R.string.buy_agreement));
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (checkbox_ai_agreement.isChecked()) {
                    checkbox_ai_agreement.setChecked(false);
                } else {
                    checkbox_ai_agreement.setChecked(true);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spanableInfo.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                IntentUtil.startActivity(AIOrderActivity.this, WebViewActivity.class, bundle, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ColorUtil.getColor(AIOrderActivity.this, R.color.color_666666));
                ds.setUnderlineText(false);
            }
        }, 7, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        textView_ai_agreement.setText(spanableInfo);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the text
        // shows but onClick never runs.
        textView_ai_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        // The agreement starts accepted, so toPay goes ahead unless the user unchecks it.
        checkbox_ai_agreement.setChecked(true);
    }

    @Override
    protected void onEventMessage(EventMessage msg) {
        super.onEventMessage(msg);
        // An event of type 10007 starts the same status polling as an Alipay success, using
        // whatever outTradeNo holds at that moment.
        if (10007 == msg.getType()) {
            // 轮询订单支付信息
            pollOrderStatus(outTradeNo);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        // Only status 9000 leads to polling; every other code shows a toast and
                        // leaves the page open, and any exception while reading the map is just
                        // printed.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        Logger.info("aliresult=" + payResult.toString());
                        Logger.info("result=" + resultStatus);
                        // 判断resultStatus 为9000则代表支付成功
                        switch (resultStatus) {
                            case "9000":
                                Logger.info("switch success");
                                pollOrderStatus(outTradeNo);
                                break;
                            case "8000":
                                // 判断resultStatus 为"8000"则代表支付结果正在确认中
                                ToastUtil.show(BaseApplication.getContext(), "支付结果确认中,请耐心等待");
                                break;
                            case "6001":
                                // 该笔订单支付取消
                                ToastUtil.show(BaseApplication.getContext(), "支付取消");
                                break;
                            default:
                                // 其他值判断为支付失败
                                ToastUtil.show(BaseApplication.getContext(), "支付失败");
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:// 在线支付查询订单状态
                    // Each step re-posts itself after 1000 ms while retryCount is below 3, so
                    // queries go out about once a second. The chain ends when onOrderStatus has
                    // counted three unpaid replies or closeAfterPayment removes the pending what-2
                    // messages.
                    if (retryCount < 3) {
                        String orderNumStatus = (String) msg.obj;
                        presenter.queryOrderStatus(orderNumStatus);
                        Message message = new Message();
                        message.what = 2;
                        message.obj = orderNumStatus;//传输订单号到下一次查询
                        handler.sendMessageDelayed(message, 1000);
                    }
                    break;
            }
        }
    };

    /**
     * 轮询订单状态
     */
    private void pollOrderStatus(String orderNum) {
        // Posts the first polling step immediately; later steps are scheduled by the handler
        // itself.
        Message message = new Message();
        message.what = 2;
        message.obj = orderNum;//传输订单号到下一次查询
        handler.sendMessage(message);
    }

    /**
     * 关闭页面
     */
    private void closeAfterPayment() {
        // Removing what-2 messages cancels any scheduled poll so no query is sent after the page
        // closes; event 10008 is then posted before finish.
        if (handler != null) {
            handler.removeMessages(2);
        }
        EventBus.getDefault().post(new EventMessage<>(10008, null));
        finish();
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onOrderStatus(String result) {
        // Any reply that is not code 200 with order_status 1, including unparsable JSON, counts as
        // one retry. Example: three replies with order_status 0 take retryCount 0→1→2→3, and the
        // third closes the page without a success toast. The == 3 test fires only once; a fourth
        // unpaid reply would not close again.
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                int orderStatus = data.getInt("order_status");//订单状态：1已付款
                if (orderStatus == 1) {//已付款
                    ToastUtil.show(BaseApplication.getContext(), "支付成功");
                    Analytics.trackEvent(this, "AI__finish_payment", null);
                    closeAfterPayment();
                } else {
                    retryCount++;
                    if (retryCount == 3) {
                        closeAfterPayment();
                    }
                }
            } else {
                retryCount++;
                if (retryCount == 3) {
                    closeAfterPayment();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            retryCount++;
            if (retryCount == 3) {
                closeAfterPayment();
            }
        }
    }

    @Override
    public void onAliPayOrder(final String payInfo) {

        // payInfo is an ampersand-separated key=value string; only the biz_content field is read,
        // to learn the trade number for later polling. substring(12) drops the 12 characters of
        // the prefix biz_content=, leaving a URL-encoded JSON object that is decoded and parsed.
        // If that fails, outTradeNo keeps its old value and payment still proceeds.
        String[] fields = payInfo.split("&");
        for (String field : fields) {
            if (field.startsWith("biz_content")) {
                try {
                    String bizcontent = URLDecoder.decode(field.substring(12), "UTF-8");
                    JSONObject jsonObject = new JSONObject(bizcontent);
                    outTradeNo = jsonObject.getString("out_trade_no");
                } catch (UnsupportedEncodingException | JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }

        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result map
        // goes to the main-thread handler as what 1. The handler is copied to a local first
        // because onDestroy sets the field to null; once the activity is gone the result is
        // dropped.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(AIOrderActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                Handler currentHandler = handler;
                if (currentHandler != null) {
                    currentHandler.sendMessage(msg);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the answer from WeChatPayActivity: only result code 8195 with pay_result true
        // closes the page, anything else leaves it open.
        if (resultCode == 8195 && data != null) {//支付成功
            boolean isSuccess = data.getBooleanExtra("pay_result", false);
            if (isSuccess) {
                closeAfterPayment();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending polls and Alipay results, and nulling the field lets the pay thread see
        // that the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @OnClick(R.id.relativeLayout_ali_pay)
    public void selectAliPay() {
        radioButton_ai_pay_wechat.setChecked(false);
        radioButton_ai_pay_ali.setChecked(true);
    }

    @OnClick(R.id.relativeLayout_wechat_pay)
    public void selectWechatPay() {
        radioButton_ai_pay_wechat.setChecked(true);
        radioButton_ai_pay_ali.setChecked(false);
    }

    @OnClick(R.id.textView_ai_confirm_order)
    public void toPay() {
        // The order is only created with the agreement checked, and for WeChat the app must also
        // be installed. WeChat maps to paymentMethod 1 and payType 10, Alipay to 2 and 6; Alipay
        // is chosen whenever the WeChat button is not checked.
        if (!checkbox_ai_agreement.isChecked()) {
            ToastUtil.showWarning(this, "请先阅读并同意《给料用户购买协议》");
            return;
        }

        int paymentMethod; // 支付方式
        int payType;
            //微信支付
        if (radioButton_ai_pay_wechat.isChecked()) {
            if (!DeviceUtils.isWeiXinInstalled(this)) {
                ToastUtil.showWarning(this, getResources().getString(R.string.no_wx));
                return;
            } else {
                paymentMethod = 1; // 微信支付
                payType = 10;
            }
        } else {
            paymentMethod = 2; // 支付宝支付
            payType = 6;
        }

        Analytics.trackEvent(this, "__submit_payment", null);
        presenter.createOrder(paymentMethod,payType, resourceId);

    }

    @Override
    public void onWeChatPayOrder(String result) {
        // Expects JSON with mweb_url and order_num; on a parse error nothing opens and the page
        // stays as it is. WeChatPayActivity is started with request code 0x1003 and its answer is
        // read in onActivityResult.
        try {
            JSONObject payInfo = new JSONObject(result);
            String payUrl = payInfo.getString("mweb_url");
            String orderNum = payInfo.getString("order_num");

            Bundle bundle = new Bundle();
            bundle.putInt("pay_type", 1);
            bundle.putString("pay_url", payUrl);
            bundle.putString("order_num", orderNum);
            IntentUtil.startActivityForResult(this, WeChatPayActivity.class, bundle, 0x1003,false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected AIOrderPresenter createPresenter() {
        return new AIOrderPresenter(this);
    }

}
