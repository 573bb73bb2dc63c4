package com.callatra.qiudashitiyu.feature.mine.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.PushConfigInfo;
import com.callatra.qiudashitiyu.bean.UserManager;

import app.binding.BasketballNotificationBinding;

import app.mine.PushConfigPresenter;
import app.mine.PushConfigView;

/**
 * Basketball push settings: a master switch plus match-begin and match-over switches. The values
 * are sent as 1 (on) and 0 (off).
 */
public class BasketballNotificationSettingActivity extends BaseActivity<PushConfigPresenter> implements PushConfigView {
    private BasketballNotificationBinding binding;
    private PushConfigInfo pushConfigInfo;
    /** True while updateSwitchStates sets the switches, so their listeners send no update. */
    private boolean refreshing;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basketball_nofification_setting;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onPushConfigLoaded() {
        // The presenter has loaded new config. Re-reading it refreshes both the switches and the
        // cached pushConfigInfo.
        updateSwitchStates();
    }

    @Override
    public void onPushConfigUpdated() {
        // 更新开关成功后，重新拉取推送配置
        presenter.loadPushConfig();
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.basketball_notification));
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void initEvent() {
        binding = BasketballNotificationBinding.bind(contentView);
        // Initial states come from the config already held by UserManager. The listeners are
        // attached after this, so setting the states here sends no update.
        updateSwitchStates();

        binding.receiveBasketballSwitch.setOnCheckedChangeListener(this::onMainSwitchChanged);

        binding.startSwitch.setOnCheckedChangeListener(this::onBeginSwitchChanged);

        binding.endSwitch.setOnCheckedChangeListener(this::onOverSwitchChanged);
    }

    /**
     * Every update carries all three values. The changed one comes from the switch and the other
     * two from the other switches, so a toggle whose reload has not arrived yet is kept.
     */
    private void onMainSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (refreshing) return;
        if (isChecked) {
            // For example, turning the master switch on with begin off and over on sends (1,
            // 0, 1).
            presenter.updatePushConfig(1, binding.startSwitch.isChecked() ? 1 : 0, binding.endSwitch.isChecked() ? 1 : 0);
        } else {
            presenter.updatePushConfig(0, binding.startSwitch.isChecked() ? 1 : 0, binding.endSwitch.isChecked() ? 1 : 0);
        }
    }

    /**
     * The master and match-over values are read from their switches. Only match-begin changes.
     */
    private void onBeginSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (refreshing) return;
        if (isChecked) {
            presenter.updatePushConfig(binding.receiveBasketballSwitch.isChecked() ? 1 : 0, 1, binding.endSwitch.isChecked() ? 1 : 0);
        } else {
            presenter.updatePushConfig(binding.receiveBasketballSwitch.isChecked() ? 1 : 0, 0, binding.endSwitch.isChecked() ? 1 : 0);
        }
    }

    /**
     * The master and match-begin values are read from their switches. Only match-over changes.
     */
    private void onOverSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (refreshing) return;
        if (isChecked) {
            presenter.updatePushConfig(binding.receiveBasketballSwitch.isChecked() ? 1 : 0, binding.startSwitch.isChecked() ? 1 : 0, 1);
        } else {
            presenter.updatePushConfig(binding.receiveBasketballSwitch.isChecked() ? 1 : 0, binding.startSwitch.isChecked() ? 1 : 0, 0);
        }
    }

    /**
     * Reloads pushConfigInfo from UserManager and mirrors it onto the switches. Only the value 1
     * counts as on; any other value shows as off.
     */
    private void updateSwitchStates() {
        pushConfigInfo = UserManager.getInstence().getUserPushConfigInfo();
        refreshing = true;
        if (pushConfigInfo.getMain_basketball_switch() == 1) {
            binding.receiveBasketballSwitch.setChecked(true);
            // The begin and end switches are only visible while the master switch is on.
            binding.basketballLayout.setVisibility(View.VISIBLE);
        } else {
            binding.receiveBasketballSwitch.setChecked(false);
            binding.basketballLayout.setVisibility(View.GONE);
        }

        if (pushConfigInfo.getBasketball_config().getMatch_over_switch() == 1) {
            binding.endSwitch.setChecked(true);
        } else {
            binding.endSwitch.setChecked(false);
        }

        if (pushConfigInfo.getBasketball_config().getMatch_begin_switch() == 1) {
            binding.startSwitch.setChecked(true);
        } else {
            binding.startSwitch.setChecked(false);
        }
        refreshing = false;
    }

    @Override
    protected PushConfigPresenter createPresenter() {
        return new PushConfigPresenter(this);
    }
}
