/*
 * Holds the views of a NestedScrollView-rooted screen: an included empty-state layout wrapped in
 * its own binding, three LinearLayout sections, two recycler lists, two image views and six text
 * views. bind resolves fourteen ids in a fixed order, and the first one missing ends the block
 * with an error naming it. emptyState differs from the other fields: it is not a view but a nested
 * binding built from the included layout's root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class FootballLineupBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A binding object rather than a view; its root is the included layout found under the first id
   * that bind looks up.
   */
  @NonNull
  public final EmptyMatchBinding emptyState;

  @NonNull
  public final LinearLayout lineupData;

  @NonNull
  public final LinearLayout lineupFormation;

  @NonNull
  public final LinearLayout lineupInfo;

  @NonNull
  public final RecyclerView alternateGuestList;

  @NonNull
  public final RecyclerView alternateHostList;

  @NonNull
  public final TextView formationTeam1;

  @NonNull
  public final TextView formationTeam2;

  @NonNull
  public final ImageView guestTeamIcon;

  @NonNull
  public final TextView guestTeamName2;

  @NonNull
  public final TextView guestTeamName3;

  @NonNull
  public final ImageView hostTeamIcon2;

  @NonNull
  public final TextView hostTeamName2;

  @NonNull
  public final TextView hostTeamName3;

  private FootballLineupBinding(@NonNull NestedScrollView rootView,
      @NonNull EmptyMatchBinding emptyState, @NonNull LinearLayout lineupData,
      @NonNull LinearLayout lineupFormation, @NonNull LinearLayout lineupInfo,
      @NonNull RecyclerView alternateGuestList, @NonNull RecyclerView alternateHostList,
      @NonNull TextView formationTeam1, @NonNull TextView formationTeam2,
      @NonNull ImageView guestTeamIcon, @NonNull TextView guestTeamName2,
      @NonNull TextView guestTeamName3, @NonNull ImageView hostTeamIcon2,
      @NonNull TextView hostTeamName2, @NonNull TextView hostTeamName3) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.lineupData = lineupData;
    this.lineupFormation = lineupFormation;
    this.lineupInfo = lineupInfo;
    this.alternateGuestList = alternateGuestList;
    this.alternateHostList = alternateHostList;
    this.formationTeam1 = formationTeam1;
    this.formationTeam2 = formationTeam2;
    this.guestTeamIcon = guestTeamIcon;
    this.guestTeamName2 = guestTeamName2;
    this.guestTeamName3 = guestTeamName3;
    this.hostTeamIcon2 = hostTeamIcon2;
    this.hostTeamName2 = hostTeamName2;
    this.hostTeamName3 = hostTeamName3;
  }

  @NonNull
  public static FootballLineupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included layout is fetched as a plain View because its inner views are resolved by
      // EmptyMatchBinding rather than here.
      id = R.id.layout_football_lineup_empty;
      View layoutFootballLineupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutFootballLineupEmpty == null) {
        break missingId;
      }
      // The nested bind runs before any of the remaining thirteen lookups. If it throws, that
      // exception leaves this method directly and bypasses the missing-id message at the end.
      EmptyMatchBinding emptyState = EmptyMatchBinding.bind(layoutFootballLineupEmpty);

      id = R.id.linearLayout_football_lineup_data;
      LinearLayout lineupData = ViewBindings.findChildViewById(rootView, id);
      if (lineupData == null) {
        break missingId;
      }

      id = R.id.linearLayout_football_lineup_formation;
      LinearLayout lineupFormation = ViewBindings.findChildViewById(rootView, id);
      if (lineupFormation == null) {
        break missingId;
      }

      id = R.id.linearLayout_football_lineup_info;
      LinearLayout lineupInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineupInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView_football_lineup_alternate_guest;
      RecyclerView alternateGuestList = ViewBindings.findChildViewById(rootView, id);
      if (alternateGuestList == null) {
        break missingId;
      }

      id = R.id.recyclerView_football_lineup_alternate_host;
      RecyclerView alternateHostList = ViewBindings.findChildViewById(rootView, id);
      if (alternateHostList == null) {
        break missingId;
      }

      id = R.id.textView_football_lineup_formation_team_1;
      TextView formationTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (formationTeam1 == null) {
        break missingId;
      }

      id = R.id.textView_football_lineup_formation_team_2;
      TextView formationTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (formationTeam2 == null) {
        break missingId;
      }

      // Ids and field names do not line up one to one; for example, tv_gust_team_icon_2 feeds
      // guestTeamIcon, and tv_host_team_icon_2 feeds hostTeamIcon2.
      id = R.id.tv_gust_team_icon_2;
      ImageView guestTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamIcon == null) {
        break missingId;
      }

      id = R.id.tv_gust_team_name_2;
      TextView guestTeamName2 = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamName2 == null) {
        break missingId;
      }

      id = R.id.tv_gust_team_name_3;
      TextView guestTeamName3 = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamName3 == null) {
        break missingId;
      }

      id = R.id.tv_host_team_icon_2;
      ImageView hostTeamIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (hostTeamIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_host_team_name_2;
      TextView hostTeamName2 = ViewBindings.findChildViewById(rootView, id);
      if (hostTeamName2 == null) {
        break missingId;
      }

      id = R.id.tv_host_team_name_3;
      TextView hostTeamName3 = ViewBindings.findChildViewById(rootView, id);
      if (hostTeamName3 == null) {
        break missingId;
      }

      // There are fifteen arguments in constructor order, and several neighbours share a type, so
      // reordering them would compile yet attach views to the wrong fields. The root cast comes
      // last and throws ClassCastException if the root is not a NestedScrollView.
      return new FootballLineupBinding((NestedScrollView) rootView, emptyState, lineupData,
          lineupFormation, lineupInfo, alternateGuestList, alternateHostList, formationTeam1,
          formationTeam2, guestTeamIcon, guestTeamName2, guestTeamName3, hostTeamIcon2,
          hostTeamName2, hostTeamName3);
    }
    // id here is whichever of the fourteen lookups came back null. A failure inside the nested
    // binding never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
