/*
 * Issues the network calls behind a video's page and passes each usable reply to VideoDetailsView.
 * Every method builds its request, hands it to request() with a ResponseCallback bound to the
 * view, and calls the view only when the reply is accepted. Most calls test the reply with
 * isSuccess, while the comment list reads the reply's code directly. Nothing here reloads the
 * comment list after onCommentSuccess.
 */
package videodetail;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.news.CommentReleaseRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentReplyReleaseRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentResultBean;
import com.callatra.qiudashitiyu.bean.news.FabulousRequestBean;
import com.callatra.qiudashitiyu.bean.video.RelatedVideoRequestBean;
import com.callatra.qiudashitiyu.bean.video.VideoListResultBean;

import java.util.HashMap;
import java.util.Map;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A video's page: the view count, related videos, comments, commenting, replying and liking.
 * Only code 200 reaches the view.
 */
public class VideoDetailsPresenter extends BasePresenter<VideoDetailsView> {
    public VideoDetailsPresenter(VideoDetailsView view) {
        super(view);
    }

    /**
     * Counts the view; the reply is not used.
     */
    public void loadViewCount(int videoId) {
        // The video id travels under the key vid in a plain map, not in a request bean.
        Map<String, Object> map = new HashMap<>();
        map.put("vid", videoId);
        request(apiService.viewVideo(map), new ResponseCallback<VideoDetailsView>(view, false) {
            @Override
            public void onSuccess(String response) {
            }
        });
    }

    public void loadRelatedVideos(int videoId) {
        RelatedVideoRequestBean requestBean = new RelatedVideoRequestBean();
        requestBean.setVid(videoId);
        request(apiService.getRelatedVideos(requestBean), new ResponseCallback<VideoDetailsView>(view, false) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    VideoListResultBean resultBean = GsonUtils.fromJson(response, VideoListResultBean.class);
                    // A null or empty data list calls onRelatedEmpty instead of onRelatedLoaded; a
                    // reply that isSuccess rejects calls neither.
                    if (resultBean.getData() != null && resultBean.getData().size() > 0) {
                        VideoDetailsPresenter.this.view.onRelatedLoaded(resultBean.getData());
                    } else {
                        VideoDetailsPresenter.this.view.onRelatedEmpty();
                    }
                }
            }
        });
    }

    public void loadComments(CommentRequestBean requestBean) {
        request(apiService.getCommentList(requestBean), new ResponseCallback<VideoDetailsView>(view, false) {
            @Override
            public void onSuccess(String response) {
                try {
                    // Unlike the other methods, this reply is read with org.json: data is taken
                    // out as a string and parsed on its own into CommentResultBean. getString
                    // throws when data is missing, even when code is not 200, and that
                    // JSONException is only printed, so the view hears nothing.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    if (code == 200) {
                        VideoDetailsPresenter.this.view.onCommentListLoaded(GsonUtils.fromJson(data, CommentResultBean.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void sendComment(CommentReleaseRequestBean requestBean) {
        request(apiService.releaseComment(requestBean), new ResponseCallback<VideoDetailsView>(view, true) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    VideoDetailsPresenter.this.view.onCommentSuccess();
                }
            }
        });
    }

    /**
     * Posting a comment and posting a reply both end in onCommentSuccess, so the view cannot tell
     * which one finished.
     */
    public void sendCommentReply(CommentReplyReleaseRequestBean requestBean) {
        request(apiService.replyComment(requestBean), new ResponseCallback<VideoDetailsView>(view, true) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    VideoDetailsPresenter.this.view.onCommentSuccess();
                }
            }
        });
    }

    public void submitFabulous(FabulousRequestBean requestBean) {
        // A like that isSuccess rejects is dropped without any call to the view.
        request(apiService.fabulous(requestBean), new ResponseCallback<VideoDetailsView>(view, false) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    VideoDetailsPresenter.this.view.onFabulousResult();
                }
            }
        });
    }
}
