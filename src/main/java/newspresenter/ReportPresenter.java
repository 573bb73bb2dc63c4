/*
 * Fetches the report categories and sends a report through the shared apiService, handing each
 * reply to ReportView from its callback. loadReportTypes passes the parsed category list to the
 * view only when isSuccess accepts the reply. submitReport calls the view for every reply that
 * reaches onSuccess, with the success flag and the message both read from that reply.
 */
package newspresenter;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.news.ReportTypeResultBean;
import com.callatra.qiudashitiyu.bean.news.SubmitReportRequestBean;

import base.BasePresenter;
import base.ResponseCallback;
import request.EmptyRequestBean;

/**
 * Reporting a comment or reply: loads the report categories and sends the report.
 */
public class ReportPresenter extends BasePresenter<ReportView> {
    public ReportPresenter(ReportView view) {
        super(view);
    }

    public void loadReportTypes() {
        request(apiService.getReportCategories(new EmptyRequestBean()), new ResponseCallback<ReportView>(view, true) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    // The whole reply is parsed, so getData is the category list inside it.
                    ReportTypeResultBean resultBean = GsonUtils.fromJson(response, ReportTypeResultBean.class);
                    ReportPresenter.this.view.showReportTypes(resultBean.getData());
                }
            }
        });
    }

    public void submitReport(SubmitReportRequestBean requestBean) {
        request(apiService.submitReport(requestBean), new ResponseCallback<ReportView>(view, true) {
            @Override
            public void onSuccess(String response) {
                ReportPresenter.this.view.onReportSubmitted(isSuccess(response), getMessage(response));
            }
        });
    }
}
