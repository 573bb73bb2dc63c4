/*
 * Shows an about screen. The title comes from a string resource, a label shows the current version
 * name from SystemInfo, and a button opens a fixed web page through an ACTION_VIEW intent. No
 * presenter is used, so createPresenter returns null.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;

import base.BasePresenter;

import app.binding.AboutUsBinding;

import app.util.SystemInfo;

public class AboutUsActivity extends BaseActivity {
    private AboutUsBinding binding;
    private TextView versionText;

    //重载方法
    @Override
    protected int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.about_us));
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void initEvent() {
        binding = AboutUsBinding.bind(contentView);
        versionText = binding.versionTextView;
        // The label is a prefix resource followed directly by the version name, with no separator
        // added here.
        versionText.setText(getResources().getString(R.string.dangqianbanben) + SystemInfo.getVersionName(AboutUsActivity.this));
        binding.beianButton.setOnClickListener(this::openBeianPage);
    }

    private void openBeianPage(View v) {
        // An implicit view intent, so the system chooses which installed app shows the address.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/"));
        startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
