/*
 * Wires a FootballSettingActivity to its inflated layout. The constructor looks up twelve views by
 * resource id and stores them in the activity's fields, then attaches click listeners to four
 * layout rows that call the matching activity methods. The four row views are kept in fields so
 * that unbind can detach their listeners later. Construction comes first and unbind can succeed
 * only once: afterwards the activity's view fields are null, and a second unbind throws.
 */
package com.callatra.qiudashitiyu.match.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.alsator.sports.R;

import bindings.OnViewClickListener;
import bindings.ViewFinder;

public class FootballSettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here. unbind sets this to null, and that null is also how a
     * repeated unbind is detected.
     */
    private FootballSettingActivity target;

    /**
     * Kept only so unbind can remove the listener installed on each row. The listeners capture the
     * activity, so while they stay attached the views keep the activity reachable.
     */
    private View tipLimitView;
    private View hostGoalVoiceView;
    private View guestGoalVoiceView;
    private View followPushView;

    /**
     * Every view field is assigned before any listener is attached, so by the time a click reaches
     * the activity its view fields are already set.
     */
    public FootballSettingActivity_ViewBinding(final FootballSettingActivity target, View source) {
        this.target = target;

        // Reused for each clickable row: it holds the row just found until the row is copied to
        // its own field and given a listener.
        View view;
        target.textView_football_setting_tipLimit = ViewFinder.findViewAsType(source, R.Ids.textView_football_setting_tipLimit,
                "field 'textView_football_setting_tipLimit'", TextView.class);
        target.textView_football_setting_host_goal_voice = ViewFinder.findViewAsType(source,
                R.Ids.textView_football_setting_host_goal_voice, "field 'textView_football_setting_host_goal_voice'",
                TextView.class);
        target.textView_football_setting_guest_goal_voice = ViewFinder.findViewAsType(source,
                R.Ids.textView_football_setting_guest_goal_voice,
                "field 'textView_football_setting_guest_goal_voice'", TextView.class);
        target.textView_football_setting_follow_match_push = ViewFinder.findViewAsType(source,
                R.Ids.textView_football_setting_follow_match_push,
                "field 'textView_football_setting_follow_match_push'", TextView.class);
        // The eight SwitchCompat fields follow the same pattern as the text views, and the class
        // argument sets the type each view is returned as, matching the field it fills.
        target.switch_football_setting_goal_dialog = ViewFinder.findViewAsType(source,
                R.Ids.switch_football_setting_goal_dialog, "field 'switch_football_setting_goal_dialog'",
                SwitchCompat.class);
        target.switch_football_setting_goal_voice = ViewFinder.findViewAsType(source,
                R.Ids.switch_football_setting_goal_voice, "field 'switch_football_setting_goal_voice'",
                SwitchCompat.class);
        target.switch_football_setting_goal_shake = ViewFinder.findViewAsType(source,
                R.Ids.switch_football_setting_goal_shake, "field 'switch_football_setting_goal_shake'",
                SwitchCompat.class);
        target.switch_football_setting_redCard_dialog = ViewFinder.findViewAsType(source,
                R.Ids.switch_football_setting_redCard_dialog, "field 'switch_football_setting_redCard_dialog'",
                SwitchCompat.class);
        target.switch_football_setting_redCard_voice = ViewFinder.findViewAsType(source,
                R.Ids.switch_football_setting_redCard_voice, "field 'switch_football_setting_redCard_voice'",
                SwitchCompat.class);
        target.switch_football_setting_redCard_shake = ViewFinder.findViewAsType(source,
                R.Ids.switch_football_setting_redCard_shake, "field 'switch_football_setting_redCard_shake'",
                SwitchCompat.class);
        target.switch_football_setting_show_rank = ViewFinder.findViewAsType(source,
                R.Ids.switch_football_setting_show_rank, "field 'switch_football_setting_show_rank'",
                SwitchCompat.class);
        target.switch_football_setting_show_red_yellow_card = ViewFinder.findViewAsType(source,
                R.Ids.switch_football_setting_show_red_yellow_card,
                "field 'switch_football_setting_show_red_yellow_card'", SwitchCompat.class);
        // Clickable rows are looked up with findView rather than findViewAsType, since only
        // View.setOnClickListener is needed. The text argument names the activity method that the
        // click calls.
        view = ViewFinder.findView(source, R.Ids.linearLayout_football_setting_tipLimit, "method 'tipLimit'");
        tipLimitView = view;
        // The anonymous listener captures the final target parameter, not this.target, so nulling
        // this.target does not stop it from calling the activity; only detaching it does.
        view.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.tipLimit();
            }
        });
        view = ViewFinder.findView(source, R.Ids.linearLayout_football_setting_host_goal_voice, "method 'setHostGoalVoice'");
        hostGoalVoiceView = view;
        view.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.setHostGoalVoice();
            }
        });
        view = ViewFinder.findView(source, R.Ids.linearLayout_football_setting_guest_goal_voice, "method 'setGuestGoalVoice'");
        guestGoalVoiceView = view;
        view.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.setGuestGoalVoice();
            }
        });
        view = ViewFinder.findView(source, R.Ids.linearLayout_football_setting_follow_push, "method 'settingFollowPush'");
        followPushView = view;
        view.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.settingFollowPush();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local so the check and the clean-up use one reference.
        // this.target is cleared before anything else, so a second call fails the null check.
        FootballSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Returns the activity's view fields to null so the activity holds no views from this
        // layout after unbinding.
        target.textView_football_setting_tipLimit = null;
        target.textView_football_setting_host_goal_voice = null;
        target.textView_football_setting_guest_goal_voice = null;
        target.textView_football_setting_follow_match_push = null;
        target.switch_football_setting_goal_dialog = null;
        target.switch_football_setting_goal_voice = null;
        target.switch_football_setting_goal_shake = null;
        target.switch_football_setting_redCard_dialog = null;
        target.switch_football_setting_redCard_voice = null;
        target.switch_football_setting_redCard_shake = null;
        target.switch_football_setting_show_rank = null;
        target.switch_football_setting_show_red_yellow_card = null;

        // Detaching each listener drops the captured activity from the view, and only then is the
        // row reference released.
        tipLimitView.setOnClickListener(null);
        tipLimitView = null;
        hostGoalVoiceView.setOnClickListener(null);
        hostGoalVoiceView = null;
        guestGoalVoiceView.setOnClickListener(null);
        guestGoalVoiceView = null;
        followPushView.setOnClickListener(null);
        followPushView = null;
    }
}
