/*
 * Gathers eleven views from under a LinearLayout root: six container layouts, three switches and
 * two text views. bind checks them one by one in a fixed order and returns a fully populated
 * instance only if every id is found. The first absent id ends the search and is reported by
 * resource name in a NullPointerException. Nothing here reads or sets switch state; the fields
 * only expose the widgets to the caller.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * View Binding类用于以类型安全的方式轻松地与视图交互。
 */
public final class NotificationSettingsBinding2 {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout nested under the root, never the root object itself, because the lookup
     * searches only the root's descendants.
     */
    @NonNull
    public final LinearLayout notificationLayout;

    @NonNull
    public final RelativeLayout basketballLayout;

    @NonNull
    public final RelativeLayout footballLayout;

    @NonNull
    public final RelativeLayout newProgrammeLayout;

    @NonNull
    public final RelativeLayout notDisturbLayout;

    @NonNull
    public final RelativeLayout switchLayout;

    /**
     * The three switch fields are typed as the androidx.appcompat SwitchCompat, so a platform
     * Switch under these ids would fail the cast in bind.
     */
    @NonNull
    public final SwitchCompat newProgrammeSwitch;

    @NonNull
    public final SwitchCompat notDisturbSwitch;

    @NonNull
    public final SwitchCompat notificationSwitch;

    @NonNull
    public final TextView basketballFocusText;

    @NonNull
    public final TextView footballFocusText;

    /**
     * Private: instances come only from bind, which passes only views it has found and checked
     * against null.
     */
    private NotificationSettingsBinding2(@NonNull LinearLayout rootView,
            @NonNull LinearLayout notificationLayout, @NonNull RelativeLayout basketballLayout,
            @NonNull RelativeLayout footballLayout, @NonNull RelativeLayout newProgrammeLayout,
            @NonNull RelativeLayout notDisturbLayout, @NonNull RelativeLayout switchLayout,
            @NonNull SwitchCompat newProgrammeSwitch, @NonNull SwitchCompat notDisturbSwitch,
            @NonNull SwitchCompat notificationSwitch, @NonNull TextView basketballFocusText,
            @NonNull TextView footballFocusText) {
        this.rootView = rootView;
        this.notificationLayout = notificationLayout;
        this.basketballLayout = basketballLayout;
        this.footballLayout = footballLayout;
        this.newProgrammeLayout = newProgrammeLayout;
        this.notDisturbLayout = notDisturbLayout;
        this.switchLayout = switchLayout;
        this.newProgrammeSwitch = newProgrammeSwitch;
        this.notDisturbSwitch = notDisturbSwitch;
        this.notificationSwitch = notificationSwitch;
        this.basketballFocusText = basketballFocusText;
        this.footballFocusText = footballFocusText;
    }

    @NonNull
    public static NotificationSettingsBinding2 bind(@NonNull View rootView) {
        int id;
        // Labeled block: every null check breaks out of it to the throw, so the return inside it
        // runs only when all eleven lookups succeed.
        missingId: {
            id = R.id.linearLayout_notification;
            LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationLayout == null) {
                break missingId;
            }

            // Example: if the root contains the notification layout but not this row, the first
            // check passes, this one fails, and the exception names
            // relativeLayout_mine_notification_basketball.
            id = R.id.relativeLayout_mine_notification_basketball;
            RelativeLayout basketballLayout = ViewBindings.findChildViewById(rootView, id);
            if (basketballLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout_mine_notification_football;
            RelativeLayout footballLayout = ViewBindings.findChildViewById(rootView, id);
            if (footballLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout_mine_notification_newProgramme;
            RelativeLayout newProgrammeLayout = ViewBindings.findChildViewById(rootView, id);
            if (newProgrammeLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout_mine_notification_not_Disturb;
            RelativeLayout notDisturbLayout = ViewBindings.findChildViewById(rootView, id);
            if (notDisturbLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout_mine_notification_switch;
            RelativeLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
            if (switchLayout == null) {
                break missingId;
            }

            id = R.id.switch_newProgramme;
            // Each lookup searches the views under the root, not the root itself, so none of these
            // ids may sit on the root view.
            SwitchCompat newProgrammeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (newProgrammeSwitch == null) {
                break missingId;
            }

            id = R.id.switch_notDisturb;
            SwitchCompat notDisturbSwitch = ViewBindings.findChildViewById(rootView, id);
            if (notDisturbSwitch == null) {
                break missingId;
            }

            id = R.id.switch_notifacation;
            SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (notificationSwitch == null) {
                break missingId;
            }

            // The two text views are checked last; a missing one is reported only if every layout
            // and switch before it was found.
            id = R.id.textView_focusBasketball;
            TextView basketballFocusText = ViewBindings.findChildViewById(rootView, id);
            if (basketballFocusText == null) {
                break missingId;
            }

            id = R.id.textView_focusFootball;
            TextView footballFocusText = ViewBindings.findChildViewById(rootView, id);
            if (footballFocusText == null) {
                break missingId;
            }

            // The root cast runs only after all eleven lookups, so a root that is not a
            // LinearLayout fails here with ClassCastException rather than with the missing-id
            // message.
            return new NotificationSettingsBinding2((LinearLayout) rootView, notificationLayout,
                    basketballLayout, footballLayout, newProgrammeLayout, notDisturbLayout,
                    switchLayout, newProgrammeSwitch, notDisturbSwitch, notificationSwitch,
                    basketballFocusText, footballFocusText);
        }
        // Uses the id from the last assignment above, which is always the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
