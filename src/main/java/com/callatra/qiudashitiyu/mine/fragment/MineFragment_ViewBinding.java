/*
 * Assigns MineFragment's annotated view fields from c_2 lookups on the source view and sets click
 * listeners that call the fragment's navigation methods. Each view that gets a listener is also
 * stored in a field of its own, because unbind must reach it to detach the listener after the
 * fragment's fields are nulled. Two click targets lead to toPersionalSetting (the logged-in header
 * and the avatar) and two lead to toTaskCenter (the task centre row and a separate button); the
 * rest map one view to one method. unbind nulls the fourteen bound fields, then detaches and drops
 * the twelve listener views.
 */
package com.callatra.qiudashitiyu.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.b_2;
import f1.c_2;

/**
 * 个人中心
 */

public class MineFragment_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind; unbind uses a null here to detect a second call.
     */
    private MineFragment target;
    /**
     * These are the views that hold listeners. They are kept so unbind can detach them even though
     * the fragment's own fields are already null.
     */
    private View viewLogin;
    private View viewHead;
    private View viewTaskCenter;
    private View viewVoucherCenter;
    private View viewButtonTaskCenter;
    private View viewSetting;
    private View viewCollected;
    private View viewCoupon;
    private View viewFeedback;
    private View viewMessageCentre;
    private View viewPurchased;
    private View viewCustomerService;

    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;
        target.linearLayout_mine_top_unlogin = c_2.c(source, R.Ids.linearLayout_mine_top_unlogin,
                "field 'linearLayout_mine_top_unlogin'", LinearLayout.class);
        View view;
        // The login header is both a bound field and a click target, so the same view is stored in
        // the fragment and in viewLogin.
        view = c_2.b(source, R.Ids.linearLayout_mine_top_login, "field 'linearLayout_mine_top_login' and method 'toPersionalSetting'");
        target.linearLayout_mine_top_login = view;
        viewLogin = view;
        // The anonymous b_2 subclasses capture the constructor's target, not this.target, so they
        // keep calling the fragment until their listener is removed.
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View viewResource) {
                target.toPersionalSetting();
            }
        });
        target.textView_uname = c_2.c(source, R.Ids.textView_uname,
                "field 'textView_uname'", TextView.class);

        // The avatar is looked up once with c_2.b and passed to c_2.a with ImageView.class for the
        // field, while the listener goes on the untyped view kept in viewHead.
        view = c_2.b(source, R.Ids.imageView_my_head,"field 'imageView_my_head' and method 'toPersionalSetting'");
        target.imageView_my_head = c_2.a(view, R.Ids.imageView_my_head,
                "field 'imageView_my_head'", ImageView.class);
        viewHead = view;
        viewHead.setOnClickListener(new b_2() {
            @Override
            public void b(View viewResource) {
                target.toPersionalSetting();
            }
        });

        target.textView_jinbi_value = c_2.c(source, R.Ids.textView_jinbi_value,
                "field 'textView_jinbi_value'", TextView.class);
        target.textView_liaodou_value = c_2.c(source, R.Ids.textView_liaodou_value,
                "field 'textView_liaodou_value'", TextView.class);
        target.textView_mine_sign = c_2.c(source, R.Ids.textView_mine_sign,
                "field 'textView_mine_sign'", TextView.class);
        // The assignment inside the argument list stores the looked-up row in view, which the next
        // line saves for its listener.
        target.relativeLayout_toTaskCenter = c_2.a(view = c_2.b(source, R.Ids.relativeLayout_toTaskCenter,
                "field 'relativeLayout_toTaskCenter' and method 'toTaskCenter'"),
                R.Ids.relativeLayout_toTaskCenter, "field 'relativeLayout_toTaskCenter'", RelativeLayout.class);
        viewTaskCenter = view;
        viewTaskCenter.setOnClickListener(new b_2() {
            @Override
            public void b(View viewResource) {
                target.toTaskCenter();
            }
        });
        target.linearLayout_hide_type_pay_mine_task = c_2.c(source, R.Ids.linearLayout_hide_type_pay_mine_task,
                "field 'linearLayout_hide_type_pay_mine_task'", LinearLayout.class);
        target.linearLayout_hide_type_pay_mine_payMode = c_2.c(source, R.Ids.linearLayout_hide_type_pay_mine_payMode,
                "field 'linearLayout_hide_type_pay_mine_payMode'", LinearLayout.class);

        // The voucher button forwards to toVoucherCenter, which opens the recharge centre
        // activity.
        view = c_2.b(source, R.Ids.button_voucherCenter, "field 'button_voucherCenter' and method 'toVoucherCenter'");
        target.button_voucherCenter = view;
        viewVoucherCenter = view;
        viewVoucherCenter.setOnClickListener(new b_2() {
            @Override
            public void b(View viewResource) {
                target.toVoucherCenter();
            }
        });

        // lyName and llyRecharge are plain View fields with no listener, so no extra reference is
        // kept for unbind.
        target.lyName = c_2.b(source, R.Ids.lyName, "field 'lyName'");
        target.llyRecharge = c_2.b(source, R.Ids.llyRecharge, "field 'llyRecharge'");
        target.rvItem = c_2.c(source, R.Ids.rvItem, "field 'rvItem'", RecyclerView.class);

        // A second view also calls toTaskCenter; it has no fragment field, only
        // viewButtonTaskCenter.
        view = c_2.b(source, R.Ids.button_toTaskCenter, "method 'toTaskCenter'");
        viewButtonTaskCenter = view;
        viewButtonTaskCenter.setOnClickListener(new b_2() {
            @Override
            public void b(View viewResource) {
                target.toTaskCenter();
            }
        });

        // From here on, each clickable row is only a method target, so it goes straight into its
        // listener field without touching the fragment.
        viewSetting = c_2.b(source, R.Ids.relativeLayout_mine_setting,
                "method 'toSetting'");
        viewSetting.setOnClickListener(new b_2() {
            @Override
            public void b(View viewResource) {
                target.toSetting();
            }
        });

        viewCollected = c_2.b(source, R.Ids.relativeLayout_mine_collected,
                "method 'toCollected'");
        viewCollected.setOnClickListener(new b_2() {
            @Override
            public void b(View viewResource) {
                target.toCollected();
            }
        });

        viewCoupon = c_2.b(source, R.Ids.relativeLayout_mine_coupon,
                "method 'toCoupon'");
        viewCoupon.setOnClickListener(new b_2() {
            @Override
            public void b(View viewResource) {
                target.toCoupon();
            }
        });

        viewFeedback = c_2.b(source, R.Ids.relativeLayout_mine_feedback,
                "method 'toFeedback'");
        viewFeedback.setOnClickListener(new b_2() {
            @Override
            public void b(View viewResource) {
                target.toFeedback();
            }
        });

        viewMessageCentre = c_2.b(source, R.Ids.relativeLayout_mine_message_centre,
                "method 'toMessageCentre'");
        viewMessageCentre.setOnClickListener(new b_2() {
            @Override
            public void b(View viewResource) {
                target.toMessageCentre();
            }
        });

        viewPurchased = c_2.b(source, R.Ids.relativeLayout_mine_purchased,
                "method 'toPurchased'");
        viewPurchased.setOnClickListener(new b_2() {
            @Override
            public void b(View viewResource) {
                target.toPurchased();
            }
        });

        // The customer service row calls showCustomerServiceDialog, which opens the same helper as
        // the 联系客服 menu entry.
        viewCustomerService = c_2.b(source, R.Ids.relativeLayout_mine_customer_service,
                "method 'showCustomerServiceDialog'");
        viewCustomerService.setOnClickListener(new b_2() {
            @Override
            public void b(View viewResource) {
                target.showCustomerServiceDialog();
            }
        });

    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment fields are nulled first; the listener views below keep their own
        // references, so detaching their listeners still works afterward.
        target.linearLayout_mine_top_unlogin = null;
        target.linearLayout_mine_top_login = null;
        target.textView_uname = null;
        target.imageView_my_head = null;
        target.textView_jinbi_value = null;
        target.textView_liaodou_value = null;
        target.textView_mine_sign = null;
        target.relativeLayout_toTaskCenter = null;
        target.linearLayout_hide_type_pay_mine_task = null;
        target.linearLayout_hide_type_pay_mine_payMode = null;
        target.button_voucherCenter = null;
        target.lyName = null;
        target.llyRecharge = null;
        target.rvItem = null;

        // Removing each listener drops the anonymous callback that captured the fragment, so the
        // view no longer leads back to it.
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewHead.setOnClickListener(null);
        viewHead = null;
        viewTaskCenter.setOnClickListener(null);
        viewTaskCenter = null;
        viewVoucherCenter.setOnClickListener(null);
        viewVoucherCenter = null;

        viewButtonTaskCenter.setOnClickListener(null);
        viewButtonTaskCenter = null;

        viewSetting.setOnClickListener(null);
        viewSetting = null;

        viewCollected.setOnClickListener(null);
        viewCollected = null;

        viewCoupon.setOnClickListener(null);
        viewCoupon = null;

        viewFeedback.setOnClickListener(null);
        viewFeedback = null;

        viewMessageCentre.setOnClickListener(null);
        viewMessageCentre = null;

        viewPurchased.setOnClickListener(null);
        viewPurchased = null;

        viewCustomerService.setOnClickListener(null);
        viewCustomerService = null;
    }
}
