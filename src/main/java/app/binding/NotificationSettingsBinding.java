/*
 * Binds the views of a notification-settings layout rooted in a LinearLayout: one container
 * layout, eight RelativeLayout rows, eight SwitchCompat toggles and two labels. bind looks up all
 * nineteen ids in a fixed order, rows first, then switches, then texts, and builds the object only
 * when every one is present. Rows and switches come in pairs named for the same event, but the
 * binding does not link them. Any pairing or listener setup is left to the code that uses the
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class NotificationSettingsBinding {
  private final LinearLayout rootView;

  /**
   * The only LinearLayout child field. Its id is looked up first, so a layout missing it reports
   * this id even if other views are also absent.
   */
  public final LinearLayout footballLayout;

  public final RelativeLayout cornerKickLayout;

  public final RelativeLayout endLayout;

  public final RelativeLayout goalLayout;

  public final RelativeLayout launchConstituteLayout;

  public final RelativeLayout receiveFootballLayout;

  public final RelativeLayout redCardLayout;

  public final RelativeLayout startLayout;

  public final RelativeLayout yellowCardLayout;

  /**
   * Each SwitchCompat comes from its own switch_notifacation_ id, so a row and its switch are two
   * separate lookups. A layout that drops only the switch still fails bind.
   */
  public final SwitchCompat cornerKickSwitch;

  public final SwitchCompat endSwitch;

  public final SwitchCompat goalSwitch;

  public final SwitchCompat launchConstituteSwitch;

  public final SwitchCompat receiveFootballSwitch;

  public final SwitchCompat redCardSwitch;

  public final SwitchCompat startSwitch;

  public final SwitchCompat yellowCardSwitch;

  public final TextView gameEndText;

  public final TextView gameStartText;

  /**
   * Nineteen views follow the root, eight RelativeLayout and eight SwitchCompat in the same event
   * order. bind's argument list must follow this order exactly, because a swap within either group
   * still compiles.
   */
  private NotificationSettingsBinding(LinearLayout rootView,
      LinearLayout footballLayout, RelativeLayout cornerKickLayout,
      RelativeLayout endLayout, RelativeLayout goalLayout,
      RelativeLayout launchConstituteLayout, RelativeLayout receiveFootballLayout,
      RelativeLayout redCardLayout, RelativeLayout startLayout,
      RelativeLayout yellowCardLayout, SwitchCompat cornerKickSwitch,
      SwitchCompat endSwitch, SwitchCompat goalSwitch,
      SwitchCompat launchConstituteSwitch, SwitchCompat receiveFootballSwitch,
      SwitchCompat redCardSwitch, SwitchCompat startSwitch,
      SwitchCompat yellowCardSwitch, TextView gameEndText,
      TextView gameStartText) {
    this.rootView = rootView;
    this.footballLayout = footballLayout;
    this.cornerKickLayout = cornerKickLayout;
    this.endLayout = endLayout;
    this.goalLayout = goalLayout;
    this.launchConstituteLayout = launchConstituteLayout;
    this.receiveFootballLayout = receiveFootballLayout;
    this.redCardLayout = redCardLayout;
    this.startLayout = startLayout;
    this.yellowCardLayout = yellowCardLayout;
    this.cornerKickSwitch = cornerKickSwitch;
    this.endSwitch = endSwitch;
    this.goalSwitch = goalSwitch;
    this.launchConstituteSwitch = launchConstituteSwitch;
    this.receiveFootballSwitch = receiveFootballSwitch;
    this.redCardSwitch = redCardSwitch;
    this.startSwitch = startSwitch;
    this.yellowCardSwitch = yellowCardSwitch;
    this.gameEndText = gameEndText;
    this.gameStartText = gameStartText;
  }

  public static NotificationSettingsBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.linearLayout_notification_football;
      // Lookups search below the root, so a view nested inside another bound view is still found
      // by its own id.
      LinearLayout footballLayout = ViewBindings.findChildViewById(rootView, id);
      if (footballLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_notification_corner_kick;
      RelativeLayout cornerKickLayout = ViewBindings.findChildViewById(rootView, id);
      if (cornerKickLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_notification_end;
      RelativeLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_notification_goal;
      RelativeLayout goalLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_notification_launch_constitute;
      RelativeLayout launchConstituteLayout = ViewBindings.findChildViewById(rootView, id);
      if (launchConstituteLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_notification_receive_football;
      RelativeLayout receiveFootballLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveFootballLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_notification_red_card;
      RelativeLayout redCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (redCardLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_notification_start;
      RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_notification_yellow_card;
      RelativeLayout yellowCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (yellowCardLayout == null) {
        break missingId;
      }

      // From here the same event order repeats for the switches, keeping each switch at the same
      // position as its row in the constructor call.
      id = R.id.switch_notifacation_corner_kick;
      // A view with this id that is not a SwitchCompat, such as a platform Switch, fails with
      // ClassCastException at this assignment, since the field type decides the cast.
      SwitchCompat cornerKickSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cornerKickSwitch == null) {
        break missingId;
      }

      id = R.id.switch_notifacation_end;
      SwitchCompat endSwitch = ViewBindings.findChildViewById(rootView, id);
      if (endSwitch == null) {
        break missingId;
      }

      id = R.id.switch_notifacation_goal;
      SwitchCompat goalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (goalSwitch == null) {
        break missingId;
      }

      id = R.id.switch_notifacation_launch_constitute;
      SwitchCompat launchConstituteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (launchConstituteSwitch == null) {
        break missingId;
      }

      id = R.id.switch_notifacation_receive_football;
      SwitchCompat receiveFootballSwitch = ViewBindings.findChildViewById(rootView, id);
      if (receiveFootballSwitch == null) {
        break missingId;
      }

      id = R.id.switch_notifacation_red_card;
      SwitchCompat redCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (redCardSwitch == null) {
        break missingId;
      }

      id = R.id.switch_notifacation_start;
      SwitchCompat startSwitch = ViewBindings.findChildViewById(rootView, id);
      if (startSwitch == null) {
        break missingId;
      }

      id = R.id.switch_notifacation_yellow_card;
      SwitchCompat yellowCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (yellowCardSwitch == null) {
        break missingId;
      }

      // Both text lookups come last. When several ids are absent, the message names the earliest
      // one in the sequence, so these two are named only if all the rest were found.
      id = R.id.textView_game_end;
      TextView gameEndText = ViewBindings.findChildViewById(rootView, id);
      if (gameEndText == null) {
        break missingId;
      }

      id = R.id.textView_game_start;
      TextView gameStartText = ViewBindings.findChildViewById(rootView, id);
      if (gameStartText == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the LinearLayout cast of the root is the one
      // check left.
      return new NotificationSettingsBinding((LinearLayout) rootView, footballLayout,
          cornerKickLayout, endLayout, goalLayout, launchConstituteLayout, receiveFootballLayout,
          redCardLayout, startLayout, yellowCardLayout, cornerKickSwitch, endSwitch, goalSwitch,
          launchConstituteSwitch, receiveFootballSwitch, redCardSwitch, startSwitch,
          yellowCardSwitch, gameEndText, gameStartText);
    }
    // Suppose the layout lacks switch_notifacation_goal: the first eleven lookups pass, id is left
    // at that value, and the exception appends its full package:type/entry name to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
