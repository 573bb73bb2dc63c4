/*
 * Connects ResourceDetailsActivity to its layout: the constructor assigns each view field from
 * source by id and attaches click listeners that call seven handler methods on the activity, and
 * unbind reverses both steps. The seven clickable views are also kept in this object's own fields,
 * because three of them have no field on the activity and unbind needs all seven to detach their
 * listeners. The constructor has to run before the activity uses its view fields. unbind can run
 * only once, and afterwards those fields are null.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.weight.AvatarListLayout;

import f1.b_2;
import f1.c_2;

public class ResourceDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private ResourceDetailsActivity target;

    /**
     * Views that received a click listener, held so unbind can remove those listeners. Follow,
     * recommendUnShow, payDiscount and lookMore are also activity fields; expert, toPay and report
     * are not.
     */
    private View viewFollow;
    private View viewRecommendUnShow;
    private View viewPayDiscount;
    private View viewExpert;
    private View viewToPay;
    private View viewLookMore;
    private View viewReport;

    /**
     * target is final so the anonymous listeners can call its handlers; they keep a reference to
     * it until unbind detaches them.
     */
    public ResourceDetailsActivity_ViewBinding(final ResourceDetailsActivity target, View source) {
        this.target = target;

        // view is reused for every clickable lookup, so each listener has to be attached before
        // the next lookup overwrites it.
        View view;
        // Plain fields are assigned with one call each, using the id, the type and a description
        // string naming the field.
        target.textView_resourceDetails_title = c_2.c(source, R.id.textView_resourceDetails_title, "field 'textView_resourceDetails_title'", TextView.class);
        target.imageView_expert_head = c_2.c(source, R.id.imageView_expert_head, "field 'imageView_expert_head'", ImageView.class);
        target.textView_expert_name = c_2.c(source, R.id.textView_expert_name, "field 'textView_expert_name'", TextView.class);
        target.textView_expert_identity = c_2.c(source, R.id.textView_expert_identity, "field 'textView_expert_identity'", TextView.class);
        target.textView_expert_recentRed = c_2.c(source, R.id.textView_expert_recentRed, "field 'textView_expert_recentRed'", TextView.class);
        target.textView_expert_hit = c_2.c(source, R.id.textView_expert_hit, "field 'textView_expert_hit'", TextView.class);
        // A view that is both a field and a click target is looked up once with a string naming
        // both the field and the handler. That same object is then typed into the field, saved for
        // unbind and given its listener.
        view = c_2.b(source, R.id.textView_follow, "field 'textView_follow' and method 'followExpert'");
        target.textView_follow = c_2.a(view, R.id.textView_follow, "field 'textView_follow'", TextView.class);
        viewFollow = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View source) {
                // Every click on the follow text goes to followExpert; the clicked view passed in
                // is not used.
                target.followExpert();
            }
        });
        target.recyclerView_resourceDetails_match = c_2.c(source, R.id.recyclerView_resourceDetails_match, "field 'recyclerView_resourceDetails_match'", RecyclerView.class);
        // The relativeLayout_resourceDetails_recommendUnShow area follows the same
        // field-plus-listener pattern and calls recommendUnShowToPay.
        view = c_2.b(source, R.id.relativeLayout_resourceDetails_recommendUnShow, "field 'relativeLayout_resourceDetails_recommendUnShow' and method 'recommendUnShowToPay'");
        target.relativeLayout_resourceDetails_recommendUnShow = c_2.a(view, R.id.relativeLayout_resourceDetails_recommendUnShow, "field 'relativeLayout_resourceDetails_recommendUnShow'", RelativeLayout.class);
        viewRecommendUnShow = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View source) {
                target.recommendUnShowToPay();
            }
        });
        target.textView_resourceDetails_releaseTime = c_2.c(source, R.id.textView_resourceDetails_releaseTime, "field 'textView_resourceDetails_releaseTime'", TextView.class);
        target.textView_resourceDetails_look = c_2.c(source, R.id.textView_resourceDetails_look, "field 'textView_resourceDetails_look'", TextView.class);
        target.imageView_resourceDetails_recommend_result = c_2.c(source, R.id.imageView_resourceDetails_recommend_result, "field 'imageView_resourceDetails_recommend_result'", ImageView.class);
        target.relativeLayout_resourceDetails_recommendShow = c_2.c(source, R.id.relativeLayout_resourceDetails_recommendShow, "field 'relativeLayout_resourceDetails_recommendShow'", RelativeLayout.class);
        target.textView_resourceDetails_recommendContent = c_2.c(source, R.id.textView_resourceDetails_recommendContent, "field 'textView_resourceDetails_recommendContent'", TextView.class);
        target.linearLayout_resourceDetails_lookNumber = c_2.c(source, R.id.linearLayout_resourceDetails_lookNumber, "field 'linearLayout_resourceDetails_lookNumber'", LinearLayout.class);
        target.textView_resourceDetails_view_num = c_2.c(source, R.id.textView_resourceDetails_view_num, "field 'textView_resourceDetails_view_num'", TextView.class);
        target.textView_resourceDetails_view_num_more = c_2.c(source, R.id.textView_resourceDetails_view_num_more, "field 'textView_resourceDetails_view_num_more'", TextView.class);
        target.relativeLayout_resourceDetails_pay = c_2.c(source, R.id.relativeLayout_resourceDetails_pay, "field 'relativeLayout_resourceDetails_pay'", RelativeLayout.class);
        target.textView_resourceDetails_pay = c_2.c(source, R.id.textView_resourceDetails_pay, "field 'textView_resourceDetails_pay'", TextView.class);
        target.textView_resourceDetails_pay_yuanjia = c_2.c(source, R.id.textView_resourceDetails_pay_yuanjia, "field 'textView_resourceDetails_pay_yuanjia'", TextView.class);
        // The discount text follows the same pattern and calls showDiscount.
        view = c_2.b(source, R.id.textView_resourceDetails_pay_discount, "field 'textView_resourceDetails_pay_discount' and method 'showDiscount'");
        target.textView_resourceDetails_pay_discount = c_2.a(view, R.id.textView_resourceDetails_pay_discount, "field 'textView_resourceDetails_pay_discount'", TextView.class);
        viewPayDiscount = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View source) {
                target.showDiscount();
            }
        });
        target.avatarListLayout_headList = c_2.c(source, R.id.avatarListLayout_headList, "field 'avatarListLayout_headList'", AvatarListLayout.class);
        target.relativeLayout_resource_details_payFocusMatch_tip = c_2.c(source, R.id.relativeLayout_resource_details_payFocusMatch_tip, "field 'relativeLayout_resource_details_payFocusMatch_tip'", RelativeLayout.class);
        target.switch_resource_details_payFocusMatch_tip = c_2.c(source, R.id.switch_resource_details_payFocusMatch_tip, "field 'switch_resource_details_payFocusMatch_tip'", SwitchCompat.class);
        target.linearLayout_other_resource = c_2.c(source, R.id.linearLayout_other_resource, "field 'linearLayout_other_resource'", LinearLayout.class);
        target.linearLayout_other_expert = c_2.c(source, R.id.linearLayout_other_expert, "field 'linearLayout_other_expert'", LinearLayout.class);
        target.recyclerView_other_expert = c_2.c(source, R.id.recyclerView_other_expert, "field 'recyclerView_other_expert'", RecyclerView.class);
        target.recyclerView_other_resource = c_2.c(source, R.id.recyclerView_other_resource, "field 'recyclerView_other_resource'", RecyclerView.class);
        // The look-more text calls toMatch, so its handler name differs from its field name.
        view = c_2.b(source, R.id.textView_look_more, "field 'textView_look_more' and method 'toMatch'");
        target.textView_look_more = c_2.a(view, R.id.textView_look_more, "field 'textView_look_more'", TextView.class);
        viewLookMore = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View source) {
                target.toMatch();
            }
        });
        target.textView_other_resource_num = c_2.c(source, R.id.textView_other_resource_num, "field 'textView_other_resource_num'", TextView.class);
        target.textView_other_expert_num = c_2.c(source, R.id.textView_other_expert_num, "field 'textView_other_expert_num'", TextView.class);
        // These two field names differ from their ids, which end in _1 and _2.
        target.recyclerView_other_recommend1 = c_2.c(source, R.id.recyclerView_other_recommend_1, "field 'recyclerView_other_recommend1'", RecyclerView.class);
        target.recyclerView_other_recommend2 = c_2.c(source, R.id.recyclerView_other_recommend_2, "field 'recyclerView_other_recommend2'", RecyclerView.class);
        target.linearLayout_other_recommend = c_2.c(source, R.id.linearLayout_other_recommend, "field 'linearLayout_other_recommend'", LinearLayout.class);
        target.imageView_textView_item_ratetuikuan = c_2.c(source, R.id.imageView_textView_item_ratetuikuan, "field 'imageView_textView_item_ratetuikuan'", ImageView.class);
        target.linearLayout_hide_type_match_expert_identity = c_2.c(source, R.id.linearLayout_hide_type_match_expert_identity, "field 'linearLayout_hide_type_match_expert_identity'", LinearLayout.class);
        target.tvBadge = c_2.c(source, R.id.tvBadge, "field 'tvBadge'", TextView.class);
        target.textView_other_recommend_recordRed = c_2.c(source, R.id.textView_other_recommend_recordRed, "field 'textView_other_recommend_recordRed'", TextView.class);
        target.textView_other_recommend_highProfit = c_2.c(source, R.id.textView_other_recommend_highProfit, "field 'textView_other_recommend_highProfit'", TextView.class);
        // The last three click targets have no activity field: the lookup string names only the
        // method, and each view is kept only in this object so unbind can reach it.
        view = c_2.b(source, R.id.linearLayout_resource_details_expert, "method 'toExpert'");
        viewExpert = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View source) {
                target.toExpert();
            }
        });
        // The report text is handled like the expert area and is saved only for unbind.
        view = c_2.b(source, R.id.textView_resourceDetails_report, "method 'report'");
        viewReport = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View source) {
                target.report();
            }
        });
        // The pay text is handled the same way and calls toPay.
        view = c_2.b(source, R.id.textView_resourceDetails_toPay, "method 'toPay'");
        viewToPay = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View source) {
                target.toPay();
            }
        });
    }

    /**
     * Undoes the constructor: it guards against a second call, nulls every activity field, then
     * detaches the listeners and drops the saved views.
     */
    @Override
    public void unbind() {
        ResourceDetailsActivity target = this.target;
        // A second call finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These are the same activity fields the constructor set, in the same order; a field added
        // to the constructor needs a matching line here.
        target.textView_resourceDetails_title = null;
        target.imageView_expert_head = null;
        target.textView_expert_name = null;
        target.textView_expert_identity = null;
        target.textView_expert_recentRed = null;
        target.textView_expert_hit = null;
        target.textView_follow = null;
        target.recyclerView_resourceDetails_match = null;
        target.relativeLayout_resourceDetails_recommendUnShow = null;
        target.textView_resourceDetails_releaseTime = null;
        target.textView_resourceDetails_look = null;
        target.imageView_resourceDetails_recommend_result = null;
        target.relativeLayout_resourceDetails_recommendShow = null;
        target.textView_resourceDetails_recommendContent = null;
        target.linearLayout_resourceDetails_lookNumber = null;
        target.textView_resourceDetails_view_num = null;
        target.textView_resourceDetails_view_num_more = null;
        target.relativeLayout_resourceDetails_pay = null;
        target.textView_resourceDetails_pay = null;
        target.textView_resourceDetails_pay_yuanjia = null;
        target.textView_resourceDetails_pay_discount = null;
        target.avatarListLayout_headList = null;
        target.relativeLayout_resource_details_payFocusMatch_tip = null;
        target.switch_resource_details_payFocusMatch_tip = null;
        target.linearLayout_other_resource = null;
        target.linearLayout_other_expert = null;
        target.recyclerView_other_expert = null;
        target.recyclerView_other_resource = null;
        target.textView_look_more = null;
        target.textView_other_resource_num = null;
        target.textView_other_expert_num = null;
        target.recyclerView_other_recommend1 = null;
        target.recyclerView_other_recommend2 = null;
        target.linearLayout_other_recommend = null;
        target.imageView_textView_item_ratetuikuan = null;
        target.linearLayout_hide_type_match_expert_identity = null;
        target.tvBadge = null;
        target.textView_other_recommend_recordRed = null;
        target.textView_other_recommend_highProfit = null;

        // Listeners are removed through the saved views rather than the activity fields, which
        // were just nulled; this also covers the three views the activity never held. Removing
        // them drops each view's reference to a listener that captures the activity.
        viewFollow.setOnClickListener(null);
        viewFollow = null;
        viewRecommendUnShow.setOnClickListener(null);
        viewRecommendUnShow = null;
        viewPayDiscount.setOnClickListener(null);
        viewPayDiscount = null;
        viewLookMore.setOnClickListener(null);
        viewLookMore = null;
        viewExpert.setOnClickListener(null);
        viewExpert = null;
        viewReport.setOnClickListener(null);
        viewReport = null;
        viewToPay.setOnClickListener(null);
        viewToPay = null;
    }
}
