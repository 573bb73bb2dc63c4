/*
 * Holds seven child views of a LinearLayout-rooted form: a button, two text inputs, a RecyclerView
 * and three labels. bind fetches them by id in a fixed order and stops at the first lookup that
 * returns null. It then throws a NullPointerException carrying that id's resource name. Only a
 * complete set reaches the private constructor, so every public field is non-null once bind
 * returns.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class FeedbackBinding2 {

    private final LinearLayout rootView;

    @NonNull
    public final Button releaseButton;

    @NonNull
    public final EditText textInput;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final RecyclerView picturesList;

    @NonNull
    public final TextView pictureNum;

    @NonNull
    public final TextView textNum;

    @NonNull
    public final TextView reportTitle;

    /**
     * Only bind calls this, and it passes views it has already checked against null, so no caller
     * ever sees a half-filled holder.
     */
    private FeedbackBinding2(@NonNull LinearLayout rootView, @NonNull Button releaseButton,
            @NonNull EditText textInput, @NonNull EditText amountInput,
            @NonNull RecyclerView picturesList, @NonNull TextView pictureNum,
            @NonNull TextView textNum, @NonNull TextView reportTitle) {
        this.rootView = rootView;
        this.releaseButton = releaseButton;
        this.textInput = textInput;
        this.amountInput = amountInput;
        this.picturesList = picturesList;
        this.pictureNum = pictureNum;
        this.textNum = textNum;
        this.reportTitle = reportTitle;
    }

    @NonNull
    public static FeedbackBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.button_feedback_release;
            // findChildViewById is generic, so its result is cast to Button at this assignment. A
            // view of another class under this id fails with ClassCastException instead of taking
            // the null branch.
            Button releaseButton = ViewBindings.findChildViewById(rootView, id);
            if (releaseButton == null) {
                break missingId;
            }

            id = R.id.edit_feedback_text;
            EditText textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            // amountInput is read from edit_resource_feedback_amount and reportTitle from
            // textView_report_resource_title. These ids do not follow the field names, so renaming
            // either id in the layout must be matched here by hand.
            id = R.id.edit_resource_feedback_amount;
            EditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.recyclerView_feedBack;
            RecyclerView picturesList = ViewBindings.findChildViewById(rootView, id);
            if (picturesList == null) {
                break missingId;
            }

            id = R.id.textView_feedback_picture_num;
            TextView pictureNum = ViewBindings.findChildViewById(rootView, id);
            if (pictureNum == null) {
                break missingId;
            }

            id = R.id.textView_feedback_text_num;
            TextView textNum = ViewBindings.findChildViewById(rootView, id);
            if (textNum == null) {
                break missingId;
            }

            id = R.id.textView_report_resource_title;
            TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportTitle == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A root that is not a LinearLayout
            // therefore throws ClassCastException here, not the missing-id message below.
            return new FeedbackBinding2((LinearLayout) rootView, releaseButton, textInput,
                    amountInput, picturesList, pictureNum, textNum, reportTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
