package commentreply;

import com.callatra.qiudashitiyu.bean.news.CommentDetailsResultBean;
import com.callatra.qiudashitiyu.bean.news.CommentReplyListResultBean;

import base.BaseView;

/**
 * A comment with its replies: the comment, the reply list, a reply sent, and the like toggled.
 */
public interface CommentReplyView extends BaseView {

    void showCommentDetails(CommentDetailsResultBean.CommentDetails commentDetails);

    void showReplyList(CommentReplyListResultBean resultBean);

    void onCommentSuccess();

    void toggleSupport();
}
