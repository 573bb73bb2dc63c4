/*
 * Connects BasketballSettingActivity to its layout. The constructor fills the activity's five view
 * fields from source by id and routes clicks on the two rows to tipLimit and settingFollowPush.
 * unbind reverses both steps and nulls those fields, so the activity must not use them afterwards.
 */
package com.callatra.qiudashitiyu.match.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.b_2;
import f1.c_2;

public class BasketballSettingActivity_ViewBinding implements Unbinder {
    private BasketballSettingActivity target;

    /**
     * Kept only so unbind can detach the click listeners set on these rows.
     */
    private View tipLimitView;
    private View followPushView;

    public BasketballSettingActivity_ViewBinding(final BasketballSettingActivity target, View source) {
        this.target = target;

        View view;
        target.textView_basketball_setting_follow_match_push = c_2.c(source, R.id.textView_basketball_setting_follow_match_push, "field 'textView_basketball_setting_follow_match_push'", TextView.class);
        target.textView_basketball_setting_tipLimit = c_2.c(source, R.id.textView_basketball_setting_tipLimit, "field 'textView_basketball_setting_tipLimit'", TextView.class);
        target.switch_basketball_setting_voice = c_2.c(source, R.id.switch_basketball_setting_voice, "field 'switch_basketball_setting_voice'", SwitchCompat.class);
        target.switch_basketball_setting_shake = c_2.c(source, R.id.switch_basketball_setting_shake, "field 'switch_basketball_setting_shake'", SwitchCompat.class);
        target.switch_basketball_setting_show_rank = c_2.c(source, R.id.switch_basketball_setting_show_rank, "field 'switch_basketball_setting_show_rank'", SwitchCompat.class);
        view = c_2.b(source, R.id.linearLayout_basketball_setting_tipLimit, "method 'tipLimit'");
        tipLimitView = view;
        // The listener captures the final target parameter, so it keeps a reference to the
        // activity until unbind removes it.
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.tipLimit();
            }
        });
        view = c_2.b(source, R.id.linearLayout_basketball_setting_follow_push, "method 'settingFollowPush'");
        followPushView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.settingFollowPush();
            }
        });
    }

    @Override
    public void unbind() {
        BasketballSettingActivity target = this.target;
        // A second unbind fails here, because this.target is cleared on the first call before the
        // fields are reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView_basketball_setting_follow_match_push = null;
        target.textView_basketball_setting_tipLimit = null;
        target.switch_basketball_setting_voice = null;
        target.switch_basketball_setting_shake = null;
        target.switch_basketball_setting_show_rank = null;
        // Removing the listeners drops the anonymous classes and their captured reference to the
        // activity, so the rows no longer keep it reachable.
        tipLimitView.setOnClickListener(null);
        tipLimitView = null;
        followPushView.setOnClickListener(null);
        followPushView = null;
    }
}
