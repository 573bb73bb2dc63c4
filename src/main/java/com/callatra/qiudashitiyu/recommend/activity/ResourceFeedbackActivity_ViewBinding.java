/*
 * Connects ResourceFeedbackActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's bound fields, and it routes clicks on the release button to
 * feedback(). unbind undoes both.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.b_2;
import f1.c_2;

public class ResourceFeedbackActivity_ViewBinding implements Unbinder {
  private ResourceFeedbackActivity target;

  /**
   * Kept so that unbind can detach the click listener from the release button.
   */
  private View viewFeedbackRelease;

  public ResourceFeedbackActivity_ViewBinding(ResourceFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView_feedBack = c_2.c(source, R.id.recyclerView_feedBack, "field 'recyclerView_feedBack'", RecyclerView.class);
    target.textView_report_resource_title = c_2.c(source, R.id.textView_report_resource_title, "field 'textView_report_resource_title'", TextView.class);
    target.editText_feedback_text = c_2.c(source, R.id.edit_feedback_text, "field 'editText_feedback_text'", EditText.class);
    target.textView_feedback_text_num = c_2.c(source, R.id.textView_feedback_text_num, "field 'textView_feedback_text_num'", TextView.class);
    target.textView_feedback_picture_num = c_2.c(source, R.id.textView_feedback_picture_num, "field 'textView_feedback_picture_num'", TextView.class);
    target.edit_resource_feedback_amount = c_2.c(source, R.id.edit_resource_feedback_amount, "field 'edit_resource_feedback_amount'", EditText.class);
    view = c_2.b(source, R.id.button_feedback_release, "method 'feedback'");
    viewFeedbackRelease = view;
    // A click on the release button calls target.feedback, which checks the text length and
    // submits the complaint.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.feedback();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because the first one clears target. Clearing the fields and the
    // listener drops the references to the activity's views.
    ResourceFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_feedBack = null;
    target.textView_report_resource_title = null;
    target.editText_feedback_text = null;
    target.textView_feedback_text_num = null;
    target.textView_feedback_picture_num = null;
    target.edit_resource_feedback_amount = null;

    viewFeedbackRelease.setOnClickListener(null);
    viewFeedbackRelease = null;
  }
}
