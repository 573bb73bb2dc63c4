/*
 * Fetches the user's coupons and refreshes the cached user profile, reporting to a CouponView2.
 * Each method passes an API call and a ResponseCallback to the inherited request helper, and
 * onSuccess reads code and data from the JSON reply. A JSONException, including one from a missing
 * data key, is printed and the view hears nothing.
 */
package app.mine;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.CouponBean;
import com.callatra.qiudashitiyu.bean.mine.UserCouponListRequestBean;

import org.json.JSONException;
import org.json.JSONObject;

import base.BasePresenter;
import base.ResponseCallback;

public class CouponPresenter2 extends BasePresenter
{
    public CouponPresenter2(CouponView2 view)
    {
        super(view);
    }

    public void loadCoupons()
    {
        UserCouponListRequestBean requestBean=new UserCouponListRequestBean();
        // Asks for one page of up to 1000 coupons with status 0; no further page is requested, so
        // coupons beyond 1000 are not fetched.
        requestBean.setPagesize(1000);
        requestBean.setStatus(0);
        request(apiService.userCoupons(requestBean),new ResponseCallback(view,false)
        {
            @Override
            public void onSuccess(String result)
            {
                try
                {
                    JSONObject allData = new JSONObject(result);
                    int code = allData.getInt("code");
                    String data = allData.getString("data");
                    if(code==200)
                    {
                        // CouponBean is parsed from the whole response, not the data string, so it
                        // mirrors the envelope and getData() yields the list.
                        CouponBean couponBean = GsonUtils.fromJson(result, CouponBean.class);
                        ((CouponView2)CouponPresenter2.this.view).onCouponsLoaded(couponBean.getData());
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    public void refreshUserInfo()
    {
        request(apiService.getUserInfo(),new ResponseCallback(view,false)
        {
            @Override
            public void onSuccess(String result)
            {
                try
                {
                    JSONObject allData = new JSONObject(result);
                    int code = allData.getInt("code");
                    String data = allData.getString("data");
                    String message = allData.getString("message");
                    // The view callback below runs for every code once parsing succeeds; only 200
                    // and 102 change cached state.
                    if(code==200)
                    {
                        UserInfo userInfo = GsonUtils.fromJson(data, UserInfo.class);
                        UserManager.getInstence().updateUserInfo(userInfo);
                    }
                    else if(code==102)
                    {
                        // Code 102 blanks the saved head_token and clears the cached user, so
                        // later requests that read this token send it empty.
                        SPUtils.getInstance("sp_user_info").put("head_token","");
                        UserManager.getInstence().cleanUserInfo();
                    }
                    ((CouponView2)CouponPresenter2.this.view).onUserInfoRefreshed();
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }
}
