/*
 * Shows the privacy policy or the user agreement as styled text, chosen by an int extra.
 * startWithType stores the extra under "type", and initTitle reads it into pageType and sets the
 * title. loadPolicyContent then uses pageType to pick the HTML name that is passed to n_2.a.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.n_2;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;

import mvp.BasePresenter;

/**
 * 以文本形式显示隐私政策或用户协议的页面
 */
public class WebViewNewActivity extends BaseActivity {
    /**
     * Holds 0 when the extra is absent; only 1 and 2 set a title and text.
     */
    private int pageType;
    /**
     * Filled by WebViewNewActivity_ViewBinding, which assigns it directly, so it is not private.
     */
    @BindView(R.id.tvPrivacyPolicy)
    public TextView tvPrivacyPolicy;

    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, WebViewNewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_new;
    }

    @Override
    protected void initTitle() {
        // loadPolicyContent reads this value, so while pageType is still 0 it sets no text.
        pageType = getIntent().getIntExtra("type", 0);
        if (pageType == 1) {
            tvTitle.setText(getResources().getString(R.string.privacy_policy));
        } else if (pageType == 2) {
            tvTitle.setText(getResources().getString(R.string.user_agreement));
        }
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void loadPolicyContent() {
        if (pageType == 1) {
            // For type 1, the result of n_2.a on the file name is parsed as HTML into the bound
            // TextView.
            tvPrivacyPolicy.setText(Html.fromHtml(n_2.a("privacy_policy.html")));
        }
        if (pageType == 2) {
            tvPrivacyPolicy.setText(Html.fromHtml(n_2.a("agreement4tv.html")));
        }
    }

    @Override
    public void onDataLoaded() {
    }
}
