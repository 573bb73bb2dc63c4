/*
 * Shows one of three static HTML pages from the server in a WebView built in code: type 1 is the
 * privacy policy, type 2 the user agreement, and any other value the purchase agreement. The
 * WebView stays hidden while a page loads or after a load error, and shows when loading finishes.
 * The back key steps back through web history first, and onDestroy detaches and destroys the
 * WebView.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.callatra.qiudashitiyu.R;

import app.config.ServerConfig;
import com.callatra.qiudashitiyu.base.BaseActivity;

import base.BasePresenter;
import app.binding.LinearLayoutBinding;

public class WebViewActivity extends BaseActivity {

    private LinearLayoutBinding binding;

    private WebView webView;

    /**
     * No presenter; this screen only hosts the WebView.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both steps rely on initListener having set binding and webView.
        if (binding.contentView != null) {
            binding.contentView.removeView(webView);
        }
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initListener() {
        binding = LinearLayoutBinding.bind(contentView);
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras, since getExtras can return null. A missing type key reads
        // as 0 and falls to the purchase-agreement page.
        int type = bundle.getInt("type");

        // The WebView is built in code and added to binding.contentView, which is what lets
        // onDestroy detach it.
        webView = new WebView(WebViewActivity.this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.contentView.addView(webView);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(false);
        webSetting.setLoadWithOverviewMode(false);
        // Lets an HTTPS page load HTTP subresources.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        if (type == 1) {
            mainTitle.setText(getResources().getString(R.string.privacy_policy));
            webView.loadUrl(ServerConfig.url("static/privacy.html"));
        } else if (type == 2) {
            mainTitle.setText(getResources().getString(R.string.user_agreement));
            webView.loadUrl(ServerConfig.url("static/agreement.html"));
        } else {
            mainTitle.setText(getResources().getString(R.string.user_purchase_agreement));
            webView.loadUrl(ServerConfig.url("static/purchase.html"));
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request instead of proceeding with the page.
                handler.cancel();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous web page while there is one, and only closes the screen from
        // the first page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
