/*
 * Runs the login screen: SMS login by number and code, a WeChat authorization request, and links
 * to two agreement pages. The public view fields are aliases copied from the layout binding in
 * initEvent. One SmsCountDownTimer drives the code button and is reset from the phone watcher, the
 * phone delete icon, showError, releaseResources and its own onFinish. Code requests are signed
 * with two values that showAutograph saves in the "sp_other_info" preferences before requesting
 * again after a 300 ms handler delay. After onLoginSuccess the page asks the presenter for user
 * info; onUserInfoLoaded reports the login, posts EventMessage 10001 and requests push
 * registration, and onPushRegistered closes the page.
 */
package com.callatra.qiudashitiyu.feature.main.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.RequestLoginBean;
import com.callatra.qiudashitiyu.bean.SendMessageRequestBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.feature.mine.ui.WebViewActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import base.EventMessage;

import app.config.AppConfig;

import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.PhoneValidator;
import app.util.StringEncoder;
import app.util.SystemInfo;
import app.util.ToastUtil;

import app.binding.LoginBinding;

import app.login.LoginPresenter;
import app.login.LoginView;

import app.push.PushHelper;

import analytics.Analytics;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

/**
 * LoginActivity.java
 * <p>
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    /**
     * 手机
     */
    public EditText phoneInput;//手机号

    /**
     * 删除手机文本
     */
    public ImageView phoneDeleteImage;

    /**
     * 提示手机号码规则
     */
    public TextView phoneTipText;//手机号

    /**
     * 验证码输入
     */
    public EditText codeInput;

    /**
     * 删除验证码文本
     */
    public ImageView codeDeleteImage;

    /**
     * 获取验证码
     */
    public TextView getCodeButton;

    /**
     * 验证码规则
     */
    public TextView codeTipText;

    /**
     * 注册登录
     */
    public TextView loginButton;

    /**
     * 微信第三方登录
     */
    public ImageView wechatLoginImage;

    /**
     * Holds the inflated views; the public view fields are copied from it in initEvent and stay
     * null until then.
     */
    LoginBinding binding;


    /**
     * 关闭
     */
    public View backView;

    /**
     * 协议内容
     */
    public CheckBox agreementCheckBox;

    /**
     * _协议内容
     */
    public TextView agreementText;


    /**
     * 计时器，监听倒计时
     */
    private SmsCountDownTimer countDownTimer;

    /**
     * Last trimmed number read by requestSmsCode or submitPhoneLogin.
     */
    private String phone;
    /**
     * Last trimmed code read by submitPhoneLogin.
     */
    private String code;

    /**
     * The no-arg Handler binds to the main looper of the constructing activity thread; any message
     * re-validates the number and requests a code, and showAutograph is its only sender here.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (PhoneValidator.isValidPhone(phoneInput.getText().toString().trim())) {
                requestSmsCode();
            }
        }
    };


    /**
     * 协议是否选中
     */
    private boolean isAgreementChecked() {
        // Read on demand at each phone or WeChat login tap; the checkbox starts unchecked and its
        // change listener does nothing.
        return agreementCheckBox.isChecked();
    }

    private void notifyLoginSuccess() {
        // Only asks the presenter for user info; reporting and closing happen later in
        // onUserInfoLoaded and onPushRegistered.
        presenter.fetchUserInfo();
    }


    /**
     * 登录成功后埋点并发送通知
     */
    private void reportLoginEvent() {
        //登录完成后埋点
        Analytics.onEvent(this, "__login", null);

        //通知登录成功
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(10001, null));
    }

    /**
     * 请求手机验证码
     */
    private void requestSmsCode() {
        phone = phoneInput.getText().toString().trim();
        SendMessageRequestBean sendMessageRequestBean = new SendMessageRequestBean();
        // Long.parseLong throws NumberFormatException for empty or non-digit text.
        sendMessageRequestBean.setMobile(Long.parseLong(phone));

        // Built from autograph_v, the number and autograph_d as last saved by showAutograph; only
        // a fixed message is logged, never the token.
        String signToken = StringEncoder.encode(SPUtils.getInstance("sp_other_info").getString("autograph_v"), phone, SPUtils.getInstance("sp_other_info").getString("autograph_d"));
        DebugLog.logDebug("signToken created");
        sendMessageRequestBean.setSignToken(signToken);
        presenter.sendMessage(sendMessageRequestBean);
    }

    /**
     * 提交手机登录
     */
    private void submitPhoneLogin() {
        phone = phoneInput.getText().toString().trim();
        code = codeInput.getText().toString().trim();

        // Only emptiness is checked: no 11-digit rule applies here, and a non-digit number or code
        // reaches the parses below, which throw NumberFormatException.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showCenterToast(this, "请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtil.showCenterToast(this, "请输入验证码");
            return;
        }

        RequestLoginBean requestLoginBean = new RequestLoginBean();
        // Target "mobile" here; BindPhoneActivity sends "wx".
        requestLoginBean.setTarget("mobile");
        requestLoginBean.setMobile(Long.parseLong(phone));
        requestLoginBean.setMobile_code(Integer.parseInt(code));
        requestLoginBean.setDevice(SystemInfo.androidId());//Android_id
        // Device token comes from the same "sp_other_info" preferences that hold the signing
        // values.
        requestLoginBean.setDevice_token(SPUtils.getInstance("sp_other_info").getString("umeng_device_token"));
        presenter.login(requestLoginBean);
    }

    /**
     * 微信登录
     */
    private void requestWechatLogin() {
        // Checked first, so no auth request is sent and the page stays open when the app is
        // absent.
        if (!SystemInfo.isWeChatInstalled(this)) {
            ToastUtil.showCenterToast(this, getResources().getString(R.string.no_wx));
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        // Scope and state are fixed strings sent through the shared BaseApplication.wxApi; the
        // page then finishes right away without waiting for any reply.
        BaseApplication.wxApi.sendReq(req);
        //关闭当前页面
        finish();
    }

    @Override
    public void showError(String message) {
        // Same reset as in BindPhoneActivity: onFinish runs first because cancel does not call it.
        // The button is then enabled only for a valid number and made clickable again.
        ToastUtil.showShortToast(BaseApplication.getInstance(), message);

        //关闭计时器
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }

        //重置验证码按钮
        getCodeButton.setEnabled(PhoneValidator.isValidPhone(phoneInput.getText().toString().trim()));
        getCodeButton.setClickable(true);
        getCodeButton.setText(getResources().getString(R.string.huoquyanzhengma));
        getCodeButton.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.main_color));
    }

    /**
     * Nulling the timer makes a second call skip it. removeCallbacksAndMessages(null) drops a
     * pending delayed code request so it cannot run after destroy. The presenter is detached only
     * if one exists.
     */
    public void releaseResources() {
        // 关闭键盘
        KeyboardUtils.hideSoftInput(this);

        // 关闭计时器
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
        countDownTimer = null;

        handler.removeCallbacksAndMessages(null);

        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onDestroy() {
        releaseResources();
        super.onDestroy();
    }


    @Override
    protected void initListener() {
        // 隐藏顶部工具栏
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initEvent() {
        // Every public view field is an alias from this binding, and the listeners below go
        // through those aliases.
        binding = LoginBinding.bind(contentView);
        phoneInput = binding.phoneInput;
        phoneDeleteImage = binding.phoneDeleteImage;
        phoneTipText = binding.phoneTipText;
        codeInput = binding.verificationCodeInput;
        codeDeleteImage = binding.verificationCodeDeleteImage;
        getCodeButton = binding.getCodeButton;
        codeTipText = binding.verificationCodeTipText;
        loginButton = binding.registerLoginButton;
        wechatLoginImage = binding.thirdLogin.imageViewWechat;
        agreementCheckBox = binding.agreementCheckBox;
        agreementText = binding.agreementText;
        backView = binding.backImage;

        // Adds a top margin equal to the status bar height, so the back view sits below the status
        // bar.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(backView);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back view behaves like the system back button.
                onBackPressed();
            }
        });
        binding.thirdLogin.imageViewWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWechatLoginClick();
            }
        });
        //vivo渠道隐藏微信登录
        if ("vivo".equals(AppConfig.umengChannel)) {
            // When AppConfig.umengChannel equals "vivo", the WeChat entry is looked up by id and
            // hidden; its click listener stays attached.
            ImageView mWechatLogin = findViewById(R.id.imageView_otherLoginMethods_wechat);
            mWechatLogin.setVisibility(View.GONE);
        }

        // Reset to unchecked on each initEvent, so consent must be given again whenever the page
        // is built.
        agreementCheckBox.setChecked(false);


        // Empty listener; consent is read only when a login is tapped.
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        //注册登录按钮
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //判断手机号是否可用
                if (UserManager.getInstence().getTabListConfig().show_phone == 0) {
                    // When the tab list config's show_phone is 0, phone login is refused before
                    // the agreement or inputs are looked at; WeChat login does not check this
                    // flag.
                    ToastUtil.showAppShortToast("本功能暂不可用,请联系客服");
                    return;
                }

                if (!isAgreementChecked()) {
                    ToastUtil.showShortToast(LoginActivity.this,getResources().getString(R.string.toast_read_agreement));
                    return;
                }

                // The login button is never disabled, only recoloured by the watchers, so
                // submitPhoneLogin's own empty checks are what stop incomplete input.
                submitPhoneLogin();
            }
        });

        //获取验证码 60s倒计时
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the phone field had focus, moving it here runs the phone focus listener,
                // which shows the tip for an invalid number.
                codeInput.requestFocus();
                //请求短信验证码
                requestSmsCode();

                if (countDownTimer != null) {
                    // Started after the request is sent; a failure through showError stops it
                    // again.
                    countDownTimer.start();
                }
                // Prevents repeated requests during the countdown; onFinish or showError makes it
                // clickable again.
                getCodeButton.setClickable(false);
            }
        });

        //删除验证码
        codeDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the code watcher, which hides this icon and greys the login
                // button.
                codeInput.setText(null);
            }
        });

        //删除手机号
        phoneDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //删除手机号，关闭计时器，重置验证码按钮状态
                if (countDownTimer != null) {
                    // onFinish re-enables the code button. Clearing the text then runs the phone
                    // watcher's else branch, and the explicit disable below leaves the button
                    // greyed either way.
                    countDownTimer.onFinish();
                    countDownTimer.cancel();
                }
                phoneInput.setText(null);
                phoneTipText.setVisibility(View.INVISIBLE);
                //重置验证码按钮
                getCodeButton.setEnabled(false);
                getCodeButton.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.color_cbcbcb));
            }
        });


        //监听手机号输入内容
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon shows whenever the field holds any text.
                if (s.length() > 0) {
                    phoneDeleteImage.setVisibility(View.VISIBLE);
                } else {
                    phoneDeleteImage.setVisibility(View.INVISIBLE);
                }

                // Only exactly 11 characters are validated. An invalid 11-character entry shows
                // the tip but leaves the code button as it was. A valid one enables it and colours
                // the login button if a code is present. Any other length stops the countdown and
                // greys both buttons.
                if (phoneInput.getText().length() == 11) {
                    if (!PhoneValidator.isValidPhone(s.toString())) {
                        phoneTipText.setVisibility(View.VISIBLE);
                    } else {
                        phoneTipText.setVisibility(View.INVISIBLE);
                        getCodeButton.setEnabled(true);
                        getCodeButton.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.main_color));
                        // Covers typing the number after the code; the code watcher covers the
                        // opposite order.
                        if (codeInput.getText().length() > 0)
                            loginButton.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_color_main_color));
                    }
                } else {
                    // Going below or above 11 characters mid-countdown ends it and restores the
                    // button text before the button is disabled.
                    if (countDownTimer != null) {
                        countDownTimer.onFinish();
                        countDownTimer.cancel();
                    }
                    getCodeButton.setEnabled(false);
                    getCodeButton.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.color_cbcbcb));
                    phoneTipText.setVisibility(View.INVISIBLE);
                    loginButton.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_color_f0f0f0));
                }
            }
        });

        //监听手机号输入焦点，失焦时校验手机号
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validates only on focus loss, so the tip does not flash while the number is
                // still being typed; a valid number hides it.
                if (!hasFocus) {
                    String phone = phoneInput.getText().toString().trim();
                    if (!PhoneValidator.isValidPhone(phone)) {
                        phoneTipText.setVisibility(View.VISIBLE);
                    } else {
                        phoneTipText.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        //监听验证码输入内容
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the phone watcher from the code side: any code with a valid number gives
                // the login button the main colour, and an empty code greys it whatever the
                // number.
                if (s.length() > 0) {
                    codeDeleteImage.setVisibility(View.VISIBLE);
                    String phone = phoneInput.getText().toString().trim();
                    if (PhoneValidator.isValidPhone(phone)) {
                        loginButton.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_color_main_color));
                    }
                } else {
                    codeDeleteImage.setVisibility(View.INVISIBLE);
                    loginButton.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_color_f0f0f0));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //协议的展示
        SpannableString agreementSpanna = new SpannableString(getResources().getString(R.string.read_agreement));
        // Both spans override updateDrawState to draw in the main colour without an underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                //查看协议
                Bundle bundle = new Bundle();
                // WebViewActivity receives type 2 from this span and type 1 from the second span.
                bundle.putInt("type", 2);//此时的type是2
                ActivityNavigator.startActivityWithBundle(LoginActivity.this, WebViewActivity.class, bundle,
                        false);

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                //设置文字颜色
                ds.setColor(androidx.core.content.ContextCompat.getColor(LoginActivity.this, com.callatra.lib_base.R.color.main_color));
                // 去掉下划线
                ds.setUnderlineText(false);

            }
        };
        // Offsets are fixed character positions in R.string.read_agreement: this span covers
        // characters 6 to 11 and the next covers 13 to 18, so editing or translating that text
        // shifts which words act as links. SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at a span's
        // end join it.
        agreementSpanna.setSpan(clickableSpan, 6, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpanOne = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                //查看协议
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);//此时的type是1
                ActivityNavigator.startActivityWithBundle(LoginActivity.this, WebViewActivity.class, bundle,
                        false);

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                //设置文字颜色
                ds.setColor(androidx.core.content.ContextCompat.getColor(LoginActivity.this, com.callatra.lib_base.R.color.main_color));
                // 去掉下划线
                ds.setUnderlineText(false);

            }
        };
        agreementSpanna.setSpan(clickableSpanOne, 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without the LinkMovementMethod set next, the spans would draw but ignore taps.
        agreementText.setText(agreementSpanna);
        // 设置 TextView 可点击
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());


        //计时器 60秒倒计时
        countDownTimer = new SmsCountDownTimer(60 * 1000, 1000);
    }


    /**
     * 点击微信登录
     */
    public void onWechatLoginClick() {
        // The agreement is the only gate for WeChat login; show_phone is not checked here.
        if (!isAgreementChecked()) {
            ToastUtil.showShortToast(LoginActivity.this,getResources().getString(R.string.toast_read_agreement));
            return;
        }
        requestWechatLogin();
    }

    /**
     * 登录成功回调
     */
    @Override
    public void onLoginSuccess() {
        // Logs and hands off to notifyLoginSuccess; the page stays open until onPushRegistered.
        DebugLog.logDebug("sendLoginSuccess");
        notifyLoginSuccess();
    }

    /**
     * 用户详情拉取完毕，继续后续逻辑（埋点、通知其他模块、注册推送）
     */
    @Override
    public void onUserInfoLoaded() {
        // Runs in a fixed order. First it records the "__login" analytics event and posts
        // EventMessage 10001. Then it finishes the one-key login manager's auth activity and
        // removes its listeners. Last, it requests push registration with this device's
        // registration id, and onPushRegistered later finishes the page.
        reportLoginEvent();
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
        presenter.registerPush(PushHelper.getRegistrationId(this), true);
    }

    /**
     * 登录失败回调
     */
    @Override
    public void onLoginFailed() {

    }

    /**
     * 需要绑定手机号回调
     */
    @Override
    public void showBindPrompt(String rowData) {
        //启动手机号绑定页面
        Bundle bundle = new Bundle();
        // The key must match the "rowData" extra that BindPhoneActivity reads in initListener;
        // this page is not finished here.
        bundle.putString("rowData", rowData);
        ActivityNavigator.startActivityWithBundle(this, BindPhoneActivity.class, bundle, false);
    }


    /**
     * 保存签名参数后请求验证码
     *
     * @param model 签名参数bean
     */
    @Override
    public void showAutograph(AutographResultBean model) {
        // Saved before the delayed message, so requestSmsCode, run by the handler 300 ms later,
        // signs with the new pair.
        SPUtils.getInstance("sp_other_info").put("autograph_v", model.getV());
        SPUtils.getInstance("sp_other_info").put("autograph_d", model.getD());

        handler.sendEmptyMessageDelayed(0,300);
    }

    /**
     * 推送注册成功回调
     */
    @Override
    public void onPushRegistered() {
        // Last step of the chain started by onLoginSuccess.
        finish();
    }

    //计时器，监听倒计时
    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Also called directly by showError, releaseResources, the phone delete icon and the phone
         * watcher, not only when 60 s elapse. It always enables the button, so callers that need
         * it disabled set that afterwards.
         */
        @Override
        public void onFinish() {
            //结束恢复原样
            getCodeButton.setEnabled(true);
            getCodeButton.setClickable(true);
            getCodeButton.setText(getResources().getString(R.string.huoquyanzhengma));
            getCodeButton.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.main_color));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Floors to whole seconds: 7 900 ms left shows "7 s".
            getCodeButton.setText(millisUntilFinished / 1000 + " s");
        }
    }
}
