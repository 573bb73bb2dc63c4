/*
 * Response handler for the followChat request sent by ExpertFollowPresenter; its success handler
 * ignores the returned body.
 */
package app.expert;

import base.ResponseCallback;

final class FollowExpertAutoReplayCallback extends ResponseCallback<ExpertFollowView> {
    FollowExpertAutoReplayCallback(ExpertFollowView expertFollowView) {
        super(expertFollowView, true);
    }

    @Override
    public void onSuccess(String result) {
        // The response is not used
    }
}
