/*
 * Maps a layout whose root is a NestedScrollView to three RecyclerViews and four TextViews, looked
 * up under football live-event, live-text, team-stat and team ids. bind searches for the seven
 * children in a fixed order. On success it passes them to the private constructor, so every public
 * field of a returned binding is non-null. On the first missing child it throws
 * NullPointerException naming that child's resource. The root itself is kept only in a private
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class FootballLiveBinding {
    /**
     * Holds the argument of bind after its cast to NestedScrollView.
     */
    private final NestedScrollView rootView;

    public final RecyclerView recyclerViewActualLiveEvent;

    public final RecyclerView recyclerViewActualLiveText;

    public final RecyclerView recyclerViewTeamStat;

    public final TextView textViewActualLiveEvent;

    public final TextView textViewActualLiveText;

    public final TextView textViewActualTeam1;

    public final TextView textViewActualTeam2;

    /**
     * Stores the references without checking them. bind has already rejected any null, which is
     * why only bind can call this constructor.
     */
    private FootballLiveBinding(NestedScrollView rootView,
            RecyclerView recyclerViewActualLiveEvent,
            RecyclerView recyclerViewActualLiveText,
            RecyclerView recyclerViewTeamStat,
            TextView textViewActualLiveEvent,
            TextView textViewActualLiveText,
            TextView textViewActualTeam1,
            TextView textViewActualTeam2) {
        this.rootView = rootView;
        this.recyclerViewActualLiveEvent = recyclerViewActualLiveEvent;
        this.recyclerViewActualLiveText = recyclerViewActualLiveText;
        this.recyclerViewTeamStat = recyclerViewTeamStat;
        this.textViewActualLiveEvent = textViewActualLiveEvent;
        this.textViewActualLiveText = textViewActualLiveText;
        this.textViewActualTeam1 = textViewActualTeam1;
        this.textViewActualTeam2 = textViewActualTeam2;
    }

    public static FootballLiveBinding bind(View rootView) {
        int id;
        // The labeled block gives all seven lookups a single exit. A null result breaks here with
        // id still holding the id that was just searched for.
        missingId: {
            id = R.id.recyclerView_football_actual_live_event;
            RecyclerView recyclerViewActualLiveEvent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewActualLiveEvent == null) {
                break missingId;
            }

            id = R.id.recyclerView_football_actual_live_text;
            RecyclerView recyclerViewActualLiveText = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewActualLiveText == null) {
                break missingId;
            }

            // Each step reassigns id before searching, so the error path can always tell which
            // lookup failed.
            id = R.id.recyclerView_football_team_stat;
            RecyclerView recyclerViewTeamStat = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTeamStat == null) {
                break missingId;
            }

            id = R.id.textView_football_actual_live_event;
            TextView textViewActualLiveEvent = ViewBindings.findChildViewById(rootView, id);
            if (textViewActualLiveEvent == null) {
                break missingId;
            }

            id = R.id.textView_football_actual_live_text;
            TextView textViewActualLiveText = ViewBindings.findChildViewById(rootView, id);
            if (textViewActualLiveText == null) {
                break missingId;
            }

            id = R.id.textView_football_actual_team_1;
            TextView textViewActualTeam1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewActualTeam1 == null) {
                break missingId;
            }

            // Final lookup. Reaching the constructor call means all seven children were found.
            id = R.id.textView_football_actual_team_2;
            TextView textViewActualTeam2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewActualTeam2 == null) {
                break missingId;
            }

            // The cast assumes the root is a NestedScrollView. Another root type throws
            // ClassCastException here rather than the NullPointerException below.
            return new FootballLiveBinding((NestedScrollView) rootView, recyclerViewActualLiveEvent,
                    recyclerViewActualLiveText, recyclerViewTeamStat, textViewActualLiveEvent,
                    textViewActualLiveText, textViewActualTeam1, textViewActualTeam2);
        }
        // For example, if the three RecyclerViews are found but
        // textView_football_actual_live_event is not, the last three ids are never searched. The
        // message names textView_football_actual_live_event. Only the first missing child in
        // lookup order is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
