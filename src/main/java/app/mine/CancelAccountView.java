/*
 * Callback contract for the view that asks for account cancellation.
 */
package app.mine;

import base.BaseView;

public interface CancelAccountView extends BaseView {

    /**
     * 账号注销成功回调
     */
    void onAccountCancelled();
}
