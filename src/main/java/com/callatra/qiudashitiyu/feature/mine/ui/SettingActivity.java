/*
 * Settings screen that stores the personal-recommendation switch, opens the personal,
 * notification, account, privacy, agreement and about pages, and logs the user out. Logout goes
 * through a confirm dialog and then presenter.registerPush with an empty string. onPushRegistered
 * clears the cached user and posts event 10001. onMessage reacts to that event by refreshing the
 * logout button and closing the screen once nobody is logged in, and it does the same when the
 * event comes from elsewhere.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import app.dialog.CommonDialog;

import app.binding.MinePageBinding;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.util.ActivityNavigator;
import org.greenrobot.eventbus.EventBus;
import base.EventMessage;

public class SettingActivity extends BaseActivity<LoginPresenter> implements LoginView {

    private MinePageBinding binding;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.setting));
    }

    /**
     * Confirm calls presenter.registerPush with an empty string and true. Logout completes only
     * when onPushRegistered is called back.
     */
    public void showLogoutDialog() {
        // Not cancelable: only the buttons close it. Confirm logs out; cancel does nothing.
        CommonDialog.getInstance().show(this, 2, "提示", "确定退出账号？", "取消", "确定", new CommonDialog.CommonDialogListener() {
            @Override
            public void onConfirm() {
                presenter.registerPush("", true);
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initEvent() {
        binding = MinePageBinding.bind(contentView);
        // The logout button is visible only while a user is logged in; onMessage repeats this
        // check on event 10001.
        binding.exitAccountButton.setVisibility(UserManager.getInstence().userIsLogin() ? View.VISIBLE : View.GONE);

        // The switch starts from the stored personal_recommend flag, false when unset. Every
        // change writes the new value back to the sp_user_info store at once.
        boolean personalRecommend = SPUtils.getInstance("sp_user_info").getBoolean("personal_recommend", false);
        binding.personalRecommendSwitch.setChecked(personalRecommend);
        binding.personalRecommendSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SPUtils.getInstance("sp_user_info").put("personal_recommend", true);
                } else {
                    SPUtils.getInstance("sp_user_info").put("personal_recommend", false);
                }
            }
        });
        binding.exitAccountButton.setOnClickListener(this::onLogoutClick);
        binding.personalSettingLayout.setOnClickListener(this::onPersonalSettingClick);
        binding.notificationLayout.setOnClickListener(this::onNotificationClick);
        binding.accountSecurityLayout.setOnClickListener(this::onAccountClick);
        binding.privacyLayout.setOnClickListener(this::onPrivacyClick);
        binding.userAgreementLayout.setOnClickListener(this::onUserAgreementClick);
        binding.aboutUsLayout.setOnClickListener(this::onAboutClick);
    }

    private void onLogoutClick(View view) {
        showLogoutDialog();
    }

    private void onPersonalSettingClick(View view) {
        openPersonalSettings();
    }

    private void onNotificationClick(View view) {
        openNotificationSettings();
    }

    private void onAccountClick(View view) {
        openAccountSecurity();
    }

    private void onPrivacyClick(View view) {
        openPrivacyPolicy();
    }

    private void onUserAgreementClick(View view) {
        openUserAgreement();
    }

    private void onAboutClick(View view) {
        openAbout();
    }

    /**
     * Runs after the push re-registration started from the logout dialog. It drops the cached user
     * and broadcasts 10001, which this screen's own onMessage then handles.
     */
    @Override
    public void onPushRegistered() {
        clearSession();
        UserManager.getInstence().cleanUserInfo();
        EventBus.getDefault().post(new EventMessage(10001, null));
    }

    private void clearSession() {

    }

    @Override
    protected void onMessage(EventMessage message) {
        super.onMessage(message);
        // After event 10001 the button is refreshed, and the screen closes if nobody is logged in,
        // as after a logout.
        if (message.getCode() == 10001) {
            binding.exitAccountButton.setVisibility(UserManager.getInstence().userIsLogin() ? View.VISIBLE : View.GONE);
            if (!UserManager.getInstence().userIsLogin()) {
                this.finish();
            }
        }
    }

    /**
     * LoginView callbacks that this screen takes no action on.
     */
    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFailed() {
    }

    public void openPersonalSettings() {
        ActivityNavigator.startActivityClass(this, PersonalSettingActivity.class, true);
    }

    public void openNotificationSettings() {
        ActivityNavigator.startActivityClass(this, NotificationSettingActivity.class, false);
    }

    public void openAccountSecurity() {
        ActivityNavigator.startActivityClass(this, AccountAndSecurityActivity.class, true);
    }

    /**
     * WebViewActivity reads type 1 as the privacy policy and type 2 as the user agreement.
     */
    public void openPrivacyPolicy() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        ActivityNavigator.startActivityWithBundle(this, WebViewActivity.class, bundle, false);
    }

    public void openUserAgreement() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        ActivityNavigator.startActivityWithBundle(this, WebViewActivity.class, bundle, false);
    }

    public void openAbout() {
        ActivityNavigator.startActivityClass(this, AboutUsActivity.class, false);
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void showBindPrompt(String message) {
    }

    @Override
    public void onUserInfoLoaded() {
    }

    @Override
    public void showAutograph(AutographResultBean data) {
    }
}
