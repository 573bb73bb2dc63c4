/*
 * Binds BasketballStatisticsFragment's annotated view fields. The constructor looks up each id in
 * the source view, casts the result to the field's declared widget type, and assigns it to the
 * fragment's public field. unbind nulls the same fields and drops the fragment reference, so a
 * second unbind throws. guestTeamTitleText and hostTeamTitleText are not set here, because the
 * fragment finds them itself in initViews.
 */
package com.callatra.qiudashitiyu.match.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.ViewFinder;

/**
 * Find the view for the binding target
 */
public class BasketballStatisticsFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private BasketballStatisticsFragment target;

    /**
     * Each lookup passes the source view, the id, a label naming the target field, and the class
     * that the result is typed as.
     */
    public BasketballStatisticsFragment_ViewBinding(BasketballStatisticsFragment target, View source) {
        this.target = target;

        // Twelve fields are assigned here, and unbind clears exactly the same twelve.
        target.linearLayout_basketball_statistics_data = ViewFinder.findViewAsType(source, R.id.linearLayout_basketball_statistics_data, "field 'linearLayout_basketball_statistics_data'", LinearLayout.class);
        target.layout_football_statistics_empty = ViewFinder.findViewAsType(source, R.id.layout_football_statistics_empty, "field 'layout_football_statistics_empty'", RelativeLayout.class);
        target.textView_statistics_actual_team_2 = ViewFinder.findViewAsType(source, R.id.textView_statistics_actual_team_2, "field 'textView_statistics_actual_team_2'", TextView.class);
        target.textView_statistics_actual_team_1 = ViewFinder.findViewAsType(source, R.id.textView_statistics_actual_team_1, "field 'textView_statistics_actual_team_1'", TextView.class);
        target.recyclerView_basketball_team_stat = ViewFinder.findViewAsType(source, R.id.recyclerView_basketball_team_stat, "field 'recyclerView_basketball_team_stat'", RecyclerView.class);
        target.recyclerView_basketball_statistics_hostPlayer = ViewFinder.findViewAsType(source, R.id.recyclerView_basketball_statistics_hostPlayer, "field 'recyclerView_basketball_statistics_hostPlayer'", RecyclerView.class);
        target.recyclerView_basketball_statistics_guestPlayer = ViewFinder.findViewAsType(source, R.id.recyclerView_basketball_statistics_guestPlayer, "field 'recyclerView_basketball_statistics_guestPlayer'", RecyclerView.class);
        target.linearLayout_basketball_statistics_hostTeamPalyer = ViewFinder.findViewAsType(source, R.id.linearLayout_basketball_statistics_hostTeamPalyer, "field 'linearLayout_basketball_statistics_hostTeamPalyer'", LinearLayout.class);
        target.linearLayout_basketball_statistics_guestTeamPalyer = ViewFinder.findViewAsType(source, R.id.linearLayout_basketball_statistics_guestTeamPalyer, "field 'linearLayout_basketball_statistics_guestTeamPalyer'", LinearLayout.class);
        target.layout_basketball_player_statistics_guestTeam_title = ViewFinder.findViewAsType(source, R.id.layout_basketball_player_statistics_guestTeam_title, "field 'layout_basketball_player_statistics_guestTeam_title'", LinearLayout.class);
        target.layout_basketball_player_statistics_hostTeam_title = ViewFinder.findViewAsType(source, R.id.layout_basketball_player_statistics_hostTeam_title, "field 'layout_basketball_player_statistics_hostTeam_title'", LinearLayout.class);
        target.layout_basketball_player_statistics_empty = ViewFinder.findViewAsType(source, R.id.layout_basketball_player_statistics_empty, "field 'layout_basketball_player_statistics_empty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local variable so the fields can still be cleared after this.target is set
        // to null.
        BasketballStatisticsFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view reference set by the constructor, so the fragment holds no bound views
        // after unbinding.
        target.linearLayout_basketball_statistics_data = null;
        target.layout_football_statistics_empty = null;
        target.textView_statistics_actual_team_2 = null;
        target.textView_statistics_actual_team_1 = null;
        target.recyclerView_basketball_team_stat = null;
        target.recyclerView_basketball_statistics_hostPlayer = null;
        target.recyclerView_basketball_statistics_guestPlayer = null;
        target.linearLayout_basketball_statistics_hostTeamPalyer = null;
        target.linearLayout_basketball_statistics_guestTeamPalyer = null;
        target.layout_basketball_player_statistics_guestTeam_title = null;
        target.layout_basketball_player_statistics_hostTeam_title = null;
        target.layout_basketball_player_statistics_empty = null;
    }
}
