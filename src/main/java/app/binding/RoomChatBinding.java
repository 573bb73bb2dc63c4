/*
 * Collects nine child views into public final fields: a badge, a message input, a more icon, a
 * like animation layer and like view, a bottom bar, an inner root layout, a plans area and a chat
 * list. bind searches the given root for each ID in turn and throws a NullPointerException with
 * the resource name of the first one missing. The outer root must be a FrameLayout, which bind
 * casts once every lookup has passed.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.common.weight.badgeview.BadgeViewPro;
import com.callatra.qiudashitiyu.live.view.like.view.LikeAnimationLayout;
import com.callatra.qiudashitiyu.live.view.like.view.LikeView;

public final class RoomChatBinding {
    private RoomChatBinding(FrameLayout root, BadgeViewPro badgeView, EditText sendMsgInput, ImageView moreImage, LikeAnimationLayout likeAnimationLayout, LikeView likeView, LinearLayout bottomLayout, LinearLayout rootLayout, RelativeLayout plansLayout, RecyclerView chatRecycler) {
        this.root = root;
        this.badgeView = badgeView;
        this.sendMsgInput = sendMsgInput;
        this.moreImage = moreImage;
        this.likeAnimationLayout = likeAnimationLayout;
        this.likeView = likeView;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.plansLayout = plansLayout;
        this.chatRecycler = chatRecycler;
    }

    /**
     * The FrameLayout passed to bind. A separate LinearLayout with ID ll_root is held in
     * rootLayout, so the two should not be confused.
     */
    private final FrameLayout root;

    public static RoomChatBinding bind(View rootView) {


        // Names the lookup in progress, so the error path reports the view that was absent.
        int id;
        // A break skips the return and lands on the error path. The badge is checked first, so a
        // layout missing everything reports id/bvp_room_plans_count.
        missingId:
        {
            id = R.id.bvp_room_plans_count;
            BadgeViewPro badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.et_send_msg;
            EditText sendMsgInput = ViewBindings.findChildViewById(rootView, id);
            if (sendMsgInput == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
            if (moreImage == null) {
                break missingId;
            }

            // The like animation layer and the like view have separate IDs, and each is required
            // on its own.
            id = R.id.likeAnimationLayout;
            LikeAnimationLayout likeAnimationLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeAnimationLayout == null) {
                break missingId;
            }

            id = R.id.like_view;
            LikeView likeView = ViewBindings.findChildViewById(rootView, id);
            if (likeView == null) {
                break missingId;
            }
            id = R.id.ll_bottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.rl_plans;
            RelativeLayout plansLayout = ViewBindings.findChildViewById(rootView, id);
            if (plansLayout == null) {
                break missingId;
            }

            id = R.id.rv_chat;
            RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
            if (chatRecycler == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view; the root is cast to FrameLayout and
            // throws ClassCastException if it is anything else.
            return new RoomChatBinding((FrameLayout) rootView, badgeView, sendMsgInput, moreImage, likeAnimationLayout, likeView, bottomLayout, rootLayout, plansLayout, chatRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    public final BadgeViewPro badgeView;


    public final EditText sendMsgInput;


    public final ImageView moreImage;


    public final LikeAnimationLayout likeAnimationLayout;


    public final LikeView likeView;


    public final LinearLayout bottomLayout;


    /**
     * Found by ID like the others, so it is a descendant of the FrameLayout root, not the root
     * itself.
     */
    public final LinearLayout rootLayout;


    public final RelativeLayout plansLayout;


    public final RecyclerView chatRecycler;
}
