/*
 * Binds the lineup layout: a NestedScrollView root holding a nested empty-state layout, two
 * LinearLayouts, two RecyclerViews and two TextViews. bind resolves the seven children by id in a
 * fixed order and wraps the empty-state subtree in its own EmptyMatchBinding. Only after every
 * lookup succeeds does it call the private constructor with the root cast to NestedScrollView. The
 * first missing id stops the walk and is reported through a NullPointerException, so a returned
 * instance never holds a null field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class BasketballLineupBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a binding of the empty-state subtree rather than the bare view, so that subtree's
   * children are reached through this object.
   */
  @NonNull
  public final EmptyMatchBinding emptyLayout;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout formationLayout;

  @NonNull
  public final RecyclerView alternateGuestList;

  @NonNull
  public final RecyclerView alternateHostList;

  @NonNull
  public final TextView statisticsTeam1Text;

  @NonNull
  public final TextView statisticsTeam2Text;

  private BasketballLineupBinding(@NonNull NestedScrollView rootView,
      @NonNull EmptyMatchBinding emptyLayout, @NonNull LinearLayout dataLayout,
      @NonNull LinearLayout formationLayout, @NonNull RecyclerView alternateGuestList,
      @NonNull RecyclerView alternateHostList, @NonNull TextView statisticsTeam1Text,
      @NonNull TextView statisticsTeam2Text) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.dataLayout = dataLayout;
    this.formationLayout = formationLayout;
    this.alternateGuestList = alternateGuestList;
    this.alternateHostList = alternateHostList;
    this.statisticsTeam1Text = statisticsTeam1Text;
    this.statisticsTeam2Text = statisticsTeam2Text;
  }

  @NonNull
  public static BasketballLineupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.layout_basketball_lineup_empty;
      // Found as a plain View because only the nested binding below uses it, so its concrete class
      // is not checked here.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs on the found subtree before the later ids are checked, so whatever it
      // throws propagates before any missing view further down this list is reported.
      EmptyMatchBinding emptyLayout = EmptyMatchBinding.bind(emptyView);

      id = R.id.linearLayout_basketball_lineup_data;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_basketball_lineup_formation;
      LinearLayout formationLayout = ViewBindings.findChildViewById(rootView, id);
      if (formationLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_basketball_lineup_alternate_guest;
      // The declared variable type drives the generic lookup. A view with this id that is not a
      // RecyclerView fails with ClassCastException at this assignment instead of taking the
      // missing-id path.
      RecyclerView alternateGuestList = ViewBindings.findChildViewById(rootView, id);
      if (alternateGuestList == null) {
        break missingId;
      }

      id = R.id.recyclerView_basketball_lineup_alternate_host;
      RecyclerView alternateHostList = ViewBindings.findChildViewById(rootView, id);
      if (alternateHostList == null) {
        break missingId;
      }

      id = R.id.textView_statistics_actual_team_1;
      TextView statisticsTeam1Text = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTeam1Text == null) {
        break missingId;
      }

      id = R.id.textView_statistics_actual_team_2;
      TextView statisticsTeam2Text = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTeam2Text == null) {
        break missingId;
      }

      return new BasketballLineupBinding((NestedScrollView) rootView, emptyLayout, dataLayout,
          formationLayout, alternateGuestList, alternateHostList, statisticsTeam1Text,
          statisticsTeam2Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
