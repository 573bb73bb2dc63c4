/*
 * Assigns the six view fields of the notification settings screen from source by id and expected
 * class. It also attaches click listeners to the football and basketball rows that call the
 * screen's matching navigation methods. The two row views are kept so unbind can detach their
 * listeners after nulling the fields. unbind throws if it is called a second time.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.b_2;
import f1.c_2;

public class NotificationSettingActivity_ViewBinding implements Unbinder {
	private NotificationSettingActivity target;

	/**
	 * Kept only so unbind can remove the listener set on this view.
	 */
	private View footballClickView;
	private View basketballClickView;

	/**
	 * target is final because the anonymous listeners below capture it.
	 */
	public NotificationSettingActivity_ViewBinding(final NotificationSettingActivity target, View source) {
		this.target = target;

		target.linearLayout_notification = c_2.c(source, R.id.linearLayout_notification,
                "field 'linearLayout_notification'", LinearLayout.class);
		target.switch_notifacation = c_2.c(source, R.id.switch_notifacation, "field 'switch_notifacation'",
                SwitchCompat.class);
		target.textView_focusFootball = c_2.c(source, R.id.textView_focusFootball, "field 'textView_focusFootball'",
                TextView.class);
		target.textView_focusBasketball = c_2.c(source, R.id.textView_focusBasketball, "field 'textView_focusBasketball'",
                TextView.class);
		target.switch_newProgramme = c_2.c(source, R.id.switch_newProgramme, "field 'switch_newProgramme'",
                SwitchCompat.class);
		target.switch_notDisturb = c_2.c(source, R.id.switch_notDisturb, "field 'switch_notDisturb'",
                SwitchCompat.class);
		View view;
		view = c_2.b(source, R.id.relativeLayout_mine_notification_football, "method 'toFootballNotification'");
		footballClickView = view;
		// The anonymous b_2 forwards its b(View) call to toFootballNotification.
		view.setOnClickListener(new b_2() {
			@Override
			public void b(View v) {
				target.toFootballNotification();
			}
		});
		view = c_2.b(source, R.id.relativeLayout_mine_notification_basketball, "method 'toBasketballNotification'");
		basketballClickView = view;
		// The anonymous b_2 forwards its b(View) call to toBasketballNotification.
		view.setOnClickListener(new b_2() {
			@Override
			public void b(View v) {
				target.toBasketballNotification();
			}
		});
	}

	@Override
	public void unbind() {
		NotificationSettingActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the reference first makes any repeated unbind fail at the check above.
		this.target = null;

		target.linearLayout_notification = null;
		target.switch_notifacation = null;
		target.textView_focusFootball = null;
		target.textView_focusBasketball = null;
		target.switch_newProgramme = null;
		target.switch_notDisturb = null;

		// The listeners are removed so the row views stop referring to the screen through the
		// captured target.
		footballClickView.setOnClickListener(null);
		footballClickView = null;
		basketballClickView.setOnClickListener(null);
		basketballClickView = null;
	}
}
