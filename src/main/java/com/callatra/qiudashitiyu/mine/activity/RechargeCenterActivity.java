/*
 * Runs the recharge screen: it asks RechargePresenter for purchasable amounts, shows them in a
 * three-column grid, and lets the user pick an amount and either WeChat or Alipay; on confirm it
 * asks the presenter to create an order. The RechargeView callbacks startAlipay and startWechatPay
 * take the resulting order string, record orderNum and launch the payment SDK. When payment comes
 * back, scheduleOrderQuery starts a once-a-second loop on resultHandler that calls queryPayResult.
 * Three things can trigger that: the Alipay result message, event 10007, or onResume with
 * payPending set. The loop ends when onQueryPayResult reports success or a third failed reply, and
 * stopOrderQuery then refreshes the user info.
 */
package com.callatra.qiudashitiyu.mine.activity;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.r_2;
import com.alsator.sports.R;
import com.gyf.immersionbar.ImmersionBar;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.mine.bean.WxPayData;
import com.callatra.qiudashitiyu.recommend.bean.BuyConfigResultBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import dg.EventBus;
import fc.RechargeAdapter;
import k4.BaseQuickAdapter;
import mc.Analytics;
import nc.DeviceUtils;
import nc.IntentUtil;
import nc.Logger;
import nc.ToastUtil;
import oa.PayResult;
import pa.EventMessage;
import t.ColorUtil;
import ta.ChannelUtil;
import va.LoginHelper;
import vb.RechargePresenter;
import wb.RechargeView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值中心
 */
public class RechargeCenterActivity extends BaseActivity<RechargePresenter> implements RechargeView {

    @BindView(R.id.textView_account_balance)
    public TextView textView_account_balance;
    @BindView(R.id.recyclerView_recharge)
    public RecyclerView recyclerView_recharge;
    @BindView(R.id.radioButton_pay_wechat)
    public RadioButton radioButton_pay_wechat;
    @BindView(R.id.radioButton_pay_ali)
    public RadioButton radioButton_pay_ali;
    @BindView(R.id.checkbox_vouchercenter_agreement)
    public CheckBox checkbox_vouchercenter_agreement;
    @BindView(R.id.textView_pay_explain)
    public TextView textView_pay_explain;
    @BindView(R.id.textView_vouchercenter_agreement)
    public TextView textView_vouchercenter_agreement;

    @BindView(R.id.tvUsername)
    public TextView tvUsername;
    @BindView(R.id.tvNeedPay)
    public TextView tvNeedPay;
    @BindView(R.id.textView_confirm_vouchercenter)
    public TextView textView_confirm_vouchercenter;

    /**
     * Written on the Alipay worker thread and read on the main thread, hence volatile. True means
     * an SDK payment was launched and its order still needs querying; the what=1 message, event
     * 10007 and onResume each clear it when they act on it.
     */
    volatile boolean payPending = false;

    /**
     * The same list object is passed to RechargeAdapter in initView, and toPay reads it by the
     * adapter's selected position, so its order must match what the grid shows.
     */
    private List<BuyConfigResultBean.BuyConfig> buyConfigs = new ArrayList<>();
    private RechargeAdapter rechargeAdapter;
    /**
     * Order of the latest payment, from out_trade_no inside biz_content for Alipay or order_num
     * for WeChat; null until an order is started, and every polling query uses it.
     */
    private String orderNum = null;
    /**
     * Counts failed replies to the order query since the last scheduleOrderQuery; the third one
     * stops polling.
     */
    private int queryRetryCount = 0;

    /**
     * Posts a what=2 message, which starts the order-status loop in resultHandler. It resets
     * queryRetryCount, and the loop only runs a query while the count is below 3.
     */
    private void scheduleOrderQuery(String orderNum) {
        queryRetryCount = 0;
        Message msg = new Message();
        msg.what = 2;
        msg.obj = orderNum;
        // Sent with no delay, so the first status query runs as soon as the main thread handles it
        // rather than a second later.
        resultHandler.sendMessage(msg);
    }

    /**
     * Each pass only re-queues itself, so removing the queued what=2 message breaks the loop; the
     * user info refresh happens both on success and when polling gives up.
     */
    private void stopOrderQuery() {
        resultHandler.removeMessages(2);
        presenter.refreshUserInfo();
    }

    /**
     * Bound to the main thread's looper: what=1 carries the Alipay result map posted from the
     * payment thread, what=2 is one polling step carrying the order number.
     */
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    payPending = false;
                    PayResult payResult;
                    try {
                        // msg.obj is the map returned by PayTask.payV2; a null resultStatus makes
                        // the string switch throw, and the catch below swallows it, so no toast
                        // appears.
                        payResult = new PayResult((Map<String, String>) msg.obj);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        Logger.debug("aliresult=" + payResult.toString());
                        Logger.debug("result=" + resultStatus);
                        switch (resultStatus) {
                            case "9000":
                                // 支付成功
                                Logger.debug("switch success");
                                // An Alipay success only starts polling; the server's reply in
                                // onQueryPayResult decides whether the user is told the payment
                                // went through.
                                scheduleOrderQuery(orderNum);
                                break;
                            case "6001":
                                // 支付取消
                                ToastUtil.showToast(BaseApplication.getContext(), "支付取消");
                                break;
                            case "8000":
                                // 支付结果确认中
                                ToastUtil.showToast(BaseApplication.getContext(), "支付结果确认中,请耐心等待");
                                break;
                            default:
                                // 支付失败
                                ToastUtil.showToast(BaseApplication.getContext(), "支付失败");
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2://查询订单
                    // Each pass queries once and re-queues itself 1000 ms later, so polling goes
                    // on once a second. Only stopOrderQuery, onDestroy, or the count reaching 3
                    // ends it. scheduleOrderQuery resets queryRetryCount. Once it hits 3, polls run
                    // no query until the next scheduleOrderQuery.
                    if (queryRetryCount < 3) {
                        String orderNum = (String) msg.obj;
                        // Replies reach onQueryPayResult, the only place queryRetryCount grows.
                        presenter.queryPayResult(orderNum);
                        Message msg1 = new Message();
                        msg1.what = 2;
                        msg1.obj = orderNum;
                        resultHandler.sendMessageDelayed(msg1, 1000);
                    }
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        presenter.loadBuyConfig();
        // Both texts come from the cached user, so getUserInfo() must return a non-null user when
        // this screen opens.
        textView_account_balance.setText(UserManager.getInstence().getUserInfo().getVc_balance() + "");
        tvUsername.setText("当前账户:"+UserManager.getInstence().getUserInfo().getNick_name());
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).f0(R.color.f0f1f5).i0(true).j(false).E();
        f_2.a(titleBar);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setBackgroundColor(getResources().getColor(R.color.f0f1f5));
        titleView.setText(getResources().getString(R.string.chongzhi));
        rightView.setText("明细");
        titleView.setTextColor(getResources().getColor(R.color.black));
        rightView.setTextColor(getResources().getColor(R.color.black));
        backView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_back_black), null, null, null);
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.start(RechargeCenterActivity.this, CostHistoryActivity.class, true);
            }
        });
    }

    @Override
    protected void initView() {
        Analytics.onEvent(this, "Recharge", null);

        // The two buttons are kept exclusive by hand: checking one unchecks the other, and that
        // button's listener then sees false and does nothing, so the calls do not loop.
        radioButton_pay_wechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioButton_pay_wechat.setChecked(true);
                    radioButton_pay_ali.setChecked(false);
                }
            }
        });

        radioButton_pay_ali.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioButton_pay_wechat.setChecked(false);
                    radioButton_pay_ali.setChecked(true);
                }
            }
        });

        SpannableString ss = new SpannableString(getResources().getString(R.string.pay_explain));
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置颜色
                ds.setColor(ColorUtil.getColor(RechargeCenterActivity.this, R.color.color_ed3030));
                //true为显示下划线，false没有下划线；
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置颜色
                ds.setColor(ColorUtil.getColor(RechargeCenterActivity.this, R.color.color_ed3030));
                //true为显示下划线，false没有下划线；
                ds.setUnderlineText(false);
            }
        };
        textView_pay_explain.setText(ss);
        textView_pay_explain.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString ss1 = new SpannableString(getResources().getString(R.string.buy_agreement));
        // The first span toggles the agreement checkbox just like tapping the box; the second
        // opens WebViewActivity with type 3.
        ClickableSpan span3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (checkbox_vouchercenter_agreement.isChecked()) {
                    checkbox_vouchercenter_agreement.setChecked(false);
                } else {
                    checkbox_vouchercenter_agreement.setChecked(true);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //true为显示下划线，false没有下划线；
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan span4 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Logger.info("click2");
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                IntentUtil.startWithBundle(RechargeCenterActivity.this, WebViewActivity.class, bundle, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置颜色
                ds.setColor(ColorUtil.getColor(RechargeCenterActivity.this, R.color.main_color));
                //true为显示下划线，false没有下划线；
                ds.setUnderlineText(false);
            }
        };
        // Fixed character offsets: 0–5 toggles the box, 7–16 opens the web page, character 6
        // belongs to neither. R.string.buy_agreement must be at least 17 characters or setSpan
        // throws IndexOutOfBoundsException.
        ss1.setSpan(span3, 0, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ss1.setSpan(span4, 7, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        textView_vouchercenter_agreement.setText(ss1);
        textView_vouchercenter_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        // On the vivo channel the box starts unchecked, so toPay refuses until the user ticks it;
        // every other channel starts it ticked.
        if (!"vivo".equals(ChannelUtil.channel)) {
            checkbox_vouchercenter_agreement.setChecked(true);
        }

        // The adapter starts on the empty buyConfigs list and gets its items in onBuyConfigLoaded.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView_recharge.setLayoutManager(gridLayoutManager);
        rechargeAdapter = new RechargeAdapter(R.layout.item_recyclerview_recharge, buyConfigs);
        recyclerView_recharge.setAdapter(rechargeAdapter);

        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Logger.debug("onItemClick=" + position);
                // Stores the tapped index, which toPay maps back to a buyConfigs id, and shows
                // that item's money as the amount due.
                rechargeAdapter.setSelectedPosition(position);
                tvNeedPay.setText("" + rechargeAdapter.getItem(position).getMoney());
            }
        });
    }

    @Override
    protected void onMessageEvent(EventMessage eventMessage) {
        super.onMessageEvent(eventMessage);
        int code = eventMessage.getCode();
        // Clearing payPending before scheduling keeps onResume from starting a second polling loop
        // for the same order.
        if (10007 == code) {
            payPending = false;
            scheduleOrderQuery(orderNum);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vouchercenter;
    }

    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }

    /**
     * Only code 200 with data.status 1 counts as paid: it toasts and ends polling. Any other code
     * or status, or JSON without these keys, adds one to queryRetryCount, and the reply that makes
     * it 3 ends polling. Example: status 0, status 0, then code 500 give counts 1, 2, 3, and the
     * third calls stopOrderQuery.
     */
    @Override
    public void onQueryPayResult(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            int code = json.getInt("code");
            if (code == 200) {
                JSONObject data = json.getJSONObject("data");
                int status = data.getInt("status");
                if (status == 1) {
                    // 支付成功
                    Analytics.onEvent(this, "__finish_payment", null);
                    ToastUtil.showToast(BaseApplication.getContext(), "支付成功");
                    stopOrderQuery();
                } else {
                    queryRetryCount++;
                    if (queryRetryCount == 3) {
                        stopOrderQuery();
                    }
                }
            } else {
                queryRetryCount++;
                if (queryRetryCount == 3) {
                    stopOrderQuery();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            queryRetryCount++;
            if (queryRetryCount == 3) {
                stopOrderQuery();
            }
        }
    }

    /**
     * alipayOrder is an &-separated list of key=value pairs. The loop takes the first biz_content
     * pair, URL-decodes its value as UTF-8 and reads out_trade_no from that JSON into orderNum. If
     * no pair matches or decoding or parsing fails, orderNum keeps its earlier value.
     */
    @Override
    public void startAlipay(String alipayOrder) {
        String[] keyValues = alipayOrder.split("&");
        for (String data : keyValues) {
            if (data.startsWith("biz_content")) {
                // 订单编号
                try {
                    // substring(12) drops the 12 characters "biz_content=", leaving just the
                    // encoded value.
                    String bizContent = java.net.URLDecoder.decode((data.substring(12)), "UTF-8");
                    JSONObject jsonBiz = new JSONObject(bizContent);
                    orderNum = jsonBiz.getString("out_trade_no");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }

        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
        // result map goes back to the main thread as a what=1 message.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeCenterActivity.this);
                Map<String, String> result = alipay.payV2(alipayOrder, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // payPending becomes true here, after payV2 returns and before the message is
                // posted; the what=1 handler clears it again.
                payPending = true;
                // Read once into a local because onDestroy sets resultHandler to null; once the
                // screen is gone the result is dropped.
                Handler handler = resultHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The view binding wires the whole Alipay row to this, so a tap anywhere on the row selects
     * Alipay.
     */
    @OnClick
    public void selectAliPay() {
        radioButton_pay_wechat.setChecked(false);
        radioButton_pay_ali.setChecked(true);
    }

    @OnClick
    public void selectWechatPay() {
        radioButton_pay_wechat.setChecked(true);
        radioButton_pay_ali.setChecked(false);
    }

    @OnClick
    public void toPay() {
        if (!checkbox_vouchercenter_agreement.isChecked()) {
            ToastUtil.showMessage(RechargeCenterActivity.this, "请先阅读并同意《给料用户购买协议》");
            return;
        }
        int payType = 1;
        int payMode = 1;
        // WeChat sends payType 1 with payMode 3 and needs the WeChat app installed; Alipay sends
        // payType 2 with payMode 6. Both branches overwrite the defaults.
        if (radioButton_pay_wechat.isChecked()) {
            // 选择微信支
            if (!DeviceUtils.isWxInstalled(this)) {
                ToastUtil.showMessage(RechargeCenterActivity.this, getResources().getString(R.string.no_wx));
                return;
            }
            payType = 1;
            payMode = 3;
        } else {
            // 选择支付宝
            payType = 2;
            payMode = 6;
        }
        int buyConfigId = 0;
        // With no selection made, this falls back to the first config whose enable is 1, the one
        // shown as the default amount. An id of 0 means none was found.
        if (rechargeAdapter.getSelectedPosition() == -1) {
            for (int i = 0; i < buyConfigs.size(); i++) {
                if (buyConfigs.get(i).getEnable() == 1) {
                    buyConfigId = buyConfigs.get(i).getId();
                    break;
                }
            }
            if (buyConfigId == 0) {// 开始time默认是选中的，这里容错
                ToastUtil.showMessage(RechargeCenterActivity.this, "请选择充值项");
                return;
            }
        } else {
            // A selected position indexes buyConfigs directly, so the list must be the one the
            // grid was drawn from.
            buyConfigId = buyConfigs.get(rechargeAdapter.getSelectedPosition()).getId();
        }

        Analytics.onEvent(this, "__submit_payment", null);
        presenter.createOrder(payType, payMode, buyConfigId);
        // The confirm view takes no clicks for 500 ms, so a quick second tap creates no second
        // order.
        textView_confirm_vouchercenter.setClickable(false);
        textView_confirm_vouchercenter.postDelayed(new Runnable() {
            @Override
            public void run() {
                textView_confirm_vouchercenter.setClickable(true);
            }
        }, 500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only when the returning screen gave result code 8195 with pay_result true; any
        // other result leaves this screen open.
        if (resultCode == 8195 && data != null) {
            if (data != null && data.getBooleanExtra("pay_result", false)) {
                finish();
            }
        }
    }

    /**
     * Parses the order JSON into WxPayData and copies its fields one-for-one into a PayReq for
     * BaseApplication.wxApi. If the parse yields null, nothing is sent and orderNum and payPending
     * stay as they were. payPending is set after sending, so the next onResume starts polling this
     * order.
     */
    @Override
    public void startWechatPay(String wechatOrder) {
        PayReq request = new PayReq();
        WxPayData wxPayData = GsonUtils.fromJson(wechatOrder, WxPayData.class);
        if (wxPayData != null) {
            orderNum = wxPayData.order_num;
            request.appId = wxPayData.appid;
            request.partnerId = wxPayData.partnerid;
            request.prepayId = wxPayData.prepayid;
            request.packageValue = wxPayData.packageX;
            request.nonceStr = wxPayData.noncestr;
            request.timeStamp = wxPayData.timestamp;
            request.sign = wxPayData.sign;

            BaseApplication.wxApi.sendReq(request);
            payPending = true;
        }
    }

    @Override
    public void onLogout() {
        // Clears the stored head_token and the cached user, passes an EventMessage with code 10001
        // to the default EventBus, then shows the login prompt.
        SPUtils.getInstance("sp_user_info").put("head_token", "");
        UserManager.getInstence().cleanUserInfo();
        EventBus.getDefault().j(new EventMessage(10001, null));
        LoginHelper.getInstance().show(RechargeCenterActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing all messages stops any polling loop, and nulling the field makes the Alipay
        // thread's null check drop a late result.
        if (resultHandler != null) {
            resultHandler.removeCallbacksAndMessages(null);
            resultHandler = null;
        }
    }

    /**
     * A null or empty result is ignored and the old list stays. Otherwise buyConfigs is replaced,
     * and if no config has enable 1 the first is set to 1, so a default always exists. The first
     * enabled item's money becomes the amount due. Example: enables [0, 1, 1] show item 1's money,
     * and [0, 0, 0] becomes [1, 0, 0] and shows item 0's. buyConfigs holds the same objects, so
     * toPay's no-selection fallback finds that item.
     */
    @Override
    public void onBuyConfigLoaded(List<BuyConfigResultBean.BuyConfig> result) {
        if (result != null && result.size() > 0) {
            buyConfigs.clear();
            buyConfigs.addAll(result);
            int firstEnableIndex = -1;
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getEnable() == 1) {
                    firstEnableIndex = i;
                    break;
                }
            }
            if (firstEnableIndex < 0) {
                result.get(0).setEnable(1);
            }
            rechargeAdapter.f0(result);
            for (BuyConfigResultBean.BuyConfig buyConfig : rechargeAdapter.getData()) {
                if (buyConfig.getEnable() == 1) {
                    tvNeedPay.setText(buyConfig.getMoney() + "");
                    break;
                }
            }
        }
    }

    @Override
    public void onLoadFailed() {

    }

    /**
     * Each resume with payPending set starts polling, provided r_2.a does not reject orderNum.
     * Clearing payPending first stops later resumes from starting more loops.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!r_2.a(orderNum) && payPending) {
            payPending = false;
            scheduleOrderQuery(orderNum);
        }
    }

    /**
     * Passes an EventMessage with code 10037 to the default EventBus and closes the screen.
     */
    @Override
    public void onPayFinished() {
        EventBus.getDefault().j(new EventMessage(10037, null));
        finish();
    }
}
