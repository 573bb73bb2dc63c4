/*
 * Shows a horizontally scrolling row of overlapping avatar ImageViews, all built once in the
 * constructor. The constructor reads the slot count, size and overlap from styled attributes, then
 * createAvatarViews stacks that many ImageViews in one RelativeLayout, each pushed right by a
 * fixed step. Callers either pass drawable resource ids, which fill slots from the leftmost one
 * rightwards, or take the views through AvatarCallback and fill them themselves. Both entry points
 * hide every slot first, so any slot not refilled stays GONE.
 */
package com.callatra.qiudashitiyu.common.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callatra.qiudashitiyu.R;

import app.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AvatarListLayout extends HorizontalScrollView {

    private Context hostContext;
    /**
     * Raw list of the ImageViews, index 0 being the rightmost slot; the casts below rely on it
     * holding only ImageViews.
     */
    private List avatarViews;
    private int avatarSize = Math.round(DensityUtil.dp2px(20f));
    private int maxCount = 10;

     private float overlapRatio = .2f;


    public AvatarListLayout(Context context) {
        this(context, null);
    }

    public AvatarListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        hostContext = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AvatarListLayout, defStyleAttr, 0);
        maxCount = ta.getInt(R.styleable.AvatarListLayout_image_max_count, maxCount);
        avatarSize = (int) ta.getDimension(R.styleable.AvatarListLayout_image_size, avatarSize);
         float offset = ta.getFloat(R.styleable.AvatarListLayout_image_offset, overlapRatio);
        // Values above 1 are capped, so at ratio 1 the step is 0 and every avatar sits at the same
        // spot.
        overlapRatio = offset > 1 ? 1 : offset;

        // Must run after the attribute reads, because the slot count, size and step are fixed when
        // the views are built.
        createAvatarViews();
        ta.recycle();
    }

    /**
     * hide all the avatar
     */
    private void hideAvatars() {
        for (ImageView imageView : (List<ImageView>) avatarViews) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * create all avatar's "itemView"
     */
    private void createAvatarViews(){

        setHorizontalScrollBarEnabled(false);

        RelativeLayout layout = new RelativeLayout(hostContext);
        // Distance between the left edges of neighbouring avatars, e.g. size 60 px and ratio 0.2
        // give 60 - 12 = 48 px, so neighbours overlap by 12 px.
        int avatarOffset = avatarSize - (int) (avatarSize * overlapRatio);
        avatarViews = new ArrayList<>(maxCount);
        for (int i = 0; i < maxCount; i++) {
            ImageView avatarView = new ImageView(hostContext);
            avatarView.setId(avatarView.hashCode() + i);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // Index 0 gets the largest margin, e.g. 10 slots and a 48 px step put index 0 at 432
            // px and index 9 at 0, so later indexes sit further left and, being added later, draw
            // on top.
            params.setMargins(avatarOffset * (maxCount - i - 1), 0, 0, 0);
            layout.addView(avatarView, params);
            avatarViews.add(avatarView);
        }

        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        addView(layout);

     }

    /**
     * set the avatar's data
     * @param resIdList avatar's resource id
     */
    public void setAvatarListListener(List<Integer> resIdList) {
        if (resIdList == null) {
            return;
        }
        hideAvatars();

        int count = 0;
        // set the resource
        for (Integer resId : resIdList) {
            // The first id lands in index maxCount - 1, the leftmost slot at margin 0, and each
            // next id moves one slot to the right.
            int index = maxCount - 1 - count++;
            ((ImageView) avatarViews.get(index)).setImageResource(resId);
            ((ImageView) avatarViews.get(index)).setVisibility(View.VISIBLE);
            // Stops after the rightmost slot, so ids beyond maxCount are ignored; an empty list
            // leaves every slot hidden.
            if (index == 0) break;
        }

    }

     /**
     * Receives the avatar ImageViews (after they have been hidden) so the caller can fill them itself.
     */
    public interface  AvatarCallback{
        void onAvatarsReady(List netList);
    }

    public void setAvatarListListener(AvatarCallback callback) {
        hideAvatars();
        // Hands over the live internal list in creation order; a null callback throws
        // NullPointerException here.
        callback.onAvatarsReady(avatarViews);
    }


}
