/*
 * Requests the video category tabs and pages of videos and hands them to VideoListView. Both
 * methods read the reply's code with org.json before parsing the whole reply with Gson. A reply
 * that is not JSON, or that lacks code, is only printed and never reaches the view.
 */
package videolist;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.news.NewsTabRequestBean;
import com.callatra.qiudashitiyu.bean.video.VideoListRequestBean;
import com.callatra.qiudashitiyu.bean.video.VideoListResultBean;
import com.callatra.qiudashitiyu.bean.video.VideoTabResultBean;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the video tabs and pages of videos. Only code 200 reaches the view.
 */
public class VideoListPresenter extends BasePresenter<VideoListView> {
    public VideoListPresenter(VideoListView view) {
        super(view);
    }

    public void getVideoTabs(NewsTabRequestBean requestBean) {
        // The video tabs come from the general category list call, keyed by the NewsTabRequestBean
        // passed in.
        request(apiService.getCategoryList(requestBean), new ResponseCallback<VideoListView>(view, false) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        // showTabs takes a raw List, so the element type from VideoTabResultBean
                        // is not checked on the view's side.
                        VideoTabResultBean resultBean = GsonUtils.fromJson(response, VideoTabResultBean.class);
                        VideoListPresenter.this.view.showTabs(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getVideoList(VideoListRequestBean requestBean) {
        request(apiService.getVideoList(requestBean), new ResponseCallback<VideoListView>(view, false) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        VideoListResultBean resultBean = GsonUtils.fromJson(response, VideoListResultBean.class);
                        // The whole result bean is passed, not only its data list.
                        VideoListPresenter.this.view.showVideoList(resultBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
