package videodetail;

import com.callatra.qiudashitiyu.bean.news.CommentResultBean;
import com.callatra.qiudashitiyu.bean.video.NewsVideoBean;

import java.util.List;

import base.BaseView;

/**
 * A video's page: related videos (or none), comments, and the comment and like results.
 */
public interface VideoDetailsView extends BaseView {

    void onRelatedLoaded(List<NewsVideoBean> newsVideoBeans);

    void onRelatedEmpty();

    void onCommentListLoaded(CommentResultBean commentResult);

    void onCommentSuccess();

    void onFabulousResult();
}
