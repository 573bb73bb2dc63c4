/*
 * Gives typed, final references to 44 child views of a layout whose root is a LinearLayout, so
 * screen code reaches each widget through a field instead of doing its own lookups. The static
 * bind method walks the ids one by one inside a labeled block. The first lookup that comes back
 * null breaks out, and the shared id variable, which still holds that id, is turned into a
 * resource name for the thrown NullPointerException. Only when every lookup succeeds is the root
 * cast and the private constructor called, and it copies each reference into its field without
 * further checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.callatra.qiudashitiyu.R;

/**
 * Final, and the constructor is private, so no subclass or outside caller can create an instance
 * that skipped the null checks in bind.
 */
public final class AiAnalysisBinding {
    /**
     * Holds the same object bind received as root, cast to LinearLayout; it is private, while
     * every child reference is public.
     */
    private final LinearLayout rootView;

    /**
     * LineChart from the MPAndroidChart library, found under chart_ai_1; chart2 comes from
     * chart_ai_2 in the same way.
     */
    public final LineChart chart1;

    public final LineChart chart2;

    public final ImageView aiLogo1;

    public final ImageView aiLogo2;

    public final LinearLayout expertBetRecord;

    public final LinearLayout yesterdayHitCount;

    public final LinearLayout yesterdayHitCount2;

    /**
     * The only RelativeLayout reference, so the lookup under lly_ai succeeds only for a
     * RelativeLayout or a subclass.
     */
    public final RelativeLayout aiLayout;

    public final LinearLayout beyesLayout;

    public final LinearLayout olaLayout;

    /**
     * Found under lly_ola_logo, which is a different id from ly_ola_logo behind olaLogo, so the
     * two fields must not be swapped.
     */
    public final LinearLayout olaLogoLayout;

    public final LinearLayout beyesLogo;

    public final LinearLayout olaLogo;

    public final LinearLayout olaMoreGuess;

    public final LinearLayout recordLayout;

    public final LinearLayout recordOlaLayout;

    public final LinearLayout totalRed1;

    public final LinearLayout totalRed2;

    /**
     * RecyclerViews are only located here; bind sets no adapter or layout manager on them.
     */
    public final RecyclerView allRecordList;

    public final RecyclerView allRecordOlaList;

    public final RecyclerView todayGuessList1;

    public final RecyclerView todayGuessList2;

    /**
     * A descendant of the root found by id, not the root itself; in RecyclerRefreshBinding, by
     * contrast, the root is the refresh layout.
     */
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The TextView fields are located but left untouched; bind reads and sets no text on them.
     */
    public final TextView aiDesc1;

    public final TextView aiDescTitle1;

    public final TextView aiDescTitle2;

    public final TextView aiTitle1;

    public final TextView aiTitle2;

    /**
     * Typed as LinearLayout although its id, tv_beiyesi_more_record, uses the prefix of the
     * TextView ids; the lookup works only if that id names a LinearLayout or a subclass.
     */
    public final LinearLayout beyesMoreRecord;

    public final TextView data1;

    public final TextView data2;

    public final TextView dataTitle1;

    public final TextView dataTitle2;

    public final TextView moreLeague;

    public final TextView olaDesc;

    public final TextView olaNew;

    public final TextView sendServe1;

    public final TextView sendServe2;

    public final TextView total1;

    public final TextView total2;

    public final TextView yesterday1;

    public final TextView yesterday2;

    /**
     * Declared as plain View, so any widget class under view_indicator_beyes or view_indicator_ola
     * passes the lookup.
     */
    public final View beyesIndicator;

    public final View olaIndicator;

    /**
     * Does no validation, because bind passes it only non-null views. Many parameters share a
     * type, so an argument swapped at the call would still compile and put the wrong widget in a
     * field.
     */
    private AiAnalysisBinding(LinearLayout rootView, LineChart chart1, LineChart chart2, ImageView aiLogo1, ImageView aiLogo2,
            LinearLayout expertBetRecord, LinearLayout yesterdayHitCount, LinearLayout yesterdayHitCount2, RelativeLayout aiLayout,
            LinearLayout beyesLayout, LinearLayout olaLayout, LinearLayout olaLogoLayout, LinearLayout beyesLogo, LinearLayout olaLogo,
            LinearLayout olaMoreGuess, LinearLayout recordLayout, LinearLayout recordOlaLayout, LinearLayout totalRed1, LinearLayout totalRed2,
            RecyclerView allRecordList, RecyclerView allRecordOlaList, RecyclerView todayGuessList1, RecyclerView todayGuessList2,
            SwipeRefreshLayout refreshLayout, TextView aiDesc1, TextView aiDescTitle1, TextView aiDescTitle2, TextView aiTitle1,
            TextView aiTitle2, LinearLayout beyesMoreRecord, TextView data1, TextView data2, TextView dataTitle1, TextView dataTitle2,
            TextView moreLeague, TextView olaDesc, TextView olaNew, TextView sendServe1, TextView sendServe2, TextView total1,
            TextView total2, TextView yesterday1, TextView yesterday2, View beyesIndicator, View olaIndicator) {
        // Plain field copies in parameter order; the binding holds references only, so anything
        // done through a field acts on the live widget in the inflated tree.
        this.rootView = rootView;
        this.chart1 = chart1;
        this.chart2 = chart2;
        this.aiLogo1 = aiLogo1;
        this.aiLogo2 = aiLogo2;
        this.expertBetRecord = expertBetRecord;
        this.yesterdayHitCount = yesterdayHitCount;
        this.yesterdayHitCount2 = yesterdayHitCount2;
        this.aiLayout = aiLayout;
        this.beyesLayout = beyesLayout;
        this.olaLayout = olaLayout;
        this.olaLogoLayout = olaLogoLayout;
        this.beyesLogo = beyesLogo;
        this.olaLogo = olaLogo;
        this.olaMoreGuess = olaMoreGuess;
        this.recordLayout = recordLayout;
        this.recordOlaLayout = recordOlaLayout;
        this.totalRed1 = totalRed1;
        this.totalRed2 = totalRed2;
        this.allRecordList = allRecordList;
        this.allRecordOlaList = allRecordOlaList;
        this.todayGuessList1 = todayGuessList1;
        this.todayGuessList2 = todayGuessList2;
        this.refreshLayout = refreshLayout;
        this.aiDesc1 = aiDesc1;
        this.aiDescTitle1 = aiDescTitle1;
        this.aiDescTitle2 = aiDescTitle2;
        this.aiTitle1 = aiTitle1;
        this.aiTitle2 = aiTitle2;
        this.beyesMoreRecord = beyesMoreRecord;
        this.data1 = data1;
        this.data2 = data2;
        this.dataTitle1 = dataTitle1;
        this.dataTitle2 = dataTitle2;
        this.moreLeague = moreLeague;
        this.olaDesc = olaDesc;
        this.olaNew = olaNew;
        this.sendServe1 = sendServe1;
        this.sendServe2 = sendServe2;
        this.total1 = total1;
        this.total2 = total2;
        this.yesterday1 = yesterday1;
        this.yesterday2 = yesterday2;
        this.beyesIndicator = beyesIndicator;
        this.olaIndicator = olaIndicator;
    }

    /**
     * Precondition: root is a LinearLayout that holds a view for every id below. Result: a fully
     * populated binding, or a NullPointerException naming only the first id in lookup order that
     * has no view. For example, if both iv_ai_logo_2 and tvMoreLeague are absent, the message
     * names iv_ai_logo_2, because its check runs earlier and stops the walk.
     */
    public static AiAnalysisBinding bind(View root) {
        // Declared outside the labeled block so its last assigned value can still be read after a
        // break and identifies the lookup that failed.
        int id;
        // Labeled block used as a forward jump: any break skips the return at the end of the block
        // and lands on the exception code after it.
        missingId: {
            // Each step assigns id before its lookup, so whenever a null check breaks, id matches
            // the view that was not found.
            id = R.id.chart_ai_1;
            // findChildViewById searches below root and returns null when no view carries the id.
            // The result is cast to the declared variable type on assignment, so a view of another
            // class under that id throws ClassCastException here instead of taking the break.
            LineChart chart1 = ViewBindings.findChildViewById(root, id);
            if (chart1 == null) {
                break missingId;
            }

            id = R.id.chart_ai_2;
            LineChart chart2 = ViewBindings.findChildViewById(root, id);
            if (chart2 == null) {
                break missingId;
            }

            id = R.id.iv_ai_logo_1;
            ImageView aiLogo1 = ViewBindings.findChildViewById(root, id);
            if (aiLogo1 == null) {
                break missingId;
            }

            id = R.id.iv_ai_logo_2;
            ImageView aiLogo2 = ViewBindings.findChildViewById(root, id);
            if (aiLogo2 == null) {
                break missingId;
            }

            id = R.id.linearLayout_expertDetails_betRecord;
            LinearLayout expertBetRecord = ViewBindings.findChildViewById(root, id);
            if (expertBetRecord == null) {
                break missingId;
            }

            id = R.id.ll_yesterday_hit_count;
            LinearLayout yesterdayHitCount = ViewBindings.findChildViewById(root, id);
            if (yesterdayHitCount == null) {
                break missingId;
            }

            id = R.id.ll_yesterday_hit_count_2;
            LinearLayout yesterdayHitCount2 = ViewBindings.findChildViewById(root, id);
            if (yesterdayHitCount2 == null) {
                break missingId;
            }

            id = R.id.lly_ai;
            RelativeLayout aiLayout = ViewBindings.findChildViewById(root, id);
            if (aiLayout == null) {
                break missingId;
            }

            id = R.id.lly_beyes;
            LinearLayout beyesLayout = ViewBindings.findChildViewById(root, id);
            if (beyesLayout == null) {
                break missingId;
            }

            id = R.id.lly_ola;
            LinearLayout olaLayout = ViewBindings.findChildViewById(root, id);
            if (olaLayout == null) {
                break missingId;
            }

            id = R.id.lly_ola_logo;
            LinearLayout olaLogoLayout = ViewBindings.findChildViewById(root, id);
            if (olaLogoLayout == null) {
                break missingId;
            }

            id = R.id.ly_beyes_logo;
            LinearLayout beyesLogo = ViewBindings.findChildViewById(root, id);
            if (beyesLogo == null) {
                break missingId;
            }

            id = R.id.ly_ola_logo;
            LinearLayout olaLogo = ViewBindings.findChildViewById(root, id);
            if (olaLogo == null) {
                break missingId;
            }

            id = R.id.ly_ola_more_guess;
            LinearLayout olaMoreGuess = ViewBindings.findChildViewById(root, id);
            if (olaMoreGuess == null) {
                break missingId;
            }

            id = R.id.ly_record;
            LinearLayout recordLayout = ViewBindings.findChildViewById(root, id);
            if (recordLayout == null) {
                break missingId;
            }

            id = R.id.ly_record_ola;
            LinearLayout recordOlaLayout = ViewBindings.findChildViewById(root, id);
            if (recordOlaLayout == null) {
                break missingId;
            }

            id = R.id.ly_total_red_1;
            LinearLayout totalRed1 = ViewBindings.findChildViewById(root, id);
            if (totalRed1 == null) {
                break missingId;
            }

            id = R.id.ly_total_red_2;
            LinearLayout totalRed2 = ViewBindings.findChildViewById(root, id);
            if (totalRed2 == null) {
                break missingId;
            }

            id = R.id.rv_all_record;
            RecyclerView allRecordList = ViewBindings.findChildViewById(root, id);
            if (allRecordList == null) {
                break missingId;
            }

            id = R.id.rv_all_record_ola;
            RecyclerView allRecordOlaList = ViewBindings.findChildViewById(root, id);
            if (allRecordOlaList == null) {
                break missingId;
            }

            id = R.id.rv_today_guess_1;
            RecyclerView todayGuessList1 = ViewBindings.findChildViewById(root, id);
            if (todayGuessList1 == null) {
                break missingId;
            }

            id = R.id.rv_today_guess_2;
            RecyclerView todayGuessList2 = ViewBindings.findChildViewById(root, id);
            if (todayGuessList2 == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_ai_desc_1;
            TextView aiDesc1 = ViewBindings.findChildViewById(root, id);
            if (aiDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_ai_desc_title_1;
            TextView aiDescTitle1 = ViewBindings.findChildViewById(root, id);
            if (aiDescTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_ai_desc_title_2;
            TextView aiDescTitle2 = ViewBindings.findChildViewById(root, id);
            if (aiDescTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_ai_title_1;
            TextView aiTitle1 = ViewBindings.findChildViewById(root, id);
            if (aiTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_ai_title_2;
            TextView aiTitle2 = ViewBindings.findChildViewById(root, id);
            if (aiTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_beiyesi_more_record;
            LinearLayout beyesMoreRecord = ViewBindings.findChildViewById(root, id);
            if (beyesMoreRecord == null) {
                break missingId;
            }

            id = R.id.tv_data_1;
            TextView data1 = ViewBindings.findChildViewById(root, id);
            if (data1 == null) {
                break missingId;
            }

            id = R.id.tv_data_2;
            TextView data2 = ViewBindings.findChildViewById(root, id);
            if (data2 == null) {
                break missingId;
            }

            id = R.id.tv_data_title_1;
            TextView dataTitle1 = ViewBindings.findChildViewById(root, id);
            if (dataTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_data_title_2;
            TextView dataTitle2 = ViewBindings.findChildViewById(root, id);
            if (dataTitle2 == null) {
                break missingId;
            }

            id = R.id.tvMoreLeague;
            TextView moreLeague = ViewBindings.findChildViewById(root, id);
            if (moreLeague == null) {
                break missingId;
            }

            id = R.id.tv_ola_desc;
            TextView olaDesc = ViewBindings.findChildViewById(root, id);
            if (olaDesc == null) {
                break missingId;
            }

            id = R.id.tv_ola_new;
            TextView olaNew = ViewBindings.findChildViewById(root, id);
            if (olaNew == null) {
                break missingId;
            }

            id = R.id.tv_send_serve_1;
            TextView sendServe1 = ViewBindings.findChildViewById(root, id);
            if (sendServe1 == null) {
                break missingId;
            }

            id = R.id.tv_send_serve_2;
            TextView sendServe2 = ViewBindings.findChildViewById(root, id);
            if (sendServe2 == null) {
                break missingId;
            }

            id = R.id.tv_total_1;
            TextView total1 = ViewBindings.findChildViewById(root, id);
            if (total1 == null) {
                break missingId;
            }

            id = R.id.tv_total_2;
            TextView total2 = ViewBindings.findChildViewById(root, id);
            if (total2 == null) {
                break missingId;
            }

            id = R.id.tv_yesterday_1;
            TextView yesterday1 = ViewBindings.findChildViewById(root, id);
            if (yesterday1 == null) {
                break missingId;
            }

            id = R.id.tv_yesterday_2;
            TextView yesterday2 = ViewBindings.findChildViewById(root, id);
            if (yesterday2 == null) {
                break missingId;
            }

            id = R.id.view_indicator_beyes;
            View beyesIndicator = ViewBindings.findChildViewById(root, id);
            if (beyesIndicator == null) {
                break missingId;
            }

            id = R.id.view_indicator_ola;
            View olaIndicator = ViewBindings.findChildViewById(root, id);
            if (olaIndicator == null) {
                break missingId;
            }

            // Reached only after all 44 lookups succeeded. The root cast comes last, so a root
            // that is not a LinearLayout throws ClassCastException only when every child id was
            // present.
            return new AiAnalysisBinding((LinearLayout) root, chart1, chart2, aiLogo1, aiLogo2, expertBetRecord, yesterdayHitCount, yesterdayHitCount2, aiLayout, beyesLayout, olaLayout, olaLogoLayout, beyesLogo, olaLogo, olaMoreGuess, recordLayout, recordOlaLayout, totalRed1, totalRed2, allRecordList, allRecordOlaList, todayGuessList1, todayGuessList2, refreshLayout, aiDesc1, aiDescTitle1, aiDescTitle2, aiTitle1, aiTitle2, beyesMoreRecord, data1, data2, dataTitle1, dataTitle2, moreLeague, olaDesc, olaNew, sendServe1, sendServe2, total1, total2, yesterday1, yesterday2, beyesIndicator, olaIndicator);
        }
        // getResourceName turns the numeric id into its package:type/entry name, for example one
        // ending in id/tv_total_2 if that lookup failed, so the message is readable.
        String missingId = root.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
