/*
 * Binds the widgets of a LinearLayout-rooted form: a submit button, two text inputs, a radio group
 * with three radio buttons, a list and two count labels. bind looks up each id in turn and throws
 * a NullPointerException naming the first one it cannot find. Otherwise it casts the root and
 * stores every reference through the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class FeedbackBinding {
    private final LinearLayout rootView;

    public final Button submitButton;

    public final EditText feedbackText;

    public final EditText contactInput;

    /**
     * The group and the three radio buttons are looked up separately by their own ids; bind does
     * not check that the buttons sit inside this group.
     */
    public final RadioGroup feedbackTypeGroup;

    public final RadioButton typeButton1;

    public final RadioButton typeButton2;

    public final RadioButton typeButton3;

    public final RecyclerView feedbackList;

    /**
     * These are labels only; bind neither computes nor sets any count.
     */
    public final TextView pictureCountText;

    public final TextView textCountText;

    /**
     * Private, so instances come only from bind; the three RadioButton parameters share a type and
     * must stay in matching order at the call.
     */
    private FeedbackBinding(LinearLayout rootView, Button submitButton, EditText feedbackText, EditText contactInput, RadioGroup feedbackTypeGroup,
            RadioButton typeButton1, RadioButton typeButton2, RadioButton typeButton3, RecyclerView feedbackList, TextView pictureCountText,
            TextView textCountText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.feedbackText = feedbackText;
        this.contactInput = contactInput;
        this.feedbackTypeGroup = feedbackTypeGroup;
        this.typeButton1 = typeButton1;
        this.typeButton2 = typeButton2;
        this.typeButton3 = typeButton3;
        this.feedbackList = feedbackList;
        this.pictureCountText = pictureCountText;
        this.textCountText = textCountText;
    }

    /**
     * Precondition: root is a LinearLayout holding all ten ids below. If two are absent, say
     * raidoButton_feedback_2 and textView_feedback_text_num, the message names only
     * raidoButton_feedback_2, because its check runs first and ends the walk.
     */
    public static FeedbackBinding bind(View root) {
        int id;
        // On any null lookup, control breaks out of this block to the exception code, with id
        // still set to the lookup that failed.
        missingId: {
            id = R.id.button_feedback_release;
            Button submitButton = ViewBindings.findChildViewById(root, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.edit_feedback_text;
            EditText feedbackText = ViewBindings.findChildViewById(root, id);
            if (feedbackText == null) {
                break missingId;
            }

            id = R.id.edit_lianxifangshi;
            EditText contactInput = ViewBindings.findChildViewById(root, id);
            if (contactInput == null) {
                break missingId;
            }

            id = R.id.radioGroup_feedback_type;
            RadioGroup feedbackTypeGroup = ViewBindings.findChildViewById(root, id);
            if (feedbackTypeGroup == null) {
                break missingId;
            }

            id = R.id.raidoButton_feedback_1;
            RadioButton typeButton1 = ViewBindings.findChildViewById(root, id);
            if (typeButton1 == null) {
                break missingId;
            }

            id = R.id.raidoButton_feedback_2;
            RadioButton typeButton2 = ViewBindings.findChildViewById(root, id);
            if (typeButton2 == null) {
                break missingId;
            }

            id = R.id.raidoButton_feedback_3;
            RadioButton typeButton3 = ViewBindings.findChildViewById(root, id);
            if (typeButton3 == null) {
                break missingId;
            }

            id = R.id.recyclerView_feedBack;
            RecyclerView feedbackList = ViewBindings.findChildViewById(root, id);
            if (feedbackList == null) {
                break missingId;
            }

            id = R.id.textView_feedback_picture_num;
            TextView pictureCountText = ViewBindings.findChildViewById(root, id);
            if (pictureCountText == null) {
                break missingId;
            }

            id = R.id.textView_feedback_text_num;
            TextView textCountText = ViewBindings.findChildViewById(root, id);
            if (textCountText == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups succeed, so a root of another type
            // throws ClassCastException rather than the NullPointerException for an absent view.
            return new FeedbackBinding((LinearLayout) root, submitButton, feedbackText, contactInput, feedbackTypeGroup, typeButton1, typeButton2, typeButton3, feedbackList, pictureCountText, textCountText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
