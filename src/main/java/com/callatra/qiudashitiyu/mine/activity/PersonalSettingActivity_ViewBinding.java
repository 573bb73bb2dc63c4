/*
 * Fills the six view fields of PersonalSettingActivity from a root view and clears them again on
 * unbind. The constructor looks up each id in source and assigns the result to the matching public
 * field. unbind nulls those same fields and may run only once per binding.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.c_2;

public class PersonalSettingActivity_ViewBinding implements Unbinder {
    private PersonalSettingActivity target;

    public PersonalSettingActivity_ViewBinding(PersonalSettingActivity target, View source) {
        this.target = target;

        target.linearLayout_mine_sex = c_2.c(source, R.id.linearLayout_mine_sex,
                "field 'linearLayout_mine_sex'", LinearLayout.class);
        target.textView_sex_man = c_2.c(source, R.id.textView_sex_man,
                "field 'textView_sex_man'", TextView.class);
        target.textView_sex_woman = c_2.c(source, R.id.textView_sex_woman,
                "field 'textView_sex_woman'", TextView.class);
        target.edit_nickname = c_2.c(source, R.id.edit_nickname,
                "field 'edit_nickname'", EditText.class);
        // This field is a plain View, so it uses c_2.b, which takes no class argument, instead of
        // c_2.c.
        target.relativeLayout_mine_remove_account = c_2.b(source, R.id.relativeLayout_mine_remove_account,
                "field 'relativeLayout_mine_remove_account'");
        target.imageView_personal_setting_head = c_2.c(source, R.id.imageView_personal_setting_head,
                "field 'imageView_personal_setting_head'", ImageView.class);
    }

    @Override
    public void unbind() {
        PersonalSettingActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout_mine_sex = null;
        target.textView_sex_man = null;
        target.textView_sex_woman = null;
        target.edit_nickname = null;
        target.relativeLayout_mine_remove_account = null;
        target.imageView_personal_setting_head = null;
    }
}
