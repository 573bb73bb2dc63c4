/*
 * Gives typed access to the views of an expert item layout rooted in a LinearLayout: a head image,
 * an inner LinearLayout and six TextViews. bind resolves all eight children in a fixed order and
 * stops at the first one that is missing. It passes them to the private constructor, so every
 * public field of a returned binding is non-null. getRoot hands back the root view itself, letting
 * a caller attach or reuse the whole item while reaching individual children through the fields.
 * No field is ever reassigned after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class ExpertItemBinding {
    /**
     * Set from the view passed to bind after its cast, and returned unchanged by getRoot.
     */
    private final LinearLayout rootView;

    public final ImageView imageViewExpertHead;

    public final LinearLayout linearLayoutHideTypeMatchExpertIdentity;

    public final TextView textViewExpertFollow;

    public final TextView textViewExpertHit;

    public final TextView textViewExpertIdentity;

    public final TextView textViewExpertName;

    public final TextView textViewExpertRecentRed;
    
    public final TextView textViewBadge;

    private ExpertItemBinding(LinearLayout rootView, ImageView imageViewExpertHead,
            LinearLayout linearLayoutHideTypeMatchExpertIdentity,
            TextView textViewExpertFollow, TextView textViewExpertHit,
            TextView textViewExpertIdentity, TextView textViewExpertName,
            TextView textViewExpertRecentRed, TextView textViewBadge) {
        this.rootView = rootView;
        this.imageViewExpertHead = imageViewExpertHead;
        this.linearLayoutHideTypeMatchExpertIdentity = linearLayoutHideTypeMatchExpertIdentity;
        this.textViewExpertFollow = textViewExpertFollow;
        this.textViewExpertHit = textViewExpertHit;
        this.textViewExpertIdentity = textViewExpertIdentity;
        this.textViewExpertName = textViewExpertName;
        this.textViewExpertRecentRed = textViewExpertRecentRed;
        this.textViewBadge = textViewBadge;
    }

    /**
     * Always returns the same object that was given to bind, already typed as LinearLayout, so
     * callers need no cast of their own.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExpertItemBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the id it just searched
        // for. That lets one shared error path below report the failure for all eight lookups.
        missingId: {
            id = R.id.imageView_expert_head;
            ImageView imageViewExpertHead = ViewBindings.findChildViewById(rootView, id);
            if (imageViewExpertHead == null) {
                break missingId;
            }

            id = R.id.linearLayout_hide_type_match_expert_identity;
            LinearLayout linearLayoutHideTypeMatchExpertIdentity = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutHideTypeMatchExpertIdentity == null) {
                break missingId;
            }

            id = R.id.textView_expert_follow;
            TextView textViewExpertFollow = ViewBindings.findChildViewById(rootView, id);
            if (textViewExpertFollow == null) {
                break missingId;
            }

            id = R.id.textView_expert_hit;
            TextView textViewExpertHit = ViewBindings.findChildViewById(rootView, id);
            if (textViewExpertHit == null) {
                break missingId;
            }

            id = R.id.textView_expert_identity;
            TextView textViewExpertIdentity = ViewBindings.findChildViewById(rootView, id);
            if (textViewExpertIdentity == null) {
                break missingId;
            }

            id = R.id.textView_expert_name;
            TextView textViewExpertName = ViewBindings.findChildViewById(rootView, id);
            if (textViewExpertName == null) {
                break missingId;
            }

            id = R.id.textView_expert_recentRed;
            TextView textViewExpertRecentRed = ViewBindings.findChildViewById(rootView, id);
            if (textViewExpertRecentRed == null) {
                break missingId;
            }

            // This is the last lookup. If tvBadge is absent after the seven views above were all
            // found, the error message names tvBadge.
            id = R.id.tvBadge;
            TextView textViewBadge = ViewBindings.findChildViewById(rootView, id);
            if (textViewBadge == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Another root type throws
            // ClassCastException, even though every child lookup succeeded.
            return new ExpertItemBinding((LinearLayout) rootView, imageViewExpertHead,
                    linearLayoutHideTypeMatchExpertIdentity, textViewExpertFollow, textViewExpertHit,
                    textViewExpertIdentity, textViewExpertName, textViewExpertRecentRed, textViewBadge);
        }
        // Runs only after a break. For example, if imageView_expert_head and the inner
        // LinearLayout are found but textView_expert_follow is not, the later five ids are never
        // searched and the message names textView_expert_follow. The outcome is a
        // NullPointerException, not a null return, so callers never receive a partly filled
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
