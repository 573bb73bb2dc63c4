/*
 * Generated ButterKnife binding that attaches SettingActivity's switch and exit button fields and
 * routes seven clickable layout views to the activity's navigation and exit methods. The
 * constructor finds each view by id, stores the click views in its own fields, and installs
 * debouncing click listeners that call back into the target. unbind() reverses this exactly once:
 * it nulls the target's view fields, detaches every listener and drops the stored views.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.sports.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); a null value marks the bindings as already cleared.
     */
    private SettingActivity target;

    /**
     * Click views are kept only so unbind() can detach their listeners, since the anonymous
     * listeners hold a reference to the activity.
     */
    private View viewAccountAndSecurity;
    private View viewExitAccount;
    private View viewPersonalSetting;
    private View viewNotificationSetting;
    private View viewUserAgreement;
    private View viewPrivacyPolicy;
    private View viewAboutUs;

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the description string,
        // when the id is absent from the layout or the view is not a SwitchCompat.
        target.switch_personal_recommend = Utils.findRequiredViewAsType(source, R.id.switch_personal_recommend, "field 'switch_personal_recommend'", SwitchCompat.class);
        View view;
        // The exit button is both a bound field and a click source, so one lookup serves the cast
        // to Button and the listener.
        view = Utils.findRequiredView(source, R.id.button_exitAccount, "field 'button_exitAccount' and method 'exitAccount'");
        target.button_exitAccount = Utils.castView(view, R.id.button_exitAccount, "field 'button_exitAccount'", Button.class);
        viewExitAccount = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap calls exitAccount once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.exitAccount();
            }
        });
        // The remaining six rows are bound only for clicks; the activity gets no field for them.
        view = Utils.findRequiredView(source, R.id.relativeLayout_mine_personal_setting, "method 'toPersonalSetting'");
        viewPersonalSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toPersonalSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayout_mine_notification_setting, "method 'toNotificationSetting'");
        viewNotificationSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toNotificationSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayout_mine_account_and_security, "method 'toAccountAndSecurity'");
        viewAccountAndSecurity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toAccountAndSecurity();
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayout_mine_privacy_policy, "method 'toPrivacyPolicy'");
        viewPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toPrivacyPolicy();
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayout_mine_user_agreement, "method 'toUserAgreement'");
        viewUserAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toUserAgreement();
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayout_mine_about_us, "method 'toAboutUs'");
        viewAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toAboutUs();
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Calling unbind() a second time fails here instead of dereferencing views that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switch_personal_recommend = null;
        target.button_exitAccount = null;

        // Setting each listener to null breaks the view-to-activity reference held by the
        // anonymous listener.
        viewAccountAndSecurity.setOnClickListener(null);
        viewAccountAndSecurity = null;
        viewPersonalSetting.setOnClickListener(null);
        viewPersonalSetting = null;
        viewNotificationSetting.setOnClickListener(null);
        viewNotificationSetting = null;
        viewExitAccount.setOnClickListener(null);
        viewExitAccount = null;
        viewPrivacyPolicy.setOnClickListener(null);
        viewPrivacyPolicy = null;
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
        viewAboutUs.setOnClickListener(null);
        viewAboutUs = null;
    }
}
