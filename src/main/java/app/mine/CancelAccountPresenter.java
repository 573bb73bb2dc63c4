/*
 * Sends an empty request body to the account-cancellation endpoint and reports the outcome. Code
 * 200 calls onAccountCancelled on the view. Any other code shows a short toast with the server
 * message after a fixed prefix. A reply lacking code, data or message is only printed as a stack
 * trace.
 */
package app.mine;

import app.util.DebugLog;
import app.util.ToastUtil;

import com.callatra.qiudashitiyu.base.BaseApplication;

import base.BasePresenter;
import request.EmptyRequestBean;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelAccountPresenter extends BasePresenter {
    public CancelAccountPresenter(CancelAccountView cancelAccountView) {
        super(cancelAccountView);
    }

    public void cancelAccount() {
        EmptyRequestBean cancelAccountBean = new EmptyRequestBean();
        request(apiService.cancelAccount(cancelAccountBean), new ResponseCallback(this.view, true) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    // Read before the status check, so even a 200 reply without message goes to
                    // the catch block and onAccountCancelled is not called.
                    String message = jsonObject.getString("message");

                    DebugLog.logDebug("cancelAccount=" + json);
                    if (status == 200) {
                        ((CancelAccountView) CancelAccountPresenter.this.view).onAccountCancelled();
                    } else {
                        ToastUtil.showShortToast(BaseApplication.getInstance(), "注销失败:" + message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
