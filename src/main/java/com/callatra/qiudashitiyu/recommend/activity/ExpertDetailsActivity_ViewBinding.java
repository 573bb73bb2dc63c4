/*
 * Wires an ExpertDetailsActivity to its inflated layout: the constructor looks up each widget by
 * its R.id inside source, stores it in the matching field of target, and attaches click handlers
 * to four of them that call follow, toChat, toRedManRank and toExpertLeague on the activity.
 * unbind reverses this by nulling every assigned target field and then detaching those four
 * handlers. Between the two calls the object keeps target and the four clickable views as its own
 * state, so unbind works once, after the constructor has finished.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;
import com.github.mikephil.charting.charts.LineChart;

import f1.DebouncingOnClickListener;
import f1.Utils;

/**
 * Implements butterknife's Unbinder, so whoever holds this object can undo the bindings through
 * unbind.
 */
public class ExpertDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind; a null value here marks the
     * bindings as already cleared.
     */
    private ExpertDetailsActivity target;

    /**
     * The four View fields keep the raw clickable views apart from the activity's fields, because
     * unbind nulls the activity's fields before it removes the listeners and still needs these
     * references to do so.
     */
    private View followView;
    private View chatView;
    private View expertRankView;
    private View expertLeagueView;

    /**
     * source is searched for every id, so it must be the root that holds the whole details layout;
     * the lookups run in the order written, and if one of them throws, every field after it stays
     * unassigned.
     */
    public ExpertDetailsActivity_ViewBinding(final ExpertDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Plain fields take a single typed lookup; the string passed along names the field being
        // filled.
        target.imageView_expert_head = Utils.findRequiredViewAsType(source, R.id.imageView_expert_head, "field 'imageView_expert_head'", ImageView.class);
        target.textView_expert_name = Utils.findRequiredViewAsType(source, R.id.textView_expert_name, "field 'textView_expert_name'", TextView.class);
        target.textView_expert_identity = Utils.findRequiredViewAsType(source, R.id.textView_expert_identity, "field 'textView_expert_identity'", TextView.class);
        // Views that also take a click are fetched untyped first, with a description naming both
        // the field and the handler, then cast to the field's type with castView, so the same View
        // object can be kept in followView and given a listener.
        view = Utils.findRequiredView(source, R.id.textView_follow, "field 'textView_follow' and method 'follow'");
        target.textView_follow = Utils.castView(view, R.id.textView_follow, "field 'textView_follow'", TextView.class);
        followView = view;
        // The anonymous listener captures the final target parameter, so each click on the follow
        // view calls target.follow() through doClick; the listener stays attached until unbind
        // replaces it with null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.follow();
            }
        });
        // Same fetch, cast, keep and listen steps as the follow view; clicks here reach toChat.
        view = Utils.findRequiredView(source, R.id.relativeLayout_chat, "field 'relativeLayout_chat' and method 'toChat'");
        target.relativeLayout_chat = Utils.castView(view, R.id.relativeLayout_chat, "field 'relativeLayout_chat'", RelativeLayout.class);
        chatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toChat();
            }
        });
        target.textView_expertDetails_description = Utils.findRequiredViewAsType(source, R.id.textView_expertDetails_description, "field 'textView_expertDetails_description'", TextView.class);
        target.textView_item_profit = Utils.findRequiredViewAsType(source, R.id.textView_item_profit, "field 'textView_item_profit'", TextView.class);
        target.textView_item_rate_profit = Utils.findRequiredViewAsType(source, R.id.textView_item_rate_profit, "field 'textView_item_rate_profit'", TextView.class);
        target.textView_item_fit = Utils.findRequiredViewAsType(source, R.id.textView_item_fit, "field 'textView_item_fit'", TextView.class);
        target.textView_item_rate_fit = Utils.findRequiredViewAsType(source, R.id.textView_item_rate_fit, "field 'textView_item_rate_fit'", TextView.class);
        target.textView_item_max_red = Utils.findRequiredViewAsType(source, R.id.textView_item_max_red, "field 'textView_item_max_red'", TextView.class);
        // The view is cast to LinearLayout to match the declared type of the activity field;
        // clicks here reach toRedManRank.
        view = Utils.findRequiredView(source, R.id.relativeLayout_expert_rank, "field 'relativeLayout_expert_rank' and method 'toRedManRank'");
        target.relativeLayout_expert_rank = Utils.castView(view, R.id.relativeLayout_expert_rank, "field 'relativeLayout_expert_rank'", LinearLayout.class);
        expertRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toRedManRank();
            }
        });
        target.textView_expert_rank = Utils.findRequiredViewAsType(source, R.id.textView_expert_rank, "field 'textView_expert_rank'", TextView.class);
        target.linearLayout_neatTenBet = Utils.findRequiredViewAsType(source, R.id.linearLayout_neatTenBet, "field 'linearLayout_neatTenBet'", LinearLayout.class);
        target.recyclerView_nearTenBet = Utils.findRequiredViewAsType(source, R.id.recyclerView_nearTenBet, "field 'recyclerView_nearTenBet'", RecyclerView.class);
        target.recyclerView_new_recommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_new_recommend, "field 'recyclerView_new_recommend'", RecyclerView.class);
        target.textView_historyRecommend = Utils.findRequiredViewAsType(source, R.id.textView_historyRecommend, "field 'textView_historyRecommend'", TextView.class);
        target.recyclerView_history_recommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_history_recommend, "field 'recyclerView_history_recommend'", RecyclerView.class);
        target.textView_newRecommend = Utils.findRequiredViewAsType(source, R.id.textView_newRecommend, "field 'textView_newRecommend'", TextView.class);
        target.lineChart_expertDetails_betRecord = Utils.findRequiredViewAsType(source, R.id.lineChart_expertDetails_betRecord, "field 'lineChart_expertDetails_betRecord'", LineChart.class);
        target.relativeLayout_hide_type_match_expert_identity = Utils.findRequiredViewAsType(source, R.id.relativeLayout_hide_type_match_expert_identity, "field 'relativeLayout_hide_type_match_expert_identity'", RelativeLayout.class);
        target.linearLayout_expert_all_rate = Utils.findRequiredViewAsType(source, R.id.linearLayout_expert_all_rate, "field 'linearLayout_expert_all_rate'", LinearLayout.class);
        target.linearLayout_expertDetails_betRecord = Utils.findRequiredViewAsType(source, R.id.linearLayout_expertDetails_betRecord, "field 'linearLayout_expertDetails_betRecord'", LinearLayout.class);
        target.space_expertDetails_betRecord = Utils.findRequiredViewAsType(source, R.id.space_expertDetails_betRecord, "field 'space_expertDetails_betRecord'", Space.class);
        target.space_expert_shanchang_league = Utils.findRequiredViewAsType(source, R.id.space_expert_shanchang_league, "field 'space_expert_shanchang_league'", Space.class);
        // The same four steps again for the league row, whose clicks reach toExpertLeague; this is
        // the last of the four click targets that unbind detaches.
        view = Utils.findRequiredView(source, R.id.relativeLayout_expert_shanchang_league, "field 'relativeLayout_expert_shanchang_league' and method 'toExpertLeague'");
        target.relativeLayout_expert_shanchang_league = Utils.castView(view, R.id.relativeLayout_expert_shanchang_league, "field 'relativeLayout_expert_shanchang_league'", RelativeLayout.class);
        expertLeagueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toExpertLeague();
            }
        });
        target.textView_expert_shanchang_league_1 = Utils.findRequiredViewAsType(source, R.id.textView_expert_shanchang_league_1, "field 'textView_expert_shanchang_league_1'", TextView.class);
        target.textView_expert_shanchang_league_2 = Utils.findRequiredViewAsType(source, R.id.textView_expert_shanchang_league_2, "field 'textView_expert_shanchang_league_2'", TextView.class);
        target.textView_expert_shanchang_league_3 = Utils.findRequiredViewAsType(source, R.id.textView_expert_shanchang_league_3, "field 'textView_expert_shanchang_league_3'", TextView.class);

        // From here to the end of the constructor the remaining widgets are plain typed lookups
        // with no listeners attached.
        target.tv_expert_level_list = Utils.findRequiredViewAsType(source, R.id.tv_expert_level_list, "field 'tv_expert_level_list'", TextView.class);
        target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
        target.tv_current_season_star = Utils.findRequiredViewAsType(source, R.id.tv_current_season_star, "field 'tv_current_season_star'", TextView.class);
        target.tv_season = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tv_season'", TextView.class);
        target.tv_max_v5_count = Utils.findRequiredViewAsType(source, R.id.tv_max_v5_count, "field 'tv_max_v5_count'", TextView.class);
        target.tv_max_star = Utils.findRequiredViewAsType(source, R.id.tv_max_star, "field 'tv_max_star'", TextView.class);
        target.space_expert_newRecommend = Utils.findRequiredViewAsType(source, R.id.space_expert_newRecommend, "field 'space_expert_newRecommend'", Space.class);
        target.space_expert_nearTenBet = Utils.findRequiredViewAsType(source, R.id.space_expert_nearTenBet, "field 'space_expert_nearTenBet'", Space.class);
        target.space_expert_rank = Utils.findRequiredViewAsType(source, R.id.space_expert_rank, "field 'space_expert_rank'", Space.class);
    }

    /**
     * Releases what the constructor set up; calling it a second time throws IllegalStateException,
     * because target is already null by then.
     */
    @Override
    public void unbind() {
        ExpertDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before any other work makes a repeat call fail at the check above,
        // even if this call later stops partway.
        this.target = null;

        // Every field the constructor assigned is nulled here, so a newly bound field needs both
        // an assignment in the constructor and a matching line in this block.
        target.imageView_expert_head = null;
        target.textView_expert_name = null;
        target.textView_expert_identity = null;
        target.textView_follow = null;
        target.relativeLayout_chat = null;
        target.textView_expertDetails_description = null;
        target.textView_item_profit = null;
        target.textView_item_rate_profit = null;
        target.textView_item_fit = null;
        target.textView_item_rate_fit = null;
        target.textView_item_max_red = null;
        target.relativeLayout_expert_rank = null;
        target.textView_expert_rank = null;
        target.linearLayout_neatTenBet = null;
        target.recyclerView_nearTenBet = null;
        target.recyclerView_new_recommend = null;
        target.textView_historyRecommend = null;
        target.recyclerView_history_recommend = null;
        target.textView_newRecommend = null;
        target.lineChart_expertDetails_betRecord = null;
        target.relativeLayout_hide_type_match_expert_identity = null;
        target.linearLayout_expert_all_rate = null;
        target.linearLayout_expertDetails_betRecord = null;
        target.space_expertDetails_betRecord = null;
        target.space_expert_shanchang_league = null;
        target.relativeLayout_expert_shanchang_league = null;
        target.textView_expert_shanchang_league_1 = null;
        target.textView_expert_shanchang_league_2 = null;
        target.textView_expert_shanchang_league_3 = null;
        target.tv_expert_level_list = null;
        target.iv_level = null;
        target.tv_current_season_star = null;
        target.tv_season = null;
        target.tv_max_v5_count = null;
        target.tv_max_star = null;
        target.space_expert_newRecommend = null;
        target.space_expert_nearTenBet = null;
        target.space_expert_rank = null;

        // Listeners are removed last and through the saved View fields, since the activity's
        // fields are already null at this point; each saved reference is dropped right after its
        // listener is cleared.
        followView.setOnClickListener(null);
        followView = null;
        chatView.setOnClickListener(null);
        chatView = null;
        expertRankView.setOnClickListener(null);
        expertRankView = null;
        expertLeagueView.setOnClickListener(null);
        expertLeagueView = null;
    }
}
