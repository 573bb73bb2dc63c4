/*
 * Callbacks from FeedbackPresenter: the upload token string and a successful feedback submission.
 */
package app.mine;

import base.BaseView;

public interface FeedbackView extends BaseView
{
    void onQiniuTokenLoaded(String token);

    void onFeedbackSubmitted();
}
