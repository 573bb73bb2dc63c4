/*
 * Lets a user attach a phone number to a login that still needs one. The launching intent supplies
 * an opaque rowData string. The user types an 11-character number, requests an SMS code, then
 * submits the number, code, device id and stored device token through the presenter with target
 * "wx". One SmsCountDownTimer and the code button's look are reset from the phone watcher,
 * showError, onDestroy, onBindSuccess and the timer's own onFinish. showAutograph stores two
 * signing values in the "sp_other_info" preferences and, 300 ms later through the handler, sends
 * the code request again signed with them. onBindSuccess posts EventMessage 10001 on the default
 * EventBus and closes the page.
 */
package com.callatra.qiudashitiyu.feature.main.ui;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.BindPhoneRequestBean;
import com.callatra.qiudashitiyu.bean.SendMessageRequestBean;

import app.util.DebugLog;
import app.util.PhoneValidator;
import app.util.StringEncoder;
import app.util.SystemInfo;
import app.util.ToastUtil;

import app.binding.BindPhoneBinding;

import app.login.BindPhonePresenter;
import app.login.BindPhoneView;

import base.EventMessage;

/**
 * 绑定手机号页面
 */
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneView {

    /**
     * Set in initEvent; the listeners, the handler and the timer callbacks all dereference it, so
     * none of them may run before initEvent.
     */
    private BindPhoneBinding binding;
    /**
     * Created in initEvent for 60 s with 1 s ticks; null-checked everywhere because onBindSuccess
     * and onDestroy set it to null.
     */
    private SmsCountDownTimer countDownTimer;
    /**
     * Opaque value from the launching intent's extras, forwarded unchanged in the bind request.
     */
    private String rowData;

    /**
     * Overwritten with the trimmed input on every requestSmsCode call.
     */
    private String mobile;//启动验证码的时候要用到手机号

    /**
     * The no-arg Handler binds to the looper of the constructing thread, the main thread for an
     * activity, so handleMessage may touch views. Any message, whatever its what, re-validates the
     * input and requests a code; showAutograph is its only sender here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Re-checks the number because the field may have changed during the 300 ms delay.
            if (PhoneValidator.isValidPhone(binding.phoneInput.getText().toString().trim())) {
                requestSmsCode();
            }
        }
    };

    /**
     * 请求短信验证码
     */
    private void requestSmsCode() {
        mobile = binding.phoneInput.getText().toString().trim();
        SendMessageRequestBean sendMessageRequestBean = new SendMessageRequestBean();
        // Long.parseLong throws NumberFormatException for empty or non-digit text, so the number
        // must already be all digits here.
        sendMessageRequestBean.setMobile(Long.parseLong(mobile));
        // The token is derived from the number plus the two signing values last saved by
        // showAutograph in "sp_other_info"; each new pair from showAutograph triggers a resend
        // signed with it.
        sendMessageRequestBean.setSignToken(StringEncoder.encode(SPUtils.getInstance("sp_other_info").getString("autograph_v"), mobile, SPUtils.getInstance("sp_other_info").getString("autograph_d")));
        presenter.sendMessage(sendMessageRequestBean);
    }

    @Override
    public void showError(String message) {
        ToastUtil.showShortToast(BaseApplication.getInstance(), message);

        //关闭计时器
        if (countDownTimer != null) {
            // onFinish is called directly because CountDownTimer.cancel does not invoke it; this
            // restores the button at once, and cancel then stops further ticks that would
            // overwrite the text.
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }

        //重置验证码按钮
        binding.verificationCodeText.setEnabled(PhoneValidator.isValidPhone(binding.phoneInput.getText().toString().trim()));
        // onFinish above enabled the button unconditionally; the preceding line narrows that to a
        // valid number, and this line re-allows taps blocked by the click handler.
        binding.verificationCodeText.setClickable(true);
        binding.verificationCodeText.setText(getResources().getString(R.string.huoquyanzhengma));
        binding.verificationCodeText.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.main_color));
    }

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindphone;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        KeyboardUtils.hideSoftInput(this);
        // Dropping queued messages stops a delayed code request from running after the page is
        // gone; the timer is stopped for the same reason before super.onDestroy.
        handler.removeCallbacksAndMessages(null);
        //关闭计时器
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
        countDownTimer = null;
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.bind_phone));
        // getExtras() must be non-null, so the page has to be started with a bundle;
        // LoginActivity.showBindPrompt supplies one under "rowData".
        rowData = getIntent().getExtras().getString("rowData");
        DebugLog.logDebug("TESTRowData=" + rowData);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initEvent() {

        binding = BindPhoneBinding.bind(contentView);

        //计时器 60秒倒计时
        countDownTimer = new SmsCountDownTimer(60 * 1000, 1000);

        //手机号
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validation runs only at exactly 11 characters. A 10-character entry falls to the
                // else branch, stopping the timer and disabling both buttons; an invalid
                // 11-character entry disables the code button but leaves the bind button as it
                // was.
                if (binding.phoneInput.getText().length() == 11) {
                    if (!PhoneValidator.isValidPhone(s.toString())) {
                        binding.verificationCodeText.setEnabled(false);
                        binding.verificationCodeText.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.color_cbcbcb));
                    } else {
                        binding.verificationCodeText.setEnabled(true);
                        binding.verificationCodeText.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.main_color));
                        // Covers typing the code before the number; the code watcher below covers
                        // the opposite order.
                        if (binding.verificationCodeInput.getText().length() > 0) {
                            binding.bindPhoneButton.setEnabled(true);
                        }
                    }
                } else {
                    if (countDownTimer != null) {
                        countDownTimer.onFinish();
                        countDownTimer.cancel();
                    }

                    binding.verificationCodeText.setEnabled(false);
                    binding.verificationCodeText.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.color_cbcbcb));
                    binding.bindPhoneButton.setEnabled(false);
                }
            }
        });

        //输入验证码
        binding.verificationCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs in onTextChanged: a non-empty code enables binding only with a valid
                // number, while clearing the code always disables it.
                if (s.length() > 0) {
                    String phone = binding.phoneInput.getText().toString().trim();
                    if (PhoneValidator.isValidPhone(phone)) {
                        binding.bindPhoneButton.setEnabled(true);
                    }
                } else {
                    binding.bindPhoneButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //获取验证码按钮
        binding.verificationCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The request goes out before the countdown starts; if it fails, showError stops
                // the timer and resets the button.
                requestSmsCode();

                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                // Blocks repeat taps during the countdown; onFinish or showError makes the button
                // clickable again.
                binding.verificationCodeText.setClickable(false);
            }
        });

        //绑定手机号按钮
        binding.bindPhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both parses below throw NumberFormatException for empty or non-digit text, and
                // the code must also fit in an int.
                BindPhoneRequestBean bindPhoneRequestBean = new BindPhoneRequestBean();
                // Target is "wx" here, whereas LoginActivity's SMS login sends "mobile".
                bindPhoneRequestBean.setTarget("wx");
                bindPhoneRequestBean.setMobile(Long.parseLong(binding.phoneInput.getText()
                        .toString().trim()));
                bindPhoneRequestBean.setMobile_code(Integer.parseInt(binding.verificationCodeInput
                        .getText().toString().trim()));
                bindPhoneRequestBean.setDevice(SystemInfo.androidId());
                bindPhoneRequestBean.setDevice_token(SPUtils.getInstance("sp_other_info").getString("umeng_device_token"));
                bindPhoneRequestBean.setRowData(rowData);
                presenter.bindPhone(bindPhoneRequestBean);
            }
        });
    }

    @Override
    public void onBindSuccess() {
        //关闭输入法
        KeyboardUtils.hideSoftInput(this);

        //关闭计时器
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
        // Nulling after cancel makes the later onDestroy skip the timer.
        countDownTimer = null;
        handler.removeCallbacksAndMessages(null);

        //通知登录成功
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(10001, null));

        // Finishes only after the 10001 event is posted; LoginActivity posts the same code after
        // its own login.
        finish();

    }

    @Override
    public void showAutograph(AutographResultBean model) {
        SPUtils.getInstance("sp_other_info").put("autograph_v", model.getV());
        SPUtils.getInstance("sp_other_info").put("autograph_d", model.getD());

        // The code request is delayed 300 ms after saving; handleMessage then re-validates the
        // number before sending.
        handler.sendEmptyMessageDelayed(0, 300);
    }

    //计时器，监听倒计时
    class SmsCountDownTimer extends CountDownTimer {

        /**
         * Holds no state of its own; every effect lands on binding.verificationCodeText.
         */
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Also called directly by showError, onDestroy, onBindSuccess and the phone watcher as a
         * UI reset, not only when 60 s elapse. It always enables the button, so callers that need
         * it disabled set that afterwards.
         */
        @Override
        public void onFinish() {
            //结束恢复原样
            binding.verificationCodeText.setEnabled(true);
            binding.verificationCodeText.setClickable(true);
            binding.verificationCodeText.setText(getResources().getString(R.string.huoquyanzhengma));
            binding.verificationCodeText.setTextColor(getResources().getColor(com.callatra.lib_base.R.color.main_color));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time: 42 300 ms left shows "42 s".
            binding.verificationCodeText.setText(millisUntilFinished / 1000 + " s");
        }
    }

}
