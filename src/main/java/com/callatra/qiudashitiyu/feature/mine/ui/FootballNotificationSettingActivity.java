/*
 * Lets the user toggle football push notifications with eight switches: a master soccer switch and
 * seven per-event switches. initEvent binds the views, fills the switches from the push config
 * UserManager holds via initSwitches, then attaches one listener per switch. Each listener sends
 * all eight values to presenter.updateFootballPushConfig, using the toggled switch's new value and
 * reading the rest from the switches. onFootballPushConfigUpdated asks for the config again, and
 * onFootballPushConfigLoaded reapplies it through initSwitches. The refreshing flag keeps those
 * programmatic changes from posting updates of their own.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.PushConfigInfo;
import com.callatra.qiudashitiyu.bean.UserManager;

import app.binding.NotificationSettingsBinding;
import app.mine.FootballPushPresenter;
import app.mine.FootballPushView;

/**
 * 足球推送设置
 */
public class FootballNotificationSettingActivity extends BaseActivity<FootballPushPresenter> implements FootballPushView {

    /**
     * These fields are set from NotificationSettingsBinding in initEvent, and every listener reads
     * all of them to build a request.
     */
    public SwitchCompat switch_notifacation_receive_football;
    public SwitchCompat switch_notifacation_launch_constitute;
    public SwitchCompat switch_notifacation_corner_kick;
    public SwitchCompat switch_notifacation_red_card;
    public SwitchCompat switch_notifacation_start;
    public SwitchCompat switch_notifacation_goal;
    public SwitchCompat switch_notifacation_yellow_card;
    public SwitchCompat switch_notifacation_end;
    /**
     * Panel holding the per-event switches. Its visibility is set only in initSwitches: shown when
     * the master value is 1, gone otherwise. Toggling the master switch therefore shows or hides
     * it only when the reloaded config is applied.
     */
    public LinearLayout linearLayout_notification_football;

    /**
     * Set by initSwitches, which sets every switch from it. The listeners build requests from the
     * switches' current states, so a toggle whose reload has not arrived yet is kept.
     */
    private PushConfigInfo pushConfig;
    /** True while initSwitches sets the switches, so their listeners send no update. */
    private boolean refreshing;


    @Override
    protected int getLayoutId() {
        // NotificationSettingsBinding.bind in initEvent expects this layout's views.
        return R.layout.activity_football_nofification_setting;
    }

    @Override
    protected void initListener() {
        // The title comes from a string resource rather than a literal.
        mainTitle.setText(getResources().getString(R.string.football_notification));
    }

    @Override
    protected FootballPushPresenter createPresenter() {
        return new FootballPushPresenter(this);
    }

    /**
     * Nothing is requested here. The switches are filled in initEvent from the config UserManager
     * already holds.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initEvent() {
        // contentView must already hold the inflated layout, since bind looks up every switch and
        // the panel inside it.
        NotificationSettingsBinding binding = NotificationSettingsBinding.bind(contentView);
        switch_notifacation_receive_football = binding.receiveFootballSwitch;
        switch_notifacation_launch_constitute = binding.launchConstituteSwitch;
        switch_notifacation_corner_kick = binding.cornerKickSwitch;
        switch_notifacation_red_card = binding.redCardSwitch;
        switch_notifacation_start = binding.startSwitch;
        switch_notifacation_goal = binding.goalSwitch;
        switch_notifacation_yellow_card = binding.yellowCardSwitch;
        switch_notifacation_end = binding.endSwitch;
        linearLayout_notification_football = binding.footballLayout;
        // Runs before any listener is attached, so the initial setChecked calls cannot post an
        // update even apart from the refreshing guard.
        initSwitches();
        // each switch sends the whole soccer config with only its own value replaced
        switch_notifacation_receive_football.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips checked changes made by initSwitches, which happen when a reloaded config
                // is applied.
                if (refreshing) return;
                if (isChecked) {
                    // Example: turning the master switch on with only goal and red card shown on
                    // sends (0, 0, 1, 1, 0, 0, 1, 0). The main value is 1, and the rest are copied
                    // from the switches as they stand.
                    presenter.updateFootballPushConfig(switchValue(switch_notifacation_corner_kick), switchValue(switch_notifacation_launch_constitute), switchValue(switch_notifacation_goal), 1, switchValue(switch_notifacation_start), switchValue(switch_notifacation_end), switchValue(switch_notifacation_red_card), switchValue(switch_notifacation_yellow_card));
                } else {
                    presenter.updateFootballPushConfig(switchValue(switch_notifacation_corner_kick), switchValue(switch_notifacation_launch_constitute), switchValue(switch_notifacation_goal), 0, switchValue(switch_notifacation_start), switchValue(switch_notifacation_end), switchValue(switch_notifacation_red_card), switchValue(switch_notifacation_yellow_card));
                }
            }
        });

        switch_notifacation_start.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (refreshing) return;
                if (isChecked) {
                    // 1 or 0 goes in the fifth slot, match begin. Main and the rest are copied
                    // from the other switches.
                    presenter.updateFootballPushConfig(switchValue(switch_notifacation_corner_kick), switchValue(switch_notifacation_launch_constitute), switchValue(switch_notifacation_goal), switchValue(switch_notifacation_receive_football), 1, switchValue(switch_notifacation_end), switchValue(switch_notifacation_red_card), switchValue(switch_notifacation_yellow_card));
                } else {
                    presenter.updateFootballPushConfig(switchValue(switch_notifacation_corner_kick), switchValue(switch_notifacation_launch_constitute), switchValue(switch_notifacation_goal), switchValue(switch_notifacation_receive_football), 0, switchValue(switch_notifacation_end), switchValue(switch_notifacation_red_card), switchValue(switch_notifacation_yellow_card));
                }
            }
        });

        // Match over is the sixth argument. Its new value replaces what the switch reports, and
        // the other seven are read from the switches.
        switch_notifacation_end.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (refreshing) return;
                if (isChecked) {
                    presenter.updateFootballPushConfig(switchValue(switch_notifacation_corner_kick), switchValue(switch_notifacation_launch_constitute), switchValue(switch_notifacation_goal), switchValue(switch_notifacation_receive_football), switchValue(switch_notifacation_start), 1, switchValue(switch_notifacation_red_card), switchValue(switch_notifacation_yellow_card));
                } else {
                    presenter.updateFootballPushConfig(switchValue(switch_notifacation_corner_kick), switchValue(switch_notifacation_launch_constitute), switchValue(switch_notifacation_goal), switchValue(switch_notifacation_receive_football), switchValue(switch_notifacation_start), 0, switchValue(switch_notifacation_red_card), switchValue(switch_notifacation_yellow_card));
                }
            }
        });

        // First lineup is the second argument.
        switch_notifacation_launch_constitute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (refreshing) return;
                if (isChecked) {
                    presenter.updateFootballPushConfig(switchValue(switch_notifacation_corner_kick), 1, switchValue(switch_notifacation_goal), switchValue(switch_notifacation_receive_football), switchValue(switch_notifacation_start), switchValue(switch_notifacation_end), switchValue(switch_notifacation_red_card), switchValue(switch_notifacation_yellow_card));
                } else {
                    presenter.updateFootballPushConfig(switchValue(switch_notifacation_corner_kick), 0, switchValue(switch_notifacation_goal), switchValue(switch_notifacation_receive_football), switchValue(switch_notifacation_start), switchValue(switch_notifacation_end), switchValue(switch_notifacation_red_card), switchValue(switch_notifacation_yellow_card));
                }
            }
        });

        // Goal is the third argument.
        switch_notifacation_goal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (refreshing) return;
                if (isChecked) {
                    presenter.updateFootballPushConfig(switchValue(switch_notifacation_corner_kick), switchValue(switch_notifacation_launch_constitute), 1, switchValue(switch_notifacation_receive_football), switchValue(switch_notifacation_start), switchValue(switch_notifacation_end), switchValue(switch_notifacation_red_card), switchValue(switch_notifacation_yellow_card));
                } else {
                    presenter.updateFootballPushConfig(switchValue(switch_notifacation_corner_kick), switchValue(switch_notifacation_launch_constitute), 0, switchValue(switch_notifacation_receive_football), switchValue(switch_notifacation_start), switchValue(switch_notifacation_end), switchValue(switch_notifacation_red_card), switchValue(switch_notifacation_yellow_card));
                }
            }
        });

        // Yellow card is the last, eighth argument.
        switch_notifacation_yellow_card.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (refreshing) return;
                if (isChecked) {
                    presenter.updateFootballPushConfig(switchValue(switch_notifacation_corner_kick), switchValue(switch_notifacation_launch_constitute), switchValue(switch_notifacation_goal), switchValue(switch_notifacation_receive_football), switchValue(switch_notifacation_start), switchValue(switch_notifacation_end), switchValue(switch_notifacation_red_card), 1);
                } else {
                    presenter.updateFootballPushConfig(switchValue(switch_notifacation_corner_kick), switchValue(switch_notifacation_launch_constitute), switchValue(switch_notifacation_goal), switchValue(switch_notifacation_receive_football), switchValue(switch_notifacation_start), switchValue(switch_notifacation_end), switchValue(switch_notifacation_red_card), 0);
                }
            }
        });

        // Red card is the seventh argument.
        switch_notifacation_red_card.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (refreshing) return;
                if (isChecked) {
                    presenter.updateFootballPushConfig(switchValue(switch_notifacation_corner_kick), switchValue(switch_notifacation_launch_constitute), switchValue(switch_notifacation_goal), switchValue(switch_notifacation_receive_football), switchValue(switch_notifacation_start), switchValue(switch_notifacation_end), 1, switchValue(switch_notifacation_yellow_card));
                } else {
                    presenter.updateFootballPushConfig(switchValue(switch_notifacation_corner_kick), switchValue(switch_notifacation_launch_constitute), switchValue(switch_notifacation_goal), switchValue(switch_notifacation_receive_football), switchValue(switch_notifacation_start), switchValue(switch_notifacation_end), 0, switchValue(switch_notifacation_yellow_card));
                }
            }
        });

        // Corner kick is the first argument.
        switch_notifacation_corner_kick.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (refreshing) return;
                if (isChecked) {
                    presenter.updateFootballPushConfig(1, switchValue(switch_notifacation_launch_constitute), switchValue(switch_notifacation_goal), switchValue(switch_notifacation_receive_football), switchValue(switch_notifacation_start), switchValue(switch_notifacation_end), switchValue(switch_notifacation_red_card), switchValue(switch_notifacation_yellow_card));
                } else {
                    presenter.updateFootballPushConfig(0, switchValue(switch_notifacation_launch_constitute), switchValue(switch_notifacation_goal), switchValue(switch_notifacation_receive_football), switchValue(switch_notifacation_start), switchValue(switch_notifacation_end), switchValue(switch_notifacation_red_card), switchValue(switch_notifacation_yellow_card));
                }
            }
        });
    }

    private void initSwitches() {
        // The config and its soccer section must both be non-null here, since each read below
        // dereferences getSoccer_config() without a check.
        pushConfig = UserManager.getInstence().getUserPushConfigInfo();
        // Set before any setChecked call, because setChecked fires the OnCheckedChangeListener
        // synchronously when the state changes, and the listeners return early while this is true.
        refreshing = true;
        // Only the value 1 counts as on. Any other value turns the switch off and hides the
        // per-event panel.
        if (pushConfig.getMain_soccer_switch() == 1) {
            switch_notifacation_receive_football.setChecked(true);
            linearLayout_notification_football.setVisibility(View.VISIBLE);
        } else {
            switch_notifacation_receive_football.setChecked(false);
            linearLayout_notification_football.setVisibility(View.GONE);
        }
        if (pushConfig.getSoccer_config().getMatch_over_switch() == 1) {
            switch_notifacation_end.setChecked(true);
        } else {
            switch_notifacation_end.setChecked(false);
        }
        if (pushConfig.getSoccer_config().getMatch_begin_switch() == 1) {
            switch_notifacation_start.setChecked(true);
        } else {
            switch_notifacation_start.setChecked(false);
        }
        if (pushConfig.getSoccer_config().getFirst_lineup_switch() == 1) {
            switch_notifacation_launch_constitute.setChecked(true);
        } else {
            switch_notifacation_launch_constitute.setChecked(false);
        }
        if (pushConfig.getSoccer_config().getRed_card_switch() == 1) {
            switch_notifacation_red_card.setChecked(true);
        } else {
            switch_notifacation_red_card.setChecked(false);
        }
        if (pushConfig.getSoccer_config().getYellow_card_switch() == 1) {
            switch_notifacation_yellow_card.setChecked(true);
        } else {
            switch_notifacation_yellow_card.setChecked(false);
        }
        if (pushConfig.getSoccer_config().getCorner_switch() == 1) {
            switch_notifacation_corner_kick.setChecked(true);
        } else {
            switch_notifacation_corner_kick.setChecked(false);
        }
        if (pushConfig.getSoccer_config().getGoal_switch() == 1) {
            switch_notifacation_goal.setChecked(true);
        } else {
            switch_notifacation_goal.setChecked(false);
        }
        // Cleared only after all eight switches are set, so later user toggles post updates again.
        refreshing = false;
    }

    /**
     * 1 when the switch is on and 0 when it is off.
     */
    private int switchValue(SwitchCompat s) {
        // Example: a checked switch yields 1, so in a request it stands in for that setting's
        // current value.
        return s.isChecked() ? 1 : 0;
    }

    /**
     * This screen has no list to page.
     */
    public void onNoMoreData() {

    }

    /**
     * Only asks the presenter to fetch the config. The switches change only through
     * onFootballPushConfigLoaded.
     */
    @Override
    public void onFootballPushConfigUpdated() {
        // A successful update is followed by a fresh fetch, so the switches end up reflecting the
        // stored config rather than only the local toggle.
        presenter.loadFootballPushConfig();
    }

    /**
     * Re-reads pushConfig and sets the switches from it. The listeners are attached by now, but
     * initSwitches keeps them from posting an update for a switch whose checked state changes here.
     */
    @Override
    public void onFootballPushConfigLoaded() {
        initSwitches();
    }

}
