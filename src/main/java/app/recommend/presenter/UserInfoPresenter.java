/*
 * Checks an order's status and refreshes the stored user for a PayView. The order check hands the
 * raw reply to the view unparsed and reports an empty string on error. The refresh parses the
 * reply, updates UserManager on code 200 and clears the saved login on code 102.
 */
package app.recommend.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;

import java.util.HashMap;
import java.util.Map;

import base.BasePresenter;
import base.ResponseCallback;
import org.json.JSONException;
import org.json.JSONObject;
import contract.PayView;

/**
 * 用户信息
 */

public class UserInfoPresenter extends BasePresenter<PayView> {

    public UserInfoPresenter(PayView view) {
        super(view);
    }

    /**
     * Sends the user id, the order number and the stored head_token. The view must parse the reply
     * itself, and an empty string marks a failed request.
     */
    public void loadOrderStatus(String orderNo) {
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        hashMap.put("order_num", orderNo);
        hashMap.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));
        request(apiService.checkOrderStatus(hashMap), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                UserInfoPresenter.this.view.onQueryResult(result);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so the base handling still happens before the view
                // gets the empty result.
                super.onError(e);
                UserInfoPresenter.this.view.onQueryResult("");
            }
        });
    }

    public void refreshUserInfo() {
        request(apiService.getUserInfo(), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // message is read with getString, so a reply without it aborts before either
                    // branch below, including the 102 logout.
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        UserInfo userInfo = GsonUtils.fromJson(data, UserInfo.class);
                        // The user is updated in UserManager before onPaySuccess, so anything that
                        // reads UserManager during that call already sees the new data. Codes
                        // other than 200 and 102 change nothing.
                        UserManager.getInstence().updateUserInfo(userInfo);
                        UserInfoPresenter.this.view.onPaySuccess();
                    } else if (code == 102) {
                        // Session is no longer valid: drop the stored token and user data
                        SPUtils.getInstance("sp_user_info").put("head_token", "");
                        UserManager.getInstence().cleanUserInfo();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
