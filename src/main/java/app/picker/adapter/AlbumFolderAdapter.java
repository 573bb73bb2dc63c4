/*
 * Lists local media folders in the album picker; each row shows a cover, the folder name with its
 * item count, and a selection tag. setFolders supplies a private copy of the list. bindFolder
 * fills each row from config (current album, image engine and style) and forwards a row click,
 * with its position and folder, to the listener set by setOnFolderClickListener. setFolders must
 * run before the adapter is shown, because getItemCount reads the list without a null check.
 */
package app.picker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMediaFolder;

import com.luck.picture.lib.config.InjectResourceSource;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnAlbumItemClickListener;
import com.luck.picture.lib.style.AlbumWindowStyle;

import java.util.ArrayList;
import java.util.List;

public class AlbumFolderAdapter extends RecyclerView.Adapter {
    private final SelectorConfig config;

    private List folderList;
    private OnAlbumItemClickListener folderClickListener;


    public AlbumFolderAdapter(SelectorConfig config) {
        super();
        this.config = config;
    }

    public void setFolders(List folders) {
        // Copies the incoming list, so later changes to the caller's list do not reach the
        // adapter; no refresh is triggered here.
        folderList = new ArrayList(folders);
    }

    public List getFolders() {
        // Returns a fresh empty list when none was set; otherwise it returns the adapter's own
        // list, so a caller that modifies it changes what the adapter shows.
        return folderList == null ? new ArrayList() : folderList;
    }

    public void bindFolder(AlbumFolderViewHolder holder, final int position) {
        final LocalMediaFolder folder = (LocalMediaFolder) this.folderList.get(position);
        String name = folder.getFolderName();
        int imageNum = folder.getFolderTotalNum();
        String path = folder.getFirstImagePath();
        // INVISIBLE rather than GONE keeps the tag's space, so the row layout is the same whether
        // or not the tag shows.
        holder.selectTag.setVisibility(folder.isSelectTag() ? View.VISIBLE : View.INVISIBLE);
        LocalMediaFolder currentAlbum = config.currentLocalMediaFolder;
        // Compares the getBucketId() values of the folder and config.currentLocalMediaFolder, not object identity. With no
        // current album, no row is highlighted.
        holder.itemView.setSelected(currentAlbum != null && folder.getBucketId() == currentAlbum.getBucketId());
        // When PictureMimeType.isHasAudio(folder.getFirstMimeType()) holds, the fixed audio placeholder is shown instead of loading
        // the path. Without an image loader in config, the image view is not touched.
        if (PictureMimeType.isHasAudio(folder.getFirstMimeType())) {
            holder.firstImage.setImageResource(R.drawable.ps_audio_placeholder);
        } else {
            ImageEngine imageLoader = config.imageEngine;
            if (imageLoader != null) {
                imageLoader.loadAlbumCover(holder.itemView.getContext(), path, holder.firstImage);
            }
        }

        Context context = holder.itemView.getContext();
        // The name and the count are the two format arguments of ps_camera_roll_num.
        holder.folderName.setText(context.getString(R.string.ps_camera_roll_num, name, imageNum));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored; the position passed is the one
                // captured when the row was bound.
                if (AlbumFolderAdapter.this.folderClickListener == null) {
                    return;
                }
                AlbumFolderAdapter.this.folderClickListener.onItemClick(position, folder);
            }
        });
    }

    @Override
    public AlbumFolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A layout injected through config replaces the default row. When getLayoutResource
        // reports DEFAULT_LAYOUT_RESOURCE, the built-in ps_album_folder_item is used instead.
        int itemLayoutId = InjectResourceSource.getLayoutResource(parent.getContext(), InjectResourceSource.ALBUM_ITEM_LAYOUT_RESOURCE, config);
        if (itemLayoutId == InjectResourceSource.DEFAULT_LAYOUT_RESOURCE) {
            itemLayoutId = R.layout.ps_album_folder_item;
        }
        return new AlbumFolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
    }

    public void setOnFolderClickListener(OnAlbumItemClickListener albumItemClickListener) {
        this.folderClickListener = albumItemClickListener;
    }

    @Override
    public int getItemCount() {
        return folderList.size();
    }

    /**
     * The holder is an inner class so that its constructor can read the outer config's
     * AlbumWindowStyle; this styling runs once per holder, not on each bind.
     */
    public class AlbumFolderViewHolder extends RecyclerView.ViewHolder {
        ImageView firstImage;
        TextView folderName;
        TextView selectTag;

        public AlbumFolderViewHolder(View view) {
            super(view);
            firstImage = view.findViewById(R.id.first_image);
            folderName = view.findViewById(R.id.tv_folder_name);
            selectTag = view.findViewById(R.id.tv_select_tag);
            AlbumWindowStyle contentStyle = config.selectorStyle.getAlbumWindowStyle();
            int backgroundRes = contentStyle.getAlbumAdapterItemBackground();
            // A style value of 0 means unset and keeps the layout's own setting, for the
            // background, select style and title color alike; the title size applies only when
            // positive.
            if (backgroundRes != 0) {
                view.setBackgroundResource(backgroundRes);
            }
            backgroundRes = contentStyle.getAlbumAdapterItemSelectStyle();
            if (backgroundRes != 0) {
                selectTag.setBackgroundResource(backgroundRes);
            }
            int textColor = contentStyle.getAlbumAdapterItemTitleColor();
            if (textColor != 0) {
                folderName.setTextColor(textColor);
            }
            int textSize = contentStyle.getAlbumAdapterItemTitleSize();
            if (textSize > 0) {
                folderName.setTextSize(textSize);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFolder((AlbumFolderAdapter.AlbumFolderViewHolder) holder, position);
    }

}
