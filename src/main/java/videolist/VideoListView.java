package videolist;

import com.callatra.qiudashitiyu.bean.video.VideoListResultBean;

import java.util.List;

import base.BaseView;

/**
 * A video list page: the video tabs and a page of videos.
 */
public interface VideoListView extends BaseView {

    void showTabs(List tabs);

    void showVideoList(VideoListResultBean videoListResultBean);
}
