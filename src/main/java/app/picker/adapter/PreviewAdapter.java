/*
 * Drives the media preview pager. It creates image, video or audio holders through f7.b_2.d and
 * records in holderMap the holder last bound at each position. That map lets the position-based
 * calls (isPlaying, updateScaleType, showCover and pauseVideo) reach the current holder, and
 * releaseAll calls l() on every recorded holder. Attach and detach events reach the holder's j()
 * and k() after the RecyclerView defaults run.
 */
package app.picker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

import f7.i_2;
import j7.e_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class PreviewAdapter extends RecyclerView.Adapter {


    private final e_2 config;
    /**
     * Keyed by adapter position. An entry is written on each bind and never removed here, so each
     * key keeps the holder most recently bound there.
     */
    private final LinkedHashMap holderMap = new LinkedHashMap<>();
    private List mediaList;
    private f7.b_2.a_2 previewListener;

    public PreviewAdapter(e_2 config) {
        this.config = config;
    }

    public void releaseAll() {
        for (Integer pos : (Set<Integer>) holderMap.keySet()) {
            f7.b_2 viewHolder = (f7.b_2) holderMap.get(pos);
            if (viewHolder != null) {
                viewHolder.l();
            }
        }
    }

    public f7.b_2 getHolder(int position) {
        f7.b_2 holder = (f7.b_2) holderMap.get(position);
        return holder;
    }

    public LocalMedia getMedia(int position) {
        // Positions at or past the end return null instead of throwing; with 4 items, position 4
        // gives null.
        if (position >= mediaList.size()) {
            return null;
        } else {
            return (LocalMedia) mediaList.get(position);
        }
    }

    public boolean isPlaying(int position) {
        f7.b_2 holder = getHolder(position);
        // A position that was never bound has no holder, so it reports false.
        boolean isPlaying = holder != null && holder.f();
        return isPlaying;
    }

    public void bindHolder(f7.b_2 holder, int position) {
        // The listener is set before the holder binds its media.
        holder.o(previewListener);
        LocalMedia mediaItem = getMedia(position);
        holderMap.put(position, holder);
        holder.b(mediaItem, position);
    }

    // view types: 1 image, 2 video, 3 audio
    @Override
    public f7.b_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        f7.b_2 holder;
        // Each type calls j7.b_2.a with its own key (8, 10 or 7) and falls back to the built-in
        // preview layout when that call returns 0.
        if (viewType == 2) {
            int layoutId = j7.b_2.a(parent.getContext(), 8, config);
            holder = f7.b_2.d(parent, viewType, layoutId == 0 ? R.layout.ps_preview_video : layoutId);
        } else if (viewType == 3) {
            int layoutId = j7.b_2.a(parent.getContext(), 10, config);
            holder = f7.b_2.d(parent, viewType, layoutId == 0 ? R.layout.ps_preview_audio : layoutId);
        } else {
            int layoutId = j7.b_2.a(parent.getContext(), 7, config);
            holder = f7.b_2.d(parent, viewType, layoutId == 0 ? R.layout.ps_preview_image : layoutId);
        }

        return holder;
    }

    public void onHolderAttached(f7.b_2 holder) {
        super.onViewAttachedToWindow(holder);
        holder.j();
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero items, so the pager stays empty until
        // setMediaList runs.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (j7.c_2.i(((LocalMedia) mediaList.get(position)).u())) {
            return 2;
        } else if (j7.c_2.d(((LocalMedia) mediaList.get(position)).u())) {
            return 3;
        } else {
            return 1;
        }
    }

    public void onHolderDetached(f7.b_2 holder) {
        super.onViewDetachedFromWindow(holder);
        holder.k();
    }

    public void updateScaleType(int position) {
        f7.b_2 holder = getHolder(position);
        if(holder != null){
            LocalMedia media = getMedia(position);
            // FIT_CENTER is chosen only when media.I() and media.r() are both 0; a nonzero value
            // in either one selects CENTER_CROP.
            if (media.I() == 0 && media.r() == 0) {
                holder.f.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                holder.f.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

        }
    }

    public void setMediaList(List medias) {
        // Stores the caller's list reference and does not notify the adapter.
        mediaList = medias;
    }

    public void setPreviewListener(f7.b_2.a_2 listener) {
        this.previewListener = listener;
    }

    public void showCover(int position) {
        f7.b_2 holder = getHolder(position);
        // Only i_2 holders are affected: h becomes visible unless f() returns true, and other
        // holder types are left as they are.
        if (holder != null && holder instanceof i_2) {
            i_2 videoHolder = (i_2) holder;
            if (!videoHolder.f()) {
                videoHolder.h.setVisibility(View.VISIBLE);
            }
        }
    }

    public void pauseVideo(int position) {
        f7.b_2 holder = getHolder(position);
        if (holder != null && holder instanceof i_2) {
            i_2 videoHolder = (i_2) holder;
            videoHolder.y();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((f7.b_2) holder, position);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        onHolderAttached((f7.b_2) holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        onHolderDetached((f7.b_2) holder);
    }
}
