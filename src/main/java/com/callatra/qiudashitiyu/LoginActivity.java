/*
 * Runs a login screen that signs in with a phone number and SMS code, or with WeChat
 * authorization, handing network work to a LoginPresenter and getting results back through the
 * LoginView callbacks. Text watchers on the two input fields keep the delete icons, the get-code
 * button and the login button background in step with two checks: whether the phone text is a
 * valid mobile number and whether a code has been typed. Requesting a code starts a 60 second
 * VerificationCodeTimer that relabels the button on each tick. onAutographReceived stores two
 * signing values and, 300 ms later through messageHandler, sends the code request again.
 * onLoginSuccess chains to the user info request, and onEmptyEvent posts the login event and
 * closes the screen.
 */
package com.callatra.qiudashitiyu;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.SPUtils;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.RequestLoginBean;
import com.callatra.qiudashitiyu.bean.SendMessageRequestBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.mine.activity.WebViewActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import presenter.LoginPresenter;
import analytics.Analytics;
import util.DeviceUtils;
import util.IntentUtil;
import util.Logger;
import util.PhoneUtils;
import util.SignUtils;
import util.ToastUtil;
import mvp.EventMessage;
import config.ChannelUtil;
import contract.LoginView;

/**
 * createPresenter supplies the inherited presenter field, which submitLogin, sendMessage,
 * requestUserInfo and releaseResources use.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    /**
     * The view fields are public because LoginActivity_ViewBinding assigns them from the layout
     * ids in each annotation. They are null again after that binding's unbind.
     */
    @BindView(R.id.edit_login_inputPhone)
    public EditText edit_login_inputPhone;
    @BindView(R.id.imageView_inputPhone_delete)
    public ImageView imageView_inputPhone_delete;
    @BindView(R.id.textView_tips_phone)
    public TextView textView_tips_phone;
    @BindView(R.id.edit_login_inputVerificationCode)
    public EditText edit_login_inputVerificationCode;
    @BindView(R.id.imageView_verificationCode_delete)
    public ImageView imageView_verificationCode_delete;
    @BindView(R.id.button_getVerificationCode)
    public TextView button_getVerificationCode;
    @BindView(R.id.textView_tips_VerificationCode)
    public TextView textView_tips_VerificationCode;
    @BindView(R.id.button_register_login)
    public TextView button_register_login;
    @BindView(R.id.imageView_otherLoginMethods_phone)
    public ImageView imageView_otherLoginMethods_phone;
    @BindView(R.id.ivBack)
    public View ivBack;
    @BindView(R.id.checkbox_agreement)
    public CheckBox checkbox_agreement;
    @BindView(R.id.textView_login_agreement)
    public TextView textView_login_agreement;
    /**
     * Holds the trimmed phone text last read by submitLogin or sendMessage. Each call overwrites
     * it.
     */
    private String phoneNumber;
    /**
     * Holds the trimmed code text last read by submitLogin.
     */
    private String verificationCode;
    /**
     * Created at the end of initListeners and set to null in releaseResources, which is why every
     * use checks it for null first.
     */
    private VerificationCodeTimer countDownTimer;
    /**
     * Handler bound to the thread that builds the activity. Its only message comes from
     * onAutographReceived and triggers a repeat code request. releaseResources clears pending
     * messages.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The phone field is re-read when the message is delivered, so no request is sent if
            // the user edited the number into an invalid one during the 300 ms delay.
            if (PhoneUtils.isMobileNumber(edit_login_inputPhone.getText().toString().trim())) {
                LoginActivity.this.sendMessage();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initViews() {
        // Hides the inherited title bar, and ivBack acts as the back control instead.
        titleBar.setVisibility(View.GONE);
        f_2.a(ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initListeners() {
        // For one distribution channel value the WeChat icon is hidden, so wechatLogin cannot be
        // reached from the screen.
        if ("vivo".equals(ChannelUtil.channel)) {
            findViewById(R.id.imageView_otherLoginMethods_wechat).setVisibility(View.GONE);
        }
        // The agreement box always starts unchecked. The listener is empty, so the box only
        // matters when isAgreementChecked reads it on submit.
        checkbox_agreement.setChecked(false);
        checkbox_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        //注册/登录
        button_register_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tab config value of 0 blocks phone login with a toast before the agreement is
                // even checked.
                if (UserManager.getInstence().getTabListConfig().show_phone == 0) {
                    ToastUtil.showMessage("\u672c\u529f\u80fd\u6682\u4e0d\u53ef\u7528,\u8bf7\u8054\u7cfb\u5ba2\u670d");
                    return;
                }
                if (isAgreementChecked()) {
                    submitLogin();
                } else {
                    ToastUtil.showShort(LoginActivity.this, getResources().getString(R.string.toast_read_agreement));
                }
            }
        });

        button_getVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Focus moves to the code field, then the request goes out. Making the button
                // unclickable blocks repeat taps until VerificationCodeTimer.onFinish or
                // onVerificationCodeError restores it.
                edit_login_inputVerificationCode.requestFocus();
                sendMessage();
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                button_getVerificationCode.setClickable(false);
            }
        });

        imageView_verificationCode_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_login_inputVerificationCode.setText(null);
            }
        });

        imageView_inputPhone_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling onFinish directly restores the button label at once, because
                // CountDownTimer.cancel never invokes onFinish. cancel then stops further ticks.
                if (countDownTimer != null) {
                    countDownTimer.onFinish();
                    countDownTimer.cancel();
                }
                edit_login_inputPhone.setText(null);
                textView_tips_phone.setVisibility(View.INVISIBLE);
                // Runs after onFinish, so the button ends up disabled and grey, overriding the
                // enable that onFinish just applied.
                button_getVerificationCode.setEnabled(false);
                button_getVerificationCode.setTextColor(getResources().getColor(R.color.color_cbcbcb));
            }
        });

        edit_login_inputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    imageView_inputPhone_delete.setVisibility(View.VISIBLE);
                } else {
                    imageView_inputPhone_delete.setVisibility(View.INVISIBLE);
                }
                // Validation runs only at exactly 11 characters. Typing the 11th digit of a valid
                // number enables the button in the main colour. At 10 or 12 characters the else
                // branch resets everything.
                if (edit_login_inputPhone.getText().length() == 11) {
                    if (!PhoneUtils.isMobileNumber(editable.toString())) {
                        textView_tips_phone.setVisibility(View.VISIBLE);
                    } else {
                        textView_tips_phone.setVisibility(View.INVISIBLE);
                        button_getVerificationCode.setEnabled(true);
                        button_getVerificationCode.setTextColor(getResources().getColor(R.color.main_color));
                        // The login background turns active here only if a code is already typed.
                        // The code watcher covers the case where the code is typed after the
                        // phone.
                        if (edit_login_inputVerificationCode.getText().length() > 0) {
                            button_register_login.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_color_main_color));
                        }
                    }
                } else {
                    // Any length other than 11 stops a running countdown and disables the button,
                    // so a code cannot be requested for a number that is half edited.
                    if (countDownTimer != null) {
                        countDownTimer.onFinish();
                        countDownTimer.cancel();
                    }
                    button_getVerificationCode.setEnabled(false);
                    button_getVerificationCode.setTextColor(getResources().getColor(R.color.color_cbcbcb));
                    textView_tips_phone.setVisibility(View.INVISIBLE);
                    button_register_login.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_color_f0f0f0));
                }
            }
        });

        // The tip is checked when the field loses focus, which covers the lengths that
        // afterTextChanged skips.
        edit_login_inputPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if (!PhoneUtils.isMobileNumber(edit_login_inputPhone.getText().toString().trim())) {
                        textView_tips_phone.setVisibility(View.VISIBLE);
                    } else {
                        textView_tips_phone.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        edit_login_inputVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The login background becomes active only when a code is present and the phone
                // text is a valid mobile number. Clearing the code always greys it.
                if (s.length() > 0) {
                    imageView_verificationCode_delete.setVisibility(View.VISIBLE);
                    if (PhoneUtils.isMobileNumber(edit_login_inputPhone.getText().toString().trim())) {
                        button_register_login.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_color_main_color));
                    }
                } else {
                    imageView_verificationCode_delete.setVisibility(View.INVISIBLE);
                    button_register_login.setBackground(getResources().getDrawable(R.drawable.shape_corners_90_color_f0f0f0));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The offsets 6–12 and 13–19 below are character indexes into the read_agreement string
        // and must match its wording. If that text or a translation changes, the links land on the
        // wrong words. A string shorter than 19 characters makes setSpan throw.
        SpannableString ss = new SpannableString(getResources().getString(R.string.read_agreement));

        ClickableSpan user_agreement = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The two spans differ only in the bundle "type" value (2 here, 1 for the second
                // link) and in the character range they cover.
                bundle.putInt("type", 2);
                IntentUtil.startActivity(LoginActivity.this, WebViewActivity.class, bundle, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(t.a_2.b(LoginActivity.this, R.color.main_color));
                // Link text is drawn in the main colour with no underline.
                ds.setUnderlineText(false);
            }
        };
        // With EXCLUSIVE_INCLUSIVE, text inserted right after character 12 would join this span,
        // but this string is never edited.
        ss.setSpan(user_agreement, 6, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan privacy_agreement = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                IntentUtil.startActivity(LoginActivity.this, WebViewActivity.class, bundle, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(t.a_2.b(LoginActivity.this, R.color.main_color));
                ds.setUnderlineText(false);
            }
        };
        ss.setSpan(privacy_agreement, 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The LinkMovementMethod set next sends touches to the ClickableSpans. Without it the
        // spans would only be coloured and could not be clicked.
        textView_login_agreement.setText(ss);

        //设置TextView的点击事件
        textView_login_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        // The timer runs 60000 ms with 1000 ms ticks. onTick divides the remaining milliseconds by
        // 1000, so the label counts down in whole seconds until onFinish restores it.
        countDownTimer = new VerificationCodeTimer(60000, 1000);
    }

    private boolean isAgreementChecked() {
        return checkbox_agreement.isChecked();
    }

    /**
     * Reads and trims both fields, and stops with a toast if either one is empty. Otherwise it
     * builds a request with target "mobile", the numbers parsed from the fields, the device info
     * and the stored push device token, then passes it to presenter.login.
     */
    private void submitLogin() {
        phoneNumber = edit_login_inputPhone.getText().toString().trim();
        verificationCode = edit_login_inputVerificationCode.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.show(this, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtil.show(this, "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            return;
        }

        RequestLoginBean requestLoginBean = new RequestLoginBean();
        requestLoginBean.setTarget("mobile");
        // Phone and code are sent as numbers, so leading zeros are dropped. For example, the code
        // "0123" is sent as 123.
        requestLoginBean.setMobile(Long.parseLong(phoneNumber));
        requestLoginBean.setMobile_code(Integer.parseInt(verificationCode));
        requestLoginBean.setDevice(DeviceUtils.getDeviceInfo());
        // The token comes from the same sp_other_info store that holds the two signing values.
        String deviceToken = SPUtils.getInstance("sp_other_info").getString("umeng_device_token");
        requestLoginBean.setDevice_token(deviceToken);
        presenter.login(requestLoginBean);
    }

    /**
     * Called through the debouncing listener that LoginActivity_ViewBinding sets up. It stops with
     * the agreement toast unless the box is checked.
     */
    @OnClick(R.id.imageView_otherLoginMethods_wechat)
    public void wechatLogin() {
        if (!isAgreementChecked()) {
            ToastUtil.showShort(LoginActivity.this, getResources().getString(R.string.toast_read_agreement));
            return;
        }
        requestWechatLogin();
    }

    /**
     * Sends a WeChat SDK auth request with scope snsapi_userinfo and state "login" through the
     * application-wide API, then finishes this screen without waiting for a reply. If WeChat is
     * not installed, it only shows a toast and the screen stays open.
     */
    private void requestWechatLogin() {   //实现授权 登陆
        if (DeviceUtils.isWeChatInstalled(this)) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "login";
            BaseApplication.wxApi.sendReq(req);
        } else {
            ToastUtil.show(this, getResources().getString(R.string.no_wx));
            return;
        }

        finish();
    }

    /**
     * Signs the trimmed phone number with the stored autograph_v and autograph_d values via
     * SignUtils, then asks the presenter to send the code. It is called from the get-code button
     * and from messageHandler after onAutographReceived refreshes those values.
     */
    private void sendMessage() {
        phoneNumber = edit_login_inputPhone.getText().toString().trim();

        SendMessageRequestBean sendMessageRequestBean = new SendMessageRequestBean();
        sendMessageRequestBean.setMobile(Long.parseLong(phoneNumber));
        String signToken = SignUtils.getSignToken(SPUtils.getInstance("sp_other_info").getString("autograph_v"), phoneNumber, SPUtils.getInstance("sp_other_info").getString("autograph_d"));
        sendMessageRequestBean.setSignToken(signToken);
        presenter.sendVerificationCode(sendMessageRequestBean);
    }

    private void requestUserInfo() {
        presenter.getUserInfo();
    }

    /**
     * Opens BindPhoneActivity with the raw response under the key rowData. This screen is not
     * finished, so it stays underneath.
     */
    @Override
    public void onNeedBindPhone(String rowData) {
        Bundle bundle = new Bundle();
        bundle.putString("rowData", rowData);
        IntentUtil.startActivity(LoginActivity.this, BindPhoneActivity.class, bundle, false);
    }

    /**
     * A successful login does not close the screen here. It only goes on to request the user info.
     */
    @Override
    public void onLoginSuccess() {
        Logger.debug("sendLoginSuccess");
        requestUserInfo();
    }

    /**
     * Stops the countdown and restores the label and colour. The button is re-enabled only if the
     * phone text is still a valid mobile number, overriding the unconditional enable in onFinish.
     */
    @Override
    public void onVerificationCodeError(String msg) {
        ToastUtil.showShort(BaseApplication.getContext(), msg);
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }

        button_getVerificationCode.setEnabled(PhoneUtils.isMobileNumber(edit_login_inputPhone.getText().toString().trim()));
        button_getVerificationCode.setClickable(true);
        button_getVerificationCode.setText(getResources().getString(R.string.huoquyanzhengma));
        button_getVerificationCode.setTextColor(getResources().getColor(R.color.main_color));
    }

    @Override
    public void onAutographReceived(AutographResultBean data) {
        // Both values are saved before the retry is scheduled, so the sendMessage call 300 ms
        // later signs with the new pair.
        SPUtils.getInstance("sp_other_info").put("autograph_v", data.getV());
        SPUtils.getInstance("sp_other_info").put("autograph_d", data.getD());
        messageHandler.sendEmptyMessageDelayed(0, 300);
    }

    @Override
    public void onEmptyEvent() {
        // The login event is posted first, and finish comes last, after the other calls.
        postLoginEvent();
        o4.a_2.b().a();
        o4.a_2.b().h();
        finish();
    }

    private void postLoginEvent() {
        // Records an analytics event named __login, then posts an EventMessage with code 10001 and
        // a null payload. Receivers must match on that code.
        Analytics.onEvent(this, "__login", null);
        // 通知登录成功
        dg.c_2.c().j(new EventMessage<>(10001, null));
    }

    @Override
    public void onEmptyCallback() {

    }

    @Override
    public void onLoginExit() {

    }

    @Override
    protected void onDestroy() {
        // Resources are released before the superclass teardown runs.
        releaseResources();
        super.onDestroy();
    }

    /**
     * Drops any pending retry message, restores and cancels the timer and then discards it, and
     * detaches the presenter from this view.
     */
    public void releaseResources() {
        KeyboardUtils.e(this);
        messageHandler.removeCallbacksAndMessages(null);

        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
        // Setting the field to null makes the null checks in the listeners and callbacks skip the
        // timer after teardown.
        countDownTimer = null;

        if (presenter != null)
            ((LoginPresenter) presenter).detachView();
    }

    /**
     * An inner class, so its callbacks can update button_getVerificationCode directly. The
     * activity also calls onFinish by hand, followed by cancel, to reset the button early.
     */
    class VerificationCodeTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总计时时长（单位：毫秒）
         * @param countDownInterval 定时器间时隔（单位：毫秒）
         */
        public VerificationCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Always restores clickability and the default label. Callers that need the button
            // disabled call setEnabled after this.
            button_getVerificationCode.setEnabled(true);
            button_getVerificationCode.setClickable(true);
            button_getVerificationCode.setText(getResources().getString(R.string.huoquyanzhengma));
            button_getVerificationCode.setTextColor(getResources().getColor(R.color.main_color));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates. For example, 42500 ms remaining shows "42 s".
            button_getVerificationCode.setText(millisUntilFinished / 1000 + " s");
        }
    }
}
