/*
 * Shows account details and lets the user bind WeChat or cancel the account. initEvent fills the
 * phone label and the WeChat label from UserManager; the WeChat label is tappable only when no
 * value is stored yet. Tapping it sends a WeChat SDK auth request, and when an EventMessage with
 * code 10001 arrives the label is refreshed from UserManager. Cancelling goes through a two-button
 * CommonDialog whose RemoveAccountListener calls CancelAccountPresenter. onAccountCancelled then
 * clears the stored user, posts code 10001 and closes the screen.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import android.text.TextUtils;
import android.view.View;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.binding.AccountSecurityBinding;

import app.config.AppConfig;

import app.mine.CancelAccountPresenter;
import app.mine.CancelAccountView;

import base.EventMessage;

import org.greenrobot.eventbus.EventBus;

import app.dialog.CommonDialog;

public class AccountAndSecurityActivity extends BaseActivity<CancelAccountPresenter> implements CancelAccountView {
    private AccountSecurityBinding binding;

    private void onRemoveAccountClick(View view) {
        // The listener keeps this activity so its confirm handler can reach the presenter.
        CommonDialog.getInstance().show(this, 2, "提示", "注销后账号信息将无法恢复，确定注销账号吗？", "取消", "确定", new RemoveAccountListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.account_and_security));
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void initEvent() {
        binding = AccountSecurityBinding.bind(contentView);
        binding.removeAccountLayout.setVisibility(View.VISIBLE);
        binding.removeAccountLayout.setOnClickListener(this::onRemoveAccountClick);
        // A null or empty WeChat value means nothing is bound, and only then does the label get a
        // click handler.
        if (TextUtils.isEmpty(UserManager.getInstence().getUserInfo().getWx())) {
            binding.wechatBindText.setOnClickListener(this::onWechatBindClick);
        } else {
            binding.wechatBindText.setText(UserManager.getInstence().getUserInfo().getWx());
            // Once a value is bound, the label only displays it and ignores taps.
            binding.wechatBindText.setClickable(false);
        }
        binding.phoneText.setText(UserManager.getInstence().getUserInfo().getPhone() + "");
        // For one channel value the third-party section is hidden. Calling equals on the literal
        // keeps a null channel from throwing.
        if ("vivo".equals(AppConfig.umengChannel)) {
            binding.thirdPartyLayout.setVisibility(View.GONE);
        }
    }

    private void onWechatBindClick(View view) {
        sendWechatAuthRequest();
    }

    @Override
    protected CancelAccountPresenter createPresenter() {
        return new CancelAccountPresenter(this);
    }

    /**
     * 发送微信授权请求
     */
    private void sendWechatAuthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns the state value with its auth response.
        req.state = "login";
        BaseApplication.wxApi.sendReq(req);
    }

    @Override
    protected void onMessage(EventMessage msg) {
        super.onMessage(msg);
        // The label changes only if UserManager already holds a WeChat value when the event
        // arrives. Otherwise it stays tappable.
        if (10001 == msg.getCode()) {
            if (!TextUtils.isEmpty(UserManager.getInstence().getUserInfo().getWx())) {
                binding.wechatBindText.setText(UserManager.getInstence().getUserInfo().getWx());
                binding.wechatBindText.setClickable(false);
            }
        }
    }

    @Override
    public void onAccountCancelled() {
        // The user is cleared before the event is posted, so subscribers that read UserManager on
        // code 10001 find no user.
        UserManager.getInstence().cleanUserInfo();
        EventBus.getDefault().post(new EventMessage(10001, null));
        finish();
    }
}
