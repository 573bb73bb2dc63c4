/*
 * Looks up the seven child views of a basketball settings screen by resource ID and exposes them
 * as public final fields. The static bind method is the only caller of the private constructor, so
 * an object exists only when every lookup found its view. Otherwise bind throws a
 * NullPointerException naming the first ID it could not find. The view passed to bind must itself
 * be a LinearLayout, because bind casts it to one without a check.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class BasketballSettingBinding {
    /**
     * Private, so bind is the only way to build one; each argument lands in the same-named final
     * field and is never reassigned.
     */
    private BasketballSettingBinding(LinearLayout root, LinearLayout followPushLayout, LinearLayout tipLimitLayout, SwitchCompat shakeSwitch, SwitchCompat showRankSwitch, SwitchCompat voiceSwitch, TextView followMatchPushText, TextView tipLimitText) {
        this.root = root;
        this.followPushLayout = followPushLayout;
        this.tipLimitLayout = tipLimitLayout;
        this.shakeSwitch = shakeSwitch;
        this.showRankSwitch = showRankSwitch;
        this.voiceSwitch = voiceSwitch;
        this.followMatchPushText = followMatchPushText;
        this.tipLimitText = tipLimitText;
    }

    private final LinearLayout root;


    public final LinearLayout followPushLayout;


    public final LinearLayout tipLimitLayout;


    public final SwitchCompat shakeSwitch;


    public final SwitchCompat showRankSwitch;


    public final SwitchCompat voiceSwitch;


    public final TextView followMatchPushText;


    public final TextView tipLimitText;

    public static BasketballSettingBinding bind(View rootView) {


        // Holds the ID of the lookup in progress, so when a check breaks out it still names the
        // view that was missing.
        int id;
        // A break leaves this labeled block past the return and falls to the error path below.
        // Lookups run in a fixed order, so with both the shake and voice switches missing only the
        // shake switch is reported.
        missingId:
        {
            id = R.id.linearLayout_basketball_setting_follow_push;
            LinearLayout followPushLayout = ViewBindings.findChildViewById(rootView, id);
            if (followPushLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout_basketball_setting_tipLimit;
            LinearLayout tipLimitLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipLimitLayout == null) {
                break missingId;
            }

            id = R.id.switch_basketball_setting_shake;
            SwitchCompat shakeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (shakeSwitch == null) {
                break missingId;
            }

            id = R.id.switch_basketball_setting_show_rank;
            SwitchCompat showRankSwitch = ViewBindings.findChildViewById(rootView, id);
            if (showRankSwitch == null) {
                break missingId;
            }

            id = R.id.switch_basketball_setting_voice;
            SwitchCompat voiceSwitch = ViewBindings.findChildViewById(rootView, id);
            if (voiceSwitch == null) {
                break missingId;
            }

            id = R.id.textView_basketball_setting_follow_match_push;
            TextView followMatchPushText = ViewBindings.findChildViewById(rootView, id);
            if (followMatchPushText == null) {
                break missingId;
            }

            id = R.id.textView_basketball_setting_tipLimit;
            TextView tipLimitText = ViewBindings.findChildViewById(rootView, id);
            if (tipLimitText == null) {
                break missingId;
            }

            return new BasketballSettingBinding((LinearLayout) rootView, followPushLayout, tipLimitLayout, shakeSwitch, showRankSwitch, voiceSwitch, followMatchPushText, tipLimitText);
        }
        // getResourceName gives the full package:type/entry form, so a missing voice switch yields
        // a message ending in id/switch_basketball_setting_voice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
