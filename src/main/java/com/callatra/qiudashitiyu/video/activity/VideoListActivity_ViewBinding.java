/*
 * Binds recyclerView_video_List from the root view onto a VideoListActivity; unbind sets it back
 * to null and clears the target.
 */
package com.callatra.qiudashitiyu.video.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsator.sports.R;

import internal.Utils;

public class VideoListActivity_ViewBinding implements Unbinder {
    private VideoListActivity target;

    public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
        this.target = target;

        target.recyclerView_video_List = Utils.findRequiredViewAsType(source, R.id.recyclerView_video_List, "field 'recyclerView_video_List'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoListActivity target = this.target;
        // The first unbind clears target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_video_List = null;
    }
}
