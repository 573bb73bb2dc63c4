/*
 * Holds the single RecyclerView of a layout whose root is a RelativeLayout. bind throws a
 * NullPointerException naming recyclerView_video_List if that view is absent.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;

public final class VideoListBinding2 {
    private final RelativeLayout rootView;

    public final RecyclerView recyclerView;

    private VideoListBinding2(RelativeLayout rootView,
                              RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static VideoListBinding2 bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.recyclerView_video_List;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type throws ClassCastException here
            // rather than the missing-view error.
            return new VideoListBinding2((RelativeLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
