/*
 * Receives the SDK's payment result, which the shared wxApi object delivers to onResp from
 * onCreate or onNewIntent. onResp turns the error code into a toast or, on success, an EventBus
 * message, and then closes the screen.
 */
package com.alsator.sports.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.callatra.qiudashitiyu.base.BaseApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import base.EventMessage;

import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BaseApplication.wxApi.handleIntent(getIntent(), this);
    }

    //微信发送的请求将回调到onReq()方法
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        BaseApplication.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {

        // Only the error code is examined; the response type is not checked.
        int errCode = resp.errCode;

        switch (errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:    //支付取消
                ToastUtil.showShortToast(BaseApplication.getInstance(), "支付取消");
                finish();
                break;
            case BaseResp.ErrCode.ERR_COMM:    //一般错误
                ToastUtil.showShortToast(BaseApplication.getInstance(), "支付失败");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:          //支付成功
                // Success shows no toast: it posts message 10007 with the error code (ERR_OK here)
                // for subscribers, then closes.
                EventBus.getDefault().post(new EventMessage(10007, errCode));
                finish();
                break;
            // Other codes show no toast and do not call finish().
            default:
                break;
        }
    }
}
