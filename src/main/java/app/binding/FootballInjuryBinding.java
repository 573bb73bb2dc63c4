/*
 * Binds a NestedScrollView-rooted screen made of an ImageView, a data LinearLayout, a TextView and
 * three included layouts, each include wrapped by its own binding class. bind checks the six ids
 * in a fixed order. Each include's view is handed to that class's bind as soon as it is found, so
 * the nested holders are built before the later lookups run. The first null lookup ends the block
 * and becomes a NullPointerException naming that id. getRoot returns the scroll view that was
 * passed in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * 足球-伤停
 */
public final class FootballInjuryBinding {

    private final NestedScrollView rootView;

    @NonNull
    public final ImageView injuryEmptyImage;

    /**
     * Stored as an EmptyMatchBinding built from the view with id
     * layout_football_information_empty, not as that raw view.
     */
    @NonNull
    public final EmptyMatchBinding informationEmpty;

    /**
     * guestTeam and hostTeam share the FootballInjuryBinding2 type but are built from two
     * different views, layout_football_injury_guestTeam and layout_football_injury_hostTeam, so
     * they are two separate objects.
     */
    @NonNull
    public final FootballInjuryBinding2 guestTeam;

    @NonNull
    public final FootballInjuryBinding2 hostTeam;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final TextView injuryAnalysis;

    private FootballInjuryBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView injuryEmptyImage, @NonNull EmptyMatchBinding informationEmpty,
            @NonNull FootballInjuryBinding2 guestTeam, @NonNull FootballInjuryBinding2 hostTeam,
            @NonNull LinearLayout dataLayout, @NonNull TextView injuryAnalysis) {
        this.rootView = rootView;
        this.injuryEmptyImage = injuryEmptyImage;
        this.informationEmpty = informationEmpty;
        this.guestTeam = guestTeam;
        this.hostTeam = hostTeam;
        this.dataLayout = dataLayout;
        this.injuryAnalysis = injuryAnalysis;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FootballInjuryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.imageView_football_injury_empty;
            ImageView injuryEmptyImage = ViewBindings.findChildViewById(rootView, id);
            if (injuryEmptyImage == null) {
                break missingId;
            }

            id = R.id.layout_football_information_empty;
            // Looked up as a plain View because only its binding object is kept. Any exception
            // from EmptyMatchBinding.bind leaves this method at once, before the guest and host
            // lookups below run.
            View informationEmpty = ViewBindings.findChildViewById(rootView, id);
            if (informationEmpty == null) {
                break missingId;
            }
            EmptyMatchBinding binding_informationEmpty = EmptyMatchBinding.bind(informationEmpty);

            id = R.id.layout_football_injury_guestTeam;
            View guestTeam = ViewBindings.findChildViewById(rootView, id);
            if (guestTeam == null) {
                break missingId;
            }
            // guestTeam is bound before hostTeam, so when both ids are absent the message names
            // layout_football_injury_guestTeam.
            FootballInjuryBinding2 binding_guestTeam = FootballInjuryBinding2.bind(guestTeam);

            id = R.id.layout_football_injury_hostTeam;
            View hostTeam = ViewBindings.findChildViewById(rootView, id);
            if (hostTeam == null) {
                break missingId;
            }
            FootballInjuryBinding2 binding_hostTeam = FootballInjuryBinding2.bind(hostTeam);

            id = R.id.linearLayout_football_information_data;
            LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.textView_football_information_injury_analysis;
            TextView injuryAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (injuryAnalysis == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The root is then cast to
            // NestedScrollView, the type getRoot returns.
            return new FootballInjuryBinding((NestedScrollView) rootView, injuryEmptyImage,
                    binding_informationEmpty, binding_guestTeam, binding_hostTeam, dataLayout,
                    injuryAnalysis);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
