/*
 * Shows either the privacy policy or the user agreement as formatted text, chosen by the int extra
 * "type" that start puts on the intent. initListener reads that extra into the type field and sets
 * the title, and initEvent binds the layout and renders the matching HTML asset, so initListener
 * must run before initEvent. Any other type, including 0 when the extra is missing, leaves both
 * title and text unset.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import app.binding.ActivityWebviewNewBinding;

import com.blankj.utilcode.util.ResourceUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;

import base.BasePresenter;

/**
 * 隐私政策 / 用户协议
 */
public class WebViewNewActivity extends BaseActivity {

    private ActivityWebviewNewBinding binding;
    private int type;

    /**
     * Pass 1 for the privacy policy or 2 for the user agreement; no other value shows any content.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, WebViewNewActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed, since the content comes only from local assets.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_new;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        type = getIntent().getIntExtra("type",0);
        if (type == 1){
            mainTitle.setText(getResources().getString(R.string.privacy_policy));

        }else if (type == 2){
            mainTitle.setText(getResources().getString(R.string.user_agreement));
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initEvent() {
        binding = ActivityWebviewNewBinding.bind(contentView);

        if (type == 1){
            binding.contentText.setText(Html.fromHtml(ResourceUtils.readAssets2String("privacy_policy.html")));
        }

        if (type == 2){
            binding.contentText.setText(Html.fromHtml(ResourceUtils.readAssets2String("agreement4tv.html")));
        }



    }
}
