/*
 * Callback contract for the view showing the collected list; it receives the whole parsed reply,
 * not only its data.
 */
package app.mine;

import com.callatra.qiudashitiyu.bean.mine.CollectedResultBean;

import base.BaseView;

public interface CollectedView extends BaseView {

    /**
     * 显示收藏列表页
     *
     * @param collectedResultBean 收藏列表页
     */
    void showCollected(CollectedResultBean collectedResultBean);
}
