/*
 * Callback for the unfollow prompt that VideoLivingActivity shows: confirming makes the activity's
 * presenter toggle follow for the room's expert, and cancelling does nothing.
 */
package com.callatra.qiudashitiyu.live.activity;

import app.dialog.CommonDialog;

class FollowDialogListener implements CommonDialog.CommonDialogListener {

    final VideoLivingActivity activity;
    FollowDialogListener(VideoLivingActivity activity){
        this.activity=activity;
    }
    @Override
    public void onConfirm() {
        activity.presenter.toggleFollow(activity.liveData.getExpert_id());
    }

    @Override
    public void cancel() {

    }
}
