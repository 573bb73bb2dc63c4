/*
 * Shows one of three agreement documents in a WebView created in code and placed in a container
 * from the layout. The int extra "type" picks the title and page: 1 and 2 select two pages, and
 * any other value selects the purchase agreement. The view is hidden while a page loads or after a
 * load error, and shown when the page finishes. Back presses step through web history before
 * leaving, and onDestroy detaches and destroys the view.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;

import core.BasePresenter;

/**
 * 隐私政策和用户协议
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.linearLayout_webView)
    public LinearLayout linearLayout_webView;
    private WebView webView;


    /**
     * 加载webView
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initTitle() {
        // The launching intent must carry extras; a missing "type" key reads as 0 and selects the
        // purchase agreement.
        int type = getIntent().getExtras().getInt("type");
        // The view is built here rather than inflated, so onDestroy can remove it from the
        // container before destroying it.
        webView = new WebView(this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout_webView.addView(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        if (type == 1) {
            textTitle.setText(getResources().getString(R.string.privacy_policy));
            webView.loadUrl("https://privacy.company.example/");
        } else if (type == 2) {
            textTitle.setText(getResources().getString(R.string.user_agreement));
            webView.loadUrl("https://agreement.company.example/");
        } else {
            textTitle.setText(getResources().getString(R.string.user_purchase_agreement));
            webView.loadUrl("http://purchase.company.example/");
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On a certificate error the load is cancelled, so the view stays hidden from
                // onPageStarted.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hiding at start and showing at finish means a half-loaded page is never visible.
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
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is removed from its parent before destroy() so the container no longer refers
        // to a destroyed view.
        if (linearLayout_webView != null) {
            linearLayout_webView.removeView(webView);
        }
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page's history first; only when there is none does the activity
        // handle the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
