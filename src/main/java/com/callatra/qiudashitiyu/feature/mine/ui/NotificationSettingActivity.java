/*
 * Shows and edits push preferences: a master push switch, a new-resource switch and a night
 * do-not-disturb switch. Two rows lead to the football and basketball settings and show their
 * open/total counts. refreshView copies the config from UserManager into the views on every resume
 * and in onPushConfigLoaded. Switch listeners send all three flags to presenter.updatePushConfig
 * in the order push, night, new resource. onPushConfigUpdated then asks the presenter to load the
 * config again.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.PushConfigInfo;
import com.callatra.qiudashitiyu.bean.UserManager;

import app.binding.NotificationSettingsBinding2;
import app.mine.PushConfigPresenter2;
import app.mine.PushConfigView2;
import app.util.ActivityNavigator;
import app.util.LoginSdkHelper;

/**
 * 通知设置
 */
public class NotificationSettingActivity extends BaseActivity<PushConfigPresenter2> implements PushConfigView2 {


    private NotificationSettingsBinding2 binding;

    /**
     * A snapshot from UserManager, re-read in refreshView. Each update sends all three flags, and
     * the two that did not change are taken from the switches' current states.
     */
    private PushConfigInfo pushConfig;

    /** True while refreshView sets the switches, so their listeners send no update. */
    private boolean refreshing;

    @Override
    protected PushConfigPresenter2 createPresenter() {
        return new PushConfigPresenter2(this);
    }

    @Override
    public void onPushConfigUpdated() {
        // After an update, the config is fetched again rather than kept from the local switch
        // states.
        presenter.loadPushConfig();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nofification_setting;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on returning from the football and basketball screens. Their counts are
        // redrawn from whatever UserManager holds at that moment.
        refreshView();
    }

    @Override
    public void onPushConfigLoaded() {
        refreshView();
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.notification_setting));
    }

    @Override
    protected void initEvent() {
        binding = NotificationSettingsBinding2.bind(contentView);
        binding.footballLayout.setOnClickListener(this::onFootballSettingClick);
        binding.basketballLayout.setOnClickListener(this::onBasketballSettingClick);
        binding.notificationSwitch.setOnCheckedChangeListener(this::onPushSwitchChanged);
        binding.newProgrammeSwitch.setOnCheckedChangeListener(this::onNewResourceSwitchChanged);
        binding.notDisturbSwitch.setOnCheckedChangeListener(this::onNightSwitchChanged);
    }

    private void onFootballSettingClick(View view) {
        ActivityNavigator.startActivityClass(NotificationSettingActivity.this, FootballNotificationSettingActivity.class, false);
    }

    private void onBasketballSettingClick(View view) {
        ActivityNavigator.startActivityClass(NotificationSettingActivity.this, BasketballNotificationSettingActivity.class, false);
    }

    private void onNightSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        if (refreshing) return;
        // Only the night flag comes from isChecked. The other two are read from the current
        // controls.
        presenter.updatePushConfig(currentPushFlag(), isChecked ? 1 : 0, binding.newProgrammeSwitch.isChecked() ? 1 : 0);
    }

    /**
     * When the login SDK is unavailable, refreshView forces the push switch off. Reading the
     * switch would then send 0 even if the stored flag is 1, so the stored value is used instead.
     */
    private int currentPushFlag() {
        if (LoginSdkHelper.isLoginSdkAvailable(this)) {
            return binding.notificationSwitch.isChecked() ? 1 : 0;
        }
        return pushConfig.getPush_switch();
    }

    private void onPushSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        if (refreshing) return;
        // Without the login SDK, no update is sent; the SDK is prepared instead. The switch keeps
        // the user's change until the next refreshView.
        if (LoginSdkHelper.isLoginSdkAvailable(this)) {
            presenter.updatePushConfig(isChecked ? 1 : 0, binding.notDisturbSwitch.isChecked() ? 1 : 0, binding.newProgrammeSwitch.isChecked() ? 1 : 0);
        } else {
            LoginSdkHelper.prepareLoginSdk(this);
        }
    }

    private void onNewResourceSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        if (refreshing) return;
        presenter.updatePushConfig(currentPushFlag(), binding.notDisturbSwitch.isChecked() ? 1 : 0, isChecked ? 1 : 0);
    }

    private void refreshView() {
        pushConfig = UserManager.getInstence().getUserPushConfigInfo();
        refreshing = true;
        boolean loginAvailable = LoginSdkHelper.isLoginSdkAvailable(this);
        binding.notificationSwitch.setChecked(loginAvailable && pushConfig.getPush_switch() == 1);
        // The notification rows show only while push is on and the login SDK is available.
        binding.notificationLayout.setVisibility(loginAvailable && pushConfig.getPush_switch() == 1 ? View.VISIBLE : View.GONE);
        // Shown as open count over total, e.g. "3/10".
        binding.footballFocusText.setText(pushConfig.getSoccer_open_count() + "/" + pushConfig.getSoccer_total());
        binding.basketballFocusText.setText(pushConfig.getBasketball_open_count() + "/" + pushConfig.getBasketball_total());
        binding.newProgrammeSwitch.setChecked(pushConfig.getNew_resource_switch() == 1);
        binding.notDisturbSwitch.setChecked(pushConfig.getNight_switch() == 1);
        refreshing = false;
    }

    @Override
    public void hideLoading() {

    }
}
