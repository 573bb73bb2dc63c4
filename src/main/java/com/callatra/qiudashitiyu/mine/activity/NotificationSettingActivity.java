/*
 * Shows the user's push settings, taken from UserManager, as three switches plus football and
 * basketball follow counts. It writes every change back through the presenter as a full triple of
 * push, night and new-resource values, changing only the one toggled. refreshSwitches reloads the
 * cached config and is called on each resume and after the presenter reports reloaded settings.
 * onRetryRequested re-fetches the config. Two row clicks, wired in the binding class, open the
 * per-sport notification screens.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.PushConfigInfo;
import com.callatra.qiudashitiyu.bean.UserManager;

import nc.IntentUtil;

import nc.NotificationPermissionUtil;

import vb.NotificationSettingPresenter;

import wb.NotificationSettingView;

public class NotificationSettingActivity extends BaseActivity<NotificationSettingPresenter> implements NotificationSettingView {
    @BindView(R.id.linearLayout_notification)
    public LinearLayout linearLayout_notification;
    @BindView(R.id.switch_notifacation)
    public SwitchCompat switch_notifacation;
    /**
     * Snapshot read by every switch listener to supply the two values that are not being changed.
     * It is replaced on each refresh.
     */
    private PushConfigInfo pushConfig;
    @BindView(R.id.textView_focusFootball)
    public TextView textView_focusFootball;
    @BindView(R.id.textView_focusBasketball)
    public TextView textView_focusBasketball;
    @BindView(R.id.switch_newProgramme)
    public SwitchCompat switch_newProgramme;
    @BindView(R.id.switch_notDisturb)
    public SwitchCompat switch_notDisturb;

    @Override
    public void onNoData() {

    }

    @Override
    public void onRetryRequested() {
        // Re-fetches the push config from the presenter.
        presenter.getPushConfig();
    }

    @Override
    public void onSettingsReloaded() {
        refreshSwitches();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nofification_setting;
    }

    @Override
    protected void initViews() {
        switch_notifacation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Without system notification permission, the toggle sends nothing, and turning it
                // on opens the system settings instead.
                if (NotificationPermissionUtil.isNotificationEnabled(NotificationSettingActivity.this)) {
                    if (isChecked)
                        presenter.updatePushConfig(1, pushConfig.getNight_switch(),pushConfig.getNew_resource_switch());
                    else {
                        presenter.updatePushConfig(0, pushConfig.getNight_switch(),pushConfig.getNew_resource_switch());
                    }
                } else if (isChecked) {
                    NotificationPermissionUtil.openNotificationSettings(NotificationSettingActivity.this);
                }
            }
        });
        switch_newProgramme.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes only the new-resource value and keeps push and night from the snapshot.
                if (isChecked)
                    presenter.updatePushConfig(pushConfig.getPush_switch(), pushConfig.getNight_switch(),1);
                else
                presenter.updatePushConfig(pushConfig.getPush_switch(), pushConfig.getNight_switch(),0);
            }
        });
        switch_notDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes only the night value and keeps push and new-resource from the snapshot.
                if (isChecked)
                    presenter.updatePushConfig(pushConfig.getPush_switch(), 1,pushConfig.getNew_resource_switch());
                else
                    presenter.updatePushConfig(pushConfig.getPush_switch(), 0,pushConfig.getNew_resource_switch());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the config and permission on every resume, which covers returning from the
        // system settings or from the per-sport screens.
        refreshSwitches();
    }

    private void refreshSwitches() {
        // Assigned before any setChecked call, because those calls can fire the listeners above,
        // which read this snapshot.
        pushConfig = UserManager.getInstence().getUserPushConfigInfo();
        // Missing system permission forces the push switch off and hides the detail panel, even
        // when the stored push_switch is 1.
        if (NotificationPermissionUtil.isNotificationEnabled(this)) {
            if (pushConfig.getPush_switch() == 1) {
                switch_notifacation.setChecked(true);
                linearLayout_notification.setVisibility(View.VISIBLE);
            } else {
                switch_notifacation.setChecked(false);
                linearLayout_notification.setVisibility(View.GONE);
            }
        } else {
            switch_notifacation.setChecked(false);
            linearLayout_notification.setVisibility(View.GONE);
        }
        // Shown as open count over total, for example 3/10.
        textView_focusFootball.setText(pushConfig.getSoccer_open_count() + "/" + pushConfig.getSoccer_total());
        textView_focusBasketball.setText(pushConfig.getBasketball_open_count() + "/" + pushConfig.getBasketball_total());
        if (pushConfig.getNew_resource_switch() == 1) {
            switch_newProgramme.setChecked(true);
        } else {
            switch_newProgramme.setChecked(false);
        }
        if (pushConfig.getNight_switch() == 1) {
            switch_notDisturb.setChecked(true);
        } else {
            switch_notDisturb.setChecked(false);
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initTitle() {

        titleView.setText(getResources().getString(R.string.notification_setting));
    }

    @Override
    protected NotificationSettingPresenter createPresenter() {
        return new NotificationSettingPresenter(this);
    }

    @OnClick
    public void toFootballNotification() {
        IntentUtil.startActivity(this, FootballNotificationSettingActivity.class, false);
    }

    @OnClick
    public void toBasketballNotification() {
        IntentUtil.startActivity(this, BasketballNotificationSettingActivity.class, false);
    }


}
