/*
 * Binds VideoFragment's refresh layout and video list from the given root view into the fragment's
 * fields, and sets them back to null on unbind. The fragment can only use those two fields between
 * binding and unbind.
 */
package com.callatra.qiudashitiyu.video.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alsator.sports.R;

import f1.c_2;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.refreshLayout = c_2.c(source, R.id.refreshLayout_videoFragment, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView_video_list = c_2.c(source, R.id.recyclerView_video_List, "field 'recyclerView_video_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView_video_list = null;
  }
}
