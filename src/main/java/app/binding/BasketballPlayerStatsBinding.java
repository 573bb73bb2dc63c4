/*
 * Gathers the views of a player-statistics layout rooted in a NestedScrollView into one object of
 * final fields. bind looks up each id in turn and turns four included layouts into nested
 * bindings, two EmptyMatchBinding and two StatisticsTeamBinding. It keeps the other eight as plain
 * views and passes all twelve to the private constructor in the same order. A missing id stops the
 * sequence at the first gap and raises an exception naming it, so no half-filled binding is
 * returned.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class BasketballPlayerStatsBinding {
  private final NestedScrollView rootView;

  /**
   * This field and footballEmptyState share the EmptyMatchBinding type but come from different
   * ids, so each wraps its own included subtree.
   */
  public final EmptyMatchBinding basketballEmptyState;

  public final StatisticsTeamBinding guestTeamTitle;

  public final StatisticsTeamBinding hostTeamTitle;

  public final EmptyMatchBinding footballEmptyState;

  public final LinearLayout statisticsDataLayout;

  public final LinearLayout guestPlayerLayout;

  public final LinearLayout hostPlayerLayout;

  /**
   * The three RecyclerView fields are stored as found; bind sets no adapter or layout manager on
   * them.
   */
  public final RecyclerView guestPlayerList;

  public final RecyclerView hostPlayerList;

  public final RecyclerView teamStatList;

  public final TextView actualTeam1Text;

  public final TextView actualTeam2Text;

  /**
   * Parameter order must match the argument order in bind's return statement. Several parameters
   * share a type, so a swap would still compile but wire the wrong view.
   */
  private BasketballPlayerStatsBinding(NestedScrollView rootView,
      EmptyMatchBinding basketballEmptyState, StatisticsTeamBinding guestTeamTitle,
      StatisticsTeamBinding hostTeamTitle, EmptyMatchBinding footballEmptyState,
      LinearLayout statisticsDataLayout, LinearLayout guestPlayerLayout,
      LinearLayout hostPlayerLayout, RecyclerView guestPlayerList,
      RecyclerView hostPlayerList, RecyclerView teamStatList,
      TextView actualTeam1Text, TextView actualTeam2Text) {
    this.rootView = rootView;
    this.basketballEmptyState = basketballEmptyState;
    this.guestTeamTitle = guestTeamTitle;
    this.hostTeamTitle = hostTeamTitle;
    this.footballEmptyState = footballEmptyState;
    this.statisticsDataLayout = statisticsDataLayout;
    this.guestPlayerLayout = guestPlayerLayout;
    this.hostPlayerLayout = hostPlayerLayout;
    this.guestPlayerList = guestPlayerList;
    this.hostPlayerList = hostPlayerList;
    this.teamStatList = teamStatList;
    this.actualTeam1Text = actualTeam1Text;
    this.actualTeam2Text = actualTeam2Text;
  }

  public static BasketballPlayerStatsBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.layout_basketball_player_statistics_empty;
      // Fetched as a plain View because it is only handed on to EmptyMatchBinding.bind after the
      // null check.
      View basketballEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (basketballEmptyState == null) {
        break missingId;
      }
      EmptyMatchBinding binding_basketballEmptyState = EmptyMatchBinding.bind(basketballEmptyState);

      id = R.id.layout_basketball_player_statistics_guestTeam_title;
      View guestTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamTitle == null) {
        break missingId;
      }
      StatisticsTeamBinding binding_guestTeamTitle = StatisticsTeamBinding.bind(guestTeamTitle);

      id = R.id.layout_basketball_player_statistics_hostTeam_title;
      View hostTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (hostTeamTitle == null) {
        break missingId;
      }
      StatisticsTeamBinding binding_hostTeamTitle = StatisticsTeamBinding.bind(hostTeamTitle);

      id = R.id.layout_football_statistics_empty;
      View footballEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (footballEmptyState == null) {
        break missingId;
      }
      EmptyMatchBinding binding_footballEmptyState = EmptyMatchBinding.bind(footballEmptyState);

      id = R.id.linearLayout_basketball_statistics_data;
      // The target type comes from the assignment: the generic call returns whatever view has this
      // id. A view of another class fails here with ClassCastException instead of the missing-view
      // exception.
      LinearLayout statisticsDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsDataLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_basketball_statistics_guestTeamPalyer;
      LinearLayout guestPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestPlayerLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_basketball_statistics_hostTeamPalyer;
      LinearLayout hostPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostPlayerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_basketball_statistics_guestPlayer;
      RecyclerView guestPlayerList = ViewBindings.findChildViewById(rootView, id);
      if (guestPlayerList == null) {
        break missingId;
      }

      id = R.id.recyclerView_basketball_statistics_hostPlayer;
      RecyclerView hostPlayerList = ViewBindings.findChildViewById(rootView, id);
      if (hostPlayerList == null) {
        break missingId;
      }

      id = R.id.recyclerView_basketball_team_stat;
      RecyclerView teamStatList = ViewBindings.findChildViewById(rootView, id);
      if (teamStatList == null) {
        break missingId;
      }

      id = R.id.textView_statistics_actual_team_1;
      TextView actualTeam1Text = ViewBindings.findChildViewById(rootView, id);
      if (actualTeam1Text == null) {
        break missingId;
      }

      id = R.id.textView_statistics_actual_team_2;
      TextView actualTeam2Text = ViewBindings.findChildViewById(rootView, id);
      if (actualTeam2Text == null) {
        break missingId;
      }

      // All twelve children are non-null here, and the four nested bindings were already built
      // above, so only the root cast can still fail.
      return new BasketballPlayerStatsBinding((NestedScrollView) rootView,
          binding_basketballEmptyState, binding_guestTeamTitle, binding_hostTeamTitle,
          binding_footballEmptyState, statisticsDataLayout, guestPlayerLayout, hostPlayerLayout,
          guestPlayerList, hostPlayerList, teamStatList, actualTeam1Text, actualTeam2Text);
    }
    // Suppose recyclerView_basketball_team_stat is absent: id still holds that value, and the
    // message ends with its full resource name in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
