/*
 * Collects eight views under a LinearLayout root: a container, two recycler lists and five text
 * views. bind runs eight id lookups one after another, and any of them can abort the block. Once
 * all succeed, it casts the root and passes every view to the private constructor. The fields are
 * final, so the holder keeps the views found at bind time, and getRoot returns that same root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class FootballFormationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout formationLayout;

  @NonNull
  public final RecyclerView alternateGuestList;

  @NonNull
  public final RecyclerView alternateHostList;

  @NonNull
  public final TextView alternateText;

  @NonNull
  public final TextView guestFormation;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView hostFormation;

  @NonNull
  public final TextView hostName;

  /**
   * Only bind calls this constructor, so every argument has already passed a null check there.
   */
  private FootballFormationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formationLayout, @NonNull RecyclerView alternateGuestList,
      @NonNull RecyclerView alternateHostList, @NonNull TextView alternateText,
      @NonNull TextView guestFormation, @NonNull TextView guestName,
      @NonNull TextView hostFormation, @NonNull TextView hostName) {
    this.rootView = rootView;
    this.formationLayout = formationLayout;
    this.alternateGuestList = alternateGuestList;
    this.alternateHostList = alternateHostList;
    this.alternateText = alternateText;
    this.guestFormation = guestFormation;
    this.guestName = guestName;
    this.hostFormation = hostFormation;
    this.hostName = hostName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballFormationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // remaining lookups and the constructor; id then holds the failing id.
    missingId: {
      id = R.id.LinearLayout_football_formation_formation;
      LinearLayout formationLayout = ViewBindings.findChildViewById(rootView, id);
      if (formationLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_football_formation_alternate_guest;
      RecyclerView alternateGuestList = ViewBindings.findChildViewById(rootView, id);
      if (alternateGuestList == null) {
        break missingId;
      }

      id = R.id.recyclerView_football_formation_alternate_host;
      RecyclerView alternateHostList = ViewBindings.findChildViewById(rootView, id);
      if (alternateHostList == null) {
        break missingId;
      }

      id = R.id.textView_football_fomation_alternate;
      TextView alternateText = ViewBindings.findChildViewById(rootView, id);
      if (alternateText == null) {
        break missingId;
      }

      id = R.id.textView_football_fomation_guest_formation;
      TextView guestFormation = ViewBindings.findChildViewById(rootView, id);
      if (guestFormation == null) {
        break missingId;
      }

      id = R.id.textView_football_fomation_guest_name;
      TextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.textView_football_fomation_host_formation;
      TextView hostFormation = ViewBindings.findChildViewById(rootView, id);
      if (hostFormation == null) {
        break missingId;
      }

      id = R.id.textView_football_fomation_host_name;
      TextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Five of them are TextViews and two
      // are RecyclerViews, so a swap would still compile but attach views to the wrong fields.
      return new FootballFormationBinding((LinearLayout) rootView, formationLayout,
          alternateGuestList, alternateHostList, alternateText, guestFormation, guestName,
          hostFormation, hostName);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, if
    // only the guest name view is absent, the first five lookups succeed and the message names
    // that sixth id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
