/*
 * Drives an exchange screen with three independent requests: composeCoupon submits one item id,
 * loadComposeList fetches the item list and loadComposeText fetches a ComposeTextResultBean. Each
 * reply must carry code 200 before the ComposeView is called. On other codes, composeCoupon and
 * loadComposeText toast the server message, while loadComposeList stays silent. A JSONException
 * from an absent field is only printed.
 */
package app.mine;

import app.util.ToastUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.mine.ComposeCouponRequestBean;
import com.callatra.qiudashitiyu.bean.mine.ComposeTextResultBean;
import com.callatra.qiudashitiyu.bean.mine.GetComposeListResultBean;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ComposePresenter extends BasePresenter {
    public ComposePresenter(ComposeView composeView) {
        super(composeView);
    }

    public void composeCoupon(int composeId) {
        ComposeCouponRequestBean composeCouponRequestBean = new ComposeCouponRequestBean();
        composeCouponRequestBean.setId(composeId);

        request(apiService.composeCoupon(composeCouponRequestBean), new ResponseCallback(this.view, true) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    // Result unused; it makes a reply without data throw before the status is
                    // examined.
                    jsonObject.getString("data");
                    // Read before the branch, so a 200 reply lacking message is treated as a parse
                    // failure and onComposeSuccess is not called.
                    String message = jsonObject.getString("message");
                    if (status == 200) {
                        ((ComposeView) ComposePresenter.this.view).onComposeSuccess();
                    } else {
                        ToastUtil.showShortToast(BaseApplication.getInstance(), message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadComposeList() {
        request(apiService.getComposeList(), new ResponseCallback(this.view, true) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    jsonObject.getString("data");
                    if (status == 200) {
                        // Here Gson reads the full reply and getData extracts the list, whereas
                        // loadComposeText below parses only the data string.
                        GetComposeListResultBean getComposeListResultBean = GsonUtils.fromJson(json, GetComposeListResultBean.class);
                        ((ComposeView) ComposePresenter.this.view).showComposeList(getComposeListResultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadComposeText() {
        request(apiService.getComposeText(), new ResponseCallback(this.view, false) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (status == 200) {
                        // The data value, already a JSON string from getString, is parsed
                        // directly, so the bean maps the inner object rather than the envelope.
                        ComposeTextResultBean composeTextResultBean = GsonUtils.fromJson(data, ComposeTextResultBean.class);
                        ((ComposeView) ComposePresenter.this.view).showComposeText(composeTextResultBean);
                    } else {
                        ToastUtil.showShortToast(BaseApplication.getInstance(), message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
