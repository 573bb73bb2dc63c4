/*
 * Callback contract for the view that lists getUserVcRecord results one page at a time.
 */
package app.mine;

import com.callatra.qiudashitiyu.bean.mine.CostHistoryResponse;

import base.BaseView;

public interface CostHistoryView extends BaseView {

    /**
     * 显示消费历史
     *
     * @param dataBean 消费历史
     */
    void showCostHistory(CostHistoryResponse.DataBean dataBean);
}
