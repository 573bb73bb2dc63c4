/*
 * Runs a payment page in a zero-size WebView, then polls the server for the order's status. The
 * pay URL, order number and pay type come from the intent in initListener. A weixin: link is
 * handed to another app and sets returnedFromWeChat. On return, onResume loads the notify URL, and
 * onPageFinished then starts polling through pollHandler. Each reply reaches onQueryResult, which
 * either stops polling on success or counts a failed try, and the third failure ends the activity
 * with a false pay_result.
 */
package com.callatra.qiudashitiyu.feature.recommend.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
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

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;

import app.binding.LinearLayoutBinding;
import app.config.AppConfig;
import base.EventMessage;
import org.greenrobot.eventbus.EventBus;
import analytics.Analytics;
import app.recommend.presenter.UserInfoPresenter;
import app.util.ToastUtil;
import contract.PayView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatPayActivity extends BaseActivity<UserInfoPresenter> implements PayView {
	/**
	 * A value of 1 selects the AI analytics event on success, and any other value selects the
	 * plain one.
	 */
	private int payType;
	private LinearLayoutBinding binding;
	private WebView webView;
	private int retryCount = 0;
	private String orderNum = null;
	/** 从后台切换回来的标志 **/
	private boolean returnedFromWeChat;
	/**
	 * Drives the query loop with messages whose what is 2 and whose obj is the order number. Each
	 * tick queries once and re-posts itself 1000 ms later while retryCount is below 3. For
	 * example, counts 0, 1 and 2 keep polling, and at 3 the next tick does nothing.
	 */
	private Handler pollHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			if (msg.what == 2 && retryCount < 3) {
				String orderNo = (String) msg.obj;
				// 查询订单状态
				presenter.loadOrderStatus(orderNo);
				// 1秒后再次查询
				Message n_msg = new Message();
				n_msg.what = 2;
				n_msg.obj = orderNo;
				pollHandler.sendMessageDelayed(n_msg, 1000);
			}
		}
	};

	@Override
	protected UserInfoPresenter createPresenter() {
		return new UserInfoPresenter(this);
	}

	@Override
	protected void initView() {

	}

	/**
	 * Posts the first tick with no delay, and does nothing once onDestroy has cleared the handler.
	 */
	private void scheduleOrderQuery(String orderNum) {
		if (pollHandler == null) { return; }
		Message msg = new Message();
		msg.what = 2;
		msg.obj = orderNum;
		pollHandler.sendMessage(msg);
	}

	/**
	 * Returns result code 8195 with pay_result set to isSuccess and closes the activity. Only the
	 * success path posts event 10001.
	 */
	private void finishPayment(boolean isSuccess) {
		hideProgress();
		Intent intent = new Intent();
		if (isSuccess) {
			EventBus.getDefault().post(new EventMessage(10001, null));
			intent.putExtra("pay_result", true);
		} else {
			intent.putExtra("pay_result", false);
		}
		hideProgress();
		setResult(8195, intent);
		finish();
	}

	/**
	 * Reply to loadOrderStatus. Success needs code 200 and data.order_status 1. A non-200 code,
	 * any other status or unparsable JSON each add one to retryCount, and exactly the third
	 * failure calls finishPayment(false).
	 */
	@Override
	public void onQueryResult(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			if (jsonObject.getInt("code") == 200) {
				JSONObject data = jsonObject.getJSONObject("data");
				int order_status = data.getInt("order_status");
				if (order_status == 1) {
					// 推荐支付成功
					if (payType != 1) {
						Analytics.onEvent(this, "__finish_payment", null);
					} else {
						Analytics.onEvent(this, "AI__finish_payment", null);
					}
					ToastUtil.showShortToast(BaseApplication.getInstance(), "支付成功");

					// This path does not finish the activity itself. A true result is returned
					// only through onPaySuccess.
					stopPolling();
				} else {
					// 防止死循环一样
					++retryCount;
					if (retryCount == 3) {
						finishPayment(false);
					}
				}
			} else {
				++retryCount;
				if (retryCount == 3) {
					finishPayment(false);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			++retryCount;
			if (retryCount == 3) {
				finishPayment(false);
			}
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_agreement;
	}

	@Override
	protected void initEvent() {
		binding = LinearLayoutBinding.bind(contentView);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		hideProgress();
		if (binding.contentView != null) {
			binding.contentView.removeView(webView);
		}
		if (webView != null) {
			webView.removeAllViews();
			// pauseTimers in onPause pauses JavaScript timers for every WebView in the process, so
			// they are resumed before destroy.
			webView.resumeTimers();
			webView.destroy();
		}
		if (pollHandler != null) {
			// Drops queued ticks and nulls the handler, so scheduleOrderQuery and stopPolling skip
			// it afterwards.
			pollHandler.removeCallbacksAndMessages(null);
			pollHandler = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back walks the page history first and leaves the activity only when there is none.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (webView != null) {
			webView.onPause();
			webView.pauseTimers();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (webView != null) {
			webView.resumeTimers();
			webView.onResume();
			// Set only when a weixin: link was handed off, so the notify URL loads once per return
			// and its onPageFinished starts polling.
			if (returnedFromWeChat) {
				returnedFromWeChat = false;
				webView.loadUrl("https://api.paynotify.example/index.php?v=2&p=user&c=paynotify&do=weChatNotify");
			}
		}
	}

	@Override
	protected void initListener() {
		// Requires the extras to be present. A missing pay_type reads as 0, which picks the plain
		// analytics event.
		String payUrl = getIntent().getExtras().getString("pay_url");

		orderNum = getIntent().getExtras().getString("order_num");

		payType = getIntent().getExtras().getInt("pay_type");
		// Webview
		webView = new WebView(this);
		webView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
		binding.contentView.addView(webView);
		mainTitle.setText("支付");
		final WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setAllowFileAccess(true);  // c) 设置可以访问文件  
		webSettings.setSupportZoom(true);// h) 支持缩放  
		webSettings.setBuiltInZoomControls(true);// i)设置原生的缩放控件  
		// j)自适应屏幕  
		webSettings.setUseWideViewPort(true);

		webSettings.setSupportMultipleWindows(true);// k)多窗口

		webSettings.setDefaultTextEncodingName("utf-8");

		// 缓存
		webSettings.setAppCacheEnabled(true);
		webSettings.setDomStorageEnabled(true);
		// 缓存大小
		webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if (url.startsWith("https://api.paynotify.example/index.php?v=2&p=user&c=paynotify&do=weChatNotify")) {
					showProgress("订单结果查询中");
					scheduleOrderQuery(orderNum);
				}
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
				return super.shouldInterceptRequest(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Pay links go through ACTION_VIEW to whichever app handles the weixin: scheme,
				// and every other URL loads in this same WebView. True is returned in both cases,
				// so the WebView does no default loading.
				if (url.startsWith("weixin://wap/pay?")) {
					returnedFromWeChat = true;
					// 唤起微信完成支付
					Intent ailipyIntent = new Intent();
					ailipyIntent.setAction(Intent.ACTION_VIEW);
					ailipyIntent.setData(Uri.parse(url));
					startActivity(ailipyIntent);
				} else {
					view.loadUrl(url);
				}
				return true;
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
				return super.shouldInterceptRequest(view, request);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// 证书校验失败时取消加载
				handler.cancel();
			}
		});

		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);

			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
			}

			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}

		});

		// On 4.4.3 and 4.4.4 the pay URL is reached by a script redirect inside a page whose base
		// URL is AppConfig.baseUrl. Other releases load it directly with a Referer header set to
		// that base URL.
		if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {

			String htmlSource = "<script>window.location.href=\"" + payUrl + "\";</script>";
			webView.loadDataWithBaseURL(AppConfig.baseUrl, htmlSource, "text/html", "utf-8", null);

		} else {
			Map<String, String> extraHeaders = new HashMap<>();
			extraHeaders.put("Referer", AppConfig.baseUrl);
			webView.loadUrl(payUrl, extraHeaders);
		}
	}

	/**
	 * 停止轮询
	 */
	private void stopPolling() {
		if (pollHandler != null) {
			pollHandler.removeMessages(2);
		}
		// Runs even after onDestroy; only the message removal is skipped then.
		presenter.refreshUserInfo();
	}

	@Override
	public void onPaySuccess() {
		finishPayment(true);
	}

	@Override
	public void hideLoading() {

	}

}
