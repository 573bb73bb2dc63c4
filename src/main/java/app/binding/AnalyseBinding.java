/*
 * Binds the child views of a layout whose root is a NestedScrollView, including a nested binding
 * for an included sub-layout, so screen code gets typed references to four section containers, six
 * lists and four labels. bind looks up each id in turn inside a labeled block, and the first null
 * result breaks out so the exception can report that id by resource name. The included view is
 * bound right after it is found by handing it to EmptyMatchBinding.bind, before any other lookup.
 * Only a complete set of references reaches the private constructor, which stores them unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class AnalyseBinding {
    /**
     * The same object bind received, cast to NestedScrollView after all lookups succeed.
     */
    private final NestedScrollView rootView;

    /**
     * A nested binding object rather than a view, produced by EmptyMatchBinding.bind from the view
     * found under include_empty.
     */
    public final EmptyMatchBinding emptyState;

    public final LinearLayout historyLayout;

    public final LinearLayout integralRankLayout;

    public final LinearLayout recentResultLayout;

    public final LinearLayout scheduleLayout;

    public final RecyclerView integralRankList;

    public final RecyclerView scheduleTeam1List;

    public final RecyclerView scheduleTeam2List;

    public final RecyclerView historyBattleList;

    public final RecyclerView recentResultTeam1List;

    public final RecyclerView recentResultTeam2List;

    public final TextView historyHostGuestText;

    public final TextView historyMatchText;

    public final TextView recentResultHostGuestText;

    public final TextView recentResultMatchText;

    /**
     * Stores references only. Several parameters share the RecyclerView or TextView type, so the
     * argument order at the call in bind must match this list exactly.
     */
    private AnalyseBinding(NestedScrollView rootView, EmptyMatchBinding emptyState, LinearLayout historyLayout, LinearLayout integralRankLayout,
            LinearLayout recentResultLayout, LinearLayout scheduleLayout, RecyclerView integralRankList, RecyclerView scheduleTeam1List,
            RecyclerView scheduleTeam2List, RecyclerView historyBattleList, RecyclerView recentResultTeam1List,
            RecyclerView recentResultTeam2List, TextView historyHostGuestText, TextView historyMatchText, TextView recentResultHostGuestText,
            TextView recentResultMatchText) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.historyLayout = historyLayout;
        this.integralRankLayout = integralRankLayout;
        this.recentResultLayout = recentResultLayout;
        this.scheduleLayout = scheduleLayout;
        this.integralRankList = integralRankList;
        this.scheduleTeam1List = scheduleTeam1List;
        this.scheduleTeam2List = scheduleTeam2List;
        this.historyBattleList = historyBattleList;
        this.recentResultTeam1List = recentResultTeam1List;
        this.recentResultTeam2List = recentResultTeam2List;
        this.historyHostGuestText = historyHostGuestText;
        this.historyMatchText = historyMatchText;
        this.recentResultHostGuestText = recentResultHostGuestText;
        this.recentResultMatchText = recentResultMatchText;
    }

    /**
     * Requires root to be a NestedScrollView containing every listed id; returns a complete
     * binding or throws NullPointerException naming the first id without a view. Any exception
     * raised inside EmptyMatchBinding.bind propagates out of this method unchanged, since nothing
     * here catches it.
     */
    public static AnalyseBinding bind(View root) {
        int id;
        // Every break below lands on the exception code after this block, with id still set to the
        // lookup that failed.
        missingId: {
            id = R.id.include_empty;
            // Looked up as a plain View because only its presence is checked here; handling it as
            // a typed layout is left to EmptyMatchBinding.bind.
            View emptyView = ViewBindings.findChildViewById(root, id);
            if (emptyView == null) {
                break missingId;
            }
            // Called before the remaining lookups, so anything this call throws is raised before
            // any later id here is checked.
            EmptyMatchBinding emptyState = EmptyMatchBinding.bind(emptyView);

            id = R.id.linearLayout_analyse_history;
            LinearLayout historyLayout = ViewBindings.findChildViewById(root, id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout_analyse_integral_rank;
            LinearLayout integralRankLayout = ViewBindings.findChildViewById(root, id);
            if (integralRankLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout_analyse_recent_result;
            LinearLayout recentResultLayout = ViewBindings.findChildViewById(root, id);
            if (recentResultLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout_analyse_schedule;
            LinearLayout scheduleLayout = ViewBindings.findChildViewById(root, id);
            if (scheduleLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView_analyse_integral_rank;
            RecyclerView integralRankList = ViewBindings.findChildViewById(root, id);
            if (integralRankList == null) {
                break missingId;
            }

            id = R.id.recyclerView_analyse_schedule_team_1;
            RecyclerView scheduleTeam1List = ViewBindings.findChildViewById(root, id);
            if (scheduleTeam1List == null) {
                break missingId;
            }

            id = R.id.recyclerView_analyse_schedule_team_2;
            RecyclerView scheduleTeam2List = ViewBindings.findChildViewById(root, id);
            if (scheduleTeam2List == null) {
                break missingId;
            }

            id = R.id.recyclerView_history_battle;
            RecyclerView historyBattleList = ViewBindings.findChildViewById(root, id);
            if (historyBattleList == null) {
                break missingId;
            }

            id = R.id.recyclerView_recent_result_team_1;
            RecyclerView recentResultTeam1List = ViewBindings.findChildViewById(root, id);
            if (recentResultTeam1List == null) {
                break missingId;
            }

            id = R.id.recyclerView_recent_result_team_2;
            RecyclerView recentResultTeam2List = ViewBindings.findChildViewById(root, id);
            if (recentResultTeam2List == null) {
                break missingId;
            }

            id = R.id.textView_history_host_guest;
            TextView historyHostGuestText = ViewBindings.findChildViewById(root, id);
            if (historyHostGuestText == null) {
                break missingId;
            }

            id = R.id.textView_history_match;
            TextView historyMatchText = ViewBindings.findChildViewById(root, id);
            if (historyMatchText == null) {
                break missingId;
            }

            id = R.id.textView_recent_result_host_guest;
            TextView recentResultHostGuestText = ViewBindings.findChildViewById(root, id);
            if (recentResultHostGuestText == null) {
                break missingId;
            }

            id = R.id.textView_recent_result_match;
            TextView recentResultMatchText = ViewBindings.findChildViewById(root, id);
            if (recentResultMatchText == null) {
                break missingId;
            }

            // Reached only if every lookup found a view; the NestedScrollView cast happens last,
            // so a wrong root type is reported only when all children exist.
            return new AnalyseBinding((NestedScrollView) root, emptyState, historyLayout, integralRankLayout, recentResultLayout, scheduleLayout,
                integralRankList, scheduleTeam1List, scheduleTeam2List, historyBattleList, recentResultTeam1List, recentResultTeam2List,
                historyHostGuestText, historyMatchText, recentResultHostGuestText, recentResultMatchText);
        }
        // id holds the value from the step that broke out; getResourceName makes it readable, for
        // example as a name ending in id/textView_history_match.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
