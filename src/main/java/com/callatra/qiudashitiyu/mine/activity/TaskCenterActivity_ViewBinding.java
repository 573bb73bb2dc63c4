/*
 * Generated ButterKnife binding for TaskCenterActivity that fills seven view fields by id and
 * wires two clickable views to helpFriend and toExchangeActivity. The constructor must run before
 * the activity touches those fields. unbind() nulls them, detaches both listeners and may be
 * called only once.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsator.sports.R;

public class TaskCenterActivity_ViewBinding implements Unbinder {
    /**
     * Nulled at the start of unbind(), so a later second call is rejected.
     */
    private TaskCenterActivity target;

    /**
     * Stored so unbind() can remove their listeners; they are not exposed to the activity.
     */
    private View viewExchangeCoupon;
    private View viewHelpFriend;

    public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field, when the layout lacks the id
        // or the view has another type.
        target.recyclerView_taskcenter_welfare = Utils.findRequiredViewAsType(source, R.id.recyclerView_taskcenter_welfare, "field 'recyclerView_taskcenter_welfare'", RecyclerView.class);
        target.relativeLayout_helpFridend = Utils.findRequiredViewAsType(source, R.id.relativeLayout_helpFridend, "field 'relativeLayout_helpFridend'", RelativeLayout.class);
        target.edit_taskcenter_inputInvitation = Utils.findRequiredViewAsType(source, R.id.edit_taskcenter_inputInvitation, "field 'edit_taskcenter_inputInvitation'", EditText.class);
        target.recyclerView_taskcenter_sign = Utils.findRequiredViewAsType(source, R.id.recyclerView_taskcenter_sign, "field 'recyclerView_taskcenter_sign'", RecyclerView.class);
        target.recyclerView_taskcenter_task = Utils.findRequiredViewAsType(source, R.id.recyclerView_taskcenter_task, "field 'recyclerView_taskcenter_task'", RecyclerView.class);
        target.switch_taskcenter_notifacation = Utils.findRequiredViewAsType(source, R.id.switch_taskcenter_notifacation, "field 'switch_taskcenter_notifacation'", SwitchCompat.class);
        target.textView_taskcenter_top_jinbi = Utils.findRequiredViewAsType(source, R.id.textView_taskcenter_top_jinbi, "field 'textView_taskcenter_top_jinbi'", TextView.class);
        View view;
        // This is where the activity's id-less @OnClick methods get their views: helpFriend on
        // this text view, toExchangeActivity on the next.
        view = Utils.findRequiredView(source, R.id.textView_taskcenter_helpFriend_click, "method 'helpFriend'");
        viewHelpFriend = view;
        // Debouncing drops a second tap that arrives before the first is handled, so helpFriend is
        // not sent twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.helpFriend();
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_taskcenter_exchange_coupon, "method 'toExchangeActivity'");
        viewExchangeCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toExchangeActivity();
            }
        });
    }

    @Override
    public void unbind() {
        TaskCenterActivity target = this.target;
        // Guards against a second unbind() after the fields are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_taskcenter_welfare = null;
        target.relativeLayout_helpFridend = null;
        target.edit_taskcenter_inputInvitation = null;
        target.recyclerView_taskcenter_sign = null;
        target.recyclerView_taskcenter_task = null;
        target.switch_taskcenter_notifacation = null;
        target.textView_taskcenter_top_jinbi = null;

        // Clearing the listeners releases the anonymous classes that refer to the activity.
        viewHelpFriend.setOnClickListener(null);
        viewHelpFriend = null;
        viewExchangeCoupon.setOnClickListener(null);
        viewExchangeCoupon = null;
    }
}
