/*
 * Each method builds its request, hands it to the inherited request() with a ResponseCallback
 * bound to the view, and forwards to the view only on success. The details and reply list read
 * "code" through JSONObject, while sending a reply and liking rely on the inherited isSuccess.
 * Details parse the whole reply, but the reply list parses only its "data" part.
 */
package commentreply;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.news.CommentDetailsRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentDetailsResultBean;
import com.callatra.qiudashitiyu.bean.news.CommentReplyListResultBean;
import com.callatra.qiudashitiyu.bean.news.CommentReplyReleaseRequestBean;
import com.callatra.qiudashitiyu.bean.news.FabulousRequestBean;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A comment's page: its details, its replies, replying and liking. Only code 200 reaches the
 * view.
 */
public class CommentReplyPresenter extends BasePresenter<CommentReplyView> {
    public CommentReplyPresenter(CommentReplyView view) {
        super(view);
    }

    public void loadCommentDetails(int commentId) {
        CommentDetailsRequestBean requestBean = new CommentDetailsRequestBean();
        requestBean.setComment_id(commentId);
        request(apiService.getCommentInfo(requestBean), new ResponseCallback<CommentReplyView>(view, true) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply without "code" throws JSONException, which is caught below, so the
                    // view gets nothing.
                    if (jsonObject.getInt("code") == 200) {
                        // The whole reply is parsed, so the inner CommentDetails gets its
                        // enclosing bean.
                        CommentDetailsResultBean resultBean = GsonUtils.fromJson(response, CommentDetailsResultBean.class);
                        CommentReplyPresenter.this.view.showCommentDetails(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadReplyList(int commentId) {
        CommentDetailsRequestBean requestBean = new CommentDetailsRequestBean();
        requestBean.setComment_id(commentId);
        request(apiService.getReplyList(requestBean), new ResponseCallback<CommentReplyView>(view, false) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // "data" is read before the code is checked, so a reply lacking it fails even
                    // when the code is not 200.
                    String data = jsonObject.getString("data");
                    if (code == 200) {
                        // Unlike the details, only the "data" text is parsed into the list bean.
                        CommentReplyPresenter.this.view.showReplyList(GsonUtils.fromJson(data, CommentReplyListResultBean.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void submitReply(CommentReplyReleaseRequestBean requestBean) {
        request(apiService.replyComment(requestBean), new ResponseCallback<CommentReplyView>(view, true) {
            @Override
            public void onSuccess(String response) {
                // The reply body is otherwise unused; the view only learns that the reply went
                // through.
                if (isSuccess(response)) {
                    CommentReplyPresenter.this.view.onCommentSuccess();
                }
            }
        });
    }

    public void toggleFabulous(FabulousRequestBean requestBean) {
        request(apiService.fabulous(requestBean), new ResponseCallback<CommentReplyView>(view, false) {
            @Override
            public void onSuccess(String response) {
                // The view flips its own like state, and the response carries nothing else that is
                // used.
                if (isSuccess(response)) {
                    CommentReplyPresenter.this.view.toggleSupport();
                }
            }
        });
    }
}
