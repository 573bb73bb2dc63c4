package app.mine;

import com.callatra.qiudashitiyu.bean.mine.ComposeTextResultBean;

import base.BaseView;

import java.util.List;

/**
 * Each callback fires only on code 200. Failed compose or text loads toast the server message.
 */
public interface ComposeView extends BaseView {

    /**
     * 显示兑换列表
     *
     * @param list 兑换列表
     */
    void showComposeList(List list);

    /**
     * 兑换成功
     */
    void onComposeSuccess();

    /**
     * 显示兑换信息
     *
     * @param bean 兑换信息
     */
    void showComposeText(ComposeTextResultBean bean);
}
