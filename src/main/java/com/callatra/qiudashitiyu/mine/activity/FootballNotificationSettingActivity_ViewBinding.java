/*
 * Fills the nine view fields of a football notification settings screen: one LinearLayout and
 * eight SwitchCompat toggles. Each one is looked up in source by its resource id, along with a
 * description string and the expected class. unbind later nulls the same nine fields, and it must
 * be called at most once per instance.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.c_2;

public class FootballNotificationSettingActivity_ViewBinding implements Unbinder {
	/**
	 * Holds the screen from construction until unbind. A null value marks the bindings as already
	 * cleared.
	 */
	private FootballNotificationSettingActivity target;

	public FootballNotificationSettingActivity_ViewBinding(FootballNotificationSettingActivity target, View source) {
		this.target = target;

		target.linearLayout_notification_football = c_2.c(source, R.id.linearLayout_notification_football,
                "field 'linearLayout_notification_football'", LinearLayout.class);
		target.switch_notifacation_receive_football = c_2.c(source, R.id.switch_notifacation_receive_football,
                "field 'switch_notifacation_receive_football'", SwitchCompat.class);
		target.switch_notifacation_launch_constitute = c_2.c(source, R.id.switch_notifacation_launch_constitute,
                "field 'switch_notifacation_launch_constitute'", SwitchCompat.class);
		target.switch_notifacation_start = c_2.c(source, R.id.switch_notifacation_start,
                "field 'switch_notifacation_start'", SwitchCompat.class);
		target.switch_notifacation_end = c_2.c(source, R.id.switch_notifacation_end,
                "field 'switch_notifacation_end'", SwitchCompat.class);
		target.switch_notifacation_goal = c_2.c(source, R.id.switch_notifacation_goal,
                "field 'switch_notifacation_goal'", SwitchCompat.class);
		target.switch_notifacation_red_card = c_2.c(source, R.id.switch_notifacation_red_card,
                "field 'switch_notifacation_red_card'", SwitchCompat.class);
		target.switch_notifacation_yellow_card = c_2.c(source, R.id.switch_notifacation_yellow_card,
                "field 'switch_notifacation_yellow_card'", SwitchCompat.class);
		target.switch_notifacation_corner_kick = c_2.c(source, R.id.switch_notifacation_corner_kick,
                "field 'switch_notifacation_corner_kick'", SwitchCompat.class);
	}

	@Override
	public void unbind() {
		FootballNotificationSettingActivity target = this.target;
		// A second unbind finds target already null and throws instead of silently clearing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The own reference is dropped before the fields are cleared, so a repeated call is caught
		// by the check above.
		this.target = null;

		// Nulling each view field leaves the screen holding no references to the views it was
		// bound to.
		target.linearLayout_notification_football = null;
		target.switch_notifacation_receive_football = null;
		target.switch_notifacation_launch_constitute = null;
		target.switch_notifacation_start = null;
		target.switch_notifacation_end = null;
		target.switch_notifacation_goal = null;
		target.switch_notifacation_red_card = null;
		target.switch_notifacation_yellow_card = null;
		target.switch_notifacation_corner_kick = null;
	}
}
