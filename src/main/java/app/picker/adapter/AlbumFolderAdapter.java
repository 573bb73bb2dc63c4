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

import j7.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists album folders. Each row shows the cover, the name with its count, a selection tag and a
 * highlight for the current album.
 */
public class AlbumFolderAdapter extends RecyclerView.Adapter {
    private final e_2 config;

    private List folderList;
    private p7.a_2 folderClickListener;


    public AlbumFolderAdapter(e_2 config) {
        super();
        this.config = config;
    }

    public void setFolders(List folders) {
        // Copies the given list, so later changes to the caller's list don't reach the adapter
        // until setFolders is called again.
        folderList = new ArrayList(folders);
    }

    public List getFolders() {
        // Returns a fresh empty list while no folders were set. Otherwise it returns the live
        // internal list, so edits to it show on the next bind.
        return folderList == null ? new ArrayList() : folderList;
    }

    public void bindFolder(AlbumFolderViewHolder holder, final int position) {
        final LocalMediaFolder folder = (LocalMediaFolder) this.folderList.get(position);
        String name = folder.g();
        int imageNum = folder.h();
        String path = folder.e();
        // INVISIBLE rather than GONE keeps the tag's space, so rows with and without the tag line
        // up.
        holder.selectTag.setVisibility(folder.j() ? View.VISIBLE : View.INVISIBLE);
        LocalMediaFolder currentAlbum = config.P0;
        // Compares the b() values of the folder and config.P0, not object identity. With no
        // current album, no row is highlighted.
        holder.itemView.setSelected(currentAlbum != null && folder.b() == currentAlbum.b());
        // When j7.c_2.d(folder.f()) holds, the fixed audio placeholder is shown instead of loading
        // the path. Without an image loader in config, the image view is not touched.
        if (j7.c_2.d(folder.f())) {
            holder.firstImage.setImageResource(R.drawable.ps_audio_placeholder);
        } else {
            m7.b_2 imageLoader = config.L0;
            if (imageLoader != null) {
                imageLoader.d(holder.itemView.getContext(), path, holder.firstImage);
            }
        }

        Context context = holder.itemView.getContext();
        holder.folderName.setText(context.getString(R.string.ps_camera_roll_num, name, imageNum));
        // The listener is read at click time, so one set after binding still takes effect.
        // Position and folder are captured from this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AlbumFolderAdapter.this.folderClickListener == null) {
                    return;
                }
                AlbumFolderAdapter.this.folderClickListener.a(position, folder);
            }
        });
    }

    @Override
    public AlbumFolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AlbumFolderViewHolder holder;
        // A result of 0 means no custom layout, so the bundled folder item is inflated.
        int itemLayoutId = j7.b_2.a(parent.getContext(), 6, config);
        if (itemLayoutId == 0) {
            itemLayoutId = R.layout.ps_album_folder_item;
        }
        holder = new AlbumFolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
        return holder;
    }

    public void setOnFolderClickListener(p7.a_2 albumItemClickListener) {
        this.folderClickListener = albumItemClickListener;
    }

    @Override
    public int getItemCount() {
        return folderList.size();
    }

    public class AlbumFolderViewHolder extends RecyclerView.ViewHolder {
        ImageView firstImage;
        TextView folderName;
        TextView selectTag;

        public AlbumFolderViewHolder(View view) {
            super(view);
            firstImage = (ImageView) view.findViewById(R.id.first_image);
            folderName = (TextView) view.findViewById(R.id.tv_folder_name);
            selectTag = (TextView) view.findViewById(R.id.tv_select_tag);
            // A style value of 0, or a text size of 0 or less, keeps the layout's default.
            x7.a_2 contentStyle = config.K0.a();
            int backgroundRes = contentStyle.a();
            if (backgroundRes != 0) {
                view.setBackgroundResource(backgroundRes);
            }
            backgroundRes = contentStyle.b();
            if (backgroundRes != 0) {
                selectTag.setBackgroundResource(backgroundRes);
            }
            int textColor = contentStyle.c();
            if (textColor != 0) {
                folderName.setTextColor(textColor);
            }
            int textSize = contentStyle.d();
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
