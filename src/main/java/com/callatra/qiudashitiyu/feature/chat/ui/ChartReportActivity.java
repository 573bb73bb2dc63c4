/*
 * Lets the user type a report and submit it: empty text is refused with a toast, otherwise a
 * progress indicator shows for one second before a success toast and the screen closes. It runs
 * without a presenter.
 */
package com.callatra.qiudashitiyu.feature.chat.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;

import base.BasePresenter;
import app.binding.CommitBinding;
import app.util.ToastUtil;

public class ChartReportActivity extends BaseActivity {
    private CommitBinding binding;
    private EditText contentInput;

    private void onReportSuccess() {
        hideProgress();
        ToastUtil.showShortToast(this, "举报成功");
        finish();
    }

    private void onSubmitClick(View view) {
        // Only an empty field is refused; whitespace-only text passes this check.
        if (contentInput.getText().toString().length() < 1) {
            ToastUtil.showShortToast(this, "举报内容不能为空");
            return;
        }
        showProgress("");
        // The Handler is created on the main thread, so onReportSuccess runs there after 1000 ms.
        new Handler().postDelayed(() -> onReportSuccess(), 1000);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chart_report;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window so the focused input stays visible above the soft keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initListener() {
        mainTitle.setText("举报");
    }

    @Override
    protected void initEvent() {
        binding = CommitBinding.bind(contentView);
        contentInput = binding.editText;
        binding.commitButton.setOnClickListener(view -> onSubmitClick(view));
    }

    @Override
    public void hideLoading() {

    }
}
