/*
 * The screen loads its report types through the presenter in initData, and showReportTypes fills
 * the same list that the adapter draws from. A text watcher keeps the reason counter up to date as
 * the user types. On the release button, submit writes the chosen type and the trimmed reason into
 * the bean taken from the intent and passes it to the presenter. onReportSubmitted then closes the
 * screen on success, or shows the server's message.
 */
package com.callatra.qiudashitiyu.feature.news.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.news.ReportTypeResultBean;
import com.callatra.qiudashitiyu.bean.news.SubmitReportRequestBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.ReportFormBinding;
import app.util.ToastUtil;
import newsadapter.ReportTypeAdapter;
import newspresenter.ReportPresenter;
import newspresenter.ReportView;

/**
 * Report (举报) screen opened from the comment menu. The extra "reportInfo" carries the
 * SubmitReportRequestBean with the reported user, author, topic and category; the user picks a
 * report type (the first is preselected) and may write a reason, then the report is sent.
 */
public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportView {
    /**
     * Used only as the denominator of the counter text; after 37 characters the counter reads
     * "37/200".
     */
    private static final int MAX_REASON_LENGTH = 200;

    private ReportFormBinding binding;
    private SubmitReportRequestBean reportInfo;
    /**
     * The adapter is built on this very list, so showReportTypes changes it in place and then
     * notifies the adapter. Swapping in a new list would leave the adapter showing the old one.
     */
    private final List<ReportTypeResultBean.ReportType> reportTypes = new ArrayList<>();
    private ReportTypeAdapter adapter;

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        mainTitle.setText("举报");
        binding.recyclerViewReportType.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportTypeAdapter(R.layout.item_recyclervew_report_type, reportTypes);
        binding.recyclerViewReportType.setAdapter(adapter);
        // Before any typing the counter reads "0/200".
        binding.textViewReportTextNum.setText("0/" + MAX_REASON_LENGTH);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initEvent() {
        binding = ReportFormBinding.bind(contentView);
        // submit writes the report type and the reason into this same object before sending it.
        reportInfo = (SubmitReportRequestBean) getIntent().getSerializableExtra("reportInfo");
        binding.editReportText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count takes the raw text, spaces included, while submit trims it: "  ab "
                // shows 5/200 but sends "ab".
                binding.textViewReportTextNum.setText(s.length() + "/" + MAX_REASON_LENGTH);
            }
        });
        binding.buttonRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void initData() {
        presenter.loadReportTypes();
    }

    private void submit() {
        // An empty list (none loaded yet, or a null reply) stops here with a prompt, so the get
        // below never runs on an empty list.
        if (reportTypes.isEmpty()) {
            ToastUtil.showShortToast(this, "请选择举报类型");
            return;
        }
        // The adapter's checked position indexes reportTypes, and the id of that type is what gets
        // sent.
        reportInfo.setReport_type(reportTypes.get(adapter.getCheckedPosition()).getId());
        // The reason may be empty after trimming, and it is still sent.
        reportInfo.setReason(binding.editReportText.getText().toString().trim());
        presenter.submitReport(reportInfo);
    }

    @Override
    public void showReportTypes(List<ReportTypeResultBean.ReportType> types) {
        // Clearing first means a null reply leaves the list empty, so submit refuses to send until
        // types arrive.
        reportTypes.clear();
        if (types != null) {
            reportTypes.addAll(types);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReportSubmitted(boolean success, String message) {
        if (success) {
            ToastUtil.showShortToast(this, "举报成功");
            finish();
        } else {
            // Falls back to a generic failure text when the server gives no message.
            ToastUtil.showShortToast(this, TextUtils.isEmpty(message) ? "举报失败" : message);
        }
    }
}
