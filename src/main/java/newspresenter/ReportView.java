package newspresenter;

import com.callatra.qiudashitiyu.bean.news.ReportTypeResultBean;

import java.util.List;

import base.BaseView;

/**
 * The report screen: the report categories, and the outcome of a report sent.
 */
public interface ReportView extends BaseView {

    void showReportTypes(List<ReportTypeResultBean.ReportType> reportTypes);

    void onReportSubmitted(boolean success, String message);
}
