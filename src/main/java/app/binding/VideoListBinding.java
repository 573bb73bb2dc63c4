/*
 * Binds a view tree whose root is itself a SwipeRefreshLayout: only the RecyclerView is looked up
 * by id, and the refresh layout field reuses the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

/**
 * View Binding类用于以类型安全的方式轻松地与视图交互。
 */
public final class VideoListBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView videoList;

    /**
     * Refers to the same object as rootView; bind assigns both from its single argument.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private VideoListBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView videoList, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.videoList = videoList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static VideoListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView_video_List;
            RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
            if (videoList == null) {
                break missingId;
            }

            // No lookup is needed because the root is the refresh layout; a root of any other
            // class throws ClassCastException here, after the list was found.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
            return new VideoListBinding((SwipeRefreshLayout) rootView, videoList, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
