/*
 * Holds typed references to the football settings views under a NestedScrollView root: four
 * LinearLayout rows, eight SwitchCompat switches and four labels. The private constructor only
 * stores them. The static bind method looks up all sixteen required views by id in a fixed order.
 * It either returns a binding with every field set or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import com.callatra.qiudashitiyu.R;

public final class FootballSettingBinding {
  /**
   * Kept as the NestedScrollView cast of the argument given to bind; it is the root itself, not a
   * view found below it.
   */
  private final NestedScrollView rootView;

  public final LinearLayout followPushLayout;

  public final LinearLayout guestGoalVoiceLayout;

  public final LinearLayout hostGoalVoiceLayout;

  public final LinearLayout tipLimitLayout;

  /**
   * Goal dialog, shake and voice are three distinct switches found under three ids, and the red
   * card group repeats that split. Two of them sharing an id would make both fields point at the
   * first match.
   */
  public final SwitchCompat goalDialogSwitch;

  public final SwitchCompat goalShakeSwitch;

  public final SwitchCompat goalVoiceSwitch;

  public final SwitchCompat redCardDialogSwitch;

  public final SwitchCompat redCardShakeSwitch;

  public final SwitchCompat redCardVoiceSwitch;

  public final SwitchCompat showCardSwitch;

  public final SwitchCompat showRankingSwitch;

  public final TextView followMatchPushText;

  public final TextView guestGoalVoiceText;

  public final TextView hostGoalVoiceText;

  public final TextView tipLimitText;

  /**
   * Assigns the sixteen references without checks; bind is what guarantees none of them is null.
   */
  private FootballSettingBinding(NestedScrollView rootView, LinearLayout followPushLayout,
      LinearLayout guestGoalVoiceLayout, LinearLayout hostGoalVoiceLayout,
      LinearLayout tipLimitLayout, SwitchCompat goalDialogSwitch, SwitchCompat goalShakeSwitch,
      SwitchCompat goalVoiceSwitch, SwitchCompat redCardDialogSwitch,
      SwitchCompat redCardShakeSwitch, SwitchCompat redCardVoiceSwitch,
      SwitchCompat showCardSwitch, SwitchCompat showRankingSwitch, TextView followMatchPushText,
      TextView guestGoalVoiceText, TextView hostGoalVoiceText, TextView tipLimitText) {
    this.rootView = rootView;
    this.followPushLayout = followPushLayout;
    this.guestGoalVoiceLayout = guestGoalVoiceLayout;
    this.hostGoalVoiceLayout = hostGoalVoiceLayout;
    this.tipLimitLayout = tipLimitLayout;
    this.goalDialogSwitch = goalDialogSwitch;
    this.goalShakeSwitch = goalShakeSwitch;
    this.goalVoiceSwitch = goalVoiceSwitch;
    this.redCardDialogSwitch = redCardDialogSwitch;
    this.redCardShakeSwitch = redCardShakeSwitch;
    this.redCardVoiceSwitch = redCardVoiceSwitch;
    this.showCardSwitch = showCardSwitch;
    this.showRankingSwitch = showRankingSwitch;
    this.followMatchPushText = followMatchPushText;
    this.guestGoalVoiceText = guestGoalVoiceText;
    this.hostGoalVoiceText = hostGoalVoiceText;
    this.tipLimitText = tipLimitText;
  }

  /**
   * Every lookup goes through findChildViewById, which returns null rather than throwing when no
   * descendant has the id. Each result is therefore tested, and the first null breaks out with id
   * still set to that view.
   */
  public static FootballSettingBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linearLayout_football_setting_follow_push;
      LinearLayout followPushLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (followPushLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_football_setting_guest_goal_voice;
      LinearLayout guestGoalVoiceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (guestGoalVoiceLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_football_setting_host_goal_voice;
      LinearLayout hostGoalVoiceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hostGoalVoiceLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_football_setting_tipLimit;
      LinearLayout tipLimitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipLimitLayout == null) {
        break missingId;
      }

      // The six goal and red card switches are checked in this order before the show card and show
      // ranking switches. If one of these six is missing, its id is reported even when a later
      // switch is missing too.
      id = R.id.switch_football_setting_goal_dialog;
      SwitchCompat goalDialogSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (goalDialogSwitch == null) {
        break missingId;
      }

      id = R.id.switch_football_setting_goal_shake;
      SwitchCompat goalShakeSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (goalShakeSwitch == null) {
        break missingId;
      }

      id = R.id.switch_football_setting_goal_voice;
      SwitchCompat goalVoiceSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (goalVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.switch_football_setting_redCard_dialog;
      SwitchCompat redCardDialogSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (redCardDialogSwitch == null) {
        break missingId;
      }

      id = R.id.switch_football_setting_redCard_shake;
      SwitchCompat redCardShakeSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (redCardShakeSwitch == null) {
        break missingId;
      }

      id = R.id.switch_football_setting_redCard_voice;
      SwitchCompat redCardVoiceSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (redCardVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.switchFootballSettingShowCard;
      SwitchCompat showCardSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (showCardSwitch == null) {
        break missingId;
      }

      id = R.id.switchFootballSettingShowRanking;
      SwitchCompat showRankingSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (showRankingSwitch == null) {
        break missingId;
      }

      id = R.id.textView_football_setting_follow_match_push;
      TextView followMatchPushText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followMatchPushText == null) {
        break missingId;
      }

      id = R.id.textView_football_setting_guest_goal_voice;
      TextView guestGoalVoiceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guestGoalVoiceText == null) {
        break missingId;
      }

      id = R.id.textView_football_setting_host_goal_voice;
      TextView hostGoalVoiceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hostGoalVoiceText == null) {
        break missingId;
      }

      id = R.id.textView_football_setting_tipLimit;
      TextView tipLimitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipLimitText == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all sixteen lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new FootballSettingBinding((NestedScrollView) rootView, followPushLayout,
          guestGoalVoiceLayout, hostGoalVoiceLayout, tipLimitLayout, goalDialogSwitch,
          goalShakeSwitch, goalVoiceSwitch, redCardDialogSwitch, redCardShakeSwitch,
          redCardVoiceSwitch, showCardSwitch, showRankingSwitch, followMatchPushText,
          guestGoalVoiceText, hostGoalVoiceText, tipLimitText);
    }
    // For instance, with only the tip limit layout missing, id holds that layout's id here, and
    // the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
