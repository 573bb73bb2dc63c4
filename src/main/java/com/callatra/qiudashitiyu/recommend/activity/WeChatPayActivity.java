package com.callatra.qiudashitiyu.recommend.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;

import dg.c_2;

import hc.WeChatPayPresenter;

import ic.WeChatPayView;

import mc.Analytics;

import nc.ToastUtil;

import pa.EventMessage;

import ta.ChannelUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatPayActivity extends BaseActivity<WeChatPayPresenter> implements WeChatPayView {
    @BindView(R.id.linearLayout_webView)
    public LinearLayout linearLayout_webView;

    private WebView webView;
    /**
     * Failed status answers so far. Polling ends with a false result when it reaches 3.
     */
    private int queryCount = 0;
    private String orderNum = null;
    /**
     * Set when the payment link is handed to another app, so that onResume reloads the notify page
     * once.
     */
    boolean launchedWeChat;
    /**
     * From the "pay_type" extra. A value of 1 picks a different analytics event name on success.
     */
    private int payType;

    @SuppressLint("HandlerLeak")
    private Handler queryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // 每秒查询一次订单状态，最多 3 次
            if (msg.what == 2 && queryCount < 3) {
                String order_num = (String) msg.obj;
                presenter.queryOrder(order_num);

                Message message = new Message();
                message.what = 2;
                message.obj = order_num;
                queryHandler.sendMessageDelayed(message, 1000);
            }
        }


    };

    private void queryOrderStatus(String orderNum) {
        // The handler is null after onDestroy, so a late call does nothing.
        if (queryHandler == null) {
            return;
        }
        Message message = new Message();
        message.what = 2;
        message.obj = orderNum;
        queryHandler.sendMessage(message);
    }

    private void finishWithResult(boolean result) {
        dismissLoading();
        Intent intent = new Intent();
        if (result) {
            // On success, it also hands an EventMessage with code 10001 to c_2.c().j before
            // setting the extra.
            c_2.c().j(new EventMessage<>(10001, null));
            intent.putExtra("pay_result", true);
        } else {
            intent.putExtra("pay_result", false);
        }
        dismissLoading();
        // The caller gets code 8195 in both cases; only the "pay_result" extra tells success from
        // failure.
        setResult(8195, intent);
        finish();
    }

    @Override
    public void onOrderStatus(String info) {
        // A non-200 code, an order_status other than 1, or unparsable JSON each count as one
        // failed attempt, so three such answers call finishWithResult(false). A status of 1 logs
        // the finish event, shows a toast and stops polling, but does not finish the activity.
        try {
            final JSONObject object = new JSONObject(info);
            if (object.getInt("code") == 200) {
                JSONObject data = object.getJSONObject("data");
                if (data.getInt("order_status") == 1) {

                    if (payType != 1) {
                        Analytics.trackEvent(this, "__finish_payment", null);
                    } else {
                        Analytics.trackEvent(this, "AI__finish_payment", null);
                    }
                    ToastUtil.showToast(BaseApplication.getContext(), "支付成功");
                    stopQuery();
                } else {
                    ++queryCount;
                    if (queryCount == 3) {
                        finishWithResult(false);
                    }
                }
            } else {
                ++queryCount;
                if (queryCount == 3) {
                    finishWithResult(false);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            ++queryCount;
            if (queryCount == 3) {
                finishWithResult(false);
            }
        }
    }

    private void stopQuery() {
        if (queryHandler != null) {
            // Removes the pending self-reposting message, which ends the one-second loop, then
            // cancels the presenter's query.
            queryHandler.removeMessages(2);
        }
        presenter.cancelQuery();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected WeChatPayPresenter createPresenter() {
        return new WeChatPayPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        String weChatModel = bundle.getString("pay_url");
        orderNum = bundle.getString("order_num");
        payType = bundle.getInt("pay_type");
        webView = new WebView(this);
        // Zero-size, so the payment page loads but is not shown on screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
        webView.setLayoutParams(params);
        linearLayout_webView.addView(webView);
        titleView.setText("支付");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持本地文件
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true);// 显示放大缩小

        webSettings.setUseWideViewPort(true);

        webSettings.setSupportMultipleWindows(true);
        webSettings.setDefaultTextEncodingName("utf-8"); // 设置编码格式

        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Payment links go to whatever app handles the weixin scheme, and every other URL
                // loads in this same WebView. Returning true tells the WebView that the app
                // handled the navigation itself.
                if (url.startsWith("weixin://wap/pay?")) {
                    launchedWeChat = true;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    view.loadUrl(url);
                }


                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels that load.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Polling starts when this notify page finishes loading, which onResume triggers
                // after the external app returns.
                if (url.startsWith("https://api.example/index.php?v=2&p=user&c=paynotify&do=weChatNotify")) {
                    showLoading("订单结果查询中");
                    queryOrderStatus(orderNum);
                }

            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        String version = android.os.Build.VERSION.RELEASE;
        // On Android 4.4.3 and 4.4.4, the page is reached through a script redirect in HTML loaded
        // under the referer URL as its base. Other versions pass the Referer as a request header.
        if ("4.4.3".equals(version) || "4.4.4".equals(version)) {
            webView.loadDataWithBaseURL(ChannelUtil.REFERER_URL, "<script>window.location.href=\"" + weChatModel + "\";</script>", "text/html", "utf-8", null);
        } else {
            Map<String, String> extraHeaders = new HashMap<String, String>();
            extraHeaders.put("Referer", ChannelUtil.REFERER_URL);
            webView.loadUrl(weChatModel, extraHeaders);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if (linearLayout_webView != null) {
            // The WebView is detached from its parent before it is destroyed.
            linearLayout_webView.removeView(webView);
        }
        if (webView != null) {
            webView.removeAllViews();
            // pauseTimers in onPause affects every WebView in the process, so the timers are
            // resumed before this one is destroyed.
            webView.resumeTimers();
            webView.destroy();
        }
        if (queryHandler != null) {
            queryHandler.removeCallbacksAndMessages(null);
            // Clearing all messages ends polling, and nulling the field makes queryOrderStatus a
            // no-op from then on.
            queryHandler = null;
        }


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history and leaves the screen only when there is
        // none.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != webView) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    public void onPaySuccess() {
        // Finishes with a true "pay_result" and the 10001 event.
        finishWithResult(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != webView) {
            webView.resumeTimers();
            webView.onResume();
            // 从微信返回后重新加载支付回调页以查询订单
            if (launchedWeChat) {
                // Runs once per hand-off: the flag is cleared and the notify page is reloaded, and
                // its onPageFinished then starts polling.
                launchedWeChat = false;
                webView.loadUrl("https://api.example/index.php?v=2&p=user&c=paynotify&do=weChatNotify");
            }
        }

    }


}
