/*
 * Each method sends its request through the inherited request() with a ResponseCallback bound to
 * the view, and passes on the result only on success. The detail and comment lists check "code"
 * through JSONObject and hand over the raw or parsed "data". Related news, sending a comment,
 * sending a reply and liking use the inherited isSuccess. A comment and a reply end in the same
 * onCommentPosted, so the view refreshes the same way after either one.
 */
package newspresenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.news.CommentReleaseRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentReplyReleaseRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentResultBean;
import com.callatra.qiudashitiyu.bean.news.FabulousRequestBean;
import com.callatra.qiudashitiyu.bean.news.RelatedNewsRequestBean;
import com.callatra.qiudashitiyu.bean.news.RelatedNewsResultBean;

import java.util.HashMap;
import java.util.Map;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An article's page: the detail, the view count, related news, comments, commenting, replying and
 * liking. Only code 200 reaches the view.
 */
public class NewsDetailsPresenter extends BasePresenter<NewsDetailsView> {
    public NewsDetailsPresenter(NewsDetailsView view) {
        super(view);
    }

    /**
     * The view gets the data text and picks the layout by its data_type.
     */
    public void loadNewsDetail(int newsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("nid", newsId);
        // The user id comes from the stored user, and the token from the "head_token" key of the
        // "sp_user_info" preferences.
        map.put("user_id", UserManager.getInstence().getUserInfo().getUser_id());
        map.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));
        request(apiService.getNewsInfo(map), new ResponseCallback<NewsDetailsView>(view, true) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // The data is passed on as raw text, so the view decides how to parse it.
                    String data = jsonObject.getString("data");
                    if (code == 200) {
                        NewsDetailsPresenter.this.view.bindDetail(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Counts the view; the reply is not used.
     */
    public void loadNewsExtra(int newsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("nid", newsId);
        // Only the view count matters here, so this callback does nothing with the reply.
        request(apiService.updateViews(map), new ResponseCallback<NewsDetailsView>(view, false) {
            @Override
            public void onSuccess(String response) {
            }
        });
    }

    public void loadRelatedNews(RelatedNewsRequestBean requestBean) {
        request(apiService.getRelatedNewsList(requestBean), new ResponseCallback<NewsDetailsView>(view, false) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    // The whole reply is parsed and only its data list is passed on.
                    RelatedNewsResultBean resultBean = GsonUtils.fromJson(response, RelatedNewsResultBean.class);
                    NewsDetailsPresenter.this.view.showRelatedNews(resultBean.getData());
                }
            }
        });
    }

    public void loadComments(CommentRequestBean requestBean) {
        request(apiService.getCommentList(requestBean), new ResponseCallback<NewsDetailsView>(view, false) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Only the "data" part is parsed into the comment bean; a missing "data"
                    // throws before the code check.
                    String data = jsonObject.getString("data");
                    if (code == 200) {
                        NewsDetailsPresenter.this.view.showCommentResult(GsonUtils.fromJson(data, CommentResultBean.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void sendComment(CommentReleaseRequestBean requestBean) {
        request(apiService.releaseComment(requestBean), new ResponseCallback<NewsDetailsView>(view, true) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    // Shares onCommentPosted with sendReply.
                    NewsDetailsPresenter.this.view.onCommentPosted();
                }
            }
        });
    }

    public void sendReply(CommentReplyReleaseRequestBean requestBean) {
        request(apiService.replyComment(requestBean), new ResponseCallback<NewsDetailsView>(view, true) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    // A reply refreshes the page the same way a new comment does.
                    NewsDetailsPresenter.this.view.onCommentPosted();
                }
            }
        });
    }

    public void toggleFabulous(FabulousRequestBean requestBean) {
        request(apiService.fabulous(requestBean), new ResponseCallback<NewsDetailsView>(view, false) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    // Only the fact of success is passed on, and the view flips its like state
                    // itself.
                    NewsDetailsPresenter.this.view.onSupportToggled();
                }
            }
        });
    }
}
