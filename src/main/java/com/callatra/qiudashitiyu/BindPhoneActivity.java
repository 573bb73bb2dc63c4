/*
 * Lets the user bind a phone number: type an 11-digit number, request an SMS code, type the code,
 * and submit through BindPhonePresenter. Sending a code needs a sign token built from the
 * "autograph_v" and "autograph_d" values in "sp_other_info". When saveAutograph stores fresh
 * values, the send is retried 300 ms later through a Handler. CodeCountDownTimer locks the code
 * button for 60 seconds and shows the seconds left. The "rowData" intent extra is forwarded
 * unchanged with the bind request, and on success an event with code 10001 is posted through c_2
 * before the screen closes.
 */
package com.callatra.qiudashitiyu;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.BindPhoneRequestBean;
import com.callatra.qiudashitiyu.bean.SendMessageRequestBean;

import utils.DeviceUtils;
import utils.Logger;
import utils.PhoneUtils;
import utils.SignUtils;
import utils.ToastUtil;

import presenter.BindPhonePresenter;
import dg.c_2;
import event.EventMessage;
import views.BindPhoneView;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneView {


    @BindView(R.id.edit_bindPhone_inputPhone)
    public EditText edit_bindPhone_inputPhone;
    @BindView(R.id.button_bindPhone_getVerificationCode)
    public TextView button_bindPhone_getVerificationCode;
    @BindView(R.id.edit_bindPhone_inputVerificationCode)
    public EditText edit_bindPhone_inputVerificationCode;
    @BindView(R.id.button_bindPhone)
    public Button button_bindPhone;
    /**
     * 发送验证码倒计时
     */
    private CodeCountDownTimer codeTimer;
    /**
     * Read from the launching intent in setupTitle and sent as-is in the bind request.
     */
    private String rowData;
    private String phone;

    /**
     * Runs the delayed send queued by saveAutograph and rechecks the number first, since the user
     * may have edited it during the 300 ms wait.
     */
    @SuppressLint("HandlerLeak")
    Handler sendMessageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (PhoneUtils.isPhoneNumber(edit_bindPhone_inputPhone.getText().toString().trim())) {
                sendMessage();
            }
        }
    };

    /**
     * Long.parseLong throws on non-numeric text, so callers must only reach this with a valid
     * number: the click path relies on the button being enabled only for a valid phone, and the
     * handler path checks isPhoneNumber first.
     */
    private void sendMessage() {

        phone = edit_bindPhone_inputPhone.getText().toString().trim();

        // 获取短信验证码
        SendMessageRequestBean sendMessageRequestBean = new SendMessageRequestBean();
        sendMessageRequestBean.setMobile(Long.parseLong(phone));
        // The token combines the stored autograph values with the phone, so fresh values from
        // saveAutograph take effect on the next send.
        String signToken = SignUtils.getSignToken(SPUtils.getInstance("sp_other_info").getString("autograph_v"), phone, SPUtils.getInstance("sp_other_info").getString("autograph_d"));
        sendMessageRequestBean.setSignToken(signToken);
        presenter.sendCode(sendMessageRequestBean);
    }

    /**
     * CountDownTimer.cancel() does not invoke onFinish, so onFinish is called by hand to reset the
     * button before cancelling. The button is then re-enabled only if the typed number is still
     * valid.
     */
    @Override
    public void onSendCodeError(String message) {
        ToastUtil.showToast(BaseApplication.getContext(), message);
        if (codeTimer != null) {
            codeTimer.onFinish();
            codeTimer.cancel();
        }
        button_bindPhone_getVerificationCode.setEnabled(PhoneUtils.isPhoneNumber(edit_bindPhone_inputPhone.getText().toString().trim()));
        button_bindPhone_getVerificationCode.setClickable(true);
        button_bindPhone_getVerificationCode.setText(getResources().getString(R.string.huoquyanzhengma));
        button_bindPhone_getVerificationCode.setTextColor(getResources().getColor(R.color.main_color));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindphone;
    }

    @Override
    protected void initExtra() {

    }

    @Override
    protected void setupTitle() {

        titleText.setText(getResources().getString(R.string.bind_phone));

        // The launching intent must carry extras; getExtras() returns null otherwise and this line
        // would throw.
        Bundle extras = getIntent().getExtras();
        rowData = extras.getString("rowData");
        Logger.log("TESTRowData=" + rowData);
    }

    @Override
    protected void initListeners() {

        // 60,000 ms total with 1,000 ms ticks, so the label counts down from about "60 s" to "1 s"
        // before onFinish restores the button text.
        codeTimer = new CodeCountDownTimer(1000 * 60, 1000);  // 60秒，间隔1秒

        edit_bindPhone_inputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validity is tested only at exactly 11 characters. Any other length resets
                // everything: the countdown is stopped and both buttons are disabled.
                if (edit_bindPhone_inputPhone.getText().length() == 11) {

                    if (!PhoneUtils.isPhoneNumber(s.toString())) {
                        button_bindPhone_getVerificationCode.setEnabled(false);
                        button_bindPhone_getVerificationCode.setTextColor(getResources().getColor(R.color.color_cbcbcb));
                    } else {
                        button_bindPhone_getVerificationCode.setEnabled(true);
                        button_bindPhone_getVerificationCode.setTextColor(getResources().getColor(R.color.main_color));

                        // The bind button needs both a valid phone and a non-empty code; this
                        // covers the case where the code was typed before the phone was finished.
                        if (edit_bindPhone_inputVerificationCode.getText().length() > 0) {
                            button_bindPhone.setEnabled(true);
                        }
                    }
                } else {
                    // Editing the number away from 11 digits ends a running countdown, so a code
                    // can be requested again for the corrected number.
                    if (codeTimer != null) {
                        codeTimer.onFinish();
                        codeTimer.cancel();
                    }
                    button_bindPhone_getVerificationCode.setEnabled(false);
                    button_bindPhone_getVerificationCode.setTextColor(getResources().getColor(R.color.color_cbcbcb));
                    button_bindPhone.setEnabled(false);
                }
            }
        });

        edit_bindPhone_inputVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the phone watcher: emptying the code disables submit, and a non-empty
                // code enables it only when the phone is valid.
                if (s.length() > 0) {
                    String phone = edit_bindPhone_inputPhone.getText().toString().trim();
                    if (PhoneUtils.isPhoneNumber(phone)) {
                        button_bindPhone.setEnabled(true);
                    }
                } else {
                    button_bindPhone.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        button_bindPhone_getVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendMessage();

                if (codeTimer != null) {
                    codeTimer.start();
                }
                // Blocks repeat taps while the countdown runs; onFinish and onSendCodeError make
                // the button clickable again.
                button_bindPhone_getVerificationCode.setClickable(false);
            }
        });

        button_bindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindPhoneRequestBean bindPhoneRequestBean = new BindPhoneRequestBean();
                bindPhoneRequestBean.setTarget("wx");
                bindPhoneRequestBean.setMobile(Long.parseLong(edit_bindPhone_inputPhone.getText().toString().trim()));
                // The code must parse as an int; the bind button only guarantees that the field is
                // non-empty.
                bindPhoneRequestBean.setMobile_code(Integer.parseInt(edit_bindPhone_inputVerificationCode.getText().toString().trim()));
                bindPhoneRequestBean.setDevice(DeviceUtils.getDeviceId());
                bindPhoneRequestBean.setDevice_token(SPUtils.getInstance("sp_other_info").getString("umeng_device_token"));
                bindPhoneRequestBean.setRowData(rowData);
                presenter.bindPhone(bindPhoneRequestBean);
            }
        });
    }

    /**
     * Stores the new signing values and queues a send 300 ms later through sendMessageHandler, so
     * the retry uses the token built from these values.
     */
    @Override
    public void saveAutograph(AutographResultBean autographResultBean) {
        SPUtils.getInstance("sp_other_info").put("autograph_v", autographResultBean.getV());
        SPUtils.getInstance("sp_other_info").put("autograph_d", autographResultBean.getD());
        sendMessageHandler.sendEmptyMessageDelayed(0, 300);
    }

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    /**
     * Nulling the timer after cancelling makes the later onDestroy skip the timer reset.
     */
    @Override
    public void onBindSuccess() {
        KeyboardUtils.hideSoftInput(this);
        if (codeTimer != null) {
            codeTimer.onFinish();
            codeTimer.cancel();
        }
        codeTimer = null;
        c_2.c().j(new EventMessage<>(10001, null));
        finish();
    }


    /**
     * An inner (non-static) class, because its callbacks write directly to the activity's code
     * button.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            button_bindPhone_getVerificationCode.setEnabled(true);
            button_bindPhone_getVerificationCode.setClickable(true);
            button_bindPhone_getVerificationCode.setText(getResources().getString(R.string.huoquyanzhengma));
            button_bindPhone_getVerificationCode.setTextColor(getResources().getColor(R.color.main_color));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the time left, so 42,500 ms shows "42 s".
            button_bindPhone_getVerificationCode.setText((millisUntilFinished / 1000) + " s");
        }
    }

    @Override
    public void onRequestFinished() {
    }

    @Override
    protected void onDestroy() {
        KeyboardUtils.hideSoftInput(this);
        if (codeTimer != null) {
            codeTimer.onFinish();
            codeTimer.cancel();
        }
        codeTimer = null;
        // Drops any retry queued by saveAutograph, so the handler cannot fire after the activity
        // is gone.
        sendMessageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
