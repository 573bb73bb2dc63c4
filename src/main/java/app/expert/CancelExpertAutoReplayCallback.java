/*
 * Response handler for the cancelChat request sent by ExpertFollowPresenter; its success handler
 * ignores the returned body.
 */
package app.expert;

import base.ResponseCallback;

final class CancelExpertAutoReplayCallback extends ResponseCallback<ExpertFollowView> {
    CancelExpertAutoReplayCallback(ExpertFollowView expertFollowView) {
        super(expertFollowView, true);
    }

    @Override
    public void onSuccess(String result) {
        // The response is not used
    }
}
