/*
 * Holds typed references to notification setting views under a LinearLayout root: one LinearLayout
 * section, three RelativeLayout rows, three SwitchCompat switches and two labels. The static bind
 * method finds all nine required views in a fixed order. It either builds the binding with every
 * field set or throws a NullPointerException naming the first id not found.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.callatra.qiudashitiyu.R;

public final class BasketballNotificationBinding {
  private final LinearLayout rootView;

  public final LinearLayout basketballLayout;

  public final RelativeLayout endLayout;

  public final RelativeLayout receiveBasketballLayout;

  public final RelativeLayout startLayout;

  /**
   * Typed as SwitchCompat, so a view of any other class under this id fails the cast in bind.
   */
  public final SwitchCompat endSwitch;

  public final SwitchCompat receiveBasketballSwitch;

  public final SwitchCompat startSwitch;

  public final TextView endText;

  public final TextView startText;

  /**
   * Private and check-free; only bind calls it, and only after all nine lookups returned non-null
   * views.
   */
  private BasketballNotificationBinding(LinearLayout rootView, LinearLayout basketballLayout,
      RelativeLayout endLayout, RelativeLayout receiveBasketballLayout,
      RelativeLayout startLayout, SwitchCompat endSwitch, SwitchCompat receiveBasketballSwitch,
      SwitchCompat startSwitch, TextView endText, TextView startText) {
    this.rootView = rootView;
    this.basketballLayout = basketballLayout;
    this.endLayout = endLayout;
    this.receiveBasketballLayout = receiveBasketballLayout;
    this.startLayout = startLayout;
    this.endSwitch = endSwitch;
    this.receiveBasketballSwitch = receiveBasketballSwitch;
    this.startSwitch = startSwitch;
    this.endText = endText;
    this.startText = startText;
  }

  /**
   * findChildViewById searches only below the root and returns null when no descendant has the id.
   * If the root is not a ViewGroup, the first lookup already yields null, and the error names the
   * basketball layout id.
   */
  public static BasketballNotificationBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linearLayout_notification_basketball;
      LinearLayout basketballLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (basketballLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_notification_end;
      RelativeLayout endLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_notification_receive_basketball;
      RelativeLayout receiveBasketballLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiveBasketballLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_notification_start;
      RelativeLayout startLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.switch_notifacation_end;
      SwitchCompat endSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (endSwitch == null) {
        break missingId;
      }

      id = R.id.switch_notifacation_receive_basketball;
      SwitchCompat receiveBasketballSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (receiveBasketballSwitch == null) {
        break missingId;
      }

      id = R.id.switch_notifacation_start;
      SwitchCompat startSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (startSwitch == null) {
        break missingId;
      }

      id = R.id.textView_game_end;
      TextView endText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.textView_game_start;
      TextView startText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of another type fails here with
      // ClassCastException even though every lookup succeeded.
      return new BasketballNotificationBinding((LinearLayout) rootView, basketballLayout, endLayout,
          receiveBasketballLayout, startLayout, endSwitch, receiveBasketballSwitch, startSwitch,
          endText, startText);
    }
    // If several views are missing, only the first one checked is named. For example, with both
    // the end switch and the start label absent, id still holds the end switch id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
