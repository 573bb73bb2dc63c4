/*
 * A media grid cell that adds a duration label to MediaViewHolder's binding. The constructor
 * styles the label once from the configured SelectionStyle, changing each property only when
 * ResourceChecks accepts the value, so the layout's own look stays otherwise. bindData then writes
 * the formatted duration on each bind.
 */
package app.picture.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.picture.config.SelectorConfig;
import app.picture.style.SelectionStyle;
import app.util3.DurationFormatter;
import app.util3.ResourceChecks;
import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

public class DurationViewHolder extends MediaViewHolder {
    private final TextView tv_duration;

    public DurationViewHolder(View itemView, SelectorConfig selectorConfig){
        super(itemView, selectorConfig);
        tv_duration = itemView.findViewById(R.id.tv_duration);
        SelectionStyle selectionStyle = config.selectorStyle.getSelectionStyle();
        int maxVideoDurationDrawable = selectionStyle.getMaxVideoDuration();
        // The value from getMaxVideoDuration is used as a drawable resource at the start of the
        // text.
        if (ResourceChecks.isValidStyle(maxVideoDurationDrawable)) {
            tv_duration.setCompoundDrawablesRelativeWithIntrinsicBounds(maxVideoDurationDrawable, 0, 0, 0);
        }
        int previewStartPos = selectionStyle.getPreviewStartPos();
        // getPreviewStartPos is used as the text size, which setTextSize(float) reads in sp.
        // getPageSize becomes the text colour, and getMinHeight the background resource.
        if (ResourceChecks.isValidSize(previewStartPos)) {
            tv_duration.setTextSize(previewStartPos);
        }
        int thumbnailAspectRatio = selectionStyle.getPageSize();
        if (ResourceChecks.isValidStyle(thumbnailAspectRatio)) {
            tv_duration.setTextColor(thumbnailAspectRatio);
        }
        int videoAspectRatio = selectionStyle.getMinHeight();
        if (ResourceChecks.isValidStyle(videoAspectRatio)) {
            tv_duration.setBackgroundResource(videoAspectRatio);
        }
        int[] selectedThumbnailSizes = selectionStyle.getThumbnailSizes();
        // The getThumbnailSizes array replaces bottom alignment with its own RelativeLayout rules.
        // The rules are applied only when the label sits in a RelativeLayout.
        if (ResourceChecks.isValidArray(selectedThumbnailSizes) && tv_duration.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) tv_duration.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            for (int rule_id : selectedThumbnailSizes) {
                ((RelativeLayout.LayoutParams) tv_duration.getLayoutParams()).addRule(rule_id);
            }
        }
    }

    @Override
    public void bindData(LocalMedia media, int position) {
        // super.bindData runs first, so the base cell is bound before the duration text is set.
        super.bindData(media, position);
        tv_duration.setText(DurationFormatter.formatDuration(media.getDuration()));
    }
}
