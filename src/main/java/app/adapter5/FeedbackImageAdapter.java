/*
 * Shows the feedback images picked so far. While fewer than four are chosen, the list ends with an
 * add-picture slot. getItemCount adds the extra slot, and getItemViewType marks the position equal
 * to the data size as type 1. bindFeedbackImage then draws either the add icon or the image at the
 * given path.
 */
package app.adapter5;

import android.widget.ImageView;

import com.callatra.qiudashitiyu.R;

import app.util.DebugLog;
import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FeedbackImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FeedbackImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * The add slot is the position just past the last image. With 2 images that is position 2.
     */
    private boolean isAddPosition(int position) {
        int i = getData().size() == 0 ? 0 : getData().size();
        if (position == i) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 images give 4 rows, the last being the add slot. 4 images give 4 rows and no
        // add slot, so no further image can be added through this list.
        if (getData().size() < 4) {
            return getData().size() + 1;
        } else {
            return getData().size();
        }
    }

    // 1: 添加图片的条目, 2: 已选图片
    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    protected void bindFeedbackImage(BaseViewHolder holder, String path) {
        // The row type comes from the holder's layout position rather than from path, because the
        // add slot has no entry in the data list.
        int position = holder.getLayoutPosition();
        int type = getItemViewType(position);
        ImageView imageView = (ImageView) holder.getView(R.id.imageView_item_feedback);
        // The delete view is registered for clicks on every row, and it is hidden only in the add
        // slot.
        holder.addOnClickListener(R.id.view_item_feedback_delete);
        if (type == 1) {
            DebugLog.logDebug("add");
            holder.setVisible(R.id.view_item_feedback_delete, false);
            imageView.setImageResource(R.drawable.g_icon_picture_add);
        } else {
            DebugLog.logDebug("set");
            ImageLoader.loadImage(mContext, path, imageView);
        }
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String o) {
        bindFeedbackImage(baseViewHolder, o);
    }
}
