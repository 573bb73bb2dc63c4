/*
 * Requests the user's coupons with a caller-built UserCouponListRequestBean and passes the list
 * from the parsed reply to a CouponView. Replies whose code is not 200 are ignored, and a reply
 * lacking code or data is only printed as a stack trace.
 */
package app.mine;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.mine.CouponBean;
import com.callatra.qiudashitiyu.bean.mine.UserCouponListRequestBean;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponPresenter extends BasePresenter {
    public CouponPresenter(CouponView couponView) {
        super(couponView);
    }

    public void loadCoupons(UserCouponListRequestBean couponListRequestBean) {
        request(apiService.userCoupons(couponListRequestBean), new ResponseCallback(this.view, true) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    jsonObject.getString("data");

                    if (status == 200) {
                        // The full reply, not the data string, is parsed, so CouponBean maps the
                        // envelope and getData returns the list.
                        CouponBean result = GsonUtils.fromJson(json, CouponBean.class);
                        ((CouponView) CouponPresenter.this.view).showCoupons(result.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
