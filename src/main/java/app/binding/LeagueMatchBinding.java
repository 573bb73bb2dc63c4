/*
 * Collects the twenty-seven child views of a league match screen into public final fields, among
 * them a bar view, a line chart, a check view, two team logos and names, a list and a
 * swipe-refresh container. The static bind method searches under the given root for each ID in
 * turn. It stops at the first ID it cannot find and throws a NullPointerException that carries
 * that ID's resource name. Only when all lookups succeed does it cast the root to LinearLayout and
 * call the private constructor. Callers then configure the views through the fields; this class
 * holds no other state and does no setup of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.common.weight.BeiyesiBarView;
import com.callatra.qiudashitiyu.common.weight.BeiyesiCheckView;
import com.callatra.qiudashitiyu.common.weight.LineChartView;
import com.callatra.qiudashitiyu.common.weight.VpSwipeRefreshLayout;

public final class LeagueMatchBinding {
    /**
     * The parameter order must match the call in bind, which passes the root and then the 27
     * views. Many parameters share a type such as TextView, so swapping two of them would compile
     * and silently bind the wrong view to a field.
     */
    private LeagueMatchBinding(LinearLayout root, BeiyesiBarView barView, LineChartView chartView, BeiyesiCheckView checkView, TextView czText, TextView dText, ImageView team1Logo, ImageView team2Logo, TextView jsText, FrameLayout ksGroup, ImageView ksIcon, TextView ksText, TextView leagueIdText, TextView nameText, RecyclerView recyclerView, VpSwipeRefreshLayout refreshLayout, TextView timeText, FrameLayout toolbar, LinearLayout moreRecordLayout, TextView leagueMatchText, TextView team1NameText, TextView team2NameText, TextView vsText, ImageView leftTitleImage, TextView mainTitleText, FrameLayout zsGroup, ImageView zsIcon, TextView zsText) {
        this.root = root;
        this.barView = barView;
        this.chartView = chartView;
        this.checkView = checkView;
        this.czText = czText;
        this.dText = dText;
        this.team1Logo = team1Logo;
        this.team2Logo = team2Logo;
        this.jsText = jsText;
        this.ksGroup = ksGroup;
        this.ksIcon = ksIcon;
        this.ksText = ksText;
        this.leagueIdText = leagueIdText;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.timeText = timeText;
        this.toolbar = toolbar;
        this.moreRecordLayout = moreRecordLayout;
        this.leagueMatchText = leagueMatchText;
        this.team1NameText = team1NameText;
        this.team2NameText = team2NameText;
        this.vsText = vsText;
        this.leftTitleImage = leftTitleImage;
        this.mainTitleText = mainTitleText;
        this.zsGroup = zsGroup;
        this.zsIcon = zsIcon;
        this.zsText = zsText;
    }

    /**
     * The root as cast in bind; the constructor is its only writer.
     */
    private final LinearLayout root;


    /**
     * Custom view types are only located and cast here; none of their own setup happens in this
     * class.
     */
    public final BeiyesiBarView barView;


    public final LineChartView chartView;


    public final BeiyesiCheckView checkView;


    public final TextView czText;


    public final TextView dText;


    public final ImageView team1Logo;


    public final ImageView team2Logo;


    public final TextView jsText;


    public final FrameLayout ksGroup;


    public final ImageView ksIcon;


    public final TextView ksText;


    public final TextView leagueIdText;


    public final TextView nameText;


    /**
     * Found by R.id.recyclerView, an ID name other bindings also use. The search is confined to
     * this rootView, so the shared name does not pick up a list from another screen.
     */
    public final RecyclerView recyclerView;


    public final VpSwipeRefreshLayout refreshLayout;


    public final TextView timeText;


    public final FrameLayout toolbar;


    public final LinearLayout moreRecordLayout;


    public final TextView leagueMatchText;


    public final TextView team1NameText;


    public final TextView team2NameText;


    public final TextView vsText;


    public final ImageView leftTitleImage;


    public final TextView mainTitleText;


    public final FrameLayout zsGroup;


    public final ImageView zsIcon;


    public final TextView zsText;

    public static LeagueMatchBinding bind(View rootView) {


        // Tracks the ID being looked up, so after a break it still names the view that was absent.
        int id;
        // Every failed check breaks out of this labeled block, skipping the return and reaching
        // the error path. The first failure ends the search, so a layout missing both the chart
        // and the czTv view reports only chart.
        missingId:
        {
            // Each found view is cast to the declared local type when stored. A view with the
            // right ID but the wrong class therefore throws ClassCastException rather than taking
            // the missing-ID path.
            id = R.id.beiyesi_bar_view;
            BeiyesiBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.chart;
            LineChartView chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.check_view;
            BeiyesiCheckView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.czTv;
            TextView czText = ViewBindings.findChildViewById(rootView, id);
            if (czText == null) {
                break missingId;
            }

            id = R.id.d;
            TextView dText = ViewBindings.findChildViewById(rootView, id);
            if (dText == null) {
                break missingId;
            }

            // The two team logos are checked separately, team 1 before team 2, and each reports
            // its own ID if absent.
            id = R.id.iv_team_1_logo;
            ImageView team1Logo = ViewBindings.findChildViewById(rootView, id);
            if (team1Logo == null) {
                break missingId;
            }

            id = R.id.iv_team_2_logo;
            ImageView team2Logo = ViewBindings.findChildViewById(rootView, id);
            if (team2Logo == null) {
                break missingId;
            }

            id = R.id.jsTv;
            TextView jsText = ViewBindings.findChildViewById(rootView, id);
            if (jsText == null) {
                break missingId;
            }

            id = R.id.ksGroup;
            FrameLayout ksGroup = ViewBindings.findChildViewById(rootView, id);
            if (ksGroup == null) {
                break missingId;
            }

            id = R.id.ksIm;
            ImageView ksIcon = ViewBindings.findChildViewById(rootView, id);
            if (ksIcon == null) {
                break missingId;
            }

            id = R.id.ksTv;
            TextView ksText = ViewBindings.findChildViewById(rootView, id);
            if (ksText == null) {
                break missingId;
            }

            id = R.id.league_id;
            TextView leagueIdText = ViewBindings.findChildViewById(rootView, id);
            if (leagueIdText == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            VpSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The ID begins with tv_ but the view is stored as a LinearLayout, so the layout must
            // declare a LinearLayout or a subclass under this ID for the cast to pass.
            id = R.id.tv_beiyesi_more_league_match_record;
            LinearLayout moreRecordLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreRecordLayout == null) {
                break missingId;
            }

            id = R.id.tv_league_match;
            TextView leagueMatchText = ViewBindings.findChildViewById(rootView, id);
            if (leagueMatchText == null) {
                break missingId;
            }

            id = R.id.tv_team_1_name;
            TextView team1NameText = ViewBindings.findChildViewById(rootView, id);
            if (team1NameText == null) {
                break missingId;
            }

            id = R.id.tv_team_2_name;
            TextView team2NameText = ViewBindings.findChildViewById(rootView, id);
            if (team2NameText == null) {
                break missingId;
            }

            id = R.id.tv_vs;
            TextView vsText = ViewBindings.findChildViewById(rootView, id);
            if (vsText == null) {
                break missingId;
            }

            // Likewise the ID begins with txt_, but the view must be an ImageView here.
            id = R.id.txt_left_title;
            ImageView leftTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (leftTitleImage == null) {
                break missingId;
            }

            id = R.id.txt_main_title;
            TextView mainTitleText = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleText == null) {
                break missingId;
            }

            id = R.id.zsGroup;
            FrameLayout zsGroup = ViewBindings.findChildViewById(rootView, id);
            if (zsGroup == null) {
                break missingId;
            }

            id = R.id.zsIm;
            ImageView zsIcon = ViewBindings.findChildViewById(rootView, id);
            if (zsIcon == null) {
                break missingId;
            }

            id = R.id.zstv;
            TextView zsText = ViewBindings.findChildViewById(rootView, id);
            if (zsText == null) {
                break missingId;
            }

            // Reached only after all 27 lookups found a view. rootView itself is never searched
            // for, only cast, and a root that is not a LinearLayout throws ClassCastException.
            return new LeagueMatchBinding((LinearLayout) rootView, barView, chartView, checkView, czText, dText, team1Logo, team2Logo, jsText, ksGroup, ksIcon, ksText, leagueIdText, nameText, recyclerView, refreshLayout, timeText, toolbar, moreRecordLayout, leagueMatchText, team1NameText, team2NameText, vsText, leftTitleImage, mainTitleText, zsGroup, zsIcon, zsText);
        }
        // Turns the last attempted ID into its full resource name and reports it as a
        // NullPointerException; for example, if only the final lookup failed, the message ends in
        // id/zstv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
