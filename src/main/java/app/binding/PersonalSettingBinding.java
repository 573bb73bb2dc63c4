/*
 * Gathers ten widgets from under a LinearLayout root: a nickname field, a head image, the rbMan
 * and rbWoman radio buttons with the rgSex RadioGroup, three LinearLayout rows, and
 * removeAccountLayout with removeAccountText. bind resolves each id in a fixed order and returns
 * an instance only when all are found. Otherwise it throws naming the first missing id. The class
 * holds references only and sets no listeners or state.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * View Binding类用于以类型安全的方式轻松地与视图交互。
 */
public final class PersonalSettingBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText nicknameInput;

    @NonNull
    public final ImageView headImage;

    /**
     * manRadio and womanRadio are looked up on their own; bind does not check that they sit inside
     * sexRadioGroup.
     */
    @NonNull
    public final RadioButton manRadio;

    @NonNull
    public final RadioButton womanRadio;

    @NonNull
    public final LinearLayout headLayout;

    @NonNull
    public final LinearLayout nicknameLayout;

    @NonNull
    public final LinearLayout sexLayout;

    @NonNull
    public final RelativeLayout removeAccountLayout;

    @NonNull
    public final RadioGroup sexRadioGroup;

    @NonNull
    public final TextView removeAccountText;

    /**
     * Private, so every instance comes from bind with all ten views already checked against null.
     */
    private PersonalSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText nicknameInput,
            @NonNull ImageView headImage, @NonNull RadioButton manRadio,
            @NonNull RadioButton womanRadio, @NonNull LinearLayout headLayout,
            @NonNull LinearLayout nicknameLayout, @NonNull LinearLayout sexLayout,
            @NonNull RelativeLayout removeAccountLayout, @NonNull RadioGroup sexRadioGroup,
            @NonNull TextView removeAccountText) {
        this.rootView = rootView;
        this.nicknameInput = nicknameInput;
        this.headImage = headImage;
        this.manRadio = manRadio;
        this.womanRadio = womanRadio;
        this.headLayout = headLayout;
        this.nicknameLayout = nicknameLayout;
        this.sexLayout = sexLayout;
        this.removeAccountLayout = removeAccountLayout;
        this.sexRadioGroup = sexRadioGroup;
        this.removeAccountText = removeAccountText;
    }

    @NonNull
    public static PersonalSettingBinding bind(@NonNull View rootView) {
        int id;
        // A break from any null check jumps past the return to the throw after this block.
        missingId: {
            id = R.id.edit_nickname;
            EditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
            if (nicknameInput == null) {
                break missingId;
            }

            id = R.id.imageView_personal_setting_head;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.rbMan;
            RadioButton manRadio = ViewBindings.findChildViewById(rootView, id);
            if (manRadio == null) {
                break missingId;
            }

            id = R.id.rbWoman;
            RadioButton womanRadio = ViewBindings.findChildViewById(rootView, id);
            if (womanRadio == null) {
                break missingId;
            }

            // Despite the relativeLayout_ prefix, this id must resolve to a LinearLayout: the
            // generic lookup is cast to the local's type on assignment, so a RelativeLayout here
            // throws ClassCastException, not the missing-view error.
            id = R.id.relativeLayout_mine_personal_setting_head;
            LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            // The same holds for the nickname and sex rows; of the four row fields, only
            // removeAccountLayout is typed RelativeLayout.
            id = R.id.relativeLayout_mine_personal_setting_nickname;
            LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nicknameLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout_mine_personal_setting_sex;
            LinearLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
            if (sexLayout == null) {
                break missingId;
            }

            // Example: with every earlier view present and this row missing, id is
            // R.id.relativeLayout_mine_remove_account when the block exits, and the message ends
            // in that entry name.
            id = R.id.relativeLayout_mine_remove_account;
            RelativeLayout removeAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (removeAccountLayout == null) {
                break missingId;
            }

            id = R.id.rgSex;
            RadioGroup sexRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (sexRadioGroup == null) {
                break missingId;
            }

            id = R.id.textView_remove_account;
            TextView removeAccountText = ViewBindings.findChildViewById(rootView, id);
            if (removeAccountText == null) {
                break missingId;
            }

            // The root is cast last; a root of another class fails here only after all ten lookups
            // have passed.
            return new PersonalSettingBinding((LinearLayout) rootView, nicknameInput, headImage,
                    manRadio, womanRadio, headLayout, nicknameLayout, sexLayout, removeAccountLayout,
                    sexRadioGroup, removeAccountText);
        }
        // The label and this local share the name missingId without conflict, because Java keeps
        // statement labels apart from variable names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
