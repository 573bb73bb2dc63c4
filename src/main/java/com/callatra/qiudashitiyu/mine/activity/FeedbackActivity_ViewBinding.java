/*
 * Wires FeedbackActivity's views and its release button in the ButterKnife pattern. The
 * constructor finds each view in source by id, assigns it to the activity's field, and attaches a
 * debouncing click listener that calls target.feedback(). unbind clears those fields and the
 * listener, and can succeed only once.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.sports.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private FeedbackActivity target;

  /**
   * Kept so unbind can detach the click listener it attached.
   */
  private View releaseButton;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout must contain every bound view.
    target.recyclerView_feedBack = Utils.findRequiredViewAsType(source, R.id.recyclerView_feedBack, "field 'recyclerView_feedBack'", RecyclerView.class);
    target.radioGroup_feedback_type = Utils.findRequiredViewAsType(source, R.id.radioGroup_feedback_type, "field 'radioGroup_feedback_type'", RadioGroup.class);
    // The view id edit_feedback_text differs from the field name editText_feedback_text, and the
    // description string names the field.
    target.editText_feedback_text = Utils.findRequiredViewAsType(source, R.id.edit_feedback_text, "field 'editText_feedback_text'", EditText.class);
    target.textView_feedback_text_num = Utils.findRequiredViewAsType(source, R.id.textView_feedback_text_num, "field 'textView_feedback_text_num'", TextView.class);
    target.textView_feedback_picture_num = Utils.findRequiredViewAsType(source, R.id.textView_feedback_picture_num, "field 'textView_feedback_picture_num'", TextView.class);
    target.edit_lianxifangshi = Utils.findRequiredViewAsType(source, R.id.edit_lianxifangshi, "field 'edit_lianxifangshi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_feedback_release, "method 'feedback'");
    releaseButton = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so feedback is not triggered twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.feedback();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind fails here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_feedBack = null;
    target.radioGroup_feedback_type = null;
    target.editText_feedback_text = null;
    target.textView_feedback_text_num = null;
    target.textView_feedback_picture_num = null;
    target.edit_lianxifangshi = null;

    // The listener is removed so the button no longer holds the activity through
    // target.feedback().
    releaseButton.setOnClickListener(null);
    releaseButton = null;
  }
}
