/*
 * Holds typed references to the nine views of one top-expert card. They are looked up by id when
 * the binding is built, either from a freshly inflated layout or from an existing view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.callatra.qiudashitiyu.R;

/**
 * Typed references to the views of view_expert_rank_top (the card of one of the three top experts
 * in ExpertRankTopView). The ids are the field names.
 */
public final class ViewExpertRankTopBinding implements ViewBinding {
    private final View rootView;

    public final ImageView avatar;
    public final TextView fansLabel;
    public final TextView followButton;
    public final TextView hitRateText;
    public final TextView nameText;
    public final ImageView rankImage;
    public final TextView saleCount;
    public final View topBadge;
    public final TextView valueText;

    /**
     * Unlike LeagueStandingsBinding.bind, missing ids are not checked here: findViewById returns
     * null for any view the layout lacks, and that null is stored in the field.
     */
    private ViewExpertRankTopBinding(View rootView) {
        this.rootView = rootView;
        this.avatar = rootView.findViewById(R.id.avatar);
        this.fansLabel = rootView.findViewById(R.id.fansLabel);
        this.followButton = rootView.findViewById(R.id.followButton);
        this.hitRateText = rootView.findViewById(R.id.hitRateText);
        this.nameText = rootView.findViewById(R.id.nameText);
        this.rankImage = rootView.findViewById(R.id.rankImage);
        this.saleCount = rootView.findViewById(R.id.saleCount);
        this.topBadge = rootView.findViewById(R.id.topBadge);
        this.valueText = rootView.findViewById(R.id.valueText);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the layout; attached to parent when attachToParent, then the parent is the root. */
    public static ViewExpertRankTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false applies the parent's layout params without adding
        // the view; addView then attaches it only when asked. getRoot returns the inflated card
        // itself in both cases.
        View view = inflater.inflate(R.layout.view_expert_rank_top, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ViewExpertRankTopBinding(view);
    }

    public static ViewExpertRankTopBinding bind(View rootView) {
        return new ViewExpertRankTopBinding(rootView);
    }
}
