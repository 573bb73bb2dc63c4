/*
 * Report screen: the user types a complaint, and commit shows a loading state, waits one second,
 * then shows a success toast and closes the screen. It has no presenter.
 */
package com.callatra.qiudashitiyu.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;

import util.ToastUtil;

import mvp.BasePresenter;

public class ChartReportActivity extends BaseActivity {

    @BindView(R.id.edit_text)
    public EditText edit_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onComplete() {
    }

    /**
     * No presenter is created; the screen works only with its own views.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chart_report;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        titleText.setText("举报");
    }

    @Override
    protected void setupViews() {

    }

    /**
     * No ids are given here; ChartReportActivity_ViewBinding attaches this method to btn_commit.
     */
    @OnClick
    public void commit() {
        // The text is not trimmed, so input of only spaces passes this check; only a fully empty
        // field is rejected.
        if (edit_text.getText().toString().length() < 1) {
            ToastUtil.show(this, "举报内容不能为空");
            return;
        }
        showLoading("");
        // The Handler is created on the thread handling the click, the main thread, so the
        // Runnable may touch views. The 1000 ms delay keeps the loading state on screen before
        // finish() closes it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                ToastUtil.show(ChartReportActivity.this, "举报成功");
                finish();
            }
        }, 1000);
    }
}
