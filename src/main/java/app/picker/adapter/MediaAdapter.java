/*
 * Feeds the picker's media grid, optionally with a camera cell in front of the media list. When
 * showCamera is set, each adapter position maps to a list index one lower. The view type comes
 * from the item's mime type through the j7.c_2 checks, and onCreateViewHolder passes the layout
 * picked by layoutFor to f7.c_2.g. Clicks on the camera cell go to
 * OnMediaItemListener.onCameraClick, and other rows hand the listener to their holder.
 */
package app.picker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

import j7.e_2;

import java.util.ArrayList;

public class MediaAdapter extends RecyclerView.Adapter {
    private final e_2 config;
    private final Context context;
    private boolean showCamera;
    private OnMediaItemListener itemListener;

    private ArrayList medias = new ArrayList<>();

    public MediaAdapter(Context context, e_2 config) {
        super();
        this.config = config;
        this.context = context;
    }


    // view types: 1 camera, 2 image, 3 video, 4 audio
    private int layoutFor(int viewType) {
        // Each non-camera type calls j7.b_2.a with its own key (4, 5 or 3). A result of 0 falls
        // back to the built-in layout, and any other result is returned as the layout id.
        int itemViewType = viewType;
        if (itemViewType != 1) {
            if (itemViewType == 3) {
                itemViewType = j7.b_2.a(context, 4, config);
                return itemViewType == 0 ? R.layout.ps_item_grid_video : itemViewType;
            } else if (itemViewType == 4) {
                itemViewType = j7.b_2.a(context, 5, config);
                return itemViewType == 0 ? R.layout.ps_item_grid_audio : itemViewType;
            } else {
                itemViewType = j7.b_2.a(context, 3, config);
                return itemViewType == 0 ? R.layout.ps_item_grid_image : itemViewType;
            }
        } else {
            return R.layout.ps_item_grid_camera;
        }
    }

    public ArrayList getMedias() {
        return medias;
    }

    /**
     * Only media count here, so a grid showing just the camera cell still reports empty.
     */
    public boolean isEmpty() {
        return medias.size() == 0;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void notifyItem(int position) {
        notifyItemChanged(position);
    }

    public void bindItem(f7.c_2 holder, final int index) {
        final int viewType = getItemViewType(index);
        if (viewType == 1) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MediaAdapter.this.itemListener != null) {
                        MediaAdapter.this.itemListener.onCameraClick();
                    }
                }
            });
        } else {

            // With the camera shown, adapter position 3 reads medias index 2, and that list index,
            // not the adapter position, is what the holder receives.
            int position = showCamera ? index - 1 : index;
            LocalMedia item = (LocalMedia) this.medias.get(position);
            holder.e(item, position);
            holder.l(itemListener);
        }
    }

    @Override
    public int getItemCount() {
        // The camera cell adds one item, so 5 media with the camera shown gives 6 items.
        return showCamera ? medias.size() + 1 : medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the camera; a media item matching neither j7.c_2 check becomes
        // type 2.
        if (showCamera && position == 0) {
            return 1;
        } else {
            int index = showCamera ? position - 1 : position;

            LocalMedia media = (LocalMedia) medias.get(index);

            String mimeType = media.u();

            if (j7.c_2.i(mimeType)) {
                return 3;
            } else if (j7.c_2.d(mimeType)) {
                return 4;
            } else {
                return 2;
            }
        }
    }

    @Override
    public f7.c_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f7.c_2.g(parent, viewType, layoutFor(viewType), config);
    }

    /**
     * A null list is ignored and the current one is kept. Otherwise the caller's list is stored as
     * given and the whole grid is redrawn.
     */
    public void setMedias(ArrayList medias) {
        if (medias != null) {
            this.medias = medias;
            notifyDataSetChanged();
        }
    }

    /**
     * Nothing is notified here, so callers must refresh after toggling, because every position
     * shifts by one.
     */
    public void setShowCamera(boolean show) {
        showCamera = show;
    }

    public void setOnMediaItemListener(OnMediaItemListener listener) {
        itemListener = listener;
    }


    public interface OnMediaItemListener {


        void onCameraClick();

        void onItemClick(View v, int pos, LocalMedia item);

        void onItemPreview(View v, int pos);

        int onItemLongClick(View v, int pos, LocalMedia item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((f7.c_2) holder, position);
    }
}
