package newspresenter;

import com.callatra.qiudashitiyu.bean.news.CommentResultBean;
import com.callatra.qiudashitiyu.bean.news.RelatedNewsResultBean;

import base.BaseView;

/**
 * An article: its detail (the data text, read by data_type), related news, comments, and the
 * like and comment results.
 */
public interface NewsDetailsView extends BaseView {

    void bindDetail(String content);

    void showRelatedNews(RelatedNewsResultBean.RelatedNewsResult relatedNewsResult);

    void showCommentResult(CommentResultBean commentResult);

    void onSupportToggled();

    void onCommentPosted();
}
